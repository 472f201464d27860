/*
 * Stand-in for the native network core's platform bridge (a native library that can't be had
 * here): it keeps the context and handler the core would call back on.
 */
package com.tencent.pb.pblib.jni.platformcomm;

import android.content.Context;
import android.os.Handler;

public final class PlatformComm {
    public static Context context;
    public static Handler handler;

    private PlatformComm() {
    }

    public static void init(Context ctx, Handler hdl) {
        context = ctx;
        handler = hdl;
    }
}
