/*
 * Connects emergency-message features to a native service addressed by a handle, mostly passing
 * callbacks straight through after Check.ensureInMainThread. Requests and replies travel as
 * protobuf-nano bytes: outgoing messages are serialized with MessageNano.toByteArray, and the
 * detail, list and cached-list results are parsed here so callers receive typed messages.
 * getService looks up the current profile's instance and returns null instead of throwing.
 */
package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.weworklocal.foundation.callback.ICommonCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.IEmergencyFetchMessageListlCallback;
import com.tencent.weworklocal.foundation.callback.IEmergencyGetNotificationAvailableCallBack;
import com.tencent.weworklocal.foundation.callback.IEmergencyGetSendRangeCallback;
import com.tencent.weworklocal.foundation.callback.IEmergencyIsUserInSendRangeCallBack;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.pb.EmergencyCgi;
import com.tencent.weworklocal.foundation.model.pb.WwEmergency;

import unnamed.Logger2;

public class EmergencyService extends NativeHandleHolder {

    public final static String TAG = "EmergencyService";

    /**
     * Any Throwable along the lookup chain, such as a missing current profile, is logged and
     * becomes a null result, so callers must check for null.
     */
    public static EmergencyService getService(){
        EmergencyService emergencyService = null;
        try {
            emergencyService = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().getEmergencyService();
        } catch (Throwable th){
            Logger2.E(TAG, "ReadConfirmService.getService", th);
        }
        return emergencyService;
    }

    /**
     * The handle comes from whoever builds the service and is passed to every native call.
     */
    public EmergencyService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /**
     * Values for the type argument of FetchMessageList and GetCacheMessageList.
     */
    public final static int MESSAGE_LIST_RECV = 0;//收到的消息列表
    public final static int MESSAGE_LIST_SENT = 1;//发送的消息列表


    public interface IFetchMessageDetailCallback {
        void onResult(int result, boolean hasMore, WwEmergency.EmergencyMsg msg, WwEmergency.UserStatus[] userStatus);
    }


    /**
     * xid: 消息的ID
     * callback: 回调函数, byte[]是 EmergencyMsg + totalcnt + unreadnums + UserStatus列表 的序列化数据
     */
    public void FetchMessageDetail(String xid, long totalcnt, final IFetchMessageDetailCallback callback) {
        nativeFetchMessageDetail(mNativeHandle, xid, totalcnt, new ICommonCallback(){
            @Override
            public void call(int result, long hasMore, long errMsgId, byte[] data){
                // hasMore arrives as a long and counts as true only when it equals 1; any other
                // value, such as 2, gives false.
                boolean mh = (hasMore==1);
                //方便上层回调，在这里就转换好
                WwEmergency.EmergencyMsg msg;
                WwEmergency.UserStatus[] userlist;
                try {
                    EmergencyCgi.GetUrgentMsgRsp rsp = EmergencyCgi.GetUrgentMsgRsp.parseFrom(data);
                    msg = rsp.msg;
                    // The response's totalcnt and unreadnums are copied onto msg, so the callback
                    // needs only the message and the user list.
                    msg.totalcnt = rsp.totalcnt;
                    msg.unreadnums = rsp.unreadnums;
                    userlist = rsp.userlist;
                } catch (Throwable th){
                    Logger2.Z(TAG, "FetchMessageDetail callback parseFrom errcode?" , result, th.getMessage());
                    callback.onResult(1, mh, new WwEmergency.EmergencyMsg(), new WwEmergency.UserStatus[0]);
                    return;
                }
                callback.onResult(result, mh, msg, userlist);

            }
        });

    }

    /**
     *  type: 0是给我发的 1是我发出的
     *  */
    public void FetchMessageList(int type, WwEmergency.EmergencyMsg lastMsg, long pushTime, final IEmergencyFetchMessageListListener listener) {
        Check.ensureInMainThread();
        byte[] lastMsgBuffer = null;
        // A null lastMsg sends a null buffer to native code.
        if (lastMsg != null) {
            lastMsgBuffer = MessageNano.toByteArray(lastMsg);
        }
        // A null listener ends the call before native code is reached, so nothing is fetched.
        if (listener == null) {
            return;
        }
        nativeFetchMessageList(mNativeHandle, type, lastMsgBuffer, pushTime, (result, hasMore, data) -> {
            WwEmergency.EmergencyMsgPbList msgPbList = null;
            try{
                // If the bytes do not parse, the listener still gets the native result and
                // hasMore, but the message array is null.
                msgPbList = WwEmergency.EmergencyMsgPbList.parseFrom(data);
            }
            catch (InvalidProtocolBufferNanoException e){
                msgPbList = null;
            }
            listener.onResult(result, hasMore, msgPbList != null ? msgPbList.messages : null);
        });
    }

    public void FetchSendRange(final IEmergencyGetSendRangeCallback callback) {
        Check.ensureInMainThread();
        nativeFetchSendRange(mNativeHandle, callback);
    }

    public WwEmergency.EmergencyMsgPbList GetCacheMessageList(int type) {
        Check.ensureInMainThread();
        byte[] data = nativeGetCacheMessageList(mNativeHandle, type);
        // Missing data, empty data and unparseable data all return null, so callers cannot tell
        // these cases apart.
        if (data == null ||data.length == 0) {
            return null;
        }
        try {
            return WwEmergency.EmergencyMsgPbList.parseFrom(data);
        }
        catch (InvalidProtocolBufferNanoException e) {
            return null;
        }
    }

    public void GetCacheSendRange(final IEmergencyGetSendRangeCallback callback) {
        Check.ensureInMainThread();
        nativeGetCacheSendRange(mNativeHandle, callback);
    }
    public boolean CanSendMessage() {
        Check.ensureInMainThread();
        return nativeCanSendMessage(mNativeHandle);
    }
    public void GetNotificationAvailable(final IEmergencyGetNotificationAvailableCallBack callBack) {
        Check.ensureInMainThread();
        nativeGetNotificationAvailable(mNativeHandle, callBack);
    }
    public void IsUserInSendRange(User user, final IEmergencyIsUserInSendRangeCallBack callBack) {
        Check.ensureInMainThread();
        nativeIsUserInSendRange(mNativeHandle, user, callBack);
    }
    public void MarkMessageRead(String msgId, ISuccessCallback callBack) {
        Check.ensureInMainThread();
        nativeMarkMessageRead(mNativeHandle, msgId, callBack);
    }
    public void RemindReceiver(String msgId, ICommonStringCallback callBack) {
        Check.ensureInMainThread();
        nativeRemindReceiver(mNativeHandle, msgId, callBack);
    }
    public void SendMessage(byte[] message, byte[] uniqueId, ICommonResultDataISBsCallback callBack) {
        Check.ensureInMainThread();
        // message and uniqueId go to native code exactly as given, so the caller must serialize
        // them first.
        nativeSendMessage(mNativeHandle, message, uniqueId, callBack);
    }


    /**
     * Only zeroes the stored handle; this method makes no native call.
     */
    @Override
    public void finalize() {
        mNativeHandle = 0;
    }

    public native void nativeFetchMessageList(long nativeHandle, int type, byte[] lastFetchedMessage, long pushTime, IEmergencyFetchMessageListlCallback callback);

    public native void nativeFetchSendRange(long nativeHandle, IEmergencyGetSendRangeCallback callback);

    public native byte[] nativeGetCacheMessageList(long nativeHandle, int type);

    public native void nativeGetCacheSendRange(long nativeHandle, IEmergencyGetSendRangeCallback callBack);

    public native boolean nativeCanSendMessage(long nativeHandle);

    public native void nativeGetNotificationAvailable(long nativeHandle, IEmergencyGetNotificationAvailableCallBack callBack);

    public native void nativeMarkMessageRead(long nativeHandle, String urgentMsgStringId, ISuccessCallback callBack);

    public native void nativeRemindReceiver(long nativeHandle, String urgentMsgStringId, ICommonStringCallback callBack);

    public native void nativeIsUserInSendRange(long nativeHandle, User user, IEmergencyIsUserInSendRangeCallBack callBack);

    public native void nativeSendMessage(long nativeHandle, byte[] message, byte[] uniqueId, ICommonResultDataISBsCallback callBack);

    public native void nativeFetchMessageDetail(long nativeHandle, String xid, long totalcnt, ICommonCallback callback);

    public interface IEmergencyFetchMessageListListener {
        /**
         * msgArray is null when the native bytes fail to parse.
         */
        void onResult(int result, boolean hasMore, WwEmergency.EmergencyMsg[] msgArray);
    }

}
