package conv_proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/** Protobuf-nano messages of the core's conversation protocol that the app passes on. */
public interface ConvProto {

    /**
     * A group's extra room information, handed to the core with a new group. Its readers only pass
     * it on, so its fields stay in the unknown-field data.
     */
    final class RoomExtInfo extends ExtendableMessageNano<RoomExtInfo> {

        public RoomExtInfo() {
            clear();
        }

        public RoomExtInfo clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public RoomExtInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static RoomExtInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RoomExtInfo(), data);
        }
    }

    /**
     * The core's answer whether a user shares a chain (linked corps) with the current user. Its
     * readers only pass it on, so its fields stay in the unknown-field data.
     */
    final class CheckVidChainIntersectionResp extends ExtendableMessageNano<CheckVidChainIntersectionResp> {

        public CheckVidChainIntersectionResp() {
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        public CheckVidChainIntersectionResp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
