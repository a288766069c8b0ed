package app.settings;

import android.view.View;

/**
 * Forwards clicks to the holder's VIP handler.
 */
public final class VipClickListener implements View.OnClickListener {
    public final SoundViewHolder owner;

    public VipClickListener(SoundViewHolder soundViewHolder) {
        this.owner = soundViewHolder;
    }

    @Override
    public final void onClick(View view) {
        SoundViewHolder.onSoundClick(this.owner);
    }
}
