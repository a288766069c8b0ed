/*
 * Draws a round dot as the view's background and rebuilds that background when the theme style
 * changes. The constructor registers with ThemeManager, reads the inset, outer size and dot colour
 * from XML attributes, and builds the background once. updateBackground stacks a transparent outer
 * oval under a coloured inner oval that is inset on every side, so the coloured dot stays smaller
 * than the view. Night-mode changes have no effect.
 */
package ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import listener.ThemeChangeListener;
import app.util.ThemeColors;
import util.ViewInflater;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public class ThemedDotView extends View implements ThemeChangeListener {

    /**
     * Pixels between the view edge and the coloured dot on each side; defaults to 2dp.
     */
    protected int inset;
    /**
     * Outer dot size in pixels; defaults to 8dp.
     */
    protected int size;
    /**
     * Dot colour from the dot_color attribute; when it is unset the dot is transparent.
     */
    private int color;

    public ThemedDotView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Registration lets theme-style changes call onThemeStyleChanged, which rebuilds the
        // background.
        ThemeManager.getInstance().addListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemedDotView);
        // The inset and the outer size both fall back to dp values converted to pixels for this
        // context's density.
        inset = typedArray.getDimensionPixelOffset(R.styleable.ThemedDotView_dot_inset, ViewInflater.dpToPx(2.0f, context));
        size = typedArray.getDimensionPixelOffset(R.styleable.ThemedDotView_dot_size, ViewInflater.dpToPx(8.0f, context));
        color = typedArray.getColor(R.styleable.ThemedDotView_dot_color, Color.TRANSPARENT);
        typedArray.getColor(R.styleable.ThemedDotView_dot_ringColor, ThemeColors.withAlpha(color, 0.3f));
        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle();
        updateBackground();
    }

    @Override
    public final void onThemeStyleChanged(String theme) {
        updateBackground();
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
    }

    private void updateBackground() {
        // Layer 0 is a transparent oval; layer 1 is the coloured dot drawn on top of it.
        LayerDrawable background = new LayerDrawable(
                new Drawable[] { createDot(getResources().getColor(R.color.transparent), size), createDot(this.color, size - inset) }
        );
        // Shrinks only the coloured layer. For example, a 20px-wide view with inset 2 gets a
        // 16px-wide dot.
        background.setLayerInset(1, inset, inset, inset, inset);
        setBackgroundDrawable(background);
    }

    protected ShapeDrawable createDot(int color, int size) {
        OvalShape shape = new OvalShape();
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }
}
