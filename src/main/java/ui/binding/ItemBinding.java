package ui.binding;

import android.util.SparseArray;
import android.view.View;

import app.settings.SettingBinder;
import app.settings.SettingItem;
import app.viewhost.ViewHost;

/**
 * A row view with the binders that fill it, each in its own slot.
 */
public final class ItemBinding {
    private final View root;
    private final SparseArray<SettingBinder> binders = new SparseArray<>();

    public ItemBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * A second binder in the same slot replaces the first. Each binder gets its own ViewHost on
     * the shared root.
     */
    public void add(int slot, SettingBinder binder) {
        binder.setRoot(root);
        binder.setHost(new ViewHost(root));
        binders.put(slot, binder);
    }

    public void bind(SettingItem item) {
        // SparseArray keeps its keys sorted, so binders run in ascending slot order.
        for (int i = 0; i < binders.size(); i++) {
            binders.valueAt(i).bind(item);
        }
    }

    public void unbind() {
        for (int i = 0; i < binders.size(); i++) {
            binders.valueAt(i).onDestroyView();
        }
    }
}
