/*
 * Nano protobuf message that ProxySettingMessage carries; it has no known fields of its own, and what
 * it reads it skips.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProxyEntry extends MessageNano {
    private static final ProxyEntry[] EMPTY = new ProxyEntry[0];

    public static ProxyEntry[] emptyArray() {
        return EMPTY;
    }

    @Override
    public ProxyEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
