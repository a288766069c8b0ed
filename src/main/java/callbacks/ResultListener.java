/*
 * Single-method callback that receives a message together with a tag string.
 */
package callbacks;

public interface ResultListener {
    void report(String tag, String message);
}
