package app.dialog;

import app.collections.BaseAdapter;
import app.common.PurchaseAction;
import app.core.NoValue;

/**
 * Default purchase action, which does nothing.
 */
final class DefaultPurchaseAction extends BaseAdapter implements PurchaseAction {
    public static final DefaultPurchaseAction INSTANCE = new DefaultPurchaseAction();

    @Override
    public final Object run() {
        return NoValue.INSTANCE;
    }
}
