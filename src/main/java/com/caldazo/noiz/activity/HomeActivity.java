package com.caldazo.noiz.activity;

import app.ui.bottomsheet.ThemedFragment;

import android.os.Bundle;

public final class HomeActivity extends ThemedFragment {

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
