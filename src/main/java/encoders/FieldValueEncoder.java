/*
 * Writes a long or object value under a descriptor, returning an encoder for chaining.
 */
package encoders;

import java.io.IOException;

public interface FieldValueEncoder {
    FieldValueEncoder addLong(FieldDescriptor fieldDescriptor, long j) throws IOException;

    FieldValueEncoder addObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException;
}
