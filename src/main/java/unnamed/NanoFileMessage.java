/*
 * Holds a file message record and reads and writes it in protocol buffer wire format using the
 * nano runtime. Fields at their default value, 0 or an empty string, are neither counted nor
 * written. computeSerializedSize and writeTo must therefore stay in step field by field. Unknown
 * fields read in are kept by the base class and written back after the known ones.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class NanoFileMessage extends ExtendableMessageNano<NanoFileMessage> {

    public long messageId;
    public String fileName;
    public String ownerId;
    public String filePath;
    public long fileSize;
    public String mimeType;
    public String md5;
    public int flags;

    public NanoFileMessage() {
        clear();
    }

    public NanoFileMessage clear() {
        messageId = 0L;
        fileName = "";
        ownerId = "";
        filePath = "";
        fileSize = 0L;
        mimeType = "";
        md5 = "";
        flags = 0;
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
        return this;
    }

    public NanoFileMessage readFrom(CodedInputByteBufferNano in) throws IOException {
        int tag;
        // A tag of 0 means end of input. Each tag is the field number shifted left three bits plus
        // the wire type. For example, 8 is field 1 as a varint, and 18 is field 2 as
        // length-delimited data (2<<3 | 2).
        while ((tag = in.readTag()) != 0) {
            switch (tag) {
                case 8: {
                    messageId = in.readUInt64();
                    break;
                }

                case 18: {
                    fileName = in.readString();
                    break;
                }

                case 26: {
                    ownerId = in.readString();
                    break;
                }

                case 34: {
                    filePath = in.readString();
                    break;
                }

                case 40: {
                    fileSize = in.readUInt64();
                    break;
                }

                case 50: {
                    mimeType = in.readString();
                    break;
                }

                case 58: {
                    md5 = in.readString();
                    break;
                }

                case 64: {
                    flags = in.readUInt32();
                    break;
                }

                default: {
                    // Unknown tags are kept in unknownFieldData. A false return ends parsing early
                    // and returns what was read so far.
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A field equal to its default is left out, so after a round trip a 0 or empty value
        // cannot be told apart from an absent one.
        if (messageId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, messageId);
        }
        if (!fileName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, fileName);
        }
        if (!ownerId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, ownerId);
        }
        if (!filePath.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, filePath);
        }
        if (fileSize != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, fileSize);
        }
        if (!mimeType.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, mimeType);
        }
        if (!md5.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, md5);
        }
        if (flags != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(8, flags);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        // Merging reuses readFrom, so fields present in the input overwrite current values and
        // absent ones keep theirs.
        return readFrom(in);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (messageId != 0L) {
            out.writeUInt64(1, messageId);
        }
        if (!fileName.equals("")) {
            out.writeString(2, fileName);
        }
        if (!ownerId.equals("")) {
            out.writeString(3, ownerId);
        }
        if (!filePath.equals("")) {
            out.writeString(4, filePath);
        }
        if (fileSize != 0L) {
            out.writeUInt64(5, fileSize);
        }
        if (!mimeType.equals("")) {
            out.writeString(6, mimeType);
        }
        if (!md5.equals("")) {
            out.writeString(7, md5);
        }
        if (flags != 0) {
            out.writeUInt32(8, flags);
        }
        // Unknown fields are written last, after field 8.
        super.writeTo(out);
    }
}
