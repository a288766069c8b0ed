package app.eventbus;

import com.google.android.gms.internal.ads.ty;
import com.google.android.gms.internal.ads.z70;

/**
 * Wraps an event that found no subscribers. EventBus posts it and never wraps it again.
 */
public final class NoSubscriberEvent implements ty {
    public Object event;

    public NoSubscriberEvent() {
    }

    public NoSubscriberEvent(Object event) {
        this.event = event;
    }

    @Override
    public final void a(Object obj) {
        z70 target = (z70) obj;
    }
}
