package unnamed;

/**
 * The meeting questions of chat and meeting cards: whether this device is in a meeting (the
 * meeting engine that runs one is not part of this build), ids shown as unsigned numbers, and
 * the setting red dots and options of FeatureConfig.
 */
public class MeetingManager extends FeatureConfig {
    private static final MeetingManager INSTANCE = new MeetingManager();

    protected MeetingManager() {
    }

    public static MeetingManager getInstance() {
        return INSTANCE;
    }

    public static MeetingManager get() {
        return INSTANCE;
    }

    public static MeetingManager instance() {
        return INSTANCE;
    }

    /** A 64-bit id as the unsigned number the server writes it as. */
    public String toUint64String(long id) {
        return Long.toUnsignedString(id);
    }

    /** No meeting runs on this device: the meeting engine is not part of this build. */
    public boolean isInMeeting() {
        return false;
    }

    public boolean isInILinkMeeting() {
        return false;
    }
}
