package com.tencent.weworklocal.foundation.callback;

/** The online state of the user's PCs (client info messages) and of the mobile. */
public interface IQueryMultiPcStateCallback {
    void onResult(int errorCode, byte[][] onlineInfos, int mobileState, byte[] mobileInfo, int hasUniqueMobileStatus);
}
