/*
 * Float animation property named "paddingStart". set rebuilds the relative padding with the
 * current end, top and bottom kept, so only the start edge moves.
 */
package animation;

import android.util.Property;
import android.view.View;

final class PaddingStartProperty extends Property {
    PaddingStartProperty() {
        super(Float.class, "paddingStart");
    }

    @Override
    public final Object get(Object obj) {
        View target = (View) obj;
        return Float.valueOf((float) target.getPaddingStart());
    }

    @Override
    public final void set(Object obj, Object value) {
        View target = (View) obj;
        // Start is relative, so in a right-to-left layout this moves the right-hand padding.
        int newStart = ((Float) value).intValue();
        target.setPaddingRelative(newStart, target.getPaddingTop(), target.getPaddingEnd(), target.getPaddingBottom());
    }
}
