/*
 * Click handler that only dismisses the sound lock dialog it was created with.
 */
package app.sounddialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    public final SoundLockDialog dialog;

    public CancelClickListener(SoundLockDialog soundLockDialog) {
        this.dialog = soundLockDialog;
    }

    @Override
    public final void onClick(View view) {
        SoundLockDialog soundLockDialog = this.dialog;
        // Kotlin null check on the captured dialog: a null throws NullPointerException before
        // dismiss is reached.
        Intrinsics.checkNotNullParameter(soundLockDialog, "this$0");
        soundLockDialog.dismiss();
    }
}
