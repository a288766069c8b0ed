package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.caldazo.walkr.theme.ThemeManager;

import app.util.ThemeColors;
import listener.ThemeChangeListener;

/**
 * One choice of the dark-mode dialog, in the theme's text colour; RadioGroupManager keeps one of
 * them checked.
 */
public class RadioView extends AppCompatRadioButton implements ThemeChangeListener {

    /**
     * Registers with ThemeManager for the view's whole life and takes the current text colour at
     * once, before any refresh.
     */
    public RadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemeManager.getInstance().addListener(this);
        setTextColor(ThemeColors.themeColorForIndex(5, 0));
    }

    /**
     * Both notices apply the same colour, so either kind of change recolours the choice.
     */
    @Override
    public void onThemeChanged(boolean isNightMode) {
        setTextColor(ThemeColors.themeColorForIndex(5, 0));
    }

    @Override
    public void onThemeStyleChanged(String themeName) {
        setTextColor(ThemeColors.themeColorForIndex(5, 0));
    }
}
