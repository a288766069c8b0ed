/*
 * Binds a single rate row with a fixed icon and fixed texts, and passes the item's first and
 * second values to ItemClickListener. openPage, called directly or through its JvmStatic companion
 * form, shows RateDialog on the binder's activity.
 */
package app.settings.ui

import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.whitenoise.relax.night.sleep.meow.R
import app.settings.SettingBinder
import app.settings.SettingItem
import app.dialog.RateDialog

/**
 * Rate row that opens the rating dialog with an icon resource id and a title.
 */
class RateItem : SettingBinder() {

    override fun bind(item: SettingItem?) {
        // Here the icon id is first and the title is second, one position earlier than in
        // AboutGroupItem. The item must be non-null, or the cast throws.
        val iconRes = item?.first as Int
        val title = item.second as String

        containerView.findViewById<ThemeIcon>(R.id.icon).setImageResId(R.drawable.icon_rate)
        containerView.findViewById<ThemeTextView>(R.id.item_title).setText(R.string.setting_rate_title)
        containerView.findViewById<ThemeTextView>(R.id.item_content).setText(R.string.setting_rate_content)
        containerView.setOnClickListener(ItemClickListener(this, iconRes, title))
    }

    fun openPage(iconRes: Int, title: String) {
        RateDialog.show(binderContext.activity, iconRes, title)
    }

    companion object {
        @JvmStatic
        fun openPage(item: RateItem, iconRes: Int, title: String) = item.openPage(iconRes, title)
    }
}
