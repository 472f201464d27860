/*
 * Protobuf nano message with one int32 field (1) and two string fields (2 and 3). mergeFields
 * parses it, writeTo writes it, and computeSerializedSize is sized to match. Zero and empty-string
 * defaults are left out when writing, and unrecognized tags are kept as unknown fields and written
 * back by the superclass.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class IntTextMessage extends ExtendableMessageNano<IntTextMessage> {
    public int number;
    public String text1;
    public String text2;

    public IntTextMessage() {
        clear();
    }

    public IntTextMessage clear() {
        this.number = 0;
        this.text1 = "";
        this.text2 = "";
        this.unknownFieldData = null;
        // -1 marks the cached size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    public IntTextMessage mergeFields(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type; 18 and 26 are fields 2 and 3,
            // length-delimited.
            if (tag == 8) {
                this.number = input.readInt32();
            } else if (tag == 18) {
                this.text1 = input.readString();
            } else if (tag != 26) {
                // Any other tag is stored as an unknown field, and a false result ends parsing.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.text2 = input.readString();
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i = this.number;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.text1.equals("")) {
            output.writeString(2, this.text1);
        }
        if (!this.text2.equals("")) {
            output.writeString(3, this.text2);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int i = this.number;
        // Uses the same zero check as writeTo. A negative int32 is still written, as a ten-byte
        // varint.
        if (i != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, i);
        }
        if (!this.text1.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.text1);
        }
        if (this.text2.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(3, this.text2);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        mergeFields(input);
        return this;
    }
}
