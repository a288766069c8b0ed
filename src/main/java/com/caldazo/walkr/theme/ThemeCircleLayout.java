/*
 * Paints a RelativeLayout with an oval background coloured from an explicit fill colour or, when
 * that is unset, from the theme colour for the view's colour mode. When pressable is set, a second
 * oval in the mode's pressed-style colour shows while pressed. The background is rebuilt on
 * day/night and theme-style changes.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import listener.ThemeChangeListener;
import app.util.ThemeColors;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public class ThemeCircleLayout extends RelativeLayout implements ThemeChangeListener {
    private int colorMode;
    private boolean pressable;
    private int fillColor;

    public ThemeCircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManagerHolder.getInstance().addListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeCircleLayout);
        colorMode = typedArray.getInteger(1, 1);
        pressable = typedArray.getBoolean(0, false);
        fillColor = typedArray.getColor(2, -1024);
        typedArray.recycle();

        setBackgroundDrawable(createBackground());
    }

    private Drawable createBackground() {
        Shape shape = new OvalShape();
        // Run from the constructor, before layout, so the size given here is 0 by 0; a
        // ShapeDrawable resizes its shape to its own bounds when those are set.
        shape.resize(getWidth(), getHeight());
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
        // -1024 marks an unset fill colour and is also the default when the attribute is absent.
        if (fillColor != -1024) {
            shapeDrawable.getPaint().setColor(fillColor);
        } else {
            shapeDrawable.getPaint().setColor(ThemeColors.themeColorForIndex(colorMode, 0));
        }
        if (pressable) {
            ShapeDrawable pressedDrawable = new ShapeDrawable(shape);
            pressedDrawable.getPaint().setColor(ThemeColors.themeColorForStyle(colorMode, 0));
            StateListDrawable stateListDrawable = new StateListDrawable();
            // The pressed entry is added first because a StateListDrawable uses the first entry
            // whose states match; the empty state set matches anything and serves as the fallback.
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            stateListDrawable.addState(new int[]{}, shapeDrawable);

            return stateListDrawable;
        }
        return shapeDrawable;
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        setBackgroundDrawable(createBackground());
    }

    @Override
    public final void onThemeStyleChanged(String theme) {
        setBackgroundDrawable(createBackground());
    }
}
