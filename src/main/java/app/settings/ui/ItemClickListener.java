package app.settings.ui;

import android.view.View;

/**
 * Click handler that passes the stored position and link string, with the owning item, to
 * RateItem.openPage.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final RateItem this$0;
    public final String url;

    public ItemClickListener(RateItem aboutGroupItem, int i, String str) {
        this.this$0 = aboutGroupItem;
        this.position = i;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.url;
        RateItem aboutGroupItem = this.this$0;
        RateItem.openPage(aboutGroupItem, this.position, str);
    }
}
