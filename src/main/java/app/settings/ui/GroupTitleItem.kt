/*
 * Shows the item's first value as the group title text; it must be a non-null String.
 */
package app.settings.ui

import com.caldazo.walkr.theme.ThemeIndexTextView
import com.caldazo.whitenoise.relax.night.sleep.meow.R
import app.settings.SettingBinder
import app.settings.SettingItem

class GroupTitleItem : SettingBinder() {

    override fun bind(item: SettingItem?) {
        val title = item?.first as String
        containerView.findViewById<ThemeIndexTextView>(R.id.setting_group_title).updateText(title)
    }
}
