package com.tencent.weworklocal.foundation.callback;

/** A result code and a list of messages, each as bytes. */
public interface ICommonDataListCallback {
    void onResult(int errorCode, byte[][] dataList);
}
