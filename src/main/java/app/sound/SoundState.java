/*
 * Value object pairing a sound key with a playing flag; only the flag can change after
 * construction, and equality and hashing cover both fields.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;

final public class SoundState {

   private String soundKey;

   private boolean playing;

   public SoundState(String soundKey, boolean playing) {
      super();
      this.soundKey = soundKey;
      this.playing = playing;
   }

   public final boolean isPlaying() {
      return playing;
   }

   public final String getSoundKey() {
      return soundKey;
   }

   public final void setPlaying(boolean playing) {
      this.playing = playing;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof SoundState)) return false;
      SoundState other = (SoundState) o;
      // Intrinsics.areEqual lets two null keys compare equal.
      if (!Intrinsics.areEqual(soundKey, other.soundKey)) return false;
      return playing == other.playing;
   }

   @Override
   public final int hashCode() {
      // Needs a non-null soundKey; the flag adds 1 or 0, so a key hash of h with playing true
      // gives 31*h + 1.
      int r0 = soundKey.hashCode() * 31;
      boolean r1 = this.playing;
      return r0 + (r1 ? 1 : 0);
   }

   @Override
   public final String toString() {
      return "SoundState(soundKey=" + soundKey + ", playing=" + playing + ")";
   }
}
