package unnamed;

import android.text.TextUtils;

import com.tencent.wework.foundation.model.pb.CalendarCgi;

/** The meeting-room line of a schedule card: each booked room as "room（building-floor）". */
public final class LocationFormatter {
    private LocationFormatter() {
    }

    /** The rooms booked for the occurrence from startTime to endTime (seconds), joined by "、"; empty for none. */
    public static String format(CalendarCgi.ScheduleDetail detail, int startTime, int endTime) {
        if (detail == null || detail.meetingrooms == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (CalendarCgi.MeetingRoomParam room : detail.meetingrooms) {
            String roomName = room == null ? "" : ByteArrayCodec.decodeOrEmpty(room.roomname);
            if (TextUtils.isEmpty(roomName.trim())) {
                continue;
            }
            String building = ByteArrayCodec.decodeOrEmpty(room.buildingname);
            String floor = ByteArrayCodec.decodeOrEmpty(room.floorname);
            if (text.length() > 0) {
                text.append('\u3001');
            }
            text.append(roomName);
            if (!building.trim().isEmpty() || !floor.trim().isEmpty()) {
                text.append('\uFF08').append(building);
                if (!building.trim().isEmpty() && !floor.trim().isEmpty()) {
                    text.append('-');
                }
                text.append(floor).append('\uFF09');
            }
        }
        return text.toString();
    }
}
