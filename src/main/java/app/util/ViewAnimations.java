package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

/**
 * Animation helpers for views.
 */
public final class ViewAnimations {

    /**
     * Makes a view visible with a fade-in animation.
     */
    public static void fadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_in);
        view.startAnimation(animation);
    }

    /**
     * Fades a view out and then hides it.
     */
    public static void fadeOut(View view) {
        // Made visible first so the fade-out is seen even on a hidden view; the listener hides it
        // afterwards.
        view.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_out);
        // Hides the view and restores its alpha when the animation ends.
        animation.setAnimationListener(new HideOnAnimationEnd(view));
        view.startAnimation(animation);
    }
}
