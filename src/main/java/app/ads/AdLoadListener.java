/*
 * Single-method callback that takes an AdLoadResult; its parameters are non-null by default.
 */
package app.ads;

import adcore.AdLoadResult;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AdLoadListener {
    void onResult(AdLoadResult result);
}
