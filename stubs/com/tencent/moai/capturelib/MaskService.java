package com.tencent.moai.capturelib;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the maker's auto-capture library's mask service, which the assert notification's
 * button sends its "toggle" action to. The capture library isn't here, so the service only logs
 * the action it is started with.
 */
public class MaskService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        android.util.Log.i("MaskService", "onStartCommand: " + (intent == null ? null : intent.getAction()));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
