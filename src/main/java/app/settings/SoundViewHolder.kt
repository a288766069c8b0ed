/*
 * Binds one sound tile: it reads the tile's SoundBean from the item, caches views and pixel sizes
 * for later use, and marks VIP sounds as locked for users without VIP. A tap goes through
 * onSoundClick, which either opens SoundLockDialog or calls animateSelection. animateSelection
 * slides the selection marker and writes the tapped sound's key into the view model's soundState.
 * It also sets the selection-animating flag, and taps are ignored while that flag is true.
 */
package app.settings

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import model.SoundBean
import app.sounddialog.SoundLockDialog
import app.runtime.StringCache
import app.sound.SoundState
import app.sound.SoundViewModel
import util.ViewInflater
import com.caldazo.walkr.theme.ThemeCornerLayout
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.view.CircleImageView
import com.caldazo.whitenoise.relax.night.sleep.meow.R

class SoundViewHolder : SettingBinder() {
    private lateinit var soundBean: SoundBean
    private lateinit var vm: SoundViewModel
    private lateinit var selectedAnim: View
    private lateinit var selectedAnimIcon: ImageView
    private lateinit var soundSelectedPlaying: ThemeIcon
    private lateinit var soundSelectedIcon: ImageView
    private var iconSize = 0
    private var iconPadding = 0
    private lateinit var soundVip: View
    private lateinit var soundBg: ThemeCornerLayout

    override fun bind(item: SettingItem?) {
        // The item must be non-null and carry a SoundBean; otherwise this cast or the !! on the
        // next line throws.
        soundBean = (item?.data as SoundBean)
        val view = item!!.view as View
        vm = host.viewModel as SoundViewModel
        // The marker views are looked up in the item's own view, while the VIP badge, background
        // and icon are looked up in root.
        selectedAnim = view.findViewById(R.id.selected_anim)
        selectedAnimIcon = view.findViewById(R.id.selected_anim_icon)
        soundSelectedPlaying = view.findViewById(R.id.sound_selected_playing)
        soundSelectedIcon = view.findViewById(R.id.sound_selected_icon)
        iconSize = ViewInflater.dpToPx(30f, root.context)
        iconPadding = ViewInflater.dpToPx(12f, root.context)
        soundVip = root.findViewById(R.id.sound_vip)
        soundBg = root.findViewById(R.id.sound_bg)
        root.findViewById<CircleImageView>(R.id.sound_icon).setImageResource(soundBean.iconRes())

        root.setOnClickListener(SoundClickListener(this))

        // A VIP sound shows its lock badge only to users without VIP. Its background then gets the
        // smaller 12 dp radius as the third corner argument; in every other case all four corners
        // use 30 dp.
        if (soundBean.isVip() && !StringCache.isVip()) {
            soundVip.visibility = View.VISIBLE
            soundBg.setCornerRadii(iconSize, iconSize, iconPadding, iconSize)
        } else {
            soundVip.visibility = View.GONE
            soundBg.setCornerRadii(iconSize, iconSize, iconSize, iconSize)
        }
    }

    private fun animateSelection() {
        // soundState must already hold a value or the !! throws. Tapping the sound that is already
        // selected does nothing.
        val identifier = vm.soundState.value!!.soundKey
        if (identifier != soundBean.soundKey()) {
            vm.setSelectionAnimating(true)
            // Slide the selection marker from its current position over to this item
            val outer = IntArray(2)
            root.getLocationInWindow(outer)
            val inner = IntArray(2)
            selectedAnim.getLocationInWindow(inner)
            // translationX runs from deltaX back to 0, so the marker is first drawn at root's x
            // and ends at its own layout position. For example, root at 300 px and marker at 100
            // px give a deltaX of 200.
            val deltaX = outer[0] - inner[0]
            val animator = ObjectAnimator.ofFloat(selectedAnim, "translationX", deltaX.toFloat(), 0f)
            animator.duration = 400L
            animator.addListener(SoundAnimationListener(this))
            animator.start()
            val soundKey = soundBean.soundKey()
            // The new state is published as soon as the animation starts, not when it ends.
            vm.soundState.setValue(SoundState(soundKey, true))
        }
    }

    companion object {
        /**
         * Taps do nothing while a selection slides. A VIP sound that is neither unlocked by VIP status
         * nor cached in StringCache opens the picker dialog instead of selecting.
         */
        @JvmStatic
        fun onSoundClick(owner: SoundViewHolder) {
            val animating = owner.vm.isSelectionAnimating()
            if (!animating) {
                if (owner.soundBean.isVip() && !StringCache.isVip() && StringCache.cache[owner.soundBean.soundKey()] == null) {
                    val activity = owner.host.activity
                    val listener = SoundUnlockListener(owner)
                    val dialog = SoundLockDialog.newInstance(owner.soundBean, listener)
                    dialog.show(activity.supportFragmentManager, SoundLockDialog::class.java.simpleName)
                } else {
                    owner.animateSelection()
                }
            }
        }

        /**
         * These accessors read lateinit fields, so each one throws if it is called before bind has
         * assigned that field.
         */
        @JvmStatic
        fun getSoundBean(owner: SoundViewHolder) = owner.soundBean

        @JvmStatic
        fun getViewModel(owner: SoundViewHolder) = owner.vm

        @JvmStatic
        fun getSelectedAnim(owner: SoundViewHolder) = owner.selectedAnim

        @JvmStatic
        fun getSelectedAnimIcon(owner: SoundViewHolder) = owner.selectedAnimIcon

        @JvmStatic
        fun getSoundSelectedPlaying(owner: SoundViewHolder) = owner.soundSelectedPlaying

        @JvmStatic
        fun getSoundSelectedIcon(owner: SoundViewHolder) = owner.soundSelectedIcon

        @JvmStatic
        fun getIconSize(owner: SoundViewHolder) = owner.iconSize

        @JvmStatic
        fun getSoundVip(owner: SoundViewHolder) = owner.soundVip

        @JvmStatic
        fun getSoundBg(owner: SoundViewHolder) = owner.soundBg

        @JvmStatic
        fun triggerSelection(owner: SoundViewHolder) = owner.animateSelection()
    }
}
