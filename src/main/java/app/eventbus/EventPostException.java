/*
 * Runtime error thrown when the main-thread handler fails to send its follow-up message.
 */
package app.eventbus;

public final class EventPostException extends RuntimeException {
    public EventPostException() {
        super("Could not send handler message");
    }
}
