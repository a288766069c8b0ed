package listeners;

/**
 * Told the value that a control moved to.
 */
public interface IntListener {
    /**
     * Gets only the new value; a listener that needs the old one must keep it itself.
     */
    void onValueChanged(int value);
}
