/*
 * Second-stage callback for FileItemActionCallback. Once the space list reload reports back, it
 * saves and opens the wrapped bytes for the wrapped FileItem in the stored activity.
 */
package com.tencent.wework.qydisk.controller;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import unnamed.Logger3;

public class RetryFileItemActionCallback implements QyDiskService.IQyDiskSpaceListCallback {
    public final FileItemActionCallback outer;

    public RetryFileItemActionCallback(FileItemActionCallback fileItemActionCallback) {
        this.outer = fileItemActionCallback;
    }

    @Override // com.tencent.weworklocal.foundation.logic.QyDiskService.IQyDiskSpaceListCallback
    public void onResult(int i, String str, QyDiskProto.SpaceItem[] spaceItemArr) {
        Logger3.f("QyDiskEngine", "loadData->loadZoneList()->onResult:", Integer.valueOf(i), ", arrayOfSpaceItems size: ", Integer.valueOf(WwUtil.arrayLength(spaceItemArr)));
        // A still-null space ends the chain without saving or opening, since no further reload is
        // scheduled.
        if (this.outer.engine.getMySpace() != null) {
            this.outer.engine.saveDataToCloudDiskAndOpen(this.outer.activity, this.outer.bytes, this.outer.item);
        }
    }
}
