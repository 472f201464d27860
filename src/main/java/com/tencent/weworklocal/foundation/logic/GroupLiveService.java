package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.callback.GetEmailTypeCallback;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.foundation.observer.IGroupLiveServiceObserver;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The native core's live service: live rooms and appointments, the audience, mic links, comments,
 * sign-ins and sales items. Requests and answers are GroupliveCgi messages; the callback types
 * stand in {@link com.tencent.wework.foundation.logic.GroupLiveService}, the name the app imports.
 */
public class GroupLiveService extends NativeHandleHolder {
    public GroupLiveService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public void addObserver(IGroupLiveServiceObserver observer) {
        nativeAddObserver(mNativeHandle, observer);
    }

    public void removeObserver(IGroupLiveServiceObserver observer) {
        nativeRemoveObserver(mNativeHandle, observer);
    }

    public void GetGroupLiveDetail(GroupliveCgi.GetLivingDetailReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetGroupLiveDetailCallback callback) {
        nativeGetGroupLiveDetail(mNativeHandle, req, callback);
    }

    public void ModifySubscribeGroupLive(GroupliveCgi.ModifySubscribeLivingInfoReq req, com.tencent.wework.foundation.logic.GroupLiveService.IModifySubscribeGroupLiveCallback callback) {
        nativeModifySubscribeGroupLive(mNativeHandle, req, callback);
    }

    public void CreateLiving(GroupliveCgi.CreateNativeLivingReq req, com.tencent.wework.foundation.logic.GroupLiveService.ICreateNativeLivingRspCallback callback) {
        nativeCreateLiving(mNativeHandle, req, callback);
    }

    public void FetchGroupLiveList(GroupliveCgi.GetSubscribeListReq req, com.tencent.wework.foundation.logic.GroupLiveService.IFetchGroupLiveListCallback callback) {
        nativeFetchGroupLiveList(mNativeHandle, req, callback);
    }

    public void GetLivingOnline(GroupliveCgi.GetLivingOnlineReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetLiveOnlineRspCallback callback) {
        nativeGetLivingOnline(mNativeHandle, req, callback);
    }

    public void GetComments(GroupliveCgi.GetCommentListReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetCommentListRspCallback callback) {
        nativeGetComments(mNativeHandle, req, callback);
    }

    public void GetMICStatus(GroupliveCgi.GetMICStatusReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetMICStatusRspCallback callback) {
        nativeGetMICStatus(mNativeHandle, req, callback);
    }

    public void GetMICList(GroupliveCgi.GetMICListReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetMICListRspCallback callback) {
        nativeGetMICList(mNativeHandle, req, callback);
    }

    public void GetMICMemberInfo(GroupliveCgi.GetMICMemberInfoReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetMICMemberInfoRspCallback callback) {
        nativeGetMICMemberInfo(mNativeHandle, req, callback);
    }

    public void AskMIC(GroupliveCgi.AskMICReq req, com.tencent.wework.foundation.logic.GroupLiveService.IAskMICRspCallback callback) {
        nativeAskMIC(mNativeHandle, req, callback);
    }

    public void ControlMIC(GroupliveCgi.ControlMICReq req, com.tencent.wework.foundation.logic.GroupLiveService.IControlMICRspCallback callback) {
        nativeControlMIC(mNativeHandle, req, callback);
    }

    public void ReportMicVideoStatus(GroupliveCgi.ReportMICStatusReq req, com.tencent.wework.foundation.logic.GroupLiveService.IReportMICStatusRspCallback callback) {
        nativeReportMicVideoStatus(mNativeHandle, req, callback);
    }

    public void ControlComment(GroupliveCgi.ControlCommentReq req, com.tencent.wework.foundation.logic.GroupLiveService.IControlCommentsRspCallback callback) {
        nativeControlComment(mNativeHandle, req, callback);
    }

    public void KickOffAudience(GroupliveCgi.KickOffReq req, com.tencent.wework.foundation.logic.GroupLiveService.IKickOffRspCallback callback) {
        nativeKickOffAudience(mNativeHandle, req, callback);
    }

    public void ControlLivingConfig(GroupliveCgi.ControlLivingConfigReq req, com.tencent.wework.foundation.logic.GroupLiveService.IControlLivingConfigRspCallback callback) {
        nativeControlLivingConfig(mNativeHandle, req, callback);
    }

    public void GetSharingWxaCode(GroupliveCgi.GetLivingWxacodeReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetLivingWxacodeRspCallback callback) {
        nativeGetSharingWxaCode(mNativeHandle, req, callback);
    }

    public void PushGroupLiveSalesProduct(GroupliveCgi.PushCommodityReq req, com.tencent.wework.foundation.logic.GroupLiveService.IPushCommodityRspCallback callback) {
        nativePushGroupLiveSalesProduct(mNativeHandle, req, callback);
    }

    public void InviteShareGroupLiveSales(GroupliveCgi.SalesInviteShareReq req, com.tencent.wework.foundation.logic.GroupLiveService.IInviteShareRspCallback callback) {
        nativeInviteShareGroupLiveSales(mNativeHandle, req, callback);
    }

    public void DeleteLivePlayback(GroupliveCgi.DeleteReplayReq req, com.tencent.wework.foundation.logic.GroupLiveService.DeleteLivePlaybackCallback callback) {
        nativeDeleteLivePlayback(mNativeHandle, req, callback);
    }

    public void GetLiveCorpRightInfo(GroupliveCgi.CheckLivingPermissionReq req, com.tencent.wework.foundation.logic.GroupLiveService.GetLiveCorpRightInfoCallback callback) {
        nativeGetLiveCorpRightInfo(mNativeHandle, req, callback);
    }

    public void GetLivingSignInTaskInfo(GroupliveCgi.GetLivingSignInTaskInfoReq req, com.tencent.wework.foundation.logic.GroupLiveService.GetLivingSignInTaskInfoCallback callback) {
        nativeGetLivingSignInTaskInfo(mNativeHandle, req, callback);
    }

    public void GetMemberShareInfoList(GroupliveCgi.GetMemberShareInfoListReq req, com.tencent.wework.foundation.logic.GroupLiveService.GetMemberShareInfoListCallback callback) {
        nativeGetMemberShareInfoList(mNativeHandle, req, callback);
    }

    public void GetLivingSignInTaskList(GroupliveCgi.GetLivingSignInTaskListReq req, com.tencent.wework.foundation.logic.GroupLiveService.GetLivingSignInTaskListCallback callback) {
        nativeGetLivingSignInTaskList(mNativeHandle, req, callback);
    }

    public void PublishLivingSignIn(GroupliveCgi.PublishLivingSignInReq req, com.tencent.wework.foundation.logic.GroupLiveService.PublishLivingSignInCallback callback) {
        nativePublishLivingSignIn(mNativeHandle, req, callback);
    }

    public void StudentSignIn(GroupliveCgi.StudentSignInReq req, com.tencent.wework.foundation.logic.GroupLiveService.StudentSignInCallback callback) {
        nativeStudentSignIn(mNativeHandle, req, callback);
    }

    public void FetchGroupLiveMainListFromCache(com.tencent.wework.foundation.logic.GroupLiveService.IFetchGroupLiveListCallback callback) {
        nativeFetchGroupLiveMainListFromCache(mNativeHandle, callback);
    }

    public void GetGroupLiveSalesProductInfo(long livingId, boolean fromServer, com.tencent.wework.foundation.logic.GroupLiveService.IGetGetCommoditySalesInfoRspCallback callback) {
        nativeGetGroupLiveSalesProductInfo(mNativeHandle, livingId, fromServer, callback);
    }

    /** A living's sales setup (its goods, with their pay or mini-program details), as its host set it up. */
    public void GetGroupLiveSalesInfo(long livingId, int infoType, boolean fromServer, com.tencent.wework.foundation.logic.GroupLiveService.IGetGroupLiveSalesInfoCallback callback) {
        nativeGetGroupLiveSalesInfo(mNativeHandle, livingId, infoType, fromServer, callback);
    }

    public void GetLiveInfo(long livingId, com.tencent.wework.foundation.logic.GroupLiveService.IGetNativeLivingUrlRspCallback callback) {
        nativeGetLiveInfo(mNativeHandle, livingId, callback);
    }

    public void MarkEndAndGetLiveStat(long livingId, com.tencent.wework.foundation.logic.GroupLiveService.IGetNativeLivingInfoRspCallback callback) {
        nativeMarkEndAndGetLiveStat(mNativeHandle, livingId, callback);
    }

    public void EnterLiveRoom(long livingId, ICommonStringCallback callback) {
        nativeEnterLiveRoom(mNativeHandle, livingId, callback);
    }

    public void SendComment(long livingId, String content, GetEmailTypeCallback callback) {
        nativeSendComment(mNativeHandle, livingId, content, callback);
    }

    /** The context of the last live this device opened, kept to enter it again; null without one. */
    public GroupliveCgi.ReenterContextInfo GetLastCachedGroupLiveContextInfo() {
        return nativeGetLastCachedGroupLiveContextInfo(mNativeHandle);
    }

    public void TryRemoveLastGroupLiveContextInfo(long livingId) {
        nativeTryRemoveLastGroupLiveContextInfo(mNativeHandle, livingId);
    }

    /** Reports how entering a room went: anchor or audience, the result code, the time it took and the stage. */
    public void ReportLiveStartResult(boolean isAnchor, long errorCode, long cost, long stage) {
        nativeReportLiveStartResult(mNativeHandle, isAnchor, errorCode, cost, stage);
    }

    public void ReportLiveSDKError(boolean isAnchor, int errorCode) {
        nativeReportLiveSDKError(mNativeHandle, isAnchor, errorCode);
    }

    private native void nativeGetGroupLiveDetail(long handle, GroupliveCgi.GetLivingDetailReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetGroupLiveDetailCallback callback);
    private native void nativeModifySubscribeGroupLive(long handle, GroupliveCgi.ModifySubscribeLivingInfoReq req, com.tencent.wework.foundation.logic.GroupLiveService.IModifySubscribeGroupLiveCallback callback);
    private native void nativeCreateLiving(long handle, GroupliveCgi.CreateNativeLivingReq req, com.tencent.wework.foundation.logic.GroupLiveService.ICreateNativeLivingRspCallback callback);
    private native void nativeFetchGroupLiveList(long handle, GroupliveCgi.GetSubscribeListReq req, com.tencent.wework.foundation.logic.GroupLiveService.IFetchGroupLiveListCallback callback);
    private native void nativeGetLivingOnline(long handle, GroupliveCgi.GetLivingOnlineReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetLiveOnlineRspCallback callback);
    private native void nativeGetComments(long handle, GroupliveCgi.GetCommentListReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetCommentListRspCallback callback);
    private native void nativeGetMICStatus(long handle, GroupliveCgi.GetMICStatusReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetMICStatusRspCallback callback);
    private native void nativeGetMICList(long handle, GroupliveCgi.GetMICListReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetMICListRspCallback callback);
    private native void nativeGetMICMemberInfo(long handle, GroupliveCgi.GetMICMemberInfoReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetMICMemberInfoRspCallback callback);
    private native void nativeAskMIC(long handle, GroupliveCgi.AskMICReq req, com.tencent.wework.foundation.logic.GroupLiveService.IAskMICRspCallback callback);
    private native void nativeControlMIC(long handle, GroupliveCgi.ControlMICReq req, com.tencent.wework.foundation.logic.GroupLiveService.IControlMICRspCallback callback);
    private native void nativeReportMicVideoStatus(long handle, GroupliveCgi.ReportMICStatusReq req, com.tencent.wework.foundation.logic.GroupLiveService.IReportMICStatusRspCallback callback);
    private native void nativeControlComment(long handle, GroupliveCgi.ControlCommentReq req, com.tencent.wework.foundation.logic.GroupLiveService.IControlCommentsRspCallback callback);
    private native void nativeKickOffAudience(long handle, GroupliveCgi.KickOffReq req, com.tencent.wework.foundation.logic.GroupLiveService.IKickOffRspCallback callback);
    private native void nativeControlLivingConfig(long handle, GroupliveCgi.ControlLivingConfigReq req, com.tencent.wework.foundation.logic.GroupLiveService.IControlLivingConfigRspCallback callback);
    private native void nativeGetSharingWxaCode(long handle, GroupliveCgi.GetLivingWxacodeReq req, com.tencent.wework.foundation.logic.GroupLiveService.IGetLivingWxacodeRspCallback callback);
    private native void nativePushGroupLiveSalesProduct(long handle, GroupliveCgi.PushCommodityReq req, com.tencent.wework.foundation.logic.GroupLiveService.IPushCommodityRspCallback callback);
    private native void nativeInviteShareGroupLiveSales(long handle, GroupliveCgi.SalesInviteShareReq req, com.tencent.wework.foundation.logic.GroupLiveService.IInviteShareRspCallback callback);
    private native void nativeDeleteLivePlayback(long handle, GroupliveCgi.DeleteReplayReq req, com.tencent.wework.foundation.logic.GroupLiveService.DeleteLivePlaybackCallback callback);
    private native void nativeGetLiveCorpRightInfo(long handle, GroupliveCgi.CheckLivingPermissionReq req, com.tencent.wework.foundation.logic.GroupLiveService.GetLiveCorpRightInfoCallback callback);
    private native void nativeGetLivingSignInTaskInfo(long handle, GroupliveCgi.GetLivingSignInTaskInfoReq req, com.tencent.wework.foundation.logic.GroupLiveService.GetLivingSignInTaskInfoCallback callback);
    private native void nativeGetMemberShareInfoList(long handle, GroupliveCgi.GetMemberShareInfoListReq req, com.tencent.wework.foundation.logic.GroupLiveService.GetMemberShareInfoListCallback callback);
    private native void nativeGetLivingSignInTaskList(long handle, GroupliveCgi.GetLivingSignInTaskListReq req, com.tencent.wework.foundation.logic.GroupLiveService.GetLivingSignInTaskListCallback callback);
    private native void nativePublishLivingSignIn(long handle, GroupliveCgi.PublishLivingSignInReq req, com.tencent.wework.foundation.logic.GroupLiveService.PublishLivingSignInCallback callback);
    private native void nativeStudentSignIn(long handle, GroupliveCgi.StudentSignInReq req, com.tencent.wework.foundation.logic.GroupLiveService.StudentSignInCallback callback);
    private native void nativeAddObserver(long handle, IGroupLiveServiceObserver observer);
    private native void nativeRemoveObserver(long handle, IGroupLiveServiceObserver observer);
    private native void nativeFetchGroupLiveMainListFromCache(long handle, com.tencent.wework.foundation.logic.GroupLiveService.IFetchGroupLiveListCallback callback);
    private native void nativeGetGroupLiveSalesProductInfo(long handle, long livingId, boolean fromServer, com.tencent.wework.foundation.logic.GroupLiveService.IGetGetCommoditySalesInfoRspCallback callback);
    private native void nativeGetGroupLiveSalesInfo(long handle, long livingId, int infoType, boolean fromServer, com.tencent.wework.foundation.logic.GroupLiveService.IGetGroupLiveSalesInfoCallback callback);
    private native void nativeGetLiveInfo(long handle, long livingId, com.tencent.wework.foundation.logic.GroupLiveService.IGetNativeLivingUrlRspCallback callback);
    private native void nativeMarkEndAndGetLiveStat(long handle, long livingId, com.tencent.wework.foundation.logic.GroupLiveService.IGetNativeLivingInfoRspCallback callback);
    private native void nativeEnterLiveRoom(long handle, long livingId, ICommonStringCallback callback);
    private native void nativeSendComment(long handle, long livingId, String content, GetEmailTypeCallback callback);
    private native GroupliveCgi.ReenterContextInfo nativeGetLastCachedGroupLiveContextInfo(long handle);
    private native void nativeTryRemoveLastGroupLiveContextInfo(long handle, long livingId);
    private native void nativeReportLiveStartResult(long handle, boolean isAnchor, long errorCode, long cost, long stage);
    private native void nativeReportLiveSDKError(long handle, boolean isAnchor, int errorCode);
}
