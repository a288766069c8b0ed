/*
 * Holds one enabled flag, starting false and cleared by disable, and hands it to ConsentResult
 * through package-private static accessors; buildResult snapshots it into a new ConsentResult.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;

public final class ConsentConfig {
    private boolean enabled;

    // no status is ever attached to a config
    static StatusResult resolveStatus(ConsentConfig config) {
        return null;
    }

    static boolean isEnabled(ConsentConfig config) {
        return config.enabled;
    }

    @RecentlyNonNull
    public final ConsentResult buildResult() {
        return new ConsentResult(this);
    }

    @RecentlyNonNull
    public final void disable() {
        this.enabled = false;
    }
}
