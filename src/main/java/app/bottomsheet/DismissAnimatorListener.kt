package app.bottomsheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import app.settings.ui.MeowItemDialog

/**
 * Takes the sheet off the window once its fade-out ends.
 */
class DismissAnimatorListener(private val dialog: MeowItemDialog) : AnimatorListenerAdapter() {

    /**
     * If the sheet is already detached, its parent is null and nothing happens.
     */
    override fun onAnimationEnd(animation: Animator) {
        (dialog.parent as? ViewGroup)?.removeView(dialog)
    }
}
