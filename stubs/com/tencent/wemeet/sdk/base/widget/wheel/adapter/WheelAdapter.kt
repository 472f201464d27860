/* Stand-in for the meeting engine's wheel picker adapter (com.tencent.wemeet.sdk.base.widget.wheel, not available): the items a wheel shows, by index. */
package com.tencent.wemeet.sdk.base.widget.wheel.adapter

interface WheelAdapter<T> {
    fun getItemsCount(): Int
    fun getItem(index: Int): T
    fun indexOf(item: T): Int
}
