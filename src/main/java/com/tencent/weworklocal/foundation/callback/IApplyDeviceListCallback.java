package com.tencent.weworklocal.foundation.callback;

/** A device's check state: the result code and the applications of the devices, each a message as bytes. */
public interface IApplyDeviceListCallback {
    void onResult(int errorCode, byte[][] deviceList);
}
