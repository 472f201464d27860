/*
 * A nano protobuf extendable message with name (string field 1), data (bytes field 2) and extra
 * (bytes field 3). Empty values count as unset and are left out of both writeTo and
 * computeSerializedSize. Tags it does not know are kept in unknownFieldData and written again by
 * super.writeTo, so they survive a round trip.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class BytesPayloadMessage extends ExtendableMessageNano<BytesPayloadMessage> {
    public byte[] data;
    public byte[] extra;
    public String name;

    public BytesPayloadMessage() {
        clear();
    }

    public BytesPayloadMessage clear() {
        this.name = "";
        // Both byte fields start as the same shared EMPTY_BYTES array.
        byte[] bArr = WireFormatNano.EMPTY_BYTES;
        this.data = bArr;
        this.extra = bArr;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        byte[] bArr = this.data;
        byte[] bArr2 = WireFormatNano.EMPTY_BYTES;
        // Arrays.equals compares content, so any zero-length array counts as unset and is not
        // written.
        if (!Arrays.equals(bArr, bArr2)) {
            output.writeBytes(2, this.data);
        }
        if (!Arrays.equals(this.extra, bArr2)) {
            output.writeBytes(3, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Starts from the size of the stored unknown fields given by the superclass, then adds
        // each field that is set.
        int size = super.computeSerializedSize();
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        byte[] bArr = this.data;
        byte[] bArr2 = WireFormatNano.EMPTY_BYTES;
        if (!Arrays.equals(bArr, bArr2)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.data);
        }
        if (!Arrays.equals(this.extra, bArr2)) {
            return size + CodedOutputByteBufferNano.computeBytesSize(3, this.extra);
        }
        return size;
    }

    public BytesPayloadMessage readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type
                // (field << 3 | 2).
                if (tag == 10) {
                    this.name = input.readString();
                } else if (tag == 18) {
                    this.data = input.readBytes();
                } else if (tag != 26) {
                    // Any other tag is kept as unknown data. Reading stops at the first tag that
                    // storeUnknownField declines.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.extra = input.readBytes();
                }
            } else {
                // Tag 0 marks the end of input.
                return this;
            }
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFrom(input);
    }
}
