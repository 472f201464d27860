package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Messages of the WeChat side: how a WeChat message's file is downloaded. */
public interface WwWechat {

    /** A WeChat message's file to download: its content type, url, keys, md5, where to save it and its size. */
    final class DownloadParam extends MessageNano {
        private static final byte[] EMPTY = new byte[0];

        public int contentType;
        public byte[] url = EMPTY;
        public byte[] aesKey = EMPTY;
        public byte[] authKey = EMPTY;
        public byte[] md5 = EMPTY;
        public byte[] savePath = EMPTY;
        public long fileSize;

        public DownloadParam() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (contentType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, contentType);
            }
            byte[][] fields = {url, aesKey, authKey, md5, savePath};
            for (int i = 0; i < fields.length; i++) {
                if (fields[i] != null && fields[i].length > 0) {
                    size += CodedOutputByteBufferNano.computeBytesSize(i + 2, fields[i]);
                }
            }
            if (fileSize != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, fileSize);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (contentType != 0) {
                output.writeInt32(1, contentType);
            }
            byte[][] fields = {url, aesKey, authKey, md5, savePath};
            for (int i = 0; i < fields.length; i++) {
                if (fields[i] != null && fields[i].length > 0) {
                    output.writeBytes(i + 2, fields[i]);
                }
            }
            if (fileSize != 0) {
                output.writeInt64(7, fileSize);
            }
        }

        @Override
        public DownloadParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        contentType = input.readInt32();
                        break;
                    case 18:
                        url = input.readBytes();
                        break;
                    case 26:
                        aesKey = input.readBytes();
                        break;
                    case 34:
                        authKey = input.readBytes();
                        break;
                    case 42:
                        md5 = input.readBytes();
                        break;
                    case 50:
                        savePath = input.readBytes();
                        break;
                    case 56:
                        fileSize = input.readInt64();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }
}
