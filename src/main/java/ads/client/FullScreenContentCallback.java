/*
 * Contract for five full-screen content events, one of which carries a ResponseInfoParcel.
 */
package ads.client;

import android.os.IInterface;

public interface FullScreenContentCallback extends IInterface {
    void notifyClicked();

    void notifyDismissed();

    void notifyFailedToShow(ResponseInfoParcel responseInfoParcel);

    void notifyImpression();

    void notifyShown();
}
