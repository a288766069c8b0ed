/*
 * Abstract, mutable holder for the assets of one native ad: text fields, images, icon, rating,
 * price, store, extras, click and impression override flags, a video controller and media content.
 * Callers fill it through setters and read it back through getters, and subclasses supply
 * trackView(View).
 */
package app.ads;

import adcore.MediaController;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.Oe;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdContent {
    /**
     * Created along with the object and returned as-is by getExtras, so callers add entries to
     * this same Bundle.
     */
    private Bundle extras = new Bundle();
    private String advertiser;
    private String headline;
    private List images;
    private String body;
    private adassets.IconImage icon;
    private String callToAction;
    /**
     * Boxed, so it reads null until setStarRating is called.
     */
    private Double starRating;
    private String store;
    private String price;
    /**
     * Both override flags start false and can only be switched on; no method clears them.
     */
    private boolean overrideClickHandling;
    private boolean overrideImpressionRecording;
    private MediaController videoController;
    /**
     * Untyped, so callers must cast whatever getMediaContent returns.
     */
    private Object mediaContent;

    public final void setMediaContent(Object content) {
        this.mediaContent = content;
    }

    public final void setVideoController(MediaController controller) {
        this.videoController = controller;
    }

    public final String getAdvertiser() {
        return advertiser;
    }

    public final String getBody() {
        return body;
    }

    public final String getCallToAction() {
        return callToAction;
    }

    public final Bundle getExtras() {
        return extras;
    }

    public final String getHeadline() {
        return headline;
    }

    public final adassets.IconImage getIcon() {
        return icon;
    }

    public final List getImages() {
        return images;
    }

    public final boolean getOverrideClickHandling() {
        return overrideClickHandling;
    }

    public final boolean getOverrideImpressionRecording() {
        return overrideImpressionRecording;
    }

    public final String getPrice() {
        return price;
    }

    public final Double getStarRating() {
        return starRating;
    }

    public final String getStore() {
        return store;
    }

    public final void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    /**
     * Takes an Oe but stores it in the IconImage field, so Oe must be assignable to IconImage.
     */
    public final void setIcon(Oe icon) {
        this.icon = icon;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to it show through getImages.
     */
    public final void setImages(ArrayList images) {
        this.images = images;
    }

    public final void enableOverrideClickHandling() {
        this.overrideClickHandling = true;
    }

    public final void enableOverrideImpressionRecording() {
        this.overrideImpressionRecording = true;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public final void setStore(String store) {
        this.store = store;
    }

    /**
     * The only abstract member, which every concrete subclass must implement.
     */
    public abstract void trackView(View view);

    public final MediaController getVideoController() {
        return videoController;
    }

    public final Object getMediaContent() {
        return mediaContent;
    }
}
