/*
 * Single-method interface that reports whether an object is ready, as a boolean.
 */
package readiness;

public interface Loadable {
    boolean isReady();
}
