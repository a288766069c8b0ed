/*
 * Shows the dialog content for one MeowItem. inflateContent fills the cover, icon, title and
 * description from the item's resource ids. The install button launches the item's package name
 * through AppLauncher and then closes the dialog.
 */
package app.settings.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.launch.AppLauncher
import app.bottomsheet.BaseDialog
import com.caldazo.whitenoise.relax.night.sleep.meow.R

@SuppressLint("ViewConstructor")
class MeowItemDialog(context: Context, private val meowItem: MeowItem) : BaseDialog(context) {

    override fun inflateContent() {
        val container = findViewById<View>(R.id.content_container)
        val layoutParams = container.layoutParams as ViewGroup.MarginLayoutParams
        // Zeroing all four margins removes any inset the base layout gives the content container.
        // The cast needs margin-capable params, and assigning the params back applies the change.
        layoutParams.setMargins(0, 0, 0, 0)
        container.layoutParams = layoutParams

        findViewById<ImageView>(R.id.meow_cover).setImageResource(meowItem.coverResId)
        findViewById<ImageView>(R.id.meow_icon).setImageResource(meowItem.iconResId)
        findViewById<TextView>(R.id.meow_title).setText(meowItem.titleResId)
        findViewById<TextView>(R.id.meow_desc).setText(meowItem.descResId)
        findViewById<View>(R.id.button_install).setOnClickListener { v -> this.onInstallClick(v) }
    }

    private fun onInstallClick(v: View) {
        // The launch call comes first, so the dialog closes only after it returns.
        AppLauncher.launch(v.context, meowItem.packageName)
        dismiss()
    }
}
