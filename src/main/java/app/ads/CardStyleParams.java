/*
 * Final StyleBase subclass whose constructor takes an enabled flag and two color ints.
 */
package app.ads;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class CardStyleParams extends StyleBase {

    public CardStyleParams(boolean enabled, int backgroundColor, int textColor) {
    }
}
