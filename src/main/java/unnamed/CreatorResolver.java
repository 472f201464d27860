package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.User;

/** Who organised a schedule: the organiser's vid and name. */
public class CreatorResolver {
    private static final CreatorResolver INSTANCE = new CreatorResolver();

    public static CreatorResolver get() {
        return INSTANCE;
    }

    /** The resolver as the repeating meetings' texts ask it for a rule's days and end date. */
    public static CreatorResolver getService() {
        return INSTANCE;
    }

    /** A repeat rule's days, one a byte: weekdays 0 (Sunday) to 6, or days of the month from 0. */
    public int[] getRepeatArray(byte[] days) {
        int[] result = new int[days == null ? 0 : days.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = days[i];
        }
        return result;
    }

    /** A repeat's last day, given in seconds, as month and day. */
    public String getUntilMonthDaySting(long untilDate) {
        return android.text.format.DateFormat.format("MMM d", untilDate * 1000L).toString();
    }

    /** The organiser's vid: the schedule's new creator vid, else its creator vid (0 when neither). */
    public long getCreateVid(CalendarCgi.ScheduleDetail detail) {
        if (detail == null) {
            return 0L;
        }
        return detail.newCreateVid != 0L ? detail.newCreateVid : detail.createVid;
    }

    /**
     * The organiser's name for one occurrence of the schedule: the directory's display name of the
     * organiser, else the name stored on the schedule; onFailed when there is neither.
     */
    public void getCreatorNameByOccur(long occurTime, final CalendarCgi.ScheduleDetail detail, final CreatorNameCallback callback) {
        if (callback == null) {
            return;
        }
        long vid = getCreateVid(detail);
        if (vid == 0L) {
            answerStored(detail, callback);
            return;
        }
        DepartmentService.getDepartmentService().GetUserByIdWithConversation(new long[]{vid}, 1, 0L, (errorCode, users) -> {
            User user = errorCode == 0 && users != null && users.length > 0 ? users[0] : null;
            String name = user == null ? null : user.getDisplayName();
            if (name != null && !name.isEmpty()) {
                callback.onCreatorName(name, user);
            } else {
                answerStored(detail, callback);
            }
        });
    }

    private static void answerStored(CalendarCgi.ScheduleDetail detail, CreatorNameCallback callback) {
        String stored = detail == null ? "" : StringUtil.bytesToString(detail.creatorName);
        if (stored == null || stored.isEmpty()) {
            callback.onFailed("no creator");
        } else {
            callback.onCreatorName(stored, null);
        }
    }
}
