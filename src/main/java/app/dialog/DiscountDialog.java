package app.dialog;

import android.app.Dialog;
import android.widget.TextView;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import app.collections.Checks;
import app.common.PurchaseAction;
import app.common.Transformer;

public final class DiscountDialog extends BaseDialogFragment {
    public static final int RESULT_NONE = 0;
    private final Transformer initView;
    private PurchaseAction purchaseAction;

    public DiscountDialog() {
        this(DefaultInitAction.INSTANCE);
    }

    public DiscountDialog(Transformer initView) {
        super();
        Checks.checkParameter(initView, "initView");
        this.initView = initView;
        purchaseAction = DefaultPurchaseAction.INSTANCE;
    }

    public static void onPurchase(DiscountDialog dialog) {
        Checks.checkParameter(dialog, "this$0");
        PurchaseAction purchaseAction = dialog.purchaseAction;
        // The action runs before the dialog closes, so a throwing action leaves the dialog open.
        purchaseAction.run();
        dialog.q0();
    }

    protected final void bindViews() {
        String discount = o(R.string.vip_discount);
        Checks.checkValue(discount, "getString(...)");
        // A one-character discount gets a larger number and no percent sign. Longer values keep
        // the sign at a smaller size.
        if (discount.length() == 1) {
            ((TextView) getRootView().findViewById(R.id.discount_num)).setTextSize(40.0f);
            getRootView().findViewById(R.id.discount_percent).setVisibility(8);
        } else {
            ((TextView) getRootView().findViewById(R.id.discount_num)).setTextSize(30.0f);
            getRootView().findViewById(R.id.discount_percent).setVisibility(0);
        }
        ((TextView) getRootView().findViewById(R.id.price_origin)).getPaint().setFlags(17);
        getRootView().findViewById(R.id.button_back).setOnClickListener(new DiscountBackListener(this));
        getRootView().findViewById(R.id.button_purchase).setOnClickListener(new DiscountPurchaseListener(this));
        Dialog dialog = s0();
        if (dialog != null) {
            // This must follow G's setup, which enabled cancelling on outside touches. This dialog
            // turns it off again.
            dialog.setCanceledOnTouchOutside(false);
        }
        initView.transform(this);
    }

    public final void setPurchaseAction(PurchaseAction purchaseAction) {
        this.purchaseAction = purchaseAction;
    }

    /**
     * Call this only after the views are bound, because getRootView needs the root view.
     */
    public final void setPrices(String str, String str2) {
        ((TextView) getRootView().findViewById(R.id.price_origin)).setText(str);
        ((TextView) getRootView().findViewById(R.id.price_discount)).setText(str2);
    }

    protected final int getLayoutId() {
        return R.layout.dialog_discount;
    }
}
