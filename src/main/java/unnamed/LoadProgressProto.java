package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/** The cloud disk's load progress message (CloudDiskLogicServiceObserverInternal.onLoadProgress). */
public interface LoadProgressProto {

    /** Which object loads (1) and its load state (2). */
    final class Progress extends MessageNano {
        public String objectId = "";

        public int loadState;

        @Override
        public Progress mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 10) {
                    objectId = input.readString();
                } else if (tag == 16) {
                    loadState = input.readInt32();
                } else if (tag == 0 || !input.skipField(tag)) {
                    return this;
                }
            }
        }

        public static Progress parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Progress(), data);
        }
    }
}
