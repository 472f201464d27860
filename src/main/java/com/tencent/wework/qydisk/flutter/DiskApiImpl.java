package com.tencent.wework.qydisk.flutter;

import com.tencent.wework.common.controller.SuperActivity;

/** The disk's page channel of a screen (the Flutter host is a stand-in here): it keeps the screen it serves. */
public class DiskApiImpl {
    private final SuperActivity activity;

    public DiskApiImpl(SuperActivity activity) {
        this.activity = activity;
    }
}
