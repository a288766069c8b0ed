package app.util;

import android.util.SparseArray;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Caches {@link View#findViewById} lookups inside a view's subtree.
 * <p>
 * The view found by the last lookup is kept as the current view.
 */
public final class ViewCache {

    static {
        new WeakHashMap<>();
    }

    private View rootView;
    private View currentView;
    /**
     * Keyed by view id; a view is looked up at most once while it stays cached.
     */
    private final SparseArray<View> viewsById = new SparseArray<>();

    public ViewCache(View rootView) {
        this.rootView = rootView;
        this.currentView = rootView;
    }

    /**
     * Looks up {@code id} within the root view, caching the result.
     *
     * @see View#findViewById(int)
     */
    public final void findViewById(int id) {
        View view = viewsById.get(id);
        // A miss, or a cached null, always triggers a fresh lookup, so ids absent from the tree
        // are searched each call.
        if (view == null) {
            View root = this.rootView;
            // With no root view the lookup result is null.
            if (root != null) {
                view = root.findViewById(id);
            } else {
                view = null;
            }
            viewsById.put(id, view);
        }
        // Set even when nothing was found, so the current view can become null.
        this.currentView = view;
    }

    
    public final View getRootView() {
        return this.rootView;
    }

    public final View getCurrentView() {
        return this.currentView;
    }

    /**
     * Clear after the subtree changes, or stale views keep being returned.
     */
    public final void clearCache() {
        this.viewsById.clear();
    }
}
