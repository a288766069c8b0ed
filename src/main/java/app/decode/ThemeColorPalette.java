/*
 * Picks a color int for the current theme from one of five fixed lists, chosen by ThemeManager's
 * theme name. pickThemeColor clamps the seed, selects the list and hands it to pickFromList, which
 * turns the seed into an index. pickFromList calls back into pickThemeColor when given a null
 * list, and that call always supplies a non-null list, so the recursion ends after one step. The
 * lists are filled once in the static initializer and are not modified afterwards by the shown
 * code.
 */
package app.decode;

import com.caldazo.walkr.theme.ThemeManager;

import java.util.ArrayList;

public final class ThemeColorPalette {

    private static final ArrayList yellowColors = new ArrayList();
    private static final ArrayList greenColors = new ArrayList();
    private static final ArrayList blueColors = new ArrayList();
    private static final ArrayList redColors = new ArrayList();
    private static final ArrayList cyanColors = new ArrayList();

    static {
        // The lists have seven or eight entries, and -587166 appears in both the red and the
        // yellow lists.
        redColors.add(-13184);
        redColors.add(-31134);
        redColors.add(-587166);
        redColors.add(-16716295);
        redColors.add(-14319106);
        redColors.add(-9966412);
        redColors.add(-6207520);

        greenColors.add(-15753896);
        greenColors.add(-6567362);
        greenColors.add(-12876154);
        greenColors.add(-16725534);
        greenColors.add(-13202241);
        greenColors.add(-12887656);
        greenColors.add(-7100247);
        greenColors.add(-6186519);

        blueColors.add(-14443827);
        blueColors.add(-11476312);
        blueColors.add(-9870949);
        blueColors.add(-16747422);
        blueColors.add(-16016471);
        blueColors.add(-13743762);
        blueColors.add(-9745041);
        blueColors.add(-9862745);

        yellowColors.add(-86749);
        yellowColors.add(-6302);
        yellowColors.add(-432780);
        yellowColors.add(-1224115);
        yellowColors.add(-587166);
        yellowColors.add(-7393962);
        yellowColors.add(-5077952);
        yellowColors.add(-6404810);

        cyanColors.add(-10107988);
        cyanColors.add(-3412080);
        cyanColors.add(-6770519);
        cyanColors.add(-8275985);
        cyanColors.add(-12090697);
        cyanColors.add(-8815143);
        cyanColors.add(-4020253);
        cyanColors.add(-7638101);
    }

    public static int pickThemeColor(final int seed) {
        // Negative seeds are clamped to 0 here because a negative seed would give pickFromList a
        // negative index.
        final int safeSeed = seed < 0 ? 0 : seed;
        ArrayList palette = null;
        // Switching on a String throws NullPointerException if getThemeName() returns null.
        switch (ThemeManager.getInstance().getThemeName()) {
            case "theme_yellow":
                palette = yellowColors;
                break;
            case "theme_green":
                palette = greenColors;
                break;
            case "theme_red":
                palette = redColors;
                break;
            case "theme_blue":
                palette = blueColors;
                break;
            case "theme_cyan":
                palette = cyanColors;
                break;
            default:
                // Any unrecognised theme name falls back to the red list.
                palette = redColors;
                break;
        }
        return pickFromList(safeSeed, palette);
    }

    public static int pickFromList(final int seed, final ArrayList list) {
        if (list == null) {
            return pickThemeColor(seed);
        }
        final int size = list.size();
        // An empty list makes size 0, and this division then throws ArithmeticException.
        final int shift = seed / size;
        // Adding seed / size shifts the index once per full pass, so with seed 10 and size 8 the
        // index is (2 + 1) % 8 = 3 rather than 2. A negative seed passed in directly gives a
        // negative index.
        final int idx = (seed % size + shift) % size;
        return (Integer) list.get(idx);
    }

}
