/*
 * Builds a StatusResult from the application context and a listener list, together with a
 * package-private counter that the result copies.
 */
package app.consent;

import consentcore.ConsentHelper;

import android.app.Application;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

public final class ConsentRequestBuilder {
    private final Context context;
    private final ArrayList listeners = new ArrayList();
    private int counter = 0;

    public ConsentRequestBuilder(@RecentlyNonNull Application application) {
        this.context = application.getApplicationContext();
    }

    @RecentlyNonNull
    public final StatusResult build() {
        ArrayList list = this.listeners;
        boolean allowed;
        // the context lookup only runs when not bypassed
        if (ConsentHelper.isBypassed()) {
            allowed = true;
        } else {
            // allowed is true only if the list already holds the status ConsentHelper reports for
            // this context; the list starts empty.
            allowed = list.contains(ConsentHelper.getStatusFor(this.context));
        }
        ConsentRequestBuilder builder = this;
        StatusResult result = new StatusResult(allowed, builder);
        return result;
    }

    /**
     * Package-private accessor for StatusResult; counter starts at 0 and no method of this class
     * changes it.
     */
    static int getCounter(ConsentRequestBuilder builder) {
        return builder.counter;
    }

}
