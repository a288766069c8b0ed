/*
 * Modal loading dialog on dialog_loading. bindViews looks up the loading animation, the confirm
 * area and three text views, copies any title, content and confirm text stored earlier, then
 * starts the animation, hides confirm and blocks outside-touch cancelling. setTitle and setContent
 * store the text and also update the bound view, so they work before or after showing. The view
 * fields stay null until bindViews runs, and dismiss stops the animation only once it is bound.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.caldazo.walkr.theme.ThemeLoadingJumpView;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.whitenoise.relax.night.sleep.meow.R;

public final class LoadingDialog extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    private ThemeTextView contentView;
    /**
     * An empty string means no title was set, and binding then leaves the layout's own text in
     * place.
     */
    private String title = "";
    private String content = "";
    private ThemeTextView titleView;
    private String initialConfirmText = "";
    private View confirmView;
    private ThemeLoadingJumpView loadingView;
    private ThemeTextView confirmTextView;

    protected final void bindViews() {
        // If the layout lacks loading_view, checkNotNullExpressionValue throws
        // NullPointerException before any text is copied.
        View findViewById = getRootView().findViewById(R.id.loading_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.loadingView = (ThemeLoadingJumpView) findViewById;
        View findViewById2 = getRootView().findViewById(R.id.confirm);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.confirmView = findViewById2;
        // These three lookups are unchecked. A missing id leaves the field null, and the matching
        // text is skipped both here and in the setters.
        this.titleView = (ThemeTextView) getRootView().findViewById(R.id.dialog_title);
        this.contentView = (ThemeTextView) getRootView().findViewById(R.id.dialog_content);
        this.confirmTextView = (ThemeTextView) getRootView().findViewById(R.id.confirm_text);
        // Only non-empty stored strings overwrite the layout text; empty ones keep whatever the
        // layout defines.
        int length = initialConfirmText.length();
        boolean z = true;
        if ((length > 0 ? 1 : 0) != 0) {
            TextView textView = this.confirmTextView;
            if (textView != null) {
                textView.setText(initialConfirmText);
            }
        }
        if ((title.length() > 0 ? 1 : 0) != 0) {
            TextView textView2 = this.titleView;
            if (textView2 != null) {
                textView2.setText(title);
            }
        }
        if ((content.length() <= 0 ? 0 : 1) == 0) {
            z = false;
        }
        if (z) {
            TextView textView3 = this.contentView;
            if (textView3 != null) {
                textView3.setText(content);
            }
        }
        // Both the confirm view and the loading view must exist. A missing one ends in
        // throwUninitializedPropertyAccessException.
        View view = this.confirmView;
        if (view != null) {
            view.setOnClickListener(new LoadingConfirmListener(this));
            ThemeLoadingJumpView loadingJumpView = this.loadingView;
            if (loadingJumpView != null) {
                loadingJumpView.start();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    // onViewCreated enabled outside-touch cancelling just before bindViews;
                    // turning it off means a tap outside no longer closes the loading dialog.
                    dialog.setCanceledOnTouchOutside(false);
                }
                View confirm = this.confirmView;
                if (confirm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirm");
                    throw null;
                }
                // The confirm view is INVISIBLE, so it keeps its space while hidden.
                confirm.setVisibility(View.INVISIBLE);
                ThemeLoadingJumpView loading = this.loadingView;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
                loading.start();
                View loadingAsView = this.loadingView;
                if (loadingAsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
                // Confirm is hidden and the loading view is shown, so the two swap places in the
                // layout.
                loadingAsView.setVisibility(View.VISIBLE);
                Dialog dialog1 = getDialog();
                if (dialog1 != null) {
                    dialog1.setCanceledOnTouchOutside(false);
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("confirm");
        throw null;
    }

    /**
     * Stores the text so a later bindViews applies it, and updates the view at once if it is
     * already bound. For example, a call made before showInActivity takes effect during binding.
     */
    public final void setContent(String str) {
        content = str;
        TextView textView = contentView;
        if (textView != null) {
            textView.setText(str);
        }
    }

    /**
     * Same store-then-update pattern as setContent, so the order of this call and showing does not
     * matter.
     */
    public final void setTitle(String str) {
        title = str;
        TextView textView = titleView;
        if (textView != null) {
            textView.setText(str);
        }
    }

    @Override
    public final void dismiss() {
        // Closing before bindViews has run has no animation to stop.
        super.dismiss();
        ThemeLoadingJumpView loadingJumpView = loadingView;
        if (loadingJumpView != null) {
            loadingJumpView.stop();
        }
    }

    protected final int getLayoutId() {
        return R.layout.dialog_loading;
    }
}
