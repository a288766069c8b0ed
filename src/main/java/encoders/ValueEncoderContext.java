/*
 * Appends a boolean or string value, returning a context for chained calls.
 */
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext addBoolean(boolean z) throws IOException;

    ValueEncoderContext addString(String str) throws IOException;
}
