/*
 * Moves a ThemeLoadingJumpView one position forward each time its repeating animation begins a new
 * cycle; start and end only pass through to the adapter.
 */
package com.caldazo.walkr.theme;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ThemeLoadingJumpListener extends AnimatorListenerAdapter {
    final ThemeLoadingJumpView view;

    ThemeLoadingJumpListener(ThemeLoadingJumpView loadingJumpView) {
        view = loadingJumpView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // This runs once per repeat, so after three repeats the position is three higher than
        // where it started.
        ThemeLoadingJumpView.setPosition(view, ThemeLoadingJumpView.getPosition(view) + 1);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
