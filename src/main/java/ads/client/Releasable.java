/*
 * Contract with a single no-argument release method for implementers to define.
 */
package ads.client;

public interface Releasable {
    void release();
}
