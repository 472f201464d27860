package com.tencent.wework.foundation.logic;

import com.tencent.wework.foundation.callback.DecryptConvMessageCallback;
import com.tencent.wework.foundation.callback.GetWxRoomInviteInfoCallback;
import com.tencent.wework.foundation.callback.IAddMessageAlertCallback;
import com.tencent.wework.foundation.callback.ICancelMessageAlertCallback;
import com.tencent.wework.foundation.callback.ICheckChatPermissionCallback;
import com.tencent.wework.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.wework.foundation.callback.ICommonPbDataCallback;
import com.tencent.wework.foundation.callback.ICommonPbParsedDataCallback;
import com.tencent.wework.foundation.callback.ICommonResultCallback;
import com.tencent.wework.foundation.callback.ICommonResultDataISBsCallback;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.wework.foundation.callback.ICommonStringLongCallback;
import com.tencent.wework.foundation.callback.IConversationAddMemberOperateCallback;
import com.tencent.wework.foundation.callback.IConversationListCallback;
import com.tencent.wework.foundation.callback.ICoversationOperateCallback;
import com.tencent.wework.foundation.callback.ICreateMemberCallback;
import com.tencent.wework.foundation.callback.IDismissConversationCallback;
import com.tencent.wework.foundation.callback.IExitConversationCallback;
import com.tencent.wework.foundation.callback.IGetHistoryMessageCallback;
import com.tencent.wework.foundation.callback.IGetNewerMessageCallback;
import com.tencent.wework.foundation.callback.IHideConversationCallback;
import com.tencent.wework.foundation.callback.ILocalSendMessageCallback;
import com.tencent.wework.foundation.callback.IModifyConversationNameCallback;
import com.tencent.wework.foundation.callback.IPickMessageCallback;
import com.tencent.wework.foundation.callback.IRemoveMembersCallback;
import com.tencent.wework.foundation.callback.IRevokeMessageCallback;
import com.tencent.wework.foundation.callback.ISearchConversationCallback;
import com.tencent.wework.foundation.callback.ISearchMessageCallback;
import com.tencent.wework.foundation.callback.ISearchUserAndConversationCallback;
import com.tencent.wework.foundation.callback.ISearchUserCallback;
import com.tencent.wework.foundation.callback.ISearchUserCallback2;
import com.tencent.wework.foundation.callback.ISendMessageCallback;
import com.tencent.wework.foundation.callback.ISetConversationTopCallback;
import com.tencent.wework.foundation.callback.ISetShieldCallback;
import com.tencent.wework.foundation.callback.SetConversationOpenCallback;
import com.tencent.wework.foundation.model.Conversation;
import com.tencent.wework.foundation.model.Message;
import com.tencent.wework.foundation.model.User;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.foundation.observer.IConversationListObserver;

import java.util.Date;
import java.util.List;

/**
 * Stand-in for the SaaS (cloud-service) core's conversation service, the native library of the
 * app's second deployment, which can't be had here. With no SaaS core there is no SaaS
 * conversation: each request answers ERROR_NO_SAAS_CORE with the conversation or message it was
 * given and no data, queries answer none, and what it is told to save, mark or report is dropped.
 */
public class ConversationService {
    /** The SaaS core is not in this build. */
    public static final int ERROR_NO_SAAS_CORE = -1;

    private static final ConversationService sService = new ConversationService();

    public static ConversationService getService() {
        return sService;
    }

    public void SetGroupSubAdmin(int opType, Conversation conversation, User[] admins, ICommonConversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void AddMembers(Conversation conversation, User[] users, String s, byte[] bytes, IConversationAddMemberOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "", null, null);
    }

    public void RevokeMembers(Conversation conversation, User[] users, IRemoveMembersCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void RemoveMembers(Conversation conversation, User[] users, IRemoveMembersCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void SendMassMessage(byte[] vids, Message[] messages, ICommonStringLongCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, "", 0L);
    }

    public void AddMemebersMergeWxFriend(Conversation conversation, User[] users, User[] wxFriends, String s, byte[] bytes,
            IConversationAddMemberOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "", null, null);
    }

    public void AllowAddMembers(Conversation conversation, User user, User[] users, Message message, ICommonConversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void RequestAddMemebers(Conversation conversation, User[] users, String s, ICommonConversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void CollapseVoiceText(Message message, IPickMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, message);
    }

    public void TranslateVoiceText(Message message, boolean needCollapse, IPickMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, message);
    }

    public void GetMessageWithAppInfo(Message message, IPickMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, message);
    }

    public void SetMsgAduitPopupInfoStatus(Conversation conversation, boolean hasPopup) {
    }

    public void GetMessageByAppInfo(String appId, long corpId, long msgId, IPickMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void GetMessagesWithAppInfo(Message[] messages, IGetHistoryMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void ManagerRevokeMessage(Message message, IRevokeMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, message);
    }

    public void PickMessage(long msgId, IPickMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void UpdateCalEventCardMessage(Message message) {
    }

    public void SetCustomInfo(Conversation conversation, byte[] customInfo) {
    }

    public byte[] GetCustomInfo(Conversation conversation) {
        return null;
    }

    public void GetConversationQRCode(Conversation conversation, ICommonResultDataISBsCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, "", null);
    }

    public void GetConversationQRCode(Conversation conversation, String s, ICommonResultDataISBsCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, "", null);
    }

    public void OperateConversationQRCode(int operateType, byte[] qrCode, long remoteId, ICommonStringCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, "");
    }

    public void SetRoomOwner(Conversation conversation, User owner, ICommonConversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void SetRoomImage(Conversation conversation, byte[] data, ICreateMemberCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, 0L, "");
    }

    public void SetOwnerManagerOnly(Conversation conversation, boolean managerOnly, ICommonConversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void SetConfirmAddMember(Conversation conversation, boolean needConfirm, ICommonConversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void ClearConfirmAddMember(Conversation conversation) {
    }

    public void DismissConversation(Conversation conversation, IDismissConversationCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE);
    }

    public void SetConversationFlags(Conversation conversation, int[][] flags, ICommonConversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void SetConversationRoomAutoReplySwitch(Conversation conversation, int autoReplySwitch, ICoversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation);
    }

    public void SetShield(Conversation conversation, boolean shield, ISetShieldCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation);
    }

    public void SetShieldWithRemainTime(Conversation conversation, int remainTime, ISetShieldCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation);
    }

    public void ModifyConversationName(Conversation conversation, String name, IModifyConversationNameCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void SetTop(Conversation conversation, boolean top, ISetConversationTopCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation);
    }

    public void DeleteMsg(Conversation conversation, Message message) {
    }

    public void DeleteMsg(Conversation conversation, Message[] messages, ICommonResultCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE);
    }

    public void ClearConvMsgs(Conversation conversation, ICommonResultCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE);
    }

    public void AddMessageAlert(Conversation conversation, Message message, Date date, String s, IAddMessageAlertCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE);
    }

    public void CancelMessageAlert(Message message, long date, ICancelMessageAlertCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE);
    }

    public void CancelTopNotice(Conversation conversation) {
    }

    public void ModifyConversationNameWithTicket(Conversation conversation, String name, IModifyConversationNameCallback cb, String ticket) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void ExitConversation(Conversation conversation, IExitConversationCallback cb, boolean flag1, boolean flag2) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void ReportLocalUserAdminType(int type) {
    }

    public void SetConversationRoomNewFlag(Conversation conversation, long noticeFlag, ICoversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation);
    }

    public void FirstEnterConversation(Conversation conversation) {
    }

    public void GetHistoryMessage(Conversation conversation, Message message, int count, boolean ascSeq, IGetHistoryMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void GetNewerMessageListByMsg(Conversation conversation, long partId, long partId2, IGetNewerMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void AsyncGetBannerStatisticDataWithConv(Conversation conversation, ICommonPbDataCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, "", null);
    }

    public byte[] GetBannerStatisticDataWithConv(Conversation conversation) {
        return null;
    }

    public void GetMsgCalendarInConversation(Conversation conversation, IGetHistoryMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void IncrementMemberHotOfConversation(Conversation conversation) {
    }

    public void ClearConversationUnreadReachedClockCount(Conversation conversation) {
    }

    public void setConversationOpen(Conversation conversation, boolean open, SetConversationOpenCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE);
    }

    public void decryptMessage(Conversation conversation, Message message, DecryptConvMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, message);
    }

    public void GetWxRoomInviteInfo(long roomVid, GetWxRoomInviteInfoCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, "", "", "", "", "", null);
    }

    public void createOneExternalGroup(String extUserName, long vid, GetWxRoomInviteInfoCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, "", "", "", "", "", null);
    }

    public void SaveConversation(Conversation conversation) {
    }

    public void SaveDraft(Conversation conversation, Message draft) {
    }

    public void SaveMixedMessageDraft(Conversation conversation, byte[] draft) {
    }

    public void SendAck(Message message) {
    }

    public void MarkReaded(Conversation conversation, boolean isAppToBackground) {
    }

    public void MarkUnread(Conversation conversation) {
    }

    public void ModifyConversationNickName(Conversation conversation, String nickName, ICoversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation);
    }

    public void AddObserver(IConversationListObserver observer) {
    }

    public void resetObserver() {
    }

    public Conversation GetCacheConversationByKey(int type, long remoteId) {
        return null;
    }

    public Conversation[] GetConversationList(Conversation from, int count) {
        return new Conversation[0];
    }

    public Conversation[] GetCollectionConvList() {
        return new Conversation[0];
    }

    public void SearchCollectedConversations(String key, IConversationListCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void SearchConversationsAndUsers(String key, ISearchUserCallback2 userCallback, ISearchConversationCallback conversationCallback,
            ISearchMessageCallback messageCallback) {
        userCallback.onResult(ERROR_NO_SAAS_CORE, key, null);
        conversationCallback.onResult(ERROR_NO_SAAS_CORE, null);
        messageCallback.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void SearchConversationsAndUsersSliced(String key, ISearchUserAndConversationCallback callback, ISearchUserCallback2 userCallback,
            ISearchUserCallback2 userFullCallback, ISearchConversationCallback conversationCallback,
            ISearchConversationCallback conversationStrangerCallback, ISearchMessageCallback messageCallback,
            ISearchMessageCallback messageFullCallback) {
        userCallback.onResult(ERROR_NO_SAAS_CORE, key, null);
        userFullCallback.onResult(ERROR_NO_SAAS_CORE, key, null);
        conversationCallback.onResult(ERROR_NO_SAAS_CORE, null);
        conversationStrangerCallback.onResult(ERROR_NO_SAAS_CORE, null);
        messageCallback.onResult(ERROR_NO_SAAS_CORE, null);
        messageFullCallback.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void SearchConversationsByUserIds(long[] vids, ISearchConversationCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void SearchForbiddenMembersInConversation(String keyword, Conversation conversation, boolean includeFmUsers, ISearchUserCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void SearchMessagesInConversation(String keyword, Conversation conversation, ISearchMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void SearchTypedMessagesInConversation(String keyword, Conversation conversation, long[] msgTypes, IGetHistoryMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void SearchMemberMessagesInConversation(Conversation conversation, long memberVid, IGetHistoryMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void SearchMembersInConversation(String keyword, Conversation conversation, ISearchUserCallback cb, boolean flag) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void RecordRecentSearch(Conversation conversation) {
    }

    public void SendInvitation(Conversation conversation, User[] users, ICommonConversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void SaveGroupConvToContactList(Conversation conversation, boolean isSave, ICommonConversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void AddLocalMessage(Conversation conversation, Message message) {
    }

    public void checkChatPermission(List<User> users, int scene, ICheckChatPermissionCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, "", new User[0]);
    }

    public void SetGroupNotification(Conversation conversation, WwRichmessageBase.RichMessage richMessage, boolean flag,
            ICoversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation);
    }

    public void SetTopMessage(Conversation conversation, Message message, int opType, ICommonStringCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, "");
    }

    public boolean HasTopMessage(Conversation conversation) {
        return false;
    }

    public void GetConversationListByKey(LocalJNI.ConversationKeyList keys, IConversationListCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void UpdateConversationsFromSvr(LocalJNI.ConversationKeyList keys, IConversationListCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public void CreateConversationWithoutCheckForLocal(String subject, int type, User[] users, Conversation conversation, byte[] bytes,
            int flag, ICommonConversationOperateCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, "");
    }

    public void GetTopMessage(Conversation conversation, IGetHistoryMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, null);
    }

    public boolean ConvSupportOfflineMsgAndDoHavePendingMember(Conversation conversation) {
        return false;
    }

    public void RevokeMessageByAck(Message message, IRevokeMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, message);
    }

    public void RevokeMessage(Message message, IRevokeMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, message);
    }

    public void MarkMessageHandled(Conversation conversation, Message[] messages) {
    }

    public boolean CheckChainChatByVidFromCache(long saasVid) {
        return false;
    }

    public void CheckChainChatByVid(boolean needRefresh, long saasVid, ICommonPbParsedDataCallback<conv_proto.ConvProto.CheckVidChainIntersectionResp> cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, "", null);
    }

    public void HideConversation(Conversation conversation, IHideConversationCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation);
    }

    public void reportFunViewData(Message message, int type, WwOpenapi.FunViewDataRequest data,
            ICommonPbParsedDataCallback<WwOpenapi.FunViewDataResponse> cb) {
        if (cb != null) {
            cb.onResult(ERROR_NO_SAAS_CORE, "", null);
        }
    }

    public void ReSendMessage(Conversation conversation, Message message, ISendMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, message);
    }

    public void SendMessage(Conversation conversation, Message message, ISendMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, message);
    }

    public void LocalSendModelMessage(Conversation conversation, Message message, ILocalSendMessageCallback cb) {
        cb.onResult(ERROR_NO_SAAS_CORE, conversation, message);
    }

    public void SendMessagesSerial(Conversation conversation, Message[] messages, ISendMessageCallback cb) {
        for (Message message : messages) {
            cb.onResult(ERROR_NO_SAAS_CORE, conversation, message);
        }
    }

    public void LocalSendMessagesSerial(Conversation conversation, Message[] messages, ILocalSendMessageCallback cb) {
        for (Message message : messages) {
            cb.onResult(ERROR_NO_SAAS_CORE, conversation, message);
        }
    }
}
