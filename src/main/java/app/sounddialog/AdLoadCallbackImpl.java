/*
 * Gets the result of a rewarded-ad load started from the sound lock dialog and closes the loading
 * dialog shown while waiting. A failure shows a MessageDialog that its AlertCloseListener closes
 * on confirm. A reward goes to SoundLockDialog.grantReward with the locked sound's id.
 * showNoCountError shows a message whose listener can open the remove-ads screen.
 */
package app.sounddialog;

import app.ads2.AdLoadCallback;

import app.dialog.LoadingDialog;

import app.dialog.MessageDialog;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallbackImpl implements AdLoadCallback {
    final LoadingDialog loadingDialog;
    final SoundLockDialog soundDialog;

    AdLoadCallbackImpl(LoadingDialog loadingDialog, SoundLockDialog soundLockDialog) {
        this.loadingDialog = loadingDialog;
        this.soundDialog = soundLockDialog;
    }

    @Override
    public final void onLoaded() {
        this.loadingDialog.dismiss();
    }

    @Override
    public final void onFailed() {
        this.loadingDialog.dismiss();
        SoundLockDialog soundLockDialog = this.soundDialog;
        // Throws NullPointerException before any dialog work if the lock dialog reference is null.
        soundLockDialog.getClass();
        // The lock dialog has left its activity by the time a load fails, so the message goes
        // through the loading dialog, whose removal is still pending. Errors are swallowed, for
        // example requireActivity() throwing once that dialog is detached too.
        try {
            String string = loadingDialog.getString(R.string.rewarded_ad_failed_content);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            MessageDialog messageDialog = new MessageDialog(string, 1);
            messageDialog.setCallback(new AlertCloseListener(messageDialog));
            messageDialog.showInActivity(loadingDialog.requireActivity());
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onRewarded() {
        // The id comes from the dialog's bean; getSoundBean throws if that bean was never set.
        SoundLockDialog.grantReward(this.soundDialog, this.soundDialog.getSoundBean().getId());
    }

    public final void dismissLoading() {
        this.loadingDialog.dismiss();
    }

    /**
     * Unlike onFailed, takes the string and activity from the lock dialog itself. Any exception,
     * such as requireActivity throwing on a detached fragment, is swallowed and no message
     * appears.
     */
    public final void showNoCountError() {
        this.loadingDialog.dismiss();
        SoundLockDialog soundLockDialog = this.soundDialog;
        soundLockDialog.getClass();
        try {
            String string = soundLockDialog.getString(R.string.rewarded_ad_no_count);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            MessageDialog messageDialog = new MessageDialog(string, 5);
            // Confirming this message opens remove-ads, and cancelling just closes it.
            messageDialog.setCallback(new NoCountAlertListener(soundLockDialog, messageDialog));
            messageDialog.showInActivity(soundLockDialog.requireActivity());
        } catch (Exception unused) {
        }
    }
}
