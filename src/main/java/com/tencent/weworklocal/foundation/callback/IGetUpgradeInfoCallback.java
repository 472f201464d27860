package com.tencent.weworklocal.foundation.callback;

/** The upgrade information the server holds, as message bytes. */
public interface IGetUpgradeInfoCallback {
    void onResult(int errorCode, byte[] upgradeInfo);
}
