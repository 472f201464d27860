package com.tencent.weworklocal.foundation.callback;

/**
 * Called once the logout has finished.
 */
public interface ILogoutCallback {
    void onLogout();
}
