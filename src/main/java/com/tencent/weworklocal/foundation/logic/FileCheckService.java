/*
 * Thin Java front for a native file-check service reached through a handle. Requests and file
 * statuses are converted to protobuf-nano bytes, and results come back as ints, booleans or
 * callbacks. Most methods go through Check.ensureInMainThread first, but getCheckResultCodeByInfo
 * and isMessageForward do not. isMessageForward is the only check decided entirely in Java.
 */
package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.api.callback.IFtnProgressCallback;
import com.tencent.wework.foundation.model.pb.Crtxcgi;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IFileCheckStateCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import java.util.List;

public class FileCheckService extends NativeHandleHolder {
    public FileCheckService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /**
     * Takes the same msgDbId and md5 pair that queryFileCheckResult and updateFileCheckPass use.
     */
    public void abortFileCheck(long msgDbId, String md5) {
        Check.ensureInMainThread();
        nativeAbortFileCheck(mNativeHandle,msgDbId,md5);
    }

    /**
     * req is serialized before the call; progress and the final state come back through the two
     * callbacks.
     */
    public void doFileCheck(Crtxcgi.FileCheckChainsReq req, IFtnProgressCallback progressCallback, IFileCheckStateCallback callback) {
        Check.ensureInMainThread();
        nativeDoFileCheckChains(mNativeHandle,MessageNano.toByteArray(req),progressCallback,callback);
    }

    /**
     * Wraps the single status in a one-element array so it can share the native list call with
     * getCheckResultCodeByList.
     */
    public int getCheckResultCodeByInfo(Crtxcgi.CheckFileStatus fileStatus) {
        byte[][] fileStatusArrayBytes = new byte[1][];
        fileStatusArrayBytes[0] = MessageNano.toByteArray(fileStatus);
        return nativeGetCheckResultCodeByList(mNativeHandle, fileStatusArrayBytes);
    }

    public int getCheckResultCodeByList(List<Crtxcgi.CheckFileStatus> fileStatusList) {
        Check.ensureInMainThread();
        byte[][] fileStatusArrayBytes;
        // Null and empty lists both become a zero-length array, so native code never receives null
        // from here.
        if (null == fileStatusList || fileStatusList.isEmpty()) {
            fileStatusArrayBytes = new byte[0][];
        } else {
            int size = fileStatusList.size();
            fileStatusArrayBytes = new byte[size][];
            // Each status is serialized on its own, and the array keeps the list's order.
            for (int i = 0; i < size; i++) {
                fileStatusArrayBytes[i] = MessageNano.toByteArray(fileStatusList.get(i));
            }
        }

        return nativeGetCheckResultCodeByList(mNativeHandle, fileStatusArrayBytes);
    }



    public int getFileCheckType(boolean isGroupMsg,boolean isExtendGroup) {
        Check.ensureInMainThread();
        return nativeGetFileCheckType(mNativeHandle,isGroupMsg,isExtendGroup);
    }

    /**
     * Answered in Java with no native call: true only for the codes 4, 36 and 671, false for any
     * other value.
     */
    public boolean isMessageForward(int messageType) {
        return 4 == messageType || 36 == messageType || 671 == messageType;
    }


    public boolean isMessageNeedCheck(int messageType) {
        Check.ensureInMainThread();
        return nativeIsMessageNeedCheck(mNativeHandle,messageType);
    }

    public boolean isOpenFileCheck() {
        Check.ensureInMainThread();
        return nativeIsOpenFileCheck(mNativeHandle);
    }

    public void queryFileCheckResult(long msgDbId, String md5,IFileCheckStateCallback callback) {
        Check.ensureInMainThread();
        nativeQueryFileCheckResult(mNativeHandle,msgDbId,md5,callback);
    }

    public void updateFileCheckPass(long msgDbId, String md5, ICommonResultCallback callback) {
        Check.ensureInMainThread();
        nativeUpdateFileCheckPass(mNativeHandle,msgDbId,md5,callback);
    }


    /**
     * Unlike EmergencyService.getService, nothing here catches failures along the lookup chain, so
     * a missing profile or manager reaches the caller as an exception.
     */
    public static FileCheckService getService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetFileCheckService();
    }

    private native void nativeAbortFileCheck(long nativeHandle, long key,String md5);

    private native void nativeDoFileCheckChains(long nativeHandle,byte[] data,IFtnProgressCallback progressCallback,IFileCheckStateCallback callback);

    private native int nativeGetCheckResultCodeByList(long nativeHandle,byte[][] fileStatusArrayBytes);

    private native int nativeGetFileCheckType(long nativeHandle, boolean isGroupMsg, boolean isExtendGroup);

    private native boolean nativeIsMessageNeedCheck(long nativeHandle, int messageType);

    private native boolean nativeIsOpenFileCheck(long nativeHandle);

    private native void nativeQueryFileCheckResult(long nativeHandle, long key,String md5,IFileCheckStateCallback callback);

    private native void nativeUpdateFileCheckPass(long nativeHandle, long key,String md5,ICommonResultCallback callback);

}
