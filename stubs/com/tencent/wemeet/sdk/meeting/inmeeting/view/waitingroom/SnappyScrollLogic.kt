/*
 * Stand-in for the meeting engine's snapping of a member list's search row (com.tencent.wemeet.sdk
 * layer, not available): when a scroll stops with the first row (the search row) only partly shown,
 * the list snaps it fully out (last move up) or fully in (last move down).
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.waitingroom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class SnappyScrollLogic(private val context: Context, private val layoutManager: LinearLayoutManager) {

    fun onScrollStateIdle(lastDy: Int) {
        if (layoutManager.findFirstVisibleItemPosition() != 0) return
        val first = layoutManager.findViewByPosition(0) ?: return
        if (first.top >= 0 || first.bottom <= 0) return
        if (lastDy > 0) layoutManager.scrollToPositionWithOffset(1, 0) else layoutManager.scrollToPositionWithOffset(0, 0)
    }
}
