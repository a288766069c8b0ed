/*
 * Turns each animator frame into a progress value for ThemeLoadingJumpView and then redraws the
 * view.
 */
package com.caldazo.walkr.theme;

import android.animation.ValueAnimator;

final class ThemeLoadingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ThemeLoadingJumpView view;

    ThemeLoadingUpdateListener(ThemeLoadingJumpView loadingJumpView) {
        view = loadingJumpView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator that produces float values.
        ThemeLoadingJumpView.setProgress(view, (float) valueAnimator.getAnimatedValue());
        if (ThemeLoadingJumpView.getProgress(view) > 0.5f) {
            // Folds the second half back so that progress rises from 0 to 0.5 and returns to 0.
            // For example, 0.8 becomes 0.2.
            ThemeLoadingJumpView.setProgress(view, 1.0f - ThemeLoadingJumpView.getProgress(view));
        }
        view.invalidate();
    }
}
