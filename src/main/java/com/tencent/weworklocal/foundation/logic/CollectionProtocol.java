package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.weworklocal.foundation.callback.ICollectionFavoriteListCallack;
import com.tencent.weworklocal.foundation.callback.ICollectionGetMyFileListCallack;
import com.tencent.weworklocal.foundation.callback.ICollectionMyFileListCallack;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.weworklocal.foundation.observer.ICollectionFavoriteServiceObserver;
import com.tencent.weworklocal.foundation.observer.ICollectionMyFileServiceObserver;
import java.util.concurrent.atomic.AtomicLong;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.Message;
import java.nio.charset.StandardCharsets;

/**
 * The native core's favourites and "my files": their lists, usage and changes.
 */
public class CollectionProtocol extends NativeHandleHolder {

    public CollectionProtocol(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public void AddFavoriteServiceObserver(ICollectionFavoriteServiceObserver observer) {
        nativeAddFavoriteServiceObserver(mNativeHandle, observer);
    }

    public void RemoveFavoriteServiceObserver(ICollectionFavoriteServiceObserver observer) {
        nativeRemoveFavoriteServiceObserver(mNativeHandle, observer);
    }

    public void AddMyFileServiceObserver(ICollectionMyFileServiceObserver observer) {
        nativeAddMyFileServiceObserver(mNativeHandle, observer);
    }

    public void RemoveMyFileServiceObserver(ICollectionMyFileServiceObserver observer) {
        nativeRemoveMyFileServiceObserver(mNativeHandle, observer);
    }

    public void CheckServerUpdate(int type, int force) {
        nativeCheckServerUpdate(mNativeHandle, type, force);
    }

    public void DeleteFavoriteCollection(int[] localIds) {
        nativeDeleteFavoriteCollection(mNativeHandle, localIds);
    }

    public void DeleteFavoriteCollectionByMsgIds(long[] msgIds) {
        nativeDeleteFavoriteCollectionByMsgIds(mNativeHandle, msgIds);
    }

    public void GetFavoriteDataNextList(int localId, long seqId, int count, ICollectionFavoriteListCallack callback, int limit) {
        nativeGetFavoriteDataNextList(mNativeHandle, localId, seqId, count, callback, limit);
    }

    public void GetFavoriteDataRefreshList(int localId, long seqId, ICollectionFavoriteListCallack callback, int limit) {
        nativeGetFavoriteDataRefreshList(mNativeHandle, localId, seqId, callback, limit);
    }

    public boolean GetFavoriteUsage(AtomicLong usedSize, AtomicLong totalSize) {
        return nativeGetFavoriteUsage(mNativeHandle, usedSize, totalSize);
    }

    public void InsertFavoriteCollection(WwCollection.WWCollectionData data, WwCollection.WWCollectionItemExtraParam param) {
        nativeInsertFavoriteCollection(mNativeHandle, data, param);
    }

    public void InsertMyFileCollection(WwCollection.WWCollectionData data, WwCollection.WWCollectionItemExtraParam param) {
        nativeInsertMyFileCollection(mNativeHandle, data, param);
    }

    public void DeleteMyFileCollection(int[] localIds) {
        nativeDeleteMyFileCollection(mNativeHandle, localIds);
    }

    public void GetMyFileDataNextList2(LocalJNI.ConversationKey conversationKey, int msgCategory, long offset, int count,
                                       ICollectionGetMyFileListCallack callback, int searchType) {
        nativeGetMyFileDataNextList2(mNativeHandle, conversationKey, msgCategory, offset, count, callback, searchType);
    }

    /** GetMyFileDataNextList2 for a conversation with the chat app's (SaaS) users. */
    public void GetMyFileDataNextList2ForSaas(LocalJNI.ConversationKey conversationKey, int msgCategory, long offset, int count,
                                              ICollectionGetMyFileListCallack callback, int searchType) {
        nativeGetMyFileDataNextList2ForSaas(mNativeHandle, conversationKey, msgCategory, offset, count, callback, searchType);
    }

    /** The conversation's collected files from the newest down to the given local id, as they are now. */
    public void GetMyFileDataRefreshList(LocalJNI.ConversationKey conversationKey, int localId, long offset,
                                         ICollectionMyFileListCallack callback, int searchType) {
        nativeGetMyFileDataRefreshList(mNativeHandle, conversationKey, localId, offset, callback, searchType);
    }

    public boolean IsFinishGetServerHistory() {
        return nativeIsFinishGetServerHistory(mNativeHandle);
    }

    private native void nativeAddFavoriteServiceObserver(long handle, ICollectionFavoriteServiceObserver observer);

    private native void nativeRemoveFavoriteServiceObserver(long handle, ICollectionFavoriteServiceObserver observer);

    private native void nativeAddMyFileServiceObserver(long handle, ICollectionMyFileServiceObserver observer);

    private native void nativeRemoveMyFileServiceObserver(long handle, ICollectionMyFileServiceObserver observer);

    private native void nativeCheckServerUpdate(long handle, int type, int force);

    private native void nativeDeleteFavoriteCollection(long handle, int[] localIds);

    private native void nativeDeleteFavoriteCollectionByMsgIds(long handle, long[] msgIds);

    private native void nativeGetFavoriteDataNextList(long handle, int localId, long seqId, int count, ICollectionFavoriteListCallack callback, int limit);

    private native void nativeGetFavoriteDataRefreshList(long handle, int localId, long seqId, ICollectionFavoriteListCallack callback, int limit);

    private native boolean nativeGetFavoriteUsage(long handle, AtomicLong usedSize, AtomicLong totalSize);

    private native void nativeInsertFavoriteCollection(long handle, WwCollection.WWCollectionData data, WwCollection.WWCollectionItemExtraParam param);

    private native void nativeInsertMyFileCollection(long handle, WwCollection.WWCollectionData data, WwCollection.WWCollectionItemExtraParam param);

    private native boolean nativeIsFinishGetServerHistory(long handle);

    private native void nativeDeleteMyFileCollection(long handle, int[] localIds);

    private native void nativeGetMyFileDataNextList2(long handle, LocalJNI.ConversationKey conversationKey, int msgCategory, long offset,
                                                     int count, ICollectionGetMyFileListCallack callback, int searchType);

    private native void nativeGetMyFileDataNextList2ForSaas(long handle, LocalJNI.ConversationKey conversationKey, int msgCategory, long offset,
                                                            int count, ICollectionGetMyFileListCallack callback, int searchType);

    private native void nativeGetMyFileDataRefreshList(long handle, LocalJNI.ConversationKey conversationKey, int localId, long offset,
                                                       ICollectionMyFileListCallack callback, int searchType);

    /**
     * A message built on the device (such as a voice message's transcript) carries, for the
     * favourite made of it, the app info the server gave its source: kept in
     * fakeCollectionMsgAppinfo. Returns the same message.
     */
    public static Message FillFakeCollectionMsgAppInfo(int sourceType, String appInfo, Message message) {
        if (message != null && message.getInfo() != null) {
            message.getInfo().fakeCollectionMsgAppinfo = appInfo == null ? new byte[0] : appInfo.getBytes(StandardCharsets.UTF_8);
        }
        return message;
    }
}
