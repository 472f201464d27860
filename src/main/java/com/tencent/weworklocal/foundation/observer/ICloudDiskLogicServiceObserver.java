package com.tencent.weworklocal.foundation.observer;

import unnamed.CloudObjectEntry;

/**
 * Told of the cloud disk's changes and of an object's load (download or upload): its start (the
 * entry, its size, whether it resumes), its progress (the object, its load state, the done part)
 * and its end (the entry, whether it finished, the other entry, whether it failed).
 */
public interface ICloudDiskLogicServiceObserver {
    void onChange(String change);

    void onDelete();

    void onLoadStart(CloudObjectEntry entry, long maxSize, boolean isResume);

    void onLoadProgress(String objectId, int loadState, float percent, long current, long total, boolean isFail);

    void onLoadEnd(CloudObjectEntry entry, boolean isFinish, CloudObjectEntry otherEntry, boolean isFail);
}
