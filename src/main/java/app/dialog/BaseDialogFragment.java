package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for the app's dialogs. Subclasses supply the layout id and bind their views once the root
 * view is set.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public View rootView;

    protected abstract void bindViews();

    /**
     * Shows the dialog at once, so its views are bound when this returns and a caller may dismiss
     * it straight away. Exceptions thrown while showing are swallowed, so a failed show just leaves
     * no dialog.
     */
    public final void showInActivity(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        try {
            super.showNow(fragmentManager, null);
        } catch (Exception unused) {
        }
    }

    /**
     * The root view must be stored before bindViews, because subclasses reach it through
     * getRootView.
     */
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        this.rootView = view;
        bindViews();
    }

    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, R.style.theme_dialog);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent and is never attached, so its root layout
        // parameters are not resolved against a container.
        return getLayoutInflater().inflate(getLayoutId(), null, false);
    }

    public final void showNow(FragmentManager fragmentManager, String tag) {
        try {
            super.showNow(fragmentManager, tag);
        } catch (Exception unused) {
        }
    }

    protected abstract int getLayoutId();

    /**
     * Reading the root before onViewCreated has stored it goes to
     * throwUninitializedPropertyAccessException, and the method never returns normally.
     */
    public final View getRootView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("root");
        throw null;
    }
}
