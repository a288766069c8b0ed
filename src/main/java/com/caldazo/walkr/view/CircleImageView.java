package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of a sound tile.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * The two-argument constructor is the one layout inflation calls for a view declared in XML.
     */
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
