/*
 * Stand-in for the meeting engine's wheel picker (com.tencent.wemeet.sdk.base.widget.wheel, not
 * available), on the platform's NumberPicker: it shows its adapter's items, wraps around when
 * cyclic, and tells its listener the index the user picks.
 */
package com.tencent.wemeet.sdk.base.widget.wheel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.tencent.wemeet.sdk.base.widget.wheel.adapter.WheelAdapter
import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnItemSelectedListener

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    private var adapter: WheelAdapter<*>? = null

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    fun setAdapter(adapter: WheelAdapter<*>) {
        this.adapter = adapter
        val count = adapter.getItemsCount()
        displayedValues = null
        minValue = 0
        maxValue = maxOf(count - 1, 0)
        if (count > 0) displayedValues = Array(count) { adapter.getItem(it).toString() }
    }

    fun getAdapter(): WheelAdapter<*>? = adapter

    fun setCyclic(cyclic: Boolean) {
        wrapSelectorWheel = cyclic
    }

    var currentItem: Int
        get() = value
        set(index) {
            value = index
        }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        setOnValueChangedListener { _, _, newValue -> listener.onItemSelected(newValue) }
    }
}
