/*
 * Partial MenuPresenter that keeps an ActionMenuView's children in step with the items of a
 * MenuBuilder. initForMenu supplies the menu. updateMenuView does nothing until menuView is set,
 * and it binds no item views while menu is null. Subclasses choose which items get a view
 * (shouldIncludeItem), fill each view (bindItemView) and drop surplus children
 * (shouldRemoveChildView). Submenu and close events go to the PresenterCallback given to
 * setCallback.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import java.util.ArrayList;

public abstract class MenuPresenterBase implements MenuPresenter {
    /**
     * Holds the constructor's context. initForMenu replaces context and inflater but leaves this
     * field unchanged.
     */
    protected Context appContext;

    protected Context context;

    private PresenterCallback callback;

    private int itemLayoutRes;

    protected LayoutInflater inflater;

    public MenuBuilder menu;

    public ActionMenuView menuView;

    public MenuPresenterBase(Context context) {
        appContext = context;
        inflater = LayoutInflater.from(context);
        // The fixed item layout. getItemView casts the inflated root to MenuItemView, so this
        // layout's root must implement that interface.
        itemLayoutRes = R.layout.abc_action_menu_item_layout;
    }

    protected abstract boolean shouldRemoveChildView(ViewGroup parent, int childIndex);

    public abstract void bindItemView(MenuItemImpl item, MenuItemView itemView);

    public abstract boolean shouldIncludeItem(MenuItemImpl item);

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.menu = menu;
    }

    @Override
    public final void setCallback(PresenterCallback cb) {
        this.callback = cb;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A null subMenu falls back to this.menu. With no callback set, the event is reported as
        // not handled and false is returned.
        MenuBuilder menu = subMenu;
        if (callback != null) {
            if (subMenu == null) {
                menu = this.menu;
            }
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (this.callback != null) {
            this.callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl item) {
        // Declared final and always false, so subclasses cannot take over collapsing or expanding
        // action views.
        return false;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        ViewGroup group = this.menuView;
        if (group == null) {
            return;
        }
        MenuBuilder menu = this.menu;
        int i = 0;
        if (menu != null) {
            menu.j();
            ArrayList list = menu.p();
            // i2 counts the items included so far and is the child slot for the next view, so
            // included items keep their menu order at positions 0, 1, 2 and on.
            int i2 = 0;
            int size = list.size();
            // reuse or insert a child view for each included item
            for (int i3 = 0; i3 < size; i3++) {
                MenuItemImpl item = (MenuItemImpl) list.get(i3);
                if (shouldIncludeItem(item)) {
                    View vv = group.getChildAt(i2);
                    MenuItemImpl item2 = vv instanceof MenuItemView ? ((MenuItemView) vv).getItemData() : null;
                    View v3 = getItemView(item, vv, group);
                    // When the slot held a view for a different item, its pressed state is cleared
                    // and drawable transitions are jumped to their end. This keeps the old item's
                    // press highlight from showing on the new one.
                    if (item != item2) {
                        v3.setPressed(false);
                        v3.jumpDrawablesToCurrentState();
                    }
                    if (v3 != vv) {
                        // A view taken from elsewhere must first be detached from its old parent,
                        // because ViewGroup.addView throws IllegalStateException for a child that
                        // already has a parent.
                        ViewGroup viewGroup = (ViewGroup) v3.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(v3);
                        }
                        this.menuView.addView(v3, i2);
                    }
                    i2++;
                }
            }
            // Example: take items A, B and C with B excluded and three existing children. A reuses
            // child 0 and C reuses child 1, i ends at 2, and child 2 is offered for removal.
            i = i2;
        }
        // drop leftover child views past the last included item
        while (i < group.getChildCount()) {
            // A true result must mean the child at i was removed: i then stays put and the next
            // child slides into that slot. A false result keeps the child and moves on.
            if (!shouldRemoveChildView(group, i)) {
                i++;
            }
        }

    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl item) {
        return false;
    }

    public final PresenterCallback getCallback() {
        return callback;
    }

    public View getItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
        MenuItemView itemView;
        // An existing MenuItemView is reused as is. Otherwise a new view is inflated with
        // attachToRoot false, which leaves adding it to the caller, here updateMenuView. Either
        // way bindItemView fills the view before it is returned.
        if (convertView instanceof MenuItemView) {
            itemView = (MenuItemView) convertView;
        } else {
            itemView = (MenuItemView) inflater.inflate(itemLayoutRes, parent, false);
        }
        bindItemView(item, itemView);
        return (View) itemView;
    }
}
