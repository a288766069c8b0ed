/*
 * Encodes a first object into a second; implementations may throw IOException.
 */
package encoders;

import java.io.IOException;

public interface PairEncoder {
    void encode(Object obj, Object obj2) throws IOException;
}
