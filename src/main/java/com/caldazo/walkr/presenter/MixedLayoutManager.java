package com.caldazo.walkr.presenter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager built with the caller's span count, which GridLayoutManager needs to be at
 * least 1.
 */
public class MixedLayoutManager extends GridLayoutManager {
    protected MixedLayoutManager (Context context, int spanCount) {
        super(context, spanCount);
    }
}
