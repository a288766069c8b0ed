/*
 * Builds a floating round button: the background layers a ThemeFloatCircleFillDrawable under a
 * StateListDrawable of oval shadow drawables, and the view measures itself to fit the circle, its
 * shadow and any offset. Colours come from the theme colour index unless a custom colour is set,
 * and the background is rebuilt on day/night and theme-style changes and whenever a different
 * image is set. The static access methods give other classes in this package the private fields
 * and derived values.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.C_2;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import listener.ThemeChangeListener;
import app.util.ThemeColors;
import res.StyleableAttrs;

public class ThemeFloatCircle extends C_2 implements ThemeChangeListener {
    public static final int DEFAULT_TYPE = 0;
    private int radius;
    private int colorIndex;
    private int customColor = -1024;
    private int shadowColor;
    private int shadowSize;
    private int offsetX;
    private int offsetY;
    private Drawable imageDrawable;

    public ThemeFloatCircle(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManagerHolder.getInstance().addListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.floatCircleAttrs);
        radius = typedArray.getDimensionPixelSize(0,
                context.getResources().getDimensionPixelOffset(R.dimen.float_circle_radius));
        colorIndex = typedArray.getInteger(2, 2);
        // -1024 marks an unset custom colour and -1 an unset shadow colour; each is also the
        // default when its attribute is absent.
        customColor = typedArray.getColor(5, -1024);
        shadowColor = typedArray.getColor(6, -1);
        shadowSize = typedArray.getDimensionPixelSize(7,
                context.getResources().getDimensionPixelOffset(R.dimen.shadow));
        offsetX = typedArray.getDimensionPixelSize(8, 0);
        offsetY = typedArray.getDimensionPixelSize(9, 0);
        typedArray.recycle();

        updateBackground();
    }

    private Drawable createOvalDrawable(int color) {
        ShapeDrawable drawable = new ThemeFloatCircleShadowDrawable(this, new OvalShape());
        drawable.getPaint().setColor(color);

        return drawable;
    }

    @Override
    public final void onThemeChanged(boolean byTap) {
        updateBackground();
    }

    public final void updateBackground() {
        Drawable selectedDrawable = new ThemeFloatCircleFillDrawable(this);
        StateListDrawable imageDrawable = new StateListDrawable();

        int normalColor = ThemeColors.themeColorForIndex(colorIndex, 0);
        int pressedColor = ThemeColors.themeColorForStyle(colorIndex, 0);
        // A custom colour replaces both the normal and the pressed colour, so a custom-coloured
        // circle keeps one colour when pressed.
        if (customColor != -1024) {
            normalColor = customColor;
            pressedColor = customColor;
        }
        // A StateListDrawable uses the first entry whose states match, so the disabled entry comes
        // first and a disabled circle keeps the normal colour even while pressed; the empty state
        // set is the fallback.
        imageDrawable.addState(new int[]{-android.R.attr.state_enabled}, createOvalDrawable(normalColor));
        imageDrawable.addState(new int[]{android.R.attr.state_pressed}, createOvalDrawable(pressedColor));
        imageDrawable.addState(new int[]{}, createOvalDrawable(normalColor));
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{selectedDrawable, imageDrawable});
        setBackgroundDrawable(layerDrawable);
        requestLayout();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored: radius 24, shadowSize 4 and offsetX -3 give a
        // width of (24 + 4 + 3) * 2 = 62 px.
        int width = (radius + shadowSize + Math.abs(offsetX)) * 2;
        int height = (radius + shadowSize + Math.abs(offsetY)) * 2;
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onThemeStyleChanged(String theme) {
        updateBackground();
    }

    @Override
    public final void setImageDrawable(Drawable drawable) {
        // Rebuilds only when the drawable object differs from the one last set, so setting the
        // same instance again does nothing.
        if (imageDrawable != drawable) {
            imageDrawable = drawable;
            super.setImageDrawable(drawable);
            updateBackground();
        }
    }

    @Override
    public final void setImageResource(int resId) {
        // The resource is loaded on each call, and the loaded object is compared with the last one
        // before rebuilding.
        Drawable drawable = getResources().getDrawable(resId);
        if (drawable != imageDrawable) {
            imageDrawable = drawable;
            super.setImageDrawable(drawable);
            updateBackground();
        }
    }

    static int access$getRadius(ThemeFloatCircle thisArg) {
        return thisArg.radius;
    }

    static int access$getColorIndex(ThemeFloatCircle thisArg) {
        return thisArg.colorIndex;
    }

    static int access$getCustomColor(ThemeFloatCircle thisArg) {
        return thisArg.customColor;
    }

    static int access$getShadowSize(ThemeFloatCircle thisArg) {
        return thisArg.shadowSize;
    }

    static int access$getOffsetX(ThemeFloatCircle thisArg) {
        return thisArg.offsetX;
    }

    static int access$getOffsetY(ThemeFloatCircle thisArg) {
        return thisArg.offsetY;
    }

    static int access$computeWidth(ThemeFloatCircle thisArg) {
        return ((thisArg.radius + thisArg.shadowSize) + Math.abs(thisArg.offsetY)) * 2;
    }

    static int access$computeHeight(ThemeFloatCircle thisArg) {
        return ((thisArg.radius + thisArg.shadowSize) + Math.abs(thisArg.offsetX)) * 2;
    }

    /**
     * A shadow colour of -1 becomes the black_60_transparency colour in night mode and
     * black_30_transparency otherwise; any other colour is returned as is.
     */
    static int access$resolveShadowColor(ThemeFloatCircle thisArg) {
        int color = thisArg.shadowColor;
        if (color == -1) {
            return ThemeManagerHolder.getInstance().isNightMode()
                    ? thisArg.getContext().getResources().getColor(R.color.black_60_transparency)
                    : thisArg.getContext().getResources().getColor(R.color.black_30_transparency);
        }
        return color;
    }
}
