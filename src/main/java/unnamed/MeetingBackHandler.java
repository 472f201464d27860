package unnamed;

import com.tencent.wework.meeting.ilink.flutter.ILinkMeetingActivity;
import com.tencent.wework.meeting.ilink.flutter.ILinkMeetingActivityDelegate;

/** Back on a meeting screen leaves the meeting running: the screen's task goes to the back. */
public final class MeetingBackHandler {
    private static final MeetingBackHandler INSTANCE = new MeetingBackHandler();

    private MeetingBackHandler() {
    }

    public static MeetingBackHandler getInstance() {
        return INSTANCE;
    }

    public void handleBack() {
        ILinkMeetingActivity activity = ILinkMeetingActivityDelegate.current();
        if (activity != null && !activity.isFinishing()) {
            activity.moveTaskToBack(true);
        }
    }
}
