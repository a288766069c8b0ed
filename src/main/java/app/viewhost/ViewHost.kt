/*
 * Wraps either a View or a private copy of a byte array in one untyped field. The context,
 * activity, resources and viewModel accessors cast that field to View, while copyBytes casts it to
 * ByteArray, so each instance supports only the accessors that match its constructor; the others
 * throw ClassCastException.
 */
package app.viewhost

import android.content.Context
import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.sound.SoundViewModel

class ViewHost {
    private val view: Any

    constructor(v: View) {
        view = v
    }

    /**
     * Copies the first size bytes of data; a size larger than the length of data makes arraycopy
     * throw.
     */
    constructor(data: ByteArray?, size: Int) {
        val bytes = ByteArray(size)
        System.arraycopy(data, 0, bytes, 0, size)
        this.view = bytes
    }

    val context: Context get() {
        view as View
        return view.context
    }

    val appContext: Context get() = context.applicationContext

    /**
     * Unwraps one ContextThemeWrapper layer to reach the activity; a context that is neither, or a
     * wrapper whose base is not a FragmentActivity, fails the final cast.
     */
    val activity: FragmentActivity get() {
        view as View
        val context = if (view.context is FragmentActivity) {
            view.context
        } else if (view.context is ContextThemeWrapper) {
            (view.context as ContextThemeWrapper).baseContext
        } else {
            view.context
        }
        return context as FragmentActivity
    }

    val resources: Resources get() {
        view as View
        return view.context.resources
    }

    val viewModel: ViewModel get() {
        // A context with a default factory supplies the second provider argument. Both branches key the
        // ViewModel to the activity, so repeated calls share one SoundViewModel.
        return if (context is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(
                activity,
                (context as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            )
                .get(SoundViewModel::class.java)
        } else {
            ViewModelProvider(
                activity
            )
                .get(SoundViewModel::class.java)
        }
    }

    fun copyBytes(): ByteArray {
        val src = view  as ByteArray
        val out = ByteArray(src.size)
        System.arraycopy(src, 0, out, 0, out.size)

        return out
    }
}
