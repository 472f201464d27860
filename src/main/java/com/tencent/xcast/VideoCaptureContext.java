/*
 * Runs capture work on a dedicated HandlerThread that owns an offscreen EGL context and answers
 * device rotation queries. Callers hand a CaptureThreadCallback to runOnCaptureThread, which wraps
 * it in a CaptureRunnable, posts it to the capture Handler and can block until it has run. destroy
 * posts a Cleanup that releases the EGL context and stops the observer on the capture thread. It
 * then waits for queued work to drain, quits the looper and joins the thread. The instance monitor
 * and each Cleanup's monitor guard the lock, destroyed and pending-cleanup state shared by unlock,
 * available and destroy.
 */
package com.tencent.xcast;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

import com.tencent.avlab.sdk.Platform;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class VideoCaptureContext {

    private static final String TAG = "VideoCaptureContext";
    private static final int DELAY_CLEANUP_MILLIS = 1000;
    /**
     * Looper.quitSafely exists from API 18. Below that, posted runnables are tracked in mPending
     * so destroy can wait for them before calling quit.
     */
    private static final boolean gSupportQuitSafely = Build.VERSION.SDK_INT >= 18;
    private static final boolean gDebug = Platform.debug();

    /**
     * Only created on older platforms, together with mPending; with quitSafely neither the lock
     * nor the list is used.
     */
    private final Object mPendingLock = gSupportQuitSafely? null : new Object();
    private List<CaptureRunnable> mPending;

    private CaptureThread mCaptureThread;
    private Handler mCaptureHandler;

    private VideoCaptureContext(Context context) {
        mContext = context;
        mCaptureThread = new CaptureThread("VideoCapture");
        mCaptureThread.start();
        // getLooper blocks until the thread has prepared its looper. Posted messages still run
        // only after onLooperPrepared, because that hook runs before the loop starts.
        mCaptureHandler = new Handler(mCaptureThread.getLooper());
        if (Platform.isDebugBuild) {
            Platform.logDebug(String.format(Locale.CHINA,
                    "mCaptureThread.%h.mCaptureHandler.%h", mCaptureThread, mCaptureHandler));
        }
        if (!gSupportQuitSafely) {
            mPending = new ArrayList<>();
        }
        // The observer is bound to the capture handler, so its onChange runs on the capture
        // thread, the same thread that reads mAutoRotate.
        mAutoRotateObserver = new DeviceAutoRotationObserver(mCaptureHandler, mContext);
        mAutoRotateObserver.startObserver();
        mWindowMgr = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    }

    protected static synchronized void cleanup() {

    }

    class CaptureThread extends HandlerThread {

        private CaptureThread(String name) {
            super(name);
        }

        @Override
        protected void onLooperPrepared() {
            // The EGL context is built on the capture thread itself, so every callback later
            // posted here runs on the thread that created it.
            mEglCore = new EGLCore();
            mEglCore.createContext(EGLUtil.getOffscreenContext(), false);
            mEglCore.createSurface(null);
        }
    }

    @WorkerThread
    private void cleanupOnCaptureThread() {
        if (Platform.isDebugBuild) {
            Platform.logInfo("cleanup start");
        }
        if (mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
        if (mAutoRotateObserver != null) {
            mAutoRotateObserver.stopObserver();
            mAutoRotateObserver = null;
        }
        mCleanup = null;
        mLocked = true;
        mDestroyed = true;
        if (Platform.isDebugBuild) {
            Platform.logInfo("cleanup end");
        }
    }

    /**
     * One-shot cleanup token: whichever happens first decides the outcome. Either hold() pins it,
     * and the posted callback then skips cleanup, or the callback runs and marks it released, and
     * hold() fails from then on.
     */
    class Cleanup implements CaptureThreadCallback {
        private boolean mReleased = false;
        private boolean mHolding = false;

        private Cleanup() {}

        /**
         * Returns true and records the hold only while the callback has not run yet; the result is
         * never true after release.
         */
        public boolean hold() {
            synchronized (this) {
                if (!mReleased) {
                    return mHolding = true;
                }
                return false;
            }
        }

        @Override
        @WorkerThread
        public void onCaptureThreadCallback(VideoCaptureContext context, Object obj) {
            // The outer instance monitor is taken before this token's monitor, the same order
            // unlock uses (synchronized method, then hold), which keeps the two from deadlocking.
            synchronized (VideoCaptureContext.this) {
                boolean needCleanup;
                synchronized (this) {
                    mReleased = true;
                    needCleanup = !mHolding;
                }
                if (needCleanup) {
                    cleanupOnCaptureThread();
                }
            }
        }

    }

    class CaptureRunnable implements Runnable {
        CaptureThreadCallback callback;
        Object obj;
        /**
         * Volatile because run reads it on the capture thread while waitFor reads it on the
         * caller's thread.
         */
        volatile boolean waitable;
        boolean wake;

        private CaptureRunnable(CaptureThreadCallback callback, Object obj, boolean waitable) {
            this.callback = callback;
            this.obj = obj;
            this.waitable = waitable;
        }

        @Override
        public void run() {
            // The callback runs inside this runnable's monitor, so a waiter cannot observe wake
            // before the callback has finished.
            if (waitable) {
                synchronized (this) {
                    callback.onCaptureThreadCallback(VideoCaptureContext.this, obj);
                    wake = true;
                    notify();
                }
            }
            else {
                callback.onCaptureThreadCallback(VideoCaptureContext.this, obj);
            }
            // Removing itself from mPending and notifying when the list becomes empty is what
            // releases destroy's drain loop on older platforms.
            if (!gSupportQuitSafely) {
                synchronized (VideoCaptureContext.this.mPendingLock) {
                    VideoCaptureContext.this.mPending.remove(this);
                    if (VideoCaptureContext.this.mPending.isEmpty()) {
                        VideoCaptureContext.this.mPendingLock.notify();
                    }
                }
            }
        }

        private void waitFor() {
            if (!waitable) {
                return;
            }
            synchronized (this) {
                // Looping on wake covers both spurious wakeups and the case where run already
                // finished before waitFor was called. An interrupt is only printed and waiting
                // continues.
                while (!wake) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private CaptureRunnable runOnCaptureThreadInternal(CaptureThreadCallback cb, Object arg,
                                                       boolean waitable) {
        // Waiting on a runnable posted from the capture thread would block that thread forever, so
        // debug builds reject such calls outright.
        if (gDebug && Thread.currentThread() == mCaptureThread) {
            throw new RuntimeException("can not called on capture thread.");
        }
        boolean pushed = false;
        CaptureRunnable run = null;
        run = new CaptureRunnable(cb, arg, waitable);
        if (mCaptureHandler != null) {
            // The runnable is registered before posting so destroy cannot see an empty list while
            // it is still queued.
            if (!gSupportQuitSafely) {
                synchronized (mPendingLock) {
                    mPending.add(run);
                }
            }
            pushed = mCaptureHandler.post(run);
            // post fails once the looper is quitting. The entry is then withdrawn and waiters are
            // notified as if it had run, and the method returns null.
            if (!pushed && !gSupportQuitSafely) {
                synchronized (mPendingLock) {
                    mPending.remove(run);
                    if (mPending.isEmpty()) {
                        mPendingLock.notify();
                    }
                }
            }
        }
        return pushed? run : null;
    }

    private Context mContext;

    private EGLCoreContext mEglCore;

    private Cleanup mCleanup;

    private boolean mLocked = true;
    private boolean mDestroyed = false;

    /**
     * Returns 0 when a pending Cleanup is held, so its posted callback will skip cleanup, and the
     * state goes back to locked. It returns -1 otherwise, or -2 when it fails after the context is
     * destroyed. For example, after cleanupOnCaptureThread ran, mCleanup is null and mDestroyed is
     * true, so the result is -2.
     */
    private synchronized int unlock() {
        int ret = -1;
        boolean locked = mLocked;
        if (!mLocked && mCleanup != null) {
            ret = mCleanup.hold()? 0 : -1;
            if (0 == ret) {
                mCleanup = null;
                mLocked = true;
            }
        }
        Platform.logInfo(String.format(Locale.CHINA,
                "%h.state.%d.locked.%b", this, ret, locked));
        return (ret == -1 && mDestroyed)? -2 : ret;
    }

    protected synchronized boolean available() {
        return !mLocked && !mDestroyed;
    }

    /**
     * Must be called from outside the capture thread: it blocks on the posted Cleanup and then
     * joins the thread.
     */
    protected void destroy() {
        Platform.logInfo(String.format(Locale.CHINA, "destroy.%h", this));

        CaptureRunnable run = null;
        synchronized (this) {
            boolean hold = false;
            if (mCleanup != null) {
                hold = mCleanup.hold();
            }
            // A pending cleanup that could no longer be held has already run.
            if (mCleanup != null && !hold) {
                run = null;
            }
            else {
                if (gDebug) {
                    Platform.logDebug(String.format(Locale.CHINA,
                            "%h.hold.%b.mLocked.%b", this, hold, mLocked));
                }
                run = mCaptureHandler != null && mCaptureHandler.getLooper() != null?
                        runOnCaptureThreadInternal(new Cleanup(), null, true) : null;
            }
            mCleanup = null;
        }
        // Waiting happens outside the instance monitor, because the Cleanup callback takes that
        // monitor and would otherwise deadlock.
        if (run != null) {
            run.waitFor();
        }
        if (mCaptureHandler != null) {
            Looper looper = mCaptureHandler.getLooper();
            if (looper != null) {
                // quitSafely still runs messages already queued. The older path first waits until
                // every tracked runnable has run or was withdrawn, then calls quit.
                if (gSupportQuitSafely) {
                    looper.quitSafely();
                }
                else {
                    synchronized (mPendingLock) {
                        while (!mPending.isEmpty()) {
                            try {
                                mPendingLock.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    looper.quit();
                }
            }
            mCaptureHandler = null;
        }
        boolean alive = Platform.isDebugBuild;
        if (mCaptureThread != null) {
            try {
                // quit returns false when the looper has already stopped; join still waits for the
                // thread to end.
                if (!mCaptureThread.quit()) {
                    Platform.logInfo(mCaptureThread + " has quit");
                }
                mCaptureThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mCaptureThread = null;
        }
        mContext = null;
        mCleanup = null;
    }

    protected static VideoCaptureContext create(Context context) {
        return new VideoCaptureContext(context);
    }

    public static class Settings {
        public static final String ACCELEROMETER_ROTATION = "accelerometer_rotation";
        public static final LinkedHashMap<String, Integer> configs = new LinkedHashMap<>();

        static {
            // With this default, getAutoRotate reports true unless setInt stores another value.
            configs.put(ACCELEROMETER_ROTATION, 1);
        }

        public static int getInt(ContentResolver resolver, String key, int def) {
            Integer val = configs.get(key);
            return val == null? def : val;
        }

        public static void setInt(String key, int val) {
            configs.put(key, val);
        }

    }

    public interface CaptureThreadCallback {
        void onCaptureThreadCallback(VideoCaptureContext context, Object obj);
    }

    static class DeviceAutoRotationObserver extends ContentObserver {
        ContentResolver mResolver;
        boolean mAutoRotate;

        DeviceAutoRotationObserver(Handler handler, Context context) {
            super(handler);
            mResolver = context.getContentResolver();
            mAutoRotate = getAutoRotate();
        }

        private boolean getAutoRotate() {
            // Only the exact value 1 counts as enabled; a missing key falls back to 0, which gives
            // false.
            return 1 == Settings.getInt(mResolver, Settings.ACCELEROMETER_ROTATION, 0);
        }

        boolean isAutoRotate() {
            return mAutoRotate;
        }

        void startObserver() {
        }

        void stopObserver() {
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // The value is re-read on every change notification so isAutoRotate returns the latest
            // setting.
            mAutoRotate = getAutoRotate();
        }

    }

    @AnyThread
    protected boolean isCaptureThread() {
        // mCaptureThread is null after destroy, so this is then false on every thread.
        return Thread.currentThread() == mCaptureThread;
    }

    private DeviceAutoRotationObserver mAutoRotateObserver;
    private WindowManager mWindowMgr;
    private Display mDefaultDisplay;

    @WorkerThread
    protected boolean isDeviceAutoRotate() {
        if (gDebug && !isCaptureThread()) {
            throw new RuntimeException("should called on capture thread.");
        }
        // Reports false once cleanup has cleared the observer.
        return mAutoRotateObserver != null? mAutoRotateObserver.isAutoRotate() : false;
    }

    @AnyThread
    protected Handler getHandler() {
        // Returns null after destroy; callers must check before posting.
        return mCaptureHandler;
    }

    @WorkerThread
    protected int getDeviceOrientation() {
        if (gDebug && !isCaptureThread()) {
            throw new RuntimeException("should called on capture thread.");
        }
        // The default display is looked up once and cached for later calls.
        if (mDefaultDisplay == null) {
            mDefaultDisplay = mWindowMgr.getDefaultDisplay();
        }
        int ret = 0;
        if (mDefaultDisplay != null) {
            int rotation = mDefaultDisplay.getRotation();
            // Surface rotation constants are mapped to degrees: ROTATION_90 gives 90. An unknown
            // value leaves the result at 0.
            switch (rotation) {
                case Surface.ROTATION_0:
                    ret = 0;
                    break;
                case Surface.ROTATION_90:
                    ret = 90;
                    break;
                case Surface.ROTATION_180:
                    ret = 180;
                    break;
                case Surface.ROTATION_270:
                    ret = 270;
                    break;
                default:
                    break;
            }
        }
        return ret;
    }

    static class DeviceOrientationEventListener extends OrientationEventListener {
        int mOrientation = 0;
        /**
         * Any negative value here is reset to 0 on the next valid reading, so the first change is
         * measured against 0.
         */
        int mLastOrientation = -25;

        public DeviceOrientationEventListener(Context context, int rate) {
            super(context, rate);
        }

        public int getOrientation() {
            return mOrientation;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // An unknown reading is stored as the last value, so the next valid reading is
            // compared against 0 again.
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                mLastOrientation = orientation;
                return;
            }
            if (mLastOrientation < 0) {
                mLastOrientation = 0;
            }
            // Changes smaller than 20 degrees are ignored. With last=0, a reading of 15 is
            // dropped, while 25 is accepted and still maps to 0.
            if (orientation - mLastOrientation < 20 && orientation - mLastOrientation > -20) {
                return;
            }
            mLastOrientation = orientation;
            // Readings are snapped to quadrants: above 314 or below 45 gives 0, below 135 gives
            // 90, below 225 gives 180, the rest gives 270. For example, 300 becomes 270 and 46
            // becomes 90.
            if ((orientation > 314) || (orientation < 45)) {
                mOrientation = 0;
            } else if (orientation < 135) {
                mOrientation = 90;
            } else if (orientation < 225) {
                mOrientation = 180;
            } else {
                mOrientation = 270;
            }
        }
    }

    @AnyThread
    protected boolean runOnCaptureThread(CaptureThreadCallback callback, Object arg,
                                         boolean waitable) {
        // Returns false when the capture handler is gone or posting failed; in that case the
        // callback never runs and nothing is awaited.
        CaptureRunnable tr = runOnCaptureThreadInternal(callback, arg, waitable);
        if (tr != null && waitable) {
            tr.waitFor();
        }
        return tr != null;
    }
}
