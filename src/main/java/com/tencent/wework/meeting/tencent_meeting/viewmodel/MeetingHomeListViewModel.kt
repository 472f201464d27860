package com.tencent.wework.meeting.tencent_meeting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import unnamed.Logger
import unnamed.MeetingHomeCellData
import unnamed.MeetingKey
import unnamed.RemovalHandle

/**
 * The meeting home list's data: the coming meetings (the service's cached list first, then the
 * server's) and, once asked for, the past ones. A meeting can be taken out ahead of the server's
 * answer and put back if the server refuses. changes tells the list to show the data again.
 */
class MeetingHomeListViewModel : ViewModel() {
    var futureMeetings: List<MeetingHomeCellData> = emptyList()
        private set
    var historyMeetings: List<MeetingHomeCellData> = emptyList()
        private set
    val changes = MutableLiveData<Unit>()

    fun loadFutureMeetings() {
        val service = MeetingPluginService.getService() ?: return
        service.GetFutureMeetingRecordListCache().done { showFuture(it.recordList) }
        service.FetchTxhyFutureMeetingRecordList(TencentMeetingProtocol.GetTxhyFutureMeetingRecordListReq())
            .done { showFuture(it.recordList) }
            .fail { Logger.error(TAG, "FetchTxhyFutureMeetingRecordList fail", it?.errcode, it?.errmsg) }
    }

    /** Asks for the past meetings; onLoaded is told whether they came. */
    fun loadHistoryMeetings(onLoaded: (Boolean) -> Unit) {
        val service = MeetingPluginService.getService()
        if (service == null) {
            onLoaded(false)
            return
        }
        service.FetchTxhyHistoryMeetingRecordList(TencentMeetingProtocol.GetTxhyHistoryMeetingRecordListReq())
            .done {
                historyMeetings = MeetingHomeCellData.fromRecords(it.recordList)
                changes.postValue(Unit)
                onLoaded(true)
            }
            .fail {
                Logger.error(TAG, "FetchTxhyHistoryMeetingRecordList fail", it?.errcode, it?.errmsg)
                onLoaded(false)
            }
    }

    fun clearHistory() {
        historyMeetings = emptyList()
        changes.postValue(Unit)
    }

    /**
     * Takes the meeting's rows out (an empty sub-meeting id: all its occurrences); notify shows the
     * list without them at once. The handle puts them back.
     */
    fun removeMeeting(key: MeetingKey, notify: Boolean): RemovalHandle {
        val future = futureMeetings
        val history = historyMeetings
        val removed = { data: MeetingHomeCellData ->
            data.key.meetingId == key.meetingId &&
                    (key.subMeetingId.isNullOrEmpty() || data.key.subMeetingId == key.subMeetingId)
        }
        futureMeetings = future.filterNot(removed)
        historyMeetings = history.filterNot(removed)
        val historyAfterRemoval = historyMeetings
        if (notify) {
            changes.postValue(Unit)
        }
        return object : RemovalHandle {
            override fun restore() {
                futureMeetings = restoreRows(future, futureMeetings, removed)
                // History the user cleared meanwhile stays cleared.
                if (historyMeetings === historyAfterRemoval || historyMeetings.isNotEmpty()) {
                    historyMeetings = restoreRows(history, historyMeetings, removed)
                }
                changes.postValue(Unit)
            }
        }
    }

    private fun restoreRows(
        old: List<MeetingHomeCellData>,
        current: List<MeetingHomeCellData>,
        removed: (MeetingHomeCellData) -> Boolean
    ): List<MeetingHomeCellData> {
        val result = current.toMutableList()
        old.forEachIndexed { i, row ->
            if (removed(row) && result.none {
                    it.key.meetingId == row.key.meetingId && it.key.subMeetingId == row.key.subMeetingId
                }) {
                result.add(minOf(i, result.size), row)
            }
        }
        return result
    }

    private fun showFuture(records: Array<TencentMeetingProtocol.TmMeetingRecordItem>?) {
        futureMeetings = MeetingHomeCellData.fromRecords(records)
        changes.postValue(Unit)
    }

    companion object {
        private const val TAG = "MeetingHomeListViewModel"
    }
}
