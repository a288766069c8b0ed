package app.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import app.settings.SettingsClickListener;

/**
 * Asks for a rating: the rate button opens the app's store page, the close button dismisses.
 */
public final class RateDialog extends BaseDialogFragment {
    public static final int flags = 0;
    private int iconRes;
    private String title;

    /**
     * The fields are filled in before the dialog is shown, because bindViews reads them.
     */
    public static void show(FragmentActivity activity, int iconRes, String title) {
        RateDialog dialog = new RateDialog();
        dialog.iconRes = iconRes;
        dialog.title = title;
        dialog.showInActivity(activity);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.dialog_rate;
    }

    @Override
    protected final void bindViews() {
        ((ImageView) getRootView().findViewById(R.id.rate_icon)).setImageResource(iconRes);
        ((TextView) getRootView().findViewById(R.id.dialog_title)).setText(title);
        getRootView().findViewById(R.id.button_positive).setOnClickListener(new RateClickListener(this));
        // Code 1 picks the close action in SettingsClickListener; the other button opens the store
        // page.
        getRootView().findViewById(R.id.button_negative).setOnClickListener(new SettingsClickListener(1, this));
    }
}
