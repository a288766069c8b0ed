/*
 * Declares one operation that merges two untyped values into a single result.
 */
package app.common;

public interface Combiner {
    Object combine(Object first, Object second);
}
