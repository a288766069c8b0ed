/*
 * Contract for a popup list that can be shown, dismissed, checked for visibility and asked for its
 * ListView.
 */
package app.menu;

import android.widget.ListView;

public interface ListPopup {
    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();
}
