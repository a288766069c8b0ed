/*
 * A MaterialButton subclass that implements StyledButton, though style() returns null for every
 * instance. When the class loads, its static block sets DEFAULT_STYLE to zero and constructs one
 * each of the width, height, padding-start and padding-end animation properties. Its overrides of
 * attach, padding and text-color defer to MaterialButton and are final.
 */
package animation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import buttons.ButtonStyle;
import buttons.StyledButton;

/**
 * MaterialButton 的扩展，类加载时创建宽、高及起止内边距的动画属性实例。
 */
public final class CustomMaterialButton extends MaterialButton implements StyledButton {
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
        new WidthProperty();
        new HeightProperty();
        new PaddingStartProperty();
        new PaddingEndProperty();
    }

    /**
     * MaterialButton reads its theme from the context, so a real one is needed.
     */
    public CustomMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final ButtonStyle style() {
        return null;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        // PaddingStartProperty and PaddingEndProperty write through setPaddingRelative, so on this
        // button their animation frames pass through this override.
        super.setPaddingRelative(start, top, end, bottom);
    }

    @Override
    public final void setTextColor(int color) {
        super.setTextColor(color);
        getTextColors();
    }

    @Override
    public final void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        getTextColors();
    }
}
