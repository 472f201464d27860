/*
 * Keeps each process's shared-preference cache in step with changes made by the app's other
 * processes. The single receiver registers itself in the class's static initializer, so loading
 * the class is what starts the listening. onReceive passes each SP_CHANGED broadcast to
 * handleSpChanged. That method compares the sender's pid extra with this process's pid and drops
 * the named cache entry only when another process made the change.
 */
package com.tencent.wework.common.sharedpreference;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.Logger2;
import unnamed.SharedPrefsCache;

public class WwIPCBroadcastManager extends BroadcastReceiver {
    /**
     * Static fields initialise in textual order, so this assignment runs before the static block
     * below, which registers this very object.
     */
    public static WwIPCBroadcastManager instance = new WwIPCBroadcastManager();

    static {
        registerInnerReceiver();
    }

    public static void registerInnerReceiver() {
        Logger2.info("WwIPCBroadcastManager", "register inner ipc receiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tencent.wework.SP_CHANGED");
        // From Android 14 an app's own broadcast needs the receiver's export flag; the app's other processes share its uid
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // Only senders that hold this permission string can deliver to the receiver, on both
            // branches.
            WwUtil.appContext.registerReceiver(instance, intentFilter, "com.tencent.weworklocal.permission.INNER_IPC_BROADCAST", null, Context.RECEIVER_NOT_EXPORTED);
        } else {
            WwUtil.appContext.registerReceiver(instance, intentFilter, "com.tencent.weworklocal.permission.INNER_IPC_BROADCAST", null);
        }
    }

    public final void handleSpChanged(Intent intent) {
        // A broadcast without a pid extra reads as 0, which is never an app process's pid, so its
        // cache entry is always invalidated.
        int intExtra = intent.getIntExtra("pid", 0);
        int myPid = Process.myPid();
        String stringExtra = intent.getStringExtra("name");
        Logger2.debug("WwIPCBroadcastManager", "handleSPChanged, pid: " + intExtra + ", myPid: " + myPid + ", sp_name: " + stringExtra);
        // Changes sent by this process itself need no reload
        if (intExtra != myPid) {
            SharedPrefsCache.invalidate(stringExtra);
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger2.info("WwIPCBroadcastManager", "ipc onReceive, action: " + action);
        if (action.equals("com.tencent.wework.SP_CHANGED")) {
            handleSpChanged(intent);
        }
    }
}
