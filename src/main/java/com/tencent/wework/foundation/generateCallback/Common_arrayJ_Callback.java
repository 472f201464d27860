package com.tencent.wework.foundation.generateCallback;

/** A result code and an array of longs (ids) from the native core. */
public interface Common_arrayJ_Callback {
    void onResult(int errorCode, long[] values);
}
