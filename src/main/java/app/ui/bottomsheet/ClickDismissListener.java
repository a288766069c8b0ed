/*
 * Forwards every click to BottomSheetActivity.onBackgroundClick, which dismisses the sheet only
 * when the clicked view is its background.
 */
package app.ui.bottomsheet;

import android.view.View;

public final class ClickDismissListener implements View.OnClickListener {
    public final BottomSheetActivity dialog;

    public ClickDismissListener(BottomSheetActivity dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetActivity.onBackgroundClick(this.dialog, view);
    }
}
