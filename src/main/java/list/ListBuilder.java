package list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.walkr.view.SettingListAdapter;

import java.util.Collections;
import java.util.List;

import app.settings.SettingItem;
import section.SettingSection;
import ui.binding.ItemBinding;

/**
 * Fills a list with sections and single rows; each row type uses its own layout and binder.
 */
public final class ListBuilder {
    private final ListAdapter adapter = new ListAdapter();

    /**
     * Sets a vertical linear layout manager and the adapter together, so rows can be added right
     * away.
     */
    public ListBuilder(RecyclerView container) {
        container.setLayoutManager(new LinearLayoutManager(container.getContext()));
        container.setAdapter(adapter);
    }

    public void addSection(SettingSection section) {
        // Adds the rows the section holds now; rows it gains later are not shown.
        adapter.add(section.getItems());
    }

    public void addItem(SettingItem item) {
        adapter.add(Collections.singletonList(item));
    }

    private static final class ListAdapter extends SettingListAdapter {

        void add(List<SettingItem> items) {
            // The count before adding is the first new position; an empty list inserts nothing.
            int start = getItemCount();
            bodyItems.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }

        @Override
        protected ItemBinding createHolderContainer() {
            return null;
        }
    }
}
