/*
 * Contract for a view that is bound to one menu item, exposes that item and reports whether it
 * shows an icon.
 */
package app.menu;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemView {
    MenuItemImpl getItemData();

    boolean hasIcon();

    void initialize(MenuItemImpl itemData);
}
