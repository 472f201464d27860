package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * A cloud disk object (file or folder) entry as the core hands it over in bytes; its readers only
 * parse it and pass it on, so its fields stay in the unknown-field data.
 */
public final class CloudObjectEntry extends ExtendableMessageNano<CloudObjectEntry> {

    public CloudObjectEntry() {
        clear();
    }

    public CloudObjectEntry clear() {
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public CloudObjectEntry mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CloudObjectEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CloudObjectEntry(), data);
    }
}
