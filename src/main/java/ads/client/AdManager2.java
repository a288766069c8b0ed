/*
 * Declares the operations an ad manager exposes as an IInterface, so calls can cross a binder:
 * lifecycle control (pause, resume, destroy), loading, showing and readiness checks, listener and
 * option setters, and getters for the unit id, size, extras, response id and video controller.
 * Context is exchanged as an IObjectWrapper rather than a raw object.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import wrapper.IObjectWrapper;

import com.google.android.gms.internal.ads.Jd;
import com.google.android.gms.internal.ads.ab;
import com.google.android.gms.internal.ads.al;

public interface AdManager2 extends IInterface {
  void destroy();

  String getAdUnitId();

  AdInfo getAdInfo();

  AdEventListener getAdListener();

  AdMetadata getAdMetadata();

  String getMediationAdapterClassName();

  Bundle getExtras();

  /**
   * The context is wrapped in IObjectWrapper in both directions, matching setContext.
   */
  IObjectWrapper getWrappedContext();

  boolean isLoading();

  boolean loadAd(AdRequestParcel request);

  void initialize();

  /**
   * Takes the request together with a listener, unlike loadAd, which returns a boolean instead.
   */
  void loadAdWithListener(AdRequestParcel request, AdLoadListener listener);

  void pause();

  void release();

  void resume();

  void setAppEventListener(AppEventListener listener);

  void prepare();

  void play();

  void stopLoading();

  void setContext(IObjectWrapper context);

  void setPaidEventListener(PaidEventListener listener);

  void setAdListener(AdEventListener listener);

  void setAdSize(AdSizeParcel adSize);

  void setAdRequestOptions(AdRequestOptions options);

  void setPlayerOptions(AdInfo info);

  void setInterstitialListener(InterstitialListener listener);

  void setOnVideoListener(ab listener);

  void setVideoOptions(al options);

  void setMuted(boolean muted);

  void recordImpression();

  boolean isReady();

  void showAd();

  void setImmersiveMode(boolean immersive);

  void setRewardListener(Jd listener);

  AdSizeParcel getAdSize();

  VideoController getVideoController();

  void startLoading();

  String getResponseId();

  void setCorrelator(CorrelatorParcel correlator);

  void setFullScreenCallback(FullScreenCallback callback);
}
