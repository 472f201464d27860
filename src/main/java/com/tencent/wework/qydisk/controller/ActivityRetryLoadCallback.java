/*
 * Second-stage callback for ActivityLoadCallback. After the space list reloads, it opens the same
 * shared file, reading the activity and file id from the wrapped callback.
 */
package com.tencent.wework.qydisk.controller;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import unnamed.Logger3;

public class ActivityRetryLoadCallback implements QyDiskService.IQyDiskSpaceListCallback {
    public final ActivityLoadCallback outer;

    public ActivityRetryLoadCallback(ActivityLoadCallback activityLoadCallback) {
        this.outer = activityLoadCallback;
    }

    @Override // com.tencent.weworklocal.foundation.logic.QyDiskService.IQyDiskSpaceListCallback
    public void onResult(int i, String str, QyDiskProto.SpaceItem[] spaceItemArr) {
        Logger3.f("QyDiskEngine", "loadData->loadZoneList()->onResult:", Integer.valueOf(i), ", arrayOfSpaceItems size: ", Integer.valueOf(WwUtil.arrayLength(spaceItemArr)));
        // If the space is still missing, nothing happens and no further reload is queued, so the
        // open is dropped after one retry.
        if (this.outer.engine.getMySpace() != null) {
            this.outer.engine.openSharedFile(this.outer.activity, this.outer.fileId);
        }
    }
}
