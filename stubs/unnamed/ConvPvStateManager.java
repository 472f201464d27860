// Stand-in for the VoIP engine's view of the calls running in conversations (the engine and its
// server can't be had here): no call runs, here or elsewhere, so every conversation answers idle;
// rejoining a call hands its create message to the engine's session stand-in.
package unnamed;

import android.app.Activity;

import com.tencent.wework.foundation.model.pb.WwPvmerge;

public final class ConvPvStateManager {
    private ConvPvStateManager() {
    }

    /** Told whether a call runs in a conversation elsewhere (not on this device), with its create message. */
    public interface StateCallback {
        void onConvPvState(long convId, WwPvmerge.PVMergeCreateMsg voip, long sessionId, int fromType, boolean isRemoteConvPvActive);
    }

    /** Asks whether a call runs in the conversation; no engine knows of one here. */
    public static void queryConvPvActiveState(long convId, StateCallback callback) {
        if (callback != null) {
            callback.onConvPvState(convId, null, 0, 0, false);
        }
    }

    /** A call of the conversation runs on this device: the engine's session is in a call. */
    public static boolean isLocalConvPvActive(long convId, WwPvmerge.PVMergeCreateMsg voip) {
        return VoipManager.getCurrentSession().isWorking();
    }

    /** The conversation's running call is a video call; none runs here. */
    public static boolean isVideoCall(long convId) {
        return false;
    }

    /** Invite types 5 and 6 invite into a meeting (the chat shows them as meeting invitations). */
    public static boolean isMeetingInvite(int inviteType) {
        return inviteType == 5 || inviteType == 6;
    }

    /** Joins the conversation's running call again: its create message goes to the engine's session. */
    public static void reenterCall(Activity activity, long convId, long sessionId, int sourceType, WwPvmerge.PVMergeCreateMsg voip) {
        Logger2.log("ConvPvStateManager", "reenterCall", convId, sessionId, sourceType);
        if (voip != null) {
            VoipManager.getCurrentSession().handleCreateMsg(voip);
        }
    }
}
