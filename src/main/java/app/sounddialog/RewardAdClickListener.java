/*
 * Handles the lock dialog's watch-ad button. After closing the dialog, it either shows a rewarded
 * ad that is already loaded, passing the sound id to a RewardGrantListener, or shows a
 * LoadingDialog and starts a load, leaving AdLoadCallbackImpl to close that dialog and handle
 * failure or reward.
 */
package app.sounddialog;

import android.view.View;

import com.caldazo.ads.AdManager;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.LoadingDialog;

public final class RewardAdClickListener implements View.OnClickListener {
    public final SoundLockDialog dialog;

    public RewardAdClickListener(SoundLockDialog soundLockDialog) {
        this.dialog = soundLockDialog;
    }

    @Override
    public final void onClick(View view) {
        SoundLockDialog soundLockDialog = this.dialog;
        Intrinsics.checkNotNullParameter(soundLockDialog, "this$0");
        soundLockDialog.dismiss();
        // Throws NullPointerException if AdManager.instance is null; the calls after it are
        // static.
        AdManager.instance.getClass();
        if (AdManager.isRewardLoaded()) {
            String soundId = soundLockDialog.getSoundBean().getId();
            AdManager.showRewardAd(soundLockDialog.requireActivity(), soundId, new RewardGrantListener(soundLockDialog, soundId));
            return;
        }
        // No ad is ready: the titled loading dialog goes up in the same activity before the load
        // starts, so the callback always has a dialog to dismiss.
        LoadingDialog loadingDialog = new LoadingDialog();
        String string = soundLockDialog.getString(R.string.rewarded_ad_loading_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        loadingDialog.setTitle(string);
        String string2 = soundLockDialog.getString(R.string.rewarded_ad_loading_content);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        loadingDialog.setContent(string2);
        loadingDialog.showInActivity(soundLockDialog.requireActivity());
        // Reads the sound id from the bean again; it is the same id the loaded path uses.
        AdManager.loadRewardAd(soundLockDialog.requireActivity(), soundLockDialog.getSoundBean().getId(), new AdLoadCallbackImpl(loadingDialog, soundLockDialog));
    }
}
