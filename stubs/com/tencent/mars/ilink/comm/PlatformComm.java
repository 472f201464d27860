// Stand-in for the ilink network SDK's platform bridge (com.tencent.mars.ilink.comm): the SDK's native
// network core reads the app context and the main-thread handler from here once it is set up.
package com.tencent.mars.ilink.comm;

import android.content.Context;
import android.os.Handler;

public final class PlatformComm {
    public static Context context;
    public static Handler handler;

    private PlatformComm() {
    }

    public static void init(Context ctx, Handler mainHandler) {
        context = ctx;
        handler = mainHandler;
    }
}
