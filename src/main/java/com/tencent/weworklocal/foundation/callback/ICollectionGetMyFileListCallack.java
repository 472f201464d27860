package com.tencent.weworklocal.foundation.callback;

/** A page of the user's collected files: the serialized WWCollectionItemList and where the next page starts. */
public interface ICollectionGetMyFileListCallack {
    void onResult(int errorCode, int reserveTimestamp, long nextOffset, byte[] fileItemList);
}
