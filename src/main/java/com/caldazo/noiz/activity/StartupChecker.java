package com.caldazo.noiz.activity;

import adsupport.AdFilter;

/**
 * The app open ad filter that the main screen hands to AdConsentManager. It allows every app open
 * ad; AdManager's own rules (age, interval and daily count) decide the rest.
 */
public final class StartupChecker implements AdFilter {

    /**
     * Package-private, so it is only created from this package, as HomeActivity does.
     */
    StartupChecker() {
    }

    @Override
    public final boolean isAllowed() {
        return true;
    }
}
