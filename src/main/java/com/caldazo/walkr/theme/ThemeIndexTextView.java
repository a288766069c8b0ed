/*
 * Shows a string as two ThemeTextViews side by side, the first character and the rest. The first
 * view uses the custom text colour if set, otherwise colour index 2, the rest uses colour index 5,
 * and both share the text size.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;


public class ThemeIndexTextView extends LinearLayout {
    private String text;
    private int textSize;
    private int textColor;
    private ThemeTextView firstView;
    private ThemeTextView secondView;

    public ThemeIndexTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeIndexTextView);
        text = typedArray.getString(2);
        textSize = typedArray.getDimensionPixelSize(1,
                context.getResources().getDimensionPixelSize(R.dimen.text_size_normal));
        textColor = typedArray.getColor(0, -1024);
        typedArray.recycle();

        firstView = new ThemeTextView(context, null);
        secondView = new ThemeTextView(context, null);
        firstView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        secondView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (textColor != -1024) {
            firstView.setCustomColor(textColor);
        } else {
            firstView.setColorIndex(2);
        }
        secondView.setColorIndex(5);
        // Text that is null or a single character is not shown at all; "Walk" becomes "W" and
        // "alk".
        if (text != null && text.length() > 1) {
            firstView.setText(text.substring(0, 1));
            secondView.setText(text.substring(1));
        }

        addView(firstView);
        addView(secondView);
    }

    /**
     * text must not be null; a string of length 0 or 1 leaves both views showing their previous
     * text.
     */
    public final void updateText(String text) {
        this.text = text;
        if (text.length() > 1) {
            firstView.setText(text.substring(0, 1));
            secondView.setText(text.substring(1));
        }
    }
}
