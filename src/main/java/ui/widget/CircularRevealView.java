/*
 * Covers an activity's window with a bitmap snapshot of its decor view, then erases a growing
 * circle from that snapshot so the live content underneath shows through from a chosen point
 * outward. fromView takes the circle's centre and starting radius from a view's on-screen bounds.
 * The constructor finds the hosting Activity, computes the end radius, takes the snapshot and adds
 * the overlay to the decor view. start runs a ValueAnimator whose two listener classes call back
 * through package-level static hooks: the update listener sets the radius and invalidates, and the
 * end listener clears the animating flag and releases the overlay.
 */
package ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

@SuppressLint("ViewConstructor")
public final class CircularRevealView extends View {

    private Context context = null;
    /**
     * Window root that the overlay is snapshotted from and added to; set once the Activity is
     * found and cleared by release.
     */
    private ViewGroup decorView;
    /**
     * Circle centre in screen coordinates from fromView, used unchanged as drawing coordinates in
     * onDraw.
     */
    private float centerX;
    private float centerY;
    /**
     * Current radius of the cleared circle; it is 0 until the first animation frame, so before
     * then the snapshot is drawn whole.
     */
    private int radius;
    /**
     * Radius the circle starts from; each animator value is added to it, so the circle finishes at
     * startRadius + endRadius.
     */
    private int startRadius;
    /**
     * Extra distance added to startRadius so that the circle reaches the farthest corner of the
     * window.
     */
    private int endRadius;
    private Bitmap snapshot;
    private Paint paint;
    private Animator.AnimatorListener animatorListener;
    private ValueAnimator.AnimatorUpdateListener updateListener;
    /**
     * Animation length in milliseconds; it stays 0 unless useDefaultDuration is called before
     * start.
     */
    private long duration;
    /**
     * Set by start and cleared when the animation ends, so a second start call during a running
     * reveal is ignored.
     */
    private boolean animating;

    private CircularRevealView(Context context, float centerX, float centerY, int radius) {
        super(context);
        Context result = context;

        // Unwraps ContextWrapper layers until an Activity is found; a chain with no Activity ends
        // at the exception below.
        while (result instanceof ContextWrapper) {
            if (result instanceof Activity) {
                this.decorView = (ViewGroup)((Activity)result).getWindow().getDecorView();
                this.centerX = centerX;
                this.centerY = centerY;
                this.startRadius = radius;

                // paint
                this.paint = new Paint();
                this.paint.setAntiAlias(true);
                // CLEAR makes every pixel the circle covers fully transparent instead of painting
                // a colour.
                this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

                // calculate end radius
                RectF topLeftRect = new RectF(0.0f, 0.0f,this.centerX + this.startRadius, this.centerY + this.startRadius);
                RectF topRightRect = new RectF(topLeftRect.right, 0.0f, this.decorView.getRight(), topLeftRect.bottom);
                RectF bottomLeftRect = new RectF(0.0f, topLeftRect.bottom, topLeftRect.right, this.decorView.getBottom());
                RectF bottomRightRect = new RectF(bottomLeftRect.right, topLeftRect.bottom, this.decorView.getRight(), bottomLeftRect.bottom);

                double topLeftLength = Math.sqrt(Math.pow(topLeftRect.width(), 2.0) + Math.pow(topLeftRect.height(), 2.0));
                double topRightLength = Math.sqrt(Math.pow(topRightRect.width(), 2.0) + Math.pow(topRightRect.height(), 2.0));
                double bottomLeftLength = Math.sqrt(Math.pow(bottomLeftRect.width(), 2.0) + Math.pow(bottomLeftRect.height(), 2.0));
                double bottomRightLength = Math.sqrt(Math.pow(bottomRightRect.width(), 2.0) + Math.pow(bottomRightRect.height(), 2.0));
                double maxTopLength = Math.max(topLeftLength, topRightLength);
                double maxBottomLength = Math.max(bottomLeftLength, bottomRightLength);
                // The int cast truncates the largest diagonal toward zero.
                this.endRadius = (int) Math.max(maxTopLength, maxBottomLength);

                // Both listeners hold this overlay and reach its private state through the static
                // hooks below.
                this.animatorListener = new RevealAnimationEndListener(this);
                this.updateListener = new RevealAnimationUpdateListener(this);

                // get a bitmap snapshot of decorView

                if (this.snapshot != null && !this.snapshot.isRecycled()) {
                    this.snapshot.recycle();
                }
                // The bitmap takes the decor's current size, so the decor must already be laid
                // out; a zero width or height makes createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(
                        this.decorView.getWidth(),
                        this.decorView.getHeight(),
                        Bitmap.Config.ARGB_8888
                );
                Canvas canvas = new Canvas(bitmap);

                // draw the decor view of the source context's activity first, when one is set
                Context baseContext = this.context;
                if (baseContext != null) {
                    while (true) {
                        if (!(baseContext instanceof ContextWrapper)) {
                            throw new RuntimeException("Activity not found!");
                        }
                        if (baseContext instanceof Activity) {
                            ViewGroup decor = (ViewGroup) ((Activity) baseContext).getWindow().getDecorView();
                            int baseWidthSpec = ViewGroup.MeasureSpec.makeMeasureSpec(decor.getLayoutParams().width, ViewGroup.MeasureSpec.EXACTLY);
                            int baseHeightSpec = ViewGroup.MeasureSpec.makeMeasureSpec(decor.getLayoutParams().height, ViewGroup.MeasureSpec.EXACTLY);
                            decor.measure(baseWidthSpec, baseHeightSpec);
                            decor.draw(canvas);
                            break;
                        }
                        baseContext = ((ContextWrapper) baseContext).getBaseContext();
                    }
                }
                // Measures the decor with exact specs taken from its layout params and draws it
                // into the bitmap; this frozen image is what the overlay shows and gradually
                // erases.
                int widthSpec = ViewGroup.MeasureSpec.makeMeasureSpec(this.decorView.getLayoutParams().width, ViewGroup.MeasureSpec.EXACTLY);
                int heightSpec = ViewGroup.MeasureSpec.makeMeasureSpec(this.decorView.getLayoutParams().height, ViewGroup.MeasureSpec.EXACTLY);
                this.decorView.measure(widthSpec, heightSpec);
                this.decorView.draw(canvas);
                this.snapshot = bitmap;

                // The overlay covers the whole decor.
                this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Added as the decor's last child, the overlay is drawn above all existing
                // content.
                this.decorView.addView(this);
                // Stops at the first Activity found in the chain.
                return;
            }

            result = ((ContextWrapper) result).getBaseContext();
        }

        throw new RuntimeException("Activity not found!");
    }

    /**
     * Package-level hooks for the two animator listener classes, which live in separate classes
     * and cannot touch the private fields directly.
     */
    static void stopAnimating(CircularRevealView view) {
        view.animating = false;
    }

    static int getStartRadius(CircularRevealView view) {
        return view.startRadius;
    }

    static void setRadius(CircularRevealView view, int radius) {
        view.radius = radius;
    }

    /**
     * Detaches the overlay before recycling the snapshot it draws, then drops the paint. Each step
     * checks for null first, so a repeated call has no further effect.
     */
    static void release(CircularRevealView view) {
        if (view.decorView != null) {
            view.decorView.removeView(view);
            view.decorView = null;
        }

        if (view.snapshot != null) {
            if (!view.snapshot.isRecycled()) {
                view.snapshot.recycle();
            }

            view.snapshot = null;
        }

        if (view.paint != null) {
            view.paint = null;
        }

    }

    /**
     * Sets the duration to 800 ms.
     */
    public final void useDefaultDuration() {
        this.duration = 800L;
    }

    /**
     * The centre is the view's on-screen position plus half its size, using integer halves, and
     * the start radius is the larger half. Example: a 200x100 view at (50, 300) gives centre (150,
     * 350) and start radius 100. The view's context must lead to an Activity.
     */
    public static CircularRevealView fromView(View view) {
        Context context = view.getContext();
        int halfWidth = view.getWidth() / 2;
        int halfHeight = view.getHeight() / 2;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new CircularRevealView(
                context,
                location[0] + halfWidth,
                location[1] + halfHeight,
                Math.max(halfWidth, halfHeight)
        );
    }

    public final void start() {
        if (!this.animating) {
            this.animating = true;
            // Animates from 0 to endRadius; the update listener adds startRadius to each value.
            ValueAnimator va = ValueAnimator.ofFloat(
                    0.0f,
                    this.endRadius
            ).setDuration(this.duration);

            va.addUpdateListener(this.updateListener);
            va.addListener(this.animatorListener);
            va.start();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Draws into an offscreen layer so that CLEAR erases only the snapshot pixels held in that
        // layer, leaving a transparent hole through which the live window shows.
        int saveCount = canvas.saveLayer(0.0f, 0.0f, this.getWidth(), this.getHeight(), null);
        canvas.drawBitmap(this.snapshot, 0.0f, 0.0f, null);
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
        canvas.restoreToCount(saveCount);
    }
}
