/*
 * JavaScript API handler named createMeeting that starts an immediate meeting with people given by
 * user ids. run validates the bundle fields, converts the ';'-separated ids to vids through
 * CorpAppManager, fetches the User objects and passes them to createMeeting. createMeeting builds
 * a MeetingAppoint, sends it with startMeetAppoint under a progress indicator, and on success
 * announces the appointment and creates the meeting. Each step continues in the previous step's
 * callback, and exceptions there are swallowed or logged, so none propagate out of the callbacks.
 */
package unnamed;

import android.os.Bundle;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.AgentConfigManager;
import com.tencent.wework.common.web.R;
import com.tencent.wework.common.web.jsapi.bridge.JsWebHandler;
import com.tencent.wework.foundation.callback.ICommonPbDataCallback;
import com.tencent.wework.foundation.model.pb.VoipConference;
import com.tencent.weworklocal.foundation.callback.ICommonCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.wework.foundation.model.pb.WwOpenapi;

public class CreateMeetingJsFunction extends JsApiFunction {
    /**
     * Read once from AgentConfigManager in the constructor, then used for the id conversion and
     * for logging.
     */
    public long agentId;
    public SuperFragment fragment;

    public CreateMeetingJsFunction(JsApiContext jsApiContext, SuperFragment superFragment, AgentConfigManager agentConfigManager) {
        super(jsApiContext, "createMeeting");
        this.agentId = agentConfigManager.getConfigAgentId();
        this.fragment = superFragment;
    }

    /**
     * i is stored as bOpenVideo, str as the theme and str2 as the remark, both converted with
     * String.getBytes in the platform default charset. The begin time is the estimated current
     * server time, and each user adds one member by saas vid, in array order.
     */
    public void createMeeting(int i, String str, String str2, User[] userArr) {
        VoipConference.MeetingAppoint meetingAppoint = new VoipConference.MeetingAppoint();
        meetingAppoint.theme = str.getBytes();
        meetingAppoint.meetingType = 1;
        meetingAppoint.bOpenVideo = i;
        meetingAppoint.beginTime = ConversationManager.getService().estimateCurrentServerTime();
        meetingAppoint.remark = str2 == null ? new byte[0] : str2.getBytes();
        meetingAppoint.reminderType = 0;
        meetingAppoint.bSlient = 2;
        meetingAppoint.startNowSubtype = 1;
        VoipConference.MeetingMember[] meetingMemberArr = new VoipConference.MeetingMember[userArr.length];
        for (int i2 = 0; i2 < userArr.length; i2++) {
            VoipConference.MeetingMember meetingMember = new VoipConference.MeetingMember();
            meetingMember.memberVid = userArr[i2].getSaasVid();
            meetingMemberArr[i2] = meetingMember;
        }
        meetingAppoint.members = meetingMemberArr;
        meetingAppoint.localInterior = ContactServices.getService().isLocalInterior(userArr);
        // The progress indicator is dismissed first in the callback, whatever the result.
        this.fragment.showProgress(WwUtil.getString(R.string.common_waiting));
        VoipServices.getVoipService().startMeetAppoint(meetingAppoint, new ICommonPbDataCallback() {
            @Override
            public void onResult(int i3, String str3, final byte[] bArr) {
                try {
                    CreateMeetingJsFunction.this.fragment.dismissProgress();
                    // Every result code goes to handleVoipMeetingErrorCode, including 0; only 0
                    // goes on to parse the response.
                    VoipServices.getVoipService().handleVoipMeetingErrorCode(i3, str3);
                    if (i3 == 0) {
                        final VoipConference.StartMeetingAppointRsp parseFrom = VoipConference.StartMeetingAppointRsp.parseFrom(bArr);
                        final VoipConference.MeetingAppoint meetingAppoint2 = parseFrom.appoint;
                        // The returned appointment is dispatched on CLOUD_MEETING_TOPIC with code
                        // 102 before the version dialog appears.
                        WwUtil.getEventCenter().publish("CLOUD_MEETING_TOPIC", 102, 0, 0, meetingAppoint2);
                        VoipServices.getVoipService().showVersionSmallerDialog(CreateMeetingJsFunction.this.fragment.getActivity(), parseFrom.versionSmallerVids, new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The meeting is created only from the Runnable given to
                                    // showVersionSmallerDialog, using the id, provider type and
                                    // meeting type of the returned appointment; its callbacks do
                                    // nothing.
                                    VoipServices.getVoipService().createVoipMeeting(meetingAppoint2.meetingId, meetingAppoint2.providerType, meetingAppoint2.meetingType, new VoipMeetingCallback() {
                                        @Override
                                        public void onCreateResult(int i4, String str4) {
                                        }

                                        @Override
                                        public void onCreateStart() {
                                        }
                                    });
                                } catch (Throwable th) {
                                }
                            }
                        });
                    }
                } catch (Throwable th) {
                }
            }
        });
    }

    @Override
    public void run(JsApiContext jsApiContext, String str, Bundle bundle) {
        // meetingType, meetingTheme and meetingUserIds must be non-empty, or the call returns
        // silently; meetingRemarks is not checked.
        final String string = bundle.getString("meetingType");
        final String string2 = bundle.getString("meetingTheme");
        String string3 = bundle.getString("meetingUserIds");
        final String string4 = bundle.getString("meetingRemarks");
        ErrorLog.log("JSFuncCreateMeeting", "meetingType:", string, " meetingTheme:", string2, " meetingUserIds:", string3, " meetingRemarks:", string4, this.agentId);
        if (StringUtil.isEmpty(string3) || StringUtil.isEmpty(string) || StringUtil.isEmpty(string2)) {
            return;
        }
        // A non-numeric meetingType throws NumberFormatException here, before any request is sent.
        final int intValue = Integer.valueOf(string);
        // User ids are split on ';' and sent with a corp id joined from the web app id and the
        // bound corp id. The callback parses bArr whatever its result code.
        CorpAppManager.getService().TransferQYHArchNodes2AppArchNodes(this.agentId, string3.split(";"), null, null, CorpUtil.joinAppCorpId(((JsWebHandler) this.api).getThirdWebAppid(), this.api.getBind_corpid()), new ICommonCallback() {
            @Override
            public void call(int i, long j, long j2, byte[] bArr) {
                try {
                    WwOpenapi.UserId2VidRsp parseFrom = WwOpenapi.UserId2VidRsp.parseFrom(bArr);
                    long[] jArr = new long[parseFrom.useridList.length];
                    if (parseFrom.useridList != null) {
                        int i2 = 0;
                        // Copies each pair's vid into jArr in order. Only after the last one does
                        // the loop request the users with scene 13 and hand them to createMeeting.
                        while (true) {
                            WwOpenapi.Vid2UserIdPair[] vid2UserIdPairArr = parseFrom.useridList;
                            if (i2 >= vid2UserIdPairArr.length) {
                                UserServiceLocator.getService().getUserByIdWithScene(jArr, 13, 0L, new IGetUserByIdCallback() {
                                    @Override
                                    public void onResult(int i3, User[] userArr) {
                                        CreateMeetingJsFunction.this.createMeeting(intValue, string2, string4, userArr);
                                    }
                                });
                                return;
                            }
                            jArr[i2] = vid2UserIdPairArr[i2].vid;
                            i2++;
                        }
                    }
                } catch (Throwable th) {
                    // Any failure while parsing or requesting is logged under the same tag as the
                    // request.
                    ErrorLog.log("JSFuncCreateMeeting", th.toString());
                }
            }
        });
    }
}
