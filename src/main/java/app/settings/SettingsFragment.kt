/*
 * Binds the settings screen: it shows or hides the VIP entry, sizes the discount label and wires
 * the dark-mode, 24-hour and seconds controls. Each switch choice is written through ConsentHelper
 * and then pushed into the SoundViewModel. The companion functions take the fragment as an
 * explicit owner and hold the click handling. The theme handler relies on darkRadioGroup, which
 * only setDarkRadioGroup assigns.
 */
package app.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import prefs.ConsentHelper
import app.dialog.DarkModeDialog
import app.runtime.PurchaseActivity
import app.runtime.StringCache
import app.sound.SoundViewModel
import com.caldazo.walkr.theme.ThemeManager
import com.caldazo.walkr.theme.ThemeSwitch
import com.caldazo.walkr.view.RadioView
import com.caldazo.whitenoise.relax.night.sleep.meow.R
import ui.widget.CircularRevealView
import ui.widget.RadioGroupManager

class SettingsFragment : SettingBinder() {
    /**
     * Nothing in bind assigns this, so reading it before setDarkRadioGroup has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var darkRadioGroup: RadioGroupManager

    private val darkClickListener = DarkModeClickListener(this)

    private val radioClickListener = ThemeRadioClickListener(this)

    override fun onDestroyView() {
    }

    override fun bind(item: SettingItem?) {
        if (StringCache.isVip()) {
            root.findViewById<View>(R.id.item_vip).visibility =  View.GONE
        } else {
            root.findViewById<View>(R.id.item_vip).visibility = View.VISIBLE
        }
        val str = host.context.getString(R.string.vip_discount);
        // A one-character discount string gets the larger 30sp text and hides the percent view.
        // Any longer string gets 24sp and shows the percent view.
        if (str.length == 1) {
            root.findViewById<TextView>(R.id.discount_num).textSize = 30f
            root.findViewById<View>(R.id.discount_percent).visibility = View.GONE
        } else {
            root.findViewById<TextView>(R.id.discount_num).textSize = 24f
            root.findViewById<View>(R.id.discount_percent).visibility = View.VISIBLE
        }

        root.findViewById<View>(R.id.item_vip).setOnClickListener(VipItemClickListener(this))

        val owner = host.activity
        val helper = liveDataHelper
        val vipType = (host.viewModel as SoundViewModel).vipType
        val vipObserver = VipTypeObserver(this)
        // The helper is cleared before this bind's observer is attached and recorded, so anything
        // it clears comes from earlier binds. The observation is tied to the host activity's
        // lifecycle.
        helper.clearObservers()
        vipType.observe(owner, vipObserver);
        helper.addObserver(vipType, vipObserver)

        root.findViewById<View>(R.id.dark_container).setOnClickListener(darkClickListener)

        val switch24Hour = root.findViewById<ThemeSwitch>(R.id.switch_24h)
        // Both switches show as on when nothing has been stored under their keys.
        switch24Hour.isChecked = ConsentHelper.getBoolean("key_display_24_hours", true);
        val switchDisplaySecond = root.findViewById<ThemeSwitch>(R.id.switch_second);
        switchDisplaySecond.isChecked = ConsentHelper.getBoolean("key_display_second", true);

        switch24Hour.setOnClickListener { v -> onTwentyFourHourClick(this, v) }

        switchDisplaySecond.setOnClickListener { v -> onSecondSwitchClick(this, v) }
    }

    companion object {
        @JvmStatic
        fun onThemeRadioClick(owner: SettingsFragment, v: View?) {
            val anim = CircularRevealView.fromView(v!!)
            anim.useDefaultDuration()
            anim.start()
            // Three radios map onto two stored flags. System sets both flags true, day sets both
            // false, and night sets night mode true but system-following false. Any other id
            // writes nothing, yet that view is still selected and the theme refreshed.
            when (v.id) {
                R.id.system_radio -> {
                    ConsentHelper.putBoolean("KEY_NIGHT_MODE", true)
                    ConsentHelper.putBoolean("KEY_NIGHT_MODE_BY_SYSTEM", true)
                }
                R.id.day_radio -> {
                    ConsentHelper.putBoolean("KEY_NIGHT_MODE", false)
                    ConsentHelper.putBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)
                }
                R.id.night_radio -> {
                    ConsentHelper.putBoolean("KEY_NIGHT_MODE", true)
                    ConsentHelper.putBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)
                }
            }
            // The cast fails for any clicked view that is not a RadioView.
            owner.darkRadioGroup.selectRadio(v as RadioView)
            ThemeManager.getInstance().refresh()
        }

        @JvmStatic
        fun openPurchasePage(owner: SettingsFragment) {
            PurchaseActivity.start(owner.host.activity)
        }

        @JvmStatic
        fun onSecondSwitchClick(owner: SettingsFragment, v: View?) {
            // The switch state is stored first and then read back from ConsentHelper, with a
            // default of true, so the view model gets the stored value rather than the raw click.
            ConsentHelper.putBoolean("key_display_second", (v as CompoundButton).isChecked)
            (owner.host.viewModel as SoundViewModel).displaySecond.setValue(ConsentHelper.getBoolean("key_display_second", true))
        }

        @JvmStatic
        fun onTwentyFourHourClick(owner: SettingsFragment, v: View?) {
            // Same store-then-read-back order as the seconds switch, applied to the 24-hour key
            // and displayHours24.
            ConsentHelper.putBoolean("key_display_24_hours", (v as CompoundButton).isChecked)
            (owner.host.viewModel as SoundViewModel).displayHours24.setValue(ConsentHelper.getBoolean("key_display_24_hours", true))
        }

        @JvmStatic
        fun onVipStateChanged(owner: SettingsFragment) {
            // Applies the same visibility rule as bind, without rebinding the rest of the screen.
            val vip = StringCache.isVip()
            owner.root.findViewById<View>(R.id.item_vip).visibility = if (vip) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun showDarkModeDialog(owner: SettingsFragment) {
            DarkModeDialog(ThemeRadioInitializer(owner)).showInActivity(owner.host.activity)
        }

        @JvmStatic
        fun getRadioClickListener(owner: SettingsFragment) = owner.radioClickListener

        @JvmStatic
        fun getDarkRadioGroup(owner: SettingsFragment) = owner.darkRadioGroup

        @JvmStatic
        fun setDarkRadioGroup(owner: SettingsFragment, group: RadioGroupManager) {
            owner.darkRadioGroup = group
        }
    }
}
