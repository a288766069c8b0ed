/*
 * Applies an optional top margin, border color and shadow color to the header layout, taken from
 * the item's three values. Each one is applied only when it is non-null, so a null keeps what the
 * view already had, including values left by an earlier bind of a reused view.
 */
package app.settings.ui

import android.widget.RelativeLayout
import com.caldazo.walkr.theme.ThemeCornerShadowLayout
import com.caldazo.whitenoise.relax.night.sleep.meow.R
import app.settings.SettingBinder
import app.settings.SettingItem

class HeaderMarginItem : SettingBinder() {

    override fun bind(item: SettingItem?) {
        val header = containerView.findViewById<ThemeCornerShadowLayout>(R.id.header)

        val top = item?.first as Int?
        if (top != null) {
            val layoutParams = header.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = top
        }

        val border = item?.second as Int?
        if (border != null) {
            header.setBorderColor(border)
        }

        val shadow = item?.third as Int?
        if (shadow != null) {
            header.setShadowColor(shadow)
        }
    }
}
