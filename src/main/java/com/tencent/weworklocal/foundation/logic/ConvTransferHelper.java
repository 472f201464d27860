/*
 * Wraps a native chat-history transfer session behind one process-wide instance. One side runs as
 * server and produces a QR string, and the other starts as client from that string. Native code
 * reports events through a single internal observer, which stores the state code and counters in
 * fields and forwards each event to weakly held external observers. The static state code doubles
 * as a busy flag: -1 means idle, startServer and startClient set it to 0, and releaseNative puts
 * it back to -1. The internal observer is registered with whichever handle is current when the
 * first external observer arrives, and later calls that replace the handle do not register it
 * again.
 */
package com.tencent.weworklocal.foundation.logic;

import android.os.SystemClock;

import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.common.WeakObserverList;
import com.tencent.wework.foundation.observer.IConvTransferObserver;

import unnamed.Logger2;
import unnamed.ThreadUtil;

public class ConvTransferHelper {

    public static final String SCHEMA = "file://";
    public static final String TAG = "tcp_chatlog_ConvTransferHelper";
    /**
     * Volatile so that the double-checked locking in getSingleInstance sees a fully built
     * instance.
     */
    private static volatile ConvTransferHelper mInstance;
    /**
     * Static state code, compared against State ordinals; -1 means no session and is the value
     * isWorking tests.
     */
    private static int sState;
    /**
     * Base type for the internal observer; newInternalObserver subclasses it and supplies the
     * IConvTransferObserver callbacks.
     */
    public abstract class ConvTransferObserver extends NativeHandleHolder implements IConvTransferObserver {
        private ConvTransferObserver() {
        }
    }

    /**
     * Native code reports states as plain ints that are matched with ordinal(), so the entries
     * must keep their order; for example Connected is 2, Transferred 4, Importing 5 and SpaceError
     * 11.
     */
    public enum State {
        Unkown,
        Connecting,
        Connected,
        Transferring,
        Transferred,
        Importing,
        Imported,
        UnknowError,
        ConnectError,
        VidError,
        ImportError,
        SpaceError,
        KeyError,
        RecvBigger,
        CodeExpiredError,
        ConnectInterrupt,
        Paused,
        Cancel
    }

    /**
     * Created for the first external observer and cleared when the last one is removed or on
     * releaseNative, so at most one is registered at a time.
     */
    private ConvTransferObserver mInternalObserver;
    /**
     * Replaced by initServer, initClient, startServer and startClient; every native call passes
     * the current value.
     */
    private long mNativeHandle;
    /**
     * Holds the last non-zero total reported; a progress event with total 0 leaves it unchanged.
     */
    public int mTotal;
    public int mCur;
    public long mSpeed;
    /**
     * Set once a Connected state arrives; only startServer and startClient reset it to false.
     */
    public boolean mHasConnected;
    /**
     * addObserver and removeObserver lock on this list, so registering and unregistering the
     * internal observer stays in step with whether the list is empty.
     */
    private WeakObserverList<IConvTransferObserver> mExternalObserverList;
    /**
     * Uptime in milliseconds of the last stored state change or forwarded progress event; the
     * progress throttle measures from it.
     */
    private long mTime;

    static {
        sState = -1;
    }

    private ConvTransferHelper() {
        mNativeHandle = 0L;
        mTotal = 0;
        mCur = 0;
        mSpeed = 0L;
        mHasConnected = false;
        mExternalObserverList = new WeakObserverList<IConvTransferObserver>();
        mTime = 0;
    }

    /**
     * The unsynchronized read skips the lock once the instance exists, and the second check under
     * the lock stops two threads from both constructing one.
     */
    public static ConvTransferHelper getSingleInstance() {
        if (mInstance == null) {
            synchronized (ConvTransferHelper.class) {
                if (mInstance == null) {
                    mInstance = new ConvTransferHelper();
                }
            }
        }
        return mInstance;
    }

    private native long nativeInit(boolean isServer);

    private native String nativeGetQRCode(long nativeHandle, String domain);

    private native void nativeStartMoveCast2Prof(long nativeHandle);

    private native void nativeCancelMigration(long nativeHandle);

    private native void nativeFroceMigrationClient(long nativeHandle);

    private native void nativeReleaseNative(long nativeHandle);

    private native long nativeStartClient(String qrCode);

    private native long nativeStartServer();

    private native void nativeAddObserver(long nativeHandle, ConvTransferObserver observer);

    private native void nativeRemoveObserver(long nativeHandle, ConvTransferObserver observer);

    /**
     * These static accessors let the anonymous observer classes reach the outer instance's fields.
     */
    private static WeakObserverList getExternalObserverList(ConvTransferHelper helper) {
        return helper.mExternalObserverList;
    }

    private static long getTime(ConvTransferHelper helper) {
        return helper.mTime;
    }

    private static void setTime(ConvTransferHelper helper, long value) {
        helper.mTime = value;
    }

    private static int getStateCode() {
        return sState;
    }

    private static void setStateCode(int sState) {
        ConvTransferHelper.sState = sState;
    }

    private ConvTransferObserver newInternalObserver() {
        return new ConvTransferObserver() {
            @Override
            public void OnStateChange(final int state) {
                Logger2.m("tcp_chatlog_ConvTransferHelper", "OnStateChange", state, getStateCode(), "ip", NetworkUtil.getIpAddress(false), NetworkUtil.getIpAddress(true));
                // The flag is set before the filter below, so a Connected report is recorded even
                // when the filter drops it.
                if (state == State.Connected.ordinal()) {
                    ConvTransferHelper.this.mHasConnected = true;
                }
                // Once the stored code is Transferred, only Importing, Imported, ImportError and
                // SpaceError get through; anything else, such as a late Connected (2), returns
                // without touching state, time or observers. In every other stored state any
                // incoming code passes, because the inner test is false for those four codes.
                if (getStateCode() == State.Transferred.ordinal() || state == State.Importing.ordinal() || state == State.Imported.ordinal() || state == State.ImportError.ordinal() || state == State.SpaceError.ordinal()) {
                    if (state != State.Importing.ordinal() && state != State.Imported.ordinal() && state != State.ImportError.ordinal() && state != State.SpaceError.ordinal()) {
                        return;
                    }
                }
                setStateCode(state);
                setTime(ConvTransferHelper.this, SystemClock.uptimeMillis());
                // Connected goes straight to Notify here; every other state is wrapped in a
                // Runnable and handed to ThreadUtil.m with 50L.
                if (getStateCode() == State.Connected.ordinal()) {
                    ConvTransferHelper.getExternalObserverList(ConvTransferHelper.this).Notify("OnStateChange", state);
                } else {
                    ThreadUtil.m(new Runnable() {
                        public void run() {
                            ConvTransferHelper.getExternalObserverList(ConvTransferHelper.this).Notify("OnStateChange", state);
                        }
                    }, 50L);
                }
            }

            @Override
            public void OnTransferring(final int cur, final int total, final long speed) {
                // A zero total keeps the previous mTotal, but observers still receive the raw
                // total argument.
                ConvTransferHelper.this.mTotal = total == 0 ? ConvTransferHelper.this.mTotal : total;
                ConvTransferHelper.this.mCur = cur;
                ConvTransferHelper.this.mSpeed = speed;
                // The fields and the state code change on every event, including events that are
                // not forwarded below.
                setStateCode(State.Transferring.ordinal());
                // Intermediate events that arrive within 50 ms of mTime are dropped, but the final
                // one (cur equal to total) always passes. With mTime 1000 and now 1030, cur 40 of
                // 100 is dropped; at 1060 it is forwarded and mTime becomes 1060. A stored state
                // change also resets mTime, so progress that arrives right after one is held back
                // too.
                if (cur != total && SystemClock.uptimeMillis() - getTime(ConvTransferHelper.this) < 50L) {
                    return;
                }
                Logger2.m("tcp_chatlog_ConvTransferHelper", "OnTransferring", cur, total, speed);
                setTime(ConvTransferHelper.this, SystemClock.uptimeMillis());
                ThreadUtil.m(new Runnable() {
                    public void run() {
                        ConvTransferHelper.getExternalObserverList(ConvTransferHelper.this).Notify("OnTransferring", cur, total, speed);
                    }
                }, 50L);
            }

            @Override
            public void OnImporting(final int cur, final int total, final long speed) {
                // Same bookkeeping and 50 ms throttle as OnTransferring, but the state code
                // becomes Importing and observers receive OnImporting.
                ConvTransferHelper.this.mTotal = total == 0 ? ConvTransferHelper.this.mTotal: total;
                ConvTransferHelper.this.mCur = cur;
                ConvTransferHelper.this.mSpeed = speed;
                setStateCode(State.Importing.ordinal());
                if (cur != total && SystemClock.uptimeMillis() - getTime(ConvTransferHelper.this) < 50L) {
                    return;
                }
                Logger2.m("tcp_chatlog_ConvTransferHelper", "OnImporting", cur, total, speed);
                setTime(ConvTransferHelper.this, SystemClock.uptimeMillis());
                ThreadUtil.m(new Runnable() {
                    public void run() {
                        ConvTransferHelper.getExternalObserverList(ConvTransferHelper.this).Notify("OnImporting", cur, total, speed);
                    }
                }, 50L);
            }
        };
    }

    public static int getState() {
        return sState;
    }

    public static void setState(int state) {
        sState = state;
    }

    /**
     * True whenever the static code is not -1, which startServer, startClient, setState or a
     * native state report can cause, until releaseNative resets it.
     */
    public static boolean isWorking() {
        return sState != -1;
    }

    /**
     * Skipped while a session is active, so an existing handle is kept; initClient has no such
     * check.
     */
    public void initServer() {
        Logger2.m("tcp_chatlog_ConvTransferHelper", "initServer", sState, "ip", NetworkUtil.getIpAddress(false), NetworkUtil.getIpAddress(true));
        if (sState != -1) {
            return;
        }
        mNativeHandle = nativeInit(true);
    }
    public void initClient() {
        Logger2.m("tcp_chatlog_ConvTransferHelper", "initClient", sState, "ip", NetworkUtil.getIpAddress(false), NetworkUtil.getIpAddress(true));
        mNativeHandle = nativeInit(false);
    }
    /**
     * Null observers are ignored; the internal observer is created and registered with native code
     * only for the first external observer, and later ones only join the list.
     */
    public void addObserver(IConvTransferObserver observer){
        if (observer == null) {
            return;
        }
        synchronized (mExternalObserverList) {
            mExternalObserverList.addObserver(observer);
            if (mInternalObserver == null) {
                mInternalObserver = newInternalObserver();
                nativeAddObserver(mNativeHandle, mInternalObserver);
            }
        }
    }

    /**
     * Resets the static code to idle and drops the internal observer reference while mNativeHandle
     * keeps its value; the next addObserver creates and registers a fresh internal observer.
     */
    public void releaseNative() {
        Logger2.m(TAG, "releaseNative", sState);
        nativeReleaseNative(mNativeHandle);
        mInternalObserver = null;
        sState = -1;
    }

    /**
     * The internal observer is unregistered only when the list becomes empty, so one native
     * registration serves all external observers.
     */
    public void removeObserver(IConvTransferObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (this.mExternalObserverList) {
            mExternalObserverList.removeObserver(observer);
            if (mExternalObserverList.isEmpty() && mInternalObserver != null) {
                nativeRemoveObserver(mNativeHandle, mInternalObserver);
                mInternalObserver = null;
            }
        }
    }

    public void CancelMigration() {
        nativeCancelMigration(mNativeHandle);
    }

    public void FroceMigrationClient() {
        nativeFroceMigrationClient(mNativeHandle);
    }

    public void StartMoveCast2Prof() {
        nativeStartMoveCast2Prof(mNativeHandle);
    }

    /**
     * Returns early if a session is active. Otherwise it sets the code to Unkown (0), which makes
     * isWorking true, clears the counters except mTotal, and stores the new native handle.
     */
    public void startServer() {
        Logger2.m(TAG, "startServer", sState, "ip", NetworkUtil.getIpAddress(false), NetworkUtil.getIpAddress(true));
        if (sState != -1) {
            return;
        }
        setState(State.Unkown.ordinal());
        mCur = 0;
        mSpeed = 0;
        mHasConnected = false;
        mNativeHandle = nativeStartServer();
    }

    /**
     * The native string for the given ip is appended after a fixed transfersession URI prefix and
     * a slash.
     */
    public String GetQRCode(String ip) {
        Logger2.m(TAG, "GetQRCode", ip);
        return "weworklocal://transfersession" + "/" + nativeGetQRCode(mNativeHandle, ip);
    }

    /**
     * Unlike startServer, this does not test isWorking, so it starts even over an active session;
     * mTotal is also kept.
     */
    public void startClient(String qrCode) {
        Logger2.m(TAG, "startClient", sState, "ip", NetworkUtil.getIpAddress(false), NetworkUtil.getIpAddress(true));
        setState(State.Unkown.ordinal());
        mHasConnected = false;
        mCur = 0;
        mSpeed = 0;
        mNativeHandle = nativeStartClient(qrCode);
    }

}
