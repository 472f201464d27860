package com.tencent.wework.meeting.tencent_meeting.model;

import unnamed.ConfigStore;

/** The meeting module's settings kept on the device (in the app's default settings store). */
public final class MeetingKVWrapper {
    private MeetingKVWrapper() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return ConfigStore.getInstance().getDefaultConfig().getBoolean(key, defValue);
    }
}
