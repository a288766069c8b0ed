/*
 * Title-and-message dialog on dialog_message. The constructor sets title, content and whether the
 * negative button shows from bit flags. bindViews shows the non-empty texts and wires both
 * buttons, and each button forwards to the optional DialogCallback. The buttons never dismiss on
 * their own; the callback must, as MessageCallbackAdapter does on confirm.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDialog extends BaseDialogFragment {
    private final String title;
    private final String content;
    private final boolean showNegativeButton;
    private DialogCallback callback;

    public MessageDialog() {
        // Flag 7 sets all three bits: empty title, empty content and a visible negative button.
        this(null, 7);
    }

    /**
     * Bit 1 makes the title empty, bit 2 replaces content with an empty string, and bit 4 shows
     * the negative button. With flag 1, as PurchaseFailedDialog passes, the title is empty, the
     * given content is kept and the negative button is hidden. Without bit 1 the title is null,
     * and the check below throws NullPointerException.
     */
    public MessageDialog(String content, int flag) {
        super();
        String title;
        if ((flag & 1) != 0) {
            title = "";
        } else {
            title = null;
        }
        if ((flag & 2) != 0) {
            content = "";
        }
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        boolean showNegativeButton = (flag & 4) != 0;
        this.title = title;
        this.content = content;
        this.showNegativeButton = showNegativeButton;
    }

    /**
     * With no callback set, the click does nothing, and the dialog stays open.
     */
    public static void onNegativeClick(MessageDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        DialogCallback dialogCallback = dialog.callback;
        if (dialogCallback != null) {
            dialogCallback.onCancel();
        }
    }

    public static void onPositiveClick(MessageDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        DialogCallback dialogCallback = dialog.callback;
        if (dialogCallback != null) {
            dialogCallback.onConfirm();
        }
    }

    @SuppressLint("SetTextI18n")
    protected final void bindViews() {
        boolean z;
        String str = title;
        boolean z2 = true;
        // An empty title keeps the title view's layout visibility. Only non-empty text is set and
        // made visible, and the same rule holds for content below.
        if (str.length() > 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            TextView textView = (TextView) getRootView()
                    .findViewById(R.id.dialog_title);
            textView.setText(str);
            textView.setVisibility(View.VISIBLE);
        }
        String str2 = content;
        if (str2.length() <= 0) {
            z2 = false;
        }
        if (z2) {
            TextView textView2 = (TextView) getRootView()
                    .findViewById(R.id.dialog_content);
            textView2.setText(str2);
            textView2.setVisibility(View.VISIBLE);
        }
        // A hidden negative button is GONE, so it takes no space.
        if (showNegativeButton) {
            View findViewById = getRootView()
                    .findViewById(R.id.button_negative);
            if (findViewById != null) {
                findViewById.setVisibility(View.VISIBLE);
            }
        } else {
            View findViewById2 = getRootView()
                    .findViewById(R.id.button_negative);
            if (findViewById2 != null) {
                findViewById2.setVisibility(View.GONE);
            }
        }
        // Listeners go on both buttons even when the negative one is GONE.
        getRootView()
                .findViewById(R.id.button_positive).setOnClickListener(new MessagePositiveListener(this));
        getRootView()
                .findViewById(R.id.button_negative).setOnClickListener(new MessageNegativeListener(this));
    }

    /**
     * The click handlers read callback at click time, so this works before or after showing.
     * Passing null turns both buttons into no-ops.
     */
    public final void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    protected final int getLayoutId() {
        return R.layout.dialog_message;
    }
}
