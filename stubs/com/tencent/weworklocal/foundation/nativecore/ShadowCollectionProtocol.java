/*
 * Stand-in for the native core's favourites (CollectionProtocol's natives), which this build can't have. Under
 * Robolectric the favourites are kept in memory, newest first, as the app inserts them: each gets the next local id
 * and holds the message it was made of; the lists page through them by the local id of the last item handed out, and
 * the observers hear each change. There is no server: the history is complete at once and no usage is reported.
 * The user's collected files (a conversation's pictures, videos and files) are kept the same way, each list by
 * its conversation's remote id.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.weworklocal.foundation.callback.ICollectionFavoriteListCallack;
import com.tencent.weworklocal.foundation.callback.ICollectionGetMyFileListCallack;
import com.tencent.weworklocal.foundation.callback.ICollectionMyFileListCallack;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.weworklocal.foundation.logic.CollectionProtocol;
import com.tencent.weworklocal.foundation.observer.ICollectionFavoriteServiceObserver;
import com.tencent.weworklocal.foundation.observer.ICollectionMyFileServiceObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

@Implements(CollectionProtocol.class)
public class ShadowCollectionProtocol {
    private static final List<WwCollection.WWCollectionItem> favorites = new ArrayList<>();
    private static final List<ICollectionFavoriteServiceObserver> observers = new ArrayList<>();
    private static int lastLocalId;
    private static final List<WwCollection.WWCollectionItem> myFiles = new ArrayList<>();
    private static final List<ICollectionMyFileServiceObserver> myFileObservers = new ArrayList<>();

    @Resetter
    public static void reset() {
        favorites.clear();
        observers.clear();
        myFiles.clear();
        myFileObservers.clear();
        lastLocalId = 0;
    }

    @Implementation
    protected void nativeAddFavoriteServiceObserver(long handle, ICollectionFavoriteServiceObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Implementation
    protected void nativeRemoveFavoriteServiceObserver(long handle, ICollectionFavoriteServiceObserver observer) {
        observers.remove(observer);
    }

    @Implementation
    protected void nativeInsertFavoriteCollection(long handle, WwCollection.WWCollectionData data, WwCollection.WWCollectionItemExtraParam param) {
        WwCollection.WWCollectionItem item = new WwCollection.WWCollectionItem();
        item.localId = ++lastLocalId;
        item.message = data == null ? null : data.message;
        item.createTime = (int) (System.currentTimeMillis() / 1000);
        favorites.add(0, item);
        notifyChanged();
    }

    @Implementation
    protected void nativeDeleteFavoriteCollection(long handle, int[] localIds) {
        for (int localId : localIds) {
            favorites.removeIf(item -> item.localId == localId);
        }
        notifyChanged();
    }

    @Implementation
    protected void nativeDeleteFavoriteCollectionByMsgIds(long handle, long[] msgIds) {
        for (long msgId : msgIds) {
            favorites.removeIf(item -> item.message != null && item.message.id == msgId);
        }
        notifyChanged();
    }

    /** Up to count favourites older than the given local id (0: from the newest). */
    @Implementation
    protected void nativeGetFavoriteDataNextList(long handle, int localId, long seqId, int count, ICollectionFavoriteListCallack callback, int limit) {
        int from = localId == 0 ? 0 : olderThan(localId);
        int to = Math.min(favorites.size(), from + Math.max(count, 0));
        answer(callback, from, to);
    }

    /** The favourites from the newest down to the given local id (0: all of them). */
    @Implementation
    protected void nativeGetFavoriteDataRefreshList(long handle, int localId, long seqId, ICollectionFavoriteListCallack callback, int limit) {
        answer(callback, 0, localId == 0 ? favorites.size() : olderThan(localId));
    }

    @Implementation
    protected boolean nativeIsFinishGetServerHistory(long handle) {
        return true;
    }

    @Implementation
    protected boolean nativeGetFavoriteUsage(long handle, AtomicLong usedSize, AtomicLong totalSize) {
        return false;
    }

    @Implementation
    protected void nativeAddMyFileServiceObserver(long handle, ICollectionMyFileServiceObserver observer) {
        if (observer != null && !myFileObservers.contains(observer)) {
            myFileObservers.add(observer);
        }
    }

    @Implementation
    protected void nativeRemoveMyFileServiceObserver(long handle, ICollectionMyFileServiceObserver observer) {
        myFileObservers.remove(observer);
    }

    @Implementation
    protected void nativeInsertMyFileCollection(long handle, WwCollection.WWCollectionData data, WwCollection.WWCollectionItemExtraParam param) {
        WwCollection.WWCollectionItem item = new WwCollection.WWCollectionItem();
        item.localId = ++lastLocalId;
        item.message = data == null ? null : data.message;
        item.createTime = (int) (System.currentTimeMillis() / 1000);
        myFiles.add(0, item);
        notifyMyFilesChanged();
    }

    @Implementation
    protected void nativeDeleteMyFileCollection(long handle, int[] localIds) {
        for (int localId : localIds) {
            myFiles.removeIf(item -> item.localId == localId);
        }
        notifyMyFilesChanged();
    }

    /** Up to count of the conversation's files older than the given local id (0: from the newest). */
    @Implementation
    protected void nativeGetMyFileDataNextList2(long handle, LocalJNI.ConversationKey conversationKey, int localId, long offset, int count,
                                                ICollectionGetMyFileListCallack callback, int searchType) {
        List<WwCollection.WWCollectionItem> files = myFilesOf(conversationKey);
        int from = 0;
        while (localId != 0 && from < files.size() && files.get(from).localId >= localId) {
            from++;
        }
        List<WwCollection.WWCollectionItem> page = files.subList(from, Math.min(files.size(), from + Math.max(count, 0)));
        callback.onResult(0, from, 0, toBytes(page));
    }

    @Implementation
    protected void nativeGetMyFileDataNextList2ForSaas(long handle, LocalJNI.ConversationKey conversationKey, int localId, long offset, int count,
                                                       ICollectionGetMyFileListCallack callback, int searchType) {
        nativeGetMyFileDataNextList2(handle, conversationKey, localId, offset, count, callback, searchType);
    }

    /** The conversation's files from the newest down to the given local id (0: all of them). */
    @Implementation
    protected void nativeGetMyFileDataRefreshList(long handle, LocalJNI.ConversationKey conversationKey, int localId, long offset,
                                                  ICollectionMyFileListCallack callback, int searchType) {
        List<WwCollection.WWCollectionItem> files = new ArrayList<>(myFilesOf(conversationKey));
        files.removeIf(item -> localId != 0 && item.localId < localId);
        callback.onResult(0, toBytes(files));
    }

    private static List<WwCollection.WWCollectionItem> myFilesOf(LocalJNI.ConversationKey conversationKey) {
        List<WwCollection.WWCollectionItem> files = new ArrayList<>();
        for (WwCollection.WWCollectionItem item : myFiles) {
            if (item.message != null && conversationKey != null && item.message.conversationId == conversationKey.remoteId) {
                files.add(item);
            }
        }
        return files;
    }

    private static byte[] toBytes(List<WwCollection.WWCollectionItem> items) {
        WwCollection.WWCollectionItemList list = new WwCollection.WWCollectionItemList();
        list.collectionItemList = items.toArray(new WwCollection.WWCollectionItem[0]);
        return MessageNano.toByteArray(list);
    }

    private static void notifyMyFilesChanged() {
        for (ICollectionMyFileServiceObserver observer : new ArrayList<>(myFileObservers)) {
            observer.OnCollectionMyFileDataChanged();
        }
    }

    /** The position of the first favourite older than the local id (local ids grow with each insert). */
    private static int olderThan(int localId) {
        int i = 0;
        while (i < favorites.size() && favorites.get(i).localId >= localId) {
            i++;
        }
        return i;
    }

    private static void answer(ICollectionFavoriteListCallack callback, int from, int to) {
        WwCollection.WWCollectionItemList list = new WwCollection.WWCollectionItemList();
        list.collectionItemList = favorites.subList(from, to).toArray(new WwCollection.WWCollectionItem[0]);
        callback.onResult(0, to < favorites.size(), MessageNano.toByteArray(list));
    }

    private static void notifyChanged() {
        for (ICollectionFavoriteServiceObserver observer : new ArrayList<>(observers)) {
            observer.OnCollectionFavoriteDataChanged();
        }
    }
}
