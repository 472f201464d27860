package com.tencent.weworklocal.foundation.observer;

import com.tencent.weworklocal.foundation.model.User;

/** Hears a user's changes: its properties, and its online status. */
public interface IUserObserver {
    void onPropertyChanged(User user);

    void onOnlineStatusChange(User user, int onlineStatus);
}
