/*
 * When the reveal animator ends, clears the owner's animating flag and then releases it, detaching
 * the overlay and recycling its snapshot.
 */
package ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RevealAnimationEndListener extends AnimatorListenerAdapter {
    final CircularRevealView owner;

    RevealAnimationEndListener(CircularRevealView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CircularRevealView.stopAnimating(owner);
        CircularRevealView.release(owner);
    }
}
