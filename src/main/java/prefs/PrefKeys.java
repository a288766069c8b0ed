package prefs;

/**
 * Builds the stored keys of AdManager's counters: the ad unit followed by the counter's suffix.
 */
public final class PrefKeys {

    /**
     * No separator is added: build("unit", "_x") gives "unit_x", so the suffix must bring its own.
     */
    public static String build(String unitId, String suffix) {
        return unitId + suffix;
    }
}
