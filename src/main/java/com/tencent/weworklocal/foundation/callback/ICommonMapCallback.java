package com.tencent.weworklocal.foundation.callback;

import java.util.HashMap;

/** A result of the native core as a map (for example each file id with whether it has expired). */
public interface ICommonMapCallback {
    void onResult(int errorCode, HashMap result);
}
