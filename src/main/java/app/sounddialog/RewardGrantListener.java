package app.sounddialog;

import adsupport.AdCompletionListener;

/**
 * Unlocks the lock dialog's sound once a rewarded ad that was ready has earned its reward.
 */
final class RewardGrantListener implements AdCompletionListener {
    private final SoundLockDialog dialog;
    private final String soundId;

    /**
     * soundId is fixed at construction, so each listener unlocks exactly the sound it was created
     * for.
     */
    RewardGrantListener(SoundLockDialog dialog, String soundId) {
        this.dialog = dialog;
        this.soundId = soundId;
    }

    @Override
    public void onComplete() {
        SoundLockDialog.grantReward(dialog, soundId);
    }
}
