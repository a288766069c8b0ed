package app.settings.ui;

import android.view.View;

/**
 * Click handler that passes the stored icon resource and title, with the owning item, to
 * AboutGroupItem.openPage.
 */
public final class TextClickListener implements View.OnClickListener {
    public final int iconRes;
    public final AboutGroupItem this$0;
    public final String title;

    public TextClickListener(AboutGroupItem aboutGroupItem, int iconRes, String title) {
        this.this$0 = aboutGroupItem;
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String title = this.title;
        AboutGroupItem aboutGroupItem = this.this$0;
        AboutGroupItem.openPage(aboutGroupItem, this.iconRes, title);
    }
}
