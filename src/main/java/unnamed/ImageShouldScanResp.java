package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Whether an image still needs its text scanned. Message of the velvelio image service; its fields travel as they came, kept with the
 * message.
 */
public final class ImageShouldScanResp extends ExtendableMessageNano<ImageShouldScanResp> {

    public ImageShouldScanResp() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public ImageShouldScanResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
