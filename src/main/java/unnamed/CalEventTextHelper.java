package unnamed;

import com.tencent.wework.foundation.model.pb.CalendarCgi;

import java.util.ArrayList;
import java.util.List;

/** Texts of the event detail screen: the title, the mail account of a book, the meeting rooms. */
public final class CalEventTextHelper {
    public static final CalEventTextHelper INSTANCE = new CalEventTextHelper();

    private CalEventTextHelper() {
    }

    /** A title with no text reads as "(no title)". */
    public String formatTitle(String title) {
        return MessageTextUtil.isEmpty(title == null ? null : title.trim())
                ? com.tencent.wework.common.utils.WwUtil.getStringRes(cn.crec.wxwork.R.string.calevent_no_title) : title;
    }

    /** The mail account a mail book belongs to; "" for other books. */
    public String getMailAccount(CalendarBook book) {
        return book == null || book.getFromType() != CalendarBook.SourceType.MAIL ? "" : book.getAccountId();
    }

    /** The booked rooms as "building floor room", one a line (times in seconds, of the shown occurrence). */
    public String getMeetingRoomText(CalendarCgi.ScheduleDetail event, int startTime, int endTime) {
        if (event == null || event.meetingrooms == null) {
            return "";
        }
        List<String> rooms = new ArrayList<>();
        for (CalendarCgi.MeetingRoomParam room : event.meetingrooms) {
            StringBuilder text = new StringBuilder();
            for (byte[] part : new byte[][] {room.buildingname, room.floorname, room.roomname}) {
                String value = MessageTextUtil.fromBytes(part);
                if (!MessageTextUtil.isEmpty(value)) {
                    text.append(text.length() == 0 ? "" : " ").append(value);
                }
            }
            if (text.length() > 0) {
                rooms.add(text.toString());
            }
        }
        return android.text.TextUtils.join("\n", rooms);
    }
}
