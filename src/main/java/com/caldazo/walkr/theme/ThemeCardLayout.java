/*
 * Gives a RelativeLayout a themed card background: XML attributes fill the shape fields, and any
 * change of fill colour, size, day/night mode or theme style builds a new background drawable and
 * resets the padding. The view registers with the shared theme manager in its constructor, before
 * attributes are read.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import listener.ThemeChangeListener;

public class ThemeCardLayout extends RelativeLayout implements ThemeChangeListener {
    protected int colorMode;
    protected int padding;
    protected int fillColor;
    protected int cornerRadius;
    protected int shadowSize;
    protected int strokeColor = -1024;
    protected int shadowColor;
    protected boolean elevated = false;

    public ThemeCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeManagerHolder.getInstance().addListener(this);
        readAttributes(context, attrs);
    }

    /**
     * Called from the constructor, so a subclass override runs before the subclass's own
     * constructor body; the TypedArray is recycled once every value is read.
     */
    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeCardLayout);

        colorMode = typedArray.getInteger(1, 0);
        cornerRadius = typedArray.getDimensionPixelOffset(2,
                context.getResources().getDimensionPixelOffset(R.dimen.card_corner_normal));
        shadowSize = typedArray.getDimensionPixelOffset(7,
                context.getResources().getDimensionPixelOffset(R.dimen.shadow));
        padding = typedArray.getDimensionPixelOffset(0, 0);
        // An absent fill colour reads as -1, opaque white as an ARGB int; absent stroke and shadow
        // colours read as -1024.
        fillColor = typedArray.getColor(6, -1);
        elevated = typedArray.getBoolean(5, false);
        strokeColor = typedArray.getColor(3, -1024);
        shadowColor = typedArray.getColor(4, -1024);
        typedArray.recycle();

        updateBackground();
    }

    public final void setFillColor(int color) {
        fillColor = color;
        updateBackground();
    }

    @Override
    public void onThemeChanged(boolean isNightMode) {
        updateBackground();
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBackground();
    }

    @Override
    public final void onThemeStyleChanged(String theme) {
        updateBackground();
    }

    private void updateBackground() {
        setBackground(new ThemeCardBackground(this));
        // Children are inset by padding plus shadowSize on each side: padding 8 px and shadowSize
        // 4 px give 12 px all round.
        setPadding(padding + shadowSize, padding + shadowSize, padding + shadowSize, padding + shadowSize);
    }
}
