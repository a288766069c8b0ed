/*
 * Listener that is told when a menu is dismissed or when a MenuBuilder is selected.
 */
package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemCallback {
    void onMenuDismissed();

    void onMenuSelected(MenuBuilder menu);
}
