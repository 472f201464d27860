/*
 * Passes a refresh result to onFavoriteListLoaded with isNextList false. That clears and rebuilds
 * the list, and when more remain it resets hasPendingChange and may request another page.
 */
package com.tencent.pb.collectionfile.controller;

public class RefreshListPostTask implements Runnable {

public final RefreshListCallback outer;
public final int code;
public final byte[] data;
public final boolean hasMore;

public RefreshListPostTask(RefreshListCallback outer, int code, byte[] data, boolean hasMore) {
    this.outer = outer;
    this.code = code;
    this.data = data;
    this.hasMore = hasMore;
}

@Override
public void run() {
    this.outer.fragment.onFavoriteListLoaded(this.outer.offset, this.code, this.data, false, this.hasMore);
}
}
