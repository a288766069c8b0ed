package com.caldazo.noiz.activity;

import android.content.Context;
import android.view.View;

import com.caldazo.walkr.view.SettingListAdapter;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import java.util.List;

import app.settings.SettingItem;
import app.settings.SoundViewHolder;
import model.SoundBean;
import ui.binding.ItemBinding;
import util.ViewInflater;

/**
 * The main screen's sound tiles: each row carries its sound and the selected-sound area, and every
 * row is a tile that SoundViewHolder binds.
 */
final class SoundListAdapter extends SettingListAdapter {
    private final Context context;

    SoundListAdapter(Context context, List<SoundBean> sounds, View selectedArea) {
        this.context = context;
        for (SoundBean sound : sounds) {
            // Every row has type 0. first and second stay null, since the tile reads data and view
            // instead.
            SettingItem item = new SettingItem(null, null, 0);
            item.data = sound;
            // All rows share the same selected-area view.
            item.view = selectedArea;
            bodyItems.add(item);
        }
    }

    @Override
    protected ItemBinding createHolderContainer() {
        // Each created row gets a new binding and its own holder.
        ItemBinding binding = new ItemBinding(ViewInflater.inflate(context, R.layout.item_sound));
        binding.add(0, new SoundViewHolder());
        return binding;
    }
}
