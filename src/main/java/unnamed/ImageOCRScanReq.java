package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A request naming an image of a message to scan for text. Message of the velvelio image service; its fields travel as they came, kept with the
 * message.
 */
public final class ImageOCRScanReq extends ExtendableMessageNano<ImageOCRScanReq> {

    public ImageOCRScanReq() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public ImageOCRScanReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
