// Stand-in for the VoIP engine's one call session: the engine isn't here, so a create message
// is kept but no call runs (the session never works).
package unnamed;

import com.tencent.wework.foundation.model.pb.HardwareMeeting;
import com.tencent.wework.foundation.model.pb.WwPvmerge;

public final class VoipCallSessionImpl implements VoipCallSession {
    public static final VoipCallSessionImpl INSTANCE = new VoipCallSessionImpl();

    private WwPvmerge.PVMergeCreateMsg createMsg;

    @Override
    public void handleCreateMsg(WwPvmerge.PVMergeCreateMsg createMsg) {
        this.createMsg = createMsg;
    }

    @Override
    public boolean isWorking() {
        return false;
    }

    /** True while the session holds a meeting's create message. */
    public boolean isVoipMeeting() {
        return createMsg != null;
    }

    @Override
    public HardwareMeeting.VoipMeetingInfo getMeetingInfo() {
        return null;
    }
}
