// Stand-in for the VoIP engine's manager (the engine can't be had here): the one session, its lock
// and the way the current call was started.
package unnamed;

import com.tencent.wework.foundation.model.pb.HardwareMeeting;

public final class VoipManager {
    private static final VoipManager INSTANCE = new VoipManager();
    private static int startType;
    private static int callMode;

    private VoipManager() {
    }

    public static VoipManager getInstance() {
        return INSTANCE;
    }

    /** The meeting the current session holds, or 0. */
    public long getMeetingId() {
        HardwareMeeting.VoipMeetingInfo info = getCurrentSession().getMeetingInfo();
        return info == null ? 0 : info.meetingId;
    }

    /** The engine's id of the running call: no call runs here, so 0. */
    public long getCallId() {
        return 0;
    }

    public static VoipCallSession getCurrentSession() {
        return VoipCallSessionImpl.INSTANCE;
    }

    /** The session can take a new call unless a call runs in it (none runs here). */
    public static boolean tryAcquireLock(int seconds) {
        return !getCurrentSession().isWorking();
    }

    public static void setStartType(int type) {
        startType = type;
    }

    /** How the next call is entered (1: a call, 5: a meeting invitation, 7: a scene's own), kept for the engine. */
    public static void setCallMode(int mode) {
        callMode = mode;
    }
}
