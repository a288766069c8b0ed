/*
 * Contract for an object that presents a MenuBuilder. initForMenu sets it up, updateMenuView
 * refreshes it, and it passes on close and submenu events. It can also expand or collapse an
 * item's action view, and setCallback supplies the listener for its events.
 */
package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface MenuPresenter {
    boolean collapseItemActionView(MenuItemImpl item);

    boolean expandItemActionView(MenuItemImpl item);

    void initForMenu(Context context, MenuBuilder menu);

    boolean isShown();

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void setCallback(PresenterCallback cb);

    void updateMenuView(boolean cleared);
}
