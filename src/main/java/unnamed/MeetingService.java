package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.meeting.tencent_meeting.controller.MeetingHomeListFragment;

/** The meeting part's entry that the conversation list's header opens. */
public final class MeetingService {
    private static final MeetingService INSTANCE = new MeetingService();

    private MeetingService() {
    }

    public static MeetingService get() {
        return INSTANCE;
    }

    /** Opens the meetings' home page (the meeting home list). */
    public void startMeetingHomeActivity() {
        MeetingHomeListFragment.start(WwUtil.appContext);
    }
}
