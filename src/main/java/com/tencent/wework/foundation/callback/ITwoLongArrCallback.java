package com.tencent.wework.foundation.callback;

/** The same two id lists under the name the contact module imports. */
public interface ITwoLongArrCallback extends com.tencent.weworklocal.foundation.callback.ITwoLongArrCallback {
}
