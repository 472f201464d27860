package com.tencent.wework.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.foundation.model.Message;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

/**
 * The cloud (SaaS) side's meeting plugin service, which the local core's meeting requests are handed
 * on to. Creating a meeting or checking whether one may be booked asks the meeting server, which is
 * not here: those requests fail. The meeting cards the core saves and its last quick-meeting card are
 * kept in memory.
 */
public class MeetingPluginService {
    /** No meeting server answers here. */
    public static final int ERROR_NO_SERVER = -1;

    private static final MeetingPluginService sService = new MeetingPluginService();

    private TencentMeetingProtocol.GetMeetingCardMemberRsp lastMeetingCard;
    private String lastFastCardPtr = "";
    private TencentMeetingProtocol.GetTmMeetingSettingsRsp tmMeetingSettings;
    private TencentMeetingProtocol.CheckTxhyCanBookOrAddRsp bookPermitRsp;

    /** Told how asking for the user's meeting settings went, with the settings when it did. */
    public interface GetTmMeetingSettingsCallback {
        void onResult(int errorCode, String errorMsg, TencentMeetingProtocol.GetTmMeetingSettingsRsp rsp);
    }

    /** Told how creating a quick meeting went, with the created meeting when it was. */
    public interface CreateFastMeetingCallback {
        void onResult(int errorCode, String errorMsg, TencentMeetingProtocol.CreateTxhyMeetingResp resp);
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
    public Promise<MessageNano, CgiError, Void> ModifyMeetingWithCmd(TencentMeetingProtocol.ModifyTxhyMeetingReq req) {
        return new DeferredObject<MessageNano, CgiError, Void>()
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
}
