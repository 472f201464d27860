package com.tencent.wework.meeting.tencent_meeting.controller

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.list.BaseListFragment
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.meeting.tencent_meeting.cell.MeetingHomeHistoryCell
import com.tencent.wework.meeting.tencent_meeting.cell.MeetingHomeListCell
import com.tencent.wework.meeting.tencent_meeting.view.MeetingHomeTopMessageView
import com.tencent.wework.meeting.tencent_meeting.viewmodel.MeetingHomeListViewModel
import unnamed.ListCell
import unnamed.MeetingEvents
import unnamed.TPFEventListener

/**
 * The meeting home list: the history row over the user's meetings (past ones once asked for, then
 * the coming ones). Tapping the history row asks the meeting service for the past meetings (the row
 * shows a spinner meanwhile) and shows them; tapping it again folds them away. A meeting cancelled
 * or deleted from its row has the coming meetings asked for again. The meeting notices' strip
 * (MeetingHomeTopMessageView) stands at the top, over the list.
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

    lateinit var topMessageView: MeetingHomeTopMessageView

    fun isHistoryExpanded(): Boolean = historyExpanded

    fun isHistoryLoading(): Boolean = historyLoading

    /** The list below the notices' strip (the strip takes no room while it has no notice, and the whole page while opened). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = super.onCreateView(inflater, container, savedInstanceState)
        topMessageView = MeetingHomeTopMessageView(inflater.context)
        topMessageView.id = View.generateViewId()
        return RelativeLayout(inflater.context).apply {
            addView(list, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                .apply { addRule(RelativeLayout.BELOW, topMessageView.id) })
            addView(topMessageView)
        }
    }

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
