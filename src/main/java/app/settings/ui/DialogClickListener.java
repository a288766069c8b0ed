/*
 * On any click, calls MeowItemBinder.openMeowItem with the binder and item captured at
 * construction; the clicked view is ignored.
 */
package app.settings.ui;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final MeowItemBinder this$0;
    public final MeowItem viewData;

    public DialogClickListener(MeowItemBinder meowItemRenderer, MeowItem meowItem) {
        this.this$0 = meowItemRenderer;
        this.viewData = meowItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MeowItem meowItem = this.viewData;
        MeowItemBinder meowItemRenderer = this.this$0;
        MeowItemBinder.openMeowItem(meowItemRenderer, meowItem);
    }
}
