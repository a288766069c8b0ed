package res;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

/**
 * The attribute arrays that the theme views read, declared in res/values/attrs.xml.
 */
public final class StyleableAttrs {
    public static final int[] iconAttrs = R.styleable.ThemeIcon;
    public static final int[] TEXT_VIEW = R.styleable.ThemeTextView;
    public static final int[] indexTextViewAttrs = R.styleable.ThemeIndexTextView;
    public static final int[] colorViewAttrs = R.styleable.ThemeColorView;
    public static final int[] cornerLayoutAttrs = R.styleable.ThemeCornerLayout;
    public static final int[] cornerShadowLayoutAttrs = R.styleable.ThemeCornerShadowLayout;
    public static final int[] cardLayoutAttrs = R.styleable.ThemeCardLayout;
    public static final int[] circleLayoutAttrs = R.styleable.ThemeCircleLayout;
    public static final int[] linearLayoutAttrs = R.styleable.ThemeLinearLayout;
    public static final int[] LOADING_JUMP_VIEW = R.styleable.ThemeLoadingJumpView;
    public static final int[] PROGRESSBAR = R.styleable.ThemeProgressbar;
    public static final int[] RECT_COLOR_VIEW = R.styleable.ThemeRectColorView;
    public static final int[] RECT_LINEAR_LAYOUT = R.styleable.ThemeRectLinearLayout;
    public static final int[] RECT_RELATIVE_LAYOUT = R.styleable.ThemeRectRelativeLayout;
    public static final int[] RELATIVE_LAYOUT = R.styleable.ThemeRelativeLayout;
}
