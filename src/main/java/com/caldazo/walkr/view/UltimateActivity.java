package com.caldazo.walkr.view;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import app.ui.bottomsheet.BottomSheetActivity;
import ui.widget.LaunchAndFinishListener;

/**
 * A bottom sheet offering the app named by the "package_name" extra; its button opens that app.
 */
public final class UltimateActivity extends BottomSheetActivity {
    public static final int NO_RES = 0;

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // The listener gets this activity's intent, so it sees the package_name extra the sheet
        // was opened with.
        findViewById(R.id.upgrade).setOnClickListener(new LaunchAndFinishListener(this, getIntent()));
    }
}
