package app.settings.ui;

import android.view.View;

/**
 * Click handler that passes the stored icon resource and title, with the owning item, to
 * RateItem.openPage.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int iconRes;
    public final RateItem this$0;
    public final String title;

    public ItemClickListener(RateItem rateItem, int iconRes, String title) {
        this.this$0 = rateItem;
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String title = this.title;
        RateItem rateItem = this.this$0;
        RateItem.openPage(rateItem, this.iconRes, title);
    }
}
