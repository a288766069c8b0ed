package app.settings.ui;

import android.view.View;

/**
 * Click handler that passes the stored position and link string, with the owning item, to
 * AboutGroupItem.openPage.
 */
public final class TextClickListener implements View.OnClickListener {
    public final int position;
    public final AboutGroupItem this$0;
    public final String url;

    public TextClickListener(AboutGroupItem aboutGroupItem, int i, String str) {
        this.this$0 = aboutGroupItem;
        this.position = i;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.url;
        AboutGroupItem aboutGroupItem = this.this$0;
        AboutGroupItem.openPage(aboutGroupItem, this.position, str);
    }
}
