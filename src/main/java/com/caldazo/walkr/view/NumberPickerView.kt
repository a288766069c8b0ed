/*
 * Measures a per-item height for a RecyclerView-based picker on its first layout with a width,
 * notifies the picker listeners, and applies a pending centered scroll after that layout;
 * NumberPickerScrollListener reads itemHeight and the listener list.
 */
package com.caldazo.walkr.view

import android.content.Context
import android.util.AttributeSet
import widget.PickerListener

class NumberPickerView(context: Context, attrs: AttributeSet?)
    : WRecyclerView(context, attrs, 0) {

    private var scrollListeners = ArrayList<PickerListener>()

    var itemHeight : Int = 0
        private set

    private var pendingScrollPosition = -1

    private var visibleItemsCount = 2

    init {
        addOnScrollListener(NumberPickerScrollListener(this))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (width > 0) {
            if (itemHeight == 0) {
                // The height holds visibleItemsCount rows on each side plus the centre row, so 500
                // px with the default 2 gives 100 px. Because of the zero guard this runs once,
                // unless the height is under 5 px and the result is 0.
                itemHeight = height / (visibleItemsCount * 2 + 1)
                scrollListeners.forEach {
                    it.onHeightMeasured()
                }
                post {
                    scrollToPendingPosition(this)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun scrollToPendingPosition(view: NumberPickerView) {
            // Only positive positions are applied, so both the -1 sentinel and position 0 are
            // skipped; resetting to -1 afterwards stops a repeat.
            if (view.pendingScrollPosition > 0) {
                if (view.itemHeight > 0) {
                    (view.layoutManager as WRecyclerView.WLinearLayoutManager)
                            .scrollToPositionCentered(view.pendingScrollPosition)
                    view.scrollListeners
                            .forEach { it.onScrollSettled() }

                    view.pendingScrollPosition = -1
                }
            }
        }

        @JvmStatic
        fun getScrollListeners(view: NumberPickerView): ArrayList<PickerListener> {
            return view.scrollListeners
        }
    }
}
