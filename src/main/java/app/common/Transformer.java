/*
 * Declares one operation mapping an untyped value to another untyped result.
 */
package app.common;

public interface Transformer {
    Object transform(Object value);
}
