/*
 * Unchecked exception: the no-argument form carries a fixed null-context message, and the other
 * form wraps a cause.
 */
package codec;

public final class MissingContextException extends RuntimeException {
    public MissingContextException() {
        super("Context cannot be null");
    }

    public MissingContextException(Throwable cause) {
        super(cause);
    }
}
