/*
 * Queue whose waitAndPoll blocks on the queue's own monitor for up to one second and then polls.
 */
package app.eventbus;

final class PendingPostQueue {
    final synchronized PendingPost waitAndPoll() throws InterruptedException {
        // wait needs the monitor held, which the synchronized modifier provides; it also returns
        // early on notify or an interrupt.
        wait(1000);
        return poll();
    }

    final synchronized PendingPost poll() {
        return null;
    }
}
