/*
 * Wraps a native message-encryption module. The process-wide switches are static and need no
 * handle. Per-instance operations cover checking whether a message is encrypted, decrypting files,
 * SDK verification, captcha send and verify, and re-encrypting message lists for another session.
 * Each per-instance call passes the stored native handle, and asynchronous results come back
 * through the callback objects. Most calls are followed by a debug log entry.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.callback.CaptchaCallback;
import com.tencent.weworklocal.foundation.callback.CryptMessageVctListCallback;
import com.tencent.weworklocal.foundation.callback.DecryptFileCallback;
import com.tencent.weworklocal.foundation.callback.GetSdkVerifyInfoCallback;
import com.tencent.weworklocal.foundation.callback.SendCaptchaCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.AppLogger;

public class MessageEncryptService extends NativeHandleHolder {
    public static final String TAG = "MessageEncryptService";

    /**
     * Static native switches change global encryption behaviour without any handle, so they work
     * before an instance exists.
     */
    public static native void nativeSetEncryptLocalSwitch(boolean isEnable, boolean isForce);

    public static native void nativeSetForceThirdEncryptFalied(boolean isFailed);

    public MessageEncryptService(long handle) {
        // Construction fails through Check.checkTrue on a zero handle, because every instance
        // method hands mNativeHandle straight to native code.
        Check.checkTrue(handle != 0, "");
        this.mNativeHandle = handle;
    }

    public static void setEncryptLocalSwitch(boolean isEnable, boolean isForce) {
        nativeSetEncryptLocalSwitch(isEnable, isForce);
    }

    public static void setForceThirdEncryptFalied(boolean isFailed) {
        nativeSetForceThirdEncryptFalied(isFailed);
    }

    public boolean isNativeMessageEncrypt(Message msg) {
        return nativeIsMessageEncrypt(mNativeHandle, msg);
    }

    public boolean IsEncryptEnable() {
        // Like nativeGetFavSessionId, this native call takes no handle, so its result does not
        // depend on this instance.
        boolean ret = nativeIsEncryptEnable();
        AppLogger.d(TAG, "IsEncryptEnable ret: ", ret);
        return ret;
    }

    public byte[] GetFavSessionId() {
        return nativeGetFavSessionId();
    }

    public void DecryptFile(byte[] skey, String fromVid, byte[] encryptField2, byte[] encryptData, int fileType, DecryptFileCallback callback) {
        // ifEncrypt is always false here, and the result arrives only through the callback. The
        // log line runs after the native call returns and records fromVid under the label
        // filePath.
        nativeDecryptFile(mNativeHandle, skey, fromVid, encryptField2, encryptData, fileType, false, callback);
        AppLogger.d(TAG, "DecryptFile handle: ",mNativeHandle, " filePath: ", fromVid);
    }

    public void getSdkVerifyInfo(GetSdkVerifyInfoCallback callback) {
        // Asynchronous: the verify info is delivered to the callback. The same log prefix is used
        // across the verification, captcha and transform methods.
        nativeGetSdkVerifyInfo(mNativeHandle, callback);
        AppLogger.d(TAG, "NOTIFICATION_THIRD_ENCRYPT_SDK_VERIFY getSdkVerifyInfo handle: ", mNativeHandle);
    }

    public boolean shouldShowVerifyPage() {
        boolean ret = nativeShouldShowVerifyPage(mNativeHandle);
        AppLogger.d(TAG, "NOTIFICATION_THIRD_ENCRYPT_SDK_VERIFY shouldShowVerifyPage ", ret);
        return ret;
    }

    public void SendCaptcha(SendCaptchaCallback callback) {
        nativeSendCaptcha(mNativeHandle, callback);
        AppLogger.d(TAG, "NOTIFICATION_THIRD_ENCRYPT_SDK_VERIFY SendCaptcha handle: ", mNativeHandle);
    }

    public void VerifyCaptcha(String vcode, CaptchaCallback callback) {
        // The captcha entered is written to the debug log in plain text.
        nativeVerifyCaptcha(this.mNativeHandle, vcode, callback);
        AppLogger.d(TAG, "NOTIFICATION_THIRD_ENCRYPT_SDK_VERIFY VerifyCaptcha handle: ", mNativeHandle, " captcha: ", vcode);
    }

    public void transformThirdKeyMessageVctList(long sessionId,
                                                Message[] messages, byte[] sessionIdBytes,
                                                CryptMessageVctListCallback callback) {
        // The messages are re-encrypted for the session given in sessionIdBytes, and the result
        // list is returned through the callback.
        nativeTransformThirdKeyMessageVctList(this.mNativeHandle, sessionId,
                messages, sessionIdBytes, callback);
        // The target session id is logged twice: once as the raw array and once converted by
        // WwUtil.bytesToString.
        AppLogger.d(TAG, "NOTIFICATION_THIRD_ENCRYPT_SDK_VERIFY nativeTransformThirdKeyMessageVctList handle: ",
                mNativeHandle, sessionId, " to_session_id: ", sessionIdBytes, WwUtil.bytesToString(sessionIdBytes));
    }

    @Override
    public void finalize() {
        // Only the Java-side handle is cleared, with no native call. Any method invoked afterwards
        // would pass 0 to native code.
        this.mNativeHandle = 0;
    }

    private native boolean nativeIsMessageEncrypt(long handle, Message message);

    public native byte[] nativeGetFavSessionId();

    public native boolean nativeIsEncryptEnable();

    public native void nativeDecryptFile(long nativeHandle, byte[] skey, String fromVid, byte[] encryptField2, byte[] encryptData, int fileType, boolean ifEncrypt, DecryptFileCallback callback);

    public native void nativeGetSdkVerifyInfo(long nativeHandle, GetSdkVerifyInfoCallback callback);

    public native boolean nativeShouldShowVerifyPage(long nativeHandle);

    public native void nativeSendCaptcha(long nativeHandle, SendCaptchaCallback callback);

    public native void nativeVerifyCaptcha(long nativeHandle, String vcode, CaptchaCallback callback);

    public native void nativeTransformThirdKeyMessageVctList(long nativeHandle, long sessionId, Message[] messages,
        byte[] toSessionId, CryptMessageVctListCallback callback);
}
