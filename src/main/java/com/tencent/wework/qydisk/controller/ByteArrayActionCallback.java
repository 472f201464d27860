/*
 * Saves a byte payload to the cloud disk once the engine has a personal space, passing the
 * caller's FileItemResultCallback to saveDataToCloudDisk. When getMySpace() is null, it requests
 * the space list and registers RetryByteArrayActionCallback, which performs the save once after
 * the reload.
 */
package com.tencent.wework.qydisk.controller;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import unnamed.Logger3;

public class ByteArrayActionCallback implements QyDiskService.IQyDiskSpaceListCallback {
    public final IQyDiskFile.FileItemResultCallback callback;
    public final byte[] bytes;
    public final QyDiskEngine engine;

    public ByteArrayActionCallback(QyDiskEngine engine, byte[] bytes, IQyDiskFile.FileItemResultCallback fileItemResultCallback) {
        this.engine = engine;
        this.bytes = bytes;
        this.callback = fileItemResultCallback;
    }

    @Override // com.tencent.weworklocal.foundation.logic.QyDiskService.IQyDiskSpaceListCallback
    public void onResult(int i, String str, QyDiskProto.SpaceItem[] spaceItemArr) {
        Logger3.f("QyDiskEngine", "loadData->loadZoneList()->onResult:", Integer.valueOf(i), ", arrayOfSpaceItems size: ", Integer.valueOf(WwUtil.arrayLength(spaceItemArr)));
        // The branch depends only on engine state: even with a nonzero code i or an empty array,
        // the save still runs if a space exists.
        if (engine.getMySpace() == null) {
            com.tencent.weworklocal.foundation.logic.QyDiskService.getService().FetchSpaceList();
            QyDiskEngine.getInstance().loadSpaceList(new RetryByteArrayActionCallback(this));
            return;
        }
        // The second argument is null here and in the retry path alike.
        engine.saveDataToCloudDisk(bytes, null, callback);
    }
}
