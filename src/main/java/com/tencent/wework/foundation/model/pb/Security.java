package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/** The security messages of the core's servers that the app hands on whole. */
public interface Security {

    /** The third-party encryption SDK's verify info; kept and handed on, none of its fields read here. */
    final class VerifyInfo extends FieldlessMessageNano {
        public static VerifyInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VerifyInfo(), data);
        }
    }
}
