/*
 * Stand-in for the native core's message records (Message's info native), which this build can't have.
 * Under Robolectric the core keeps a message's info as the app last gave it, so reading it back answers that
 * info rather than an empty one; once the message has dropped its cached info (an update told to its observer), the
 * core's copy is answered. The core keeps the message's observer, which its updates are told to (see revoke).
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.util.Map;
import java.util.WeakHashMap;

@Implements(Message.class)
public class ShadowMessage {
    @RealObject
    private Message realMessage;

    /** Each message's observer, as the core keeps it (weakly: a message nobody holds is gone). */
    private static final Map<Message, IMessageObserver> OBSERVERS = new WeakHashMap<>();

    private byte[] coreInfo;

    @Implementation
    protected byte[] nativeGetInfo(long handle) {
        byte[] cached = ShadowConversation.infoBytes(Message.class, realMessage);
        return cached != null ? cached : coreInfo;
    }

    @Implementation
    protected void nativeSetInfo(long handle, byte[] info) {
        coreInfo = info;
    }

    @Implementation
    protected void nativeAddObserver(long handle, IMessageObserver observer) {
        synchronized (OBSERVERS) {
            OBSERVERS.put(realMessage, observer);
        }
    }

    /** The observer the core tells the message's updates to; null when none was added. */
    static IMessageObserver observerOf(Message message) {
        synchronized (OBSERVERS) {
            return OBSERVERS.get(message);
        }
    }

    @Resetter
    public static void reset() {
        synchronized (OBSERVERS) {
            OBSERVERS.clear();
        }
    }
}
