/*
 * Wraps a native mail object, held as a long handle, and caches its decoded protobuf info until a
 * native callback marks it stale. Observers are added and removed only on the main thread. The
 * first observer registers a single internal observer with native code, which marks the cache
 * stale and passes attachment-download and send events on. setInfo replaces both the cache and the
 * native copy under the object lock, and saveInfo pushes the cached copy back. Parcelling writes a
 * copied native handle, and finalize detaches the internal observer and frees the handle on the
 * main thread.
 */
package com.tencent.weworklocal.foundation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.common.WeakObserverList;
import com.tencent.weworklocal.foundation.observer.IMailObserver;

import unnamed.AppLogger;
import unnamed.ThreadUtil;

public class Mail extends NativeHandleHolder implements Parcelable {

    public static final class MarkMailFlag {
        public static final int UnRead = 0;
        public static final int Read = 1;
        public static final int Star = 2;
        public static final int UnStar = 3;
    }

    public static final class SendState {
        public static final int Start = 0;
        public static final int Success = 1;
        public static final int Fail = 2;
        public static final int Cancel = 3;
    }

    public abstract class MailObserverInternal extends NativeHandleHolder implements IMailObserver {
        private MailObserverInternal() {
        }
    }

    // ---------- Parcelable接口 ----------
    public static final Parcelable.Creator<Mail> CREATOR = new Parcelable.Creator<Mail>() {
        @Override
        public Mail createFromParcel(Parcel in) {
            return new Mail(in);
        }

        @Override
        public Mail[] newArray(int size) {
            return new Mail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(nativeCopy(mNativeHandle));
    }

    private Mail(Parcel in) {
        long handle = in.readLong();
        AppLogger.logValue("AnrWork", "Mail Parcel handle =", handle);

        init(handle);
    }

    private void init(long handle) {
        if (handle == 0) {
            AppLogger.error("Model", "handle = 0");
            AppLogger.report("invalid handle", "");
        }

        mNativeHandle = handle;
    }

    /**
     * Creates and registers the internal observer at most once, when the list is non-empty.
     * Removing the last observer leaves it registered until finalize.
     */
    private void updateInternalObserver() {
        if (!mOutObservers.isEmpty() && mInternalObserver == null) {
            mInternalObserver = new MailObserverInternal() {
                @Override
                public void onAttacheDownloadProgressChanged(Mail mail, int attachRemoteId) {
                    // Every callback marks the cache stale before notifying, so listeners that
                    // read getInfo see the updated mail.
                    mInfoChanged = true;
                    mOutObservers.Notify("onAttacheDownloadProgressChanged", mail, attachRemoteId);
                }

                @Override
                public void onAttachmentDownloadStateChanged(Mail mail, int attachRemoteId) {
                    mInfoChanged = true;
                    mOutObservers.Notify("onAttachmentDownloadStateChanged", mail, attachRemoteId);
                }

                @Override
                public void onSendMailProgressChanged(Mail mail) {
                    mInfoChanged = true;
                    mOutObservers.Notify("onSendMailProgressChanged", mail);
                }

                @Override
                public void onSendMailStateChanged(Mail mail, String oldValue, String newValue) {
                    mInfoChanged = true;
                    mOutObservers.Notify("onSendMailStateChanged", mail, oldValue, newValue);
                }
            };

            nativeAddObserver(mInternalObserver);
        }
    }

    public void AddObserver(IMailObserver observer) {
        // No lock guards the observer list here; keeping all access on the main thread is what
        // prevents updateInternalObserver's check-then-create from running twice at once.
        Check.ensureInMainThread();
        mOutObservers.addObserver(observer);
        updateInternalObserver();
    }

    public void RemoveObserver(IMailObserver observer) {
        Check.ensureInMainThread();
        mOutObservers.removeObserver(observer);
        updateInternalObserver();
    }

    @Override
    public void finalize() {
        // The internal observer is removed from native code before it is freed, and then this
        // object's own handle is freed and zeroed, all inside one posted main-thread task.
        if (mNativeHandle != 0) {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mInternalObserver != null) {
                        nativeRemoveObserver(mInternalObserver);
                        mInternalObserver.Free(32);
                        mInternalObserver = null;
                    }
                    Free(31);
                    mNativeHandle = 0;
                }
            });
        }
    }

    /**
     * 获取写信页面的数据路径
     */
    public String getComposePath() {
        return nativeGetComposePath();
    }

    /**
     * Double-checked refresh on the volatile flag. If decoding fails, mInfo becomes null and the
     * flag is still cleared, so getInfo keeps returning null until a callback marks it stale or
     * setInfo replaces it.
     */
    public WwMail.Mail getInfo() {
        if (mInfoChanged || mInfoLoading) {
            synchronized (this) {
                if (mInfoChanged) {
                    mInfoLoading = true;
                    mInfoChanged = false;
                    mInfo = requestInfo();
                    mInfoLoading = false;
                }
            }
        }

        return mInfo;
    }

    /**
     * Returns the cached value without refreshing, so it can be stale, or null before the first
     * getInfo or setInfo.
     */
    public WwMail.Mail getLastInfo() {
        synchronized (this) {
            return mInfo;
        }
    }

    public int getSendMailErrorCode() {
        return nativeGetSendMailErrorCode();
    }

    public int getSendMailState() {
        return nativeGetSendMailState();
    }

    /**
     * 将邮件转成邮件提示对象
     */
    public WwMail.NewMailTips getTipInfo() {
        // Needs non-null info and a non-null from field. The date is narrowed to int by the cast.
        WwMail.NewMailTips tip = new WwMail.NewMailTips();
        tip.abstract_ = getInfo().abstract_;
        tip.attachments = getInfo().attachList;
        tip.fromAddr = getInfo().from.address;
        tip.mailid = String.valueOf(getInfo().remoteId).getBytes();
        tip.subject = getInfo().subject;
        tip.senderName = getInfo().from.name;
        tip.recvTime = (int) getInfo().date;
        tip.tipsContent = getInfo().content;

        return tip;
    }

    public WwMail.Mail requestInfo() {
        WwMail.Mail mail = null;
        try {
            // On a parse failure the stack trace is printed and null is returned.
            mail = WwMail.Mail.parseFrom(nativeGetInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mail;
    }

    /**
     * 保存当前info到c++层
     */
    public void saveInfo() {
        // Does nothing until info has been loaded or set, because mInfo starts out null.
        if (mInfo != null) {
            setInfo(mInfo);
        }
    }

    public void setInfo(WwMail.Mail mail) {
        synchronized (this) {
            mInfo = mail;
            // The native write happens inside the same lock as the cache update, so getLastInfo
            // never sees the new cache before the native copy has been written.
            nativeSetInfo(MessageNano.toByteArray(mail));
        }
    }

    @Override
    public String toString() {
        return "Mail " + "remoteId: " + getInfo().remoteId;
    }

    // ---------- JNI接口 ----------
    private native void nativeAddObserver(MailObserverInternal observer);

    private native long nativeCopy(long nativeHandle);

    private native String nativeGetComposePath();

    private native byte[] nativeGetInfo();

    private native int nativeGetSendMailErrorCode();

    private native int nativeGetSendMailState();

    private native void nativeRemoveObserver(MailObserverInternal observer);

    private native void nativeSetInfo(byte[] data);

    private Mail(long handle) {
        init(handle);
    }

    // -----------观察者-----------
    private MailObserverInternal mInternalObserver = null;
    private WeakObserverList<IMailObserver> mOutObservers = new WeakObserverList<IMailObserver>();
    /**
     * Starts true so the first getInfo call loads from native code.
     */
    private volatile boolean mInfoChanged = true;
    /**
     * True while getInfo is loading from native code, so other readers wait for the new value.
     */
    private volatile boolean mInfoLoading = false;

    // -----------info-----------
    private WwMail.Mail mInfo = null;
}
