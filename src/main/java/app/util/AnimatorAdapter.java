/*
 * Supplies empty Animator listener callbacks so subclasses override only what they need, chiefly
 * onAnimationEnd.
 */
package app.util;

import android.animation.Animator;

public abstract class AnimatorAdapter implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animator) {
    }

    /**
     * Final, so no subclass can react to repeats.
     */
    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
