package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.I_2;
import androidx.fragment.app.g_2;
import androidx.fragment.app.m_2;

import app.collections.Checks;

/**
 * Base for the app's dialogs. Subclasses supply the layout id and bind their views once the root
 * view is set.
 */
public abstract class BaseDialogFragment extends g_2 {
    public View rootView;

    protected abstract void bindViews();

    /**
     * Exceptions thrown while showing are swallowed, so a failed show just leaves no dialog.
     */
    public final void showInActivity(m_2 activity) {
        Checks.checkParameter(activity, "activity");
        I_2 fragmentManager = activity.o();
        Checks.checkValue(fragmentManager, "getSupportFragmentManager(...)");
        try {
            super.x0(fragmentManager, null);
        } catch (Exception unused) {
        }
    }

    /**
     * The root view must be stored before bindViews, because subclasses reach it through
     * getRootView.
     */
    public final void G(View view) {
        Checks.checkParameter(view, "view");
        Dialog dialog = s0();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        this.rootView = view;
        bindViews();
    }

    public final void onDismiss(DialogInterface dialog) {
        Checks.checkParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    public final void v(Bundle bundle) {
        super.v(bundle);
        w0();
    }

    public final View w(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Checks.checkParameter(inflater, "inflater");
        // The layout is inflated without a parent and is never attached, so its root layout
        // parameters are not resolved against a container.
        return m().inflate(getLayoutId(), null, false);
    }

    public final void x0(I_2 i_2, String str) {
        try {
            super.x0(i_2, str);
        } catch (Exception unused) {
        }
    }

    protected abstract int getLayoutId();

    /**
     * Reading the root before G has stored it goes to Checks.uninitialized, and the method never
     * returns normally.
     */
    public final View getRootView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Checks.uninitialized("root");
        throw null;
    }
}
