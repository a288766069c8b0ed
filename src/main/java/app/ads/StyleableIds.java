/*
 * Five fixed arrays of int ids holding 3, 7, 10, 12 and 2 entries, each listed in ascending order.
 */
package app.ads;

public final class StyleableIds {

    /**
     * final fixes only the array reference; any caller can still overwrite its elements.
     */
    public static final int[] attrGroupOne = {
        0x010101a5,
        0x0101031f,
        0x7f03002c,
    };

    public static final int[] attrGroupTwo = {
        0x7f0301c2,
        0x7f0301c3,
        0x7f0301c4,
        0x7f0301c5,
        0x7f0301c6,
        0x7f0301c7,
        0x7f0301c8,
    };

    public static final int[] attrGroupThree = {
        0x01010532,
        0x01010533,
        0x0101053f,
        0x0101056f,
        0x01010570,
        0x7f0301c0,
        0x7f0301c9,
        0x7f0301ca,
        0x7f0301cb,
        0x7f030429,
    };

    public static final int[] attrGroupFour = {
        0x0101019d,
        0x0101019e,
        0x010101a1,
        0x010101a2,
        0x010101a3,
        0x010101a4,
        0x01010201,
        0x0101020b,
        0x01010510,
        0x01010511,
        0x01010512,
        0x01010513,
    };

    /**
     * Its first id is the same as the first id in attrGroupOne.
     */
    public static final int[] attrGroupFive = {
        0x010101a5,
        0x01010514,
    };
}
