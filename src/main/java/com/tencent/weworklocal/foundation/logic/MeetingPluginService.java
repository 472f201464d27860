/*
 * Bridges meeting requests between Java and a native meeting core. Calls into native code go
 * through instance methods that carry the handle given at construction. Calls out of native code
 * go through the static nested delegate, which finds the wework meeting plugin service on the
 * current profile and forwards to it. Responses travel as protobuf-nano byte arrays: they are
 * parsed into TencentMeetingProtocol messages on the way in and serialized with
 * MessageNano.toByteArray on the way out. Each result goes back through the callback object
 * supplied with the request.
 */
package com.tencent.weworklocal.foundation.logic;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.foundation.common.exported;
import com.tencent.wework.foundation.generateCallback.Common_string_arrayB_Callback;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.callback.ICommonCallback;

import org.jdeferred.FailCallback;

import unnamed.Logger;

public class MeetingPluginService extends NativeHandleHolder {
    public static final String TAG = "LocalMeetingPluginService";
    /**
     * Passed as the first argument of every native call; it stays 0 until the constructor stores
     * the native side's value.
     */
    public long mNativeHandle = 0L;

    @MainThread
    @Nullable
    @exported
    public static MeetingPluginService getService() {
        // Walks application, profile manager, current profile and service manager. Any Throwable
        // along that chain yields null, so callers must handle a null service.
        try {
            return Application.getInstance().GetProfileManager()
                    .GetCurrentProfile().getServiceManager().getMeetingPluginService();
        } catch (Throwable e) {
            return null;
        }
    }

    /** Meetings with news the user has not seen (the meeting entry's red point). */
    public int GetMeetingUnreadCount() {
        return nativeGetMeetingUnreadCount(this.mNativeHandle);
    }

    public native int nativeGetMeetingUnreadCount(long handle);

    public MeetingPluginService(long handle) {
        this.mNativeHandle = handle;
    }

    public void CreateFastMeeting(final Conversation conversation, final String vInviteMemInfo, final int meetingType, final com.tencent.wework.foundation.logic.MeetingPluginService.CreateFastMeetingCallback callback) {
        // The native side answers through this anonymous callback with an error code, a message
        // and a serialized CreateTxhyMeetingResp.
        nativeCreateFastMeeting(this.mNativeHandle, conversation, vInviteMemInfo, meetingType, new Common_string_arrayB_Callback() {
            @Override
            public void onResult(int error_code, String error_msg, byte[] resp_data) {
                TencentMeetingProtocol.CreateTxhyMeetingResp rspProtocol = null;
                // If parsing throws, rspProtocol stays null and the caller's callback still runs
                // with the native code and message. Receivers must therefore accept a null
                // response.
                try {
                    rspProtocol = TencentMeetingProtocol.CreateTxhyMeetingResp.parseFrom(resp_data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only whether a response was parsed is logged, not its contents.
                Logger.info(TAG,
                        "[CreateFastMeeting]", " errorCode: " + error_code,
                        "errorMsg:" + error_msg,
                        "resp:" + (rspProtocol != null)
                );
                callback.onResult(error_code, error_msg, rspProtocol);
            }
        });
    }

    /**
     * Hands a message being sent to the meeting core, which adds the meeting card of a meeting it
     * names; the answer's data is the message with the card (WwMessage.Message bytes).
     */
    /** The card of a meeting, for a chat message: the cloud side's meeting service asks its server. */
    public org.jdeferred.Promise<TencentMeetingProtocol.GetTmMeetingCardRsp, CgiError, Void> GetMeetingMsg(TencentMeetingProtocol.GetTmMeetingCardReq req) {
        return com.tencent.wework.foundation.logic.MeetingPluginService.getService().GetMeetingMsg(req);
    }

    /** A meeting's record by its key, as one allowed to see it: the cloud side's meeting service asks its server. */
    public org.jdeferred.Promise<TencentMeetingProtocol.TmMeetingRecordItem, CgiError, Void> GetMeetingDetailWithAuth(TencentMeetingProtocol.KeyItem key) {
        return com.tencent.wework.foundation.logic.MeetingPluginService.getService().GetMeetingDetailWithAuth(key);
    }

    public void OnMsgEditSendToServer(Message message, ICommonCallback callback) {
        nativeOnMsgEditSendToServer(this.mNativeHandle, message, callback);
    }

    public native void nativeOnMsgEditSendToServer(long handle, Message message, ICommonCallback callback);

    public native void nativeCreateFastMeeting(long handle, Conversation conversation, String inviteMemberInfo, int meetingType, Common_string_arrayB_Callback callback);

    // Entry points called from native code; they forward to the wework meeting plugin service.
    public static class SaasMeetingPluginServiceInternalDelegate
    {
        /**
         * Private constructor: the delegate exposes only static entry points.
         */
        private SaasMeetingPluginServiceInternalDelegate()
        {
        }

        public static long GetCurrentVid()
        {
            // Returns 0 when nobody is logged in or when the profile lookup throws. Otherwise it
            // returns the uin of the current profile's user.
            long vid = 0;
            if (WwUtil.isLogined())
            {
                try
                {
                    vid = unnamed.CurrentUserHelper.getCurrentVid();
                    return vid;
                }
                catch (Throwable e)
                {
                    Logger.error(TAG, "[SaasMeetingPluginServiceInternalDelegate]", " GetCurrentVid: ", e.getMessage());
                    return vid;
                }
            }
            return vid;
        }

        public static void CreateMeeting(byte[] req_data, final CommonNativeCallback callback)
        {
            try
            {
                // A parse error, or a null service from getService, lands in the catch below. That
                // catch only logs, so the native callback is never invoked for that request.
                TencentMeetingProtocol.CreateTxhyMeetingReq reqProtocol = TencentMeetingProtocol.CreateTxhyMeetingReq.parseFrom(req_data);
                com.tencent.wework.foundation.logic.MeetingPluginService.getService().CreateMeeting(reqProtocol)
                        .then(resp -> {
                            // Success is reported as code 0 with the response re-serialized to
                            // bytes.
                            callback.callBack(0, MessageNano.toByteArray(resp));
                        })
                .fail(new FailCallback<CgiError>()
                {
                    @Override
                    public void onFail(CgiError cgiError)
                    {
                        Logger.error(TAG, "[SaasMeetingPluginServiceInternalDelegate]", "CreateMeeting failed ", cgiError.errcode, cgiError.errmsg);
                        // The message is encoded with the platform default charset. An empty
                        // message sends null instead: errcode 5 with errmsg "" becomes callBack(5,
                        // null).
                        byte[] errmsg = !cgiError.errmsg.isEmpty() ?
                                cgiError.errmsg.getBytes() : null;
                        callback.callBack(cgiError.errcode, errmsg);
                    }
                });
            }
            catch (Exception e)
            {
                Logger.error(TAG, "[SaasMeetingPluginServiceInternalDelegate]", "CreateMeeting exception ", e.getMessage());
            }
        }

        public static void CheckTxhyCanBookOrAdd(byte[] req_data, final CommonNativeCallback callback)
        {
            try
            {
                // A null or zero-length request becomes a default, empty CheckTxhyCanBookOrAddReq
                // rather than being parsed.
                TencentMeetingProtocol.CheckTxhyCanBookOrAddReq reqProtocol = (req_data == null || req_data.length == 0) ?
                        new TencentMeetingProtocol.CheckTxhyCanBookOrAddReq() : TencentMeetingProtocol.CheckTxhyCanBookOrAddReq.parseFrom(req_data);
                com.tencent.wework.foundation.logic.MeetingPluginService.getService().CheckTxhyCanBookOrAdd(reqProtocol).then(resp -> {
                    callback.callBack(0, MessageNano.toByteArray(resp));
                }).fail(new FailCallback<CgiError>()
                {
                    @Override
                    public void onFail(CgiError cgiError)
                    {
                        Logger.error(TAG, "[SaasMeetingPluginServiceInternalDelegate]", "CheckTxhyCanBookOrAdd failed ", cgiError.errcode, cgiError.errmsg);
                        // Unlike CreateMeeting, a failure reports only the error code and always
                        // sends a null payload.
                        callback.callBack(cgiError.errcode, null);
                    }
                });
            }
            catch (Exception e)
            {
                Logger.error(TAG, "[SaasMeetingPluginServiceInternalDelegate]", "CheckTxhyCanBookOrAdd exception ", e.getMessage());
            }
        }

        public static void SaveMeetingCardRsp(byte[] data, Message msg, boolean update_cgi_time, boolean do_update) {
            try {
                TencentMeetingProtocol.GetMeetingCardMemberRsp resp = TencentMeetingProtocol.GetMeetingCardMemberRsp.parseFrom(data);
                // The local Message's info is copied into a new wework Message. A null msg passes
                // null through, and both flags are forwarded unchanged.
                com.tencent.wework.foundation.model.Message temp_msg = null;
                if (msg != null) {
                    temp_msg = com.tencent.wework.foundation.model.Message.NewMessage();
                    temp_msg.setInfo(msg.getInfo());
                }
                com.tencent.wework.foundation.logic.MeetingPluginService.getService().SaveMeetingCardRsp(resp, temp_msg, update_cgi_time, do_update);
            } catch (Exception e) {
                Logger.error(TAG, "[SaasMeetingPluginServiceInternalDelegate]", "SaveMeetingCardRsp exception ", e.getMessage());
            }
        }

        public static void UpdateLastFastCardPtr(String b) {
            // There is no try block here, so any exception, including one from a null service,
            // propagates back to the native caller.
            com.tencent.wework.foundation.logic.MeetingPluginService.getService().UpdateLastFastCardPtr(b);
        }
    }
}
