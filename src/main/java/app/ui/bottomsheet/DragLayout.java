/*
 * FrameLayout around the sheet that turns vertical drags into a translation of the activity's
 * content view. onInterceptTouchEvent records the DOWN event and takes over the gesture once the
 * finger moves down past the touch slop while the content cannot scroll up. onTouchEvent then
 * follows the finger, clamped between 0 and the content height. On release it either asks the
 * activity to dismiss from the dragged offset or animates the content back to rest. While that
 * animation runs, the animating flag blocks touches until ReleaseAnimatorListener clears it.
 */
package app.ui.bottomsheet;

import app.view.FullScreenCallback;

import util.ViewInflater;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

final class DragLayout extends FrameLayout {
    /**
     * The system touch slop in pixels. Movement smaller than this stays with the child views.
     */
    private final float touchSlop = ((float) ViewConfiguration.get(getContext()).getScaledTouchSlop());
    final BottomSheetActivity sheet;

    public DragLayout(BottomSheetActivity bottomSheetActivity, Context context) {
        super(context, null, 0);
        this.sheet = bottomSheetActivity;
    }

    /**
     * Eases the translation from f at value 0 to 0 at value 1. For example, f = 80 and value 0.25
     * give (1 - 0.25) * 80 = 60.
     */
    public static void updateSheetTranslation(DragLayout dragLayout, float f, ValueAnimator valueAnimator) {
        dragLayout.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        dragLayout.sheet.contentView.setTranslationY((1.0f - floatValue) * f);
    }

    static void resetAnimating(DragLayout dragLayout) {
        dragLayout.animating = false;
    }

    /**
     * 120 dp in pixels. A release farther below the DOWN point than this dismisses the sheet.
     */
    private final int dismissThreshold = ViewInflater.dpToPx(120.0f, getContext());
    /**
     * A copy of the last DOWN event and the reference point for every drag distance. obtain is
     * used because the framework reuses the event object it passes in.
     */
    private MotionEvent downEvent;
    private boolean animating;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int mode = FullScreenCallback.mode;
        // If the content can still scroll up, the gesture belongs to that scrolling and the sheet
        // is not dragged.
        if (this.sheet.contentView.canScrollVertically(-1)) {
            return false;
        }
        int actionMasked = motionEvent.getAction();
        // Only a downward MOVE of more than touchSlop from the
        // recorded DOWN takes over the gesture.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            return actionMasked == MotionEvent.ACTION_MOVE && this.downEvent != null && motionEvent.getRawY() - this.downEvent.getRawY() > this.touchSlop;
        }
        this.downEvent = MotionEvent.obtain(motionEvent);
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // While the snap-back runs, touches are refused so a new drag and the animation do not
        // both set translationY.
        if (this.animating) {
            return false;
        }
        int actionMasked = motionEvent.getAction();
        // UP and CANCEL end the drag. A drag beyond 120dp dismisses the sheet; a
        // shorter one animates back to 0.
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            // For example, at density 3 the threshold is 360 px. A release 400 px below the DOWN
            // point dismisses the sheet, starting its hide at offset 400.
            if (motionEvent.getRawY() - this.downEvent.getRawY() > ((float) this.dismissThreshold)) {
                BottomSheetActivity.dismissWithOffset(this.sheet, (int) (motionEvent.getRawY() - this.downEvent.getRawY()));
            } else if (!this.animating) {
                int mode = FullScreenCallback.mode;
                // The translation is read once, so the snap-back starts where the finger left the
                // sheet.
                float translationY = this.sheet.contentView.getTranslationY();
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.setDuration(300);
                ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                ofFloat.addUpdateListener(animation -> updateSheetTranslation(this, translationY, animation));
                ofFloat.addListener(new ReleaseAnimatorListener(this));
                ofFloat.start();
                this.animating = true;
            }
            return true;
        }
        // Any other action is consumed without moving the sheet.
        if (actionMasked != MotionEvent.ACTION_MOVE) {
            return true;
        }
        int height = this.sheet.contentView.getHeight();
        float rawY = motionEvent.getRawY() - this.downEvent.getRawY();
        // Upward drags leave the sheet at rest, and the sheet never moves past its own height. For
        // example, with height 500 a drag of 650 is clamped to 500.
        if (rawY < 0.0f) {
            rawY = 0.0f;
        } else {
            float f = (float) height;
            if (rawY > f) {
                rawY = f;
            }
        }
        this.sheet.contentView.setTranslationY(rawY);
        return true;
    }
}
