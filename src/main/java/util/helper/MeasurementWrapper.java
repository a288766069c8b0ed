/*
 * Passes each analytics call to one MeasurementClient given at construction and returns whatever
 * that client returns. Beyond the two event-parameter methods, arguments reach the client in the
 * same order they are received.
 */
package util.helper;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import util.analytics.MeasurementClient;

/**
 * Wrapper around {@link MeasurementClient}.
 *
 * <p>This class simply delegates all calls to the provided measurement
 * client.</p>
 */
public final class MeasurementWrapper {

    /**
     * Fixed for the wrapper's lifetime; if it is null, every method throws NullPointerException.
     */
    private final MeasurementClient delegate;

    public MeasurementWrapper(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    /**
     * The bundle comes first, then origin, then event name, and they reach the client in that
     * order.
     */
    public final void logEvent(Bundle params, String origin, String name) {
        delegate.logEvent(params, origin, name);
    }

    public final void endSession(String reason) {
        delegate.endSession(reason);
    }

    public final List getUserProperties(String origin, String propertyName) {
        return delegate.getUserProperties(origin, propertyName);
    }

    /**
     * The boolean is passed through to the client unchanged.
     */
    public final Map getUserPropertiesFiltered(String origin, String name, boolean includeInternal) {
        return delegate.getUserPropertiesFiltered(origin, name, includeInternal);
    }

    public final void setUserProperty(String origin, String name, Object value) {
        delegate.setUserProperty(origin, name, value);
    }

    public final void setCurrentScreen(Activity activity, String screenName, String origin) {
        delegate.setCurrentScreen(activity, screenName, origin);
    }

    public final void clearUserProperty(String origin) {
        delegate.clearUserProperty(origin);
    }

    public final String getAppId() {
        return delegate.getAppId();
    }

    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    public final String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    public final long getCurrentTime() {
        return delegate.getCurrentTime();
    }

    public final int getMaxUserProperties(String origin) {
        return delegate.getMaxUserProperties(origin);
    }

    /**
     * Stores the bundle by calling the client's eventParams with false, and discards any value the
     * client returns.
     */
    public final void setEventParams(Bundle eventParams) {
        delegate.eventParams(eventParams, false);
    }

    /**
     * Calls the same client method with true and returns its Bundle, so this and setEventParams
     * differ only in that flag and in whether the result is kept.
     */
    public final Bundle eventParams(Bundle defaultEventParameters) {
        return delegate.eventParams(defaultEventParameters, true);
    }

    public final void setConsent(Bundle consent) {
        delegate.setConsent(consent);
    }

    public final void setDefaultConsent(Bundle consent) {
        delegate.setDefaultConsent(consent);
    }

    /**
     * Passes the property bundle along with the clear-event parameter name and the trigger-event
     * name.
     */
    public final void setConditionalUserProperty(Bundle conditionalUserProperty, String clearEventParamName, String triggerEventName) {
        delegate.setConditionalUserProperty(conditionalUserProperty, clearEventParamName, triggerEventName);
    }
}
