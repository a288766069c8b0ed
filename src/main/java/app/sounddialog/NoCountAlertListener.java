/*
 * Callback for the message shown when no rewarded ad is left: confirm opens the remove-ads screen
 * through ServiceRegistry, and cancel just closes the message.
 */
package app.sounddialog;

import app.dialog.DialogCallback;

import app.dialog.MessageDialog;

import app.runtime.ServiceRegistry;

public final class NoCountAlertListener implements DialogCallback {
    final MessageDialog alertDialog;
    final SoundLockDialog soundDialog;

    NoCountAlertListener(SoundLockDialog soundLockDialog, MessageDialog messageDialog) {
        this.soundDialog = soundLockDialog;
        this.alertDialog = messageDialog;
    }

    @Override
    public final void onCancel() {
        this.alertDialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        // Takes the activity from the message dialog, not the lock dialog.
        ServiceRegistry.openRemoveAds(this.alertDialog.requireActivity());
        this.alertDialog.dismiss();
    }
}
