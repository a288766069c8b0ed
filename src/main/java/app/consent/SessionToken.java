/*
 * Immutable wrapper around one non-null string, set in the constructor and returned by getValue.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;

public final class SessionToken {

    private final String value;

    public SessionToken(@RecentlyNonNull String value) {
        this.value = value;
    }

    @RecentlyNonNull
    public final String getValue() {
        return this.value;
    }
}
