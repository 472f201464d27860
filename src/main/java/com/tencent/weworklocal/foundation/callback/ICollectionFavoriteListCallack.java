package com.tencent.weworklocal.foundation.callback;

/**
 * A page of favourites: the serialized list and whether more follow.
 */
public interface ICollectionFavoriteListCallack {
    void onResult(int errorCode, boolean hasMore, byte[] data);
}
