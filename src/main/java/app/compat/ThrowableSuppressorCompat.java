package app.compat;

import app.billing.ThrowableSuppressor;
import app.collections.ParameterChecks;

public class ThrowableSuppressorCompat extends ThrowableSuppressor {
    /**
     * Both arguments must be non-null. Throwable#addSuppressed exists on Android from API 19, so
     * lower levels use the superclass path.
     */
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        ParameterChecks.checkNotNull(cause, "cause");
        ParameterChecks.checkNotNull(exception, "exception");

        // Throwable#addSuppressed is used directly when the SDK level is unknown or at least 19.
        if (SdkVersion.sdkInt == null || SdkVersion.sdkInt >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
