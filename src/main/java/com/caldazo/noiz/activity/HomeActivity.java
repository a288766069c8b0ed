package com.caldazo.noiz.activity;

import app.ads2.AdConsentManager;
import app.lifecycle.AppLifecycleOwner;
import app.settings.SettingsFragment;
import app.sound.SoundState;
import app.sound.SoundViewModel;
import app.ui.bottomsheet.ThemedFragment;
import app.view.IntCallbackHolder;
import audio.SoundPlayer;
import prefs.ConsentHelper;
import ui.binding.ItemBinding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.ads.AdManager;
import com.caldazo.noiz.view.TimerSeekBar;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

/**
 * The main screen: the clock, the selected sound with its play control, the sound tiles, the sleep
 * timer and the settings panel.
 */
public final class HomeActivity extends ThemedFragment {
    /** Consent and app open ads are set up once a process. */
    private static boolean adsStarted;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        MutableLiveData<SoundState> soundState = new ViewModelProvider(this).get(SoundViewModel.class).getSoundState();

        RecyclerView soundList = findViewById(R.id.sound_list);
        soundList.setLayoutManager(new GridLayoutManager(this, 4));
        soundList.setAdapter(new SoundListAdapter(this, SoundPlayer.INSTANCE.getSounds(), findViewById(R.id.selected_area)));

        ItemBinding settingsPanel = new ItemBinding(findViewById(R.id.settings_panel));
        settingsPanel.add(0, new SettingsFragment());
        settingsPanel.bind(null);

        ((TimerSeekBar) findViewById(R.id.timer_bar)).setListener(new IntCallbackHolder());

        ((ImageView) findViewById(R.id.sound_selected_icon)).setImageResource(
                SoundPlayer.INSTANCE.findSound(soundState.getValue().getSoundKey()).getIconRes());
        ThemeIcon playControl = findViewById(R.id.sound_selected_playing);
        // The chosen sound is stored and played, or stopped, whenever the state changes.
        soundState.observe(this, state -> {
            ConsentHelper.putString("key_sound_name", state.getSoundKey());
            if (state.isPlaying()) {
                SoundPlayer.INSTANCE.play(state.getSoundKey());
                playControl.setImageResId(R.drawable.icon_pause);
            } else {
                SoundPlayer.INSTANCE.stopAll();
                playControl.setImageResId(R.drawable.icon_play);
            }
        });
        playControl.setOnClickListener(view -> {
            SoundState state = soundState.getValue();
            state.setPlaying(!state.isPlaying());
            soundState.setValue(state);
        });
        // A sleep timer that has run out stops the sound.
        AppLifecycleOwner.getTimerState().observe(this, timerState -> {
            if (timerState == 12) {
                SoundState state = soundState.getValue();
                state.setPlaying(false);
                soundState.setValue(state);
            }
        });

        findViewById(R.id.home_settings).setOnClickListener(
                view -> startActivity(new Intent(this, SettingActivity.class)));

        if (!adsStarted) {
            adsStarted = true;
            AdConsentManager consent = new AdConsentManager();
            consent.useDefaultAdUnitId();
            consent.setListener(new StartupChecker());
            consent.setAdsEnabled(AdManager.getAdsEnabled().getValue());
            consent.initialize(this);
        }
    }
}
