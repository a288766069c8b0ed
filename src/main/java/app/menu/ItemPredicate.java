/*
 * A single-method test that decides whether a given menu item matches.
 */
package app.menu;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface ItemPredicate {
    boolean matchesItem(MenuItemImpl item);
}
