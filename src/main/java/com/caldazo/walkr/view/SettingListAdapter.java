/*
 * Backs a RecyclerView of settings rows drawn from three lists that subclasses fill and that are
 * shown as one sequence: head, then body, then tail. getItemCount and getItem map positions onto
 * that sequence, and getItemViewType passes each row's type to onCreateViewHolder.
 * onCreateViewHolder turns the type into a BindingViewHolder whose ItemBinding wraps an inflated
 * layout and one binder. Data is bound when a holder attaches to the window and unbound when it
 * detaches, not in onBindViewHolder. boundHolders records the holders bound at any moment. A
 * subclass can replace all per-type layouts by returning a container from createHolderContainer.
 */
package com.caldazo.walkr.view;

import app.settings.ui.AboutGroupItem;
import app.settings.ui.AboutSettingBinder;
import app.settings.ui.AppsSettingBinder;
import app.settings.ui.DarkModeItem;
import app.settings.ui.DividerMarginItem;
import app.settings.ui.GoWithIconItem;
import app.settings.ui.GroupTitleItem;
import app.settings.ui.HeaderFooterItem;
import app.settings.ui.HeaderFooterWidthItem;
import app.settings.ui.HeaderMarginItem;
import app.settings.ui.MeowItemBinder;
import app.settings.ui.RateItem;

import ui.widget.BindingViewHolder;

import app.settings.SettingItem;
import ui.binding.ItemBinding;
import util.ViewInflater;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 设置列表的适配器，里面有一些通用接口
 */
public abstract class SettingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows shown first; positions 0 to headItems.size() - 1 map here.
     */
    protected ArrayList<SettingItem> headItems = new ArrayList<>();
    /**
     * Main rows placed after headItems; getItem subtracts the head size to index into this list.
     */
    protected ArrayList<SettingItem> bodyItems = new ArrayList<>();
    /**
     * Rows shown last; a position reaches here only after it passes both head and body ranges.
     */
    protected ArrayList<SettingItem> tailItems = new ArrayList<>();

    /**
     * Holders whose binding currently holds an item: added on attach, removed on detach. Being a
     * HashSet, a holder attached twice without a detach is stored once.
     */
    protected HashSet<BindingViewHolder> boundHolders = new HashSet<>();

    public SettingListAdapter() {
        new Handler(Looper.getMainLooper());
    }

    /************************************************************
     * Adapter 的方法
     ************************************************************/

    @Override
    public final int getItemCount() {
        // Matches the ranges getItem covers, so every position below this count resolves to a
        // non-null item.
        return bodyItems.size() + headItems.size() + tailItems.size();
    }

    /**
     * The view type comes straight from the item's type, so every SettingItem type needs a case in
     * onCreateViewHolder(). Unknown types fall through to the blank default view. If getItem returns null for an
     * out-of-range position, reading type throws.
     */
    @Override
    public final int getItemViewType(int position) {
        SettingItem item = getItem(position);
        return item.type;
    }

    /**
     * Every branch returns a BindingViewHolder, which the casts in onViewAttachedToWindow and
     * onViewDetachedFromWindow rely on.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Asked again for each new holder; a non-null result skips the switch, so viewType is
        // ignored and nothing is inflated from parent.
        ItemBinding containerBinding = createHolderContainer();
        if (containerBinding != null) {
            return new BindingViewHolder(containerBinding);
        }
        // Each known type inflates its layout against parent, wraps it in a fresh ItemBinding and
        // puts a single binder at index 0. Some types share a layout and differ only in binder:
        // 666012, 666014 and 666015 all use setting_item_go.
        switch (viewType) {
            case 666001: {
                ViewGroup container = (ViewGroup) ViewInflater.inflate(parent, R.layout.setting_group_flat, false);
                ItemBinding containerBinding2 = new ItemBinding(container);
                containerBinding2.add(0, new AboutGroupItem());
                return new BindingViewHolder(containerBinding2);
            }
            case 666002: {
                ViewGroup container = (ViewGroup) ViewInflater.inflate(parent, R.layout.setting_group_flat, false);
                ItemBinding containerBinding2 = new ItemBinding(container);
                containerBinding2.add(0, new AppsSettingBinder());
                return new BindingViewHolder(containerBinding2);
            }
            case 666004: {
                ViewGroup container = (ViewGroup) ViewInflater.inflate(parent, R.layout.card_swipe_header, false);
                ItemBinding containerBinding2 = new ItemBinding(container);
                containerBinding2.add(0, new HeaderMarginItem());
                return new BindingViewHolder(containerBinding2);
            }
            case 666005: {
                ViewGroup container = (ViewGroup) ViewInflater.inflate(parent, R.layout.common_divider, false);
                ItemBinding containerBinding2 = new ItemBinding(container);
                containerBinding2.add(0, new HeaderFooterItem());
                return new BindingViewHolder(containerBinding2);
            }
            case 666006: {
                ViewGroup container = (ViewGroup) ViewInflater.inflate(parent, R.layout.common_divider_line, false);
                ItemBinding containerBinding2 = new ItemBinding(container);
                containerBinding2.add(0, new DividerMarginItem());
                return new BindingViewHolder(containerBinding2);
            }
            case 666007: {
                ViewGroup container = (ViewGroup) ViewInflater.inflate(parent, R.layout.common_divider_horizon, false);
                ItemBinding containerBinding2 = new ItemBinding(container);
                containerBinding2.add(0, new HeaderFooterWidthItem());
                return new BindingViewHolder(containerBinding2);
            }
            case 666011: {
                ViewGroup container = (ViewGroup) ViewInflater.inflate(parent, R.layout.setting_group_title, false);
                ItemBinding containerBinding2 = new ItemBinding(container);
                containerBinding2.add(0, new GroupTitleItem());
                return new BindingViewHolder(containerBinding2);
            }
            case 666012: {
                ViewGroup container = (ViewGroup) ViewInflater.inflate(parent, R.layout.setting_item_go, false);
                ItemBinding containerBinding2 = new ItemBinding(container);
                containerBinding2.add(0, new DarkModeItem());
                return new BindingViewHolder(containerBinding2);
            }
            case 666014: {
                ViewGroup container = (ViewGroup) ViewInflater.inflate(parent, R.layout.setting_item_go, false);
                ItemBinding containerBinding2 = new ItemBinding(container);
                containerBinding2.add(0, new RateItem());
                return new BindingViewHolder(containerBinding2);
            }
            case 666015: {
                ViewGroup container = (ViewGroup) ViewInflater.inflate(parent, R.layout.setting_item_go, false);
                ItemBinding containerBinding2 = new ItemBinding(container);
                containerBinding2.add(0, new GoWithIconItem());
                return new BindingViewHolder(containerBinding2);
            }
            case 666016: {
                ViewGroup container = (ViewGroup) ViewInflater.inflate(parent, R.layout.setting_item_desc, false);
                ItemBinding containerBinding2 = new ItemBinding(container);
                containerBinding2.add(0, new AboutSettingBinder());
                return new BindingViewHolder(containerBinding2);
            }
            case 666017: {
                ViewGroup container = (ViewGroup) ViewInflater.inflate(parent, R.layout.setting_item_meow, false);
                ItemBinding containerBinding2 = new ItemBinding(container);
                containerBinding2.add(0, new MeowItemBinder());
                return new BindingViewHolder(containerBinding2);
            }
            // A type with no case gets an empty plain View, so such an item shows as a blank row
            // rather than failing.
            default:
                return new BindingViewHolder(
                        new ItemBinding(new View(parent.getContext()))
                );
        }
    }

    /**
     * Binding is left empty on purpose. Data is bound on attach in onViewAttachedToWindow() and released on detach in
     * onViewDetachedFromWindow().
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Binding happens when the holder attaches, using the holder's current position from getAdapterPosition(). It
     * must be paired with onViewDetachedFromWindow(), which unbinds and removes the holder from boundHolders.
     */
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        // The position is read at attach time, so the item chosen matches where the holder sits
        // when it becomes visible.
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        SettingItem item = getItem(holder.getAdapterPosition());
        holder.binding.bind(item);
        // Added only after bind succeeds, so the set never lists a holder whose binding has not
        // received an item.
        boundHolders.add(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // Pairs with the bind on attach, so a detached holder keeps no item until it is attached
        // again.
        holder.binding.unbind();
        // Removing a holder that is not in the set has no effect.
        boundHolders.remove(holder);
    }

    // 返回非 null 时，所有 viewType 都使用这个容器
    protected abstract ItemBinding createHolderContainer();

    /************************************************************
     * 实现上边的接口需要用到的一些方法
     ************************************************************/

    // 按 head、body、tail 的顺序取数据，超出范围返回 null
    public final SettingItem getItem(int position) {
        // Example with 2 head, 3 body and 1 tail items: position 1 gives headItems[1], 4 gives
        // bodyItems[2], 5 gives tailItems[0], and 6 or higher gives null.
        int bodySize = bodyItems.size();
        int headSize = headItems.size();
        int tailSize = tailItems.size();

        if (position < headSize) {
            return headItems.get(position);
        }
        if (position < headSize + bodySize) {
            return bodyItems.get(position - headSize);
        }
        if (position < headSize + bodySize + tailSize) {
            return tailItems.get(position - headSize - bodySize);
        }
        return null;
    }
}
