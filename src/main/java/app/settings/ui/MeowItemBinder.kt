/*
 * Fills a row from the MeowItem in the item's first field and attaches a DialogClickListener built
 * from this binder and that item. openMeowItem, called directly or through its JvmStatic companion
 * form, creates a MeowItemDialog for the item with the binder's context and shows it on the
 * binder's activity.
 */
package app.settings.ui

import android.widget.TextView
import com.caldazo.walkr.view.CircleImageView
import com.caldazo.whitenoise.relax.night.sleep.meow.R
import app.settings.SettingBinder
import app.settings.SettingItem

class MeowItemBinder : SettingBinder() {

    override fun bind(item: SettingItem?) {
        val meow = item?.first as MeowItem
        containerView.findViewById<CircleImageView>(R.id.meow_icon).setImageResource(meow.iconResId)
        containerView.findViewById<TextView>(R.id.meow_title).setText(meow.titleResId)
        containerView.findViewById<TextView>(R.id.meow_content).setText(meow.descResId)
        containerView.setOnClickListener(DialogClickListener(this, meow))
    }

    fun openMeowItem(meow: MeowItem) {
        MeowItemDialog(binderContext.context, meow).show(binderContext.activity)
    }

    companion object {
        @JvmStatic
        fun openMeowItem(binder: MeowItemBinder, meow: MeowItem) = binder.openMeowItem(meow)
    }
}
