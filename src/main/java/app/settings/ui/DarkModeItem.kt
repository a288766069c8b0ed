/*
 * Binds the dark-mode settings row and handles clicks from its radio group. bind stores the
 * Boolean from the item's first field in isDarkMode, which shows or hides vip_tip and also picks
 * what a later radio click does. When isDarkMode is true, a radio click only posts a
 * DarkModeEvent. Otherwise it plays a circular reveal, writes the two night-mode flags, marks the
 * radio as selected and refreshes the theme. darkRadioGroup must be set, directly or through
 * setDarkRadioGroup, before that second path runs.
 */
package app.settings.ui

import android.view.View
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeManager
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.walkr.view.RadioView
import com.caldazo.whitenoise.relax.night.sleep.meow.R
import app.settings.SettingBinder
import app.settings.SettingItem
import event.DarkModeEvent
import app.dialog.DarkModeDialog
import app.eventbus.EventBus
import prefs.ConsentHelper
import ui.widget.CircularRevealView
import ui.widget.RadioGroupManager

class DarkModeItem : SettingBinder() {

    private var isDarkMode = false
    private val darkClickListener = SettingsClickListener(this)
    val radioListener = SettingsRadioClickListener(this)
    lateinit var darkRadioGroup: RadioGroupManager

    fun showDarkModeDialog() {
        showThemePicker()
    }

    private fun showThemePicker() {
        DarkModeDialog(ThemeSettingsLambda(this)).showInActivity(binderContext.activity)
    }

    override fun bind(item: SettingItem?) {
        // item must be non-null with a Boolean first. The value is kept for onRadioChecked, so a
        // rebind changes how later clicks behave.
        isDarkMode = item?.first as Boolean
        containerView.findViewById<ThemeIcon>(R.id.icon).setImageResId(R.drawable.icon_dark_mode)
        containerView.findViewById<ThemeTextView>(R.id.item_title).setText(R.string.setting_dark_title)
        containerView.findViewById<ThemeTextView>(R.id.item_content).setText(R.string.setting_dark_content)
        containerView.setOnClickListener(darkClickListener)

        if (isDarkMode) {
            containerView.findViewById<View>(R.id.vip_tip).visibility = View.VISIBLE
        } else {
            containerView.findViewById<View>(R.id.vip_tip).visibility = View.GONE
        }
    }

    fun onRadioChecked(view: View) {
        if (isDarkMode) {
            EventBus.getDefault().post(DarkModeEvent(null))
        } else {
            val reveal = CircularRevealView.fromView(view)
            reveal.useDefaultDuration()
            reveal.start()
            // For the night flag and the by-system flag, day writes false/false, night writes
            // true/false and system writes true/true. An id outside these three leaves both flags
            // unchanged but still selects the radio and refreshes the theme.
            when (view.id) {
                R.id.day_radio -> {
                    ConsentHelper.putBoolean("KEY_NIGHT_MODE", false)
                    ConsentHelper.putBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)
                }
                R.id.night_radio -> {
                    ConsentHelper.putBoolean("KEY_NIGHT_MODE", true)
                    ConsentHelper.putBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)
                }
                R.id.system_radio -> {
                    ConsentHelper.putBoolean("KEY_NIGHT_MODE", true)
                    ConsentHelper.putBoolean("KEY_NIGHT_MODE_BY_SYSTEM", true)
                }
            }
            // This throws if darkRadioGroup was never set or if the view is not a RadioView.
            darkRadioGroup.selectRadio(view as RadioView)
            ThemeManager.getInstance().refresh()
        }
    }

    companion object {
        @JvmStatic
        fun getRadioListener(item: DarkModeItem) = item.radioListener

        @JvmStatic
        fun getDarkRadioGroup(item: DarkModeItem) = item.darkRadioGroup

        @JvmStatic
        fun setDarkRadioGroup(item: DarkModeItem, group: RadioGroupManager) {
            item.darkRadioGroup = group
        }

        @JvmStatic
        fun showDarkModeDialog(item: DarkModeItem) = item.showDarkModeDialog()

        @JvmStatic
        fun onRadioChecked(item: DarkModeItem, view: View) = item.onRadioChecked(view)
    }
}
