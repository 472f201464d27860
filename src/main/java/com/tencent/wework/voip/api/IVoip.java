package com.tencent.wework.voip.api;

import android.app.Activity;
import android.content.Context;

import com.tencent.wecomponent.annotation.ImplApi;

import java.util.List;

/** The voice and video call module as the chat screens reach it (VoipServices.getVoipService()). */
@ImplApi(name = "com.tencent.wework.voip.VoipApiImpl")
public interface IVoip {
    /** Takes the call engine for a new call (1: colleagues only, 2: with chat-app users); false when it cannot be had. */
    boolean acquireLocked(int callType);

    /** Calls the members from the conversation (its remote id) with the invite type genInviteType built. */
    void outCall(Activity activity, long conversationRemoteId, int inviteType, boolean fromMeeting, List<Long> memberVids);

    /** The invite type of a call: a multi-party one or not, video or voice, with or without remote control. */
    int genInviteType(boolean multiTalk, boolean video, VoipUtil_EmRemoteCtrl remoteCtrl);

    VoipAudioManager getAudioManager();

    boolean isConnectBluetoothHeadset();

    boolean isHeadsetPlugged();

    /** The call going on is a multi-party one. */
    boolean isMultiTalkType();

    /** The phone is held to the ear (the proximity sensor is covered). */
    boolean isNear(boolean refresh);

    /** A call is going on. */
    boolean isVoipWorking();

    /** A call is going on, so the camera waits (the user is told when showTips): true then. */
    default boolean checkVoip(boolean showTips) {
        if (!isVoipWorking()) {
            return false;
        }
        if (showTips) {
            unnamed.ToastUtil.showToast(com.tencent.wework.common.utils.WwUtil.getString(cn.crec.wxwork.R.string.pvmerge_voip_talk_isworking));
        }
        return true;
    }

    /** A state of the phone or the module forbids a new call now (the user has been told why). */
    boolean shouldExceptionInterruptOutCall(Activity activity);

    /** Starts the call that a shared call message (a "pvwxshare" link's data) describes. */
    void startVoipByMessage(com.tencent.wework.foundation.model.pb.WwPvmerge.PVMergeCreateMsg msg);

    /** What runs when a call is refused because another member of the conversation was deleted. */
    Runnable buildOnCheckOtherMemberDeletedCallback(Context context, boolean remoteCtrl);

    /** Reads the phone's cameras (how many there are) for the call's video. */
    void getCameraInfo(Context context);

    /** How many cameras the phone has. */
    int getCameraNum();

    /** Sends a meeting's appointment to start; the answer's bytes are a StartMeetingAppointRsp. */
    void startMeetAppoint(com.tencent.wework.foundation.model.pb.VoipConference.MeetingAppoint appoint,
                          com.tencent.wework.foundation.callback.ICommonPbDataCallback callback);

    /** Tells the user what a meeting request's error code means (nothing for 0). */
    void handleVoipMeetingErrorCode(int errorCode, String errorMsg);

    /** Warns that the members (vids) have an app too old for the meeting, then goes on (at once when there are none). */
    void showVersionSmallerDialog(Activity activity, long[] vids, Runnable goOn);

    /** Creates the call of an appointed meeting. */
    void createVoipMeeting(long meetingId, int providerType, int meetingType, unnamed.VoipMeetingCallback callback);

    /** Fetches the call engine's audio adapter settings for this phone again (after a login). */
    void updateAdapterConfig();
}
