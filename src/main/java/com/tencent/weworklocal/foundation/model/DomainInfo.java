/*
 * Provides the domains info of the current login through a static volatile cache. get fills the
 * cache on first use from SingleToneHolder, whose initializer is always run on the main thread: a
 * main-thread caller triggers it directly, and any other thread posts the work and blocks on a
 * latch until it finishes. forceRefreshDomainInfoFromNative replaces the cache later, also on the
 * main thread. It takes the current profile's data when a profile is logged in and no account is
 * being added, and otherwise takes the locally stored login info.
 */
package com.tencent.weworklocal.foundation.model;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.logic.Application;

import java.util.concurrent.CountDownLatch;

import unnamed.AppLogger;
import unnamed.ThreadUtil;

public class DomainInfo {
    private static final String TAG = "DomainInfo";

    private static volatile WwLoginKeys.DomainsInfo sDomainsInfo;

    public static final String DOMAIN = "DomainInfo";

    public static final String WW243_FORCE_OPEN_MSG_APPID = "WW243_FORCE_OPEN_MSG_APPID";

    public static void forceRefreshDomainInfoFromNative() {
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (Application.getInstance().GetProfileManager().isCurrentProfileLogin()
                        && !Application.getInstance().GetSettingManager().getIsAddAccount()) {
                    sDomainsInfo = Application.getInstance().GetProfileManager().GetCurrentProfile().getDomainsInfo();
                } else {
                    //未登录或正在添加账号时，从本地登录信息中读取
                    sDomainsInfo = Application.getInstance().GetLoginConfigManager().getLocalLoginInfo().domainsInfo;
                }
            }
        });
    }

    public static WwLoginKeys.DomainsInfo get() {
        if (sDomainsInfo == null) {
            long start = SystemClock.elapsedRealtime();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                try {
                    // The holder value is computed once, by class initialization. If that
                    // initializer throws, the error is logged and null is returned; the holder
                    // class is then marked as failed, so each later attempt throws again and is
                    // also logged.
                    sDomainsInfo = SingleToneHolder.INSTANCE;
                } catch (Throwable e) {
                    AppLogger.logThrowable(Log.ERROR, TAG, "get domainInfo error", e);
                }
            } else {
                // The count of one is released in the finally block, so the waiting thread resumes
                // even when initialization fails.
                CountDownLatch latch = new CountDownLatch(1);
                ThreadUtil.runOnMainThread(() -> {
                    try {
                        if (sDomainsInfo == null) {
                            sDomainsInfo = SingleToneHolder.INSTANCE;
                        }
                    } catch (Throwable e) {
                        AppLogger.logThrowable(Log.ERROR, TAG, "get domainInfo error", e);
                    } finally {
                        latch.countDown();
                    }
                });
                // 等待主线程完成初始化
                boolean interrupted = false;
                while (true) {
                    try {
                        // The calling thread is blocked until the main thread runs the posted task.
                        latch.await();
                        break;
                    } catch (InterruptedException e) {
                        AppLogger.logThrowable(Log.ERROR, TAG, "get domainInfo error", e);
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            long time = SystemClock.elapsedRealtime();
            AppLogger.log(Log.INFO, TAG, "get domainInfo, cost: " + (time - start) + "ms");
        }
        return sDomainsInfo;
    }

    public static class SingleToneHolder {
        private SingleToneHolder() {
        }

        /**
         * With no login profile this falls back to an empty DomainsInfo, so the holder value is
         * never null.
         */
        private static final WwLoginKeys.DomainsInfo INSTANCE = unnamed.CurrentUserHelper.isReady() ? Application.getInstance().GetProfileManager().GetCurrentProfile().getDomainsInfo() : new WwLoginKeys.DomainsInfo();
    }
}
