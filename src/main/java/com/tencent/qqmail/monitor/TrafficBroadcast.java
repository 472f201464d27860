/*
 * The traffic notification's tap: its "monitor" extra tells whether a recording is running, so a tap
 * ends a running recording and starts one otherwise.
 */
package com.tencent.qqmail.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.TrafficNotifier;

public class TrafficBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TrafficNotifier.setRecording(!intent.getBooleanExtra("monitor", false));
    }
}
