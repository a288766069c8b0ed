package app.ads;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Final StyleBase subclass taking an enabled flag and two color ints.
 */
@ParametersAreNonnullByDefault
public final class TextStyleParams extends StyleBase {

    public TextStyleParams(boolean enabled, int backgroundColor, int textColor) {
    }
}
