package util;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates layouts and converts dp to pixels for the views.
 */
public final class ViewInflater {

    /**
     * With no parent, the layout's root layout params are not applied.
     */
    public static View inflate(Context context, int layout) {
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    /**
     * With attachToRoot true, this returns the parent rather than the inflated layout.
     */
    public static View inflate(ViewGroup parent, int layout, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, attachToRoot);
    }

    /**
     * Rounds to the nearest pixel: 1.3 dp at density 2 is 2.6, which becomes 3.
     */
    public static int dpToPx(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
