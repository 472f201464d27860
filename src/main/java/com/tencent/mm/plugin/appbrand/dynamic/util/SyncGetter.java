/*
 * Returns a registered kernel service, and from a background thread can block until kernel startup
 * ends before asking again. The null-class and main-thread checks return null at once, so only
 * worker threads ever wait.
 */
package com.tencent.mm.plugin.appbrand.dynamic.util;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mm.kernel.MMKernel;
import com.tencent.mm.kernel.api.IKernelCallback;
import com.tencent.mm.kernel.service.IService;
import com.tencent.mm.sdk.platformtools.Log;

import java.util.concurrent.CountDownLatch;

public class SyncGetter {
    private static final String TAG = "MicroMsg.SyncGetter";

    public SyncGetter() {
    }

    @Nullable
    public static <T extends IService> T getService(@NonNull Class<T> serviceClass) {
        if (serviceClass == null) {
            return null;
        }
        T service = MMKernel.service(serviceClass);
        if (service != null) {
            return service;
        }
        // Do not wait for the kernel on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()){
            return null;
        }
        // Waiting happens only while startup is still running; if startup is done and the service
        // is still absent, null is returned without a wait.
        if(!MMKernel.kernel().startupDone()) {
            final CountDownLatch latch = new CountDownLatch(1);
            // Either startup finishing or the kernel exiting releases the single-count latch, so
            // the wait ends on both paths; after an exit the retry below may still get null.
            IKernelCallback callback = new IKernelCallback() {
                @Override
                public void onStartupDone() {
                    latch.countDown();
                }

                @Override
                public void onExit(boolean restart) {
                    latch.countDown();
                }
            };
            MMKernel.kernel().addKernelCallback(callback);
            try {
                latch.await();
            }catch (InterruptedException e){
                Log.printErrStackTrace(TAG, e, "");
            }finally {
                MMKernel.kernel().removeKernelCallback(callback);
            }
            return MMKernel.service(serviceClass);
        }
        return null;
    }
}
