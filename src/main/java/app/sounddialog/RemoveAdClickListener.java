/*
 * Click handler on the lock dialog's remove-ad view: it closes the dialog and opens the remove-ads
 * screen in that dialog's activity.
 */
package app.sounddialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.ServiceRegistry;

public final class RemoveAdClickListener implements View.OnClickListener {
    public final SoundLockDialog dialog;

    public RemoveAdClickListener(SoundLockDialog soundLockDialog) {
        this.dialog = soundLockDialog;
    }

    @Override
    public final void onClick(View view) {
        SoundLockDialog soundLockDialog = this.dialog;
        Intrinsics.checkNotNullParameter(soundLockDialog, "this$0");
        soundLockDialog.dismiss();
        // requireActivity throws IllegalStateException if the fragment has no activity at this
        // point.
        ServiceRegistry.openRemoveAds(soundLockDialog.requireActivity());
    }
}
