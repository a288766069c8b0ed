/*
 * Styles a spacer view from the item. first sets its height, with the divider_height dimension as
 * the default, and second sets its color mode, with 0 as the default. Any non-null third hides the
 * spacer.
 */
package app.settings.ui

import android.view.View
import com.caldazo.walkr.theme.ThemeColorView
import app.settings.SettingBinder
import app.settings.SettingItem
import com.caldazo.whitenoise.relax.night.sleep.meow.R

class HeaderFooterItem : SettingBinder() {

    override fun bind(item: SettingItem?) {
        val header = containerView.findViewById<ThemeColorView>(R.id.header_footer)
        val layoutParams = header.layoutParams
        val height = item?.first as Int?
        if (height != null) {
            layoutParams.height = height
        } else {
            layoutParams.height = header.context.resources.getDimensionPixelOffset(R.dimen.divider_height)
        }

        val color = item?.second as Int?
        if (color != null) {
            header.setColorMode(color)
        } else {
            header.setColorMode(0)
        }

        val inv = item?.third
        // INVISIBLE keeps the spacer's height in the layout but draws nothing, whereas GONE would
        // collapse that space.
        if (inv != null) {
            header.visibility = View.INVISIBLE
        } else {
            header.visibility = View.VISIBLE
        }
    }
}
