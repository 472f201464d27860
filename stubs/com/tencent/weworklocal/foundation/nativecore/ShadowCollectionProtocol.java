/*
 * Stand-in for the native core's favourites (CollectionProtocol's natives), which this build can't have. Under
 * Robolectric the favourites are kept in memory, newest first, as the app inserts them: each gets the next local id
 * and holds the message it was made of; the lists page through them by the local id of the last item handed out, and
 * the observers hear each change. There is no server: the history is complete at once and no usage is reported.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.weworklocal.foundation.callback.ICollectionFavoriteListCallack;
import com.tencent.weworklocal.foundation.logic.CollectionProtocol;
import com.tencent.weworklocal.foundation.observer.ICollectionFavoriteServiceObserver;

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

    @Resetter
    public static void reset() {
        favorites.clear();
        observers.clear();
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
