/*
 * Receives a talk room's events, on the main thread, from TalkRoomCallbackHandler.
 */
package unnamed;

import java.util.List;

public interface TalkRoomListener {
    void onError(int errorCode);

    void onEnterRoom(boolean isOk, RoomInfo roomInfo);

    void onCreateDuplicatedRoom(boolean isOk);

    void onInviteBuffer(byte[] data);

    void onMemberChange(TalkRoomMembers members);

    void onSingleMemberChange(List<MemberInfo> members);

    void onMicOrderListChanged(List<String> micOrderList);

    void onRecvRemoteTouchEvent(RemoteTouchEvent event);

    void onRecvRemoteTouchEventEnd();

    void onNetLevelChange(int mic, int level, boolean onMic);

    void onFollowLive(int groupStatus, int follow);

    void onInitSuccess();

    void onTimeSync(long timestamp, int timeZone);

    void onRoomEvent(long event, int arg);

    void onMuteStateChange(boolean isMuted);

    void onSpeakerStateChange(boolean isSpeaker);

    void onTimeChanged(long deltaMs);

    void onUserRemoved(String userId, long timeMs);

    void onUserStatus(String userId, long status, boolean isSelf);

    void onSelfHoldOnBegin();

    void onSelfHoldOnEnd();

    void onSysCallEnd();

    void onSelfRemoved();

    void onMessage(TalkRoomProtocol.Message message);
}
