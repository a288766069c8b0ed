/*
 * Event class that EventBus never wraps in a NoSubscriberEvent when it goes unmatched.
 */
package app.eventbus;

public final class SubscriberExceptionEvent {
    public SubscriberExceptionEvent() {
        throw null;
    }
}
