/*
 * Sets the spacer view's width from the item's first value, or to the divider_height dimension in
 * pixels when that value or the item is null.
 */
package app.settings.ui

import android.view.View
import app.settings.SettingBinder
import app.settings.SettingItem
import com.caldazo.whitenoise.relax.night.sleep.meow.R

class HeaderFooterWidthItem : SettingBinder() {

    override fun bind(item: SettingItem?) {
        val header = containerView.findViewById<View>(R.id.header_footer)
        val width = item?.first as Int?
        if (width != null) {
            header.layoutParams.width = width
        } else {
            header.layoutParams.width = header.context.resources.getDimensionPixelOffset(R.dimen.divider_height)
        }
    }
}
