/*
 * Clears DragLayout's animating flag when the snap-back animation ends. Without this, onTouchEvent
 * would keep returning false and the sheet could no longer be dragged.
 */
package app.ui.bottomsheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ReleaseAnimatorListener extends AnimatorListenerAdapter {
    final DragLayout layout;

    ReleaseAnimatorListener(DragLayout dragLayout) {
        this.layout = dragLayout;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        DragLayout.resetAnimating(this.layout);
    }
}
