/*
 * Saves bytes to the cloud disk and opens the result for a given FileItem in an activity, but only
 * once the engine has a personal space. With no space, it requests the space list and registers
 * RetryFileItemActionCallback. That callback repeats saveDataToCloudDiskAndOpen once after the
 * reload, using the fields stored here.
 */
package com.tencent.wework.qydisk.controller;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import unnamed.Logger3;

public class FileItemActionCallback implements QyDiskService.IQyDiskSpaceListCallback {
    public final Activity activity;
    public final byte[] bytes;
    public final QyDiskProto.FileItem item;
    public final QyDiskEngine engine;

    public FileItemActionCallback(QyDiskEngine engine, Activity activity, byte[] bytes, QyDiskProto.FileItem fileItem) {
        this.engine = engine;
        this.activity = activity;
        this.bytes = bytes;
        this.item = fileItem;
    }

    @Override // com.tencent.weworklocal.foundation.logic.QyDiskService.IQyDiskSpaceListCallback
    public void onResult(int i, String str, QyDiskProto.SpaceItem[] spaceItemArr) {
        Logger3.f("QyDiskEngine", "loadData->loadZoneList()->onResult:", Integer.valueOf(i), ", arrayOfSpaceItems size: ", Integer.valueOf(WwUtil.arrayLength(spaceItemArr)));
        // The code and array from the callback are logged only; the branch rests on getMySpace().
        if (engine.getMySpace() == null) {
            QyDiskService.getService().FetchSpaceList();
            QyDiskEngine.getInstance().loadSpaceList(new RetryFileItemActionCallback(this));
            return;
        }
        engine.saveDataToCloudDiskAndOpen(activity, bytes, item);
    }
}
