/*
 * Runs when a sound is earned through EarnListener and updates the holder it was built with. The
 * soundId is only null-checked; the holder's own views and state decide what changes. A missing
 * badge view or background throws the uninitialized-property exception before the selection step
 * is reached.
 */
package app.settings;

import android.view.View;

import com.caldazo.walkr.theme.ThemeCornerLayout;

import kotlin.jvm.internal.Intrinsics;
import app.sounddialog.EarnListener;

/**
 * On a rewarded unlock, hides the VIP badge, rounds all four background corners and re-runs selection.
 */
final class SoundUnlockListener
implements EarnListener {
    final SoundViewHolder owner;

    SoundUnlockListener(SoundViewHolder soundViewHolder) {
        this.owner = soundViewHolder;
    }

    @Override
    public final void onSoundEarned(String soundId) {
        Intrinsics.checkNotNullParameter(soundId, "key");
        SoundViewHolder soundViewHolder = this.owner;
        View soundVip = SoundViewHolder.getSoundVip(soundViewHolder);
        if (soundVip == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundVip");
            throw null;
        }
        soundVip.setVisibility(View.GONE);
        ThemeCornerLayout soundBg = SoundViewHolder.getSoundBg(soundViewHolder);
        if (soundBg == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundBg");
            throw null;
        }
        // All four radii use the holder's icon size; e.g. an icon size of 24 gives 24 on every
        // corner.
        soundBg.setCornerRadii(SoundViewHolder.getIconSize(soundViewHolder), SoundViewHolder.getIconSize(soundViewHolder), SoundViewHolder.getIconSize(soundViewHolder), SoundViewHolder.getIconSize(soundViewHolder));
        SoundViewHolder.triggerSelection(soundViewHolder);
    }
}
