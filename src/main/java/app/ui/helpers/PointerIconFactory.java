/*
 * Returns the system hand pointer icon for the given context from PointerIcon.getSystemIcon.
 */
package app.ui.helpers;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIconFactory {

    public static PointerIcon createHandIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }
}
