/*
 * Defines a single key entry named app_set_id and an array holding it, both built once in the
 * static initializer.
 */
package app.parcel;

import keys.KeyEntry;

public final class AppSetKeys {
    public static final KeyEntry APP_SET_ID_KEY;
    public static final KeyEntry[] ALL_KEYS;

    static {
        KeyEntry appSetIdKey = new KeyEntry("app_set_id");
        APP_SET_ID_KEY = appSetIdKey;
        // The array holds the same instance as APP_SET_ID_KEY.
        ALL_KEYS = new KeyEntry[]{appSetIdKey};
    }
}
