/*
 * Handler on the given looper that drains its PendingPostQueue in time slices. handleMessage takes
 * posts until the queue is empty or 10 ms have passed, and returns each post to the pool. If time
 * runs out, it sends itself a new message to continue later, and throws EventPostException if that
 * send fails.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

final class MainThreadPoster extends Handler {
    private final EventBus eventBus;
    private final int maxMillisPerLoop;
    private final PendingPostQueue queue;

    MainThreadPoster(EventBus eventBus, Looper looper) {
        super(looper);
        this.eventBus = eventBus;
        // Time budget in milliseconds for one handleMessage call, so the looper thread can process
        // other messages between slices.
        maxMillisPerLoop = 10;
        queue = new PendingPostQueue();
    }

    @Override
    public final void handleMessage(Message msg) {
        long started = SystemClock.uptimeMillis();
        PendingPost pendingPost;
        do {
            pendingPost = queue.poll();
            if (pendingPost == null) {
                // A second poll under the handler's lock is made before giving up and returning.
                synchronized (this) {
                    pendingPost = queue.poll();
                    if (pendingPost == null) {
                        return;
                    }
                }
            }
            eventBus.getClass();
            Subscription subscription = pendingPost.subscription;
            // The subscription is read first, because release clears the post for reuse.
            PendingPost.release(pendingPost);
            subscription.getClass();
        } while (SystemClock.uptimeMillis() - started < maxMillisPerLoop);
        if (!sendMessage(obtainMessage())) {
            throw new EventPostException();
        }
    }
}
