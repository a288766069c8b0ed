/*
 * Told the id of a sound once its reward has been granted.
 */
package app.sounddialog;

public interface EarnListener {
    void onSoundEarned(String soundId);
}
