/*
 * Opens data.first as a URL with an ACTION_VIEW intent and ignores any exception from
 * startActivity. The String cast runs before the try block, so a failed cast is not caught.
 */
package app.settings.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.settings.SettingItem

class LinkClickListener(val data: SettingItem?) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = v.context
        val url = data?.first as String
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ignored: Exception) {
        }
    }
}
