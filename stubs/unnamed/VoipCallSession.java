// Stand-in for the VoIP engine's call session (voice/video calls and meetings run in the engine,
// which can't be had here): the members the meeting flow calls.
package unnamed;

import com.tencent.wework.foundation.model.pb.HardwareMeeting;
import com.tencent.wework.foundation.model.pb.WwPvmerge;

public interface VoipCallSession {
    /** Starts the call the server's create message describes. */
    void handleCreateMsg(WwPvmerge.PVMergeCreateMsg createMsg);

    boolean isWorking();

    HardwareMeeting.VoipMeetingInfo getMeetingInfo();
}
