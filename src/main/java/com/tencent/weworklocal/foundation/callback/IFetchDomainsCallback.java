package com.tencent.weworklocal.foundation.callback;

/** The domains fetched from the admin host: the result code (0 and 154 fetched), the old and new domain config versions and the config message as bytes. */
public interface IFetchDomainsCallback {
    void onResult(int retCode, int oldTgtVer, int tgtVer, byte[] tgtBinData);
}
