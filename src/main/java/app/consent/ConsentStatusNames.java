/*
 * Maps status codes 1, 2 and 3 to UNKNOWN, NOT_REQUIRED and REQUIRED; any other code throws
 * NullPointerException.
 */
package app.consent;

public final class ConsentStatusNames {
    public static String toName(int status) {
        if (status == 1) {
            return "UNKNOWN";
        }
        if (status == 2) {
            return "NOT_REQUIRED";
        }
        if (status != 3) {
            throw null;
        }
        return "REQUIRED";
    }
}
