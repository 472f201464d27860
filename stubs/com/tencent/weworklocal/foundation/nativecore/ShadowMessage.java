/*
 * Stand-in for the native core's message records (Message's info native), which this build can't have.
 * Under Robolectric the core keeps a message's info as the app last gave it, so reading it back answers that
 * info rather than an empty one.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.weworklocal.foundation.model.Message;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(Message.class)
public class ShadowMessage {
    @RealObject
    private Message realMessage;

    @Implementation
    protected byte[] nativeGetInfo(long handle) {
        return ShadowConversation.infoBytes(Message.class, realMessage);
    }
}
