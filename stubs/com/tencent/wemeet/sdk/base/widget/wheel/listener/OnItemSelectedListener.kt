/* Stand-in for the meeting engine's wheel picker listener (com.tencent.wemeet.sdk.base.widget.wheel, not available): told the index the wheel settled on. */
package com.tencent.wemeet.sdk.base.widget.wheel.listener

interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
