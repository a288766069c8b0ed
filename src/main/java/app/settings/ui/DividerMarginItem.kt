/*
 * Sets the divider's left and right margins from the item's first and second values, using 0 for
 * any missing value. The divider must sit in a RelativeLayout, or the params cast fails.
 */
package app.settings.ui

import android.view.View
import android.widget.RelativeLayout
import app.settings.SettingBinder
import app.settings.SettingItem
import com.caldazo.whitenoise.relax.night.sleep.meow.R

class DividerMarginItem : SettingBinder() {

    override fun bind(item: SettingItem?) {
        val divider = containerView.findViewById<View>(R.id.divider)
        val params = divider.layoutParams as RelativeLayout.LayoutParams

        val left = item?.first as Int?
        if (left != null) {
            params.leftMargin = left
        } else {
            params.leftMargin = 0
        }

        val right = item?.second as Int?
        if (right != null) {
            params.rightMargin = right
        } else {
            params.rightMargin = 0
        }

        // Assigning the params back makes the view lay out again with the new margins.
        divider.layoutParams = params
    }
}
