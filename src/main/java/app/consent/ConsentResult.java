/*
 * Immutable snapshot of a ConsentConfig: copies its enabled flag and the status that
 * ConsentConfig.resolveStatus returns, which is null.
 */
package app.consent;

import androidx.annotation.RecentlyNullable;

public final class ConsentResult {
    private final boolean enabled;
    private final StatusResult status;

    ConsentResult(ConsentConfig config) {
        this.enabled = ConsentConfig.isEnabled(config);
        this.status = ConsentConfig.resolveStatus(config);
    }

    @RecentlyNullable
    public final StatusResult getStatus() {
        return this.status;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
