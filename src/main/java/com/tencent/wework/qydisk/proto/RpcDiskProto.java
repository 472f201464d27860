package com.tencent.wework.qydisk.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages of the disk's RPC calls: a file's permission state for an access application, and saving a
 * chat file's link into the disk.
 */
public interface RpcDiskProto {

    /** Asks a file's permission state over the disk's RPC. */
    final class QyFilePermissionInfoReq extends ExtendableMessageNano<QyFilePermissionInfoReq> {
        private static volatile QyFilePermissionInfoReq[] _emptyArray;

        public QyDiskProto.QyGetFilePermissonInfoReq req;

        public static QyFilePermissionInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyFilePermissionInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyFilePermissionInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyFilePermissionInfoReq(), data);
        }

        public static QyFilePermissionInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyFilePermissionInfoReq().mergeFrom(input);
        }

        public QyFilePermissionInfoReq() {
            clear();
        }

        public QyFilePermissionInfoReq clear() {
            req = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (req != null) {
                output.writeMessage(1, req);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (req != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, req);
            }
            return size;
        }

        @Override
        public QyFilePermissionInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (req == null) {
                            req = new QyDiskProto.QyGetFilePermissonInfoReq();
                        }
                        input.readMessage(req);
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** A file's permission state for an access application. */
    final class QyFilePermissionInfoResp extends ExtendableMessageNano<QyFilePermissionInfoResp> {
        private static volatile QyFilePermissionInfoResp[] _emptyArray;

        public QyDiskProto.QyFileApplyPermissionInfo applyInfo;

        public static QyFilePermissionInfoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyFilePermissionInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyFilePermissionInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyFilePermissionInfoResp(), data);
        }

        public static QyFilePermissionInfoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyFilePermissionInfoResp().mergeFrom(input);
        }

        public QyFilePermissionInfoResp() {
            clear();
        }

        public QyFilePermissionInfoResp clear() {
            applyInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (applyInfo != null) {
                output.writeMessage(1, applyInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (applyInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, applyInfo);
            }
            return size;
        }

        @Override
        public QyFilePermissionInfoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (applyInfo == null) {
                            applyInfo = new QyDiskProto.QyFileApplyPermissionInfo();
                        }
                        input.readMessage(applyInfo);
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** The answer to QyFilePermissionInfoReq. */
    final class QyFilePermissionInfoRsp extends ExtendableMessageNano<QyFilePermissionInfoRsp> {
        private static volatile QyFilePermissionInfoRsp[] _emptyArray;

        public QyFilePermissionInfoResp resp;

        public static QyFilePermissionInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyFilePermissionInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyFilePermissionInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyFilePermissionInfoRsp(), data);
        }

        public static QyFilePermissionInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyFilePermissionInfoRsp().mergeFrom(input);
        }

        public QyFilePermissionInfoRsp() {
            clear();
        }

        public QyFilePermissionInfoRsp clear() {
            resp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (resp != null) {
                output.writeMessage(1, resp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (resp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, resp);
            }
            return size;
        }

        @Override
        public QyFilePermissionInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (resp == null) {
                            resp = new QyFilePermissionInfoResp();
                        }
                        input.readMessage(resp);
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** Asks to save a chat file's link into a disk folder. */
    final class SaveFileLinkToDiskReq extends ExtendableMessageNano<SaveFileLinkToDiskReq> {
        private static volatile SaveFileLinkToDiskReq[] _emptyArray;

        public String folderId;
        public String spaceId;
        public String originStoreId;

        public static SaveFileLinkToDiskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SaveFileLinkToDiskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SaveFileLinkToDiskReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SaveFileLinkToDiskReq(), data);
        }

        public static SaveFileLinkToDiskReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SaveFileLinkToDiskReq().mergeFrom(input);
        }

        public SaveFileLinkToDiskReq() {
            clear();
        }

        public SaveFileLinkToDiskReq clear() {
            folderId = "";
            spaceId = "";
            originStoreId = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!folderId.equals("")) {
                output.writeString(1, folderId);
            }
            if (!spaceId.equals("")) {
                output.writeString(2, spaceId);
            }
            if (!originStoreId.equals("")) {
                output.writeString(3, originStoreId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!folderId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, folderId);
            }
            if (!spaceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, spaceId);
            }
            if (!originStoreId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, originStoreId);
            }
            return size;
        }

        @Override
        public SaveFileLinkToDiskReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        folderId = input.readString();
                        break;
                    }
                    case 18: {
                        spaceId = input.readString();
                        break;
                    }
                    case 26: {
                        originStoreId = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** The saved files, as a serialized file list. */
    final class SaveFileLinkToDiskRsp extends ExtendableMessageNano<SaveFileLinkToDiskRsp> {
        private static volatile SaveFileLinkToDiskRsp[] _emptyArray;

        public byte[] localFileItemsBytes;

        public static SaveFileLinkToDiskRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SaveFileLinkToDiskRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SaveFileLinkToDiskRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SaveFileLinkToDiskRsp(), data);
        }

        public static SaveFileLinkToDiskRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SaveFileLinkToDiskRsp().mergeFrom(input);
        }

        public SaveFileLinkToDiskRsp() {
            clear();
        }

        public SaveFileLinkToDiskRsp clear() {
            localFileItemsBytes = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(localFileItemsBytes, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, localFileItemsBytes);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(localFileItemsBytes, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, localFileItemsBytes);
            }
            return size;
        }

        @Override
        public SaveFileLinkToDiskRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        localFileItemsBytes = input.readBytes();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}
