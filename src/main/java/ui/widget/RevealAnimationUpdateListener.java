/*
 * On each animator frame, adds the owner's start radius to the animated value, stores the sum as
 * the clearing circle's radius and requests a redraw.
 */
package ui.widget;

import android.animation.ValueAnimator;

final class RevealAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CircularRevealView owner;

    RevealAnimationUpdateListener(CircularRevealView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The value is truncated, for example 412.7 becomes 412.
        int radius = (int) (float) (Float) animator.getAnimatedValue();
        CircularRevealView.setRadius(owner, radius + CircularRevealView.getStartRadius(owner));
        owner.postInvalidate();
    }
}
