package com.tencent.wework.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.wework.launch.wxapp.DownloadAppUtils;

/** The download notification's cancel action ("com.tencent.wework.control"): stops the app's download. */
public class DownloadContrlReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "com.tencent.wework.control".equals(intent.getAction())) {
            DownloadAppUtils.getInstance().stopDownload();
        }
    }
}
