// Stand-in for the VoIP engine's manager (the engine can't be had here): the one session, its lock
// and the way the current call was started.
package unnamed;

public final class VoipManager {
    private static int startType;

    private VoipManager() {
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
}
