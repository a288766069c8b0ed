/*
 * Configures a single-line text field that ends input with the Done action, ellipsizes overflow
 * and takes its text colour and font from the theme manager and XML attributes. Text colour is
 * reapplied on day/night and theme-style changes; hint colour and typeface are set only once, in
 * the constructor.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.A_2;

import listener.ThemeChangeListener;
import listener.ThemeEditorActionListener;
import app.util.ThemeColors;
import res.StyleableAttrs;

public class ThemeEditText extends A_2 implements ThemeChangeListener {
    public static final int DEFAULT_VALUE = 0;

    private int colorMode;

    public ThemeEditText(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        ThemeManagerHolder.getInstance().addListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.editTextAttrs);
        colorMode = typedArray.getInteger(0, 5);
        boolean customFont = typedArray.getBoolean(2, true);

        setTextColor(ThemeColors.themeColorForIndex(colorMode, 0));
        setHintTextColor(ThemeManagerHolder.getInstance().getHintColor());
        // The default typeface in bold is used when custom fonts are off in the theme manager or
        // this view's attribute at index 2 is false; otherwise the font asset named in XML is
        // loaded, falling back to the bundled font path.
        if (!ThemeManagerHolder.getInstance().isCustomFontEnabled() || !customFont) {
            setTypeface(null, Typeface.BOLD);
        } else {
            final String fontAssetName = typedArray.getString(1);
            setTypeface(ThemeColors.loadTypeface(context, fontAssetName == null ? "fonts/marvel.ttf" : fontAssetName));
        }
        setIncludeFontPadding(false);
        typedArray.recycle();
        setOnEditorActionListener(new ThemeEditorActionListener(this));
    }

    @Override
    public final void onThemeChanged(boolean byTap) {
        setTextColor(ThemeColors.themeColorForIndex(colorMode, DEFAULT_VALUE));
    }

    @Override
    public final void onThemeStyleChanged(String theme) {
        setTextColor(ThemeColors.themeColorForIndex(colorMode, DEFAULT_VALUE));
    }
}
