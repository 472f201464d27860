/*
 * Holds a single boolean as field 1 of an extendable nano protobuf message and reads, sizes and
 * writes it in the standard wire format. Fields it does not know are stored by the superclass, so
 * extension data read in is written back out after the flag.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class BoolExtMessage extends ExtendableMessageNano<BoolExtMessage> {

    public boolean flag;

    public BoolExtMessage() {
        clear();
    }

    public BoolExtMessage clear() {
        flag = false;
        unknownFieldData = null;
        // -1 marks the size as not yet computed, so the next size request recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public BoolExtMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted.
            if (tag == 0) {
                break;
            }
            switch (tag) {
                default: {
                    // A false result from the superclass ends parsing early and returns the fields
                    // read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } break;
                // Tag 8 is field 1 shifted left by three with wire type 0 (varint).
                case 8: {
                    flag = input.readBool();
                } break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // False is the default and is left off the wire; writeTo must test the same condition so
        // the computed size matches the bytes written.
        if (flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, flag);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (flag) {
            output.writeBool(1, flag);
        }
        // Stored unknown and extension fields are written after field 1.
        super.writeTo(output);
    }

}
