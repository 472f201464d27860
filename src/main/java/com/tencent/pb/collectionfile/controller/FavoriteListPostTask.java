/*
 * Runs on the fragment's Handler and passes one next-page result to onFavoriteListLoaded with
 * isNextList true. As a result, the loaded items are appended to the list unless the request began
 * at local id 0.
 */
package com.tencent.pb.collectionfile.controller;

public class FavoriteListPostTask implements Runnable {

public final FavoriteListCallback outer;
public final int code;
public final byte[] data;
public final boolean hasMore;

public FavoriteListPostTask(FavoriteListCallback outer, int code, byte[] data, boolean hasMore) {
	this.outer = outer;
	this.code = code;
	this.data = data;
	this.hasMore = hasMore;
}

@Override
public void run() {
	this.outer.fragment.onFavoriteListLoaded(this.outer.offset, this.code, this.data, true, this.hasMore);
}
}
