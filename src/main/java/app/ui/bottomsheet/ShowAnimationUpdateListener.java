/*
 * Drives the show animation. As the value rises from 0 to 1, the content slides up from its own
 * height to 0 and the background alpha rises from 0 to 1. It also reveals the root, which onCreate
 * left invisible.
 */
package app.ui.bottomsheet;

import app.view.FullScreenCallback;

import android.animation.ValueAnimator;
import android.view.View;

public final class ShowAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetActivity sheet;

    public ShowAnimationUpdateListener(BottomSheetActivity sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BottomSheetActivity bottomSheetActivity = this.sheet;
        // Frames before layout, when the height is still 0, are skipped, because a translation of
        // 0 would show the content at rest before it slides. For example, at value 0.25 with
        // height 800 the content sits 600 px down.
        if (bottomSheetActivity.contentView.getHeight() != 0) {
            float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            bottomSheetActivity.contentView.setTranslationY((1.0f - floatValue) * ((float) bottomSheetActivity.contentView.getHeight()));
            int mode = FullScreenCallback.mode;
            bottomSheetActivity.backgroundView.setAlpha(floatValue);
            // The root starts INVISIBLE and becomes VISIBLE on the first frame that has a height.
            if (bottomSheetActivity.rootView.getVisibility() != View.VISIBLE) {
                bottomSheetActivity.rootView.setVisibility(View.VISIBLE);
            }
        }
    }
}
