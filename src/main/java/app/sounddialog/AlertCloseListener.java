/*
 * Dialog callback that closes its MessageDialog on confirm and ignores cancel.
 */
package app.sounddialog;

import app.dialog.DialogCallback;

import app.dialog.MessageDialog;

public final class AlertCloseListener implements DialogCallback {
    final MessageDialog alertDialog;

    AlertCloseListener(MessageDialog messageDialog) {
        this.alertDialog = messageDialog;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        this.alertDialog.dismiss();
    }
}
