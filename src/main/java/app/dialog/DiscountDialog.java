/*
 * Discount-offer dialog on dialog_discount. bindViews sizes the discount number by the length of
 * the vip_discount string, strikes through the original price, wires the back and purchase
 * buttons, turns off outside-touch cancelling, then passes itself to initView. Purchase runs
 * purchaseAction and then dismisses; back only dismisses. setPrices reads views through
 * getRootView, so it works only after binding, for example from inside initView.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DiscountDialog extends BaseDialogFragment {
    public static final int RESULT_NONE = 0;
    private final Function1 initView;
    /**
     * Not final, so setPurchaseAction can replace the DefaultPurchaseAction default.
     */
    private Function0 purchaseAction;

    public DiscountDialog() {
        this(DefaultInitAction.INSTANCE);
    }

    public DiscountDialog(Function1 initView) {
        super();
        Intrinsics.checkNotNullParameter(initView, "initView");
        this.initView = initView;
        purchaseAction = DefaultPurchaseAction.INSTANCE;
    }

    /**
     * The action runs before dismiss. If it throws, dismiss is skipped and the dialog stays open.
     */
    public static void onPurchase(DiscountDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function0 purchaseAction = dialog.purchaseAction;
        purchaseAction.invoke();
        dialog.dismiss();
    }

    protected final void bindViews() {
        String discount = getString(R.string.vip_discount);
        Intrinsics.checkNotNullExpressionValue(discount, "getString(...)");
        // A one-character discount such as "5" gets 40sp text with the percent view gone. Longer
        // text such as "50" gets 30sp with the percent view visible.
        if (discount.length() == 1) {
            ((TextView) getRootView().findViewById(R.id.discount_num)).setTextSize(40.0f);
            getRootView().findViewById(R.id.discount_percent).setVisibility(View.GONE);
        } else {
            ((TextView) getRootView().findViewById(R.id.discount_num)).setTextSize(30.0f);
            getRootView().findViewById(R.id.discount_percent).setVisibility(View.VISIBLE);
        }
        ((TextView) getRootView().findViewById(R.id.price_origin)).getPaint().setFlags(17);
        getRootView().findViewById(R.id.button_back).setOnClickListener(new DiscountBackListener(this));
        getRootView().findViewById(R.id.button_purchase).setOnClickListener(new DiscountPurchaseListener(this));
        Dialog dialog = getDialog();
        if (dialog != null) {
            // This must follow onViewCreated's setup, which enabled cancelling on outside touches. This dialog
            // turns it off again.
            dialog.setCanceledOnTouchOutside(false);
        }
        // initView runs after the listeners and the outside-touch setting, so it can override
        // either.
        initView.invoke(this);
    }

    /**
     * Clicks read the field at click time, so this can be set before or after the dialog is shown.
     */
    public final void setPurchaseAction(Function0 purchaseAction) {
        this.purchaseAction = purchaseAction;
    }

    /**
     * Calling this before onViewCreated has stored the root throws from getRootView.
     */
    public final void setPrices(String originPrice, String discountPrice) {
        ((TextView) getRootView().findViewById(R.id.price_origin)).setText(originPrice);
        ((TextView) getRootView().findViewById(R.id.price_discount)).setText(discountPrice);
    }

    protected final int getLayoutId() {
        return R.layout.dialog_discount;
    }
}
