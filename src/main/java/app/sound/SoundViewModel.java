/*
 * ViewModel that seeds its LiveData from stored preferences at construction, exposing the sound
 * choice, the clock display options and the VIP type to observers, plus a flag that is not
 * persisted.
 */
package app.sound;

import prefs.ConsentHelper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

final public class SoundViewModel extends ViewModel {

   private final MutableLiveData<SoundState> soundState;

   private final MutableLiveData<Boolean> displayHours24;

   private final MutableLiveData<Boolean> displaySecond;

   private final MutableLiveData<Object> vipType;

   /**
    * Held only in memory, so it resets to false whenever a new ViewModel is created.
    */
   private boolean selectionAnimating;

   public SoundViewModel() {
      super();
      // Falls back to "sound_spring" when no sound name is stored, and the sound always starts as
      // not playing.
      String soundKey = ConsentHelper.getString("key_sound_name", "sound_spring");
      SoundState state = new SoundState(soundKey, false);
      this.soundState = new MutableLiveData<>(state);
      // Both display flags default to true when nothing is stored.
      Boolean hours24 = ConsentHelper.getBoolean("key_display_24_hours", true);
      this.displayHours24 = new MutableLiveData<>(hours24);
      Boolean second = ConsentHelper.getBoolean("key_display_second", true);
      this.displaySecond = new MutableLiveData<>(second);
      // Stored as a String but exposed as LiveData of Object, so observers must cast.
      String vip = ConsentHelper.getString("KEY_VIP_TYPE", "vip_none");
      this.vipType = new MutableLiveData<>(vip);
   }

   public final MutableLiveData<SoundState> getSoundState() {
      return soundState;
   }

   public final MutableLiveData<Boolean> getDisplayHours24() {
      return displayHours24;
   }

   public final MutableLiveData<Boolean> getDisplaySecond() {
      return displaySecond;
   }

   public final MutableLiveData<Object> getVipType() {
      return vipType;
   }

   public final boolean isSelectionAnimating() {
      return selectionAnimating;
   }

   public final void setSelectionAnimating(boolean selectionAnimating) {
      this.selectionAnimating = selectionAnimating;
   }
}
