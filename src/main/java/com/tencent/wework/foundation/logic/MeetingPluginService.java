package com.tencent.wework.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.foundation.model.Message;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.observer.IMeetingPluginServiceObserver;
import com.tencent.weworklocal.foundation.logic.MeetingPluginServiceWrapper;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ConfigStore;
import unnamed.MeetingManager;

/**
 * The cloud (SaaS) side's meeting plugin service, which the local core's meeting requests are handed
 * on to. Creating a meeting or checking whether one may be booked asks the meeting server, which is
 * not here: those requests fail. The meeting cards the core saves and its last quick-meeting card are
 * kept in memory. The service handed out is the local build's wrapper, which turns local vids into cloud ones on the way
 * in and back on the way out.
 */
public class MeetingPluginService {
    /** No meeting server answers here. */
    public static final int ERROR_NO_SERVER = -1;

    private static final MeetingPluginService sService = new MeetingPluginServiceWrapper(0L);

    /** The cloud core's handle of this service (0: there is no cloud core here). */
    protected final long mNativeHandle;

    private TencentMeetingProtocol.GetMeetingCardMemberRsp lastMeetingCard;
    private String lastFastCardPtr = "";
    private TencentMeetingProtocol.GetTmMeetingSettingsRsp tmMeetingSettings;
    private TencentMeetingProtocol.CheckTxhyCanBookOrAddRsp bookPermitRsp;
    /** The meeting cards saved, by their meeting's id. */
    private final Map<Long, TencentMeetingProtocol.TxhyMeetingNativeCard> meetingCards = new HashMap<>();
    private final CopyOnWriteArrayList<IMeetingPluginServiceObserver> observers = new CopyOnWriteArrayList<>();

    protected MeetingPluginService(long handle) {
        mNativeHandle = handle;
    }

    /** Told how asking for the user's meeting settings went, with the settings when it did. */
    public interface GetTmMeetingSettingsCallback {
        void onResult(int errorCode, String errorMsg, TencentMeetingProtocol.GetTmMeetingSettingsRsp rsp);
    }

    /** Told how creating a quick meeting went, with the created meeting when it was. */
    public interface CreateFastMeetingCallback {
        void onResult(int errorCode, String errorMsg, TencentMeetingProtocol.CreateTxhyMeetingResp resp);
    }

    /** Told how uploading a meeting card's members went. */
    public interface IUploadMeetingCardInfoCallback {
        void onResult(int errorCode, String errorMsg, TencentMeetingProtocol.UploadMeetingCardMemberRsp rsp);
    }

    /** Told how fetching a message's meeting card went, with the card when it did. */
    public interface IGetMeetingCardInfoCallback {
        void onResult(int errorCode, String errorMsg, TencentMeetingProtocol.GetMeetingCardMemberRsp rsp);
    }

    public static MeetingPluginService getService() {
        return sService;
    }

    public Promise<TencentMeetingProtocol.CreateTxhyMeetingResp, CgiError, Void> CreateMeeting(TencentMeetingProtocol.CreateTxhyMeetingReq req) {
        return new DeferredObject<TencentMeetingProtocol.CreateTxhyMeetingResp, CgiError, Void>()
                .reject(CgiError.makeReturn(ERROR_NO_SERVER, "no meeting server")).promise();
    }

    public Promise<MessageNano, CgiError, Void> CheckTxhyCanBookOrAdd(TencentMeetingProtocol.CheckTxhyCanBookOrAddReq req) {
        return new DeferredObject<MessageNano, CgiError, Void>()
                .reject(CgiError.makeReturn(ERROR_NO_SERVER, "no meeting server")).promise();
    }

    /** The meeting server's last answer to whether the user may book a meeting (null before it answered). */
    public synchronized TencentMeetingProtocol.CheckTxhyCanBookOrAddRsp GetCachedMeetingBookPermitRsp() {
        return bookPermitRsp;
    }

    /** Asks the meeting server for a meeting's card to send into a chat. */
    public Promise<TencentMeetingProtocol.GetTmMeetingCardRsp, CgiError, Void> GetMeetingMsg(TencentMeetingProtocol.GetTmMeetingCardReq req) {
        return new DeferredObject<TencentMeetingProtocol.GetTmMeetingCardRsp, CgiError, Void>()
                .reject(CgiError.makeReturn(ERROR_NO_SERVER, "no meeting server")).promise();
    }

    /** Asks the meeting server for a meeting's record (creator, schedule) by its key, as one allowed to see it. */
    public Promise<TencentMeetingProtocol.TmMeetingRecordItem, CgiError, Void> GetMeetingDetailWithAuth(TencentMeetingProtocol.KeyItem key) {
        return new DeferredObject<TencentMeetingProtocol.TmMeetingRecordItem, CgiError, Void>()
                .reject(CgiError.makeReturn(ERROR_NO_SERVER, "no meeting server")).promise();
    }

    /** Asks the meeting server to change a meeting by a command (4: join it), with its password when it has one. */
    public Promise<TencentMeetingProtocol.ModifyTxhyMeetingRsp, CgiError, Void> ModifyMeetingWithCmd(TencentMeetingProtocol.ModifyTxhyMeetingReq req) {
        return new DeferredObject<TencentMeetingProtocol.ModifyTxhyMeetingRsp, CgiError, Void>()
                .reject(CgiError.makeReturn(ERROR_NO_SERVER, "no meeting server")).promise();
    }

    /** Asks the meeting server for the current state of a message's meeting card. */
    public Promise<TencentMeetingProtocol.GetMeetingCardMemberRsp, CgiError, Void> FetchMsgMeetingInfo(
            TencentMeetingProtocol.GetMeetingCardMemberReq req, Message message, boolean forceUpdate) {
        return new DeferredObject<TencentMeetingProtocol.GetMeetingCardMemberRsp, CgiError, Void>()
                .reject(CgiError.makeReturn(ERROR_NO_SERVER, "no meeting server")).promise();
    }

    /** Tells the meeting server a meeting was entered through a shared card's code. */
    public Promise<MessageNano, CgiError, Void> ReportTxhyShareInfo(TencentMeetingProtocol.ReportTxhyShareInfoReq req) {
        return new DeferredObject<MessageNano, CgiError, Void>()
                .reject(CgiError.makeReturn(ERROR_NO_SERVER, "no meeting server")).promise();
    }

    /** Keeps the members of the meeting card the core fetched for the message. */
    public synchronized void SaveMeetingCardRsp(TencentMeetingProtocol.GetMeetingCardMemberRsp resp, Message msg,
            boolean updateCgiTime, boolean doUpdate) {
        lastMeetingCard = resp;
        if (resp != null && resp.cardInfo != null && resp.cardInfo.meetingInfo != null) {
            meetingCards.put(resp.cardInfo.meetingInfo.meetingId, resp.cardInfo);
        }
    }

    /** The saved card of the meeting (serialized), else the card given. */
    public synchronized byte[] GetCachedMeetingCardInfo(long meetingId, TencentMeetingProtocol.TxhyMeetingNativeCard nativeCard) {
        TencentMeetingProtocol.TxhyMeetingNativeCard card = meetingCards.get(meetingId);
        if (card == null) {
            card = nativeCard != null ? nativeCard : new TencentMeetingProtocol.TxhyMeetingNativeCard();
        }
        return MessageNano.toByteArray(card);
    }

    /** Keeps the core's reference to the last quick-meeting card it sent. */
    public synchronized void UpdateLastFastCardPtr(String ptr) {
        lastFastCardPtr = ptr == null ? "" : ptr;
    }

    /**
     * The user's meeting settings as last fetched (null before the meeting server answered), and asks the server
     * for them again: the callback, when given, gets them, or the server's error.
     */
    public synchronized TencentMeetingProtocol.GetTmMeetingSettingsRsp GetCachedTmMeetingSettings(boolean forceUpdate,
            GetTmMeetingSettingsCallback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, "no meeting server", null);
        }
        return tmMeetingSettings;
    }

    /** The core's sync hands the user's meeting settings over (the edition, limits, storage of the meeting service). */
    public synchronized void UpdateTmMeetingSettings(TencentMeetingProtocol.GetTmMeetingSettingsRsp rsp) {
        tmMeetingSettings = rsp;
    }

    /** Whether the settings are of the free (basic) edition: no edition given, or version type 0 (1 professional, 2 its trial). */
    public boolean isFreeMeetingVersion(TencentMeetingProtocol.GetTmMeetingSettingsRsp rsp) {
        return rsp == null || rsp.businessVersionInfo == null || rsp.businessVersionInfo.versionType == 0;
    }

    /** Uploads the members of a meeting card to the meeting server. */
    public void UploadMeetingCardInfo(TencentMeetingProtocol.UploadMeetingCardMemberReq req, boolean isHost, IUploadMeetingCardInfoCallback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, "no meeting server", null);
        }
    }

    /** Asks the meeting server for a message's meeting card. */
    public void GetMeetingCardInfo(TencentMeetingProtocol.GetMeetingCardMemberReq req, Message message, IGetMeetingCardInfoCallback callback, boolean forceUpdate) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, "no meeting server", null);
        }
    }

    public Promise<TencentMeetingProtocol.CheckTxhyMeetingRsp, CgiError, Void> CheckMeetingRing(TencentMeetingProtocol.CheckTxhyMeetingReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.TxhyMeetingRingActionRsp, CgiError, Void> ReportMeetingRingAction(TencentMeetingProtocol.TxhyMeetingRingActionReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.TmMeetingRecordItem, CgiError, Void> GetMeetingDetail(long meetingId, String meetingCode) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.MeetingQueryRSP, CgiError, Void> SearchMeeting(TencentMeetingProtocol.MeetingQueryReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.TxhyAtUserCodeGrantRsp, CgiError, Void> AtUserCodeGrant(TencentMeetingProtocol.TxhyAtUserCodeGrantReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.SendFastMeetingCardRsp, CgiError, Void> SendFastMeetingCard(TencentMeetingProtocol.SendFastMeetingCardReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.GetMeetingCardMemberRsp, CgiError, Void> FetchMsgMeetingStatus2(
            TencentMeetingProtocol.TxhyCardMeetingInfo meetingInfo, Message message, int forceUpdateScene) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.TxhyGetSelectedUserTicketRsp, CgiError, Void> SelectedUsers(TencentMeetingProtocol.TxhyGetSelectedUserTicketReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.TxhyGetSelectedUserTicketRsp, CgiError, Void> SelectedUsersInPstnSence(TencentMeetingProtocol.TxhyGetSelectedUserTicketReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.GetInviteInfoRsp, CgiError, Void> GetMeetingIdByInviteCode(TencentMeetingProtocol.GetInviteInfoReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.GetTxhyMeetingShareInfoRsp, CgiError, Void> GetMeetingShareInfo(TencentMeetingProtocol.GetTxhyMeetingShareInfoReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.GetTmMeetingRecordListRsp, CgiError, Void> GetTmMeetingRecordList(TencentMeetingProtocol.GetTmMeetingRecordListReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.BatchGetTxhyMeetingDetailRsp, CgiError, Void> BatchFetchGetTxhyMeetingDetail(TencentMeetingProtocol.BatchGetTxhyMeetingDetailReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.TmMeetingJoinCheckRsp, CgiError, Void> CheckMeetingJoin(TencentMeetingProtocol.TmMeetingJoinCheckReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.GetTxhyFutureMeetingRecordListRsp, CgiError, Void> FetchTxhyFutureMeetingRecordList(
            TencentMeetingProtocol.GetTxhyFutureMeetingRecordListReq req) {
        return noServer();
    }

    /** The coming meetings as last fetched: the server never answered here, so the list is empty. */
    public Promise<TencentMeetingProtocol.GetTxhyFutureMeetingRecordListRsp, CgiError, Void> GetFutureMeetingRecordListCache() {
        return new DeferredObject<TencentMeetingProtocol.GetTxhyFutureMeetingRecordListRsp, CgiError, Void>()
                .resolve(new TencentMeetingProtocol.GetTxhyFutureMeetingRecordListRsp()).promise();
    }

    public Promise<TencentMeetingProtocol.GetTxhyHistoryMeetingRecordListRsp, CgiError, Void> FetchTxhyHistoryMeetingRecordList(
            TencentMeetingProtocol.GetTxhyHistoryMeetingRecordListReq req) {
        return noServer();
    }

    public Promise<TencentMeetingProtocol.GetTxhyOpenidVidRsp, CgiError, Void> GetVidByOpenId(TencentMeetingProtocol.GetTxhyOpenidVidReq req) {
        return noServer();
    }

    public void addObserver(IMeetingPluginServiceObserver observer) {
        if (observer != null) {
            observers.addIfAbsent(observer);
        }
    }

    public void removeObserver(IMeetingPluginServiceObserver observer) {
        observers.remove(observer);
    }

    /** A meeting card shows the first-entry guide until the user has confirmed it once (MeetingManager.markEnterMeetingGuideShow). */
    public boolean ShowEnterMeetingGuideWithExtraMeetingMsg(WwMessage.ExtraMeetingMsg msg) {
        return msg != null && !ConfigStore.getInstance().getDefaultConfig().getBoolean(MeetingManager.KEY_ENTER_MEETING_GUIDE_SHOWN, false);
    }

    /** Cancels a meeting (an empty sub-meeting id: every occurrence); the answer is a CancleTmMeetingResp, the error a CgiError. */
    public Promise<Object, Object, Object> CancleTmMeeting(TencentMeetingProtocol.CancleTmMeetingReq req) {
        return noServerAnswer();
    }

    /** Deletes a meeting from the user's list; the answer is a DeleteTmMeetingResp, the error a CgiError. */
    public Promise<Object, Object, Object> DeleteTmMeeting(TencentMeetingProtocol.DeleteTmMeetingReq req) {
        return noServerAnswer();
    }

    /** Answers a request to record a meeting (op 1: agree); the answer is a SetMeetingRecordApplyResultRsp. */
    public Promise<Object, Object, Object> OperateMeetingRecordApply(TencentMeetingProtocol.SetMeetingRecordApplyResultReq req, Message message) {
        return noServerAnswer();
    }

    /** Asks how a request to record a meeting was answered; the message's observers hear the state it comes back with. */
    public Promise<Object, Object, Object> FetchMeetingRecordApplyResult(TencentMeetingProtocol.GetMeetingRecordApprovalResultReq req, Message message) {
        return noServerAnswer();
    }

    /** Tells the server the user has read the meeting's conversation up to the given notice. */
    public void MarkMeetingConversationRead(long readId, long conversationId) {
    }

    private static Promise<Object, Object, Object> noServerAnswer() {
        return new DeferredObject<Object, Object, Object>().reject(CgiError.makeReturn(ERROR_NO_SERVER, "no meeting server")).promise();
    }

    private static <T> Promise<T, CgiError, Void> noServer() {
        return new DeferredObject<T, CgiError, Void>().reject(CgiError.makeReturn(ERROR_NO_SERVER, "no meeting server")).promise();
    }
}
