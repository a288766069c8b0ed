/*
 * Writes a Payload as text to the given writer, possibly throwing IOException.
 */
package encoders;

import model.Payload;

import java.io.BufferedWriter;
import java.io.IOException;

public interface TextEncoder {
    void writeTo(Payload payload, BufferedWriter bufferedWriter) throws IOException;
}
