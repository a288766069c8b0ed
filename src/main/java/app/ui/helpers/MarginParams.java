/*
 * Margin-aware layout parameters that can be built with defaults, inflated from XML attributes
 * through a context, or copied from existing layout parameters.
 */
package app.ui.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginParams extends ViewGroup.MarginLayoutParams {

    public MarginParams() {
        // The default wraps content in both directions.
        super(WRAP_CONTENT, WRAP_CONTENT);
    }

    public MarginParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarginParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
