/*
 * Activity base class that shows subclass content as a sheet over a dimmed background. onCreate
 * inflates a layout with a background view and a content view and wraps it in a DragLayout. It
 * then slides the content up while fading the background in. Back presses, background taps and
 * long drags all end in animateDismiss, which slides the content down from the current offset and
 * finishes the activity. The dismissing flag is shared with the show and hide listeners and blocks
 * a second animation while one runs. While the activity is alive, its system bars follow
 * ThemeManager's night mode.
 */
package app.ui.bottomsheet;

import app.view.StatusBarHelper;

import listener.ThemeChangeListener;

import app.util.SystemUiUtils;

import util.ViewInflater;
import com.caldazo.walkr.theme.ThemeManager;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public abstract class BottomSheetActivity extends FragmentActivity implements ThemeChangeListener {
    protected View backgroundView;
    protected View contentView;
    protected DragLayout dragLayout;
    protected boolean dismissing = false;
    /**
     * One listener serves both the background and the content. Only clicks on the background id
     * dismiss the sheet, so taps on the content are consumed without closing it.
     */
    private final ClickDismissListener clickListener = new ClickDismissListener(this);
    protected View rootView;

    protected abstract void initData();

    protected abstract void initViews();

    public static void onBackgroundClick(BottomSheetActivity bottomSheetActivity, View v) {
        // This call only throws NullPointerException for a null activity, before the id check.
        bottomSheetActivity.getClass();
        if (v.getId() == R.id.bottom_dialog_background) {
            // An offset of 0 means a full slide from the resting position down to the content
            // height.
            bottomSheetActivity.animateDismiss(0);
        }
    }

    /**
     * DragLayout calls this on a release past its threshold, so the hide starts at the dragged
     * distance instead of at rest.
     */
    static void dismissWithOffset(BottomSheetActivity bottomSheetActivity, int offset) {
        bottomSheetActivity.animateDismiss(offset);
    }

    @Override
    public final void onThemeChanged(boolean isNightMode) {
        applySystemBarStyle();
    }

    protected final void applySystemBarStyle() {
        // Both are needed so setStatusBarColor takes effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_FULLSCREEN and LAYOUT_STABLE let the content draw behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The window's own status bar colour is cleared to transparent before StatusBarHelper is
        // given the theme background colour.
        getWindow().setStatusBarColor(0);
        StatusBarHelper.setStatusBarColor(this, ThemeManager.getInstance().getBackgroundColor());
        // Day mode requests dark status bar icons through SystemUiUtils and, on API 27+, dark
        // navigation bar icons. Night mode clears both light flags on the API levels that define
        // them.
        if (!ThemeManager.getInstance().isNightMode()) {
            SystemUiUtils.setLightStatusBar(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        animateDismiss(0);
    }

    @Override
    protected final void onDestroy() {
        ThemeManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeManager.getInstance().addListener(this);
        applySystemBarStyle();
        // initViews runs before the sheet layout exists, so rootView, contentView and
        // backgroundView are still null there. initData runs after setContentView and can use
        // them.
        initViews();
        View inflate = ViewInflater.inflate(this, R.layout.activity_ultimate);
        this.rootView = inflate;
        // The root stays hidden until the first show frame where the content has a height, so the
        // content is never drawn at rest before it slides in.
        inflate.setVisibility(View.INVISIBLE);
        View findViewById = this.rootView.findViewById(R.id.bottom_dialog_background);
        this.backgroundView = findViewById;
        findViewById.setOnClickListener(this.clickListener);
        View findViewById2 = this.rootView.findViewById(R.id.bottom_dialog_content);
        this.contentView = findViewById2;
        // The content shares the click listener so taps inside it are consumed and do not reach
        // the background.
        findViewById2.setOnClickListener(this.clickListener);
        // The DragLayout becomes the window content and wraps the inflated root, so it can
        // intercept vertical drags on the sheet.
        DragLayout dragLayout = new DragLayout(this, this);
        this.dragLayout = dragLayout;
        dragLayout.addView(this.rootView);
        setContentView(this.dragLayout);
        initData();
        // dismissing also serves as a busy flag. It is set for the whole 400 ms show, so back
        // presses, taps and drags that would dismiss are ignored until ShowAnimatorListener clears
        // it.
        if (!this.dismissing) {
            this.dismissing = true;
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.setInterpolator(new DecelerateInterpolator());
            ofFloat.setDuration(400);
            ofFloat.addUpdateListener(new ShowAnimationUpdateListener(this));
            ofFloat.addListener(new ShowAnimatorListener(this));
            ofFloat.start();
        }
    }

    @Override
    public final void onThemeStyleChanged(String str) {
    }

    /**
     * Dismissal is a no-op while another show or hide animation is running. The offset is the
     * current drag offset, so the hide continues from where the finger left the sheet.
     */
    private void animateDismiss(int offset) {
        if (this.dismissing) {
            return;
        }
        this.dismissing = true;
        // The value runs from 1 to 0. HideAnimationUpdateListener maps it to a translation from
        // offset down to the content height and to a fading background. HideAnimatorListener then
        // finishes the activity.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.setDuration(400);
        ofFloat.addUpdateListener(new HideAnimationUpdateListener(this, offset));
        ofFloat.addListener(new HideAnimatorListener(this));
        ofFloat.start();
    }
}
