/*
 * Shows an image resource tinted with a theme colour, or with a fixed tint colour when one is set.
 * updateImage runs whenever the resource, tint, colour index, day/night mode or theme style
 * changes; tinted drawables are cached by tint colour so a later request for the same tint and
 * resource reuses them.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatImageView;

import listener.ThemeChangeListener;
import app.util.ThemeColors;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public class ThemeIcon extends AppCompatImageView implements ThemeChangeListener {
    /**
     * Keyed by tint colour; each key holds one ThemeBitmapEntry, so tinting another resource with
     * the same colour replaces the earlier entry.
     */
    private SparseArray bitmapCache = new SparseArray();
    private int colorIndex;
    private int tintColor;
    private int imageResId;
    private Paint filterPaint;

    public ThemeIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeManagerHolder.getInstance().addListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeIcon);
        colorIndex = typedArray.getInteger(0, 5);
        tintColor = typedArray.getColor(1, -1024);
        setImageResId(typedArray.getResourceId(2, 0));
        typedArray.recycle();
    }

    // Tints the image resource with the theme color and caches the result per color.
    private void updateImage() {
        int expectedDrawableId = imageResId;
        Bitmap tinted = null;
        // A resource id of 0 clears the image, and a colour index of -1 shows the resource
        // untinted.
        if (expectedDrawableId == 0) {
            setImageDrawable(null);
            return;
        }

        if (colorIndex == -1) {
            setImageResource(expectedDrawableId);
            return;
        }

        int tint = ThemeColors.themeColorForIndex(colorIndex, 0);
        if (tintColor != -1024) tint = tintColor;

        ThemeBitmapEntry entry = (ThemeBitmapEntry) bitmapCache.get(tint);
        // A hit needs both the tint key and the resource id to match.
        if (entry != null && entry.resId == imageResId) {
            setImageDrawable(entry.drawable);
            return;
        }

        Bitmap source = null;
        // Decoding errors are swallowed; if the bitmap is null, has zero size or drawing fails, no
        // drawable is set and the view keeps its previous image.
        try {
            source = BitmapFactory.decodeResource(getResources(), expectedDrawableId);
        } catch (Throwable t) {
        }
        if (source != null && source.getWidth() > 0 && source.getHeight() > 0) {
            try {
                tinted = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(tinted);

                // LightingColorFilter multiplies each colour channel by the tint's channel over
                // 255 and adds nothing: a tint of 0xFF808080 turns a white pixel (255) into 128 in
                // each channel, and the paint takes its alpha from the tint.
                ColorFilter filter = new LightingColorFilter(tint, 0);
                // The paint is created once and reused; only its filter and alpha change per call.
                if (filterPaint == null) {
                    filterPaint = new Paint();
                    filterPaint.setAntiAlias(true);
                    filterPaint.setFilterBitmap(true);
                    filterPaint.setDither(true);
                }
                filterPaint.setColorFilter(filter);
                filterPaint.setAlpha(Color.alpha(tint));
                canvas.drawBitmap(source, 0.0f, 0.0f, filterPaint);
            } catch (Throwable t) {
            }
        }
        if (tinted != null) {
            BitmapDrawable newDrawable = new BitmapDrawable(getResources(), tinted);
            setImageDrawable(newDrawable);
            bitmapCache.put(tint, new ThemeBitmapEntry(imageResId, newDrawable));
        }
    }

    public final void setTintColor(int color) {
        tintColor = color;
        updateImage();
    }

    public final void setColorIndex(int index) {
        colorIndex = index;
        updateImage();
    }

    public final void setImageResId(int resId) {
        imageResId = resId;
        updateImage();
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        updateImage();
    }

    @Override
    public final void onThemeStyleChanged(String theme) {
        updateImage();
    }
}
