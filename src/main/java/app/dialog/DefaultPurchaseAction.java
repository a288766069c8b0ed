/*
 * Zero-argument purchase action that returns Unit and does nothing. DiscountDialog keeps this
 * shared INSTANCE until setPurchaseAction replaces it.
 */
package app.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class DefaultPurchaseAction extends Lambda implements Function0 {
    public static final DefaultPurchaseAction INSTANCE = new DefaultPurchaseAction();

    DefaultPurchaseAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
