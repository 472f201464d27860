package com.tencent.weworklocal.foundation.observer;

/**
 * Told when the files saved to "my files" change.
 */
public interface ICollectionMyFileServiceObserver {
    void OnCollectionMyFileDataChanged();
}
