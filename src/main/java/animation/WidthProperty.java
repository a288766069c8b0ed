/*
 * Float animation property named "width" over a view's layout-params width; set truncates the
 * value and requests layout.
 */
package animation;

import android.util.Property;
import android.view.View;

/** 以视图布局参数宽度为值的动画属性。 */
final class WidthProperty extends Property {
    WidthProperty() {
        super(Float.class, "width");
    }

    @Override
    public final Object get(Object obj) {
        View target = (View) obj;
        // Throws NullPointerException if the view has no layout params yet, for example before it
        // is added to a parent.
        return Float.valueOf((float) target.getLayoutParams().width);
    }

    @Override
    public final void set(Object obj, Object value) {
        View target = (View) obj;
        target.getLayoutParams().width = ((Float) value).intValue();
        target.requestLayout();
    }
}
