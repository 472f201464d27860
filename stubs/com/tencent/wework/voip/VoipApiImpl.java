// Stand-in for the call module's engine (real-time voice and video calls), which can't be had here:
// no call can be placed, so acquireLocked answers false and no call is ever going on; the headset
// and volume answers come from the phone's AudioManager. Meeting appointments and their calls go
// to the core's meeting service, whose errors are told to the user.
package com.tencent.wework.voip;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.voip.api.IVoip;
import com.tencent.wework.voip.api.VoipAudioManager;
import com.tencent.wework.voip.api.VoipUtil_EmRemoteCtrl;

import java.util.List;

import android.text.TextUtils;

import com.tencent.weworklocal.foundation.logic.PvMergeService;

import unnamed.DialogUtil;
import unnamed.Logger2;
import unnamed.ToastUtil;
import unnamed.VoipMeetingCallback;

public class VoipApiImpl implements IVoip {
    private VoipAudioManager audioManager;
    private int cameraNum = -1;

    @Override
    public boolean acquireLocked(int callType) {
        Logger2.w("VoipApiImpl", "no call engine; call type", callType);
        return false;
    }

    @Override
    public void outCall(Activity activity, long conversationRemoteId, int inviteType, boolean fromMeeting, List<Long> memberVids) {
        Logger2.w("VoipApiImpl", "no call engine; outCall", conversationRemoteId, inviteType);
    }

    @Override
    public int genInviteType(boolean multiTalk, boolean video, VoipUtil_EmRemoteCtrl remoteCtrl) {
        return (multiTalk ? 4 : 0) | (video ? 1 : 0) | (remoteCtrl != null && remoteCtrl != VoipUtil_EmRemoteCtrl.NO ? 2 : 0);
    }

    @Override
    public synchronized VoipAudioManager getAudioManager() {
        if (audioManager == null) {
            audioManager = new VoipAudioManager(WwUtil.appContext);
        }
        return audioManager;
    }

    @Override
    public boolean isConnectBluetoothHeadset() {
        return getAudioManager().isBluetoothOn();
    }

    @Override
    public boolean isHeadsetPlugged() {
        return getAudioManager().isWiredHeadsetOn();
    }

    @Override
    public boolean isMultiTalkType() {
        return false;
    }

    @Override
    public boolean isNear(boolean refresh) {
        return false;
    }

    @Override
    public boolean isVoipWorking() {
        return false;
    }

    @Override
    public boolean shouldExceptionInterruptOutCall(Activity activity) {
        return false;
    }

    @Override
    public void startVoipByMessage(com.tencent.wework.foundation.model.pb.WwPvmerge.PVMergeCreateMsg msg) {
        Logger2.w("VoipApiImpl", "no call engine; startVoipByMessage");
    }

    @Override
    public Runnable buildOnCheckOtherMemberDeletedCallback(Context context, final boolean remoteCtrl) {
        return () -> Logger2.w("VoipApiImpl", "call refused: another member was deleted; remote control", remoteCtrl);
    }

    @Override
    public void getCameraInfo(Context context) {
        cameraNum = Camera.getNumberOfCameras();
    }

    @Override
    public int getCameraNum() {
        if (cameraNum < 0) {
            cameraNum = Camera.getNumberOfCameras();
        }
        return cameraNum;
    }

    /** Appointments go through the core's meeting service (which reaches no meeting server here). */
    @Override
    public void startMeetAppoint(com.tencent.wework.foundation.model.pb.VoipConference.MeetingAppoint appoint,
                                 com.tencent.wework.foundation.callback.ICommonPbDataCallback callback) {
        PvMergeService.getInstance().startMeetAppoint(false, appoint, callback::onResult);
    }

    @Override
    public void handleVoipMeetingErrorCode(int errorCode, String errorMsg) {
        if (errorCode != 0) {
            ToastUtil.show(TextUtils.isEmpty(errorMsg) ? WwUtil.getString(cn.crec.wxwork.R.string.voip_meeting_start_error_text00) : errorMsg);
        }
    }

    @Override
    public void showVersionSmallerDialog(Activity activity, long[] vids, Runnable goOn) {
        if (vids == null || vids.length == 0 || activity == null) {
            goOn.run();
            return;
        }
        DialogUtil.showAlertDialog(activity, null, WwUtil.getString(cn.crec.wxwork.R.string.voip_meeting_version_smaller),
                WwUtil.getString(cn.crec.wxwork.R.string.common_ok), null, (dialog, which) -> goOn.run());
    }

    @Override
    public void createVoipMeeting(long meetingId, int providerType, int meetingType, VoipMeetingCallback callback) {
        callback.onCreateStart();
        PvMergeService.getInstance().createVoipMeeting(meetingId, providerType,
                (errorCode, errorMsg, data) -> callback.onCreateResult(errorCode, errorMsg));
    }

    /** No call engine, so no audio adapter settings to fetch. */
    @Override
    public void updateAdapterConfig() {
    }
}
