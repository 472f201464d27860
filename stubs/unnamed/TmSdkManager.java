/*
 * Stand-in for the meeting SDK's manager (which meeting of the meeting app runs on this device). The meeting SDK is
 * not part of this build: no meeting runs, so it answers that none does.
 */
package unnamed;

public class TmSdkManager {
    private static final TmSdkManager sInstance = new TmSdkManager();

    /** Told whether a meeting runs on this device and of which kind (its type, 0 when none). */
    public interface TmSdkInfoListener {
        void onResult(boolean inMeeting, long meetingType);
    }

    public static TmSdkManager getInstance() {
        return sInstance;
    }

    public void getTmSdkInfo(TmSdkInfoListener listener) {
        if (listener != null) {
            listener.onResult(false, 0L);
        }
    }
}
