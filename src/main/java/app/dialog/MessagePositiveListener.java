/*
 * Positive-button listener for MessageDialog. It forwards to onPositiveClick, which calls the
 * callback's onConfirm if a callback is set.
 */
package app.dialog;

import android.view.View;

public final class MessagePositiveListener implements View.OnClickListener {
    public final MessageDialog owner;

    public MessagePositiveListener(MessageDialog owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        MessageDialog this$0 = this.owner;
        MessageDialog.onPositiveClick(this$0);
    }
}
