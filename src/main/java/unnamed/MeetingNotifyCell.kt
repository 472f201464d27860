package unnamed

import androidx.lifecycle.Observer
import com.tencent.wework.foundation.model.Message
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol

/**
 * A meeting of the meeting home list with what the user has been told about it: its notices,
 * newest first (isNotify: it has some), the message that carries them and the last message read in
 * its conversation (readedAnchor, 0: none). The row's notice strip subscribes to notifyData and
 * load() shows it the notices.
 */
class MeetingNotifyCell(
    val record: TencentMeetingProtocol.TmMeetingRecordItem,
    val readedAnchor: Long = 0L,
    private val notifies: List<TencentMeetingProtocol.MeetingTabNotify> = emptyList(),
    private val message: Message? = null
) {
    private val notifyData = NotifyData()

    val isNotify: Boolean
        get() = notifies.isNotEmpty()

    /** The meeting as the service gave it, for the log. */
    fun dump(): String = record.toString()

    fun meetingInfo(): TencentMeetingProtocol.TmMeetingRecordItem = record

    /** The strip over the row shows only for a meeting with notices. */
    fun needShowHeader(): Boolean = isNotify

    fun notifyData(): NotifyData = notifyData

    /** Hands the notices to the strip that subscribed. */
    fun load() {
        notifyData.publish(this)
    }

    fun notifyList(): List<TencentMeetingProtocol.MeetingTabNotify>? = notifies

    /** The requests to record the meeting (sub content type 3) among the notices. */
    fun msgBoxNotifyList(): List<TencentMeetingProtocol.MeetingTabNotify> = notifies.filter { it.subContentType == 3 }

    fun message(): Message? = message

    /** When the newest notice came (seconds); 0 with none. */
    fun latestTime(): Long = notifies.maxOfOrNull { it.time } ?: 0L

    /** Who asked to record the meeting, one vid a request (0 where the request names nobody). */
    fun vidList(): LongArray = msgBoxNotifyList()
        .map { MeetingRecordUtil.parseSubType3Content(it.content).title?.vid ?: 0L }
        .toLongArray()

    /** What the conversation is read up to once the notices are seen: the newest notice. */
    fun markReadId(): Long = latestTime()

    /** Where the message box opens: from the last message read. */
    fun msgBoxParam(): Long = readedAnchor

    /** The cell's notices for the one strip that shows them (the latest subscriber). */
    class NotifyData {
        private var observer: Observer<MeetingNotifyCell>? = null

        fun subscribe(observer: Observer<MeetingNotifyCell>) {
            this.observer = observer
        }

        fun publish(cell: MeetingNotifyCell) {
            observer?.onChanged(cell)
        }
    }
}
