/*
 * Nano protobuf message with three fields: name as field 1, count as field 2 and offset as field
 * 3. readFrom decodes tags into the fields, and writeTo and computeSerializedSize encode only
 * fields that differ from the defaults set by clear. parseFrom builds a new instance and merges
 * the bytes into it through mergeFrom.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProtoMessage extends MessageNano {
    public String name;
    public int count;
    public int offset;

    public ProtoMessage() {
        clear();
    }

    public static ProtoMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ProtoMessage(), data);
    }

    public ProtoMessage clear() {
        name = "";
        count = 0;
        offset = 0;
        // -1 marks the cached serialized size as not yet computed.
        cachedSize = -1;
        return this;
    }

    public ProtoMessage readFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // Each tag is the field number shifted left by three, OR'd with the wire type: 10 is
            // field 1 length-delimited, 16 is field 2 varint and 24 is field 3 varint.
            switch (tag) {
                default:
                    // Unknown tags are skipped; when parseUnknownField returns false, reading
                    // stops and the fields read so far are kept.
                    if (!WireFormatNano
                            .parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 10:
                    name = input.readString();
                    break;
                case 16:
                    count = input.readInt32();
                    break;
                case 24:
                    offset = input.readInt32();
            }
        }
        return this;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        readFrom(input);
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (!name.equals("")) {
            output.writeString(1, name);
        }
        if (count != 0) {
            output.writeInt32(2, count);
        }
        if (offset != 0) {
            output.writeInt32(3, offset);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Must mirror the conditions in writeTo, or the size computed will not match the bytes
        // written.
        int size = super.computeSerializedSize();
        if (!name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if (count != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, count);
        }
        if (offset != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, offset);
        }
        return size;
    }
}
