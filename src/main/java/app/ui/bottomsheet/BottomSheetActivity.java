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
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public abstract class BottomSheetActivity extends FragmentActivity implements ThemeChangeListener {
    protected View backgroundView;
    protected View contentView;
    protected DragLayout dragLayout;
    /**
     * Acts as the busy flag for both the show and hide animations. While it is true, further
     * dismiss requests are ignored.
     */
    protected boolean dismissing = false;
    private final ClickDismissListener clickListener = new ClickDismissListener(this);
    protected View rootView;

    protected abstract void initData();

    protected abstract void initViews();

    public static void onBackgroundClick(BottomSheetActivity bottomSheetActivity, View v) {
        bottomSheetActivity.getClass();
        // Taps on the content also reach here, but only the background id dismisses the sheet.
        if (v.getId() == R.id.bottom_dialog_background) {
            bottomSheetActivity.animateDismiss(0);
        }
    }

    static void dismissWithOffset(BottomSheetActivity bottomSheetActivity, int i) {
        bottomSheetActivity.animateDismiss(i);
    }

    @Override
    public final void onThemeChanged(boolean z) {
        applySystemBarStyle();
    }

    protected final void applySystemBarStyle() {
        // MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and 67108864 is FLAG_TRANSLUCENT_STATUS.
        // Both are needed so setStatusBarColor takes effect.
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().clearFlags(67108864);
        // 1024 (LAYOUT_FULLSCREEN) and 256 (LAYOUT_STABLE) let the content draw behind the status
        // bar.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | 1024 | 256);
        getWindow().setStatusBarColor(0);
        StatusBarHelper.setStatusBarColor(this, ThemeManager.getInstance().getBackgroundColor());
        if (!ThemeManager.getInstance().isNightMode()) {
            SystemUiUtils.setLightStatusBar(this);
            if (Build.VERSION.SDK_INT >= 27) {
                // 16 is SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, which needs API 27.
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | 16);
            }
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                // -8193 clears LIGHT_STATUS_BAR (8192), and -17 below clears the light navigation
                // bar flag (16).
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & -8193);
            }
            if (Build.VERSION.SDK_INT >= 27) {
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & -17);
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
        // initViews runs before the layout is inflated, so it cannot use backgroundView or
        // contentView.
        initViews();
        View inflate = ViewInflater.inflate(this, R.layout.activity_ultimate);
        this.rootView = inflate;
        // The layout starts invisible and is shown on the first animation frame that has a
        // measured height.
        inflate.setVisibility(4);
        View findViewById = this.rootView.findViewById(R.id.bottom_dialog_background);
        this.backgroundView = findViewById;
        findViewById.setOnClickListener(this.clickListener);
        View findViewById2 = this.rootView.findViewById(R.id.bottom_dialog_content);
        this.contentView = findViewById2;
        findViewById2.setOnClickListener(this.clickListener);
        DragLayout dragLayout = new DragLayout(this, this);
        this.dragLayout = dragLayout;
        dragLayout.addView(this.rootView);
        setContentView(this.dragLayout);
        initData();
        // Reuses the dismissing flag to block back or tap dismissals until the show animation
        // ends.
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
     * Dismissal is a no-op while another show or hide animation is running. The value i is the
     * current drag offset, so the hide continues from where the finger left the sheet.
     */
    private void animateDismiss(int i) {
        if (this.dismissing) {
            return;
        }
        this.dismissing = true;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.setDuration(400);
        ofFloat.addUpdateListener(new HideAnimationUpdateListener(this, i));
        ofFloat.addListener(new HideAnimatorListener(this));
        ofFloat.start();
    }
}
