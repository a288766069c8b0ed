/*
 * Holds one SoundViewHolder fixed at construction; the view argument is ignored, so any view this
 * is attached to triggers the same holder.
 */
package app.settings;

import android.view.View;

/**
 * Forwards clicks to the holder's sound click handler.
 */
public final class SoundClickListener implements View.OnClickListener {
    public final SoundViewHolder owner;

    public SoundClickListener(SoundViewHolder soundViewHolder) {
        this.owner = soundViewHolder;
    }

    @Override
    public final void onClick(View view) {
        SoundViewHolder.onSoundClick(this.owner);
    }
}
