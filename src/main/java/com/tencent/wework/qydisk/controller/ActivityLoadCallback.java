/*
 * Opens a shared file in an activity once the engine has a personal space. If getMySpace() returns
 * null, it requests the space list and passes an ActivityRetryLoadCallback that wraps this object
 * to loadSpaceList. That retry makes a single attempt to open the same file.
 */
package com.tencent.wework.qydisk.controller;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import unnamed.Logger3;

public class ActivityLoadCallback implements QyDiskService.IQyDiskSpaceListCallback {
    public final Activity activity;
    public final String fileId;
    public final QyDiskEngine engine;

    public ActivityLoadCallback(QyDiskEngine engine, Activity activity, String str) {
        this.engine = engine;
        this.activity = activity;
        this.fileId = str;
    }

    @Override // com.tencent.weworklocal.foundation.logic.QyDiskService.IQyDiskSpaceListCallback
    public void onResult(int i, String str, QyDiskProto.SpaceItem[] spaceItemArr) {
        Logger3.f("QyDiskEngine", "loadData->loadZoneList()->onResult:", Integer.valueOf(i), ", arrayOfSpaceItems size: ", Integer.valueOf(WwUtil.arrayLength(spaceItemArr)));
        // The result code and item array are only logged. The branch depends only on whether the
        // engine holds a space.
        if (engine.getMySpace() == null) {
            QyDiskService.getService().FetchSpaceList();
            QyDiskEngine.getInstance().loadSpaceList(new ActivityRetryLoadCallback(this));
            return;
        }
        engine.openSharedFile(activity, fileId);
    }
}
