/*
 * When the hide animation ends, clears the activity's dismissing flag and finishes the activity,
 * which ends the sheet's life.
 */
package app.ui.bottomsheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class HideAnimatorListener extends AnimatorListenerAdapter {
    final BottomSheetActivity sheet;

    HideAnimatorListener(BottomSheetActivity bottomSheetActivity) {
        this.sheet = bottomSheetActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomSheetActivity bottomSheetActivity = this.sheet;
        bottomSheetActivity.dismissing = false;
        bottomSheetActivity.finish();
    }
}
