package com.tencent.weworklocal.foundation.callback;

/** Two id lists: members (vids) and departments (party ids). */
public interface ITwoLongArrCallback {
    void onResult(long[] vids, long[] partyIds);
}
