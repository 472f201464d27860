package com.tencent.weworklocal.foundation.observer;

/**
 * Told when the favourites change: their data, their usage, the saved emotions, or when the
 * server's history has all been read.
 */
public interface ICollectionFavoriteServiceObserver {
    void OnCollectionFavoriteDataChanged();

    void OnGetServerHistoryFinished();

    void OnCollectionFavoriteUsageChanged();

    void OnCollectionEmotionChanged();
}
