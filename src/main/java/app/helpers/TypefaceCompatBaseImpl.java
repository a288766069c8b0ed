/*
 * Creates typefaces by way of files and holds the style-matching rule for font lists. Stream or
 * resource input is copied into a fresh cache temp file from TypefaceCompatUtil and loaded with
 * Typeface.createFromFile, and the file is deleted afterwards. findBestFont scores FontInfo
 * candidates through findBestMatch, reading them with a FontWeightStyleAccessor. The font-entry
 * and family-file methods throw here, so only subclasses that override them can serve those calls.
 */
package app.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import font.FontFamilyEntry;
import provider.FontInfo;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

class TypefaceCompatBaseImpl {
    TypefaceCompatBaseImpl() {
        new ConcurrentHashMap<>();
    }

    /**
     * Returns the lowest-scoring candidate, or null for an empty array; on ties the earlier one
     * stays, since only a strictly lower score replaces it. Example: for bold upright (paramInt 1,
     * weight 700), a 600 upright font scores 200 and a 700 italic font scores 1, so the italic
     * bold font wins.
     */
    private static Object findBestMatch(Object[] objArr, int paramInt, FontWeightStyle paramFontWeightStyle) {
        int weight = (paramInt & 0x1) == 0 ? 400 : 700;
        boolean bool = (paramInt & 0x2) != 0;
        Object object2 = null;
        int j = Integer.MAX_VALUE;
        for (Object object3 : objArr) {
            // Weight distance counts double, a slant mismatch adds one.
            int i = Math.abs(paramFontWeightStyle.getWeight(object3) - weight) * 2 + (paramFontWeightStyle.isItalic(object3) == bool ? 0 : 1);
            // The null check makes the first candidate the starting best regardless of its score.
            if (object2 == null || j > i) {
                object2 = object3;
                j = i;
            }
        }
        return object2;
    }

    public Typeface createFromFontInfo(Context paramContext, FontFamilyEntry paramd, Resources paramResources, int paramInt) {
        // Throws NullPointerException, so this entry point works only where a subclass overrides
        // it.
        throw null;
    }

    /**
     * Throws NullPointerException, so family-file loading works only where a subclass overrides
     * it.
     */
    public Typeface createFromFontFamilyFilesResourceEntry(Context paramContext, FontInfo[] paramArrayOfN, int paramInt) {
        throw null;
    }

    protected Typeface createFromInputStream(Context paramContext, InputStream paramInputStream) {
        // Null when there is no cache directory or no free temp name was found.
        File file = TypefaceCompatUtil.createTempFile(paramContext);
        if (file == null) {
            return null;
        }
        Typeface typeface = null;
        // A RuntimeException from copying or loading is swallowed and gives null, and finally
        // deletes the temp file in every case.
        try {
            if (TypefaceCompatUtil.copyToFile(file, paramInputStream)) {
                typeface = Typeface.createFromFile(file.getPath());
                return typeface;
            }
        } catch (RuntimeException runtimeException) {
        } finally {
            file.delete();
        }
        return null;
    }

    public Typeface createFromResourcesFontFile(Context paramContext, Resources paramResources, int paramInt1, String paramString, int paramInt2) {
        // Same temp-file flow as createFromInputStream, except the bytes come from a raw resource.
        File file = TypefaceCompatUtil.createTempFile(paramContext);
        if (file == null) {
            return null;
        }
        Typeface typeface = null;
        try {
            // A false result from the copy skips loading, and the method falls through to null
            // after the file is deleted.
            if (TypefaceCompatUtil.copyToFileFromResource(file, paramResources, paramInt1)) {
                typeface = Typeface.createFromFile(file.getPath());
                return typeface;
            }
        } catch (RuntimeException runtimeException) {
        } finally {
            file.delete();
        }
        return null;
    }

    protected FontInfo findBestFont(int paramInt, FontInfo[] paramArrayOfN) {
        // The accessor lets the generic scorer read FontInfo weight and italic without knowing the
        // type.
        return (FontInfo) findBestMatch((Object[]) paramArrayOfN, paramInt, new FontWeightStyleAccessor());
    }
}
