/*
 * Base for per-child behaviors in a CoordinatorLayout: every hook has a do-nothing default, so a
 * subclass overrides only the ones it needs. Boolean hooks return false, which reports that
 * nothing was handled, and the only default with an effect is the nested-scroll one that writes
 * into the consumed array.
 */
package app.layout;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.coordinatorlayout.widget.ResolverResult;

public abstract class CoordinatorBehavior {
    public CoordinatorBehavior() {
    }

    /**
     * Ignores both arguments; subclasses built from layout attributes can chain to this signature.
     */
    public CoordinatorBehavior(Context context, AttributeSet attributeSet) {
    }

    /**
     * By default the child v depends on no sibling view.
     */
    public boolean dependsOn(View v, View view) {
        return false;
    }

    public void onAttachedToLayoutParams(ResolverResult layoutParams) {
    }

    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View v, View view) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View v) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View v, MotionEvent motionEvent) {
        return false;
    }

    /**
     * False means the behavior did no layout of its own for the child.
     */
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View v, int i) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View v, int i, int i2, int i3) {
        return false;
    }

    public boolean isBlockingInteraction(View view) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View v, View view, int i, int i2, int[] iArr, int i3) {
    }

    /**
     * Adds the unconsumed distances i3 and i4 to iArr[0] and iArr[1], reporting them as consumed:
     * iArr {2, 0} with i3 = 5 and i4 = 3 becomes {7, 3}. iArr needs at least two elements.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View v, View view, int i, int i2, int i3, int i4, int i5, int[] iArr) {
        iArr[0] = iArr[0] + i3;
        iArr[1] = iArr[1] + i4;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View v, Rect rect, boolean z) {
        return false;
    }

    public void onRestoreInstanceState(CoordinatorLayout coordinatorLayout, View v, Parcelable parcelable) {
    }

    /**
     * EMPTY_STATE is the shared placeholder for a view with nothing to save, matching the empty
     * restore hook.
     */
    public Parcelable onSaveInstanceState(View v, CoordinatorLayout coordinatorLayout) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    /**
     * Declines every nested scroll unless a subclass overrides it.
     */
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View v, View view, View view2, int i, int i2) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View v, View view, int i) {
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View v, MotionEvent motionEvent) {
        return false;
    }

    /**
     * False means no inset rect was written into rect.
     */
    public boolean getInsetRect(CoordinatorLayout coordinatorLayout, View v, Rect rect) {
        return false;
    }
}
