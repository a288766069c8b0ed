/*
 * Two-method listener for a dialog's confirm and cancel buttons, as MessageDialog calls it.
 */
package app.dialog;

public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
