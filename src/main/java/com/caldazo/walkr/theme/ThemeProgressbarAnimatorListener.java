/*
 * Keeps a ThemeProgressbar's rects in step with its animation. When an animation ends, the rects
 * are recomputed and the bar is redrawn; on cancel they are only recomputed, and start and repeat
 * do nothing.
 */
package com.caldazo.walkr.theme;

import android.animation.Animator;

final class ThemeProgressbarAnimatorListener implements Animator.AnimatorListener {
    final ThemeProgressbar progressbar;

    ThemeProgressbarAnimatorListener(ThemeProgressbar p) {
        progressbar = p;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ThemeProgressbar.refreshRects(progressbar);
        progressbar.invalidate();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        ThemeProgressbar.refreshRects(progressbar);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
