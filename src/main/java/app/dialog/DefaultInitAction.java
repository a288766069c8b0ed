package app.dialog;

import app.collections.BaseAdapter;
import app.collections.Checks;
import app.common.Transformer;
import app.core.NoValue;

/**
 * Default init action. It accepts only a DiscountDialog, since the cast fails otherwise, and does
 * nothing.
 */
final class DefaultInitAction extends BaseAdapter implements Transformer {
    public static final DefaultInitAction INSTANCE = new DefaultInitAction();

    @Override
    public final Object transform(Object obj) {
        Checks.checkParameter((DiscountDialog) obj, "it");
        return NoValue.INSTANCE;
    }
}
