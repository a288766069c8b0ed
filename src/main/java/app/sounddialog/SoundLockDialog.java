/*
 * Dialog fragment for a locked sound: it shows the cover, icon and name, and wires three buttons
 * for watching a rewarded ad, cancelling and removing ads. It is built through newInstance, which
 * sets the SoundBean and EarnListener; a missing one throws an uninitialized-property error when
 * it is first read. grantReward ends the ad path by storing TRUE under the sound id in StringCache
 * and then passing the id to the listener.
 */
package app.sounddialog;

import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;

import app.runtime.StringCache;

import model.SoundBean;
import kotlin.jvm.internal.Intrinsics;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public final class SoundLockDialog extends BaseDialogFragment {
    public static final int DEFAULT_CODE = 0;
    public EarnListener earnListener;
    public SoundBean soundBean;

    /**
     * Stores both arguments as given; a null shows up only later, as an error from getSoundBean or
     * grantReward.
     */
    public static SoundLockDialog newInstance(SoundBean soundBean, EarnListener earnListener) {
        SoundLockDialog dialog = new SoundLockDialog();
        dialog.soundBean = soundBean;
        dialog.earnListener = earnListener;
        return dialog;
    }

    // Marks the sound as unlocked and reports it to the listener.
    public static final void grantReward(SoundLockDialog soundLockDialog, String soundId) {
        soundLockDialog.getClass();
        // The cache write comes before the listener call, so the listener can already read the new
        // entry.
        StringCache.getCache().put(soundId, Boolean.TRUE);
        EarnListener listener = soundLockDialog.earnListener;
        // Kotlin lateinit check: a missing listener throws after the cache entry is already
        // written.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("earnListener");
            throw null;
        }
        listener.onSoundEarned(soundId);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.dialog_sound_lock;
    }

    @Override
    protected final void bindViews() {
        ((ImageView) getRootView().findViewById(R.id.sound_cover)).setImageResource(getSoundBean().getCover());
        ((ImageView) getRootView().findViewById(R.id.sound_icon)).setImageResource(getSoundBean().getIcon());
        ((TextView) getRootView().findViewById(R.id.sound_name)).setText(getSoundBean().getName());
        // Each listener keeps this dialog, so it can dismiss it and reach its activity.
        getRootView().findViewById(R.id.button_positive).setOnClickListener(new RewardAdClickListener(this));
        getRootView().findViewById(R.id.button_negative).setOnClickListener(new CancelClickListener(this));
        getRootView().findViewById(R.id.remove_ad).setOnClickListener(new RemoveAdClickListener(this));
    }

    /**
     * Kotlin lateinit getter: the helper always throws, so the throw null after it is never
     * reached.
     */
    public final SoundBean getSoundBean() {
        SoundBean soundBean = this.soundBean;
        if (soundBean != null) {
            return soundBean;
        }
        Intrinsics.throwUninitializedPropertyAccessException("soundBean");
        throw null;
    }
}
