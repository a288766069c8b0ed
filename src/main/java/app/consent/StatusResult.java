/*
 * Immutable pair of an allowed flag and a status code, copied from the builder's counter at
 * construction, so later counter changes don't reach it.
 */
package app.consent;

public final class StatusResult {
    private final boolean allowed;
    private final int statusCode;

    StatusResult(boolean allowed, ConsentRequestBuilder builder) {
        this.allowed = allowed;
        this.statusCode = ConsentRequestBuilder.getCounter(builder);
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final boolean isAllowed() {
        return allowed;
    }

}
