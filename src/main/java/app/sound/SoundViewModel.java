package app.sound;

import app.prefs.ConsentHelper;

import androidx.lifecycle.C_2;
import androidx.lifecycle.V_2;

import app.lifecycle.AppLifecycleOwner;

import app.runtime.BillingConfig;

/**
 * Holds UI state seeded once from stored preferences at construction time.
 */
final public class SoundViewModel extends V_2 {

   private final C_2 soundState;

   private final C_2 displayHours24;

   private final C_2 displaySecond;

   private final C_2 vipType;

   /**
    * Not persisted; it starts false for every new instance.
    */
   private boolean soundEnabled;

   public SoundViewModel() {
      super();
      AppLifecycleOwner owner = AppLifecycleOwner.instance;
      // Falls back to "sound_spring" when no sound is stored, and always starts with playback off.
      String soundKey = ConsentHelper.getString("key_sound_name", "sound_spring");
      SoundState state = new SoundState(soundKey, false);
      this.soundState = new C_2(state);
      // Both display options default to true when unset.
      Boolean hours24 = ConsentHelper.getBoolean("key_display_24_hours", true);
      this.displayHours24 = new C_2(hours24);
      Boolean second = ConsentHelper.getBoolean("key_display_second", true);
      this.displaySecond = new C_2(second);
      int billingState = BillingConfig.state;
      // Missing VIP type reads as "vip_none".
      String vip = ConsentHelper.getString("KEY_VIP_TYPE", "vip_none");
      this.vipType = new C_2(vip);
   }

   public final C_2 getSoundState() {
      return soundState;
   }

   public final C_2 getDisplayHours24() {
      return displayHours24;
   }

   public final C_2 getDisplaySecond() {
      return displaySecond;
   }

   public final C_2 getVipType() {
      return vipType;
   }

   public final boolean isSoundEnabled() {
      return soundEnabled;
   }

   public final void setSoundEnabled(boolean soundEnabled) {
      this.soundEnabled = soundEnabled;
   }
}
