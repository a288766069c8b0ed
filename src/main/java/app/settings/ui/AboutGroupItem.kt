/*
 * Builds the about group in the settings list, with a rate row, a privacy row only when a URL is
 * present, and an about row that shows the app version. The SettingItem carries the URL in first,
 * an icon resource id in second and a title in third. The icon id and title go to the rate row's
 * TextClickListener. openPage, called directly or through its JvmStatic companion form, shows
 * RateDialog on the binder's activity with those two values.
 */
package app.settings.ui

import android.annotation.SuppressLint
import android.view.ViewGroup
import app.AppVersion
import app.settings.SettingBinder
import app.settings.SettingItem
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeIndexTextView
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.whitenoise.relax.night.sleep.meow.R
import app.dialog.RateDialog
import util.ViewInflater

class AboutGroupItem : SettingBinder() {

    @SuppressLint("SetTextI18n")
    override fun bind(item: SettingItem?) {
        // Both casts need a non-null item with an Int second and a String third; with a null item
        // the cast throws instead of skipping the row.
        val iconRes = item?.second as Int
        val title = item.third as String

        val itemContainer = containerView.findViewById<ViewGroup>(R.id.item_container)
        // Clearing the container first stops a rebind from adding a second copy of every row.
        itemContainer.removeAllViews()

        val groupTitle = containerView.findViewById<ThemeIndexTextView>(R.id.setting_group_title)
        groupTitle.updateText(groupTitle.resources.getString(R.string.setting_group_about))

        // 评价我们
        val rateView = ViewInflater.inflate(binderContext.context, R.layout.setting_item_go)
        itemContainer.addView(rateView)
        rateView.findViewById<ThemeIcon>(R.id.icon).setImageResId(R.drawable.icon_rate)
        rateView.findViewById<ThemeTextView>(R.id.item_title).setText(R.string.setting_rate_title)
        rateView.findViewById<ThemeTextView>(R.id.item_content).setText(R.string.setting_rate_content)
        rateView.setOnClickListener(TextClickListener(this, iconRes, title))

        // 隐私政策和条款
        val url = item.first
        // Without a URL the privacy row is left out, so the container holds two rows instead of
        // three. PrivacyClickListener later casts this same first value to String.
        if (url != null) {
            val privacy = ViewInflater.inflate(binderContext.context, R.layout.setting_item_go)
            itemContainer.addView(privacy)
            privacy.findViewById<ThemeIcon>(R.id.icon).setImageResId(R.drawable.icon_privacy)
            privacy.findViewById<ThemeTextView>(R.id.item_title).setText(R.string.setting_privacy_title)
            privacy.findViewById<ThemeTextView>(R.id.item_content).setText(R.string.setting_privacy_content)
            privacy.setOnClickListener(PrivacyClickListener(item))
        }

        // 关于此应用
        val about = ViewInflater.inflate(binderContext.context, R.layout.setting_item_desc)
        itemContainer.addView(about)
        about.findViewById<ThemeIcon>(R.id.icon).setImageResId(R.drawable.icon_about)
        about.findViewById<ThemeTextView>(R.id.item_title).setText(R.string.setting_about_title)
        // The version name is joined straight after the resource text, so any space between them
        // must come from the string resource itself.
        about.findViewById<ThemeTextView>(R.id.item_content).setText(rateView.context.resources.getString(R.string.setting_about_content) + AppVersion.versionName(rateView.context))
    }

    fun openPage(iconRes: Int, title: String) {
        RateDialog.show(binderContext.activity, iconRes, title)
    }

    companion object {
        @JvmStatic
        fun openPage(item: AboutGroupItem, iconRes: Int, title: String) = item.openPage(iconRes, title)
    }
}
