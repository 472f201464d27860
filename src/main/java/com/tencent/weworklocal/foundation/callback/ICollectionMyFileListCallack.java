package com.tencent.weworklocal.foundation.callback;

/** The user's collected files of a conversation, refreshed: the serialized WWCollectionItemList. */
public interface ICollectionMyFileListCallack {
    void onResult(int errorCode, byte[] fileItemList);
}
