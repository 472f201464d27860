package com.tencent.wework.foundation.logic;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.logic.Profile;

/**
 * The native core's live service under the name the app imports, with the answer types of its
 * calls; {@link com.tencent.weworklocal.foundation.logic.GroupLiveService} holds the calls.
 */
public class GroupLiveService extends com.tencent.weworklocal.foundation.logic.GroupLiveService {
    public GroupLiveService(long nativeHandle) {
        super(nativeHandle);
    }

    /** The current profile's live service. */
    public static GroupLiveService getGroupLiveService() {
        return Profile.getInstance().getServiceManager().GetGroupLiveService();
    }

    public interface IGetGroupLiveDetailCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.GetLivingDetailRsp rsp);
    }

    public interface IModifySubscribeGroupLiveCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.ModifySubscribeLivingInfoRsp rsp);
    }

    public interface ICreateNativeLivingRspCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.CreateNativeLivingRsp rsp);
    }

    public interface IFetchGroupLiveListCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.GetSubscribeListRsp rsp);
    }

    public interface IGetLiveOnlineRspCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.GetLivingOnlineRsp rsp);
    }

    public interface IGetCommentListRspCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.GetCommentListRsp rsp);
    }

    public interface IGetMICStatusRspCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.GetMICStatusRsp rsp);
    }

    public interface IGetMICListRspCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.GetMICListRsp rsp);
    }

    public interface IGetMICMemberInfoRspCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.GetMICMemberInfoRsp rsp);
    }

    public interface IAskMICRspCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.AskMICRsp rsp);
    }

    public interface IControlMICRspCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.ControlMICRsp rsp);
    }

    public interface IReportMICStatusRspCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.ReportMICStatusRsp rsp);
    }

    public interface IControlCommentsRspCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.ControlCommentRsp rsp);
    }

    public interface IKickOffRspCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.KickOffRsp rsp);
    }

    public interface IControlLivingConfigRspCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.ControlLivingConfigRsp rsp);
    }

    public interface IGetLivingWxacodeRspCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.GetLivingWxacodeRsp rsp);
    }

    public interface IPushCommodityRspCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.PushCommodityRsp rsp);
    }

    public interface IInviteShareRspCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.SalesInviteShareRsp rsp);
    }

    public interface DeleteLivePlaybackCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.DeleteReplayRsp rsp);
    }

    public interface GetLiveCorpRightInfoCallback {
        void onResult(int seq, GroupliveCgi.CheckLivingPermissionRsp rsp, String errorMsg, int errorCode);
    }

    public interface GetLivingSignInTaskInfoCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.GetLivingSignInTaskInfoRsp rsp);
    }

    public interface GetMemberShareInfoListCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.GetMemberShareInfoListRsp rsp);
    }

    public interface GetLivingSignInTaskListCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.GetLivingSignInTaskListRsp rsp);
    }

    public interface PublishLivingSignInCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.PublishLivingSignInRsp rsp);
    }

    public interface StudentSignInCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.StudentSignInRsp rsp);
    }

    public interface IGetNativeLivingInfoRspCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.GetNativeLivingInfoRsp rsp);
    }

    public interface IGetNativeLivingUrlRspCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.GetNativeLivingUrlRsp rsp);
    }

    public interface IGetGetCommoditySalesInfoRspCallback {
        void onResult(int errorCode, int errorType, String errorMsg, GroupliveCgi.GetCommoditySalesInfoRsp rsp);
    }

    public interface IGetGroupLiveSalesInfoCallback {
        void onResult(int errorCode, String errorMsg, GroupliveCgi.LivingSalesInfoInfo salesInfo);
    }

}
