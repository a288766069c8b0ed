/*
 * Creates a throwaway HashMap once when the class loads and a ConcurrentHashMap for each instance.
 */
package app.eventbus;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

final class BusDefaults {
    static {
        new HashMap();
    }

    BusDefaults() {
        new ConcurrentHashMap();
    }
}
