package app.eventbus;

import java.util.ArrayList;

final class PendingPost {
    /**
     * Shared by all threads, so every access synchronizes on the list itself.
     */
    private static final ArrayList pool = new ArrayList();
    Object event;
    Subscription subscription;

    PendingPost() {
    }

    // Clears the post and returns it to the pool while the pool is below its cap
    static void release(PendingPost pendingPost) {
        // Clearing these first keeps pooled objects from holding events alive.
        pendingPost.event = null;
        pendingPost.subscription = null;
        pendingPost.getClass();
        synchronized (pool) {
            if (pool.size() < 10000) {
                pool.add(pendingPost);
            }
        }
    }
}
