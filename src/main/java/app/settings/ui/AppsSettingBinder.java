/*
 * Binds the apps group of the settings screen. It sets the group title, then inflates a single
 * item with a fixed icon, title and content text. The item's click is wired to the action the
 * SettingItem carries: OpenActivityListener opens an activity, ShowDialogListener shows an upgrade
 * dialog, or a caller-supplied listener runs.
 */
package app.settings.ui;

import app.settings.SettingItem;
import app.settings.SettingBinder;
import util.ViewInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeIndexTextView;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public final class AppsSettingBinder extends SettingBinder {
    @Override
    public final void bind(SettingItem data) {
        // A row with none of the three actions is hidden and returns before its views are touched.
        if (data.activityClass == null && data.dialogTitle == null && data.clickListener == null) {
            root.setVisibility(View.GONE);
            return;
        }
        // A row hidden by an earlier bind shows again once it has an action.
        root.setVisibility(View.VISIBLE);
        ViewGroup container = (ViewGroup) root.findViewById(R.id.item_container);
        // Clearing the container first stops repeated binds of the same view from stacking
        // duplicate items.
        container.removeAllViews();
        ThemeIndexTextView title = (ThemeIndexTextView) root.findViewById(R.id.setting_group_title);
        title.updateText(title.getResources().getString(R.string.setting_group_apps));
        ViewGroup item = (ViewGroup) ViewInflater.inflate(root.getContext(), R.layout.setting_item_go);
        container.addView(item);
        ((ThemeIcon) item.findViewById(R.id.icon)).setImageResId(R.drawable.icon_vip);
        ((ThemeTextView) item.findViewById(R.id.item_title)).setText(R.string.setting_ultimate_title);
        ((ThemeTextView) item.findViewById(R.id.item_content)).setText(R.string.setting_ultimate_content);
        // activityClass wins over dialogTitle, which wins over clickListener. For example, an item
        // with both activityClass and dialogTitle opens the activity, and dialogTitle is passed
        // along as its package_name extra.
        if (data.activityClass != null) {
            item.setOnClickListener(new OpenActivityListener(data));
        } else if (data.dialogTitle != null) {
            item.setOnClickListener(new ShowDialogListener(data));
        } else {
            // Given the check at the top, this branch is reached only with a non-null
            // clickListener. The cast throws ClassCastException if that value is not a
            // View.OnClickListener.
            item.setOnClickListener((View.OnClickListener) data.clickListener);
        }
    }
}
