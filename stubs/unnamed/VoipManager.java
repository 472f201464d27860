// Stand-in for the VoIP engine's manager (the engine can't be had here): the one session, its lock
// and the way the current call was started.
package unnamed;

public final class VoipManager {
    private static int startType;
    private static boolean locked;

    private VoipManager() {
    }

    public static VoipCallSession getCurrentSession() {
        return VoipCallSessionImpl.INSTANCE;
    }

    /** Takes the session for a new call unless a call holds it. */
    public static synchronized boolean tryAcquireLock(int seconds) {
        if (locked || getCurrentSession().isWorking()) {
            return false;
        }
        locked = true;
        return true;
    }

    public static void setStartType(int type) {
        startType = type;
    }
}
