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

/**
 * Image view that tints its resource with a theme or custom color, caching one tinted drawable per
 * color.
 */
public class ThemeIcon extends AppCompatImageView implements ThemeChangeListener {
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
        Bitmap processedDrawable = null;
        if (expectedDrawableId == 0) {
            setImageDrawable(null);
            return;
        }

        // Index -1 turns tinting off and shows the resource as is.
        if (colorIndex == -1) {
            setImageResource(expectedDrawableId);
            return;
        }

        int oldColor = ThemeColors.themeColorForIndex(colorIndex, 0);
        if (tintColor != -1024) oldColor = tintColor;

        ThemeBitmapEntry entry = (ThemeBitmapEntry) bitmapCache.get(oldColor);
        // The cache is keyed by color only, so an entry is reused only if it holds the same
        // resource; otherwise it is replaced.
        if (entry != null && entry.key == imageResId) {
            setImageDrawable(entry.drawable);
            return;
        }

        Bitmap oldDrawable = null;
        try {
            oldDrawable = BitmapFactory.decodeResource(getResources(), expectedDrawableId);
        } catch (Throwable t) {
        }
        if (oldDrawable != null && oldDrawable.getWidth() > 0 && oldDrawable.getHeight() > 0) {
            try {
                processedDrawable = Bitmap.createBitmap(oldDrawable.getWidth(), oldDrawable.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(processedDrawable);

                // The LightingColorFilter multiplies each channel by the color, so white areas
                // take the tint.
                ColorFilter filter = new LightingColorFilter(oldColor, 0);
                if (filterPaint == null) {
                    filterPaint = new Paint();
                    filterPaint.setAntiAlias(true);
                    filterPaint.setFilterBitmap(true);
                    filterPaint.setDither(true);
                }
                filterPaint.setColorFilter(filter);
                // Alpha comes from the tint color, so a translucent tint gives a translucent icon.
                filterPaint.setAlpha(Color.alpha(oldColor));
                canvas.drawBitmap(oldDrawable, 0.0f, 0.0f, filterPaint);
            } catch (Throwable t) {
            }
        }
        if (processedDrawable != null) {
            BitmapDrawable newDrawable = new BitmapDrawable(getResources(), processedDrawable);
            setImageDrawable(newDrawable);
            bitmapCache.put(oldColor, new ThemeBitmapEntry(imageResId, newDrawable));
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
    public final void onThemeChanged(boolean byTap) {
        updateImage();
    }

    @Override
    public final void onThemeStyleChanged(String theme) {
        updateImage();
    }
}
