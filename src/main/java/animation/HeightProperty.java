/*
 * Float animation property named "height" over a view's layout-params height. get widens the int
 * to a float; set truncates it back and requests a new layout pass.
 */
package animation;

import android.util.Property;
import android.view.View;

final class HeightProperty extends Property {
    HeightProperty() {
        super(Float.class, "height");
    }

    @Override
    public final Object get(Object obj) {
        View target = (View) obj;
        return Float.valueOf((float) target.getLayoutParams().height);
    }

    @Override
    public final void set(Object obj, Object value) {
        View target = (View) obj;
        // intValue truncates toward zero, so a frame value of 120.9f gives a height of 120.
        target.getLayoutParams().height = ((Float) value).intValue();
        target.requestLayout();
    }
}
