package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.meeting.R
import com.tencent.wework.meeting.tencent_meeting.model.MeetingHomeCellDateType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One meeting row of the meeting home list: the meeting (with its notices) and the date column
 * beside it; a row found by a search also carries the words searched for.
 */
class MeetingHomeCellData(
    val itemData: MeetingNotifyCell,
    val dateType: MeetingHomeCellDateType,
    val dateText: String? = null,
    val monthText: String? = null,
    val dayText: String? = null,
    val searchKeyword: String? = null,
    val isSearch: Boolean = false
) {
    val key: MeetingKey
        get() = MeetingKey(itemData.record.meetingId, itemData.record.currentSubMeetingId)

    /** Shows the same row: the same meeting as it stands now, the same date column and notices. */
    fun isContentSame(other: MeetingHomeCellData?): Boolean {
        return other != null &&
                com.google.protobuf.nano.MessageNano.messageNanoEquals(itemData.record, other.itemData.record) &&
                itemData.isNotify == other.itemData.isNotify &&
                itemData.readedAnchor == other.itemData.readedAnchor &&
                dateType == other.dateType && dateText == other.dateText &&
                monthText == other.monthText && dayText == other.dayText &&
                searchKeyword == other.searchKeyword
    }

    /** The row's meeting as the service gave it (the debug item of the row's menu). */
    fun showDebugInfo() {
        ToastUtil.show(itemData.dump())
    }

    companion object {
        /**
         * The rows of the given meetings in their order: the first meeting of each day carries the
         * date column (today and tomorrow as words, another day as month and day, in the smaller
         * style for another year), the later ones of that day none.
         */
        @JvmStatic
        fun fromRecords(records: Array<TencentMeetingProtocol.TmMeetingRecordItem>?, now: Long = System.currentTimeMillis()): List<MeetingHomeCellData> {
            val today = Calendar.getInstance().apply { timeInMillis = now }
            val day = Calendar.getInstance()
            var lastDay = -1L
            return records.orEmpty().map { record ->
                day.timeInMillis = record.beginTime * 1000
                val dayKey = day.get(Calendar.YEAR) * 1000L + day.get(Calendar.DAY_OF_YEAR)
                val cell = MeetingNotifyCell(record)
                if (dayKey == lastDay) {
                    MeetingHomeCellData(cell, MeetingHomeCellDateType.NONE)
                } else {
                    lastDay = dayKey
                    val daysAhead = daysBetween(today, day)
                    when {
                        daysAhead == 0 -> MeetingHomeCellData(cell, MeetingHomeCellDateType.DATE,
                            dateText = WwUtil.getString(R.string.today))
                        daysAhead == 1 -> MeetingHomeCellData(cell, MeetingHomeCellDateType.DATE,
                            dateText = WwUtil.getString(R.string.tencent_meeting_home_tomorrow))
                        day.get(Calendar.YEAR) == today.get(Calendar.YEAR) -> MeetingHomeCellData(cell, MeetingHomeCellDateType.MONTHDAY,
                            monthText = SimpleDateFormat("MMM", Locale.getDefault()).format(day.time),
                            dayText = day.get(Calendar.DAY_OF_MONTH).toString())
                        else -> MeetingHomeCellData(cell, MeetingHomeCellDateType.OUTYEAR,
                            monthText = SimpleDateFormat("yyyy/M", Locale.getDefault()).format(day.time),
                            dayText = day.get(Calendar.DAY_OF_MONTH).toString())
                    }
                }
            }
        }

        private fun daysBetween(from: Calendar, to: Calendar): Int {
            val a = (from.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
            val b = (to.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
            return Math.round((b.timeInMillis - a.timeInMillis) / 86_400_000.0).toInt()
        }
    }
}
