/*
 * Gates ad loading on consent from the User Messaging Platform. initialize stores the
 * ConsentInformation in consentInfo and starts a consent info update. The success and failure
 * listeners and the consent form callback all route back to onConsentChecked, which loads ads only
 * when canRequestAds is true. initialize also checks canRequestAds right after starting the
 * request, so loadAds can be reached both directly and again from a callback. loadAds reads
 * adsEnabled, adUnitId, orientation and adFilter at the time it runs, so a setter called
 * afterwards only affects later loads.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import com.caldazo.ads.AdManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import adsupport.AdFilter;

public final class AdConsentManager {
    /**
     * Stays null until useDefaultAdUnitId runs, and while it is null loadAds skips the app open ad
     * setup.
     */
    private String adUnitId;
    private ConsentInformation consentInfo;
    private AdFilter adFilter;
    /**
     * When false, loadAds returns before AdManager is initialized, so nothing else in loadAds
     * runs.
     */
    private boolean adsEnabled = true;
    private int orientation = 1;

    /**
     * Static entry point for the consent callbacks. It throws if consentInfo is still unset, which
     * is the case when initialize has not run on this manager.
     */
    public static void onConsentChecked(AdConsentManager this$0, Activity activity) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        ConsentInformation consentInfo = this$0.consentInfo;
        if (consentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInfo");
            throw null;
        }
        if (consentInfo.canRequestAds()) {
            this$0.loadAds(activity);
        }
    }

    /**
     * Unlike onConsentChecked, this does not ask canRequestAds; only the adsEnabled check inside
     * loadAds still applies.
     */
    public static void onConsentDismissed(AdConsentManager this$0, Activity activity) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        this$0.loadAds(activity);
    }

    private final void loadAds(Activity activity) {
        if (!this.adsEnabled) {
            return;
        }
        AdManager manager = AdManager.instance;
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        manager.getClass();
        AdManager.initialize(application);
        String adUnitId = this.adUnitId;
        if (adUnitId != null) {
            // The orientation is 1 (portrait) unless something changes it. resetOrientation sets it
            // back to 1.
            manager.setupAppOpenAds(activity, adUnitId, this.orientation);
        }
        // The filter is handed to AdManager after app open ads are set up, and only when one was
        // given through setAdFilter.
        AdFilter adFilter = this.adFilter;
        if (adFilter != null) {
            AdManager.setAdFilter(adFilter);
        }
    }

    public final void setAdsEnabled(boolean enabled) {
        this.adsEnabled = enabled;
    }

    public final void setAdFilter(AdFilter adFilter) {
        this.adFilter = adFilter;
    }

    public final void resetOrientation() {
        this.orientation = 1;
    }

    public final void useDefaultAdUnitId() {
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
    }

    public final void initialize(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        Intrinsics.checkNotNullExpressionValue(consentInfo, "getConsentInformation(...)");
        this.consentInfo = consentInfo;
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        // Marks the request as not coming from a user under the age of consent.
        builder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters request = builder.build();
        ConsentInformation currentInfo = this.consentInfo;
        if (currentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInfo");
            throw null;
        }
        currentInfo.requestConsentInfoUpdate(activity, request, new ConsentUpdateSuccessListener(activity, this), new ConsentUpdateFailureListener(activity, this));
        ConsentInformation updatedInfo = this.consentInfo;
        if (updatedInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInfo");
            throw null;
        }
        // Reads the consent state already held before the update completes, so consent stored
        // earlier can start ads at once.
        if (updatedInfo.canRequestAds()) {
            loadAds(activity);
        }
    }
}
