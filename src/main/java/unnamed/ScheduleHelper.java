package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.todo.calendar.utils.DecideStatus;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.wework.login.api.IAccount;
import com.tencent.weworklocal.foundation.model.User;

/**
 * Rules over one schedule: its flags (all-day 1, repeating 8, deleted 4096), who created and who
 * attends it, and whether the user may still join it.
 */
public final class ScheduleHelper {
    public static final ScheduleHelper INSTANCE = new ScheduleHelper();
    private static final int FLAG_ALL_DAY = 1;
    private static final int FLAG_REPEAT = 8;
    private static final int FLAG_DELETED = 4096;

    private ScheduleHelper() {
    }

    public static boolean isAllDay(CalendarCgi.ScheduleDetail event) {
        return event != null && WwUtil.hasFlag(event.flag, FLAG_ALL_DAY);
    }

    /** Reply status 2 and 3 (this one / all) accept, 4 refuses, 1 leaves it undecided. */
    public static DecideStatus toDecideStatus(int replyStatus) {
        switch (replyStatus) {
            case 2:
            case 3:
                return DecideStatus.ACCEPT;
            case 4:
                return DecideStatus.REFUSE;
            case 1:
                return DecideStatus.UNDECIDE;
            default:
                return DecideStatus.NONE;
        }
    }

    /** A repeating event's index times move to the shown occurrence (start in ms), keeping its length. */
    public void adjustTime(CalendarCgi.ScheduleDetail event, long startMillis) {
        if (event == null || event.idxinfo == null || startMillis <= 0L || !isRecurring(event)) {
            return;
        }
        long length = event.idxinfo.endtime - event.idxinfo.starttime;
        event.idxinfo.starttime = startMillis / 1000L;
        event.idxinfo.endtime = event.idxinfo.starttime + length;
    }

    public boolean isRecurring(CalendarCgi.ScheduleDetail event) {
        return event != null && WwUtil.hasFlag(event.flag, FLAG_REPEAT);
    }

    public boolean isEventCreator(CalendarCgi.ScheduleDetail event) {
        return isCreatedBy(MK.service(IAccount.class).getCurrentVid(), event);
    }

    public boolean isCreatedBy(long vid, CalendarCgi.ScheduleDetail event) {
        long creator = ScheduleInfoHelper.INSTANCE.getCreatorVid(event);
        return creator != 0L && creator == vid;
    }

    public boolean isEventAttendance(CalendarCgi.ScheduleDetail event) {
        return CalEventDetailHelper.isSelfAttending(event);
    }

    public boolean isOccurrenceEnded(WwCalendar.CalOccurrence occurrence) {
        return occurrence != null && occurrence.endtime > 0L && occurrence.endtime * 1000L < System.currentTimeMillis();
    }

    /** An event that is neither deleted nor over can still be joined. */
    public boolean canJoin(CalendarCgi.ScheduleDetail event) {
        return event != null && !WwUtil.hasFlag(event.flag, FLAG_DELETED)
                && (event.idxinfo == null || event.idxinfo.endtime == 0L || event.idxinfo.endtime * 1000L >= System.currentTimeMillis());
    }

    public boolean isJoinOpen(CalendarCgi.ScheduleDetail event) {
        return canJoin(event);
    }

    /** Synced from a mail: it lists mail addresses. */
    public boolean isFromMail(CalendarCgi.ScheduleDetail event) {
        return event != null && event.sourceInfo != null && !WwUtil.isArrayEmpty(event.sourceInfo.emails);
    }

    /** Reminders are the creator's and the attendees'. */
    public boolean canShowRemind(CalendarCgi.ScheduleDetail event, CalendarBook book) {
        return isEventCreator(event) || isEventAttendance(event);
    }

    /** The creator's name (the schedule's own, else the user's), the user, then the user's photo. */
    public void loadCreatorInfo(long vid, CalendarCgi.ScheduleDetail event, CreatorInfoCallback callback) {
        long creator = vid != 0L ? vid : ScheduleInfoHelper.INSTANCE.getCreatorVid(event);
        String name = event == null ? "" : MessageTextUtil.fromBytes(event.creatorName);
        if (MessageTextUtil.isEmpty(name) && event != null && event.extrainfo != null) {
            name = MessageTextUtil.fromBytes(event.extrainfo.createName);
        }
        if (creator == 0L) {
            callback.onCreatorLoaded(name, null);
            return;
        }
        String fallback = name;
        UserManager.getUsersByIds(new long[] {creator}, (errorCode, users) -> {
            User user = users == null ? null : users.get(creator);
            callback.onCreatorLoaded(user == null || !MessageTextUtil.isEmpty(fallback) ? fallback : user.getDisplayName(), user);
            if (user != null) {
                callback.onHeadUrlLoaded(user.getHeadUrl());
            }
        });
    }
}
