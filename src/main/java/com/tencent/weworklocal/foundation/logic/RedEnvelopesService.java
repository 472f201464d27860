/*
 * Wraps a native red-envelope service handle so the app can request envelope actions and receive
 * envelope messages. Nearly every public method first runs Check.ensureInMainThread, then passes
 * mNativeHandle, its own arguments and a caller-supplied callback to a matching native method, so
 * results come back through those callbacks rather than as return values. Push events travel the
 * other way: a single internal observer is created lazily, registered with the native side, and
 * hands each event on to the observers held in mOutObservers. getService finds the instance that
 * belongs to the current profile through the application's profile and service managers.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.weworklocal.foundation.callback.ILishiDetailGotCallBack;
import com.tencent.weworklocal.foundation.callback.IRedEnvelopeGrabCallBack;
import com.tencent.weworklocal.foundation.callback.IRedEnvelopeUnWrapCallBack;
import com.tencent.weworklocal.foundation.callback.IRedEnvelopesCheckPayCallback;
import com.tencent.weworklocal.foundation.callback.IRedEnvelopesGenCallback;
import com.tencent.weworklocal.foundation.callback.IRedEnvelopesGetRankingListCallback;
import com.tencent.weworklocal.foundation.callback.IRedEnvelopesOpenCallback;
import com.tencent.weworklocal.foundation.callback.IRedEnvelopesQueryDetailCallBack;
import com.tencent.weworklocal.foundation.callback.IRedEnvelopesQueryRecordCallback;
import com.tencent.weworklocal.foundation.callback.IRedEnvelopesShareCallBack;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.common.WeakObserverList;
import com.tencent.weworklocal.foundation.observer.IRedEnvelopesServiceObserver;

import unnamed.Logger2;

public class RedEnvelopesService extends NativeHandleHolder {

    private static String TAG = "RedEnvelopesService";
    /**
     * Bridge object given to native code. It stays null until the first outside observer is added
     * or reinstallObserver runs. removeInernalObserver leaves it set, so the same object is reused
     * later instead of a new one being built.
     */
    private RedEnvelopesObserverInternal mInternalObserver = null;
    /**
     * Observers registered from Java. AddObserver and RemoveObserver lock on this list while they
     * change it and run the attach check.
     */
    private WeakObserverList<IRedEnvelopesServiceObserver> mOutObservers = new WeakObserverList();

    /**
     * Base for the bridge object that native code calls into; it is both a native-handle holder
     * and an IRedEnvelopesServiceObserver. Its private constructor means only code inside
     * RedEnvelopesService can create subclasses, such as the anonymous one in newInternalObserver.
     */
    public abstract class RedEnvelopesObserverInternal extends NativeHandleHolder implements IRedEnvelopesServiceObserver {
        private RedEnvelopesObserverInternal() {
        }
    }

    /**
     * A zero handle fails the Check.checkTrue precondition. Every native call below is keyed by
     * this handle, and finalize sets it back to zero.
     */
    public RedEnvelopesService(long nativeHandle) {
        Check.checkTrue(nativeHandle != 0, "");
        this.mNativeHandle = nativeHandle;
    }

    /**
     * Attaches only when at least one outside observer exists and no internal observer has been
     * made yet. It never detaches, so once the list empties the internal observer stays registered
     * natively until removeInernalObserver runs.
     */
    private void updateInternalObserver() {
        Check.ensureInMainThread();
        if (!this.mOutObservers.isEmpty() && this.mInternalObserver == null) {
            this.mInternalObserver = newInternalObserver();
            nativeAddObserver(this.mNativeHandle, this.mInternalObserver);
        }
    }

    // Forwards events from the native side to the registered observers.
    private RedEnvelopesObserverInternal newInternalObserver() {
        // Each call builds a new bridge object, which callers store in mInternalObserver so the
        // same instance can later be given to nativeRemoveObserver or registered again.
        return new RedEnvelopesObserverInternal() {

            @Override
            public void onRecvHongBaoControlMsg(byte[] data) {
                // The byte array is wrapped in an Object[] so it reaches Notify, together with the
                // event name as a string, as a single event argument.
                RedEnvelopesService.this.mOutObservers.Notify("onRecvHongBaoControlMsg", new Object[]{data});
            }

            @Override
            public void onRecvHongBaoMsg(String message) {
                RedEnvelopesService.this.mOutObservers.Notify("onRecvHongBaoMsg", message);
            }
        };
    }

    /**
     * The first observer added sets off native registration through updateInternalObserver. Later
     * observers only join the list.
     */
    public void AddObserver(IRedEnvelopesServiceObserver iRedEnvelopesServiceObserver) {
        Check.ensureInMainThread();
        synchronized (this.mOutObservers) {
            this.mOutObservers.addObserver(iRedEnvelopesServiceObserver);
            updateInternalObserver();
        }
    }

    /**
     * Removal only edits mOutObservers. updateInternalObserver cannot detach anything, so native
     * events keep reaching the internal observer even when the list is empty.
     */
    public void RemoveObserver(IRedEnvelopesServiceObserver iRedEnvelopesServiceObserver) {
        Check.ensureInMainThread();
        synchronized (this.mOutObservers) {
            this.mOutObservers.removeObserver(iRedEnvelopesServiceObserver);
            updateInternalObserver();
        }
    }

    public void buyLishi(int i, String str, IRedEnvelopesGenCallback iRedEnvelopesGenCallback) {
        Check.ensureInMainThread();
        nativeBuyLishi(this.mNativeHandle, i, str, iRedEnvelopesGenCallback);
    }

    public void checkHongBaoPay(String str, String str2, IRedEnvelopesCheckPayCallback iRedEnvelopesCheckPayCallback) {
        Check.ensureInMainThread();
        nativeCheckHongBaoPay(this.mNativeHandle, str, str2, iRedEnvelopesCheckPayCallback);
    }

    public void doHongBaoLogicErrReport(String str, String str2, int i) {
        Check.ensureInMainThread();
        nativeDoHongBaoLogicErrReport(this.mNativeHandle, str, str2, i);
    }

    /**
     * The body runs only while the handle is nonzero, so a second call does nothing. It frees the
     * internal observer, clears the field, and zeroes the handle.
     */
    @Override
    public void finalize() {
        if (this.mNativeHandle != 0) {
            if (this.mInternalObserver != null) {
                this.mInternalObserver.Free(46);
                this.mInternalObserver = null;
            }
            this.mNativeHandle = 0;
        }
    }

    /**
     * The boolean is sent to native code as an int, 1 for true and 0 for false, and the trailing
     * string is empty. genHongBaoAndShareWx makes the same native call but puts its
     * caller-supplied string in that slot.
     */
    public void genHongBao(int i, int i2, int i3, long j, String str, long j2, int i4, long[] jArr, String str2, int i5, boolean z, IRedEnvelopesGenCallback iRedEnvelopesGenCallback) {
        Check.ensureInMainThread();
        nativeGenHongBao(this.mNativeHandle, i, i2, i3, j, str, j2, i4, jArr, str2, i5, z ? 1 : 0, "", iRedEnvelopesGenCallback);
    }

    public void genHongBaoAndShareWx(int i, int i2, int i3, long j, String str, long j2, int i4, long[] jArr, String str2, int i5, boolean z, String str3, IRedEnvelopesGenCallback iRedEnvelopesGenCallback) {
        Check.ensureInMainThread();
        nativeGenHongBao(this.mNativeHandle, i, i2, i3, j, str, j2, i4, jArr, str2, i5, z ? 1 : 0, str3, iRedEnvelopesGenCallback);
    }

    /**
     * Any Throwable from the native call or from protobuf parsing is caught and its text logged.
     * The method then returns null, so callers must handle a null config.
     */
    public WwRedenvelopes.HongBaoConfig getHongBaoConfig() {
        Check.ensureInMainThread();
        WwRedenvelopes.HongBaoConfig hongBaoConfig = null;
        try {
            hongBaoConfig = WwRedenvelopes.HongBaoConfig.parseFrom(nativeGetHongBaoConfig(this.mNativeHandle));
        } catch (Throwable throwable) {
            Logger2.error("SettingManager", throwable.toString());
        }
        return hongBaoConfig;
    }

    public void getHongbaoRankingList(String str, IRedEnvelopesGetRankingListCallback iRedEnvelopesGetRankingListCallback) {
        Check.ensureInMainThread();
        nativeGetHongBaoRankingList(this.mNativeHandle, str, iRedEnvelopesGetRankingListCallback);
    }

    public void getLishiDetailInfo(String str, ILishiDetailGotCallBack iLishiDetailGotCallBack) {
        Check.ensureInMainThread();
        nativeGetLishiDetailInfo(this.mNativeHandle, str, iLishiDetailGotCallBack);
    }

    public void grabHongBao(String str, String str2, IRedEnvelopeGrabCallBack iRedEnvelopeGrabCallBack) {
        Check.ensureInMainThread();
        nativeGrabHongBao(this.mNativeHandle, str, str2, iRedEnvelopeGrabCallBack);
    }

    /**
     * Same as the two-string overload, except the extra int sends the request to
     * nativeGrabHongBaoWithTicket instead of nativeGrabHongBao.
     */
    public void grabHongBao(String str, String str2, int i, IRedEnvelopeGrabCallBack iRedEnvelopeGrabCallBack) {
        Check.ensureInMainThread();
        nativeGrabHongBaoWithTicket(this.mNativeHandle, str, str2, i, iRedEnvelopeGrabCallBack);
    }

    /**
     * Returns the native answer directly, not through a callback as the request methods do.
     */
    public boolean isHongbaoIdShareClosed(String hongBaoId) {
        Check.ensureInMainThread();
        return nativeIsHongbaoShareClosed(this.mNativeHandle, hongBaoId);
    }

    public void markHongBaoIdShareClosed(String hongBaoId) {
        Check.ensureInMainThread();
        nativeMarkHongBaoIdShareClosed(this.mNativeHandle, hongBaoId);
    }

    public void openHongBao(String str, String str2, IRedEnvelopesOpenCallback iRedEnvelopesOpenCallback) {
        Check.ensureInMainThread();
        nativeOpenHongBao(this.mNativeHandle, str, str2, iRedEnvelopesOpenCallback);
    }

    public void queryHongBaoDetail(String hongBaoId, String ticket, IRedEnvelopesQueryDetailCallBack iRedEnvelopesQueryDetailCallBack) {
        Check.ensureInMainThread();
        nativeQueryHongBaoDetail(this.mNativeHandle, hongBaoId, ticket, iRedEnvelopesQueryDetailCallBack);
    }

    /**
     * The int overload goes to nativeQueryHongBaoDetailWithTicket. The two-string form above uses
     * nativeQueryHongBaoDetail.
     */
    public void queryHongBaoDetail(String str, String str2, int i, IRedEnvelopesQueryDetailCallBack iRedEnvelopesQueryDetailCallBack) {
        Check.ensureInMainThread();
        nativeQueryHongBaoDetailWithTicket(this.mNativeHandle, str, str2, i, iRedEnvelopesQueryDetailCallBack);
    }

    public void queryHongBaoRecord(int i, int i2, IRedEnvelopesQueryRecordCallback iRedEnvelopesQueryRecordCallback) {
        Check.ensureInMainThread();
        nativeQueryHongBaoRecord(this.mNativeHandle, i, i2, iRedEnvelopesQueryRecordCallback);
    }

    public void queryHongBaoRecordByYear(int i, String str, int i2, IRedEnvelopesQueryRecordCallback iRedEnvelopesQueryRecordCallback) {
        Check.ensureInMainThread();
        nativeQueryHongBaoRecordByYear(this.mNativeHandle, i, str, i2, iRedEnvelopesQueryRecordCallback);
    }

    public void queryLishiDetail(String str, String str2, int i, int i2, IRedEnvelopesQueryDetailCallBack iRedEnvelopesQueryDetailCallBack) {
        Check.ensureInMainThread();
        nativeQueryLishiDetailWithTicket(this.mNativeHandle, str, str2, i, i2, iRedEnvelopesQueryDetailCallBack);
    }

    /**
     * Creates the internal observer if none exists and registers it natively without looking at
     * mOutObservers. This means it can attach even when no outside observer is present, and it
     * reuses the object that removeInernalObserver left in place.
     */
    public void reinstallObserver() {
        Check.ensureInMainThread();
        if (this.mInternalObserver == null) {
            this.mInternalObserver = newInternalObserver();
        }
        nativeAddObserver(this.mNativeHandle, this.mInternalObserver);
    }

    /**
     * Does nothing if no internal observer was ever created; the main-thread check runs only
     * otherwise. The field stays set, so updateInternalObserver will not attach it again; only
     * reinstallObserver does.
     */
    public void removeInernalObserver() {
        if (this.mInternalObserver != null) {
            Check.ensureInMainThread();
            nativeRemoveObserver(this.mNativeHandle, this.mInternalObserver);
        }
    }

    public void shareHongBao(String str, IRedEnvelopesShareCallBack iRedEnvelopesShareCallBack) {
        Check.ensureInMainThread();
        nativeShareHongBao(this.mNativeHandle, str, iRedEnvelopesShareCallBack);
    }

    public void unWrapHongBao(String str, String str2, IRedEnvelopeUnWrapCallBack iRedEnvelopeUnWrapCallBack) {
        Check.ensureInMainThread();
        nativeUnWrapHongBao(this.mNativeHandle, str, str2, iRedEnvelopeUnWrapCallBack);
    }

    public void unWrapHongBao(String str, String str2, int i, IRedEnvelopeUnWrapCallBack iRedEnvelopeUnWrapCallBack) {
        Check.ensureInMainThread();
        nativeUnWrapHongBaoWithTicket(this.mNativeHandle, str, str2, i, iRedEnvelopeUnWrapCallBack);
    }

    public void unWrapLishi(String str, String str2, int i, int i2, IRedEnvelopeUnWrapCallBack iRedEnvelopeUnWrapCallBack) {
        Check.ensureInMainThread();
        nativeUnWrapLishiWithTicket(this.mNativeHandle, str, str2, i, i2, iRedEnvelopeUnWrapCallBack);
    }

    public void updateHongBaoConfigIfNeed() {
        Check.ensureInMainThread();
        nativeUpdateHongBaoConfigIfNeed(this.mNativeHandle);
    }

    private native void nativeAddObserver(long nativeHandle, RedEnvelopesObserverInternal redEnvelopesObserverInternal);

    private native void nativeBuyLishi(long nativeHandle, int i, String str, IRedEnvelopesGenCallback iRedEnvelopesGenCallback);

    private native void nativeCheckHongBaoPay(long nativeHandle, String str, String str2, IRedEnvelopesCheckPayCallback iRedEnvelopesCheckPayCallback);

    private native void nativeDoHongBaoLogicErrReport(long nativeHandle, String str, String str2, int i);

    private native void nativeGenHongBao(long nativeHandle, int i, int i2, int i3, long j2, String str, long j3, int i4, long[] jArr, String str2, int i5, int i6, String str3, IRedEnvelopesGenCallback iRedEnvelopesGenCallback);

    private native byte[] nativeGetHongBaoConfig(long nativeHandle);

    private native void nativeGetHongBaoRankingList(long nativeHandle, String str, IRedEnvelopesGetRankingListCallback iRedEnvelopesGetRankingListCallback);

    private native void nativeGetLishiDetailInfo(long nativeHandle, String str, ILishiDetailGotCallBack iLishiDetailGotCallBack);

    private native void nativeGrabHongBao(long nativeHandle, String str, String str2, IRedEnvelopeGrabCallBack iRedEnvelopeGrabCallBack);

    private native void nativeGrabHongBaoWithTicket(long nativeHandle, String str, String str2, int i, IRedEnvelopeGrabCallBack iRedEnvelopeGrabCallBack);

    private native boolean nativeIsHongbaoShareClosed(long nativeHandle, String hongBaoId);

    private native void nativeMarkHongBaoIdShareClosed(long nativeHandle, String hongBaoId);

    private native void nativeOpenHongBao(long nativeHandle, String str, String str2, IRedEnvelopesOpenCallback iRedEnvelopesOpenCallback);

    private native void nativeQueryHongBaoDetail(long nativeHandle, String hongBaoId, String ticket, IRedEnvelopesQueryDetailCallBack iRedEnvelopesQueryDetailCallBack);

    private native void nativeQueryHongBaoDetailWithTicket(long nativeHandle, String str, String str2, int i, IRedEnvelopesQueryDetailCallBack iRedEnvelopesQueryDetailCallBack);

    private native void nativeQueryHongBaoRecord(long nativeHandle, int i, int i2, IRedEnvelopesQueryRecordCallback iRedEnvelopesQueryRecordCallback);

    private native void nativeQueryHongBaoRecordByYear(long nativeHandle, int i, String str, int i2, IRedEnvelopesQueryRecordCallback iRedEnvelopesQueryRecordCallback);

    private native void nativeQueryLishiDetailWithTicket(long nativeHandle, String str, String str2, int i, int i2, IRedEnvelopesQueryDetailCallBack iRedEnvelopesQueryDetailCallBack);

    private native void nativeRemoveObserver(long nativeHandle, RedEnvelopesObserverInternal redEnvelopesObserverInternal);

    private native void nativeShareHongBao(long nativeHandle, String str, IRedEnvelopesShareCallBack iRedEnvelopesShareCallBack);

    private native void nativeUnWrapHongBao(long nativeHandle, String str, String str2, IRedEnvelopeUnWrapCallBack iRedEnvelopeUnWrapCallBack);

    private native void nativeUnWrapHongBaoWithTicket(long nativeHandle, String str, String str2, int i, IRedEnvelopeUnWrapCallBack iRedEnvelopeUnWrapCallBack);

    private native void nativeUnWrapLishiWithTicket(long nativeHandle, String str, String str2, int i, int i2, IRedEnvelopeUnWrapCallBack iRedEnvelopeUnWrapCallBack);

    private native void nativeUpdateHongBaoConfigIfNeed(long nativeHandle);

    /**
     * Walks from Application to the current profile's service manager on every call, with nothing
     * cached here.
     */
    public static RedEnvelopesService getService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetRedEnvelopesService();
    }
}
