/*
 * Keeps LiveData and observer pairs so they can be detached together: addObserver appends to two
 * parallel lists, and clearObservers walks them by shared index, removing each observer from its
 * own LiveData, then empties both lists and drops every callback queued on the main-thread
 * handler.
 */
package app.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.settings.VipTypeObserver

class ObserverHolder {

    private val observerData : MutableList<LiveData<Any>> = ArrayList()
    private val observers : MutableList<VipTypeObserver> = ArrayList()
    private val handler    = Handler(Looper.getMainLooper())

    fun addObserver(data: MutableLiveData<Any>, observer: VipTypeObserver) {
        observerData.add(data)
        observers.add(observer)
    }

    @Suppress("UNCHECKED_CAST")
    fun clearObservers() {
        for (i in 0 until observerData.size) {
            observerData[i].removeObserver(observers[i] as Observer<in Any>)
        }
        observerData.clear()
        observers.clear()
        this.handler.removeCallbacksAndMessages(null)
    }
}
