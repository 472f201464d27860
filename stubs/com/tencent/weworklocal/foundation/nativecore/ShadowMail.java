/*
 * Stand-in for the native core's mail object (Mail's natives), which this build can't have. Under Robolectric a
 * mail's info is kept in memory under its handle, its compose folder is one of the app's files, and its observers
 * hear the send state that ShadowMailService's send gives it.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.weworklocal.foundation.model.Mail;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(Mail.class)
public class ShadowMail {
    private static final Map<Long, byte[]> sInfos = new HashMap<>();
    private static final Map<Long, Integer> sSendStates = new HashMap<>();
    private static final Map<Long, List<Mail.MailObserverInternal>> sObservers = new HashMap<>();
    private static long sLastHandle = 0;

    @RealObject
    private Mail realMail;

    @Resetter
    public static synchronized void reset() {
        sInfos.clear();
        sSendStates.clear();
        sObservers.clear();
    }

    /** A new mail of the core with an empty info. */
    static synchronized Mail create() {
        long handle = ++sLastHandle;
        sInfos.put(handle, MessageNano.toByteArray(new WwMail.Mail()));
        try {
            Constructor<Mail> constructor = Mail.class.getDeclaredConstructor(long.class);
            constructor.setAccessible(true);
            return constructor.newInstance(handle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The mail's send state changes; its observers hear it on the main thread. */
    static void setSendState(Mail mail, int state) {
        List<Mail.MailObserverInternal> observers;
        synchronized (ShadowMail.class) {
            sSendStates.put(mail.getNativeHandle(), state);
            observers = new ArrayList<>(sObservers.getOrDefault(mail.getNativeHandle(), new ArrayList<>()));
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            for (Mail.MailObserverInternal observer : observers) {
                observer.onSendMailStateChanged(mail, "", "");
            }
        });
    }

    @Implementation
    protected long nativeCopy(long nativeHandle) {
        return nativeHandle;
    }

    @Implementation
    protected byte[] nativeGetInfo() {
        synchronized (ShadowMail.class) {
            return sInfos.get(realMail.getNativeHandle());
        }
    }

    @Implementation
    protected void nativeSetInfo(byte[] data) {
        synchronized (ShadowMail.class) {
            sInfos.put(realMail.getNativeHandle(), data);
        }
    }

    @Implementation
    protected String nativeGetComposePath() {
        File dir = new File(com.tencent.wework.common.utils.WwUtil.appContext.getFilesDir(), "mail_compose/" + realMail.getNativeHandle());
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    @Implementation
    protected int nativeGetSendMailState() {
        synchronized (ShadowMail.class) {
            return sSendStates.getOrDefault(realMail.getNativeHandle(), Mail.SendState.Cancel);
        }
    }

    @Implementation
    protected int nativeGetSendMailErrorCode() {
        return 0;
    }

    @Implementation
    protected void nativeAddObserver(Mail.MailObserverInternal observer) {
        synchronized (ShadowMail.class) {
            sObservers.computeIfAbsent(realMail.getNativeHandle(), h -> new ArrayList<>()).add(observer);
        }
    }

    @Implementation
    protected void nativeRemoveObserver(Mail.MailObserverInternal observer) {
        synchronized (ShadowMail.class) {
            List<Mail.MailObserverInternal> observers = sObservers.get(realMail.getNativeHandle());
            if (observers != null) {
                observers.remove(observer);
            }
        }
    }
}
