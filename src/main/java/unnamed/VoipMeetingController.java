/*
 * Declares the operations a meeting controller exposes: meeting state and identity queries, audio,
 * video and display settings, and member lookups, muting checks and role changes keyed by member
 * ID.
 */
package unnamed;

import com.tencent.wework.foundation.callback.ICommonStringIntCallback;
import com.tencent.wework.foundation.model.pb.VoipConference;

import java.util.List;

public interface VoipMeetingController {
    boolean isMeetingLocked();

    long getMeetingId();

    boolean isVideoOn();

    boolean isMemberMuted(long memberId);

    VoipConference.MeetingAppoint getAppointment();

    boolean isAudioMuted();

    void setDisplayMode(int mode);

    /**
     * The paged member queries take an offset, a limit and member IDs, and they report through the
     * callback instead of returning a value.
     */
    void queryMemberPage(int type, int subType, int offset, int limit, long[] memberIds,
            ICommonStringIntCallback callback);

    boolean setMicMuted(boolean muted);

    List<InviteeInfo> getInvitees();

    boolean isMeetingActive();

    long getMeetingStartTime();

    void setMemberRole(long memberId, int role);

    boolean isConnected();

    List<MemberInfo> getMembers();

    MemberInfo getMember(long memberId);

    String getMeetingCode();

    int getMeetingState();

    boolean isParticipant(long memberId);

    void setMeetingId(long meetingId);

    void fetchMembers(int type, int offset, int limit, long[] memberIds, ICommonStringIntCallback callback);
}
