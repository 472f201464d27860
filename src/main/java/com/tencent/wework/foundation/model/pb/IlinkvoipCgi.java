package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/** Protobuf-nano messages a document share hands the call engine. */
public interface IlinkvoipCgi {
    /** The shared file: its type (extension), size, name, digest (type 0 none, 2 md5) and its download info. */
    final class DSFileInfo extends MessageNano {
        public String type = "";
        public long size;
        public byte[] name = WireFormatNano.EMPTY_BYTES;
        public int digestType;
        public byte[] digest = WireFormatNano.EMPTY_BYTES;
        public byte[] downloadInfo = WireFormatNano.EMPTY_BYTES;

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (type != null && !type.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, type);
            }
            if (this.size != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.size);
            }
            if (name.length > 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, name);
            }
            if (digestType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, digestType);
            }
            if (digest.length > 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, digest);
            }
            if (downloadInfo.length > 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, downloadInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (type != null && !type.isEmpty()) {
                output.writeString(1, type);
            }
            if (size != 0) {
                output.writeInt64(2, size);
            }
            if (name.length > 0) {
                output.writeBytes(3, name);
            }
            if (digestType != 0) {
                output.writeInt32(4, digestType);
            }
            if (digest.length > 0) {
                output.writeBytes(5, digest);
            }
            if (downloadInfo.length > 0) {
                output.writeBytes(6, downloadInfo);
            }
            super.writeTo(output);
        }

        @Override
        public DSFileInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 10) {
                    type = input.readString();
                } else if (tag == 16) {
                    size = input.readInt64();
                } else if (tag == 26) {
                    name = input.readBytes();
                } else if (tag == 32) {
                    digestType = input.readInt32();
                } else if (tag == 42) {
                    digest = input.readBytes();
                } else if (tag == 50) {
                    downloadInfo = input.readBytes();
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** Where the call fetches the shared file: the file id (a URL for id type 5), its type and AES key. */
    final class PVMergeDSDownloadInfo extends MessageNano {
        public int fileIdType;
        public byte[] fileId = WireFormatNano.EMPTY_BYTES;
        public byte[] aesKey = WireFormatNano.EMPTY_BYTES;

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (fileIdType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, fileIdType);
            }
            if (fileId != null && fileId.length > 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, fileId);
            }
            if (aesKey != null && aesKey.length > 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, aesKey);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (fileIdType != 0) {
                output.writeInt32(1, fileIdType);
            }
            if (fileId != null && fileId.length > 0) {
                output.writeBytes(2, fileId);
            }
            if (aesKey != null && aesKey.length > 0) {
                output.writeBytes(3, aesKey);
            }
            super.writeTo(output);
        }

        @Override
        public PVMergeDSDownloadInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 8) {
                    fileIdType = input.readInt32();
                } else if (tag == 18) {
                    fileId = input.readBytes();
                } else if (tag == 26) {
                    aesKey = input.readBytes();
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
