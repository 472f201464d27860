/*
 * Brackets each scroll of the history list in the current report session: any non-idle scroll
 * state calls start on "scroll_history_meeting_list" and a return to idle calls end. Nothing
 * happens when no session is current.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import androidx.recyclerview.widget.RecyclerView
import unnamed.ActivityIntentProvider

class ScrollStateReporter : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ActivityIntentProvider.ReportSession.current()?.let {
                it.end("scroll_history_meeting_list")
            }
        } else {
            ActivityIntentProvider.ReportSession.current()?.let {
                it.start("scroll_history_meeting_list")
            }
        }
    }
}
