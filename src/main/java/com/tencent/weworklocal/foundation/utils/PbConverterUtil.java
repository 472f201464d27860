package com.tencent.weworklocal.foundation.utils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Moves protobuf messages between the local core's form and the cloud service's form. Both carry
 * the same fields under the same numbers, so a message is moved by its bytes: read into the other
 * side's class, or written out for it. Null stays null; bytes that are no such message throw
 * IllegalArgumentException.
 */
public final class PbConverterUtil {
    private PbConverterUtil() {
    }

    /** The local core's bytes read as the cloud service's message of that class. */
    public static <T extends MessageNano> T convertToSaasPb(Class<T> cls, byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return MessageNano.mergeFrom(cls.getDeclaredConstructor().newInstance(), data);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException("not a " + cls.getSimpleName(), e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The cloud service's message as bytes for the local core. */
    public static byte[] convertToLocalPb(Class<? extends MessageNano> cls, MessageNano message) {
        return message == null ? null : MessageNano.toByteArray(message);
    }

    /** Bytes of the cloud service's message of that class, checked and written for the local core. */
    public static byte[] convertToLocalPb(Class<? extends MessageNano> cls, byte[] data) {
        return data == null ? null : MessageNano.toByteArray(convertToSaasPb(cls, data));
    }
}
