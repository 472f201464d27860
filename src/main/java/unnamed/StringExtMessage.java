/*
 * Holds a single string as field 1 of an extendable nano protobuf message and reads, sizes and
 * writes it in the standard wire format. Fields it does not know are stored by the superclass and
 * written back after the string.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class StringExtMessage extends ExtendableMessageNano<StringExtMessage> {

    public String text;

    public StringExtMessage() {
        clear();
    }

    public StringExtMessage clear() {
        // Reset to "" rather than null because sizing and writing call equals on the text.
        text = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public StringExtMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted.
            if (tag == 0) {
                break;
            }
            switch (tag) {
                default: {
                    // A false result from the superclass stops parsing and returns the fields read
                    // so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } break;
                // Tag 10 is field 1 shifted left by three with wire type 2 (length-delimited).
                case 10: {
                    text = input.readString();
                } break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // An empty string is the default and is not sent; writeTo uses the same test so the size
        // matches the bytes written.
        if (!text.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, text);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!text.equals("")) {
            output.writeString(1, text);
        }
        // Stored unknown and extension fields follow the string field.
        super.writeTo(output);
    }

}
