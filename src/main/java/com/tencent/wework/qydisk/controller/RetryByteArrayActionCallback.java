/*
 * Second-stage callback for ByteArrayActionCallback. After the space list reloads, it saves the
 * wrapped byte payload and reports through the wrapped FileItemResultCallback.
 */
package com.tencent.wework.qydisk.controller;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import unnamed.Logger3;

public class RetryByteArrayActionCallback implements QyDiskService.IQyDiskSpaceListCallback {
    public final ByteArrayActionCallback outer;

    public RetryByteArrayActionCallback(ByteArrayActionCallback byteArrayActionCallback) {
        this.outer = byteArrayActionCallback;
    }

    @Override // com.tencent.weworklocal.foundation.logic.QyDiskService.IQyDiskSpaceListCallback
    public void onResult(int i, String str, QyDiskProto.SpaceItem[] spaceItemArr) {
        Logger3.f("QyDiskEngine", "loadData->loadZoneList()->onResult:", Integer.valueOf(i), ", arrayOfSpaceItems size: ", Integer.valueOf(WwUtil.arrayLength(spaceItemArr)));
        // If the space is still absent, the save is skipped and the caller's callback is never
        // invoked from here, so it may wait with no result.
        if (this.outer.engine.getMySpace() != null) {
            this.outer.engine.saveDataToCloudDisk(this.outer.bytes, null, this.outer.callback);
        }
    }
}
