/*
 * Drives the hide animation. As the value falls from 1 to 0, the content moves from the drag
 * offset down to its full height, and the background alpha follows the value down to 0.
 */
package app.ui.bottomsheet;

import app.view.FullScreenCallback;

import android.animation.ValueAnimator;

public final class HideAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetActivity sheet;
    public final int offset;

    public HideAnimationUpdateListener(BottomSheetActivity bottomSheetActivity, int offset) {
        this.sheet = bottomSheetActivity;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BottomSheetActivity bottomSheetActivity = this.sheet;
        bottomSheetActivity.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        int i = this.offset;
        // The translation is offset + (height - offset) * (1 - value). For example, with height
        // 600 and offset 200, value 0.5 gives 200 + 400 * 0.5 = 400, and value 0 gives 600, fully
        // below the resting position.
        bottomSheetActivity.contentView.setTranslationY(((float) i) + (((float) (bottomSheetActivity.contentView.getHeight() - i)) * (1.0f - floatValue)));
        int mode = FullScreenCallback.mode;
        bottomSheetActivity.backgroundView.setAlpha(floatValue);
    }
}
