package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.wedoc.utils.CalendarCreateActivity_Params;
import com.tencent.wework.wedoc.utils.CalendarCreateFragment_Params;

/**
 * The calendar and meeting screens that other modules open. The app's own calendar editor is not
 * in the tree: a new event is handed to the device's calendar with the subject and start time the
 * caller filled in.
 */
public final class MeetingRouter {
    private static final MeetingRouter INSTANCE = new MeetingRouter();

    private MeetingRouter() {
    }

    public static MeetingRouter getInstance() {
        return INSTANCE;
    }

    public static MeetingRouter get() {
        return INSTANCE;
    }

    /** Opens the event editor for a new event filled from params.fragmentParams. */
    public void start_CalendarCreateActivity(Context context, CalendarCreateActivity_Params params) {
        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
        CalendarCreateFragment_Params fragmentParams = params == null ? null : params.fragmentParams;
        if (fragmentParams != null) {
            intent.putExtra(CalendarContract.Events.TITLE, fragmentParams.subject);
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, fragmentParams.startTime);
            if (fragmentParams.endTime > fragmentParams.startTime) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, fragmentParams.endTime);
            }
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, fragmentParams.allDay);
        }
        WwUtil.startActivitySafelyNewTask(context, intent);
    }

    /** The meeting app's screens show inside this app when the corp uses the meeting app. */
    public boolean shouldShowWeMeetInTencent() {
        return "1".equals(FeatureConfig.get().getCorpConfigOption("meeting_use_tm"));
    }

    /**
     * A meeting's time for a row whose date column shows its day: start and end hour and minute,
     * the end with its month and day when it falls on another day.
     */
    public String getFormatTimeNoStartMonthDay(long beginMillis, long endMillis) {
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault());
        java.util.Calendar begin = java.util.Calendar.getInstance();
        begin.setTimeInMillis(beginMillis);
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.setTimeInMillis(endMillis);
        boolean sameDay = begin.get(java.util.Calendar.YEAR) == end.get(java.util.Calendar.YEAR)
                && begin.get(java.util.Calendar.DAY_OF_YEAR) == end.get(java.util.Calendar.DAY_OF_YEAR);
        String endText = sameDay ? time.format(end.getTime())
                : new java.text.SimpleDateFormat("MMM d HH:mm", java.util.Locale.getDefault()).format(end.getTime());
        return time.format(begin.getTime()) + "-" + endText;
    }

    /**
     * The meeting's notices (its conversation's message box) from the anchor on. That list is the
     * calendar's, which is not in this build: the log says so.
     */
    public void startCalendarMeetingMsgBoxListView(Context context, long conversationId, String subject, long readAnchor) {
        Logger2.warn("MeetingRouter", "startCalendarMeetingMsgBoxListView: no meeting message box in this build", conversationId, readAnchor);
    }

    /** The main screen's calendar tab: the build has none, so no tab is forced (-1). */
    public int getCalendarTabIndex() {
        return -1;
    }

    /** The calendar at the day the param names (today for 0): the device's calendar. */
    public Intent obtainIntent_CalendarActivity(Context context, com.tencent.wework.enterprise.api.TodoListFragment_ToDoListParam param) {
        long millis = param != null && param.startTime > 0 ? param.startTime * 1000 : System.currentTimeMillis();
        return new Intent(Intent.ACTION_VIEW).setData(CalendarContract.CONTENT_URI.buildUpon().appendPath("time").appendPath(Long.toString(millis)).build());
    }
}
