/*
 * Holds an int capabilities flag, set to 1 by markCapable, and copies it into a new Bundle under
 * the key "capabilities".
 */
package app.ads;

import android.os.Bundle;

public final class CapabilityInfo {
    private int capabilities;

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("capabilities", capabilities);
        return bundle;
    }

    public final void markCapable() {
        capabilities = 1;
    }
}
