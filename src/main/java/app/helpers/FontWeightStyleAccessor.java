/*
 * Reads weight and italic straight from each candidate, which must be a FontInfo; any other object
 * throws ClassCastException at the cast.
 */
package app.helpers;

import provider.FontInfo;

final class FontWeightStyleAccessor implements FontWeightStyle {
    @Override
    public final int getWeight(Object obj) {
        return ((FontInfo) obj).getWeight();
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontInfo) obj).isItalic();
    }
}
