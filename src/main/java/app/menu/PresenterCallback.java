/*
 * Receives menu-close events and requests to open a submenu, where the boolean result reports
 * whether the request was handled.
 */
package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface PresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
