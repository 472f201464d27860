/*
 * Runs a CallbackAction with a stored id once the engine has a personal space. When no space is
 * present, it requests the space list and registers RetryLoadZoneListCallback. That callback calls
 * the action once after the reload, or else drops it.
 */
package com.tencent.wework.qydisk.controller;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import unnamed.Logger3;
import unnamed.CallbackAction;

public class LoadZoneListCallback implements QyDiskService.IQyDiskSpaceListCallback {
    public final CallbackAction callback;
    public final QyDiskEngine engine;
    public final String storeId;

    public LoadZoneListCallback(QyDiskEngine engine, CallbackAction callback, String str) {
        this.engine = engine;
        this.callback = callback;
        this.storeId = str;
    }

    @Override // com.tencent.weworklocal.foundation.logic.QyDiskService.IQyDiskSpaceListCallback
    public void onResult(int i, String str, QyDiskProto.SpaceItem[] spaceItemArr) {
        Logger3.f("QyDiskEngine", "loadData->loadZoneList()->onResult:", Integer.valueOf(i), ", arrayOfSpaceItems size: ", Integer.valueOf(WwUtil.arrayLength(spaceItemArr)));
        if (this.engine.getMySpace() == null) {
            // No space loaded yet: fetch the space list and retry once it arrives
            QyDiskService.getService().FetchSpaceList();
            // The wrapper keeps a reference to this callback, so the retry reuses engine, callback
            // and storeId through it.
            QyDiskEngine.getInstance().loadSpaceList(new RetryLoadZoneListCallback(this));
            return;
        }
        // The action receives the store id given at construction, not anything from the space-list
        // result.
        this.callback.call(this.storeId);
    }
}
