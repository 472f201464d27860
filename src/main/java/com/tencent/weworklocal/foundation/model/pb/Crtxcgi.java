package com.tencent.weworklocal.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/** Protobuf-nano messages of the native core's SDK download manifest, with the fields the app reads. */
public interface Crtxcgi {

    /** One downloadable SDK: its name, where its file is fetched from and the file's MD5. */
    final class DLConfig extends MessageNano {
        public String name;
        public String url;
        public String md5;

        public DLConfig() {
            name = "";
            url = "";
            md5 = "";
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, name)
                    + CodedOutputByteBufferNano.computeStringSize(2, url) + CodedOutputByteBufferNano.computeStringSize(3, md5);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, name);
            output.writeString(2, url);
            output.writeString(3, md5);
            super.writeTo(output);
        }

        @Override
        public DLConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        name = input.readString();
                        break;
                    case 18:
                        url = input.readString();
                        break;
                    case 26:
                        md5 = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** The SDKs that may be downloaded, under the manifest's version. */
    final class DLManifest extends MessageNano {
        public DLConfig[] dlConfigList;
        public String version;

        public DLManifest() {
            dlConfigList = new DLConfig[0];
            version = "";
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (DLConfig config : dlConfigList) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, config);
            }
            return size + CodedOutputByteBufferNano.computeStringSize(2, version);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (DLConfig config : dlConfigList) {
                output.writeMessage(1, config);
            }
            output.writeString(2, version);
            super.writeTo(output);
        }

        @Override
        public DLManifest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        DLConfig config = new DLConfig();
                        input.readMessage(config);
                        dlConfigList = Arrays.copyOf(dlConfigList, dlConfigList.length + 1);
                        dlConfigList[dlConfigList.length - 1] = config;
                        break;
                    }
                    case 18:
                        version = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static DLManifest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLManifest(), data);
        }
    }

    /** A serialized manifest with the MD5 of its bytes, as the core hands it out. */
    final class DLManifestWithCheckSum extends MessageNano {
        public byte[] serializedDlManifest;
        public String md5Checksum;

        public DLManifestWithCheckSum() {
            serializedDlManifest = WireFormatNano.EMPTY_BYTES;
            md5Checksum = "";
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeBytesSize(1, serializedDlManifest)
                    + CodedOutputByteBufferNano.computeStringSize(2, md5Checksum);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeBytes(1, serializedDlManifest);
            output.writeString(2, md5Checksum);
            super.writeTo(output);
        }

        @Override
        public DLManifestWithCheckSum mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        serializedDlManifest = input.readBytes();
                        break;
                    case 18:
                        md5Checksum = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static DLManifestWithCheckSum parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DLManifestWithCheckSum(), data);
        }
    }
}
