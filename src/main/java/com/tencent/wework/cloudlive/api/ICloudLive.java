/*
 * Declares the cloud-live entry points that other modules call: opening the live room, detail,
 * appointment and share-stat screens, building intents for welcome and share-detail pages,
 * handling QR codes and URLs, and reading the current live id and status. The interface keeps no
 * state. Every behaviour, including what the overloads default to, belongs to the implementing
 * class.
 */
package com.tencent.wework.cloudlive.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.cloud_live.cloudlive.model.CloudLiveChooseWeChatAppLinkData;
import com.tencent.wework.cloud_live.cloudlive.model.TrtcVideoRoomParams;
import com.tencent.wework.foundation.callback.ICommonResultCallback;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import java.util.List;

import unnamed.CloudLiveWatchDog;
import unnamed.SelectResultCallback;

/**
 * The implementation is named by a string, so the compiler does not check it; renaming or moving
 * that class needs this value changed to match.
 */
@ImplApi(name = "com.tencent.wework.cloudlive.CloudLiveApiImpl")
public interface ICloudLive extends IApi {
    void startLiveSalePreviewActivity(Activity activity);

    void demoTest(String text);

    Intent obtainIntent_LiveInviteMemberShareDetailActivity(Context context, long livingId, GroupliveCgi.ShowLiveSalesMessage salesMessage);

    Intent obtainIntent_appWelcomeActivity(Context context);

    Intent obtainIntent_appEduWelcomeActivity(Context context);

    void startLive(Context context);

    long getLivingId();

    String getLiveFormatTime(long startTime);

    String getLiveFormatTime(long startTime, long endTime);

    void jumpToDetailOrLivingRoom(Activity activity, long livingId);

    void enterLiveDetail(Activity activity, long livingId);

    void enterLiveRoom(Activity activity, long livingId);

    /**
     * The enterLiveRoom overloads differ only in how many of anchorId, scene, autoEnter and
     * entranceType the caller passes. The values used for omitted arguments are decided by the
     * implementation.
     */
    void enterLiveRoom(Activity activity, long livingId, long anchorId, int scene, boolean autoEnter);

    void enterLiveRoom(Activity activity, long livingId, long anchorId, int scene, boolean autoEnter, int entranceType);

    void enterLiveRoom(Activity activity, long livingId, long anchorId, int scene);

    void startLiveAppointmentActivity(Activity activity, int type, long livingId, int scene);

    void startLiveAppointmentActivity(Activity activity, int type, int subType, long livingId, int scene);

    void handleQrCode(Activity activity, String qrCode);

    boolean isCloudLiveUrl(String url);

    void beginVideoLiveCheck(Context context, ICommonResultCallback callback);

    /**
     * Both share-stat methods take a boxed Long, so callers can pass null. How null is handled is
     * left to the implementation.
     */
    void jumpToLiveMemberShareStatPage(Context context, Long livingId);

    void jumpToLiveShareStatPage(Context context, Long livingId);

    boolean isGroupLiving();

    int getLiveStatus();

    void starNativetLive(Activity activity, TrtcVideoRoomParams params);

    long getLivingIdFromUrl(String url);

    boolean isCloudLiveActivity(Activity activity);

    void startCloudLiveChooseWechatAppEditActivityFromList(CloudLiveChooseWeChatAppLinkData linkData);

    void onCloudLiveChooseWechatAppChoosed(List<CloudLiveChooseWeChatAppLinkData> linkDataList);

    void clearEngine();

    CloudLiveWatchDog getCloudLiveWatchDog();

    void startLiveCategoryDialog(Context context, SelectResultCallback callback);
}
