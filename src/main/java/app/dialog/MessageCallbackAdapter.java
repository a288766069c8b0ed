/*
 * Callback that dismisses its MessageDialog on confirm and ignores cancel, so the negative button
 * leaves the dialog open.
 */
package app.dialog;

public final class MessageCallbackAdapter implements DialogCallback {
    final MessageDialog dialog;

    MessageCallbackAdapter(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        this.dialog.dismiss();
    }
}
