package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The voip meeting side of the account: its ilink observer and the settings handed to the meeting engine by key. */
public final class VoipMeetingManager {
    private static final VoipMeetingManager INSTANCE = new VoipMeetingManager();
    private final Map<String, Integer> meetingKV = new ConcurrentHashMap<>();
    private volatile boolean ilinkObserving;

    private VoipMeetingManager() {
    }

    public static VoipMeetingManager get() {
        return INSTANCE;
    }

    public void initILinkVoipObserver() {
        ilinkObserving = true;
    }

    public boolean isILinkVoipObserving() {
        return ilinkObserving;
    }

    public void setMeetingKV(String key, int value) {
        meetingKV.put(key, value);
    }

    public int getMeetingKV(String key, int defValue) {
        Integer value = meetingKV.get(key);
        return value == null ? defValue : value;
    }
}
