package unnamed;

import com.tencent.wework.foundation.model.pb.VoipConference;
import com.tencent.weworklocal.foundation.model.BaseUser;

import java.util.List;
import java.util.function.Function;

/** What the meeting flow asks about the signed-in session: its vid and whether members are all of this deployment. */
public final class MeetingSessionProvider {
    private static final MeetingSessionProvider INSTANCE = new MeetingSessionProvider();

    public static MeetingSessionProvider get() {
        return INSTANCE;
    }

    /** The vid of the account as the meeting server knows it: here the account's own vid. */
    public void resolveVid(long vid, Function<Long, Void> callback) {
        callback.apply(vid);
    }

    /** True when no member is a chat-app (xid) user, so the meeting stays inside this deployment. */
    public boolean getLocalInterior(VoipConference.MeetingMember[] members) {
        for (VoipConference.MeetingMember member : members) {
            if (member != null && BaseUser.isWeixinXidUser(member.memberVid)) {
                return false;
            }
        }
        return true;
    }

    public boolean getLocalInteriorForList(List<Long> vids) {
        for (Long vid : vids) {
            if (vid != null && BaseUser.isWeixinXidUser(vid)) {
                return false;
            }
        }
        return true;
    }

    /** The corp option that makes every new meeting a meeting-app one. */
    public boolean isForceTencentMeeting() {
        return "1".equals(FeatureConfig.get().getCorpConfigOption("force_use_tm"));
    }
}
