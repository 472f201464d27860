package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A scan result to keep with its image and message. Message of the velvelio image service; its fields travel as they came, kept with the
 * message.
 */
public final class SaveImageOCRScanResultReq extends ExtendableMessageNano<SaveImageOCRScanResultReq> {

    public SaveImageOCRScanResultReq() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public SaveImageOCRScanResultReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
