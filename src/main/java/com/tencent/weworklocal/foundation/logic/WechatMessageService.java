package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IProgressCallback;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The native core's service of WeChat messages' files: downloads a file of a WeChat message (its serialized
 * WwWechat.DownloadParam) and stops one by its url. getService() gives the current profile's.
 */
public class WechatMessageService extends NativeHandleHolder {

    public WechatMessageService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static WechatMessageService getService() {
        return Profile.getInstance().getServiceManager().GetWechatMessageService();
    }

    public void DownloadFileForSaas(byte[] param, IProgressCallback progressCallback, ICommonResultCallback callback) {
        nativeDownloadFileForSaas(mNativeHandle, param, progressCallback, callback);
    }

    public void StopDownloadForSaas(String url) {
        nativeStopDownloadForSaas(mNativeHandle, url);
    }

    private native void nativeDownloadFileForSaas(long handle, byte[] param, IProgressCallback progressCallback,
            ICommonResultCallback callback);

    private native void nativeStopDownloadForSaas(long handle, String url);
}
