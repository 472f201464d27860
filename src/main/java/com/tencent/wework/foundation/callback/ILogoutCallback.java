package com.tencent.wework.foundation.callback;

/** The cloud core's logout done. */
public interface ILogoutCallback {
    void onLogout();
}
