/*
 * Builds Typeface objects through the platform Font and FontFamily builders instead of temporary
 * files. Each create method turns its inputs into Font instances and collects them into one
 * FontFamily.Builder, which is created from the first font that loads. It then wraps the family in
 * a Typeface.CustomFallbackBuilder with a style. A font that fails with IOException is skipped,
 * and any other exception makes the method return null. The inherited stream and best-font hooks
 * throw, so this class supports only the font-entry, font-info and resource-file entry points.
 */
package app.helpers;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import font.FontFamilyEntry;
import font.FontFileEntry;
import provider.FontInfo;

import java.io.IOException;
import java.io.InputStream;

public final class TypefaceCompatApi29Impl extends TypefaceCompatBaseImpl {
    @Override
    public final Typeface createFromFontInfo(Context paramContext, FontFamilyEntry params, Resources paramResources, int paramInt) {
        try {
            // The builder stays null until the first font builds, because FontFamily.Builder takes
            // its first font in the constructor; later fonts go through addFont.
            FontFileEntry[] arrayOfE = params.getEntries();
            FontFamily.Builder fontFamily$Builder = null;
            int i = arrayOfE.length;
            for (int j = 0; j < i; j++) {
                FontFileEntry e = arrayOfE[j];
                try {
                    // Slant 1 means italic and 0 upright, taken from the entry's italic flag. The
                    // resource id, weight, TTC index and variation settings come straight from the
                    // entry.
                    Font font = (new Font.Builder(paramResources, e.getResourceId())).setWeight(e.getWeight()).setSlant(e.isItalic() ? 1 : 0).setTtcIndex(e.getTtcIndex()).setFontVariationSettings(e.getVariationSettings()).build();
                    if (fontFamily$Builder == null) {
                        fontFamily$Builder = new FontFamily.Builder(font);
                    } else {
                        fontFamily$Builder.addFont(font);
                    }
                } catch (IOException iOException) {}
            }
            // Null when the entry array is empty or every font threw IOException.
            if (fontFamily$Builder == null)
                return null;
            // Style bit 0x1 picks weight 700, otherwise 400, and bit 0x2 picks italic slant. For
            // example, paramInt 3 gives FontStyle(700, 1) and paramInt 2 gives FontStyle(400, 1).
            FontStyle style = new FontStyle((paramInt & 0x1) != 0 ? 700 : 400, (paramInt & 0x2) != 0 ? 1 : 0);
            return (new Typeface.CustomFallbackBuilder(fontFamily$Builder.build())).setStyle(style).build();
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFontFamilyFilesResourceEntry(Context paramContext, FontInfo[] paramArrayOfN, int paramInt) {
        ContentResolver contentResolver = paramContext.getContentResolver();
        try {
            int i = paramArrayOfN.length;
            FontFamily.Builder builder = null;
            for (int j = 0; j < i; j++) {
                FontInfo n = paramArrayOfN[j];
                try {
                    // Opens each font's URI read-only; when the resolver returns a null
                    // descriptor, that font is skipped.
                    ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(n.getUri(), "r", null);
                    if (parcelFileDescriptor == null) {
                        if (parcelFileDescriptor != null)
                            parcelFileDescriptor.close();
                    } else {
                        try {
                            // No variation settings are applied on this path, only weight, slant
                            // and TTC index from the FontInfo.
                            Font font = (new Font.Builder(parcelFileDescriptor)).setWeight(n.getWeight()).setSlant(n.isItalic() ? 1 : 0).setTtcIndex(n.getTtcIndex()).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            } else {
                                builder.addFont(font);
                            }
                        } catch (Throwable throwable) {
                            // The descriptor is closed before rethrowing, and a close failure is
                            // attached as suppressed. A rethrown IOException skips only this font,
                            // while other exceptions reach the outer catch and make the method
                            // return null.
                            try {
                                parcelFileDescriptor.close();
                            } catch (Throwable throwable1) {
                                throwable.addSuppressed(throwable1);
                            }
                            throw throwable;
                        }
                        // The descriptor is closed once the font is built, on the success path.
                        parcelFileDescriptor.close();
                    }
                } catch (IOException iOException) {}
            }
            // Null when no URI produced a font.
            if (builder == null)
                return null;
            // Same style mapping as createFromFontInfo: bit 0x1 gives 700 or 400, and bit 0x2
            // gives the italic slant.
            FontStyle style = new FontStyle((paramInt & 0x1) != 0 ? 700 : 400, (paramInt & 0x2) != 0 ? 1 : 0);
            return (new Typeface.CustomFallbackBuilder(builder.build())).setStyle(style).build();
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    protected final Typeface createFromInputStream(Context paramContext, InputStream paramInputStream) {
        // Always throws, so the base class's temp-file stream loading never runs through this
        // subclass.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromResourcesFontFile(Context paramContext, Resources paramResources, int paramInt1, String paramString, int paramInt2) {
        try {
            // Builds a one-font family straight from the resource id; paramString and paramInt2
            // are not read.
            Font font = (new Font.Builder(paramResources, paramInt1)).build();
            FontFamily fontFamily = (new FontFamily.Builder(font)).build();
            // The typeface style comes from the font's own style rather than from a
            // caller-supplied style.
            return (new Typeface.CustomFallbackBuilder(fontFamily)).setStyle(font.getStyle()).build();
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    protected final FontInfo findBestFont(int paramInt, FontInfo[] paramArrayOfN) {
        // Always throws, so the base-class scoring never runs through this subclass.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
