/*
 * Moves one next-page result from the collection protocol onto the fragment's Handler. It wraps
 * the result in a FavoriteListPostTask together with the local id the request started from.
 */
package com.tencent.pb.collectionfile.controller;

import com.tencent.weworklocal.foundation.callback.ICollectionFavoriteListCallack;

public class FavoriteListCallback implements ICollectionFavoriteListCallack {

public final MyFavoriteListFragment fragment;
public final int offset;

public FavoriteListCallback(MyFavoriteListFragment fragment, int offset) {
    this.fragment = fragment;
    this.offset = offset;
}

@Override
public void onResult(int code, boolean hasMore, byte[] data) {
    MyFavoriteListFragment.getHandler(this.fragment).post(new FavoriteListPostTask(this, code, data, hasMore));
}
}
