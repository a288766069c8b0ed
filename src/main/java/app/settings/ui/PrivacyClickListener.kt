/*
 * Opens the privacy URL held in data.first with an ACTION_VIEW intent. Exceptions from
 * startActivity are swallowed, so a click that no app can handle does nothing.
 */
package app.settings.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.settings.SettingItem

class PrivacyClickListener(val data: SettingItem) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = v.context
        val url = data.first as String
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ignored: Exception) {
        }
    }
}
