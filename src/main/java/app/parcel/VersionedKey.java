/*
 * Immutable pair of a string key and an int version, set once in the constructor. It does not
 * override equals, so two instances with the same values are not equal.
 */
package app.parcel;

public final class VersionedKey {
    private final String key;
    private final int version;

    public VersionedKey(String key, int version) {
        this.key = key;
        this.version = version;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getVersion() {
        return this.version;
    }
}
