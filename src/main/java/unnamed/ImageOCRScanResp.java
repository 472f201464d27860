package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The text found in a scanned image. Message of the velvelio image service; its fields travel as they came, kept with the
 * message.
 */
public final class ImageOCRScanResp extends ExtendableMessageNano<ImageOCRScanResp> {

    public ImageOCRScanResp() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public ImageOCRScanResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
