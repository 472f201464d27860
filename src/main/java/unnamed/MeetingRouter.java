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
