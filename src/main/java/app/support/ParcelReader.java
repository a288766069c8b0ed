/*
 * Reads typed fields from a Parcel in which each field starts with a header int and its byte size
 * is packed into that header or written right after it. readObjectHeader checks the opening header
 * and returns the position where the object ends. The caller then reads each field with the reader
 * for its type, and validateEnd confirms that reading stopped exactly at that end. The
 * variable-length readers jump to the recorded end of their payload, so bytes they did not consume
 * are skipped. Two separate helpers fetch a CompoundButton's drawable and build a TimeInterpolator
 * from a theme attribute.
 */
package app.support;

import app.anim.MotionEasing;
import app.helpers.CachedBitmapDrawable;
import app.parcel.ParseException;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.PathInterpolator;
import android.widget.CompoundButton;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

final public class ParcelReader {

    /**
     * Cached result of the one-time reflective lookup used below API 23. It is null if the lookup
     * failed or a later read was denied.
     */
    private static Field buttonDrawableField;
    /**
     * Set after the first lookup attempt, whether or not it succeeded, so the reflective search
     * runs at most once per process.
     */
    private static boolean reflectionInitialized;

    public static boolean readBoolean(Parcel p, int header) {
        // A boolean is stored as a 4-byte int, and any nonzero value reads as true.
        checkSize(p, header, 4);
        return p.readInt() != 0;
    }

    public static Bundle readBundle(Parcel p, int header) {
        int size = readSize(p, header);
        int startPos = p.dataPosition();
        // A zero size means the field was written as null, and nothing beyond the header is
        // consumed.
        if (size == 0) {
            return null;
        }
        final Bundle ret = p.readBundle();
        // Forcing the position to startPos plus size keeps the next header aligned even if
        // readBundle consumed a different number of bytes.
        p.setDataPosition(startPos + size);
        return ret;
    }

    public static float readFloat(Parcel p, int header) {
        checkSize(p, header, 4);
        return p.readFloat();
    }

    public static IBinder readBinder(Parcel p, int header) {
        int size = readSize(p, header);
        int startPos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        final IBinder ret = p.readStrongBinder();
        p.setDataPosition(startPos + size);
        return ret;
    }

    public static int readInt(Parcel p, int header) {
        checkSize(p, header, 4);
        return p.readInt();
    }

    public static long readLong(Parcel p, int header) {
        checkSize(p, header, 8);
        return p.readLong();
    }

    public static byte[] readByteArray(Parcel p, int header) {
        int size = readSize(p, header);
        int startPos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        final byte[] ret = p.createByteArray();
        p.setDataPosition(startPos + size);
        return ret;
    }

    /**
     * The creator parses from the current position; whatever it consumes, the position is then set
     * to the end that the header recorded.
     */
    public static Parcelable readParcelable(Parcel p, int header, Parcelable.Creator creator) {
        int size = readSize(p, header);
        int startPos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        final Parcelable ret = (Parcelable) creator.createFromParcel(p);
        p.setDataPosition(startPos + size);
        return ret;
    }

    // The upper 16 bits of the header hold the size, unless they are all set; then the size follows as an int.
    public static int readSize(Parcel p, int header) {
        // -65536 is 0xFFFF0000. For header 0x00080003 the upper half is 8, so the size comes
        // straight from the header. For header 0xFFFF0003 the marker is set, and the size is the
        // next int, which this call consumes.
        if ((header & -65536) != -65536) {
            return (header >> 16) & '\uFFFF';
        }
        return p.readInt();
    }

    public static String readString(Parcel p, int header) {
        int size = readSize(p, header);
        int startPos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        final String ret = p.readString();
        p.setDataPosition(startPos + size);
        return ret;
    }

    public static String[] readStringArray(Parcel p, int header) {
        int size = readSize(p, header);
        int startPos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        final String[] ret = p.createStringArray();
        p.setDataPosition(startPos + size);
        return ret;
    }

    public static ArrayList readStringArrayList(Parcel p, int header) {
        int size = readSize(p, header);
        int startPos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        final ArrayList ret = p.createStringArrayList();
        p.setDataPosition(startPos + size);
        return ret;
    }

    public static Object[] readTypedArray(Parcel p, int header, Parcelable.Creator c) {
        int size = readSize(p, header);
        int startPos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        final Object[] ret = p.createTypedArray(c);
        p.setDataPosition(startPos + size);
        return ret;
    }

    /**
     * Moves past a field without decoding it. An extended size int is consumed first by readSize,
     * so the skip starts just after it.
     */
    public static void skipField(Parcel p, int header) {
        int size = readSize(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    public static int readObjectHeader(Parcel p) {
        int raw = p.readInt();
        int size = readSize(p, raw);
        int start = p.dataPosition();
        // The low 16 bits of the object header must equal a fixed marker, or ParseException is
        // thrown.
        if ((char) (raw) != 20293) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(raw), p);
        }
        int end = start + size;
        // end below start catches int overflow from a huge size, and end past dataSize catches a
        // size larger than the parcel.
        if (end < start || end > p.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, p);
        }
        return end;
    }

    /**
     * Pass the end returned by readObjectHeader. Stopping before that value or going past it are
     * both reported.
     */
    public static void validateEnd(Parcel p, int start) {
        if (p.dataPosition() != start) {
            throw new ParseException("Overread allowed size end=" + start, p);
        }
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        if (Build.VERSION.SDK_INT >= 23) {
            return button.getButtonDrawable();
        }
        // Before API 23 the private mButtonDrawable field is read by reflection. A missing field
        // is logged, and the method then returns null.
        if (!reflectionInitialized) {
            try {
                buttonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                buttonDrawableField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e);
            }
            reflectionInitialized = true;
        }
        if (buttonDrawableField != null) {
            try {
                return (Drawable) buttonDrawableField.get(button);
            } catch (IllegalAccessException e2) {
                Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e2);
                // Clearing the cached field after a denied access makes later calls return null
                // without trying again.
                buttonDrawableField = null;
            }
        }
        return null;
    }

    /**
     * Used by the fixed-width readers, so an int must be recorded with size 4 and a long with size
     * 8. It also consumes an extended size int, which keeps the next read in place.
     */
    private static void checkSize(Parcel p, int header, int expectedSize) {
        int size = readSize(p, header);
        if (size != expectedSize) {
            throw new ParseException("Expected size " + expectedSize + " got " + size + " (0x" + Integer.toHexString(size) + ")", p);
        }
    }

    public static TimeInterpolator resolveMotionEasing(Context context, MotionEasing defaultEasing) {
        TypedValue motionEasingStandard = new TypedValue();
        // Falls back to defaultEasing only when the theme does not resolve motionEasingStandard. A
        // resolved value must be cubic-bezier(x1,y1,x2,y2) or path(...).
        if (!context.getTheme().resolveAttribute(R.attr.motionEasingStandard, motionEasingStandard, true)) {
            return defaultEasing;
        }
        // Type 3 is TypedValue.TYPE_STRING; any other resource type is rejected.
        if (motionEasingStandard.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be a string");
        }
        String motionEasingString = String.valueOf(motionEasingStandard.string);
        if (isFunctionCall(motionEasingString, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(", and the last character is the closing
            // parenthesis. For "cubic-bezier(0.4,0,0.2,1)" the inner text "0.4,0,0.2,1" splits
            // into four points.
            String stringArray = motionEasingString.substring(13, motionEasingString.length() - 1);
            String[] pointStrings = stringArray.split(",");
            if (pointStrings.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + pointStrings.length);
            }
            float parseControlPoint = parseControlPoint(0, pointStrings);
            float parseControlPoint2 = parseControlPoint(1, pointStrings);
            float parseControlPoint3 = parseControlPoint(2, pointStrings);
            float parseControlPoint4 = parseControlPoint(3, pointStrings);
            return new PathInterpolator(parseControlPoint, parseControlPoint2, parseControlPoint3, parseControlPoint4);
        }
        if (!isFunctionCall(motionEasingString, "path")) {
            throw new IllegalArgumentException("Invalid motion easing type: " + motionEasingString);
        }
        // 5 is the length of "path("; the inner text goes to parsePath, and the resulting Path
        // shapes the interpolator.
        String stringArray2 = motionEasingString.substring(5, motionEasingString.length() - 1);
        return new PathInterpolator(CachedBitmapDrawable.parsePath(stringArray2));
    }

    /**
     * Checks only the prefix and the last character. So "cubic-bezier()" passes here, then fails
     * the four-point check, because splitting an empty string gives one element.
     */
    private static boolean isFunctionCall(String easingStr, String function) {
        return easingStr.startsWith(function.concat("(")) && easingStr.endsWith(")");
    }

    private static float parseControlPoint(int index, String[] pointStrings) {
        // Text that is not a float makes parseFloat throw NumberFormatException. Every point, the
        // y values included, must lie in [0, 1].
        float point = Float.parseFloat(pointStrings[index]);
        if (point < 0.0f || point > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + point);
        }
        return point;
    }
}
