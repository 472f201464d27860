package unnamed;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

/** Quality, statistics and messages of a live room, as {@link LiveVideoEngine} hands them on. */
public interface LiveEventListener {
    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onStatistics(TRTCStatistics statistics);

    void onAudioEffectFinished(int effectId, int code);

    void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message);

    void onRecvSEIMsg(String userId, byte[] data);

    /** The broadcast has ended. */
    /** The room is entered and the live runs. */
    default void onLiveStart() {
    }

    default void onLiveFinished() {
    }

    /** The room can't go on; msg tells the user why. */
    default void notifyExit(String msg) {
    }

    default void notifyExitForUser(String userId, String msg) {
    }

    default void notifyExitWithDetail(String userId, String msg, String extra, boolean flag) {
    }
}
