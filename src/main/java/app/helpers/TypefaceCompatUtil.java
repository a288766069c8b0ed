/*
 * Holds static file and stream helpers for typeface loading, plus one animator helper.
 * createTempFile reserves a unique empty file in the cache directory, and copyToFile or
 * copyToFileFromResource fills it. mapFileDescriptor maps a URI's content into memory without a
 * temp file. Failures show up as null or false returns, and closeQuietly swallows close errors.
 * playAnimatorsTogether pads an AnimatorSet so that it lasts as long as its longest child.
 */
package app.helpers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public final class TypefaceCompatUtil {
    /**
     * Ignores null and swallows an IOException from close, so it can sit in finally blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static boolean copyToFileFromResource(File file, Resources resources, int i) {
        InputStream inputStream = null;
        try {
            // The stream is closed in finally even when the copy returns false; an exception
            // thrown by openRawResource itself is not caught here.
            inputStream = resources.openRawResource(i);
            return copyToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static boolean copyToFile(File file, InputStream inputStream) {
        // Disk writes are allowed on the calling thread for the copy, and the previous policy
        // returned here is restored in finally.
        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // Passing false truncates any existing content instead of appending.
            fileOutputStream = new FileOutputStream(file, false);
            // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte stream
            // takes writes of 1024, 1024 and 452 bytes.
            byte[] bArr = new byte[1024];
            while (true) {
                int i = inputStream.read(bArr);
                if (i == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, i);
            }
            return true;
        } catch (IOException e) {
            // A read or write error is logged and reported as false; the input stream is left open
            // for the caller.
            StringBuilder sb = new StringBuilder();
            sb.append("Error copying resource contents to temp file: ");
            sb.append(e.getMessage());
            Log.e("TypefaceCompatUtil", sb.toString());
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskWrites);
        }
    }

    public static File createTempFile(Context context) {
        // Returns null when the context has no cache directory.
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name prefix joins the process id and thread id, for example .font1234-5678-, so
        // different threads try different names.
        StringBuilder sb = new StringBuilder();
        sb.append(".font");
        sb.append(android.os.Process.myPid());
        sb.append("-");
        sb.append(android.os.Process.myTid());
        sb.append("-");
        String string = sb.toString();
        // Tries suffixes 0 to 99. createNewFile returns false for an existing name, so the next
        // suffix is tried; null means all 100 were taken or failed.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, string + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static MappedByteBuffer mapFileDescriptor(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the stream and the descriptor after mapping; a mapped buffer
        // stays usable after its channel is closed.
        try (ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (parcelFileDescriptorOpenFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptorOpenFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                // Maps the whole file read-only, from offset 0 to the size at mapping time.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            // An IOException from opening, sizing or mapping gives null.
            return null;
        }
    }

    /**
     * The caller's list is changed: a padding animator is inserted at index 0. Elements are cast
     * to Animator, so any other element type throws ClassCastException.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList arrayList) {
        int size = arrayList.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator2 = (Animator) arrayList.get(i);
            // A child's span is its duration plus its start delay; for example, children of 300 ms
            // with a 100 ms delay and 350 ms with none give 400.
            j = Math.max(j, animator2.getDuration() + animator2.getStartDelay());
        }
        // A no-op animator spanning the longest child keeps the set running for the full duration.
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, 0);
        valueAnimatorOfInt.setDuration(j);
        arrayList.add(0, valueAnimatorOfInt);
        animatorSet.playTogether(arrayList);
    }
}
