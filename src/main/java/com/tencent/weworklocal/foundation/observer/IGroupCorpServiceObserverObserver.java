package com.tencent.weworklocal.foundation.observer;

/**
 * Told when the root list of the corp groups the user belongs to changes.
 */
public interface IGroupCorpServiceObserverObserver {
    void OnCorpGroupRootListChanged();
}
