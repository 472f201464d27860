package com.tencent.wework.cloudlive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.wework.cloud_live.CloudLiveChooseWechatAppEditActivity;
import com.tencent.wework.cloud_live.cloudlive.model.CloudLiveChooseWeChatAppLinkData;
import com.tencent.wework.cloud_live.cloudlive.model.TrtcVideoRoomParams;
import com.tencent.wework.cloud_live.cloudlive.views.CloudLiveCategoryDialog;
import com.tencent.wework.cloud_live.trtc.LiveSalesConfigEntranceActivity;
import com.tencent.wework.cloud_live.trtc.utils.LiveCheckUtil;
import com.tencent.wework.cloud_live.cloudlive.controller.LiveInviteMemberShareDetailActivity;
import com.tencent.wework.cloudlive.api.ICloudLive;
import com.tencent.wework.foundation.callback.ICommonResultCallback;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.login.api.IAccount;

import java.util.ArrayList;
import java.util.List;

import unnamed.CloudLiveWatchDog;
import unnamed.DateFormatUtil;
import unnamed.LiveAudienceRoomEngine;
import unnamed.LiveRoomUtil;
import unnamed.LiveVideoEngine;
import unnamed.ResUtil;
import unnamed.SelectResultCallback;
import unnamed.ToastUtil;

/**
 * The cloud-live service that {@link ICloudLive}'s @ImplApi names, as MK.service hands it out: it opens the live
 * screens, reads the running live from the engines and recognises live links. A live's link is its watch page,
 * "...?livingid=ID" (the page the room shares). The screens of the live rooms, the welcome pages and the scheduled
 * room are named by class, as their intents name them.
 */
public class CloudLiveApiImpl implements ICloudLive {
    private static final String WELCOME = "com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveAppWelcomeActivity";
    private static final String EDU_WELCOME = "com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveAppEduWelcomeActivity";
    private static final String AUDIENCE_ROOM = "com.tencent.wework.cloud_live.audience.LiveRoomAudienceActivity";
    private static final String HOST_ROOM = "com.tencent.wework.cloud_live.trtc.WorkAppLiveRoomActivity";
    private static final String APPOINTMENT_ROOM = "com.tencent.wework.cloud_live.liveappointment.WorkAppLiveAppointmentRoomActivity";
    private static final String LIVING_ID = "livingid";

    private final CloudLiveWatchDog watchDog = new CloudLiveWatchDog();

    @Override
    public void startLiveSalePreviewActivity(Activity activity) {
        activity.startActivity(LiveSalesConfigEntranceActivity.newIntent(activity, 0, false));
    }

    @Override
    public void demoTest(String text) {
        ToastUtil.showToast(text);
    }

    /** The poster takes the long as the inviter's vid; the living is the message's. */
    @Override
    public Intent obtainIntent_LiveInviteMemberShareDetailActivity(Context context, long inviteVid, GroupliveCgi.ShowLiveSalesMessage salesMessage) {
        return LiveInviteMemberShareDetailActivity.Companion.newIntent(context, inviteVid, salesMessage);
    }

    @Override
    public Intent obtainIntent_appWelcomeActivity(Context context) {
        return new Intent().setClassName(context, WELCOME);
    }

    @Override
    public Intent obtainIntent_appEduWelcomeActivity(Context context) {
        return new Intent().setClassName(context, EDU_WELCOME);
    }

    @Override
    public void startLive(Context context) {
        ResUtil.startActivity(context, obtainIntent_appWelcomeActivity(context));
    }

    @Override
    public long getLivingId() {
        return runningEngine().getLivingId();
    }

    /** A live's start: its month, day, weekday and time (times are in seconds). */
    @Override
    public String getLiveFormatTime(long startTime) {
        return DateFormatUtil.formatTime("MM月dd日 EEE HH:mm", startTime * 1000L);
    }

    /** Start and end; the end shows its time alone when the live ends the day it starts. */
    @Override
    public String getLiveFormatTime(long startTime, long endTime) {
        String end = DateFormatUtil.isSameDay(startTime * 1000L, endTime * 1000L)
                ? DateFormatUtil.formatTime("HH:mm", endTime * 1000L) : getLiveFormatTime(endTime);
        return getLiveFormatTime(startTime) + " - " + end;
    }

    /** A live that runs opens its room; any other its details. */
    @Override
    public void jumpToDetailOrLivingRoom(Activity activity, long livingId) {
        LiveRoomUtil.fetchDetail(livingId, rsp -> {
            if (LiveRoomUtil.isLiving(rsp)) {
                enterLiveRoom(activity, livingId);
            } else {
                enterLiveDetail(activity, livingId);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void enterLiveDetail(Activity activity, long livingId) {
        LiveRoomUtil.openLive(activity, livingId);
    }

    @Override
    public void enterLiveRoom(Activity activity, long livingId) {
        enterLiveRoom(activity, livingId, 0L, 0, false, 0);
    }

    @Override
    public void enterLiveRoom(Activity activity, long livingId, long anchorId, int scene, boolean autoEnter) {
        enterLiveRoom(activity, livingId, anchorId, scene, autoEnter, 0);
    }

    /** The watcher's room of the living (its room id, the one extra the room reads of these). */
    @Override
    public void enterLiveRoom(Activity activity, long livingId, long anchorId, int scene, boolean autoEnter, int entranceType) {
        Intent intent = new Intent().setClassName(activity, AUDIENCE_ROOM);
        intent.putExtra("room_id", livingId);
        activity.startActivity(intent);
    }

    @Override
    public void enterLiveRoom(Activity activity, long livingId, long anchorId, int scene) {
        enterLiveRoom(activity, livingId, anchorId, scene, false, 0);
    }

    @Override
    public void startLiveAppointmentActivity(Activity activity, int type, long livingId, int scene) {
        startLiveAppointmentActivity(activity, type, 0, livingId, scene);
    }

    /** The host's room of a scheduled live: type is its audience (auth type), subType its category. */
    @Override
    public void startLiveAppointmentActivity(Activity activity, int type, int subType, long livingId, int scene) {
        Intent intent = new Intent().setClassName(activity, APPOINTMENT_ROOM);
        intent.putExtra("user_id", String.valueOf(IAccount.get().getVid()));
        intent.putExtra("key_auth_type", type);
        intent.putExtra("key_living_id", livingId);
        intent.putExtra("key_live_category", subType);
        activity.startActivity(intent);
    }

    /** A live's code opens the live; other codes are not the live service's. */
    @Override
    public void handleQrCode(Activity activity, String qrCode) {
        long livingId = getLivingIdFromUrl(qrCode);
        if (livingId != 0) {
            jumpToDetailOrLivingRoom(activity, livingId);
        }
    }

    @Override
    public boolean isCloudLiveUrl(String url) {
        return getLivingIdFromUrl(url) != 0;
    }

    @Override
    public void beginVideoLiveCheck(Context context, ICommonResultCallback callback) {
        LiveCheckUtil.beginVideoLiveCheck(context, true, callback);
    }

    @Override
    public void jumpToLiveMemberShareStatPage(Context context, Long livingId) {
        if (livingId != null && context instanceof Activity) {
            LiveRoomUtil.openShareStatistics((Activity) context, livingId);
        }
    }

    @Override
    public void jumpToLiveShareStatPage(Context context, Long livingId) {
        jumpToLiveMemberShareStatPage(context, livingId);
    }

    @Override
    public boolean isGroupLiving() {
        return runningEngine().isLiveCreated();
    }

    /** The status of the live that runs here, as host or as watcher: 0 while it runs. */
    @Override
    public int getLiveStatus() {
        return runningEngine().getLiveStatus();
    }

    /** The host's room of a new live in the conversation the params name. */
    @Override
    public void starNativetLive(Activity activity, TrtcVideoRoomParams params) {
        Intent intent = new Intent().setClassName(activity, HOST_ROOM);
        intent.putExtra("user_id", String.valueOf(IAccount.get().getVid()));
        intent.putExtra("key_convesation_id", params.getConversationRemoteIds());
        intent.putExtra("key_auth_type", params.getAuthType());
        intent.putExtra("key_live_category", params.getLiveType());
        activity.startActivity(intent);
    }

    @Override
    public long getLivingIdFromUrl(String url) {
        if (url == null || !url.contains(LIVING_ID + "=")) return 0;
        try {
            String id = Uri.parse(url).getQueryParameter(LIVING_ID);
            return id == null ? 0 : Long.parseLong(id.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public boolean isCloudLiveActivity(Activity activity) {
        return activity != null && activity.getClass().getName().startsWith("com.tencent.wework.cloud_live.");
    }

    @Override
    public void startCloudLiveChooseWechatAppEditActivityFromList(CloudLiveChooseWeChatAppLinkData linkData) {
        CloudLiveChooseWechatAppEditActivity.launch(linkData);
    }

    /** The chosen page links go to the sales list, as a link typed in goes. */
    @Override
    public void onCloudLiveChooseWechatAppChoosed(List<CloudLiveChooseWeChatAppLinkData> linkDataList) {
        ResUtil.getEventCenter().post("event_topic_created_wxapp", 0, 0, 0, new ArrayList<>(linkDataList));
    }

    @Override
    public void clearEngine() {
        LiveVideoEngine.getInstance().destroy();
        LiveAudienceRoomEngine.getInstance().destroy();
    }

    @Override
    public CloudLiveWatchDog getCloudLiveWatchDog() {
        return watchDog;
    }

    @Override
    public void startLiveCategoryDialog(Context context, SelectResultCallback callback) {
        CloudLiveCategoryDialog.Companion.startLiveCategoryDialog(context, (activity, results) -> callback.onCallback(activity, results));
    }

    private static LiveVideoEngine runningEngine() {
        LiveVideoEngine audience = LiveAudienceRoomEngine.getInstance();
        return audience.isLiveCreated() ? audience : LiveVideoEngine.getInstance();
    }
}
