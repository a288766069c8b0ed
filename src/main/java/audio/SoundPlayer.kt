/*
 * Plays one looping sound at a time by alternating two MediaPlayer instances built from the same
 * raw resource. play resets everything through stopAll, creates both players and hands them to
 * startPlayback. startPlayback starts one player, can fade it in, and schedules a fade-out of that
 * player and a handover to the other one shortly before the track ends. currentKey is shared state
 * that every scheduled task and fade animator checks, so changing or clearing it ends the chain.
 * The handler posts to the main looper, so handovers and fade-outs run on the main thread.
 */
package audio

import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.caldazo.whitenoise.relax.night.sleep.meow.R
import event.DarkModeEvent
import app.eventbus.EventBus
import model.SoundBean
import com.caldazo.walkr.theme.ThemeManager

/**
 * 播放器控制中心
 */
object SoundPlayer {

    /**
     * The player currently heard. With nextPlayer it forms the pair that startPlayback swaps
     * between, and the fade animators compare against both references to tell whether their player
     * is still in use.
     */
    private var currentPlayer: MediaPlayer? = null
    /**
     * Second player for the same sound, started when the current one nears its end; both fields
     * are null after stopAll.
     */
    private var nextPlayer: MediaPlayer? = null
    /**
     * Every pending handover and PlayerStopTask is posted here, so the single
     * removeCallbacksAndMessages(null) in stopAll cancels them all.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Key of the sound that should be playing, or empty after stopAll; scheduled tasks and
     * animators compare their sound's key with it before acting.
     */
    private var currentKey = ""

    const val START_POSITION = 0

    /**
     * Catalogue of sounds, built when the object is first accessed, so the ThemeManager context
     * must already be available by then. The Long argument is read back as sound.duration: the
     * fade length in milliseconds used by startPlayback. Entries with 0L skip fading, and their
     * players switch exactly at the end of the track. The first entry is the fallback in
     * findSound.
     */
    val sounds = arrayListOf(
            SoundBean(
                    "sound_spring",
                    ThemeManager.getInstance().context.getString(R.string.name_spring),
                    R.drawable.sound_icon_spring, 0xFF42DFFE.toInt(),
                    R.drawable.cover_spring, R.raw.sound_spring,
                    5000L, false
            ),
            SoundBean(
                    "sound_rain",
                    ThemeManager.getInstance().context.getString(R.string.name_rain),
                    R.drawable.sound_icon_rain, 0xFF42DFFE.toInt(),
                    R.drawable.cover_rain, R.raw.sound_rain,
                    5000L, false
            ),
            SoundBean(
                    "sound_campfire",
                    ThemeManager.getInstance().context.getString(R.string.name_campfire),
                    R.drawable.sound_icon_fire, 0xFFFF8662.toInt(),
                    R.drawable.cover_campfire, R.raw.sound_campfire,
                    2000L, false
            ),
            SoundBean(
                    "sound_summer_night",
                    ThemeManager.getInstance().context.getString(R.string.name_summer_night),
                    R.drawable.sound_icon_night, 0xFF42DFFE.toInt(),
                    R.drawable.cover_night, R.raw.sound_summer_night,
                    3000L, false
            ),
            SoundBean(
                    "sound_farm",
                    ThemeManager.getInstance().context.getString(R.string.name_farm),
                    R.drawable.sound_icon_farm, 0xFF68ECB4.toInt(),
                    R.drawable.cover_farm, R.raw.sound_farm,
                    3000L, false
            ),
            SoundBean(
                    "sound_summer_beach",
                    ThemeManager.getInstance().context.getString(R.string.name_summer_beach),
                    R.drawable.sound_icon_sea, 0xFFFFCC80.toInt(),
                    R.drawable.cover_summer_beach, R.raw.sound_summer_beach,
                    3000L, false
            ),
            SoundBean(
                    "sound_stream",
                    ThemeManager.getInstance().context.getString(R.string.name_stream),
                    R.drawable.sound_icon_stream, 0xFF42DFFE.toInt(),
                    R.drawable.cover_stream, R.raw.sound_stream,
                    3000L, true
            ),
            SoundBean(
                    "sound_airplane",
                    ThemeManager.getInstance().context.getString(R.string.name_airplane),
                    R.drawable.sound_icon_plane, 0xFF00EDF9.toInt(),
                    R.drawable.cover_plane, R.raw.sound_airplane,
                    3000L, true
            ),
            SoundBean(
                    "sound_train_inner",
                    ThemeManager.getInstance().context.getString(R.string.name_train_inner),
                    R.drawable.sound_icon_train, 0xFF42DFFE.toInt(),
                    R.drawable.cover_train, R.raw.sound_train_inner,
                    3000L, true
            ),
            SoundBean(
                    "sound_coffee_shop",
                    ThemeManager.getInstance().context.getString(R.string.name_coffee_shop),
                    R.drawable.sound_icon_coffee, 0xFFFEA9F3.toInt(),
                    R.drawable.cover_coffee_shop, R.raw.sound_coffee_shop,
                    3000L, true
            ),
            SoundBean(
                    "sound_hiking",
                    ThemeManager.getInstance().context.getString(R.string.name_hiking),
                    R.drawable.sound_icon_hiking, 0xFF42DFFE.toInt(),
                    R.drawable.cover_hiking, R.raw.sound_hiking,
                    2000L, true),
            SoundBean(
                    "sound_umbrella",
                    ThemeManager.getInstance().context.getString(R.string.name_umbrella),
                    R.drawable.sound_icon_umbrella, 0xFF42DFFE.toInt(),
                    R.drawable.cover_umbrella, R.raw.sound_umbrella,
                    3000L, true
            ),
            SoundBean(
                    "sound_summer_sunny",
                    ThemeManager.getInstance().context.getString(R.string.name_summer_sunny),
                    R.drawable.sound_icon_sunny, 0xFF00EDF9.toInt(),
                    R.drawable.cover_summer_sunny, R.raw.sound_summer_sunny,
                    3000L, true
            ),
            SoundBean(
                    "sound_thunder",
                    ThemeManager.getInstance().context.getString(R.string.name_thunder),
                    R.drawable.sound_icon_thunder, 0xFF42DFFE.toInt(),
                    R.drawable.cover_thunder, R.raw.sound_thunder,
                    3000L, true
            ),
            SoundBean(
                    "sound_cold_wind",
                    ThemeManager.getInstance().context.getString(R.string.name_cold_wind),
                    R.drawable.sound_icon_wind, 0xFF42DFFE.toInt(),
                    R.drawable.cover_cold_wind, R.raw.sound_cold_wind,
                    2000L, true),
            SoundBean(
                    "sound_chimes",
                    ThemeManager.getInstance().context.getString(R.string.name_chimes),
                    R.drawable.sound_icon_chimes, 0xFF42DFFE.toInt(),
                    R.drawable.cover_chimes, R.raw.sound_chimes,
                    3000L, true
            ),
            SoundBean(
                    "sound_muyu",
                    ThemeManager.getInstance().context.getString(R.string.name_muyu),
                    R.drawable.sound_icon_muyu, 0xFF42DFFE.toInt(),
                    R.drawable.cover_muyu, R.raw.sound_muyu,
                    0L, true
            ),
            SoundBean(
                    "sound_temple_bell",
                    ThemeManager.getInstance().context.getString(R.string.name_temple_bell),
                    R.drawable.sound_icon_bell, 0xFF42DFFE.toInt(),
                    R.drawable.cover_temple_bell, R.raw.sound_temple_bell,
                    0L, true
            ),
            SoundBean(
                    "sound_ticking",
                    ThemeManager.getInstance().context.getString(R.string.name_ticking),
                    R.drawable.sound_icon_ticking, 0xFF42DFFE.toInt(),
                    R.drawable.cover_ticking, R.raw.sound_ticking,
                    0L, true
            )
    )

    /**
     * Linear search by key; an unknown key falls back to the first sound instead of failing, so
     * callers always get an entry.
     */
    fun findSound(key: String): SoundBean {
        sounds.forEach {
            if (it.key == key) return it
        }
        return sounds[0]
    }

    fun play(key: String) {
        // Runs first so the previous pair is released and its pending tasks are removed before
        // currentKey names the new sound.
        stopAll()
        // Set even when no sound matches; in that case no player is created and nothing plays.
        currentKey = key
        for (sound in sounds) {
            if (sound.key == key) {
                currentPlayer = MediaPlayer.create(ThemeManager.getInstance().context, sound.rawRes)
                // Both players use the same resource. MediaPlayer.create has already prepared them,
                // so the prepared step runs at once and starts the alternation.
                nextPlayer = MediaPlayer.create(ThemeManager.getInstance().context, sound.rawRes)
                // The argument is ignored; the listener reads currentPlayer and nextPlayer from
                // the object's fields itself.
                currentPlayer?.let { SoundPreparedListener(sound).onPrepared(it) }
                break
            }
        }

        // stopAll already posted the same event, so play notifies subscribers twice: once before
        // and once after the new players exist.
        EventBus.getDefault().post(DarkModeEvent(null))
    }

    fun stopAll() {
        // A null token removes every callback and message on this handler, covering handovers and
        // fade-out tasks from any earlier play.
        handler.removeCallbacksAndMessages(null)
        // Cleared before stopping, and the players are dropped, so any fade still running cancels
        // itself on its next update.
        currentKey = ""
        // Each player is stopped, released and set to null; a released MediaPlayer cannot be
        // reused, so play always creates fresh ones.
        currentPlayer?.stop()
        currentPlayer?.release()
        currentPlayer = null
        nextPlayer?.stop()
        nextPlayer?.release()
        nextPlayer = null

        EventBus.getDefault().post(DarkModeEvent(null))
    }

    /**
     * Starts player if its sound is still current, and fades it in over sound.duration
     * milliseconds when that is positive. It schedules the fade-out of player and the switch to
     * the other player at player.duration - sound.duration. Example: with a 60000 ms track and a
     * 5000 ms fade, player starts fading out at 55000 ms while the other starts and fades in,
     * giving a 5 s overlap; the roles then swap.
     */
    private fun startPlayback(sound: SoundBean, player: MediaPlayer, nextPlayer: MediaPlayer) {
        // Skipped if the sound was changed or stopped, but the handover below is still posted and
        // repeats the same check.
        if (currentKey == sound.key) {
            player.start()
            if (sound.duration > 0L) {
                // Starts silent so the animator below can raise the volume from zero.
                player.setVolume(0f, 0f)
                val volumeAnimator = ValueAnimator.ofFloat(0f, 1f)
                // Last applied volume as a whole percent, so setVolume is called only when the
                // integer value changes, at most about a hundred times per fade.
                var currentVolumePercent = 0
                volumeAnimator.duration = sound.duration
                volumeAnimator.addUpdateListener {
                    // The parameter nextPlayer shadows the field, hence the qualified
                    // SoundPlayer.nextPlayer. A changed key, or a player no longer held by either
                    // field, cancels the animator instead of touching the player.
                    if (currentKey == sound.key && (player === currentPlayer || player === SoundPlayer.nextPlayer)) {
                        val nextVolumePercent = ((it.animatedValue as Float) * 100).toInt()
                        if (currentVolumePercent != nextVolumePercent) {
                            currentVolumePercent = nextVolumePercent
                            player.setVolume(currentVolumePercent / 100f, currentVolumePercent / 100f)
                        }
                    } else {
                        volumeAnimator.cancel()
                    }
                }
                volumeAnimator.start()
                // Starts the fade-out when exactly sound.duration milliseconds of the track
                // remain, so the fade ends together with the track.
                handler.postDelayed(PlayerStopTask(sound, player),
                        player.duration - sound.duration)
            }
        }

        // Hand over to the other player shortly before the current one ends
        handler.postDelayed({
            // Checked again when the task fires, because play or stopAll may have run in the
            // meantime.
            if (currentKey == sound.key) {
                // Swapping the arguments makes the other player the one that starts and fades in,
                // and this one the next in line, so the two alternate while the key stays the
                // same.
                startPlayback(sound, nextPlayer, player)
            }
        }, player.duration - sound.duration)
    }

    /**
     * Used only by play, which calls onPrepared directly; both player fields must be non-null at
     * that point.
     */
    private class SoundPreparedListener(val sound: SoundBean) : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer?) {
            startPlayback(sound, currentPlayer!!, nextPlayer!!)
        }
    }

    // 播放结束，逐渐减小音量
    private class PlayerStopTask(val sound: SoundBean, val player: MediaPlayer) : Runnable {
        /**
         * Fades player from full volume to silence over sound.duration milliseconds, with the same
         * percent steps and the same key and player checks as the fade-in in startPlayback; it
         * does nothing if the sound changed before the task ran.
         */
        override fun run() {
            if (SoundPlayer.currentKey == sound.key) {
                val volumeAnimator = ValueAnimator.ofFloat(1f, 0f)
                volumeAnimator.duration = sound.duration
                // Starts at 100 to match the animator's first value of 1f, so the first update at
                // full volume makes no setVolume call.
                var currentVolumePercent = 100
                volumeAnimator.addUpdateListener {
                    // Once the key changes or the player is released by stopAll, the animator
                    // cancels itself on its next update.
                    if (SoundPlayer.currentKey == sound.key && (player === SoundPlayer.currentPlayer || player === SoundPlayer.nextPlayer)) {
                        val nextVolumePercent = ((it.animatedValue as Float) * 100).toInt()
                        if (currentVolumePercent != nextVolumePercent) {
                            currentVolumePercent = nextVolumePercent
                            player.setVolume(currentVolumePercent / 100f, currentVolumePercent / 100f)
                        }
                    } else {
                        volumeAnimator.cancel()
                    }
                }
                volumeAnimator.start()
            }
        }
    }

}
