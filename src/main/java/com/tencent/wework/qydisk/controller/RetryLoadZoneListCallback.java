/*
 * Second-stage callback for LoadZoneListCallback. After the space list reloads, it runs the
 * wrapped action with its store id.
 */
package com.tencent.wework.qydisk.controller;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import unnamed.Logger3;

public class RetryLoadZoneListCallback implements QyDiskService.IQyDiskSpaceListCallback {
    public final LoadZoneListCallback outer;

    public RetryLoadZoneListCallback(LoadZoneListCallback loadZoneListCallback) {
        this.outer = loadZoneListCallback;
    }

    @Override // com.tencent.weworklocal.foundation.logic.QyDiskService.IQyDiskSpaceListCallback
    public void onResult(int i, String str, QyDiskProto.SpaceItem[] spaceItemArr) {
        Logger3.f("QyDiskEngine", "loadData->loadZoneList()->onResult:", Integer.valueOf(i), ", arrayOfSpaceItems size: ", Integer.valueOf(WwUtil.arrayLength(spaceItemArr)));
        // With no space after the reload, the action is not called and nothing is retried, so one
        // reload is the limit.
        if (this.outer.engine.getMySpace() != null) {
            this.outer.callback.call(this.outer.storeId);
        }
    }
}
