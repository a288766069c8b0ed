/*
 * DarkModeDialog puts its content inside the shared dialog_custom frame. bindViews passes
 * dialog_dark_mode and the content_container view to ViewInflater.inflate with attach set to true,
 * hides both buttons because both flags are final false, and attaches the click listeners. It then
 * hands the root view to the caller's initView function.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import kotlin.jvm.functions.Function1;
import util.ViewInflater;

public final class DarkModeDialog extends BaseDialogFragment {
    /**
     * This is the inner content layout. The outer frame comes from getLayoutId, so the two ids
     * must not be swapped.
     */
    private final int layoutId = R.layout.dialog_dark_mode;
    private Function1 initView;
    private final boolean showNegativeButton = false;
    private final boolean showPositiveButton = false;

    public DarkModeDialog(Function1 initView) {
        super();
        this.initView = initView;
    }

    @SuppressLint("SetTextI18n")
    protected final void bindViews() {
        ViewInflater.inflate((ViewGroup) getRootView().findViewById(R.id.content_container), layoutId, true);
        if (showPositiveButton) {
            getRootView().findViewById(R.id.button_positive).setVisibility(View.VISIBLE);
        } else {
            getRootView().findViewById(R.id.button_positive).setVisibility(View.GONE);
        }
        if (showNegativeButton) {
            getRootView().findViewById(R.id.button_negative).setVisibility(View.VISIBLE);
        } else {
            getRootView().findViewById(R.id.button_negative).setVisibility(View.GONE);
        }
        getRootView().findViewById(R.id.button_positive)
                .setOnClickListener(new DarkModePositiveListener(this));
        getRootView().findViewById(R.id.button_negative)
                .setOnClickListener(new DarkModeNegativeListener(this));
        // This runs last, so initView sees the inflated content and the final button visibility
        // and listeners, and can change any of them.
        this.initView.invoke(getRootView());
    }

    protected final int getLayoutId() {
        return R.layout.dialog_custom;
    }

}
