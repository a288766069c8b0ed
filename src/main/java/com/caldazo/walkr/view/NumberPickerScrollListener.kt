/*
 * When the picker's scrolling goes idle, snaps it to the nearest whole item and then tells the
 * picker's listeners that scrolling has settled.
 */
package com.caldazo.walkr.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import scroll.ScrollStateListener

class NumberPickerScrollListener(private val picker: NumberPickerView) : ScrollStateListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == 0) {
            val manager: LinearLayoutManager = picker.layoutManager as WRecyclerView.WLinearLayoutManager
            val firstVisible = manager.O0()
            val view = manager.u(firstVisible)!!

            val itemHeight = view.height * firstVisible - view.top
            // Rounds the offset divided by item height to the nearest position: an offset of 250
            // with item height 100 gives 2 + 100/100 = 3, and 240 gives 2 + 80/100 = 2. The snap
            // runs only when the offset is not already a multiple of the item height.
            var position   = itemHeight / picker.itemHeight  +  2 * (itemHeight % picker.itemHeight) / picker.itemHeight

            if (itemHeight % picker.itemHeight != 0) {
                (recyclerView.layoutManager  as WRecyclerView.WLinearLayoutManager).scrollToPositionCentered(position)
            }

            NumberPickerView.getScrollListeners(picker).forEach {
                it.onScrollSettled()
            }
        }
    }

}
