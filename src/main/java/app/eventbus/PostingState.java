/*
 * Per-thread posting state: the queue of pending events, the flag saying the thread is draining,
 * and the event being delivered.
 */
package app.eventbus;

import java.util.ArrayList;

final class PostingState {
    boolean isPosting;
    Object event;
    final ArrayList eventQueue;

    PostingState() {
        eventQueue = new ArrayList();
    }
}
