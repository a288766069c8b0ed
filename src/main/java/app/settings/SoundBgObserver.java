package app.settings;

import android.view.View;

import com.caldazo.walkr.theme.ThemeCornerLayout;

import app.collections.Checks;
import vip.VipListener;

/**
 * On a VIP change, hides the VIP badge, rounds all four background corners and re-runs selection.
 */
final class SoundBgObserver
implements VipListener {
    final SoundViewHolder owner;

    SoundBgObserver(SoundViewHolder soundViewHolder) {
        this.owner = soundViewHolder;
    }

    @Override
    public final void onVipChanged(String string) {
        // The key must be non-null, though its value is not otherwise used.
        Checks.checkParameter(string, "key");
        SoundViewHolder soundViewHolder = this.owner;
        View soundVip = SoundViewHolder.getSoundVip(soundViewHolder);
        if (soundVip == null) {
            Checks.throwUninitialized("soundVip");
            throw null;
        }
        soundVip.setVisibility(8);
        ThemeCornerLayout soundBg = SoundViewHolder.getSoundBg(soundViewHolder);
        if (soundBg == null) {
            Checks.throwUninitialized("soundBg");
            throw null;
        }
        // All four corners use the same radius, the icon size.
        soundBg.setCornerRadii(SoundViewHolder.getIconSize(soundViewHolder), SoundViewHolder.getIconSize(soundViewHolder), SoundViewHolder.getIconSize(soundViewHolder), SoundViewHolder.getIconSize(soundViewHolder));
        SoundViewHolder.triggerSelection(soundViewHolder);
    }
}
