/*
 * Converts a TransformInput into a result object chosen by each implementation.
 */
package app.transform;

public interface ResultTransformer {
    Object apply(TransformInput input);
}
