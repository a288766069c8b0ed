/*
 * TextView whose color comes from a theme index or a fixed custom color, and whose font is chosen
 * once at construction. The constructor registers with the theme manager, then sets color, font
 * and line spacing from the attributes. Theme callbacks recolor only while no custom color is set,
 * and setCustomColor and setColorIndex change the color directly.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import listener.ThemeChangeListener;
import app.util.ThemeColors;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

/**
 * =========AI============
 * 主题色 TextView
 * =======================
 */
public class ThemeTextView extends AppCompatTextView implements ThemeChangeListener {

    private int colorIndex;
    private int customColor;
    private boolean useCustomFont;

    public ThemeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);

        ThemeManagerHolder.getInstance().addListener(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeTextView);
        // Theme index 5 by default. customColor below uses -1024 for none.
        colorIndex = typedArray.getInteger(0, 5);
        boolean canUseCustomFont = typedArray.getBoolean(5, true);
        useCustomFont = typedArray.getBoolean(3, false);
        int lineSpacingAdd = typedArray.getDimensionPixelOffset(4, 0);
        customColor = typedArray.getColor(2, -1024);
        setTextColor(customColor == -1024 ? ThemeColors.themeColorForIndex(colorIndex, 0) : customColor);
        setIncludeFontPadding(false);

        // The custom font is used when this view asks for it, or when the app-wide setting is on
        // and this view does not opt out.
        if (useCustomFont || (ThemeManagerHolder.getInstance().isCustomFontEnabled() && canUseCustomFont)) {
            String fontName = typedArray.getString(1);
            if (fontName == null) {
                // Without a font attribute, this asset path is passed to ThemeColors.loadTypeface.
                fontName = "fonts/marvel.ttf";
            }
            setTypeface(ThemeColors.loadTypeface(getContext(), fontName));

            // Custom fonts get either the given extra line spacing at multiplier 1 or, if none is
            // given, a 1.3 multiplier.
            if (lineSpacingAdd != 0) {
                setLineSpacing(lineSpacingAdd, 1);
            } else {
                setLineSpacing(0, 1.3f);
            }
        } else {
            // 默认系统字体用粗体
            setTypeface(null, Typeface.BOLD);
            setLineSpacing(0.0f, 1.0f);
        }
        // Recycled only after getString, which still reads from the array.
        typedArray.recycle();
    }

    @Override
    public void onThemeChanged(boolean isNightMode) {
        if (customColor == -1024) {
            setTextColor(ThemeColors.themeColorForIndex(colorIndex, 0));
        }
    }

    @Override
    public final void onThemeStyleChanged(String newTheme) {
        if (customColor == -1024) {
            setTextColor(ThemeColors.themeColorForIndex(colorIndex, 0));
        }
    }

    public final void setCustomColor(int color) {
        // A custom color pins the text color: theme callbacks skip recoloring while it differs
        // from -1024.
        customColor = color;
        setTextColor(customColor);
    }

    public final void setColorIndex(int index) {
        // Applies the index at once even if a custom color is set. Theme callbacks reapply it only
        // once the custom color is -1024 again.
        colorIndex = index;
        setTextColor(ThemeColors.themeColorForIndex(index, 0));
    }
}
