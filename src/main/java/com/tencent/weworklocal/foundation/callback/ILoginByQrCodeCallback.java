package com.tencent.weworklocal.foundation.callback;

/** The end of a QR code login: the result code and the tips message. */
public interface ILoginByQrCodeCallback {
    void onResult(int errorCode, String tipsMsg);
}
