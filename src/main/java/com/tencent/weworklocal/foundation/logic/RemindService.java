/*
 * Wraps a native remind service handle. Public methods check the main thread and pass
 * mNativeHandle, their arguments and a callback to a native method, which delivers results through
 * that callback. Add, delete and update events from native code reach a lazily created internal
 * observer, which passes each one on to the observers in mOutObservers. GetAlertItems is the one
 * request whose result is reshaped in Java: it turns serialized alert bytes into WwRemind.Alert
 * messages before calling the caller's callback.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.WwRemind;
import com.tencent.weworklocal.foundation.callback.ICreateRemindCallback;
import com.tencent.weworklocal.foundation.callback.IDeleteRemindCallback;
import com.tencent.weworklocal.foundation.callback.IGetAlertItemsCallback;
import com.tencent.weworklocal.foundation.callback.IGetRemindByIdCallback;
import com.tencent.weworklocal.foundation.callback.IGetRemindListCallback;
import com.tencent.weworklocal.foundation.callback.IUpdateRemindCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.common.WeakObserverList;
import com.tencent.weworklocal.foundation.model.Remind;
import com.tencent.weworklocal.foundation.observer.IRemindServiceObserver;

public class RemindService extends NativeHandleHolder {

    /**
     * Raw result shape that nativeGetAlertItems calls back with: an int, one serialized alert per
     * inner byte array, and a flag. GetAlertItems converts it into the form IGetAlertItemsCallback
     * expects.
     */
    public interface IInnerGetAlertItemsCallback {
        void onResult(int i, byte[][] bArr, boolean z);
    }

    /**
     * Base for the bridge object registered with native code. Its private constructor means only
     * code inside RemindService can create subclasses.
     */
    public abstract class RemindServiceObserverInternal extends NativeHandleHolder implements IRemindServiceObserver {
        private RemindServiceObserverInternal() {
        }
    }

    /**
     * Null until the first outside observer is added or reinstallObserver runs.
     * removeInernalObserver leaves it set, so updateInternalObserver will not attach it again
     * after that.
     */
    private RemindServiceObserverInternal mInternalObserver = null;
    private WeakObserverList<IRemindServiceObserver> mOutObservers = new WeakObserverList();

    /**
     * A zero handle fails Check.checkTrue. finalize later sets the handle back to zero.
     */
    public RemindService(long j) {
        Check.checkTrue(j != 0, "");
        this.mNativeHandle = j;
    }

    // Forwards events from the native side to the registered observers.
    private RemindServiceObserverInternal newInternalObserver() {
        return new RemindServiceObserverInternal() {
            @Override
            public void onNotifyAddRemind(Remind[] reminds) {
                // The (Object) cast passes the whole Remind[] to Notify as one argument, so
                // observers get the full array in a single call.
                RemindService.this.mOutObservers.Notify("onNotifyAddRemind", (Object) reminds);
            }

            @Override
            public void onNotifyDeleteRemind(Remind[] reminds) {
                RemindService.this.mOutObservers.Notify("onNotifyDeleteRemind", (Object) reminds);
            }

            @Override
            public void onNotifyUpdateRemind(Remind[] reminds) {
                RemindService.this.mOutObservers.Notify("onNotifyUpdateRemind", (Object) reminds);
            }
        };
    }

    /**
     * Attaches only when there are outside observers and no internal observer yet. It never
     * detaches, so RemoveObserver leaves the native registration in place.
     */
    private void updateInternalObserver() {
        Check.ensureInMainThread();
        if (!this.mOutObservers.isEmpty() && this.mInternalObserver == null) {
            this.mInternalObserver = newInternalObserver();
            nativeAddObserver(this.mNativeHandle, this.mInternalObserver);
        }
    }

    /**
     * The first observer added sets off native registration. Later ones only join the list.
     */
    public void AddObserver(IRemindServiceObserver iRemindServiceObserver) {
        Check.ensureInMainThread();
        this.mOutObservers.addObserver(iRemindServiceObserver);
        updateInternalObserver();
    }

    public void CreateRemind(Remind remind, ICreateRemindCallback iCreateRemindCallback) {
        Check.ensureInMainThread();
        nativeCreateRemind(this.mNativeHandle, remind, iCreateRemindCallback);
    }

    public void DeleteRemind(long j, IDeleteRemindCallback iDeleteRemindCallback) {
        Check.ensureInMainThread();
        nativeDeleteRemind(this.mNativeHandle, j, iDeleteRemindCallback);
    }

    public void GetAlertItems(long j, boolean z, final IGetAlertItemsCallback iGetAlertItemsCallback) {
        Check.ensureInMainThread();
        // The inner onResult's z is the flag that native code returns, and it hides the request's
        // z. The caller's callback therefore receives the native value, not the one passed in
        // here.
        nativeGetAlertItems(this.mNativeHandle, j, z, new IInnerGetAlertItemsCallback() {

            // Parses the serialized alerts; entries that fail to parse stay null.
            @Override
            public void onResult(int i, byte[][] bArr, boolean z) {
                // Stays null when native code gives null or no entries, so the caller sees null,
                // not an empty array.
                WwRemind.Alert[] alertArr = null;
                if (bArr != null && bArr.length > 0) {
                    alertArr = new WwRemind.Alert[bArr.length];
                    for (int i2 = 0; i2 < bArr.length; i2++) {
                        try {
                            // A parse failure is swallowed and leaves that slot null. For example,
                            // with three entries where the second is corrupt, the caller gets
                            // alert, null, alert.
                            alertArr[i2] = WwRemind.Alert.parseFrom(bArr[i2]);
                        } catch (Exception e) {
                        }
                    }
                }
                // A null caller callback is allowed; in that case the parsed result is simply
                // dropped.
                if (iGetAlertItemsCallback != null) {
                    iGetAlertItemsCallback.onResult(i, alertArr, z);
                }
            }
        });
    }

    public void GetFutureRemindList(long j, long j2, long j3, IGetRemindListCallback iGetRemindListCallback) {
        Check.ensureInMainThread();
        nativeGetFutureRemindList(this.mNativeHandle, j, j2, j3, iGetRemindListCallback);
    }

    public void GetHistoryRemindList(long j, long j2, long j3, IGetRemindListCallback iGetRemindListCallback) {
        Check.ensureInMainThread();
        nativeGetHistoryRemindList(this.mNativeHandle, j, j2, j3, iGetRemindListCallback);
    }

    public void GetLocalHistoryRemindList(int i, long j, int i2, IGetRemindListCallback iGetRemindListCallback) {
        Check.ensureInMainThread();
        nativeGetLocalHistoryRemindList(this.mNativeHandle, i, j, i2, iGetRemindListCallback);
    }

    public void GetRemindById(long j, IGetRemindByIdCallback iGetRemindByIdCallback) {
        Check.ensureInMainThread();
        nativeGetRemindById(this.mNativeHandle, j, iGetRemindByIdCallback);
    }

    public void GetRemindList(long j, long j2, long j3, IGetRemindListCallback iGetRemindListCallback) {
        Check.ensureInMainThread();
        nativeGetRemindList(this.mNativeHandle, j, j2, j3, iGetRemindListCallback);
    }

    public void RemoveObserver(IRemindServiceObserver iRemindServiceObserver) {
        Check.ensureInMainThread();
        // Only the list changes here. updateInternalObserver never detaches, so native events keep
        // arriving at the internal observer.
        this.mOutObservers.removeObserver(iRemindServiceObserver);
        updateInternalObserver();
    }

    public void Sync() {
        Check.ensureInMainThread();
        nativeSync(this.mNativeHandle);
    }

    public void UpdateLocalRemind(Remind remind) {
        Check.ensureInMainThread();
        nativeUpdateLocalRemind(this.mNativeHandle, remind);
    }

    public void UpdateRemind(Remind remind, IUpdateRemindCallback iUpdateRemindCallback) {
        Check.ensureInMainThread();
        nativeUpdateRemind(this.mNativeHandle, remind, iUpdateRemindCallback);
    }

    @Override
    public void finalize() {
        // Runs only while the handle is nonzero, so a repeated call does nothing. It frees the
        // internal observer, clears the field, and zeroes the handle.
        if (this.mNativeHandle != 0) {
            if (this.mInternalObserver != null) {
                this.mInternalObserver.Free(34);
                this.mInternalObserver = null;
            }
            this.mNativeHandle = 0;
        }
    }

    /**
     * Unlike the other public methods, this one makes no main-thread check. It registers the
     * internal observer whether or not any outside observer exists, reusing the object that
     * removeInernalObserver left behind.
     */
    public void reinstallObserver() {
        if (this.mInternalObserver == null) {
            this.mInternalObserver = newInternalObserver();
        }
        nativeAddObserver(this.mNativeHandle, this.mInternalObserver);
    }

    public void removeInernalObserver() {
        Check.ensureInMainThread();
        // Detaches natively but keeps the field set, so only reinstallObserver attaches it again.
        if (this.mInternalObserver != null) {
            nativeRemoveObserver(this.mNativeHandle, this.mInternalObserver);
        }
    }

    private native void nativeAddObserver(long j, RemindServiceObserverInternal remindServiceObserverInternal);

    private native void nativeCreateRemind(long j, Remind remind, ICreateRemindCallback iCreateRemindCallback);

    private native void nativeDeleteRemind(long j, long j2, IDeleteRemindCallback iDeleteRemindCallback);

    private native void nativeGetAlertItems(long j, long j2, boolean z, IInnerGetAlertItemsCallback iInnerGetAlertItemsCallback);

    private native void nativeGetFutureRemindList(long j, long j2, long j3, long j4, IGetRemindListCallback iGetRemindListCallback);

    private native void nativeGetHistoryRemindList(long j, long j2, long j3, long j4, IGetRemindListCallback iGetRemindListCallback);

    private native void nativeGetLocalHistoryRemindList(long j, int i, long j2, int i2, IGetRemindListCallback iGetRemindListCallback);

    private native void nativeGetRemindById(long j, long j2, IGetRemindByIdCallback iGetRemindByIdCallback);

    private native void nativeGetRemindList(long j, long j2, long j3, long j4, IGetRemindListCallback iGetRemindListCallback);

    private native void nativeRemoveObserver(long j, RemindServiceObserverInternal remindServiceObserverInternal);

    private native void nativeSync(long j);

    private native void nativeUpdateLocalRemind(long j, Remind remind);

    private native void nativeUpdateRemind(long j, Remind remind, IUpdateRemindCallback iUpdateRemindCallback);
}
