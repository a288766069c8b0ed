/*
 * When the show animation ends, clears the dismissing flag that onCreate set. Only after that do
 * back presses, background taps and drag releases reach animateDismiss and start a hide.
 */
package app.ui.bottomsheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ShowAnimatorListener extends AnimatorListenerAdapter {
    final BottomSheetActivity sheet;

    ShowAnimatorListener(BottomSheetActivity bottomSheetActivity) {
        this.sheet = bottomSheetActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomSheetActivity bottomSheetActivity = this.sheet;
        bottomSheetActivity.dismissing = false;
    }
}
