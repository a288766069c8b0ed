/*
 * Runnable that handles exactly one pending post per run and throws IllegalStateException if its
 * queue is empty when it runs.
 */
package app.eventbus;

final class SingleEventPoster implements Runnable {
    private final EventBus eventBus;
    private final PendingPostQueue queue;

    SingleEventPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    @Override
    public final void run() {
        PendingPost pendingPost = queue.poll();
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.getClass();
        Subscription subscription = pendingPost.subscription;
        // The subscription is read before release, because release nulls the post's fields so the
        // pool can reuse it.
        PendingPost.release(pendingPost);
        subscription.getClass();
    }
}
