/*
 * Float animation property named "paddingEnd". set reapplies setPaddingRelative with the view's
 * current start, top and bottom, so only the end edge changes.
 */
package animation;

import android.util.Property;
import android.view.View;

final class PaddingEndProperty extends Property {
    PaddingEndProperty() {
        super(Float.class, "paddingEnd");
    }

    @Override
    public final Object get(Object obj) {
        View target = (View) obj;
        return Float.valueOf((float) target.getPaddingEnd());
    }

    @Override
    public final void set(Object obj, Object value) {
        View target = (View) obj;
        // Truncation toward zero turns 12.7f into 12 px, so small fractional steps can repeat the
        // same padding.
        int newEnd = ((Float) value).intValue();
        target.setPaddingRelative(target.getPaddingStart(), target.getPaddingTop(), newEnd, target.getPaddingBottom());
    }
}
