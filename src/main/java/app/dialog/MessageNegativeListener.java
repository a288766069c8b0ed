/*
 * Negative-button listener for MessageDialog. It forwards to onNegativeClick, which calls the
 * callback's onCancel if a callback is set.
 */
package app.dialog;

import android.view.View;

public final class MessageNegativeListener implements View.OnClickListener {
    public final MessageDialog owner;

    public MessageNegativeListener(MessageDialog owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        MessageDialog this$0 = this.owner;
        MessageDialog.onNegativeClick(this$0);
    }
}
