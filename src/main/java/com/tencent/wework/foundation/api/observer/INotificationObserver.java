package com.tencent.wework.foundation.api.observer;

import com.tencent.wework.foundation.api.notification.NotificationInfo;

/**
 * Told of each notification of the types it was added for.
 */
public interface INotificationObserver {
    void onObserve(int type, NotificationInfo info);
}
