/*
 * Background runnable that drains its own PendingPostQueue. It waits up to a second for each post
 * and returns once both that wait and a second poll under the runner's lock find nothing. Each
 * post taken has its subscription read and is then returned to the pool.
 */
package app.eventbus;

import android.util.Log;

final class EventQueueRunner implements Runnable {
    private final EventBus eventBus;
    private final PendingPostQueue queue;

    EventQueueRunner(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    @Override
    public final void run() {
        PendingPost pendingPost;
        try {
            while (true) {
                try {
                    // waitAndPoll waits up to 1000 ms before polling, so an idle runner ends after
                    // about one second.
                    pendingPost = queue.waitAndPoll();
                    if (pendingPost == null) {
                        synchronized (this) {
                            pendingPost = queue.poll();
                            if (pendingPost == null) {
                                return;
                            }
                        }
                    }
                    eventBus.getClass();
                    Subscription subscription = pendingPost.subscription;
                    // The subscription is read before release, because release clears the post's
                    // fields for reuse.
                    PendingPost.release(pendingPost);
                    subscription.getClass();
                } catch (InterruptedException e) {
                    // An interrupt ends the runner after it logs a warning with the thread's name.
                    Log.w("Event", new StringBuilder().append(Thread.currentThread().getName()).append(" was interruppted").toString(), e);
                    return;
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
