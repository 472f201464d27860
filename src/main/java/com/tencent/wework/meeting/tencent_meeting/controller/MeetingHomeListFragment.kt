package com.tencent.wework.meeting.tencent_meeting.controller

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.list.BaseListFragment
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.meeting.tencent_meeting.cell.MeetingHomeHistoryCell
import com.tencent.wework.meeting.tencent_meeting.cell.MeetingHomeListCell
import com.tencent.wework.meeting.tencent_meeting.viewmodel.MeetingHomeListViewModel
import unnamed.ListCell
import unnamed.MeetingEvents
import unnamed.TPFEventListener

/**
 * The meeting home list: the history row over the user's meetings (past ones once asked for, then
 * the coming ones). Tapping the history row asks the meeting service for the past meetings (the row
 * shows a spinner meanwhile) and shows them; tapping it again folds them away. A meeting cancelled
 * or deleted from its row has the coming meetings asked for again.
 */
class MeetingHomeListFragment : BaseListFragment() {

    companion object {
        const val HISTORY_CELL_KEY = "meeting_home_history"

        @JvmStatic
        fun start(context: Context) {
            WwUtil.startActivity(context, BaseContentActivity.createIntent(context, MeetingHomeListFragment::class.java.name))
        }
    }

    private val historyCell = MeetingHomeHistoryCell(this)
    private var historyExpanded = false
    private var historyLoading = false
    private lateinit var viewModel: MeetingHomeListViewModel
    private val meetingEventListener = TPFEventListener { _, event, _, _, _ ->
        if (event == MeetingEvents.refreshEvent) {
            viewModel.loadFutureMeetings()
        }
    }

    fun isHistoryExpanded(): Boolean = historyExpanded

    fun isHistoryLoading(): Boolean = historyLoading

    override fun initView(view: View) {
        super.initView(view)
        viewModel = ViewModelProvider(this).get(MeetingHomeListViewModel::class.java)
        viewModel.changes.observe(viewLifecycleOwner) { showCells() }
        WwUtil.getEventDispatcher().register(meetingEventListener, arrayOf(MeetingEvents.topic))
        showCells()
    }

    override fun onDestroyView() {
        WwUtil.getEventDispatcher().unregister(meetingEventListener, arrayOf(MeetingEvents.topic))
        super.onDestroyView()
    }

    override fun onDataRefresh() {
        viewModel.loadFutureMeetings()
    }

    fun onHistoryTipClick() {
        if (historyLoading) {
            return
        }
        if (historyExpanded) {
            historyExpanded = false
            viewModel.clearHistory()
            historyCell.refreshState(false, false)
            return
        }
        historyExpanded = true
        historyLoading = true
        historyCell.refreshState(true, true)
        viewModel.loadHistoryMeetings { loaded ->
            historyLoading = false
            if (loaded) {
                historyCell.showExpanded()
            } else {
                historyExpanded = false
                historyCell.refreshState(false, false)
            }
        }
    }

    private fun showCells() {
        val cells = ArrayList<ListCell<*>>()
        cells.add(historyCell)
        viewModel.historyMeetings.mapTo(cells) { MeetingHomeListCell(it) }
        viewModel.futureMeetings.mapTo(cells) { MeetingHomeListCell(it) }
        adapter.setCells(cells)
    }
}
