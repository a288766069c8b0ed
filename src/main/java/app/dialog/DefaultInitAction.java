/*
 * Do-nothing initView that DiscountDialog's no-argument constructor uses through the shared
 * INSTANCE. invoke casts its argument to DiscountDialog, null-checks it and returns Unit.
 */
package app.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DefaultInitAction extends Lambda implements Function1 {
    public static final DefaultInitAction INSTANCE = new DefaultInitAction();

    DefaultInitAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a DiscountDialog throws ClassCastException here, before the
        // null check.
        Intrinsics.checkNotNullParameter((DiscountDialog) obj, "it");
        return Unit.INSTANCE;
    }
}
