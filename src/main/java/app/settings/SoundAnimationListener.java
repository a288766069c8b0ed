/*
 * Reacts to the start and end of a selection animation on a SoundViewHolder. On start it puts the
 * current sound's icon into the moving overlay and shows that overlay. On end it sets the same
 * icon on the selected slot, switches the play indicator to the pause image, hides the overlay and
 * clears the view model's animating flag. Each view and the sound bean are read through static
 * accessors on the holder, and a null one ends the callback with Kotlin's uninitialized-property
 * exception.
 */
package app.settings;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import kotlin.jvm.internal.Intrinsics;
import app.sound.SoundViewModel;
import app.util.AnimatorAdapter;
import model.SoundBean;

final class SoundAnimationListener
extends AnimatorAdapter {
    /**
     * Holder whose views and sound bean both callbacks read; fixed at construction.
     */
    final SoundViewHolder owner;

    SoundAnimationListener(SoundViewHolder soundViewHolder) {
        this.owner = soundViewHolder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        SoundViewHolder soundViewHolder = this.owner;
        ImageView soundSelectedIcon = SoundViewHolder.getSoundSelectedIcon(soundViewHolder);
        // A null here means the holder's lateinit view was never set; the callback throws at once,
        // so none of the later steps run.
        if (soundSelectedIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundSelectedIcon");
            throw null;
        }
        SoundBean soundBean = SoundViewHolder.getSoundBean(soundViewHolder);
        if (soundBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundBean");
            throw null;
        }
        soundSelectedIcon.setImageResource(soundBean.getIconRes());
        ThemeIcon soundSelectedPlaying = SoundViewHolder.getSoundSelectedPlaying(soundViewHolder);
        if (soundSelectedPlaying == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundSelectedPlaying");
            throw null;
        }
        // After the slide, the selected slot shows the pause drawable.
        soundSelectedPlaying.setImageResId(R.drawable.icon_pause);
        View selectedAnim = SoundViewHolder.getSelectedAnim(soundViewHolder);
        if (selectedAnim == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedAnim");
            throw null;
        }
        selectedAnim.setVisibility(View.GONE);
        SoundViewModel viewModel = SoundViewHolder.getViewModel(soundViewHolder);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        // The flag that blocks taps while the selection slides is cleared once it finishes.
        viewModel.setSelectionAnimating(false);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        SoundViewHolder soundViewHolder = this.owner;
        ImageView selectedAnimIcon = SoundViewHolder.getSelectedAnimIcon(soundViewHolder);
        if (selectedAnimIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedAnimIcon");
            throw null;
        }
        SoundBean soundBean = SoundViewHolder.getSoundBean(soundViewHolder);
        if (soundBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundBean");
            throw null;
        }
        // The overlay gets the bean's icon before it becomes visible, so it never shows a stale
        // image.
        selectedAnimIcon.setImageResource(soundBean.getIconRes());
        View selectedAnim = SoundViewHolder.getSelectedAnim(soundViewHolder);
        if (selectedAnim == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedAnim");
            throw null;
        }
        selectedAnim.setVisibility(View.VISIBLE);
    }
}
