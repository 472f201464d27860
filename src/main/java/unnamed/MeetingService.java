package unnamed;

/** The meeting part's entry that the conversation list's header opens. */
public final class MeetingService {
    private static final MeetingService INSTANCE = new MeetingService();

    private MeetingService() {
    }

    public static MeetingService get() {
        return INSTANCE;
    }

    /** The meetings' home page: the build has none, so this only says so in the log. */
    public void startMeetingHomeActivity() {
        Logger2.warn("MeetingService", "startMeetingHomeActivity: no meeting home page in this build");
    }
}
