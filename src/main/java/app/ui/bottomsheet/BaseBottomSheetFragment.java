/*
 * Fragment base class that inflates the subclass's layout, keeps the created view and then calls
 * setupViews. The order is fixed: onCreateView inflates getLayoutId(), then onViewCreated stores
 * the view in rootView before setupViews runs. Subclasses may therefore call getRootView from
 * setupViews, but not earlier.
 */
package app.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBottomSheetFragment extends Fragment {
    protected View rootView;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is stored before setupViews runs, so getRootView already succeeds inside
        // setupViews.
        this.rootView = view;
        setupViews();
    }

    protected abstract int getLayoutId();

    /**
     * Valid only after onViewCreated has run. Before that, throwUninitialized reports "root",
     * and the throw keeps the compiler satisfied.
     */
    protected final View getRootView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("root");
        throw null;
    }

    protected abstract void setupViews();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with no parent and attachToRoot false, because the fragment
        // framework attaches the returned view itself. With no parent, the layout params on the
        // XML root are not applied. The fragment's own getLayoutInflater is used, not the inflater
        // passed in.
        return getLayoutInflater().inflate(getLayoutId(), null, false);
    }
}
