package com.tencent.weworklocal.foundation.common;

import com.google.protobuf.nano.MessageNano;

/** Serializes a message for the native core; a null message gives empty bytes. */
public final class MessageNanoWrapper {

    private MessageNanoWrapper() {
    }

    public static byte[] toByteArray(MessageNano message) {
        return message == null ? new byte[0] : MessageNano.toByteArray(message);
    }
}
