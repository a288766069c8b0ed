package app.settings;

/**
 * One row of a list. type picks the row's layout and binder in SettingListAdapter; first, second
 * and third are that binder's values. A sound tile carries its sound as data and the screen's
 * selected-sound area as view; the apps row carries activityClass, dialogTitle or clickListener,
 * where dialogTitle is the package name that the row's screen or dialog offers.
 */
public class SettingItem {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int type;
    /**
     * These mutable fields are set after construction. Only rows that need them fill them in; the
     * rest stay null.
     */
    public Object data;
    public Object view;
    public Object activityClass;
    public Object dialogTitle;
    public Object clickListener;

    /**
     * third stays null for binders that use only two values.
     */
    public SettingItem(Object first, Object second, int type) {
        this(first, second, null, type);
    }

    public SettingItem(Object first, Object second, Object third, int type) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.type = type;
    }
}
