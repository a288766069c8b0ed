package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * One choice of the dark-mode dialog; RadioGroupManager keeps one of them checked.
 */
public class RadioView extends AppCompatRadioButton {

    public RadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
