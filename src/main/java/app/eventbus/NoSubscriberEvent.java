/*
 * Wrapper that EventBus posts for an event that matched no subscription, keeping that event in a
 * public field.
 */
package app.eventbus;

public final class NoSubscriberEvent {
    public Object event;

    public NoSubscriberEvent() {
    }

    public NoSubscriberEvent(Object event) {
        this.event = event;
    }
}
