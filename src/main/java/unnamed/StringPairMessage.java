/*
 * A nano protobuf message with two string fields, key (field 1) and value (field 2). An empty
 * string counts as unset: writeTo and computeSerializedSize both skip it, so the size they give
 * always matches the bytes written. readFrom fills the fields from their tags and skips any other
 * tag without keeping it.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StringPairMessage extends MessageNano {
    public String key = "";
    public String value = "";

    public StringPairMessage() {
        clear();
    }

    public StringPairMessage clear() {
        this.key = "";
        this.value = "";
        // A cached size of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // An empty key is not written, so after a round trip it reads back as the default "".
        if (!this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (!this.value.equals("")) {
            output.writeString(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.key.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (!this.value.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        return size;
    }

    public StringPairMessage readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 and tag 18 is field 2, each with the length-delimited wire type
            // (field << 3 | 2).
            if (tag == 10) {
                this.key = input.readString();
            } else if (tag == 18) {
                this.value = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFrom(input);
    }
}
