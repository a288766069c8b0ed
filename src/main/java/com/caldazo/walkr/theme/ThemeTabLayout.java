/*
 * LinearLayout that draws a rounded indicator bar in the theme color near its bottom edge, under
 * its first child. The sizes come from attributes, and onDraw positions the bar from that child's
 * left edge and width. A theme change recolors the paint and redraws.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import listener.ThemeChangeListener;
import styleable.StyleableAttrs;

/**
 * =========AI============
 * 主题色 TabLayout
 * =======================
 */
public class ThemeTabLayout extends LinearLayout implements ThemeChangeListener {

    private Paint indicatorPaint;
    private RectF indicatorRect;
    private int indicatorHeight;
    private int indicatorWidth;
    private int indicatorBottomMargin;

    public ThemeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ThemeManagerHolder.getInstance().addListener(this);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.TAB_LAYOUT);
        indicatorHeight = a.getDimensionPixelSize(1, 0);
        indicatorWidth = a.getDimensionPixelSize(2, 0);
        indicatorBottomMargin = a.getDimensionPixelSize(3, 0);
        a.getBoolean(4, true);
        a.recycle();

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(ThemeManagerHolder.getInstance().getThemeColor());
        indicatorRect = new RectF();
        // A LinearLayout skips onDraw unless told it draws, and the indicator is drawn there.
        setWillNotDraw(false);
    }

    @Override
    public final void onThemeRefresh(boolean isDark) {
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        int height = getHeight();
        if (getChildCount() > 0) {
            // The indicator always follows child 0.
            View selectedTab = getChildAt(0);
            // With a width set, the bar is centered in the child: a child at left 0 with width 120
            // and indicatorWidth 40 gives left 40 and right 80.
            int indicatorLeft = indicatorWidth == 0 ? 0 : (selectedTab.getWidth() - indicatorWidth) / 2;
            indicatorLeft += selectedTab.getLeft();
            // A zero indicator height draws nothing.
            if (indicatorHeight != 0) {
                indicatorRect.left = indicatorLeft;
                // The bar sits indicatorBottomMargin above the bottom: view height 48, indicator
                // height 4 and margin 6 give top 38 and bottom 42.
                indicatorRect.top = (height - indicatorHeight) - indicatorBottomMargin;
                indicatorRect.right = indicatorLeft + indicatorWidth;
                indicatorRect.bottom = height - indicatorBottomMargin;

                // A corner radius of half the bar height rounds its ends into semicircles.
                canvas.drawRoundRect(indicatorRect, indicatorRect.height() / 2, indicatorRect.height() / 2, indicatorPaint);
            }
        }
    }

    @Override
    public final void onThemeChanged(final String newTheme) {
        // invalidate is needed because the color lives only in the paint that onDraw uses.
        indicatorPaint.setColor(ThemeManagerHolder.getInstance().getThemeColor());
        invalidate();
    }
}
