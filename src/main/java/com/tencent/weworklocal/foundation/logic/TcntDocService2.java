package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.Tcntdoc;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The native core's online document service: document urls and feature switches. getService() gives the current profile's.
 */
public class TcntDocService2 extends NativeHandleHolder {

    public TcntDocService2(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static TcntDocService2 getService() {
        return Profile.getInstance().getServiceManager().GetTcntDocService2();
    }

    public String GetUrlReplaceOldDomain(String url) {
        return nativeGetUrlReplaceOldDomain(mNativeHandle, url);
    }

    public boolean is280TxDocEnabled() {
        return nativeIs280TxDocEnabled(mNativeHandle);
    }

    public String GetDocAppName() {
        return nativeGetDocAppName(mNativeHandle);
    }

    public boolean IsTencentOfficeEnabled() {
        return nativeIsTencentOfficeEnabled(mNativeHandle);
    }

    public int GetTencentOfficeTypeByUrl(String url) {
        return nativeGetTencentOfficeTypeByUrl(mNativeHandle, url);
    }

    public Tcntdoc.QQDocItem GetDocItemFromFileItem(QyDiskProto.FileItem fileItem) {
        return nativeGetDocItemFromFileItem(mNativeHandle, fileItem);
    }

    public void getShareCodeInfo(Tcntdoc.GetShareCodeInfoReq req, ICommonResultDataCallback callback) {
        nativeGetShareCodeInfo(mNativeHandle, req, callback);
    }

    private native String nativeGetUrlReplaceOldDomain(long handle, String url);

    private native Tcntdoc.QQDocItem nativeGetDocItemFromFileItem(long handle, QyDiskProto.FileItem fileItem);

    private native void nativeGetShareCodeInfo(long handle, Tcntdoc.GetShareCodeInfoReq req, ICommonResultDataCallback callback);

    private native String nativeGetDocAppName(long handle);

    private native boolean nativeIsTencentOfficeEnabled(long handle);

    private native int nativeGetTencentOfficeTypeByUrl(long handle, String url);

    private native boolean nativeIs280TxDocEnabled(long handle);
}
