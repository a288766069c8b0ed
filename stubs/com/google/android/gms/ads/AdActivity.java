/*
 * Stand-in for the Google Mobile Ads SDK's AdActivity, the screen a full-screen ad is shown in: it
 * names the ad and has a Close button. Closing it ends the ad (see StandInAds).
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdActivity extends Activity {
    static final String EXTRA_AD = "com.google.android.gms.ads.stand_in_ad";
    private int adId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adId = getIntent().getIntExtra(EXTRA_AD, -1);
        StandInAds.Showing showing = StandInAds.showing(adId);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.rgb(32, 33, 36));
        TextView label = new TextView(this);
        label.setTextColor(Color.WHITE);
        label.setText(showing == null ? "Ad" : "Test ad: " + showing.format + "\n" + showing.unitId);
        layout.addView(label);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(view -> finish());
        layout.addView(close);
        setContentView(layout);
        if (showing != null && showing.callback != null) {
            showing.callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            StandInAds.closed(adId);
        }
    }
}
