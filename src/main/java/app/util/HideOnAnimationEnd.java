package app.util;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its fade-out animation ends.
 */
final class HideOnAnimationEnd implements Animation.AnimationListener {

    final View view;

    HideOnAnimationEnd(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Hide the view, then restore full opacity for the next time it is shown.
        view.setVisibility(View.INVISIBLE);
        // Resets alpha so a later fade-in starts from full opacity.
        view.setAlpha(1.0f);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
