package com.tencent.wework.mailplugin;

import unnamed.SharedPreferencesUtil;

/** The unread count the mail plug-in's tab shows, kept on this device. */
public final class MailPluginUnreadHelper {
    private static final String PREFS = "mailplugin_unread";

    private MailPluginUnreadHelper() {
    }

    public static void setUnreadCount(int count) {
        SharedPreferencesUtil.getEditor(PREFS).putInt("unread_count", count).apply();
    }
}
