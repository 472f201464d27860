package unnamed;

import android.app.Activity;

/** Whether a call already runs here, so a new meeting call can't start, and whether one is being started. */
public final class CallTextFormatter {
    /** Set while a new meeting is being created; the meeting flow clears it once the server answers. */
    public static boolean isStartingMeeting = false;

    private CallTextFormatter() {
    }

    /** True while a call runs or a meeting is being started. */
    public static boolean isBusy(Activity activity) {
        return isStartingMeeting || VoipManager.getCurrentSession().isWorking();
    }

    /** Rejoining a call is refused while another call runs here or a meeting is being started. */
    public static boolean isReenterInterrupted(Activity activity) {
        return isBusy(activity);
    }

    /** The name of who started the call; the create message names no one, so the callback hears null. */
    public static void queryInviterName(com.tencent.wework.foundation.model.pb.WwPvmerge.PVMergeCreateMsg voip, ResultCallback<CharSequence> callback) {
        if (callback != null) {
            callback.call(null);
        }
    }

    /** True while a call runs; the meeting (by its room) can't be entered then. */
    public static boolean isBusyWithMeeting(Activity activity, long roomId, long roomKey, Object extra) {
        return VoipManager.getCurrentSession().isWorking();
    }
}
