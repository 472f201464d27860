/*
 * Protobuf nano message with four string fields numbered 1 to 4. mergeFields decodes them, writeTo
 * encodes them, and computeSerializedSize gives the matching byte count. Empty strings are the
 * defaults and are skipped when writing, so an all-empty message serializes to nothing but its
 * unknown fields. Fields with other tags are kept through storeUnknownField and written back by
 * the superclass.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class StringFieldsMessage extends ExtendableMessageNano<StringFieldsMessage> {
    /**
     * A shared empty array, created once under the nano library's lazy-init lock.
     */
    public static volatile StringFieldsMessage[] cache;
    public String text1;
    public String text2;
    public String text3;
    public String text4;

    public static StringFieldsMessage[] getCache() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new StringFieldsMessage[0];
                }
            }
        }
        return cache;
    }

    public StringFieldsMessage() {
        clear();
    }

    public StringFieldsMessage clear() {
        this.text1 = "";
        this.text2 = "";
        this.text3 = "";
        this.text4 = "";
        this.unknownFieldData = null;
        // -1 marks the cached size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    public StringFieldsMessage mergeFields(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted.
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number shifted left by three plus wire type 2
            // (length-delimited), so 10, 18, 26 and 34 are fields 1 to 4.
            if (tag == 10) {
                this.text1 = input.readString();
            } else if (tag == 18) {
                this.text2 = input.readString();
            } else if (tag == 26) {
                this.text3 = input.readString();
            } else if (tag != 34) {
                // A false result from storeUnknownField stops parsing and returns the fields read
                // so far.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.text4 = input.readString();
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.text1.equals("")) {
            output.writeString(1, this.text1);
        }
        if (!this.text2.equals("")) {
            output.writeString(2, this.text2);
        }
        if (!this.text3.equals("")) {
            output.writeString(3, this.text3);
        }
        if (!this.text4.equals("")) {
            output.writeString(4, this.text4);
        }
        // Unknown fields are written after the known ones.
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.text1.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.text1);
        }
        if (!this.text2.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.text2);
        }
        if (!this.text3.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.text3);
        }
        // This must skip the same empty values as writeTo so that the size matches the bytes
        // written.
        if (this.text4.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(4, this.text4);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        mergeFields(input);
        return this;
    }
}
