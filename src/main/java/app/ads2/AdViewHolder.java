package app.ads2;

import android.view.ViewGroup;

import com.caldazo.ads.TemplateView;

/**
 * Pairs a template view with the container that holds it, both fixed at construction.
 */
public final class AdViewHolder {
    public final TemplateView templateView;
    public final ViewGroup container;

    public AdViewHolder(TemplateView templateView, ViewGroup container) {
        this.templateView = templateView;
        this.container = container;
    }
}
