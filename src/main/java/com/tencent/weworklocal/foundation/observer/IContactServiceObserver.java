package com.tencent.weworklocal.foundation.observer;

import com.tencent.weworklocal.foundation.model.User;

/** What ContactService tells its observers: a contact sync's end, unread counts and the extra contacts' changes. */
public interface IContactServiceObserver {
    void OnSyncContactFinish(int changeFlag, boolean success);

    void OnApplyUnReadCountChanged(int count);

    void OnContactListUnradCountChanged(int category, int newCount, int oldCount);

    void OnExtraContactChanged(User user);

    void OnExtraContactDeleted(long[] ids);

    void OnExtraContactListChanged();
}
