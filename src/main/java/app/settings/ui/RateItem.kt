package app.settings.ui

import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.whitenoise.relax.night.sleep.meow.R
import app.settings.SettingBinder
import app.settings.SettingItem
import app.dialog.RateDialog

/**
 * Rate row that opens the rating dialog with a package string resource id and a name.
 */
class RateItem : SettingBinder() {

    override fun bind(item: SettingItem?) {
        // first must be an Int resource id and second a String; otherwise the casts throw.
        val packageName = item?.first as Int
        val name = item.second as String

        containerView.findViewById<ThemeIcon>(R.id.icon).setImageResId(R.drawable.icon_rate)
        containerView.findViewById<ThemeTextView>(R.id.item_title).setText(R.string.setting_rate_title)
        containerView.findViewById<ThemeTextView>(R.id.item_content).setText(R.string.setting_rate_content)
        containerView.setOnClickListener(ItemClickListener(this, packageName, name))
    }

    /**
     * Invoked from the click listener with the values captured at bind.
     */
    fun openPage(pkgResId: Int, name: String) {
        RateDialog.show(binderContext.activity, pkgResId, name)
    }

    companion object {
        @JvmStatic
        fun openPage(item: RateItem, pkgResId: Int, name: String) = item.openPage(pkgResId, name)
    }
}
