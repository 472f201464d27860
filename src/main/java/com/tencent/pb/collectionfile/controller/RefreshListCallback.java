/*
 * Moves a refresh result from the collection protocol onto the fragment's Handler. It wraps the
 * result in a RefreshListPostTask with the local id the refresh started from.
 */
package com.tencent.pb.collectionfile.controller;

import com.tencent.weworklocal.foundation.callback.ICollectionFavoriteListCallack;

public class RefreshListCallback implements ICollectionFavoriteListCallack {

public final MyFavoriteListFragment fragment;
public final int offset;

public RefreshListCallback(MyFavoriteListFragment fragment, int offset) {
    this.fragment = fragment;
    this.offset = offset;
}

@Override
public void onResult(int code, boolean hasMore, byte[] data) {
    MyFavoriteListFragment.getHandler(this.fragment).post(new RefreshListPostTask(this, code, data, hasMore));
}
}
