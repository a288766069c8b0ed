/*
 * A toolbar that inflates its content into itself, wires the back item to a BackClickListener and
 * hides all three menu items; nothing here shows them again.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import base.BackClickListener;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public final class ThemeToolbar extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;

    public ThemeToolbar(Context c, AttributeSet attrs) {
        super(c, attrs);
        // With attachToRoot set to true, the inflated views become children of this layout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(c).inflate(R.layout.layout_toolbar, this, true);
        findViewById(R.id.menu_back).setOnClickListener(new BackClickListener());
        findViewById(R.id.menu_1).setVisibility(View.GONE);
        findViewById(R.id.menu_2).setVisibility(View.GONE);
        findViewById(R.id.menu_3).setVisibility(View.GONE);
    }
}
