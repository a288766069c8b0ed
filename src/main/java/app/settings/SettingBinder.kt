package app.settings

import android.view.View
import app.util.ObserverHolder
import app.viewhost.ViewHost

/**
 * Binds one slot of a row. ItemBinding hands it the row view (root, also read as containerView,
 * view and itemView) and a ViewHost on that view (host, also read as binderContext and setting).
 */
abstract class SettingBinder {
    /**
     * Both are lateinit, so reading root or host before ItemBinding sets them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root: View
    lateinit var host: ViewHost
    val liveDataHelper = ObserverHolder()

    /**
     * The aliases read the same fields, so they all follow a later reassignment.
     */
    val containerView: View get() = root
    val view: View get() = root
    val itemView: View get() = root
    val binderContext: ViewHost get() = host
    val setting: ViewHost get() = host

    abstract fun bind(item: SettingItem?)

    /**
     * Called when the row leaves the window; drops the observers that bind registered.
     */
    open fun onDestroyView() {
        liveDataHelper.clearObservers()
    }
}
