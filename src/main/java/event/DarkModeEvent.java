package event;

/**
 * Posted through app.eventbus.EventBus when playback or the theme choice changes.
 */
public final class DarkModeEvent {
    /**
     * Untyped: each receiver casts it to whatever that event carries.
     */
    public final Object value;

    public DarkModeEvent(Object value) {
        this.value = value;
    }
}
