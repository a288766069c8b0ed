/*
 * Shows a bottom sheet as an overlay view stretched over the whole activity window. show()
 * measures the gap below the content view, tints and attaches the overlay, inflates the sheet
 * frame and then the subclass content, fades it in, and registers a back-press callback that calls
 * dismiss(). dismiss() fades the overlay out, unregisters that callback and clears every
 * ObserverHolder in pendingActions. show() must run first, because dismiss() uses animators that
 * only show() assigns.
 */
package app.bottomsheet

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import app.settings.ui.MeowItemDialog
import app.settings.ClickDispatcher
import app.util.ObserverHolder
import com.caldazo.walkr.theme.ThemeManager
import com.caldazo.walkr.theme.ThemeRectRelativeLayout
import com.caldazo.whitenoise.relax.night.sleep.meow.R
import util.ViewInflater

abstract class BaseDialog(context: Context) : RelativeLayout(context, null) {

    /**
     * Called once per show(), after both sheet layouts are inflated and the outer margin is set,
     * so subclasses can look up views from either layout.
     */
    abstract fun inflateContent()

    private lateinit var rootView: ViewGroup

    private var scrimColor: () -> Unit = {}
    private lateinit var animatorShow: ObjectAnimator
    private lateinit var animatorHide: ObjectAnimator

    private val pendingActions = java.util.ArrayList<ObserverHolder>()
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dismiss()
        }
    }

    fun show(activity: FragmentActivity) {
        val presentAt    = activity.window.decorView
        this.rootView =  presentAt as ViewGroup
        val bottom = rootView.findViewById<View?>(android.R.id.content)
        // Space between the bottom of the content view and the bottom of the decor view
        val insetBottom = if (bottom != null) {
            // Example: decor height 2000, content top 0 and content height 1880 give 120, which is
            // added to the outer sheet's bottom margin below.
            rootView.height - bottom.height - bottom.top
        } else {
            0
        }

        val colorRes = if (ThemeManager.getInstance().isNightMode()) {
            R.color.black_60_transparency
        } else {
            R.color.black_40_transparency
        }

        this.setBackgroundColor(getResources().getColor(colorRes))
        // MATCH_PARENT both ways, so the scrim covers the whole window and catches taps outside the
        // sheet.
        rootView.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.setOnClickListener(
            ClickDispatcher(
            1, this
        )
        )

        // The frame must be inflated first, because content_container only exists once
        // sheet_bottom is in the hierarchy.
        ViewInflater.inflate(this, R.layout.sheet_bottom, true)

      ViewInflater.inflate(findViewById<ViewGroup>(R.id.content_container), R.layout.sheet_meow, true)

        val background =  findViewById<ThemeRectRelativeLayout>(R.id.pop_bg)
        val background2 =  findViewById<ThemeRectRelativeLayout>(R.id.pop_inner_bg)

        val borderRadius = ViewInflater.dpToPx(40.0f, getContext())
        // The inner radius is 10 dp less than the outer, so the inner corners follow the outer
        // ones; at density 2 that is 80 px outer and 60 px inner.
        val innerRadius = borderRadius - ViewInflater.dpToPx(10.0f, getContext())

        background.setCornerRadius(borderRadius)
        background2.setCornerRadius(innerRadius)

        val outerParams = background.getLayoutParams() as ViewGroup.MarginLayoutParams
        outerParams.bottomMargin += insetBottom
        background.setLayoutParams(outerParams)

        inflateContent()

        this.animatorShow = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f)
        this.animatorHide = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f)
        this.animatorShow.setDuration(300L)
        this.animatorHide.setDuration(300L)
        this.animatorHide.addListener(
            DismissAnimatorListener( this as MeowItemDialog)
        )
        this.animatorShow.start()

        // While enabled, back presses dismiss the sheet. dismiss() disables and removes the callback.
        activity.onBackPressedDispatcher.addCallback(backPressCallback)
    }

    fun getScrimColor(): () -> Unit {
        return this.scrimColor
    }

    fun dismiss() {
        this.animatorHide.start()
        // With the callback disabled and removed, later back presses go to the activity's other
        // handlers instead of calling dismiss() again.
        this.backPressCallback.isEnabled = false
        this.backPressCallback.remove()

        for (item in pendingActions) {
            item.clearObservers()
        }
        pendingActions.clear()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
