/*
 * Callback interface that receives a non-null SessionToken through onTokenReceived.
 */
package app.consent;

import androidx.annotation.RecentlyNonNull;

public interface TokenListener {
	void onTokenReceived(@RecentlyNonNull SessionToken token);
}
