package com.caldazo.walkr.presenter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager built with a span count of 0.
 */
public class MixedLayoutManager extends GridLayoutManager {
    protected MixedLayoutManager () {
        super(0);
    }
}
