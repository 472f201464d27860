package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Where the text recognition model is, and whether it is ready. Message of the velvelio image service; its fields travel as they came, kept with the
 * message.
 */
public final class OCRModelResp extends ExtendableMessageNano<OCRModelResp> {

    public OCRModelResp() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public OCRModelResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
