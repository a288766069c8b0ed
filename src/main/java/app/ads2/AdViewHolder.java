package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import com.caldazo.ads.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Pairs a template view with the container that holds it, both fixed at construction. A loaded
 * native ad puts the template into the container and shows it.
 */
public final class AdViewHolder implements NativeAd.OnNativeAdLoadedListener {
    public final TemplateView templateView;
    public final ViewGroup container;

    public AdViewHolder(TemplateView templateView, ViewGroup container) {
        this.templateView = templateView;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        container.removeAllViews();
        container.addView(templateView);
        container.setVisibility(View.VISIBLE);
    }
}
