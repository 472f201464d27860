/*
 * Static helpers that drive the meeting flow: they fetch or create a meeting appointment over
 * PvMergeService, pick the screen to open, and start or join the VoIP session. Creation runs in a
 * fixed order: startMeetAppoint2 builds a MeetingAppoint from MeetingAppointParams,
 * sendStartMeetAppoint normalizes and sends it, showVersionSmallerDialog lists members on older
 * clients, and only then createVoipMeeting2 either creates the session or falls back to
 * enterVoipMeeting2. Every network callback routes a non-zero error through
 * handleVoipMeetingError, which picks a toast or a dialog. Create, enter and start paths share the
 * same refusal checks: casting, group live, box control and an existing meeting. Corp-config
 * lookups fall back to fixed defaults, and two sync frequencies are cached in static fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.enterprise.api.TodoListFragment_ToDoListParam;
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback;
import com.tencent.wework.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.PvMergeService;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.HardwareMeeting;
import com.tencent.wework.foundation.model.pb.VoipConference;
import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.meeting.api.MeetingInfoDetailActivity_Param;
import com.tencent.wework.multitalk.controller.meeting.detail.MeetingCreaterDetailActivity;
import com.tencent.wework.multitalk.controller.meeting.detail.MeetingUsrDetailActivity;
import com.tencent.wework.multitalk.controller.meeting.detail.VoipMeetingOverActivity;
import com.tencent.wework.statistics.SS;
import com.tencent.wework.voip.R;
import com.tencent.wework.voip.api.MeetingAppointParams;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds no instance state. The static fields are shared by every caller, and resetCachedConfig
 * clears the two cached frequencies.
 */
public class MeetingHelper {
    public static String TAG = "Meetinghelper";
    /**
     * A value of 0 means "not loaded yet". getSyncMeetingMsgFreq fills it on first use and
     * resetCachedConfig sets it back to 0.
     */
    public static int cachedSyncMsgFreq = 0;
    public static int cachedSyncMemberFreq = 0;
    public static int statReportId = 79505324;
    public static int defaultMaxMembers = 20;
    /**
     * Returned by getConvPersonLimit when the corp option is missing or does not parse as an int.
     */
    public static int defaultConvPersonLimit = 9;

    /**
     * Result of addSelfToVoipMeeting. onFailure gets the server code and message, and the message
     * may be null. onSuccess gets the parsed add-member response, which enterVoipMeetingFromRsp
     * can consume.
     */
    public interface VoipMeetingAddMemberCallback {
        void onFailure(int errorCode, String errorMessage);

        void onSuccess(WwPvmerge.VoipMeetingAddMemberRsp voipMeetingAddMemberRsp);
    }

    /**
     * True only when the corp option "meeting_use_tm" is exactly "1". A null or any other value
     * gives false.
     */
    public static boolean isUseTencentMeeting() {
        String value = FeatureConfig.get().getCorpConfigOption("meeting_use_tm");
        Logger2.info(TAG, "isUserTencentMeeting serverMeetingValue: ", value);
        return "1".equals(value);
    }

    public static boolean isTencentMeetingDataType() {
        // A debug override read first. Null or -1 means no override; 1 forces true and any other
        // value forces false.
        Integer value = ActivityRequestCodes.meetingDataTypeDebug.getValue();
        Boolean isTmMeetingDataType = false;
        if (value != null && value.intValue() != -1) {
            Logger2.info(TAG, "isUserTencentMeetingDataType debugValue: ", value, value.intValue() == 1);
            if (value.intValue() == 1) {
                isTmMeetingDataType = true;
            }
            return isTmMeetingDataType.booleanValue();
        } else if (isLegacyMeetingOnly()) {
            return false;
        } else {
            // The test is inverted: the method returns true unless the option equals "1". Worked
            // example: "1" gives false, while null or "2" give true.
            String value2 = FeatureConfig.get().getCorpConfigOption("tm_meeting_data_type");
            Logger2.info(TAG, "isUserTencentMeetingDataType value: ", value2);
            return !"1".equals(value2);
        }
    }

    public static boolean isLegacyMeetingOnly() {
        return false;
    }

    /**
     * Opens the detail screen with fromType 0. requestMeetingInfoByCode uses 1 for the same path.
     */
    public static void jumpToDetailActivity(Context context, final long meetingId, final int providerType) {
        jumpToDetail(context, meetingId, providerType, 0);
    }

    public static void jumpToDetail(final Context context, final long meetingId, final int providerType, final int fromType) {
        // The lookup is asynchronous, so navigation happens later in the callback. An error shows
        // the server message as a toast only when it is non-empty, and otherwise fails silently.
        PvMergeService.getInstance().getMeetingAppointInfo(meetingId, providerType, new ICommonPbDataCallback() {
            @Override
            public void onResult(int errorCode, String errorMessage, byte[] pbBuf) {
                Logger2.info(MeetingHelper.TAG, "jumpToDetailActivity", meetingId, errorCode, errorMessage);
                try {
                    if (errorCode != 0) {
                        if (!StringUtil.isEmpty(errorMessage)) {
                            ToastUtil.show(errorMessage);
                            return;
                        }
                        return;
                    }
                    // Any parse failure, or an exception thrown during navigation, is caught below
                    // and only logged.
                    VoipConference.MeetingAppoint meetingAppoint = VoipConference.StartMeetingAppointRsp.parseFrom(pbBuf).appoint;
                    MeetingHelper.jumpToMeetingDetail(context, meetingAppoint, fromType);
                } catch (Throwable th) {
                    Logger2.error(MeetingHelper.TAG, "jumpToDetailActivity ", th);
                }
            }
        });
    }

    public static void jumpToMeetingDetail(Context context, VoipConference.MeetingAppoint meetingAppoint, int fromType) {
        // An appointment upgraded to another meeting id opens that meeting's detail instead, and
        // the role-based screens are skipped.
        if (redirectToUpgradedMeeting(meetingAppoint)) {
            return;
        }
        // The current account vid is resolved asynchronously first, because jumpToDetailByRole
        // needs it to tell the creator from other members.
        MeetingSessionProvider.get().resolveVid(AccountManager.get().getVid(), currentVid -> {
            jumpToDetailByRole(currentVid, context, meetingAppoint, fromType);
            return null;
        });
    }

    public static void jumpToDetailByRole(Long currentVid, Context context, VoipConference.MeetingAppoint meetingAppoint, int fromType) {
        // The creator gets MeetingCreaterDetailActivity and everyone else gets
        // MeetingUsrDetailActivity. Both fall back to VoipMeetingOverActivity once
        // MeetingStateHelper reports the meeting as over.
        if (meetingAppoint.creator == currentVid.longValue()) {
            if (!MeetingStateHelper.INSTANCE.isMeetingOver(meetingAppoint)) {
                WwUtil.startActivity(MeetingCreaterDetailActivity.Companion.createIntent(context, meetingAppoint, fromType));
                return;
            } else {
                WwUtil.startActivity(VoipMeetingOverActivity.Companion.createIntent(context, meetingAppoint));
                return;
            }
        }
        if (!MeetingStateHelper.INSTANCE.isMeetingOver(meetingAppoint)) {
            WwUtil.startActivity(MeetingUsrDetailActivity.Companion.createIntent(context, meetingAppoint, fromType));
        } else {
            WwUtil.startActivity(VoipMeetingOverActivity.Companion.createIntent(context, meetingAppoint));
        }
    }

    public static void jumpToDetailOrInMeeting(Context context, final long meetingId, final int providerType) {
        // Same lookup as jumpToDetail, but a meeting whose status is 1 is joined directly instead
        // of showing details.
        PvMergeService.getInstance().getMeetingAppointInfo(meetingId, providerType, (errorCode, errorMessage, pbBuf) -> {
            try {
                Logger2.info(TAG, "jumpToDetailOrInMeetingActivity", meetingId, errorCode, errorMessage);
                if (errorCode != 0) {
                    if (!StringUtil.isEmpty(errorMessage)) {
                        ToastUtil.show(errorMessage);
                    }
                } else {
                    VoipConference.MeetingAppoint meetingAppoint = VoipConference.StartMeetingAppointRsp.parseFrom(pbBuf).appoint;
                    // A response without an appoint ends the flow silently.
                    if (meetingAppoint == null) {
                        return;
                    }
                    if (redirectToUpgradedMeeting(meetingAppoint)) {
                        return;
                    }
                    // Status 1 joins with no callback. Any other status opens the detail flow with
                    // fromType 0.
                    if (meetingAppoint.status == 1) {
                        enterVoipMeeting2(meetingId, providerType, null);
                    } else {
                        jumpToMeetingDetail(context, meetingAppoint, 0);
                    }
                }
            } catch (Throwable th) {
                Logger2.error(TAG, "jumpToDetailActivity ", th);
            }
        });
    }

    /** A meeting's share link ends in its code: opens that meeting's details. */
    public static void jumpToVoipMeetingDetailByAppointShareLink(Context context, String shareLink) {
        requestMeetingInfoByCode(getFileNameFromUrl(shareLink), null);
    }

    public static void jumpToMeetingByCode(String meetingCode) {
        requestMeetingInfoByCode(meetingCode, null);
    }

    /**
     * Resolves a meeting code to its appointment through RequestMeetingRoomResend, then opens the
     * detail flow. The optional callback is notified only after a successful parse.
     */
    public static void requestMeetingInfoByCode(String meetingCode, final ICommonResultCallback callback) {
        VoipConference.GetMeetingInfoByCodeReq req = new VoipConference.GetMeetingInfoByCodeReq();
        req.code = meetingCode;
        PvMergeService.getInstance().RequestMeetingRoomResend(req, new ICommonPbDataCallback() {
            @Override
            public void onResult(int errorCode, String errorMessage, byte[] infoBytes) {
                Logger2.info(MeetingHelper.TAG, "jumpToVoipMeetingDetailByCode", errorCode, errorMessage);
                // On failure the server message is shown as a toast, or the generic common_failed
                // string when the message is null. In both cases the callback is never invoked.
                if (errorCode != 0) {
                    if (errorMessage != null) {
                        ToastUtil.showWithDuration(errorMessage, 1);
                        return;
                    } else {
                        ToastUtil.showWithDuration(WwUtil.getString(R.string.common_failed), 1);
                        return;
                    }
                }
                try {
                    VoipConference.GetMeetingInfoByCodeResp rsp = VoipConference.GetMeetingInfoByCodeResp.parseFrom(infoBytes);
                    // Navigation uses the application context and fromType 1. A response without
                    // an appoint skips navigation but still reaches the callback.
                    if (rsp != null && rsp.appoint != null) {
                        MeetingHelper.jumpToDetail(WwUtil.appContext, rsp.appoint.meetingId, rsp.appoint.providerType, 1);
                    }
                    if (callback != null) {
                        // errorCode is always 0 here, because failures returned earlier.
                        callback.onResult(errorCode);
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    // A malformed response is printed and neither navigation nor the callback
                    // happens.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends an exit report only while the current session is a VoipCallSessionImpl flagged as a
     * VoIP meeting. Calls made during other call types are dropped.
     */
    public static void reportMeetingExit(String side, String reason, int errorCode, long meetingId, long tinyId) {
        VoipCallSession voipSession = VoipManager.getCurrentSession();
        if ((voipSession instanceof VoipCallSessionImpl) && ((VoipCallSessionImpl) voipSession).isVoipMeeting()) {
            MeetingExitReport meetingExitReport = new MeetingExitReport();
            // Null side or reason strings are sent as empty byte arrays rather than failing.
            // Non-null strings are encoded with the platform default charset.
            meetingExitReport.errSide = side == null ? new byte[0] : side.getBytes();
            meetingExitReport.errType = reason == null ? new byte[0] : reason.getBytes();
            meetingExitReport.errCode = errorCode;
            // The id is sent as its decimal text. Worked example: meetingId 123 becomes the bytes
            // of "123".
            meetingExitReport.meetingId = String.valueOf(meetingId).getBytes();
            meetingExitReport.tinyId = tinyId;
            StatReporter.reportData(80000862, MessageNano.toByteArray(meetingExitReport));
            Logger2.info(TAG, "reportMeetingExit errside: ", side, " errtype: ", reason, " errcode: ", errorCode, " meetingId: ", meetingId, " tinyid: ", tinyId);
        }
    }

    public static void reportEngineMeetingExit(String reason, int errorCode, long meetingId, long tinyId) {
        // Fixed side label for exits reported from the meeting engine.
        reportMeetingExit("meet_engine", reason, errorCode, meetingId, tinyId);
    }

    public static void reportWeworkMeetingExit(String reason, int errorCode, long meetingId, long tinyId) {
        // Fixed side label for exits reported from the app side.
        reportMeetingExit("wework", reason, errorCode, meetingId, tinyId);
    }

    public static boolean redirectToUpgradedMeeting(VoipConference.MeetingAppoint meetingAppoint) {
        // Returns true when it has already navigated, so callers must stop their own navigation. A
        // null appoint or an upgradeTmMeetingId of 0 means no redirect.
        if (meetingAppoint != null && meetingAppoint.upgradeTmMeetingId != 0) {
            MeetingInfoDetailActivity_Param param = new MeetingInfoDetailActivity_Param();
            param.meetingId = meetingAppoint.upgradeTmMeetingId;
            // fromWhere is fixed at 1 for every redirect made here.
            param.fromWhere = 1;
            MeetingManager.get().startMeetingDetailActivity(param);
            return true;
        }
        return false;
    }

    public static void showMediaTypeDialog(Activity activity, final MediaTypeCallback itEnableVideoCallback) {
        ArrayList<DialogItem> list = new ArrayList<>();
        // The audio entry uses id 2 and the video entry id 1. The click handler below only checks
        // for id 1, so any other id means audio.
        list.add(new DialogItem(WwUtil.getString(R.string.voip_meeting_audio), 2, R.drawable.voice, ColorStateList.valueOf(WwUtil.getColor(R.color.day_night_color_1))));
        list.add(new DialogItem(WwUtil.getString(R.string.voip_meeting_video), 1, R.drawable.viedo, ColorStateList.valueOf(WwUtil.getColor(R.color.day_night_color_1))));
        ListDialogHelper.showListDialog(activity, null, true, list, new CustomListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(DialogItem item) {
                if (item == null) {
                    return;
                }
                // Item id 1 is the video option.
                boolean enableVideo = item.id == 1;
                itEnableVideoCallback.onMediaTypeSelected(enableVideo);
            }
        });
    }

    public static void showUpdateDialog(final Context context, String message, final Runnable closeCallback) {
        // Shows an update prompt. closeCallback runs on either button, before the button is
        // checked.
        ListDialogHelper.showConfirmDialog(context, message, null, WwUtil.getString(R.string.meeting_version_update_now), WwUtil.getString(R.string.meeting_version_update_not_now), (dialog, which) -> {
            if (closeCallback != null) {
                closeCallback.run();
            }
            // -1 is DialogInterface.BUTTON_POSITIVE. Any other button only runs closeCallback.
            if (which == -1) {
                // The system config is re-read at click time. A null result aborts the download
                // silently.
                WwAllconfig.systemconfig systemConfig = FeatureConfig.get().refreshSystemConfig();
                if (systemConfig == null) {
                    return;
                }
                String url = systemConfig.upgradeUrl;
                // The mask reads the signed 32-bit size as unsigned. Worked example: a stored -1
                // becomes 4294967295.
                long fileSize = systemConfig.upgradePackageSize & 0xffffffffL;
                Logger2.info(TAG, "showUpdateDialog", url, fileSize);
                // A size of 0 hands the url to any app that handles ACTION_VIEW, instead of the
                // in-app preview.
                if (systemConfig.upgradePackageSize == 0) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    WwUtil.startActivity(intent);
                    return;
                }
                // The context is cast to Activity here, so a non-Activity context would throw on
                // this path. The file name comes from getFileNameFromUrl.
                ActivityTracker.get().startFilePreview((Activity) context, getFileNameFromUrl(url), url, fileSize, url, null);
            }
        });
    }

    public static void showVersionSmallerDialog(final Activity activity, long[] vids, final Runnable finishRunnable) {
        // With nothing to show, finishRunnable runs at once, so the caller's next step is not
        // blocked.
        if (activity == null || vids == null || vids.length == 0) {
            if (finishRunnable != null) {
                finishRunnable.run();
                return;
            }
            return;
        }
        // Filled inside the asynchronous user lookup with the non-empty display names of the
        // returned users.
        final List<String> compatibleNames = new ArrayList<>();
        IGetUserByIdCallback userCallback = new IGetUserByIdCallback() {
            @Override
            public void onResult(final int errorCode, final User[] userArr) {
                // The result is handed to MainHandler before any list or dialog work is done.
                MainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A failed or empty lookup logs, shows no dialog and runs finishRunnable.
                            if (errorCode != 0 || userArr == null || userArr.length < 1) {
                                Logger2.info(MeetingHelper.TAG, "showVersionSmallerDialog is fail errorCode: ", errorCode);
                                if (finishRunnable != null) {
                                    finishRunnable.run();
                                }
                                return;
                            }
                            for (User user : userArr) {
                                if (user != null) {
                                    String mangledUserName = user.getDisplayName();
                                    if (!TextUtils.isEmpty(mangledUserName)) {
                                        compatibleNames.add(mangledUserName);
                                    }
                                }
                            }
                            // At most 10 names are written into the message.
                            int showCompatibleCount = Math.min(compatibleNames.size(), 10);
                            StringBuffer stringBuilder = new StringBuffer();
                            int index = 0;
                            for (String compatibleName : compatibleNames) {
                                // index counts every non-empty name, including those past the
                                // limit. Worked example: 12 names write 10 names, and index ends
                                // at 12.
                                if (!TextUtils.isEmpty(compatibleName)) {
                                    if (index < showCompatibleCount) {
                                        stringBuilder.append(compatibleName);
                                        stringBuilder.append("、");
                                    }
                                    index++;
                                }
                            }
                            // When no usable name remains, finishRunnable runs and no dialog
                            // appears.
                            if (index == 0) {
                                if (finishRunnable != null) {
                                    finishRunnable.run();
                                    return;
                                }
                                return;
                            }
                            // Removes the trailing "、" separator left by the loop.
                            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                            // Past 10 names, a formatted string carrying the full count is
                            // appended. With 12 names it is formatted with 12.
                            if (index > 10) {
                                stringBuilder.append(WwUtil.getFormattedString(R.string.meeting_version_small_dialog_body_pre, Integer.valueOf(index)));
                            }
                            stringBuilder.append(WwUtil.getString(R.string.meeting_version_small_dialog_body));
                            // The dialog's single button runs finishRunnable, which is how
                            // startMeetAppoint2 continues to session creation.
                            ListDialogHelper.showMessageDialog(activity, null, null, stringBuilder.toString(), 32767, WwUtil.getString(R.string.meeting_version_small_dialog_body_ok), null, false, false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Runnable runnable = finishRunnable;
                                    if (runnable != null) {
                                        runnable.run();
                                    }
                                }
                            });
                            Logger2.info(MeetingHelper.TAG, "showVersionSmallerDialog index: ", index);
                        } catch (Throwable th) {
                            Logger2.error(MeetingHelper.TAG, "showVersionSmallerDialog ", th);
                            Runnable runnable = finishRunnable;
                            if (runnable != null) {
                                runnable.run();
                            }
                        }
                    }
                });
            }
        };
        // Looks up the user profiles for the given vids with scene 13. The callback above receives
        // the result.
        UserServiceLocator.get().getUserByIdWithScene(vids, 13, 0L, userCallback);
    }

    public static void startMeetAppoint2(final Activity activity, final MeetingAppointParams params, final StartMeetAppointCallback callback) {
        // The progress indicator needs a SuperActivity. For other activities the cast fails and is
        // swallowed, and no indicator appears.
        try {
            ((SuperActivity) activity).showProgress(WwUtil.getString(R.string.common_waiting), 500);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Builds an immediate appointment. params.getTheme() must be non-null because its bytes
        // are taken directly; startImmediateMeeting fills it when blank.
        final VoipConference.MeetingAppoint meetingAppoint = new VoipConference.MeetingAppoint();
        meetingAppoint.theme = params.getTheme().getBytes();
        // The begin time is the current time from AppPaths.getCurrentTime, which makes the
        // appointment start now.
        meetingAppoint.beginTime = AppPaths.getCurrentTime();
        meetingAppoint.meetingType = 1;
        meetingAppoint.reminderType = 0;
        meetingAppoint.bSlient = 2;
        meetingAppoint.startNowSubtype = params.getStartNowSubtype();
        meetingAppoint.roomid = params.getRoomId();
        meetingAppoint.appid = params.getAppId();
        // The video flag is encoded as 1 for on and 2 for off, not as 0/1.
        if (params.isOpenVideo()) {
            meetingAppoint.bOpenVideo = 1;
        } else {
            meetingAppoint.bOpenVideo = 2;
        }
        if (params.getMemberVids() != null) {
            // Each member vid becomes a MeetingMember in list order. Entries that are wx ids are
            // moved out later by normalizeMeetingMembers.
            VoipConference.MeetingMember[] meetingMembers = new VoipConference.MeetingMember[params.getMemberVids().size()];
            int index = 0;
            for (Long memberVid : params.getMemberVids()) {
                VoipConference.MeetingMember meetingMember = new VoipConference.MeetingMember();
                meetingMember.memberVid = memberVid.longValue();
                meetingMembers[index] = meetingMember;
                index++;
            }
            meetingAppoint.members = meetingMembers;
            // localInterior is always computed, from the members or from an empty list when no
            // vids were given.
            meetingAppoint.localInterior = MeetingSessionProvider.get().getLocalInterior(meetingMembers);
        } else {
            meetingAppoint.localInterior = MeetingSessionProvider.get().getLocalInteriorForList(new ArrayList<>());
        }
        if (params.getMemberXids() != null) {
            // Extra ids go into wxidList. When getMemberXids() is null, wxidList is left unset and
            // normalizeMeetingMembers replaces it with an empty array.
            VoipConference.WxId[] wxids = new VoipConference.WxId[params.getMemberXids().size()];
            int index2 = 0;
            for (Long xidMember : params.getMemberXids()) {
                VoipConference.WxId wxId = new VoipConference.WxId();
                wxId.xid = xidMember.longValue();
                wxids[index2] = wxId;
                index2++;
            }
            meetingAppoint.wxidList = wxids;
        }
        Logger2.info(TAG, "onSelectForGroupVoipResult startMeetAppoint");
        // Continues asynchronously. Nothing after this call runs before the server replies.
        sendStartMeetAppoint(meetingAppoint, new ICommonPbDataCallback() {
            @Override
            public void onResult(int errorCode, String errMsg, byte[] infoBytes) {
                // The progress is dismissed first on every outcome. Failures for non-SuperActivity
                // activities are ignored.
                try {
                    ((SuperActivity) activity).dismissProgress();
                } catch (Throwable ignored) {
                }
                // Error UI is shown before parsing. A code of 0 makes it a no-op.
                MeetingHelper.handleVoipMeetingError(activity, errorCode, errMsg);
                try {
                    Logger2.error(MeetingHelper.TAG, "onSelectForGroupVoipResult startMeetAppoint errCode: ", errorCode, " errMsg: ", errMsg);
                    // Every failure path resets CallTextFormatter.isStartingMeeting to false. That
                    // flag is not set in this class.
                    if (errorCode == 0) {
                        VoipConference.StartMeetingAppointRsp rsp = VoipConference.StartMeetingAppointRsp.parseFrom(infoBytes);
                        final VoipConference.MeetingAppoint createdAppoint = rsp.appoint;
                        // Broadcasts the created appointment on "CLOUD_MEETING_TOPIC" with event
                        // 102 before the caller's callback runs.
                        WwUtil.getEventCenter().post("CLOUD_MEETING_TOPIC", 102, 0, 0, createdAppoint);
                        if (callback != null) {
                            callback.onResult(errorCode, errMsg, createdAppoint);
                        }
                        // Session creation waits until the older-client notice is dismissed or
                        // skipped. showVersionSmallerDialog always runs the runnable when it shows
                        // nothing.
                        MeetingHelper.showVersionSmallerDialog(activity, rsp.versionSmallerVids, new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Uses the server-returned meetingType. When it is 1 the
                                    // session is created, otherwise it is entered. A false return
                                    // means a guard refused, and the flag is reset below.
                                    if (!MeetingHelper.createVoipMeeting2(createdAppoint.meetingId, createdAppoint.providerType, createdAppoint.meetingType, params.getStartType(), new CreateMeetingCallback() {
                                        @Override
                                        public void onResult(int resultCode, String resultMsg) {
                                            // Once the create request finishes, the starting flag
                                            // is cleared whatever the result.
                                            CallTextFormatter.isStartingMeeting = false;
                                        }

                                        @Override
                                        public void onCreateStart() {
                                        }
                                    })) {
                                        CallTextFormatter.isStartingMeeting = false;
                                    }
                                } catch (Throwable th) {
                                    CallTextFormatter.isStartingMeeting = false;
                                    Logger2.info(MeetingHelper.TAG, "onSelectForGroupVoipResult ", th);
                                }
                            }
                        });
                    } else {
                        CallTextFormatter.isStartingMeeting = false;
                    }
                } catch (Throwable th) {
                    // Covers parse errors and callback exceptions. The progress dismissal is
                    // repeated so the indicator cannot stay up.
                    CallTextFormatter.isStartingMeeting = false;
                    try {
                        ((SuperActivity) activity).dismissProgress();
                    } catch (Throwable ignored) {
                    }
                    Logger2.error(MeetingHelper.TAG, "onSelectForGroupVoipResult startMeetAppoint errCode: ", errorCode, " errMsg: ", errMsg, th);
                }
            }
        });
    }

    public static void sendStartMeetAppoint(VoipConference.MeetingAppoint meetingAppoint, ICommonPbDataCallback callback) {
        // Stays false unless the corp option or the forced mode selects the alternate backend.
        boolean useTencentMeeting = false;
        if (meetingAppoint != null) {
            // Set on every outgoing appoint: 1 when isTencentMeetingDataType is true, otherwise 2.
            meetingAppoint.tmMeetingDataType = getTmMeetingDataType();
        }
        try {
            // Normalization failures are logged and the appoint is sent as it is.
            normalizeMeetingMembers(meetingAppoint);
        } catch (Throwable th) {
            Logger2.error(TAG, "startMeetAppoint fail:", th.getMessage());
        }
        // The same stat is also reported by immediatelyStartMeetAppoint, so that path counts
        // twice.
        SS.report(79506004, "omeeting_own_create", 1);
        // The forced mode overrides the corp option and always passes true.
        if (MeetingSessionProvider.get().isForceTencentMeeting()) {
            PvMergeService.getInstance().startMeetAppoint(true, meetingAppoint, callback);
            return;
        }
        PvMergeService instance = PvMergeService.getInstance();
        if (isUseTencentMeeting()) {
            useTencentMeeting = true;
        }
        instance.startMeetAppoint(useTencentMeeting, meetingAppoint, callback);
    }

    public static void addSelfToVoipMeeting(final long vid, final int providerType, String meetingId, int meetingIdType, final VoipMeetingAddMemberCallback callback) {
        // Sends both the current account's vid and the given vid. Error UI is shown on the current
        // activity before the callback is told.
        PvMergeService.getInstance().addSelfToVoipMeetingMember(AccountManager.get().getVid(), vid, providerType, meetingId, meetingIdType, new ICommonPbDataCallback() {
            @Override
            public void onResult(int errorCode, String errMsg, byte[] infoBytes) {
                Logger2.info(MeetingHelper.TAG, "addSelfToVoipMeetingMember enterVoipMeeting errorCode", errorCode, "errMsg", errMsg);
                MeetingHelper.handleVoipMeetingError(WwUtil.getCurrentActivity(), errorCode, errMsg);
                // The callback is used here without a null check, so it must be non-null whenever
                // the request can fail. Both branches deliver the same values.
                if (errorCode != 0) {
                    if (errMsg != null) {
                        callback.onFailure(errorCode, errMsg);
                        return;
                    } else {
                        callback.onFailure(errorCode, errMsg);
                        return;
                    }
                }
                try {
                    // A parse failure is only logged, and neither callback method is called.
                    WwPvmerge.VoipMeetingAddMemberRsp rsp = WwPvmerge.VoipMeetingAddMemberRsp.parseFrom(infoBytes);
                    if (callback != null) {
                        callback.onSuccess(rsp);
                    }
                } catch (Throwable th) {
                    Logger2.error(MeetingHelper.TAG, "addSelfToVoipMeetingMember err: ", th);
                }
            }
        });
    }

    // Drops null members and moves members matched by MemberIdUtil.isWxVid into the wxid list.
    public static void normalizeMeetingMembers(@Nullable VoipConference.MeetingAppoint appoint) {
        // A null appoint is left untouched. Null arrays are replaced with empty ones so the loop
        // below cannot fail.
        if (appoint == null) {
            return;
        }
        if (appoint.members == null) {
            appoint.members = new VoipConference.MeetingMember[0];
        }
        if (appoint.wxidList == null) {
            appoint.wxidList = new VoipConference.WxId[0];
        }
        // Edits go to linked-list copies, while the loop walks the original array. This lets
        // elements be removed during the iteration.
        LinkedList arrayList = new LinkedList(Arrays.asList(appoint.members));
        boolean move = false;
        LinkedList xids = new LinkedList(Arrays.asList(appoint.wxidList));
        for (VoipConference.MeetingMember it : appoint.members) {
            // remove(null) drops one null per null element seen, so all nulls are removed by the
            // end.
            if (it == null) {
                arrayList.remove(it);
            } else if (com.tencent.weworklocal.foundation.model.BaseUser.isWeixinXidUser(it.memberVid)) {
                arrayList.remove(it);
                VoipConference.WxId[] wxidList = appoint.wxidList;
                int length = wxidList.length;
                int i = 0;
                // Linear search of the original wxidList. move is true only when a match is found,
                // so an already listed id is not added twice.
                while (true) {
                    if (i >= length) {
                        move = false;
                        break;
                    }
                    VoipConference.WxId wxId = wxidList[i];
                    if (it.memberVid == wxId.xid) {
                        move = true;
                        break;
                    }
                    i++;
                }
                if (!move) {
                    VoipConference.WxId outId = new VoipConference.WxId();
                    outId.xid = it.memberVid;
                    xids.add(outId);
                }
            }
        }
        // Logs before and after sizes. Worked example: 3 members including one wx vid not yet
        // listed gives members 3→2 and xids 0→1.
        Logger2.error(TAG, "startMeetAppoint vids size=", appoint.members.length, arrayList.size(), " xids=", appoint.wxidList.length, xids.size());
        appoint.members = (VoipConference.MeetingMember[]) arrayList.toArray(new VoipConference.MeetingMember[arrayList.size()]);
        appoint.wxidList = (VoipConference.WxId[]) xids.toArray(new VoipConference.WxId[xids.size()]);
    }

    public static void resetCachedConfig() {
        // Zero is the "not loaded" marker, so the next getter call reads the corp config again.
        cachedSyncMemberFreq = 0;
        cachedSyncMsgFreq = 0;
    }

    public static boolean createVoipMeeting2(long roomId, int providerType, int meetingType, final int type, final CreateMeetingCallback callback) {
        Logger2.info(TAG, "createVoipMeeting", roomId);
        // Guards run in a fixed order: casting, busy, group live, box control, existing meeting.
        // The first one that applies shows its message, if any, and returns false.
        if (WeCastManager.get().isCasting()) {
            ListDialogHelper.showTipDialog(ActivityTracker.get().peekActivity(), "", WwUtil.getString(R.string.meeting_is_wecast_now), WwUtil.getString(R.string.common_I_know), "");
            return false;
        } else if (CallTextFormatter.isBusy(ActivityTracker.get().peekActivity())) {
            Logger2.error(TAG, "createVoipMeeting busy false", roomId);
            return false;
        } else if (LiveManager.get().isGroupLiving()) {
            ListDialogHelper.showSimpleDialog(ActivityTracker.get().peekActivity(), null, WwUtil.getString(R.string.voip_interrupt_living_now), WwUtil.getString(R.string.common_sure), null, null);
            return false;
        } else if (BoxControllerProvider.getBoxController().isInBoxControl()) {
            Logger2.error(TAG, "createVoipMeeting isInBoxControl");
            ListDialogHelper.showTipDialog(ActivityTracker.get().peekActivity(), "", WwUtil.getString(R.string.meeting_interrupt_box_control), WwUtil.getString(R.string.common_I_know), "");
            return false;
        } else {
            try {
                // An exception from isInMeeting is logged and treated as not in a meeting, so
                // creation goes ahead.
                if (MeetingManager.get().isInMeeting()) {
                    ListDialogHelper.showSimpleDialog(ActivityTracker.get().peekActivity(), null, WwUtil.getString(R.string.voip_meeting_busy), WwUtil.getString(R.string.common_sure), null, null);
                    return false;
                }
            } catch (Exception e) {
                Logger2.warn(TAG, "enterVoipMeeting", e);
            }
            // Type 1 creates a new session. Any other type joins an existing one through
            // enterVoipMeeting2.
            if (meetingType == 1) {
                if (callback != null) {
                    // onCreateStart fires before the request, so callers can show starting state.
                    callback.onCreateStart();
                }
                PvMergeService.getInstance().createVoipMeeting(roomId, providerType, new ICommonPbDataCallback() {
                    @Override
                    public void onResult(int errorCode, String errMsg, byte[] infoBytes) {
                        Logger2.info(MeetingHelper.TAG, "createVoipMeeting errorCode: ", errorCode, " errMsg: ", errMsg);
                        // The caller's callback runs before the error UI and before the session
                        // starts. It only sees the server result.
                        if (callback != null) {
                            callback.onResult(errorCode, errMsg);
                        }
                        MeetingHelper.handleVoipMeetingError(WwUtil.getCurrentActivity(), errorCode, errMsg);
                        if (errorCode != 0) {
                            return;
                        }
                        try {
                            // tryAcquireLock(5) must succeed before the session is touched. On
                            // failure the server-created meeting is not entered, and only a log is
                            // written.
                            if (!VoipManager.tryAcquireLock(5)) {
                                Logger2.error(MeetingHelper.TAG, "createVoipMeeting acquireLocked false");
                                return;
                            }
                            // The start type is recorded before handleCreateMsg so the session
                            // sees it.
                            VoipManager.setStartType(type);
                            // The create message sits inside CreateVoipMeetingRsp.voipBuffer and
                            // needs a second parse.
                            WwPvmerge.PVMergeCreateMsg pvMergeCreateMsg = WwPvmerge.PVMergeCreateMsg.parseFrom(VoipConference.CreateVoipMeetingRsp.parseFrom(infoBytes).voipBuffer);
                            VoipManager.getCurrentSession().handleCreateMsg(pvMergeCreateMsg);
                        } catch (Throwable th) {
                            Logger2.error(MeetingHelper.TAG, "createVoipMeeting ", th);
                        }
                    }
                });
                // true only means the request was sent, not that the session started.
                return true;
            }
            // The join path does not use the start type.
            enterVoipMeeting2(roomId, providerType, callback);
            return true;
        }
    }

    public static boolean createVoipMeetingDefault(long roomId, int providerType, int meetingType, CreateMeetingCallback callback) {
        // Same as createVoipMeeting2 with start type 0.
        return createVoipMeeting2(roomId, providerType, meetingType, 0, callback);
    }

    public static void enterVoipMeetingFromRsp(byte[] infoBytes) {
        try {
            // Three nested parses: the add-member response, then its voipBuffer as a create
            // message, then the raw buff for roomId and roomKey.
            WwPvmerge.VoipMeetingAddMemberRsp rsp = WwPvmerge.VoipMeetingAddMemberRsp.parseFrom(infoBytes);
            WwPvmerge.PVMergeCreateMsg pvMergeCreateMsg = WwPvmerge.PVMergeCreateMsg.parseFrom(rsp.voipBuffer);
            MeetingBufferParser parser = MeetingBufferParser.parse(pvMergeCreateMsg.buff);
            // The busy check needs the room identity from the buffer, which is why it runs only
            // after the server reply.
            if (CallTextFormatter.isBusyWithMeeting(ActivityTracker.get().peekActivity(), parser.roomId, parser.roomKey, null)) {
                Logger2.error(TAG, "enterVoipMeeting busy false", parser.roomId, parser.roomKey);
            } else if (!VoipManager.tryAcquireLock(5)) {
                Logger2.error(TAG, "enterVoipMeeting acquireLocked false");
            } else {
                VoipManager.getCurrentSession().handleCreateMsg(pvMergeCreateMsg);
            }
        } catch (Throwable th) {
            Logger2.error(TAG, "enterVoipMeeting ", th);
        }
    }

    public static void enterVoipMeeting2(long roomId, int providerType, CreateMeetingCallback callback) {
        enterVoipMeetingWithSource(roomId, providerType, null, callback);
    }

    public static void enterVoipMeetingWithSource(final long roomId, final int providerType, @Nullable String sourceId, final CreateMeetingCallback callback) {
        Logger2.info(TAG, "enterVoipMeeting meetingId: ", roomId, LiveManager.get().getLiveStatus());
        // Same refusal order as createVoipMeeting2 without the busy check, which
        // enterVoipMeetingFromRsp makes later. Nothing is returned, so a refused call is visible
        // only through its dialog.
        if (WeCastManager.get().isCasting()) {
            ListDialogHelper.showTipDialog(ActivityTracker.get().peekActivity(), "", WwUtil.getString(R.string.meeting_is_wecast_now), WwUtil.getString(R.string.common_I_know), "");
        } else if (LiveManager.get().isGroupLiving()) {
            ListDialogHelper.showSimpleDialog(ActivityTracker.get().peekActivity(), null, WwUtil.getString(R.string.voip_interrupt_living_now), WwUtil.getString(R.string.common_sure), null, null);
        } else if (BoxControllerProvider.getBoxController().isInBoxControl()) {
            Logger2.error(TAG, "enterVoipMeeting isInBoxControl");
            ListDialogHelper.showTipDialog(ActivityTracker.get().peekActivity(), "", WwUtil.getString(R.string.meeting_interrupt_box_control), WwUtil.getString(R.string.common_I_know), "");
        } else {
            // An exception from isInMeeting is logged and ignored, as in createVoipMeeting2.
            try {
                if (MeetingManager.get().isInMeeting()) {
                    ListDialogHelper.showSimpleDialog(ActivityTracker.get().peekActivity(), null, WwUtil.getString(R.string.voip_meeting_busy), WwUtil.getString(R.string.common_sure), null, null);
                    return;
                }
            } catch (Exception e) {
                Logger2.warn(TAG, "enterVoipMeeting", e);
            }
            // onCreateStart fires only once every guard has passed.
            if (callback != null) {
                callback.onCreateStart();
            }
            // Sends the enter timestamp from AppPaths and the optional sourceId, which is null
            // when called through enterVoipMeeting2.
            PvMergeService.getInstance().enterVoipMeeting(AppPaths.getEnterTimestamp(), roomId, providerType, sourceId, new ICommonPbDataCallback() {
                @Override
                public void onResult(int errorCode, String errMsg, byte[] infoBytes) {
                    Logger2.info(MeetingHelper.TAG, "enterVoipMeeting errorCode: ", errorCode, " errMsg: ", errMsg);
                    MeetingHelper.handleVoipMeetingError(WwUtil.getCurrentActivity(), errorCode, errMsg);
                    // The session is entered before the callback runs. The callback then gets
                    // onResult for both success and failure.
                    if (errorCode == 0) {
                        MeetingHelper.enterVoipMeetingFromRsp(infoBytes);
                    }
                    if (callback != null) {
                        callback.onResult(errorCode, errMsg);
                    }
                }
            });
        }
    }

    public static int getConvPersonLimit() {
        try {
            // Never taken as written, because isLegacyMeetingOnly returns false.
            if (isLegacyMeetingOnly()) {
                return 2;
            }
            String value = FeatureConfig.get().getCorpConfigOption("conv_use_meeting_while_exceed");
            Logger2.info(TAG, "getConvTencentMeetingPersonLimit value: ", value);
            // A null or non-numeric option throws, and the catch returns defaultConvPersonLimit
            // (9).
            return Integer.parseInt(value);
        } catch (Throwable th) {
            return defaultConvPersonLimit;
        }
    }

    public static int getSyncMeetingMemberFreq() {
        try {
            // A cached non-zero value skips the config read. A config value of "0" is stored as 0,
            // so it is re-read on every call.
            if (cachedSyncMemberFreq != 0) {
                return cachedSyncMemberFreq;
            }
            String configOption = FeatureConfig.get().getCorpConfigOption("sync_meeting_member_freq");
            Logger2.info(TAG, "getSyncMeetingMsgFreq value: ", configOption);
            cachedSyncMemberFreq = Integer.parseInt(configOption);
            return cachedSyncMemberFreq;
        } catch (Throwable th) {
            // A missing or unparsable option caches 5, so later calls return 5 without retrying.
            cachedSyncMemberFreq = 5;
            return cachedSyncMemberFreq;
        }
    }

    public static int getSyncMeetingMsgFreq() {
        try {
            // Same caching rule as getSyncMeetingMemberFreq, using the message-frequency option.
            if (cachedSyncMsgFreq != 0) {
                return cachedSyncMsgFreq;
            }
            String configOption = FeatureConfig.get().getCorpConfigOption("sync_meeting_msg_freq");
            Logger2.info(TAG, "getSyncMeetingMsgFreq value: ", configOption);
            cachedSyncMsgFreq = Integer.parseInt(configOption);
            return cachedSyncMsgFreq;
        } catch (Throwable th) {
            cachedSyncMsgFreq = 5;
            return cachedSyncMsgFreq;
        }
    }

    public static int getTmMeetingDataType() {
        // Turns the boolean into the wire value used by sendStartMeetAppoint: true becomes 1 and
        // false becomes 2.
        int tmValue = isTencentMeetingDataType() ? 1 : 2;
        Logger2.info(TAG, "getTmMeetingDataType ", tmValue);
        return tmValue;
    }

    // Strips the query string and returns the last path segment of the url.
    public static String getFileNameFromUrl(String url) {
        if (url != null) {
            // The query is cut only when '?' comes after the first character. A leading '?' is
            // kept.
            int splitIndex = url.indexOf('?');
            if (splitIndex > 0) {
                url = url.substring(0, splitIndex);
            }
            // A url ending in '/' is returned without its last segment removed. Worked example:
            // "a/b/pkg.apk?v=2" gives "pkg.apk", while "a/b/" stays "a/b/".
            if (!url.endsWith("/")) {
                // Without any '/', lastIndexOf gives -1 and splitIndex2 becomes 0, so the whole
                // string is kept.
                int splitIndex2 = url.lastIndexOf('/') + 1;
                if (splitIndex2 > 0) {
                    url = url.substring(splitIndex2);
                }
            }
        }
        return url;
    }

    public static HardwareMeeting.VoipMeetingInfo getWorkingVoipMeetingInfo() {
        VoipCallSession voipSession = VoipCallSessionImpl.INSTANCE;
        // Returns null when the singleton session is not working, so callers must handle null.
        if (!voipSession.isWorking()) {
            return null;
        }
        return voipSession.getMeetingInfo();
    }

    public static int getVoipMeetingMaxMembers() {
        try {
            // While WorkingStateManager reports working, its flags decide. Otherwise the local
            // corp options do. The result picks the voipJpMeetingMaxNumber limit when the first
            // flag is set and the second is not.
            boolean isJPMeetingInBox = WorkingStateManager.get().isWorking() ? WorkingStateManager.get().isUseTencentMeeting() && !WorkingStateManager.get().isTencentMeetingDataType() : isUseTencentMeeting() && !isTencentMeetingDataType();
            Corpinfo.CorpConfig corpInfo = Application.getInstance().GetProfileManager().GetCurrentProfile().getCorpInfo();
            // Picks one of the two corp limits according to that flag.
            int maxNumber = isJPMeetingInBox ? corpInfo.voipJpMeetingMaxNumber : corpInfo.voipMeetingMaxMembers;
            Logger2.info(TAG, "getVoipMeetingMaxMembers ", maxNumber, corpInfo.voipJpMeetingMaxNumber, corpInfo.voipMeetingMaxMembers, " isWorking ", WorkingStateManager.get().isWorking());
            // In this branch the result is also capped by 16 and by the corp voipmaxsize. Worked
            // example: maxNumber 50 and voipmaxsize 9 give 9.
            if (!MeetingRouter.get().shouldShowWeMeetInTencent()) {
                return Math.min(maxNumber, Math.min(16, AppChannelUtil.get().getCurrentCorpInfo().voipmaxsize));
            }
            // A non-positive limit, or any exception, gives the fixed 16.
            if (maxNumber > 0) {
                return maxNumber;
            }
        } catch (Throwable th) {
            // Falls back to the default limit below.
        }
        return 16;
    }

    public static int getRingNoticeMaxMembers() {
        try {
            int ringMaxMemberNum = AppChannelUtil.get().getCorpInfo("tm_meeting_close_remindaudio");
            Logger2.info(TAG, "getVoipMeetingRingNoticeMaxMembers", ringMaxMemberNum);
            // Only a positive corp value is used. Zero, a negative value or an exception give 16.
            if (ringMaxMemberNum > 0) {
                return ringMaxMemberNum;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return 16;
    }

    public static boolean handleVoipMeetingError(Context context, int errorCode, String errorText) {
        // Code 0 means success: no UI is shown and the method returns false.
        if (errorCode == 0) {
            return false;
        }
        boolean showDialog = false;
        // Null text becomes empty text, so the checks below treat null and "" the same way.
        String errorText2 = StringUtil.nullToEmpty(errorText);
        // These two codes always use a dialog, even when the server supplied its own text.
        if (errorCode == -65000029 || errorCode == -65000033) {
            showDialog = true;
        }
        Logger2.info(TAG, "handleVoipMeetingErrorCode errorCode", errorCode, "errorText", errorText2);
        // Local strings are used only when the server sent no text. An unknown code shows its own
        // number. Worked example: -65000033 with empty text displays "-65000033" in the update
        // dialog.
        if (StringUtil.isEmpty(errorText2)) {
            switch (errorCode) {
                case -65000029:
                    errorText2 = WwUtil.getString(R.string.voip_meeting_start_error_text10);
                    showDialog = true;
                    break;
                case -65000011:
                    errorText2 = WwUtil.getString(R.string.voip_meeting_start_error_text09);
                    break;
                case -65000010:
                    errorText2 = WwUtil.getString(R.string.voip_meeting_start_error_text08);
                    break;
                case -65000007:
                    errorText2 = WwUtil.getString(R.string.voip_meeting_start_error_text07);
                    break;
                case -65000006:
                    errorText2 = WwUtil.getString(R.string.voip_meeting_start_error_text06);
                    break;
                case -65000005:
                    errorText2 = WwUtil.getString(R.string.voip_meeting_start_error_text05);
                    break;
                case -65000004:
                    errorText2 = WwUtil.getString(R.string.voip_meeting_start_error_text04);
                    break;
                case -65000002:
                    errorText2 = WwUtil.getString(R.string.voip_meeting_start_error_text02);
                    break;
                case -65000001:
                    errorText2 = WwUtil.getString(R.string.voip_meeting_start_error_text01);
                    break;
                case -65000000:
                    errorText2 = WwUtil.getString(R.string.voip_meeting_start_error_text00);
                    break;
                default:
                    errorText2 = Integer.toString(errorCode);
                    break;
            }
        }
        // Returns false only if the chosen text ended up empty.
        if (StringUtil.isEmpty(errorText2)) {
            return false;
        }
        if (showDialog) {
            if (errorCode == -65000029) {
                ListDialogHelper.showConfirmDialog(context, null, errorText2, WwUtil.getString(R.string.voip_go), WwUtil.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // -1 is DialogInterface.BUTTON_POSITIVE. It opens the calendar intent and
                        // then the calendar activity, forced to the tab index from MeetingRouter.
                        if (which == -1) {
                            WwUtil.startActivity(CalendarIntentFactory.createCalendarIntent(false, true, 3));
                            TodoListFragment_ToDoListParam param = new TodoListFragment_ToDoListParam(2);
                            param.forceIndex = MeetingRouter.get().getCalendarTabIndex();
                            Intent calendarIntent = MeetingRouter.get().obtainIntent_CalendarActivity(context, param);
                            WwUtil.startActivity(context, calendarIntent);
                        }
                    }
                });
            } else if (errorCode == -65000033) {
                // Reuses the update prompt without a close callback.
                showUpdateDialog(context, errorText2, null);
            } else {
                ListDialogHelper.showTipDialog(context, "", errorText2, WwUtil.getString(R.string.common_I_know), "");
            }
        } else {
            // Any other error is a toast, and the method returns true because something was shown.
            ToastUtil.showError(errorText2);
        }
        return true;
    }

    public static void startMeetAppointWithTheme(Activity activity, MeetingAppointParams meetingAppointParams, StartMeetAppointCallback callback) {
        // A blank theme goes through startImmediateMeeting, which builds a theme from the user's
        // display name before calling startMeetAppoint2.
        if (StringUtil.isBlank(meetingAppointParams.getTheme())) {
            startImmediateMeeting(activity, meetingAppointParams, callback);
        } else {
            startMeetAppoint2(activity, meetingAppointParams, callback);
        }
    }

    public static void immediatelyStartMeetAppoint(boolean isGroup, Activity activity, final List<Long> memberVids, final List<Long> memberXids, final int subtype, final long roomId) {
        SS.report(79506004, "omeeting_own_create", 1);
        // Passes no theme and no callback, so the immediate path always builds the theme and no
        // caller is notified.
        startImmediateMeeting(activity, new MeetingAppointParams(isGroup, null, memberVids, memberXids, subtype, roomId, 0L, 0), null);
    }

    public static void startMeetAppointAfterConfirm(final Activity activity, final List<Long> memberVids, final List<Long> memberXids, final int subtype, final long roomId, final StartMeetAppointCallback callback) {
        showMediaTypeDialog(activity, new MediaTypeCallback() {
            @Override
            public void onMediaTypeSelected(boolean isEnableVideo) {
                // The video choice is passed as the first MeetingAppointParams argument. The theme
                // stays null, so startMeetAppointWithTheme takes the immediate path.
                MeetingAppointParams meetingAppointParams = new MeetingAppointParams(isEnableVideo, null, memberVids, memberXids, subtype, roomId, 0L, 0);
                MeetingHelper.startMeetAppointWithTheme(activity, meetingAppointParams, callback);
            }
        });
    }

    public static void startImmediateMeeting(final Activity activity, final MeetingAppointParams meetingAppointParams, final StartMeetAppointCallback callback) {
        // Same refusal checks as the create and enter paths, with group live checked after box
        // control. Each shows its message and starts nothing.
        if (WeCastManager.get().isCasting()) {
            ListDialogHelper.showTipDialog(activity, "", WwUtil.getString(R.string.meeting_is_wecast_now), WwUtil.getString(R.string.common_I_know), "");
        } else if (BoxControllerProvider.getBoxController().isInBoxControl()) {
            Logger2.error(TAG, "immediatelyStartMeetAppoint isInBoxControl");
            ListDialogHelper.showTipDialog(activity, "", WwUtil.getString(R.string.meeting_interrupt_box_control), WwUtil.getString(R.string.common_I_know), "");
        } else if (LiveManager.get().isGroupLiving()) {
            ListDialogHelper.showSimpleDialog(ActivityTracker.get().peekActivity(), null, WwUtil.getString(R.string.voip_interrupt_living_now), WwUtil.getString(R.string.common_sure), null, null);
        } else {
            try {
                if (MeetingManager.get().isInMeeting()) {
                    ListDialogHelper.showSimpleDialog(ActivityTracker.get().peekActivity(), null, WwUtil.getString(R.string.voip_meeting_busy), WwUtil.getString(R.string.common_sure), null, null);
                    return;
                }
            } catch (Exception e) {
                Logger2.warn(TAG, "enterVoipMeeting", e);
            }
            IGetUserByIdCallback getProfileCallback = new IGetUserByIdCallback() {
                @Override
                public void onResult(int errorCode, User[] users) {
                    Logger2.info(MeetingHelper.TAG, "immediatelyStartMeetAppointWithOutTheme", errorCode, meetingAppointParams.toString());
                    // A failed or empty user lookup ends the flow silently, with no meeting and no
                    // message.
                    if (errorCode == 0 && !WwUtil.isEmptyArray(users)) {
                        // The theme is the formatted hint with the user's display name, cut to 40
                        // by TextTruncator.truncate.
                        meetingAppointParams.setTheme(com.tencent.wework.common.utils.StringUtil.truncate(WwUtil.getFormattedString(R.string.voip_meeting_immediately_hint, users[0].getDisplayName()), 40));
                        MeetingHelper.startMeetAppoint2(activity, meetingAppointParams, callback);
                    }
                }
            };
            // Looks up only the current account's own profile, using UserSceneType(4, 0L).
            long[] vids = {AccountManager.get().getVid()};
            ActivityRouter.get().getUserByIdWithScene(vids, new UserSceneType(4, 0L), getProfileCallback);
        }
    }

    public static boolean isCloseFaceBeauty() {
        boolean isCloseFaceBeauty = false;
        try {
            String closeFaceFeauty = FeatureConfig.get().getConfigOption("close_face_feauty_android");
            Logger2.info(TAG, "isCloseFaceFeauty value: ", closeFaceFeauty);
            // True only when the option parses to 1. A missing or non-numeric value throws and
            // gives false.
            if (Integer.parseInt(closeFaceFeauty) == 1) {
                isCloseFaceBeauty = true;
            }
            return isCloseFaceBeauty;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isConvTencentMeeting(long convId) {
        // Requires a group conversation without an inner customer server, plus the global meeting
        // switch.
        if (isMeetingInviteShown(ConversationManager.get().getConversationItem(convId)) && FeatureConfig.get().meetingEnabled()) {
            // Outside personal-mode corps, app 10085 must also be available, otherwise the result
            // is false.
            if (!AppChannelUtil.get().isCurrentPersonalModeCorp() && !CorpAppManager.get().isAppAvailable(10085L)) {
                Logger2.info(TAG, "isConvTencentMeeting isAppAvailable false");
                return false;
            }
            return true;
        }
        Logger2.info(TAG, "isConvTencentMeeting isMeetingInviteShow false");
        return false;
    }

    public static boolean isConvMemberCountExceeded(int num) {
        int convTencentMeetingPersonLimit = getConvPersonLimit();
        int voipmaxsize = AppChannelUtil.get().getCurrentCorpInfo().voipmaxsize;
        Logger2.info(TAG, "num: ", num, " convTencentMeetingPersonLimit: ", convTencentMeetingPersonLimit, " voipmaxsize: ", voipmaxsize);
        // num > limit - 1 is num >= limit, and both limits are tested. Worked example: limit 9 and
        // voipmaxsize 20 give false for 8 and true for 9.
        return num > convTencentMeetingPersonLimit - 1 || num > voipmaxsize - 1;
    }

    public static boolean isMeetingInviteShown(ConversationItem2 conversation) {
        // Null or non-group conversations never show the invite.
        if (conversation == null || !conversation.isGroup()) {
            Logger2.info(TAG, "isMeetingInviteShow isGroup false");
            return false;
        } else if (conversation == null || !conversation.isInnerCustomerService()) {
            return true;
        } else {
            Logger2.info(TAG, "isMeetingInviteShow hasInnerCustomerServer");
            return false;
        }
    }

    public static void ignoreMeetingFlag(boolean forceShow) {
    }
}
