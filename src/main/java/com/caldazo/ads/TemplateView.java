package com.caldazo.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root of the native ad layouts; AdViewHolder puts it into the ad's container.
 */
public final class TemplateView extends FrameLayout {

    /**
     * The two-argument constructor lets layouts inflate it from XML.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
