package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.api.callback.IFtnProgressCallback;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.weworklocal.foundation.callback.*;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import java.util.Date;
import java.util.List;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The native core's conversation service: conversations, members, messages, files and their sync. getService() gives the current profile's.
 */
public class ConversationService extends NativeHandleHolder {

    public ConversationService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static ConversationService getService() {
        return Profile.getInstance().getServiceManager().GetConversationService();
    }

    public void AsyncGetBannerStatisticDataWithConv(Conversation conversation, ICommonPbDataCallback callback) {
        nativeAsyncGetBannerStatisticDataWithConv(mNativeHandle, conversation, callback);
    }

    public void CheckFileExpired(String[] fileIds, boolean isWechatFile, ICommonMapCallback callback) {
        nativeCheckFileExpired(mNativeHandle, fileIds, isWechatFile, callback);
    }

    /** The core's ftn download of the file under way; null when none is. */
    public com.tencent.weworklocal.foundation.model.FtnTransmissionJob FtnQueryDownload(String fileId) {
        return nativeFtnQueryDownload(mNativeHandle, fileId);
    }

    public void FtnStopDownloadFile(String fileId) {
        nativeFtnStopDownloadFile(mNativeHandle, fileId);
    }

    public void GetRecentSearchDatas(ICommonResultDataCallback callback) {
        nativeGetRecentSearchDatas(mNativeHandle, callback);
    }

    /** The SDK download manifest of the version, as a Crtxcgi.DLManifestWithCheckSum; forceUpdate asks the server again. */
    public void getDLManifest(String version, boolean forceUpdate, ICommonResultDataCallback callback) {
        nativeGetDLManifest(mNativeHandle, version, forceUpdate, callback);
    }

    public void NewReadBurnMessage(Message message, int flag, ICommonResultCallback callback) {
        nativeNewReadBurnMessage(mNativeHandle, message, flag, callback);
    }

    /** Has the core fetch the lists of muted and pinned conversations again. */
    public void GetShieldAndTopConversations(ICommonResultCallback resultCallback, ICommonResultDataCallback dataCallback) {
        nativeGetShieldAndTopConversations(mNativeHandle, resultCallback, dataCallback);
    }

    public void ReportUnreadCount() {
        nativeReportUnreadCount(mNativeHandle);
    }

    /** Reports an app event (a serialized WwOpenapi.ReportAppEventReq, e.g. a markdown card's button click) with its message; the callback hears the result code. */
    public void ReportStateAppTask(byte[] req, Message message, ICommonStringCallback callback) {
        nativeReportStateAppTask(mNativeHandle, req, message, callback);
    }

    public void SendChatArchiveAgreeNotify(Conversation conversation, ICommonResultCallback callback) {
        nativeSendChatArchiveAgreeNotify(mNativeHandle, conversation, callback);
    }

    public void SetFileExpired(String[] fileIds) {
        nativeSetFileExpired(mNativeHandle, fileIds);
    }

    public void SetWeChatFileExpired(String[] fileUrls) {
        nativeSetWeChatFileExpired(mNativeHandle, fileUrls);
    }

    public void Sync() {
        nativeSync(mNativeHandle);
    }

    public void SyncForSaas() {
        nativeSyncForSaas(mNativeHandle);
    }

    public void WWFileDownloadFileToPath(byte[] param, IWWFileDownloadCallback callback, IFtnProgressCallback progressCallback) {
        nativeWWFileDownloadFileToPath(mNativeHandle, param, callback, progressCallback);
    }

    /** Uploads the file a WWFileParam describes; the callback gets the param back with the file's id, key and MD5. */
    public void WWFileUploadFileOnPath(byte[] param, IWWFileUploadCallback callback, IFtnProgressCallback progressCallback) {
        nativeWWFileUploadFileOnPath(mNativeHandle, param, callback, progressCallback);
    }

    /** Uploads a file to the file transfer station (ftn), as an image or not. */
    public void FtnUploadFileOnPath(boolean isImage, String path, IFtnUploadCallback callback, IFtnProgressCallback progressCallback) {
        nativeFtnUploadFileOnPath(mNativeHandle, isImage, path, callback, progressCallback);
    }

    public String getDownloadTemporaryPath(String path) {
        return nativeGetDownloadTemporaryPath(mNativeHandle, path);
    }

    /** Whether the AI helper is still typing its streamed reply in this message. */
    public boolean IsHelperFlushMessageTyping(Message message) {
        return nativeIsHelperFlushMessageTyping(mNativeHandle, message);
    }

    /** Asks for the latest streamed content of an AI helper reply that has not ended. */
    public void RequestHelperFlushMessage(Message message) {
        nativeRequestHelperFlushMessage(mNativeHandle, message);
    }

    public void SetGroupSubAdmin(int opType, Conversation conversation, User[] admins, ICommonConversationOperateCallback iCommonConversationOperateCallback) {
        nativeSetGroupSubAdmin(mNativeHandle, opType, conversation, admins, iCommonConversationOperateCallback);
    }

    public void AddMembers(Conversation conversation, User[] vidArray, byte[] bytes, ICommonConversationOperateCallback iCommonConversationOperateCallback) {
        nativeAddMembers(mNativeHandle, conversation, vidArray, bytes, iCommonConversationOperateCallback);
    }

    public void RevokeMembers(Conversation conversation, User[] removedMembers, IRemoveMembersCallback removeMembersCallback) {
        nativeRevokeMembers(mNativeHandle, conversation, removedMembers, removeMembersCallback);
    }

    public void RemoveMembers(Conversation conversation, User[] users, IRemoveMembersCallback removeMembersCallback) {
        nativeRemoveMembers(mNativeHandle, conversation, users, removeMembersCallback);
    }

    public void AllowAddMembers(Conversation conversation, User user, User[] users, Message message, ICommonConversationOperateCallback cb) {
        nativeAllowAddMembers(mNativeHandle, conversation, user, users, message, cb);
    }

    public void RequestAddMemebers(Conversation conversation, User[] vidArray, String s, ICommonConversationOperateCallback cb) {
        nativeRequestAddMemebers(mNativeHandle, conversation, vidArray, s, cb);
    }

    public void CollapseVoiceText(Message message, IPickMessageCallback pickMessageCallback) {
        nativeCollapseVoiceText(mNativeHandle, message, pickMessageCallback);
    }

    public void TranslateVoiceText(Message message, boolean needCollapse, IPickMessageCallback pickMessageCallback) {
        nativeTranslateVoiceText(mNativeHandle, message, needCollapse, pickMessageCallback);
    }

    public void GetMessageWithAppInfo(Message message, IPickMessageCallback cb) {
        nativeGetMessageWithAppInfo(mNativeHandle, message, cb);
    }

    public void SetMsgAduitPopupInfoStatus(Conversation conversation, boolean hasPopup) {
        nativeSetMsgAduitPopupInfoStatus(mNativeHandle, conversation, hasPopup);
    }

    public void GetMessageByAppInfo(String appId, long corpId, long msgId, boolean hasAsk, IPickMessageCallback cb) {
        nativeGetMessageByAppInfo(mNativeHandle, appId, corpId, msgId, hasAsk, cb);
    }

    public void GetMessagesWithAppInfo(Message[] msgList, IGetHistoryMessageCallback callback) {
        nativeGetMessagesWithAppInfo(mNativeHandle, msgList, callback);
    }

    public void ManagerRevokeMessage(Message msg, IRevokeMessageCallback cb) {
        nativeManagerRevokeMessage(mNativeHandle, msg, cb);
    }

    public void PickMessage(long msgId, IPickMessageCallback msgCb, boolean hasAsk) {
        nativePickMessage(mNativeHandle, msgId, msgCb, hasAsk);
    }

    public void UpdateCalEventCardMessage(Message msg) {
        nativeUpdateCalEventCardMessage(mNativeHandle, msg);
    }

    /** Refreshes a calendar event card with the event's detail. */
    public void UpdateCalEventCardMessage(Message msg, com.tencent.wework.foundation.model.pb.CalendarCgi.ScheduleDetail detail) {
        nativeUpdateCalEventCardMessageWithDetail(mNativeHandle, msg, com.google.protobuf.nano.MessageNano.toByteArray(detail));
    }

    /** Asks the SaaS side for a calendar event card's detail; the callback gets it as bytes. */
    public void UpdateCalEventCardMessageForSaas(Message msg, ICommonResultDataCallback callback) {
        nativeUpdateCalEventCardMessageForSaas(mNativeHandle, msg, callback);
    }

    /** Stores the message with its new info. */
    public void UpdateMessage(Message msg, com.tencent.wework.foundation.model.pb.WwMessage.Message info) {
        msg.setInfo(info);
        nativeUpdateMessage(mNativeHandle, msg);
    }

    public void SetCustomInfo(Conversation conversation, byte[] customInfo) {
        nativeSetCustomInfo(mNativeHandle, conversation, customInfo);
    }

    public byte[] GetCustomInfo(Conversation conversation) {
        return nativeGetCustomInfo(mNativeHandle, conversation);
    }

    public void GetConversationQRCode(Conversation conversation, GetConversationQRCodeCallback callback) {
        nativeGetConversationQRCode(mNativeHandle, conversation, callback);
    }

    public void GetConversationQRCode(Conversation conversation, String s, com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback callback) {
        nativeGetConversationQRCode2(mNativeHandle, conversation, s, callback);
    }

    public void OperateConversationQRCode(Conversation conversation, int operateType, byte[] qrCode, ISuccessCallback callback) {
        nativeOperateConversationQRCode(mNativeHandle, conversation, operateType, qrCode, callback);
    }

    public void SetRoomOwner(Conversation conversation, User user2, ICommonConversationOperateCallback cb) {
        nativeSetRoomOwner(mNativeHandle, conversation, user2, cb);
    }

    public void SetRoomImage(Conversation conversation, byte[] data, ICreateMemberCallback cb) {
        nativeSetRoomImage(mNativeHandle, conversation, data, cb);
    }

    public void SetOwnerManagerOnly(Conversation conversation, boolean managerOnly, IConversationOperateCallback2 cb) {
        nativeSetOwnerManagerOnly(mNativeHandle, conversation, managerOnly, cb);
    }

    public void SetConfirmAddMember(Conversation conversation, boolean needConfirm, IConversationOperateCallback2 cb) {
        nativeSetConfirmAddMember(mNativeHandle, conversation, needConfirm, cb);
    }

    public void ClearConfirmAddMember(Conversation conversation) {
        nativeClearConfirmAddMember(mNativeHandle, conversation);
    }

    public void DismissConversation(Conversation conversation, IDismissConversationCallback cb) {
        nativeDismissConversation(mNativeHandle, conversation, cb);
    }

    public void SetConversationFlags(Conversation conv, int[][] flags, ICommonConversationOperateCallback cb) {
        nativeSetConversationFlags(mNativeHandle, conv, flags, cb);
    }

    public void SetConversationRoomAutoReplySwitch(Conversation conversation, int autoReplySwitch, ICoversationOperateCallback cb) {
        nativeSetConversationRoomAutoReplySwitch(mNativeHandle, conversation, autoReplySwitch, cb);
    }

    public void SetShield(Conversation conversation, boolean s, ISetShieldCallback setShieldCallback) {
        nativeSetShield(mNativeHandle, conversation, s, setShieldCallback);
    }

    public void SetShieldWithRemainTime(Conversation conversation, int remainTime, ISetShieldCallback setShieldCallback) {
        nativeSetShieldWithRemainTime(mNativeHandle, conversation, remainTime, setShieldCallback);
    }

    public void ModifyConversationName(Conversation conversation, String name, IModifyConversationNameCallback callback) {
        nativeModifyConversationName(mNativeHandle, conversation, name, callback);
    }

    public void SetTop(Conversation conversation, boolean top, ISetConversationTopCallback callback) {
        nativeSetTop(mNativeHandle, conversation, top, callback);
    }

    public void DeleteMsg(Conversation conversation, Message message) {
        nativeDeleteMsg(mNativeHandle, conversation, message);
    }

    public void DeleteMsg(Conversation conversation, Message[] messages, ICommonResultCallback callback) {
        nativeDeleteMsg2(mNativeHandle, conversation, messages, callback);
    }

    public void ClearConvMsgs(Conversation conversation, ICommonResultCallback callback) {
        nativeClearConvMsgs(mNativeHandle, conversation, callback);
    }

    public void AddMessageAlert(Conversation conversation, Message message, Date date, String s, IAddMessageAlertCallback cb) {
        nativeAddMessageAlert(mNativeHandle, conversation, message, date, s, cb);
    }

    public void CancelMessageAlert(Message message, long date, ICancelMessageAlertCallback cb) {
        nativeCancelMessageAlert(mNativeHandle, message, date, cb);
    }

    public void CancelTopNotice(Conversation conversation) {
        nativeCancelTopNotice(mNativeHandle, conversation);
    }

    public void ModifyConversationNameWithTicket(Conversation conversation, String s, IModifyConversationNameCallback callback, String ticket) {
        nativeModifyConversationNameWithTicket(mNativeHandle, conversation, s, callback, ticket);
    }

    public void ExitConversation(Conversation conversation, IExitConversationCallback cb) {
        nativeExitConversation(mNativeHandle, conversation, cb);
    }

    public void ReportLocalUserAdminType(long type) {
        nativeReportLocalUserAdminType(mNativeHandle, type);
    }

    public void SetConversationRoomNewFlag(Conversation conversation, long notice_flag, ICoversationOperateCallback cb) {
        nativeSetConversationRoomNewFlag(mNativeHandle, conversation, notice_flag, cb);
    }

    public void FirstEnterConversation(Conversation conversation) {
        nativeFirstEnterConversation(mNativeHandle, conversation);
    }

    public void GetHistoryMessage(Conversation conversation, Message message, int count, boolean asc_seq, IGetHistoryMessageCallback cb) {
        nativeGetHistoryMessage(mNativeHandle, conversation, message, count, asc_seq, cb);
    }

    public void GetNewerMessageListByMsg(Conversation conversation, long part_id, long part_id2, IGetNewerMessageCallback cb) {
        nativeGetNewerMessageListByMsg(mNativeHandle, conversation, part_id, part_id2, cb);
    }

    public byte[] GetBannerStatisticDataWithConv(Conversation conversation) {
        return nativeGetBannerStatisticDataWithConv(mNativeHandle, conversation);
    }

    public void GetMsgCalendarInConversation(Conversation conversation, IGetHistoryMessageCallback callback) {
        nativeGetMsgCalendarInConversation(mNativeHandle, conversation, callback);
    }

    public void IncrementMemberHotOfConversation(Conversation conversation) {
        nativeIncrementMemberHotOfConversation(mNativeHandle, conversation);
    }

    public void ClearConversationUnreadReachedClockCount(Conversation conversation) {
        nativeClearConversationUnreadReachedClockCount(mNativeHandle, conversation);
    }

    public void setConversationOpen(Conversation conversation, boolean open, SetConversationOpenCallback setConversationOpenCallback) {
        nativeSetConversationOpen(mNativeHandle, conversation, open, setConversationOpenCallback);
    }

    public void decryptMessage(Conversation conversation, Message message2, DecryptConvMessageCallback decryptConvMessageCallback) {
        nativeDecryptMessage(mNativeHandle, conversation, message2, decryptConvMessageCallback);
    }

    public void GetWxRoomInviteInfo(boolean isExternalGroup, long roomVid, GetWxRoomInviteInfoCallback callback) {
        nativeGetWxRoomInviteInfo(mNativeHandle, isExternalGroup, roomVid, callback);
    }

    public void createOneExternalGroup(String extUserName, long vid, GetWxRoomInviteInfoCallback callback) {
        nativeCreateOneExternalGroup(mNativeHandle, extUserName, vid, callback);
    }

    public void SaveConversation(Conversation saveConversation) {
        nativeSaveConversation(mNativeHandle, saveConversation);
    }

    public void SaveDraft(Conversation conversation, Message draft) {
        nativeSaveDraft(mNativeHandle, conversation, draft);
    }

    public void SaveMixedMessageDraft(Conversation conversation, byte[] draft) {
        nativeSaveMixedMessageDraft(mNativeHandle, conversation, draft);
    }

    public void SendAck(Message message) {
        nativeSendAck(mNativeHandle, message);
    }

    public void MarkReaded(Conversation conversation) {
        nativeMarkReaded(mNativeHandle, conversation);
    }

    public void MarkReaded(Conversation conversation, boolean isAppToBackground) {
        nativeMarkReaded2(mNativeHandle, conversation, isAppToBackground);
    }

    public void MarkUnRead(Conversation conversation) {
        nativeMarkUnRead(mNativeHandle, conversation);
    }

    public void ModifyConversationNickName(Conversation conversation, String s, ICoversationOperateCallback cb) {
        nativeModifyConversationNickName(mNativeHandle, conversation, s, cb);
    }

    public void resetObserverForSaas() {
        nativeResetObserverForSaas(mNativeHandle);
    }

    public Conversation GetCacheConversationByKey(int conversation_type, long remoteId) {
        return nativeGetCacheConversationByKey(mNativeHandle, conversation_type, remoteId);
    }

    /** The conversations of the keys given (type and remote id each), as the core finds them. */
    public void GetConversationListByKey(com.tencent.wework.foundation.model.pb.LocalJNI.ConversationKeyList keys, com.tencent.weworklocal.foundation.callback.IConversationListCallback callback) {
        nativeGetConversationListByKey(mNativeHandle, com.google.protobuf.nano.MessageNano.toByteArray(keys), callback);
    }

    public Conversation[] GetConversationListForSaas(Conversation conversation, int count) {
        return nativeGetConversationListForSaas(mNativeHandle, conversation, count);
    }

    /** The SaaS side's conversations of the keys given, as the core finds them. */
    public void GetConversationListByKeyForSaas(com.tencent.wework.foundation.model.pb.LocalJNI.ConversationKeyList keys, IConversationListCallback callback) {
        nativeGetConversationListByKeyForSaas(mNativeHandle, com.google.protobuf.nano.MessageNano.toByteArray(keys), callback);
    }

    /** The conversations the user has left, which the core still keeps. */
    public void GetExitedConversations(IConversationListCallback callback) {
        nativeGetExitedConversations(mNativeHandle, callback);
    }

    public void GetExitedConversationsForSaas(IConversationListCallback callback) {
        nativeGetExitedConversationsForSaas(mNativeHandle, callback);
    }

    public void SearchCollectedConversations(String key, IConversationListCallback conversationCallback) {
        nativeSearchCollectedConversations(mNativeHandle, key, conversationCallback);
    }

    public void SearchTypedMessagesInConversation(String keyword, Conversation conversation, long[] msgType, IGetHistoryMessageCallback callback) {
        nativeSearchTypedMessagesInConversation(mNativeHandle, keyword, conversation, msgType, callback);
    }

    public void SearchMemberMessagesInConversation(Conversation conversation, long searchMemberVid, IGetHistoryMessageCallback callback) {
        nativeSearchMemberMessagesInConversation(mNativeHandle, conversation, searchMemberVid, callback);
    }

    public void RefreshConvUsersWithinTime(Conversation conversation) {
        nativeRefreshConvUsersWithinTime(mNativeHandle, conversation);
    }

    public void RecordRecentSearch(Conversation conversation) {
        nativeRecordRecentSearch(mNativeHandle, conversation);
    }

    public Conversation[] GetCollectionConvList() {
        return nativeGetCollectionConvList(mNativeHandle);
    }

    public void SaveGroupConvToContactList(Conversation conversation, boolean isSave, ICommonConversationOperateCallback callback) {
        nativeSaveGroupConvToContactList(mNativeHandle, conversation, isSave, callback);
    }

    public void addLocalMessage(Conversation conversation, Message localMessage) {
        nativeAddLocalMessage(mNativeHandle, conversation, localMessage);
    }

    public void checkChatPermissionForSaas(List<User> users, int scene, ICheckChatPermissionCallback callback) {
        nativeCheckChatPermissionForSaas(mNativeHandle, users, scene, callback);
    }

    /** Asks the core whether the message's text matches the corp's sensitive words. */
    public void CheckMessageMatchSensitiveWords(com.tencent.wework.foundation.model.pb.WwMessage.Message info, ICommonBooleanCallback callback) {
        nativeCheckMessageMatchSensitiveWords(mNativeHandle, info == null ? null : com.google.protobuf.nano.MessageNano.toByteArray(info), callback);
    }

    public void SendMessage(Conversation conversation, Message message, ISendMessageCallback callback) {
        nativeSendMessage(mNativeHandle, conversation, message, callback);
    }

    public void SendMessagesSerial(Conversation conversation, Message[] messages, ISendMessageCallback callback) {
        nativeSendMessagesSerial(mNativeHandle, conversation, messages, callback);
    }

    public void SetGroupNotification(Conversation conversation, WwRichmessageBase.RichMessage richMessage, ICoversationOperateCallback callback) {
        nativeSetGroupNotification(mNativeHandle, conversation, richMessage, callback);
    }

    public void SetTopMessage(Conversation conversation, Message message, int opType, ISuccessCallback callback) {
        nativeSetTopMessage(mNativeHandle, conversation, message, opType, callback);
    }

    public boolean HasTopMessage(Conversation conversation) {
        return nativeHasTopMessage(mNativeHandle, conversation);
    }

    /** As SetTopMessage, with the core's error text for a failure (none here: the core answers a code only). */
    public void SetTopMessage(Conversation conversation, Message message, int opType, ICommonStringCallback callback) {
        SetTopMessage(conversation, message, opType, (ISuccessCallback) errorCode -> callback.onResult(errorCode, ""));
    }

    /** The conversation's top message made from the given message, or null when it is not on top. */
    public Message GetTopMessageByModelMessage(Conversation conversation, Message message) {
        return nativeGetTopMessageByModelMessage(mNativeHandle, conversation, message);
    }

    public int GetConversationAllTopMessageCount(Conversation conversation) {
        return nativeGetConversationAllTopMessageCount(mNativeHandle, conversation);
    }

    /** The conversation's top message set longest ago (the one a sixth replaces), or null. */
    public Message GetConversationOldestTopMessage(Conversation conversation) {
        return nativeGetConversationOldestTopMessage(mNativeHandle, conversation);
    }

    /** Whether the quoted message (its send time, sender and app info) is revoked, as far as the core's cache knows. */
    public boolean IsQuotedMessageRevokedFromCache(Conversation conversation, long sendTime, long senderId, String appInfo, int scene,
            com.tencent.wework.foundation.model.pb.LocalJNI.ConversationKey key) {
        return nativeIsQuotedMessageRevokedFromCache(mNativeHandle, conversation, sendTime, senderId, appInfo, scene, key);
    }

    /** Asks whether the quoted message is revoked; the callback gets the answer. */
    public void IsQuotedMessageRevoked(long sendTime, long senderId, String appInfo, int scene,
            com.tencent.wework.foundation.model.pb.LocalJNI.ConversationKey key, boolean visible, ICommonBooleanCallback callback) {
        nativeIsQuotedMessageRevoked(mNativeHandle, sendTime, senderId, appInfo, scene, key, visible, callback);
    }

    /** Saves the chat record into the document (docId); the callback gets the record's id. */
    public void SetChatRecordMsg(com.tencent.wework.foundation.model.pb.ForwardMessageProto.DocForwardMessagesWrapper messages, String docId,
            int scene, ISetChatRecordMsgCallback callback) {
        nativeSetChatRecordMsg(mNativeHandle, com.google.protobuf.nano.MessageNano.toByteArray(messages), docId, scene, callback);
    }

    /** The answer to SetChatRecordMsg. */
    public interface ISetChatRecordMsgCallback {
        void onResult(int errorCode, String errorMsg, ChatRecordMsgRsp rsp);
    }

    /** A saved chat record: its id. */
    public static final class ChatRecordMsgRsp {
        public byte[] recordId;
    }

    public void TranslateVoiceText(String srcLang, byte[] voiceData, long voiceData_len, ICommonResultDataCallback callback) {
        nativeTranslateVoiceText2(mNativeHandle, srcLang, voiceData, voiceData_len, callback);
    }

    public void UpdateConversationsFromSvr(Conversation conversation, ICoversationOperateCallback callback) {
        nativeUpdateConversationsFromSvr(mNativeHandle, conversation, callback);
    }

    public void CreateConversation(String subject, String avatar, User[] vidArray, Conversation conversation, byte[] bytes, byte[] blobData, boolean needSync, boolean push_change_immediate, int open, int[] flags, ICommonConversationOperateCallback callback) {
        nativeCreateConversation(mNativeHandle, subject, avatar, vidArray, conversation, bytes, blobData, needSync, push_change_immediate, open, flags, callback);
    }

    /** Creates (or finds) the login user's feedback conversation with the service team. */
    public void CreateFeedbackConversation(ICoversationOperateCallback callback) {
        nativeCreateFeedbackConversation(mNativeHandle, callback);
    }

    /** Asks which of the users must first apply to chat with the external members, and which are blocked. */
    public native void nativeCheckUserChatApply(long[] userIds, ICharRuleResultCallback callback);

    public void OnCreateConversation(String subject, User[] vidArray, byte[] bytes, ICommonConversationOperateCallback callback) {
        nativeOnCreateConversation(mNativeHandle, subject, vidArray, bytes, callback);
    }

    public void ReSendMessage(Conversation conversation, Message message, ISendMessageCallback callback) {
        nativeReSendMessage(mNativeHandle, conversation, message, callback);
    }

    public void ResendOutFileMsg(long id, WwRichmessage.OutFileSendFailMsg failMsg, ISuccessCallback callback) {
        nativeResendOutFileMsg(mNativeHandle, id, failMsg, callback);
    }

    public void GetTopMessage(Conversation conversation, IPickMessageCallback callback) {
        nativeGetTopMessage(mNativeHandle, conversation, callback);
    }

    public boolean ConvSupportOfflineMsgAndDoHavePendingMember(Conversation conversation) {
        return nativeConvSupportOfflineMsgAndDoHavePendingMember(mNativeHandle, conversation);
    }

    public void ManualSortMembers(Conversation conversation, User[] sort_users, ICoversationOperateCallback cb) {
        nativeManualSortMembers(mNativeHandle, conversation, sort_users, cb);
    }

    public void RevokeMessageByAck(Message message, IRevokeMessageCallback revokeMessageCallback) {
        nativeRevokeMessageByAck(mNativeHandle, message, revokeMessageCallback);
    }

    public void RevokeMemberAndMessages(Conversation conversation, User[] members, long msg_time, ICommonConversationOperateCallback cb) {
        nativeRevokeMemberAndMessages(mNativeHandle, conversation, members, msg_time, cb);
    }

    public void RevokeMessage(Message message, IRevokeMessageCallback revokeMessageCallback) {
        nativeRevokeMessage(mNativeHandle, message, revokeMessageCallback);
    }

    public void RevokeHistoryMessage(Message message, IRevokeMessageCallback cb) {
        nativeRevokeHistoryMessage(mNativeHandle, message, cb);
    }

    public void MarkMessageHandled(Conversation conversation, Message[] msgList) {
        nativeMarkMessageHandled(mNativeHandle, conversation, msgList);
    }

    public void ShowConversation(Conversation conv) {
        nativeShowConversation(mNativeHandle, conv);
    }

    public boolean CheckChainChatBySaasVidFromCache(long saasVid) {
        return nativeCheckChainChatBySaasVidFromCache(mNativeHandle, saasVid);
    }

    public void HideConversation(Conversation conversation, IHideConversationCallback hideCallback) {
        nativeHideConversation(mNativeHandle, conversation, hideCallback);
    }

    public void checkChatPermission(List<User> users, int scene, ICheckChatPermissionCallback callback) {
        nativeCheckChatPermission(mNativeHandle, users, scene, callback);
    }

    public void AddMembersWithoutCheck(Conversation conversation, User[] users, byte[] bytes, ICommonConversationOperateCallback callback,
            IConversationAddMemberOperateCallback addMemberCallback) {
        nativeAddMembersWithoutCheck(mNativeHandle, conversation, users, bytes, callback, addMemberCallback);
    }

    /** Adds users to the group, merging in the WeChat friends given, with the request's text and data. */
    public void AddMemebersMergeWxFriend(Conversation conversation, User[] users, User[] wxFriends, String s, byte[] bytes,
            IConversationAddMemberOperateCallback callback) {
        nativeAddMemebersMergeWxFriend(mNativeHandle, conversation, users, wxFriends, s, bytes, callback);
    }

    public void SendInvitation(Conversation conversation, User[] users, IConversationAddMemberCallback callback) {
        nativeSendInvitation(mNativeHandle, conversation, users, callback);
    }

    /** Sends the messages to the users whose vids the bytes hold; the callback hears the server time. */
    public void SendMassMessage(byte[] vids, com.tencent.wework.foundation.model.Message[] messages,
            com.tencent.wework.foundation.callback.ICommonStringLongCallback callback) {
        nativeSendMassMessage(mNativeHandle, vids, messages, callback);
    }

    public void ReportLocalUserAdminType(int type) {
        ReportLocalUserAdminType((long) type);
    }

    /** Registers an observer of the SaaS conversation list with the core. */
    public void AddObserverForSaas(com.tencent.wework.foundation.observer.IConversationListObserver observer) {
        nativeAddObserverForSaas(mNativeHandle, observer);
    }

    public void SearchConversationsAndUsers(String key, ISearchUserCallback2 userCallback, ISearchConversationCallback conversationCallback,
            ISearchMessageCallback messageCallback) {
        nativeSearchConversationsAndUsers(mNativeHandle, key, userCallback, conversationCallback, messageCallback);
    }

    /** A search answered in slices: the first users, conversations and messages, then the full lists. */
    public void SearchConversationsAndUsersSliced(String key, ISearchUserCallback2 userCallback, ISearchUserCallback2 userFullCallback,
            ISearchConversationCallback conversationCallback, ISearchConversationCallback conversationStrangerCallback,
            ISearchMessageCallback messageCallback, ISearchMessageCallback messageFullCallback) {
        nativeSearchConversationsAndUsersSliced(mNativeHandle, key, userCallback, userFullCallback, conversationCallback,
                conversationStrangerCallback, messageCallback, messageFullCallback);
    }

    /** The same search; useSaas asks the SaaS core instead, which only the dispatcher reaches, so here it is the core's own. */
    public void SearchConversationsAndUsersSliced(String key, ISearchUserCallback2 userCallback, ISearchUserCallback2 userFullCallback,
            ISearchConversationCallback conversationCallback, ISearchConversationCallback conversationStrangerCallback,
            ISearchMessageCallback messageCallback, ISearchMessageCallback messageFullCallback, boolean useSaas) {
        SearchConversationsAndUsersSliced(key, userCallback, userFullCallback, conversationCallback, conversationStrangerCallback,
                messageCallback, messageFullCallback);
    }

    public void SearchConversationsByUserIds(long[] remoteIds, ISearchConversationCallback callback) {
        nativeSearchConversationsByUserIds(mNativeHandle, remoteIds, callback);
    }

    public void SearchForbiddenMembersInConversation(String keyword, Conversation conversation, boolean includeFmUsers, ISearchUserCallback callback) {
        nativeSearchForbiddenMembersInConversation(mNativeHandle, keyword, conversation, includeFmUsers, callback);
    }

    public void SearchMessagesInConversation(String keyword, Conversation conversation, ISearchMessageCallback callback) {
        nativeSearchMessagesInConversation(mNativeHandle, keyword, conversation, callback);
    }

    public void SearchMembersInConversation(String keyword, Conversation conversation, ISearchUserCallback callback) {
        nativeSearchMembersInConversation(mNativeHandle, keyword, conversation, callback);
    }

    /** Sends as SendMessage does; the callback also hears the hook before the message goes to the network. */
    public void SendMessage(Conversation conversation, Message message, ILocalSendMessageCallback callback) {
        SendMessage(conversation, message, (ISendMessageCallback) callback);
    }

    public void SendMessagesSerial(Conversation conversation, Message[] messages, ILocalSendMessageCallback callback) {
        SendMessagesSerial(conversation, messages, (ISendMessageCallback) callback);
    }

    /** The SaaS conversations of the keys, fetched from the server. */
    public void UpdateConversationsFromSvrForSaas(com.tencent.wework.foundation.model.pb.LocalJNI.ConversationKeyList keys,
            IConversationListCallback callback) {
        nativeUpdateConversationsFromSvrForSaas(mNativeHandle, keys, callback);
    }

    /** Whether the user shares a chain (an upstream/downstream corp link) that allows chatting with them. */
    public void CheckChainChatByVid(boolean needRefresh, long remoteVid,
            ICommonPbParsedDataCallback<conv_proto.ConvProto.CheckVidChainIntersectionResp> callback) {
        nativeCheckChainChatByVid(mNativeHandle, needRefresh, remoteVid, callback);
    }

    /** Reports the data a message's view shows (a card's function view) to its app. */
    public void reportFunViewData(Message message, int type, WwOpenapi.FunViewDataRequest data,
            com.tencent.wework.foundation.callback.ICommonPbParsedDataCallback<WwOpenapi.FunViewDataResponse> callback) {
        nativeReportFunViewData(mNativeHandle, message, type, data, callback);
    }

    private native void nativeAsyncGetBannerStatisticDataWithConv(long handle, Conversation conversation, ICommonPbDataCallback callback);

    private native void nativeCheckFileExpired(long handle, String[] fileIds, boolean isWechatFile, ICommonMapCallback callback);

    private native void nativeFtnStopDownloadFile(long handle, String fileId);

    private native void nativeGetRecentSearchDatas(long handle, ICommonResultDataCallback callback);

    private native void nativeGetDLManifest(long handle, String version, boolean forceUpdate, ICommonResultDataCallback callback);

    private native void nativeNewReadBurnMessage(long handle, Message message, int flag, ICommonResultCallback callback);

    private native void nativeGetShieldAndTopConversations(long handle, ICommonResultCallback resultCallback, ICommonResultDataCallback dataCallback);

    private native void nativeReportUnreadCount(long handle);

    private native void nativeReportStateAppTask(long handle, byte[] req, Message message, ICommonStringCallback callback);

    private native void nativeSendChatArchiveAgreeNotify(long handle, Conversation conversation, ICommonResultCallback callback);

    private native void nativeSetFileExpired(long handle, String[] fileIds);

    private native void nativeSetWeChatFileExpired(long handle, String[] fileUrls);

    private native void nativeSync(long handle);

    private native void nativeSyncForSaas(long handle);

    private native void nativeWWFileDownloadFileToPath(long handle, byte[] param, IWWFileDownloadCallback callback, IFtnProgressCallback progressCallback);

    private native com.tencent.weworklocal.foundation.model.FtnTransmissionJob nativeFtnQueryDownload(long handle, String fileId);

    private native void nativeWWFileUploadFileOnPath(long handle, byte[] param, IWWFileUploadCallback callback, IFtnProgressCallback progressCallback);

    private native void nativeFtnUploadFileOnPath(long handle, boolean isImage, String path, IFtnUploadCallback callback, IFtnProgressCallback progressCallback);

    private native String nativeGetDownloadTemporaryPath(long handle, String path);

    private native void nativeSetGroupSubAdmin(long handle, int opType, Conversation conversation, User[] admins, ICommonConversationOperateCallback iCommonConversationOperateCallback);

    private native void nativeAddMembers(long handle, Conversation conversation, User[] vidArray, byte[] bytes, ICommonConversationOperateCallback iCommonConversationOperateCallback);

    private native void nativeRevokeMembers(long handle, Conversation conversation, User[] removedMembers, IRemoveMembersCallback removeMembersCallback);

    private native void nativeRemoveMembers(long handle, Conversation conversation, User[] users, IRemoveMembersCallback removeMembersCallback);

    private native void nativeAllowAddMembers(long handle, Conversation conversation, User user, User[] users, Message message, ICommonConversationOperateCallback cb);

    private native void nativeRequestAddMemebers(long handle, Conversation conversation, User[] vidArray, String s, ICommonConversationOperateCallback cb);

    private native void nativeCollapseVoiceText(long handle, Message message, IPickMessageCallback pickMessageCallback);

    private native void nativeTranslateVoiceText(long handle, Message message, boolean needCollapse, IPickMessageCallback pickMessageCallback);

    private native void nativeGetMessageWithAppInfo(long handle, Message message, IPickMessageCallback cb);

    private native void nativeSetMsgAduitPopupInfoStatus(long handle, Conversation conversation, boolean hasPopup);

    private native void nativeGetMessageByAppInfo(long handle, String appId, long corpId, long msgId, boolean hasAsk, IPickMessageCallback cb);

    private native void nativeGetMessagesWithAppInfo(long handle, Message[] msgList, IGetHistoryMessageCallback callback);

    private native void nativeManagerRevokeMessage(long handle, Message msg, IRevokeMessageCallback cb);

    private native void nativePickMessage(long handle, long msgId, IPickMessageCallback msgCb, boolean hasAsk);

    private native void nativeUpdateCalEventCardMessage(long handle, Message msg);

    private native void nativeUpdateCalEventCardMessageWithDetail(long handle, Message msg, byte[] detail);

    private native void nativeUpdateCalEventCardMessageForSaas(long handle, Message msg, ICommonResultDataCallback callback);

    private native void nativeUpdateMessage(long handle, Message msg);

    private native void nativeSetCustomInfo(long handle, Conversation conversation, byte[] customInfo);

    private native byte[] nativeGetCustomInfo(long handle, Conversation conversation);

    private native void nativeGetConversationQRCode(long handle, Conversation conversation, GetConversationQRCodeCallback callback);

    private native void nativeGetConversationQRCode2(long handle, Conversation conversation, String s, com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback callback);

    private native void nativeOperateConversationQRCode(long handle, Conversation conversation, int operateType, byte[] qrCode, ISuccessCallback callback);

    private native void nativeSetRoomOwner(long handle, Conversation conversation, User user2, ICommonConversationOperateCallback cb);

    private native void nativeSetRoomImage(long handle, Conversation conversation, byte[] data, ICreateMemberCallback cb);

    private native void nativeSetOwnerManagerOnly(long handle, Conversation conversation, boolean managerOnly, IConversationOperateCallback2 cb);

    private native void nativeSetConfirmAddMember(long handle, Conversation conversation, boolean needConfirm, IConversationOperateCallback2 cb);

    private native void nativeClearConfirmAddMember(long handle, Conversation conversation);

    private native void nativeDismissConversation(long handle, Conversation conversation, IDismissConversationCallback cb);

    private native void nativeSetConversationFlags(long handle, Conversation conv, int[][] flags, ICommonConversationOperateCallback cb);

    private native void nativeSetConversationRoomAutoReplySwitch(long handle, Conversation conversation, int autoReplySwitch, ICoversationOperateCallback cb);

    private native void nativeSetShield(long handle, Conversation conversation, boolean s, ISetShieldCallback setShieldCallback);

    private native void nativeSetShieldWithRemainTime(long handle, Conversation conversation, int remainTime, ISetShieldCallback setShieldCallback);

    private native void nativeModifyConversationName(long handle, Conversation conversation, String name, IModifyConversationNameCallback callback);

    private native void nativeSetTop(long handle, Conversation conversation, boolean top, ISetConversationTopCallback callback);

    private native void nativeDeleteMsg(long handle, Conversation conversation, Message message);

    private native void nativeDeleteMsg2(long handle, Conversation conversation, Message[] messages, ICommonResultCallback callback);

    private native void nativeClearConvMsgs(long handle, Conversation conversation, ICommonResultCallback callback);

    private native void nativeAddMessageAlert(long handle, Conversation conversation, Message message, Date date, String s, IAddMessageAlertCallback cb);

    private native void nativeCancelMessageAlert(long handle, Message message, long date, ICancelMessageAlertCallback cb);

    private native void nativeCancelTopNotice(long handle, Conversation conversation);

    private native void nativeModifyConversationNameWithTicket(long handle, Conversation conversation, String s, IModifyConversationNameCallback callback, String ticket);

    private native void nativeExitConversation(long handle, Conversation conversation, IExitConversationCallback cb);

    private native void nativeReportLocalUserAdminType(long handle, long type);

    private native void nativeSetConversationRoomNewFlag(long handle, Conversation conversation, long notice_flag, ICoversationOperateCallback cb);

    private native void nativeFirstEnterConversation(long handle, Conversation conversation);

    private native void nativeGetHistoryMessage(long handle, Conversation conversation, Message message, int count, boolean asc_seq, IGetHistoryMessageCallback cb);

    private native void nativeGetNewerMessageListByMsg(long handle, Conversation conversation, long part_id, long part_id2, IGetNewerMessageCallback cb);

    private native byte[] nativeGetBannerStatisticDataWithConv(long handle, Conversation conversation);

    private native void nativeGetMsgCalendarInConversation(long handle, Conversation conversation, IGetHistoryMessageCallback callback);

    private native void nativeIncrementMemberHotOfConversation(long handle, Conversation conversation);

    private native void nativeClearConversationUnreadReachedClockCount(long handle, Conversation conversation);

    private native void nativeSetConversationOpen(long handle, Conversation conversation, boolean open, SetConversationOpenCallback setConversationOpenCallback);

    private native void nativeDecryptMessage(long handle, Conversation conversation, Message message2, DecryptConvMessageCallback decryptConvMessageCallback);

    private native void nativeGetWxRoomInviteInfo(long handle, boolean isExternalGroup, long roomVid, GetWxRoomInviteInfoCallback callback);

    private native void nativeCreateOneExternalGroup(long handle, String extUserName, long vid, GetWxRoomInviteInfoCallback callback);

    private native void nativeSaveConversation(long handle, Conversation saveConversation);

    private native void nativeSaveDraft(long handle, Conversation conversation, Message draft);

    private native void nativeSaveMixedMessageDraft(long handle, Conversation conversation, byte[] draft);

    private native void nativeSendAck(long handle, Message message);

    private native void nativeMarkReaded(long handle, Conversation conversation);

    private native void nativeMarkReaded2(long handle, Conversation conversation, boolean isAppToBackground);

    private native void nativeMarkUnRead(long handle, Conversation conversation);

    private native void nativeModifyConversationNickName(long handle, Conversation conversation, String s, ICoversationOperateCallback cb);

    private native void nativeResetObserverForSaas(long handle);

    private native Conversation nativeGetCacheConversationByKey(long handle, int conversation_type, long remoteId);

    private native void nativeGetConversationListByKey(long handle, byte[] keys, com.tencent.weworklocal.foundation.callback.IConversationListCallback callback);

    private native Conversation[] nativeGetConversationListForSaas(long handle, Conversation conversation, int count);
    private native void nativeGetConversationListByKeyForSaas(long handle, byte[] keys, IConversationListCallback callback);
    private native void nativeGetExitedConversations(long handle, IConversationListCallback callback);
    private native void nativeGetExitedConversationsForSaas(long handle, IConversationListCallback callback);

    private native void nativeSearchCollectedConversations(long handle, String key, IConversationListCallback conversationCallback);

    private native void nativeSearchTypedMessagesInConversation(long handle, String keyword, Conversation conversation, long[] msgType, IGetHistoryMessageCallback callback);

    private native void nativeSearchMemberMessagesInConversation(long handle, Conversation conversation, long searchMemberVid, IGetHistoryMessageCallback callback);

    private native void nativeRefreshConvUsersWithinTime(long handle, Conversation conversation);

    private native void nativeRecordRecentSearch(long handle, Conversation conversation);

    private native Conversation[] nativeGetCollectionConvList(long handle);

    private native void nativeSaveGroupConvToContactList(long handle, Conversation conversation, boolean isSave, ICommonConversationOperateCallback callback);

    private native void nativeAddLocalMessage(long handle, Conversation conversation, Message localMessage);

    private native void nativeCheckChatPermissionForSaas(long handle, List<User> users, int scene, ICheckChatPermissionCallback callback);

    private native void nativeSendMessage(long handle, Conversation conversation, Message message, ISendMessageCallback callback);

    private native void nativeSendMessagesSerial(long handle, Conversation conversation, Message[] messages, ISendMessageCallback callback);

    private native void nativeSetGroupNotification(long handle, Conversation conversation, WwRichmessageBase.RichMessage richMessage, ICoversationOperateCallback callback);

    private native void nativeSetTopMessage(long handle, Conversation conversation, Message message, int opType, ISuccessCallback callback);

    private native boolean nativeHasTopMessage(long handle, Conversation conversation);

    private native void nativeTranslateVoiceText2(long handle, String srcLang, byte[] voiceData, long voiceData_len, ICommonResultDataCallback callback);

    private native void nativeUpdateConversationsFromSvr(long handle, Conversation conversation, ICoversationOperateCallback callback);

    private native void nativeCreateFeedbackConversation(long handle, ICoversationOperateCallback callback);

    private native void nativeCreateConversation(long handle, String subject, String avatar, User[] vidArray, Conversation conversation, byte[] bytes, byte[] blobData, boolean needSync, boolean push_change_immediate, int open, int[] flags, ICommonConversationOperateCallback callback);

    private native void nativeOnCreateConversation(long handle, String subject, User[] vidArray, byte[] bytes, ICommonConversationOperateCallback callback);

    private native void nativeReSendMessage(long handle, Conversation conversation, Message message, ISendMessageCallback callback);

    private native void nativeResendOutFileMsg(long handle, long id, WwRichmessage.OutFileSendFailMsg failMsg, ISuccessCallback callback);

    private native void nativeGetTopMessage(long handle, Conversation conversation, IPickMessageCallback callback);

    private native boolean nativeConvSupportOfflineMsgAndDoHavePendingMember(long handle, Conversation conversation);

    private native void nativeManualSortMembers(long handle, Conversation conversation, User[] sort_users, ICoversationOperateCallback cb);

    private native void nativeRevokeMessageByAck(long handle, Message message, IRevokeMessageCallback revokeMessageCallback);

    private native void nativeRevokeMemberAndMessages(long handle, Conversation conversation, User[] members, long msg_time, ICommonConversationOperateCallback cb);

    private native void nativeRevokeMessage(long handle, Message message, IRevokeMessageCallback revokeMessageCallback);

    private native void nativeRevokeHistoryMessage(long handle, Message message, IRevokeMessageCallback cb);

    private native void nativeMarkMessageHandled(long handle, Conversation conversation, Message[] msgList);

    private native void nativeShowConversation(long handle, Conversation conv);

    private native boolean nativeCheckChainChatBySaasVidFromCache(long handle, long saasVid);

    private native void nativeHideConversation(long handle, Conversation conversation, IHideConversationCallback hideCallback);

    private native void nativeCheckChatPermission(long handle, List<User> users, int scene, ICheckChatPermissionCallback callback);

    private native boolean nativeIsHelperFlushMessageTyping(long handle, Message message);

    private native void nativeRequestHelperFlushMessage(long handle, Message message);

    private native void nativeCheckMessageMatchSensitiveWords(long handle, byte[] info, ICommonBooleanCallback callback);

    private native Message nativeGetTopMessageByModelMessage(long handle, Conversation conversation, Message message);

    private native int nativeGetConversationAllTopMessageCount(long handle, Conversation conversation);

    private native Message nativeGetConversationOldestTopMessage(long handle, Conversation conversation);

    private native boolean nativeIsQuotedMessageRevokedFromCache(long handle, Conversation conversation, long sendTime, long senderId,
            String appInfo, int scene, com.tencent.wework.foundation.model.pb.LocalJNI.ConversationKey key);

    private native void nativeIsQuotedMessageRevoked(long handle, long sendTime, long senderId, String appInfo, int scene,
            com.tencent.wework.foundation.model.pb.LocalJNI.ConversationKey key, boolean visible, ICommonBooleanCallback callback);

    private native void nativeSetChatRecordMsg(long handle, byte[] messages, String docId, int scene, ISetChatRecordMsgCallback callback);

    private native void nativeAddMembersWithoutCheck(long handle, Conversation conversation, User[] users, byte[] bytes,
            ICommonConversationOperateCallback callback, IConversationAddMemberOperateCallback addMemberCallback);

    private native void nativeAddMemebersMergeWxFriend(long handle, Conversation conversation, User[] users, User[] wxFriends, String s,
            byte[] bytes, IConversationAddMemberOperateCallback callback);

    private native void nativeSendInvitation(long handle, Conversation conversation, User[] users, IConversationAddMemberCallback callback);

    private native void nativeSendMassMessage(long handle, byte[] vids, com.tencent.wework.foundation.model.Message[] messages,
            com.tencent.wework.foundation.callback.ICommonStringLongCallback callback);

    private native void nativeAddObserverForSaas(long handle, com.tencent.wework.foundation.observer.IConversationListObserver observer);

    private native void nativeSearchConversationsAndUsers(long handle, String key, ISearchUserCallback2 userCallback,
            ISearchConversationCallback conversationCallback, ISearchMessageCallback messageCallback);

    private native void nativeSearchConversationsAndUsersSliced(long handle, String key, ISearchUserCallback2 userCallback,
            ISearchUserCallback2 userFullCallback, ISearchConversationCallback conversationCallback,
            ISearchConversationCallback conversationStrangerCallback, ISearchMessageCallback messageCallback,
            ISearchMessageCallback messageFullCallback);

    private native void nativeSearchConversationsByUserIds(long handle, long[] remoteIds, ISearchConversationCallback callback);

    private native void nativeSearchForbiddenMembersInConversation(long handle, String keyword, Conversation conversation,
            boolean includeFmUsers, ISearchUserCallback callback);

    private native void nativeSearchMessagesInConversation(long handle, String keyword, Conversation conversation, ISearchMessageCallback callback);

    private native void nativeSearchMembersInConversation(long handle, String keyword, Conversation conversation, ISearchUserCallback callback);

    private native void nativeUpdateConversationsFromSvrForSaas(long handle,
            com.tencent.wework.foundation.model.pb.LocalJNI.ConversationKeyList keys, IConversationListCallback callback);

    private native void nativeCheckChainChatByVid(long handle, boolean needRefresh, long remoteVid,
            ICommonPbParsedDataCallback<conv_proto.ConvProto.CheckVidChainIntersectionResp> callback);

    private native void nativeReportFunViewData(long handle, Message message, int type, WwOpenapi.FunViewDataRequest data,
            com.tencent.wework.foundation.callback.ICommonPbParsedDataCallback<WwOpenapi.FunViewDataResponse> callback);

    /** Sends the upgrade tips of a business to all the corp's admins; the callback gets the result and its message. */
    public void sendUpgradeTipsToAllAdmin(com.tencent.wework.foundation.model.pb.WwConversation.SendUpgradeTipsToAllAdminReq request, com.tencent.weworklocal.foundation.callback.ICommonResultWithMessageCallback callback) {
        nativeSendUpgradeTipsToAllAdmin(mNativeHandle, com.google.protobuf.nano.MessageNano.toByteArray(request), callback);
    }

    private native void nativeSendUpgradeTipsToAllAdmin(long handle, byte[] request, com.tencent.weworklocal.foundation.callback.ICommonResultWithMessageCallback callback);

    /** The forms of a Chinese search keyword that a mail search matches. */
    public void convertChineseKeyword(String keyword, unnamed.KeywordConvertCallback callback) {
        nativeConvertChineseKeyword(mNativeHandle, keyword, callback);
    }

    private native void nativeConvertChineseKeyword(long handle, String keyword, unnamed.KeywordConvertCallback callback);
}
