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
 * The enterprise disk's messages: spaces, files, their rights, forwarding and the documents made on the disk.
 * Nano protobuf messages; a field left at its default is not written.
 */
public interface QyDiskProto {

    /** A file's advanced link settings. */
    final class AdvanceUrlInfo extends ExtendableMessageNano<AdvanceUrlInfo> {
        private static volatile AdvanceUrlInfo[] _emptyArray;


        public static AdvanceUrlInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AdvanceUrlInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AdvanceUrlInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AdvanceUrlInfo(), data);
        }

        public static AdvanceUrlInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AdvanceUrlInfo().mergeFrom(input);
        }

        public AdvanceUrlInfo() {
            clear();
        }

        public AdvanceUrlInfo clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public AdvanceUrlInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** One member's or department's right on a space. */
    final class AuthInfo extends ExtendableMessageNano<AuthInfo> {
        private static volatile AuthInfo[] _emptyArray;

        public int type;
        public long id;
        public int auth;

        public static AuthInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AuthInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AuthInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AuthInfo(), data);
        }

        public static AuthInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AuthInfo().mergeFrom(input);
        }

        public AuthInfo() {
            clear();
        }

        public AuthInfo clear() {
            type = 0;
            id = 0L;
            auth = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (type != 0) {
                output.writeInt32(1, type);
            }
            if (id != 0) {
                output.writeInt64(2, id);
            }
            if (auth != 0) {
                output.writeInt32(3, auth);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }
            if (id != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, id);
            }
            if (auth != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, auth);
            }
            return size;
        }

        @Override
        public AuthInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        type = input.readInt32();
                        break;
                    }
                    case 16: {
                        id = input.readInt64();
                        break;
                    }
                    case 24: {
                        auth = input.readInt32();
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

    /** A space's security switches. */
    final class SecureSetting extends ExtendableMessageNano<SecureSetting> {
        private static volatile SecureSetting[] _emptyArray;

        public boolean enableShareUrl;

        public static SecureSetting[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SecureSetting[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SecureSetting parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SecureSetting(), data);
        }

        public static SecureSetting parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SecureSetting().mergeFrom(input);
        }

        public SecureSetting() {
            clear();
        }

        public SecureSetting clear() {
            enableShareUrl = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (enableShareUrl) {
                output.writeBool(1, enableShareUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (enableShareUrl) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, enableShareUrl);
            }
            return size;
        }

        @Override
        public SecureSetting mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        enableShareUrl = input.readBool();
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

    /** The rights list of a space, with its security switches. */
    final class NewAuthList extends ExtendableMessageNano<NewAuthList> {
        private static volatile NewAuthList[] _emptyArray;

        public AuthInfo[] info;
        public SecureSetting secureSetting;
        /** The space's security flags. */
        public long secureFlag;

        public static NewAuthList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NewAuthList[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static NewAuthList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NewAuthList(), data);
        }

        public static NewAuthList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NewAuthList().mergeFrom(input);
        }

        public NewAuthList() {
            clear();
        }

        public NewAuthList clear() {
            info = AuthInfo.emptyArray();
            secureSetting = null;
            secureFlag = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (info != null) {
                for (AuthInfo element : info) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (secureSetting != null) {
                output.writeMessage(2, secureSetting);
            }
            if (secureFlag != 0L) {
                output.writeUInt64(3, secureFlag);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (info != null) {
                for (AuthInfo element : info) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (secureSetting != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, secureSetting);
            }
            if (secureFlag != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, secureFlag);
            }
            return size;
        }

        @Override
        public NewAuthList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        AuthInfo element = new AuthInfo();
                        input.readMessage(element);
                        info = java.util.Arrays.copyOf(info, info.length + 1);
                        info[info.length - 1] = element;
                        break;
                    }
                    case 18: {
                        if (secureSetting == null) {
                            secureSetting = new SecureSetting();
                        }
                        input.readMessage(secureSetting);
                        break;
                    }
                    case 24: {
                        secureFlag = input.readUInt64();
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

    /** A space of the disk. */
    final class SpaceItem extends ExtendableMessageNano<SpaceItem> {
        private static volatile SpaceItem[] _emptyArray;

        public byte[] spaceId;
        public byte[] name;
        public int type;
        public int auth;
        public NewAuthList authList;
        public long createCorpId;
        public long createrVid;
        public long ctime;
        public long mtime;
        public long topTime;
        public boolean isExternal;
        public boolean isMute;
        public int shareCorpCnt;

        public static SpaceItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SpaceItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SpaceItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SpaceItem(), data);
        }

        public static SpaceItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SpaceItem().mergeFrom(input);
        }

        public SpaceItem() {
            clear();
        }

        public SpaceItem clear() {
            spaceId = WireFormatNano.EMPTY_BYTES;
            name = WireFormatNano.EMPTY_BYTES;
            type = 0;
            auth = 0;
            authList = null;
            createCorpId = 0L;
            createrVid = 0L;
            ctime = 0L;
            mtime = 0L;
            topTime = 0L;
            isExternal = false;
            isMute = false;
            shareCorpCnt = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, spaceId);
            }
            if (!java.util.Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, name);
            }
            if (type != 0) {
                output.writeInt32(3, type);
            }
            if (auth != 0) {
                output.writeInt32(4, auth);
            }
            if (authList != null) {
                output.writeMessage(5, authList);
            }
            if (createCorpId != 0) {
                output.writeInt64(6, createCorpId);
            }
            if (createrVid != 0) {
                output.writeInt64(7, createrVid);
            }
            if (ctime != 0) {
                output.writeInt64(8, ctime);
            }
            if (mtime != 0) {
                output.writeInt64(9, mtime);
            }
            if (topTime != 0) {
                output.writeInt64(10, topTime);
            }
            if (isExternal) {
                output.writeBool(11, isExternal);
            }
            if (isMute) {
                output.writeBool(12, isMute);
            }
            if (shareCorpCnt != 0) {
                output.writeInt32(13, shareCorpCnt);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, spaceId);
            }
            if (!java.util.Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, name);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, type);
            }
            if (auth != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, auth);
            }
            if (authList != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, authList);
            }
            if (createCorpId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, createCorpId);
            }
            if (createrVid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, createrVid);
            }
            if (ctime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, ctime);
            }
            if (mtime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(9, mtime);
            }
            if (topTime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(10, topTime);
            }
            if (isExternal) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, isExternal);
            }
            if (isMute) {
                size += CodedOutputByteBufferNano.computeBoolSize(12, isMute);
            }
            if (shareCorpCnt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(13, shareCorpCnt);
            }
            return size;
        }

        @Override
        public SpaceItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        spaceId = input.readBytes();
                        break;
                    }
                    case 18: {
                        name = input.readBytes();
                        break;
                    }
                    case 24: {
                        type = input.readInt32();
                        break;
                    }
                    case 32: {
                        auth = input.readInt32();
                        break;
                    }
                    case 42: {
                        if (authList == null) {
                            authList = new NewAuthList();
                        }
                        input.readMessage(authList);
                        break;
                    }
                    case 48: {
                        createCorpId = input.readInt64();
                        break;
                    }
                    case 56: {
                        createrVid = input.readInt64();
                        break;
                    }
                    case 64: {
                        ctime = input.readInt64();
                        break;
                    }
                    case 72: {
                        mtime = input.readInt64();
                        break;
                    }
                    case 80: {
                        topTime = input.readInt64();
                        break;
                    }
                    case 88: {
                        isExternal = input.readBool();
                        break;
                    }
                    case 96: {
                        isMute = input.readBool();
                        break;
                    }
                    case 104: {
                        shareCorpCnt = input.readInt32();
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

    /** A file or folder of a space. */
    final class FileItem extends ExtendableMessageNano<FileItem> {
        private static volatile FileItem[] _emptyArray;

        public byte[] fileId;
        public byte[] name;
        public long size;
        public int fileType;
        public int fileStatus;
        public byte[] spaceId;
        public byte[] fatherId;
        public byte[] storeId;
        public byte[] encryKey;
        public long createrVid;
        public long ctime;
        public long mtime;
        public long openTime;
        public byte[] delOriSpaceId;
        public long delRemainTime;
        /** The address of an online document or form the item stands for. */
        public byte[] docUrl;
        public byte[] formUrl;

        public static FileItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FileItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileItem(), data);
        }

        public static FileItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileItem().mergeFrom(input);
        }

        public FileItem() {
            clear();
        }

        public FileItem clear() {
            fileId = WireFormatNano.EMPTY_BYTES;
            name = WireFormatNano.EMPTY_BYTES;
            size = 0L;
            fileType = 0;
            fileStatus = 0;
            spaceId = WireFormatNano.EMPTY_BYTES;
            fatherId = WireFormatNano.EMPTY_BYTES;
            storeId = WireFormatNano.EMPTY_BYTES;
            encryKey = WireFormatNano.EMPTY_BYTES;
            createrVid = 0L;
            ctime = 0L;
            mtime = 0L;
            openTime = 0L;
            delOriSpaceId = WireFormatNano.EMPTY_BYTES;
            delRemainTime = 0L;
            docUrl = WireFormatNano.EMPTY_BYTES;
            formUrl = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, fileId);
            }
            if (!java.util.Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, name);
            }
            if (size != 0) {
                output.writeInt64(3, size);
            }
            if (fileType != 0) {
                output.writeInt32(4, fileType);
            }
            if (fileStatus != 0) {
                output.writeInt32(5, fileStatus);
            }
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, spaceId);
            }
            if (!java.util.Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, fatherId);
            }
            if (!java.util.Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, storeId);
            }
            if (!java.util.Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, encryKey);
            }
            if (createrVid != 0) {
                output.writeInt64(10, createrVid);
            }
            if (ctime != 0) {
                output.writeInt64(11, ctime);
            }
            if (mtime != 0) {
                output.writeInt64(12, mtime);
            }
            if (openTime != 0) {
                output.writeInt64(13, openTime);
            }
            if (!java.util.Arrays.equals(delOriSpaceId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(14, delOriSpaceId);
            }
            if (delRemainTime != 0) {
                output.writeInt64(15, delRemainTime);
            }
            if (!java.util.Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(16, docUrl);
            }
            if (!java.util.Arrays.equals(formUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(17, formUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, fileId);
            }
            if (!java.util.Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, name);
            }
            if (this.size != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.size);
            }
            if (fileType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, fileType);
            }
            if (fileStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, fileStatus);
            }
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, spaceId);
            }
            if (!java.util.Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, fatherId);
            }
            if (!java.util.Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, storeId);
            }
            if (!java.util.Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, encryKey);
            }
            if (createrVid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(10, createrVid);
            }
            if (ctime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(11, ctime);
            }
            if (mtime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(12, mtime);
            }
            if (openTime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(13, openTime);
            }
            if (!java.util.Arrays.equals(delOriSpaceId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(14, delOriSpaceId);
            }
            if (delRemainTime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(15, delRemainTime);
            }
            if (!java.util.Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(16, docUrl);
            }
            if (!java.util.Arrays.equals(formUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(17, formUrl);
            }
            return size;
        }

        @Override
        public FileItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        fileId = input.readBytes();
                        break;
                    }
                    case 18: {
                        name = input.readBytes();
                        break;
                    }
                    case 24: {
                        size = input.readInt64();
                        break;
                    }
                    case 32: {
                        fileType = input.readInt32();
                        break;
                    }
                    case 40: {
                        fileStatus = input.readInt32();
                        break;
                    }
                    case 50: {
                        spaceId = input.readBytes();
                        break;
                    }
                    case 58: {
                        fatherId = input.readBytes();
                        break;
                    }
                    case 66: {
                        storeId = input.readBytes();
                        break;
                    }
                    case 74: {
                        encryKey = input.readBytes();
                        break;
                    }
                    case 80: {
                        createrVid = input.readInt64();
                        break;
                    }
                    case 88: {
                        ctime = input.readInt64();
                        break;
                    }
                    case 96: {
                        mtime = input.readInt64();
                        break;
                    }
                    case 104: {
                        openTime = input.readInt64();
                        break;
                    }
                    case 114: {
                        delOriSpaceId = input.readBytes();
                        break;
                    }
                    case 120: {
                        delRemainTime = input.readInt64();
                        break;
                    }
                    case 130: {
                        docUrl = input.readBytes();
                        break;
                    }
                    case 138: {
                        formUrl = input.readBytes();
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

    /** A list of files. */
    final class FileItemList extends ExtendableMessageNano<FileItemList> {
        private static volatile FileItemList[] _emptyArray;

        public FileItem[] items;

        public static FileItemList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileItemList[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FileItemList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileItemList(), data);
        }

        public static FileItemList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileItemList().mergeFrom(input);
        }

        public FileItemList() {
            clear();
        }

        public FileItemList clear() {
            items = FileItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (items != null) {
                for (FileItem element : items) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (items != null) {
                for (FileItem element : items) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public FileItemList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        FileItem element = new FileItem();
                        input.readMessage(element);
                        items = java.util.Arrays.copyOf(items, items.length + 1);
                        items[items.length - 1] = element;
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

    /** Who a file is shared with. */
    final class ShareObject extends ExtendableMessageNano<ShareObject> {
        private static volatile ShareObject[] _emptyArray;


        public static ShareObject[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareObject[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ShareObject parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareObject(), data);
        }

        public static ShareObject parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareObject().mergeFrom(input);
        }

        public ShareObject() {
            clear();
        }

        public ShareObject clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public ShareObject mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** A right the system offers for sharing. */
    final class SystemAuthConfig extends ExtendableMessageNano<SystemAuthConfig> {
        private static volatile SystemAuthConfig[] _emptyArray;


        public static SystemAuthConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SystemAuthConfig[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SystemAuthConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SystemAuthConfig(), data);
        }

        public static SystemAuthConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SystemAuthConfig().mergeFrom(input);
        }

        public SystemAuthConfig() {
            clear();
        }

        public SystemAuthConfig clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public SystemAuthConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** A cooperation document and the conversation it belongs to. */
    final class GyDocInfo extends ExtendableMessageNano<GyDocInfo> {
        private static volatile GyDocInfo[] _emptyArray;

        public long convId;

        public static GyDocInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GyDocInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GyDocInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GyDocInfo(), data);
        }

        public static GyDocInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GyDocInfo().mergeFrom(input);
        }

        public GyDocInfo() {
            clear();
        }

        public GyDocInfo clear() {
            convId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (convId != 0) {
                output.writeInt64(1, convId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (convId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, convId);
            }
            return size;
        }

        @Override
        public GyDocInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        convId = input.readInt64();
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

    /** Where a forwarded file is stored. */
    final class QyFileStoreInfo extends ExtendableMessageNano<QyFileStoreInfo> {
        private static volatile QyFileStoreInfo[] _emptyArray;

        public byte[] fileId;
        public byte[] storeId;
        public byte[] name;
        public long size;
        public byte[] md5;
        public byte[] encryKey;
        public byte[] dfsStoreId;

        public static QyFileStoreInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyFileStoreInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyFileStoreInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyFileStoreInfo(), data);
        }

        public static QyFileStoreInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyFileStoreInfo().mergeFrom(input);
        }

        public QyFileStoreInfo() {
            clear();
        }

        public QyFileStoreInfo clear() {
            fileId = WireFormatNano.EMPTY_BYTES;
            storeId = WireFormatNano.EMPTY_BYTES;
            name = WireFormatNano.EMPTY_BYTES;
            size = 0L;
            md5 = WireFormatNano.EMPTY_BYTES;
            encryKey = WireFormatNano.EMPTY_BYTES;
            dfsStoreId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, fileId);
            }
            if (!java.util.Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, storeId);
            }
            if (!java.util.Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, name);
            }
            if (size != 0) {
                output.writeInt64(4, size);
            }
            if (!java.util.Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, md5);
            }
            if (!java.util.Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, encryKey);
            }
            if (!java.util.Arrays.equals(dfsStoreId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, dfsStoreId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, fileId);
            }
            if (!java.util.Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, storeId);
            }
            if (!java.util.Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, name);
            }
            if (this.size != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.size);
            }
            if (!java.util.Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, md5);
            }
            if (!java.util.Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, encryKey);
            }
            if (!java.util.Arrays.equals(dfsStoreId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, dfsStoreId);
            }
            return size;
        }

        @Override
        public QyFileStoreInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        fileId = input.readBytes();
                        break;
                    }
                    case 18: {
                        storeId = input.readBytes();
                        break;
                    }
                    case 26: {
                        name = input.readBytes();
                        break;
                    }
                    case 32: {
                        size = input.readInt64();
                        break;
                    }
                    case 42: {
                        md5 = input.readBytes();
                        break;
                    }
                    case 50: {
                        encryKey = input.readBytes();
                        break;
                    }
                    case 58: {
                        dfsStoreId = input.readBytes();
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

    /** The link card of a forwarded file. */
    final class QyFileLinkInfo extends ExtendableMessageNano<QyFileLinkInfo> {
        private static volatile QyFileLinkInfo[] _emptyArray;

        public byte[] url;
        public byte[] title;
        public byte[] coverUrl;

        public static QyFileLinkInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyFileLinkInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyFileLinkInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyFileLinkInfo(), data);
        }

        public static QyFileLinkInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyFileLinkInfo().mergeFrom(input);
        }

        public QyFileLinkInfo() {
            clear();
        }

        public QyFileLinkInfo clear() {
            url = WireFormatNano.EMPTY_BYTES;
            title = WireFormatNano.EMPTY_BYTES;
            coverUrl = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, url);
            }
            if (!java.util.Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, title);
            }
            if (!java.util.Arrays.equals(coverUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, coverUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, url);
            }
            if (!java.util.Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, title);
            }
            if (!java.util.Arrays.equals(coverUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, coverUrl);
            }
            return size;
        }

        @Override
        public QyFileLinkInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        url = input.readBytes();
                        break;
                    }
                    case 18: {
                        title = input.readBytes();
                        break;
                    }
                    case 26: {
                        coverUrl = input.readBytes();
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

    /** A file as it is forwarded: its store, its link card and the right given. */
    final class QyFileForwardInfo extends ExtendableMessageNano<QyFileForwardInfo> {
        private static volatile QyFileForwardInfo[] _emptyArray;

        public QyFileStoreInfo storeInfo;
        public QyFileLinkInfo linkInfo;
        public int shareAuth;

        public static QyFileForwardInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyFileForwardInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyFileForwardInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyFileForwardInfo(), data);
        }

        public static QyFileForwardInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyFileForwardInfo().mergeFrom(input);
        }

        public QyFileForwardInfo() {
            clear();
        }

        public QyFileForwardInfo clear() {
            storeInfo = null;
            linkInfo = null;
            shareAuth = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (storeInfo != null) {
                output.writeMessage(1, storeInfo);
            }
            if (linkInfo != null) {
                output.writeMessage(2, linkInfo);
            }
            if (shareAuth != 0) {
                output.writeInt32(3, shareAuth);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (storeInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, storeInfo);
            }
            if (linkInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, linkInfo);
            }
            if (shareAuth != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, shareAuth);
            }
            return size;
        }

        @Override
        public QyFileForwardInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (storeInfo == null) {
                            storeInfo = new QyFileStoreInfo();
                        }
                        input.readMessage(storeInfo);
                        break;
                    }
                    case 18: {
                        if (linkInfo == null) {
                            linkInfo = new QyFileLinkInfo();
                        }
                        input.readMessage(linkInfo);
                        break;
                    }
                    case 24: {
                        shareAuth = input.readInt32();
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

    /** A file of a forward answer. */
    final class ForwardItem extends ExtendableMessageNano<ForwardItem> {
        private static volatile ForwardItem[] _emptyArray;

        public byte[] fileId;
        public byte[] fileName;
        public long fileSize;
        public byte[] wwStoreId;

        public static ForwardItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForwardItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ForwardItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForwardItem(), data);
        }

        public static ForwardItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ForwardItem().mergeFrom(input);
        }

        public ForwardItem() {
            clear();
        }

        public ForwardItem clear() {
            fileId = WireFormatNano.EMPTY_BYTES;
            fileName = WireFormatNano.EMPTY_BYTES;
            fileSize = 0L;
            wwStoreId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, fileId);
            }
            if (!java.util.Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, fileName);
            }
            if (fileSize != 0) {
                output.writeInt64(3, fileSize);
            }
            if (!java.util.Arrays.equals(wwStoreId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, wwStoreId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, fileId);
            }
            if (!java.util.Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, fileName);
            }
            if (fileSize != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, fileSize);
            }
            if (!java.util.Arrays.equals(wwStoreId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, wwStoreId);
            }
            return size;
        }

        @Override
        public ForwardItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        fileId = input.readBytes();
                        break;
                    }
                    case 18: {
                        fileName = input.readBytes();
                        break;
                    }
                    case 24: {
                        fileSize = input.readInt64();
                        break;
                    }
                    case 34: {
                        wwStoreId = input.readBytes();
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

    /** Asks to forward files. */
    final class FileForwardReq extends ExtendableMessageNano<FileForwardReq> {
        private static volatile FileForwardReq[] _emptyArray;

        public long corpId;
        public long vid;
        public byte[][] fileIds;

        public static FileForwardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileForwardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FileForwardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileForwardReq(), data);
        }

        public static FileForwardReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileForwardReq().mergeFrom(input);
        }

        public FileForwardReq() {
            clear();
        }

        public FileForwardReq clear() {
            corpId = 0L;
            vid = 0L;
            fileIds = WireFormatNano.EMPTY_BYTES_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (corpId != 0) {
                output.writeInt64(1, corpId);
            }
            if (vid != 0) {
                output.writeInt64(2, vid);
            }
            if (fileIds != null) {
                for (byte[] element : fileIds) {
                    if (element != null) {
                        output.writeBytes(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (corpId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, corpId);
            }
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, vid);
            }
            if (fileIds != null) {
                for (byte[] element : fileIds) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeBytesSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public FileForwardReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        corpId = input.readInt64();
                        break;
                    }
                    case 16: {
                        vid = input.readInt64();
                        break;
                    }
                    case 26: {
                        byte[] element = input.readBytes();
                        fileIds = java.util.Arrays.copyOf(fileIds, fileIds.length + 1);
                        fileIds[fileIds.length - 1] = element;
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

    /** The forwarded files. */
    final class FileForwardRsp extends ExtendableMessageNano<FileForwardRsp> {
        private static volatile FileForwardRsp[] _emptyArray;

        public ForwardItem[] item;

        public static FileForwardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileForwardRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FileForwardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileForwardRsp(), data);
        }

        public static FileForwardRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileForwardRsp().mergeFrom(input);
        }

        public FileForwardRsp() {
            clear();
        }

        public FileForwardRsp clear() {
            item = ForwardItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (item != null) {
                for (ForwardItem element : item) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (item != null) {
                for (ForwardItem element : item) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public FileForwardRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        ForwardItem element = new ForwardItem();
                        input.readMessage(element);
                        item = java.util.Arrays.copyOf(item, item.length + 1);
                        item[item.length - 1] = element;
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

    /** A file's info. */
    final class FileInfoRsp extends ExtendableMessageNano<FileInfoRsp> {
        private static volatile FileInfoRsp[] _emptyArray;

        public FileItem item;

        public static FileInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FileInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileInfoRsp(), data);
        }

        public static FileInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileInfoRsp().mergeFrom(input);
        }

        public FileInfoRsp() {
            clear();
        }

        public FileInfoRsp clear() {
            item = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (item != null) {
                output.writeMessage(1, item);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (item != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, item);
            }
            return size;
        }

        @Override
        public FileInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (item == null) {
                            item = new FileItem();
                        }
                        input.readMessage(item);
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

    /** Asks a file's or document's auth info. */
    final class GetAuthInfoReq extends ExtendableMessageNano<GetAuthInfoReq> {
        private static volatile GetAuthInfoReq[] _emptyArray;

        public long corpId;
        public long vid;
        public int type;
        public byte[] storeId;
        public byte[] docId;
        public byte[] fileId;

        public static GetAuthInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAuthInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetAuthInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAuthInfoReq(), data);
        }

        public static GetAuthInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetAuthInfoReq().mergeFrom(input);
        }

        public GetAuthInfoReq() {
            clear();
        }

        public GetAuthInfoReq clear() {
            corpId = 0L;
            vid = 0L;
            type = 0;
            storeId = WireFormatNano.EMPTY_BYTES;
            docId = WireFormatNano.EMPTY_BYTES;
            fileId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (corpId != 0) {
                output.writeInt64(1, corpId);
            }
            if (vid != 0) {
                output.writeInt64(2, vid);
            }
            if (type != 0) {
                output.writeInt32(3, type);
            }
            if (!java.util.Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, storeId);
            }
            if (!java.util.Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, docId);
            }
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, fileId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (corpId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, corpId);
            }
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, vid);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, type);
            }
            if (!java.util.Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, storeId);
            }
            if (!java.util.Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, docId);
            }
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, fileId);
            }
            return size;
        }

        @Override
        public GetAuthInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        corpId = input.readInt64();
                        break;
                    }
                    case 16: {
                        vid = input.readInt64();
                        break;
                    }
                    case 24: {
                        type = input.readInt32();
                        break;
                    }
                    case 34: {
                        storeId = input.readBytes();
                        break;
                    }
                    case 42: {
                        docId = input.readBytes();
                        break;
                    }
                    case 50: {
                        fileId = input.readBytes();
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

    /** A file's or document's auth info. */
    final class GetAuthInfoRsp extends ExtendableMessageNano<GetAuthInfoRsp> {
        private static volatile GetAuthInfoRsp[] _emptyArray;

        public byte[] fileId;
        public FileItem wwFileItem;
        public int auth;
        public int[] allowOperations;
        public int[] allowShareAuthList;
        public int defaultAllowShareAuth;

        public static GetAuthInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAuthInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetAuthInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAuthInfoRsp(), data);
        }

        public static GetAuthInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetAuthInfoRsp().mergeFrom(input);
        }

        public GetAuthInfoRsp() {
            clear();
        }

        public GetAuthInfoRsp clear() {
            fileId = WireFormatNano.EMPTY_BYTES;
            wwFileItem = null;
            auth = 0;
            allowOperations = WireFormatNano.EMPTY_INT_ARRAY;
            allowShareAuthList = WireFormatNano.EMPTY_INT_ARRAY;
            defaultAllowShareAuth = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, fileId);
            }
            if (wwFileItem != null) {
                output.writeMessage(2, wwFileItem);
            }
            if (auth != 0) {
                output.writeInt32(3, auth);
            }
            if (allowOperations != null) {
                for (int element : allowOperations) {
                    output.writeInt32(4, element);
                }
            }
            if (allowShareAuthList != null) {
                for (int element : allowShareAuthList) {
                    output.writeInt32(5, element);
                }
            }
            if (defaultAllowShareAuth != 0) {
                output.writeInt32(6, defaultAllowShareAuth);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, fileId);
            }
            if (wwFileItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, wwFileItem);
            }
            if (auth != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, auth);
            }
            if (allowOperations != null) {
                for (int element : allowOperations) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, element);
                }
            }
            if (allowShareAuthList != null) {
                for (int element : allowShareAuthList) {
                    size += CodedOutputByteBufferNano.computeInt32Size(5, element);
                }
            }
            if (defaultAllowShareAuth != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, defaultAllowShareAuth);
            }
            return size;
        }

        @Override
        public GetAuthInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        fileId = input.readBytes();
                        break;
                    }
                    case 18: {
                        if (wwFileItem == null) {
                            wwFileItem = new FileItem();
                        }
                        input.readMessage(wwFileItem);
                        break;
                    }
                    case 24: {
                        auth = input.readInt32();
                        break;
                    }
                    case 32: {
                        int element = input.readInt32();
                        allowOperations = java.util.Arrays.copyOf(allowOperations, allowOperations.length + 1);
                        allowOperations[allowOperations.length - 1] = element;
                        break;
                    }
                    case 40: {
                        int element = input.readInt32();
                        allowShareAuthList = java.util.Arrays.copyOf(allowShareAuthList, allowShareAuthList.length + 1);
                        allowShareAuthList[allowShareAuthList.length - 1] = element;
                        break;
                    }
                    case 48: {
                        defaultAllowShareAuth = input.readInt32();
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

    /** The corp's disk settings. */
    final class GetEnterpriseDiskSettingResp extends ExtendableMessageNano<GetEnterpriseDiskSettingResp> {
        private static volatile GetEnterpriseDiskSettingResp[] _emptyArray;

        public int opflag;

        public static GetEnterpriseDiskSettingResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetEnterpriseDiskSettingResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetEnterpriseDiskSettingResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetEnterpriseDiskSettingResp(), data);
        }

        public static GetEnterpriseDiskSettingResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetEnterpriseDiskSettingResp().mergeFrom(input);
        }

        public GetEnterpriseDiskSettingResp() {
            clear();
        }

        public GetEnterpriseDiskSettingResp clear() {
            opflag = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (opflag != 0) {
                output.writeInt32(1, opflag);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (opflag != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, opflag);
            }
            return size;
        }

        @Override
        public GetEnterpriseDiskSettingResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        opflag = input.readInt32();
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

    /** Where a share link points and the user's rights on it. */
    final class LocateFileByShareLinkResp extends ExtendableMessageNano<LocateFileByShareLinkResp> {
        private static volatile LocateFileByShareLinkResp[] _emptyArray;

        public byte[] spaceId;
        public byte[] fatherId;
        public byte[] fileId;
        public FileItem fileItem;
        public int typeV2;
        public boolean hasPermission;
        public boolean hasOpenPermission;

        public static LocateFileByShareLinkResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LocateFileByShareLinkResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LocateFileByShareLinkResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocateFileByShareLinkResp(), data);
        }

        public static LocateFileByShareLinkResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LocateFileByShareLinkResp().mergeFrom(input);
        }

        public LocateFileByShareLinkResp() {
            clear();
        }

        public LocateFileByShareLinkResp clear() {
            spaceId = WireFormatNano.EMPTY_BYTES;
            fatherId = WireFormatNano.EMPTY_BYTES;
            fileId = WireFormatNano.EMPTY_BYTES;
            fileItem = null;
            typeV2 = 0;
            hasPermission = false;
            hasOpenPermission = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, spaceId);
            }
            if (!java.util.Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, fatherId);
            }
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, fileId);
            }
            if (fileItem != null) {
                output.writeMessage(4, fileItem);
            }
            if (typeV2 != 0) {
                output.writeInt32(5, typeV2);
            }
            if (hasPermission) {
                output.writeBool(6, hasPermission);
            }
            if (hasOpenPermission) {
                output.writeBool(7, hasOpenPermission);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, spaceId);
            }
            if (!java.util.Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, fatherId);
            }
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, fileId);
            }
            if (fileItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, fileItem);
            }
            if (typeV2 != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, typeV2);
            }
            if (hasPermission) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, hasPermission);
            }
            if (hasOpenPermission) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, hasOpenPermission);
            }
            return size;
        }

        @Override
        public LocateFileByShareLinkResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        spaceId = input.readBytes();
                        break;
                    }
                    case 18: {
                        fatherId = input.readBytes();
                        break;
                    }
                    case 26: {
                        fileId = input.readBytes();
                        break;
                    }
                    case 34: {
                        if (fileItem == null) {
                            fileItem = new FileItem();
                        }
                        input.readMessage(fileItem);
                        break;
                    }
                    case 40: {
                        typeV2 = input.readInt32();
                        break;
                    }
                    case 48: {
                        hasPermission = input.readBool();
                        break;
                    }
                    case 56: {
                        hasOpenPermission = input.readBool();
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

    /** Asks or changes the share rights of a file, document or space. */
    final class ShareAuthMgrReq extends ExtendableMessageNano<ShareAuthMgrReq> {
        private static volatile ShareAuthMgrReq[] _emptyArray;

        public int type;
        public long corpId;
        public long vid;
        public byte[] spaceId;
        public byte[] fileId;
        public byte[] docId;
        public byte[] storeId;

        public static ShareAuthMgrReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareAuthMgrReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ShareAuthMgrReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareAuthMgrReq(), data);
        }

        public static ShareAuthMgrReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareAuthMgrReq().mergeFrom(input);
        }

        public ShareAuthMgrReq() {
            clear();
        }

        public ShareAuthMgrReq clear() {
            type = 0;
            corpId = 0L;
            vid = 0L;
            spaceId = WireFormatNano.EMPTY_BYTES;
            fileId = WireFormatNano.EMPTY_BYTES;
            docId = WireFormatNano.EMPTY_BYTES;
            storeId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (type != 0) {
                output.writeInt32(1, type);
            }
            if (corpId != 0) {
                output.writeInt64(2, corpId);
            }
            if (vid != 0) {
                output.writeInt64(3, vid);
            }
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, spaceId);
            }
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, fileId);
            }
            if (!java.util.Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, docId);
            }
            if (!java.util.Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, storeId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }
            if (corpId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, corpId);
            }
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, vid);
            }
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, spaceId);
            }
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, fileId);
            }
            if (!java.util.Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, docId);
            }
            if (!java.util.Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, storeId);
            }
            return size;
        }

        @Override
        public ShareAuthMgrReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        type = input.readInt32();
                        break;
                    }
                    case 16: {
                        corpId = input.readInt64();
                        break;
                    }
                    case 24: {
                        vid = input.readInt64();
                        break;
                    }
                    case 34: {
                        spaceId = input.readBytes();
                        break;
                    }
                    case 42: {
                        fileId = input.readBytes();
                        break;
                    }
                    case 50: {
                        docId = input.readBytes();
                        break;
                    }
                    case 58: {
                        storeId = input.readBytes();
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

    /** The rights a role had before it changed. */
    final class ShareAuthRoleInfo extends ExtendableMessageNano<ShareAuthRoleInfo> {
        private static volatile ShareAuthRoleInfo[] _emptyArray;

        public int[] originalAllowOperations;

        public static ShareAuthRoleInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareAuthRoleInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ShareAuthRoleInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareAuthRoleInfo(), data);
        }

        public static ShareAuthRoleInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareAuthRoleInfo().mergeFrom(input);
        }

        public ShareAuthRoleInfo() {
            clear();
        }

        public ShareAuthRoleInfo clear() {
            originalAllowOperations = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (originalAllowOperations != null) {
                for (int element : originalAllowOperations) {
                    output.writeInt32(1, element);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (originalAllowOperations != null) {
                for (int element : originalAllowOperations) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, element);
                }
            }
            return size;
        }

        @Override
        public ShareAuthRoleInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        int element = input.readInt32();
                        originalAllowOperations = java.util.Arrays.copyOf(originalAllowOperations, originalAllowOperations.length + 1);
                        originalAllowOperations[originalAllowOperations.length - 1] = element;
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

    /** The share rights of a file, document or space. */
    final class ShareAuthMgrRsp extends ExtendableMessageNano<ShareAuthMgrRsp> {
        private static volatile ShareAuthMgrRsp[] _emptyArray;

        public int auth;
        public int[] allowOperations;
        public ShareAuthRoleInfo roleInfo;
        public boolean showWaterMark;

        public static ShareAuthMgrRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareAuthMgrRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ShareAuthMgrRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareAuthMgrRsp(), data);
        }

        public static ShareAuthMgrRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareAuthMgrRsp().mergeFrom(input);
        }

        public ShareAuthMgrRsp() {
            clear();
        }

        public ShareAuthMgrRsp clear() {
            auth = 0;
            allowOperations = WireFormatNano.EMPTY_INT_ARRAY;
            roleInfo = null;
            showWaterMark = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (auth != 0) {
                output.writeInt32(1, auth);
            }
            if (allowOperations != null) {
                for (int element : allowOperations) {
                    output.writeInt32(2, element);
                }
            }
            if (roleInfo != null) {
                output.writeMessage(3, roleInfo);
            }
            if (showWaterMark) {
                output.writeBool(4, showWaterMark);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (auth != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, auth);
            }
            if (allowOperations != null) {
                for (int element : allowOperations) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, element);
                }
            }
            if (roleInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, roleInfo);
            }
            if (showWaterMark) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, showWaterMark);
            }
            return size;
        }

        @Override
        public ShareAuthMgrRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        auth = input.readInt32();
                        break;
                    }
                    case 16: {
                        int element = input.readInt32();
                        allowOperations = java.util.Arrays.copyOf(allowOperations, allowOperations.length + 1);
                        allowOperations[allowOperations.length - 1] = element;
                        break;
                    }
                    case 26: {
                        if (roleInfo == null) {
                            roleInfo = new ShareAuthRoleInfo();
                        }
                        input.readMessage(roleInfo);
                        break;
                    }
                    case 32: {
                        showWaterMark = input.readBool();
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

    /** Reports an uploaded file. */
    final class UploadResultReq extends ExtendableMessageNano<UploadResultReq> {
        private static volatile UploadResultReq[] _emptyArray;

        public int from;
        public long corpId;
        public long vid;
        public byte[] fileName;
        public long fileSize;
        public byte[] md5;
        public byte[] encryKey;
        public byte[] dfsStoreId;

        public static UploadResultReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UploadResultReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UploadResultReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UploadResultReq(), data);
        }

        public static UploadResultReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UploadResultReq().mergeFrom(input);
        }

        public UploadResultReq() {
            clear();
        }

        public UploadResultReq clear() {
            from = 0;
            corpId = 0L;
            vid = 0L;
            fileName = WireFormatNano.EMPTY_BYTES;
            fileSize = 0L;
            md5 = WireFormatNano.EMPTY_BYTES;
            encryKey = WireFormatNano.EMPTY_BYTES;
            dfsStoreId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (from != 0) {
                output.writeInt32(1, from);
            }
            if (corpId != 0) {
                output.writeInt64(2, corpId);
            }
            if (vid != 0) {
                output.writeInt64(3, vid);
            }
            if (!java.util.Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, fileName);
            }
            if (fileSize != 0) {
                output.writeInt64(5, fileSize);
            }
            if (!java.util.Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, md5);
            }
            if (!java.util.Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, encryKey);
            }
            if (!java.util.Arrays.equals(dfsStoreId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, dfsStoreId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (from != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, from);
            }
            if (corpId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, corpId);
            }
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, vid);
            }
            if (!java.util.Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, fileName);
            }
            if (fileSize != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, fileSize);
            }
            if (!java.util.Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, md5);
            }
            if (!java.util.Arrays.equals(encryKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, encryKey);
            }
            if (!java.util.Arrays.equals(dfsStoreId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, dfsStoreId);
            }
            return size;
        }

        @Override
        public UploadResultReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        from = input.readInt32();
                        break;
                    }
                    case 16: {
                        corpId = input.readInt64();
                        break;
                    }
                    case 24: {
                        vid = input.readInt64();
                        break;
                    }
                    case 34: {
                        fileName = input.readBytes();
                        break;
                    }
                    case 40: {
                        fileSize = input.readInt64();
                        break;
                    }
                    case 50: {
                        md5 = input.readBytes();
                        break;
                    }
                    case 58: {
                        encryKey = input.readBytes();
                        break;
                    }
                    case 66: {
                        dfsStoreId = input.readBytes();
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

    /** Asks to create a document. */
    final class CreateDocReq extends ExtendableMessageNano<CreateDocReq> {
        private static volatile CreateDocReq[] _emptyArray;

        public byte[] title;
        public byte[] spaceId;
        public byte[] fatherId;
        public byte[] templateId;
        public int doctype;

        public static CreateDocReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateDocReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CreateDocReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CreateDocReq(), data);
        }

        public static CreateDocReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CreateDocReq().mergeFrom(input);
        }

        public CreateDocReq() {
            clear();
        }

        public CreateDocReq clear() {
            title = WireFormatNano.EMPTY_BYTES;
            spaceId = WireFormatNano.EMPTY_BYTES;
            fatherId = WireFormatNano.EMPTY_BYTES;
            templateId = WireFormatNano.EMPTY_BYTES;
            doctype = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, title);
            }
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, spaceId);
            }
            if (!java.util.Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, fatherId);
            }
            if (!java.util.Arrays.equals(templateId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, templateId);
            }
            if (doctype != 0) {
                output.writeInt32(5, doctype);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, title);
            }
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, spaceId);
            }
            if (!java.util.Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, fatherId);
            }
            if (!java.util.Arrays.equals(templateId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, templateId);
            }
            if (doctype != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, doctype);
            }
            return size;
        }

        @Override
        public CreateDocReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        title = input.readBytes();
                        break;
                    }
                    case 18: {
                        spaceId = input.readBytes();
                        break;
                    }
                    case 26: {
                        fatherId = input.readBytes();
                        break;
                    }
                    case 34: {
                        templateId = input.readBytes();
                        break;
                    }
                    case 40: {
                        doctype = input.readInt32();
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

    /** A created document. */
    final class CreateDocRsp extends ExtendableMessageNano<CreateDocRsp> {
        private static volatile CreateDocRsp[] _emptyArray;

        public byte[] docid;
        public byte[] fileId;
        public byte[] url;

        public static CreateDocRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CreateDocRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CreateDocRsp(), data);
        }

        public static CreateDocRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CreateDocRsp().mergeFrom(input);
        }

        public CreateDocRsp() {
            clear();
        }

        public CreateDocRsp clear() {
            docid = WireFormatNano.EMPTY_BYTES;
            fileId = WireFormatNano.EMPTY_BYTES;
            url = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, docid);
            }
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, fileId);
            }
            if (!java.util.Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, url);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, docid);
            }
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, fileId);
            }
            if (!java.util.Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, url);
            }
            return size;
        }

        @Override
        public CreateDocRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        docid = input.readBytes();
                        break;
                    }
                    case 18: {
                        fileId = input.readBytes();
                        break;
                    }
                    case 26: {
                        url = input.readBytes();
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

    /** Asks a file's permission state. */
    final class QyGetFilePermissonInfoReq extends ExtendableMessageNano<QyGetFilePermissonInfoReq> {
        private static volatile QyGetFilePermissonInfoReq[] _emptyArray;

        public byte[] fileId;
        public byte[] storeId;
        public long vid;
        public long corpId;

        public static QyGetFilePermissonInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyGetFilePermissonInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyGetFilePermissonInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyGetFilePermissonInfoReq(), data);
        }

        public static QyGetFilePermissonInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyGetFilePermissonInfoReq().mergeFrom(input);
        }

        public QyGetFilePermissonInfoReq() {
            clear();
        }

        public QyGetFilePermissonInfoReq clear() {
            fileId = WireFormatNano.EMPTY_BYTES;
            storeId = WireFormatNano.EMPTY_BYTES;
            vid = 0L;
            corpId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, fileId);
            }
            if (!java.util.Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, storeId);
            }
            if (vid != 0) {
                output.writeInt64(3, vid);
            }
            if (corpId != 0) {
                output.writeInt64(4, corpId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, fileId);
            }
            if (!java.util.Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, storeId);
            }
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, vid);
            }
            if (corpId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, corpId);
            }
            return size;
        }

        @Override
        public QyGetFilePermissonInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        fileId = input.readBytes();
                        break;
                    }
                    case 18: {
                        storeId = input.readBytes();
                        break;
                    }
                    case 24: {
                        vid = input.readInt64();
                        break;
                    }
                    case 32: {
                        corpId = input.readInt64();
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

    /** The texts an access application starts with. */
    final class QyFileApplyInitInfo extends ExtendableMessageNano<QyFileApplyInitInfo> {
        private static volatile QyFileApplyInitInfo[] _emptyArray;

        public byte[] title;
        public byte[] description;
        public byte[] applyReason;
        public byte[] btnText;

        public static QyFileApplyInitInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyFileApplyInitInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyFileApplyInitInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyFileApplyInitInfo(), data);
        }

        public static QyFileApplyInitInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyFileApplyInitInfo().mergeFrom(input);
        }

        public QyFileApplyInitInfo() {
            clear();
        }

        public QyFileApplyInitInfo clear() {
            title = WireFormatNano.EMPTY_BYTES;
            description = WireFormatNano.EMPTY_BYTES;
            applyReason = WireFormatNano.EMPTY_BYTES;
            btnText = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, title);
            }
            if (!java.util.Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, description);
            }
            if (!java.util.Arrays.equals(applyReason, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, applyReason);
            }
            if (!java.util.Arrays.equals(btnText, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, btnText);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, title);
            }
            if (!java.util.Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, description);
            }
            if (!java.util.Arrays.equals(applyReason, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, applyReason);
            }
            if (!java.util.Arrays.equals(btnText, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, btnText);
            }
            return size;
        }

        @Override
        public QyFileApplyInitInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        title = input.readBytes();
                        break;
                    }
                    case 18: {
                        description = input.readBytes();
                        break;
                    }
                    case 26: {
                        applyReason = input.readBytes();
                        break;
                    }
                    case 34: {
                        btnText = input.readBytes();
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

    /** The texts shown once an application is sent. */
    final class QyFileApplyTipInfo extends ExtendableMessageNano<QyFileApplyTipInfo> {
        private static volatile QyFileApplyTipInfo[] _emptyArray;

        public byte[] iconUrl;
        public byte[] applyTips;
        public byte[] applyDesc;

        public static QyFileApplyTipInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyFileApplyTipInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyFileApplyTipInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyFileApplyTipInfo(), data);
        }

        public static QyFileApplyTipInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyFileApplyTipInfo().mergeFrom(input);
        }

        public QyFileApplyTipInfo() {
            clear();
        }

        public QyFileApplyTipInfo clear() {
            iconUrl = WireFormatNano.EMPTY_BYTES;
            applyTips = WireFormatNano.EMPTY_BYTES;
            applyDesc = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(iconUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, iconUrl);
            }
            if (!java.util.Arrays.equals(applyTips, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, applyTips);
            }
            if (!java.util.Arrays.equals(applyDesc, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, applyDesc);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(iconUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, iconUrl);
            }
            if (!java.util.Arrays.equals(applyTips, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, applyTips);
            }
            if (!java.util.Arrays.equals(applyDesc, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, applyDesc);
            }
            return size;
        }

        @Override
        public QyFileApplyTipInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        iconUrl = input.readBytes();
                        break;
                    }
                    case 18: {
                        applyTips = input.readBytes();
                        break;
                    }
                    case 26: {
                        applyDesc = input.readBytes();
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
    final class QyFileApplyPermissionInfo extends ExtendableMessageNano<QyFileApplyPermissionInfo> {
        private static volatile QyFileApplyPermissionInfo[] _emptyArray;

        public int applyState;
        public byte[] storeIdForApplyAuth;
        public QyFileApplyInitInfo applyInitInfo;
        public QyFileApplyTipInfo applyTipInfo;
        /** The file's creator (the DLP preview page's owner check). */
        public long creatorVid;

        public static QyFileApplyPermissionInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyFileApplyPermissionInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyFileApplyPermissionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyFileApplyPermissionInfo(), data);
        }

        public static QyFileApplyPermissionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyFileApplyPermissionInfo().mergeFrom(input);
        }

        public QyFileApplyPermissionInfo() {
            clear();
        }

        public QyFileApplyPermissionInfo clear() {
            applyState = 0;
            storeIdForApplyAuth = WireFormatNano.EMPTY_BYTES;
            applyInitInfo = null;
            applyTipInfo = null;
            creatorVid = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (applyState != 0) {
                output.writeInt32(1, applyState);
            }
            if (!java.util.Arrays.equals(storeIdForApplyAuth, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, storeIdForApplyAuth);
            }
            if (applyInitInfo != null) {
                output.writeMessage(3, applyInitInfo);
            }
            if (applyTipInfo != null) {
                output.writeMessage(4, applyTipInfo);
            }
            if (creatorVid != 0L) {
                output.writeUInt64(5, creatorVid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (applyState != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, applyState);
            }
            if (!java.util.Arrays.equals(storeIdForApplyAuth, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, storeIdForApplyAuth);
            }
            if (applyInitInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, applyInitInfo);
            }
            if (applyTipInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, applyTipInfo);
            }
            if (creatorVid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, creatorVid);
            }
            return size;
        }

        @Override
        public QyFileApplyPermissionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        applyState = input.readInt32();
                        break;
                    }
                    case 18: {
                        storeIdForApplyAuth = input.readBytes();
                        break;
                    }
                    case 26: {
                        if (applyInitInfo == null) {
                            applyInitInfo = new QyFileApplyInitInfo();
                        }
                        input.readMessage(applyInitInfo);
                        break;
                    }
                    case 34: {
                        if (applyTipInfo == null) {
                            applyTipInfo = new QyFileApplyTipInfo();
                        }
                        input.readMessage(applyTipInfo);
                        break;
                    }
                    case 40: {
                        creatorVid = input.readUInt64();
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

    /** A file's download url. */
    final class QyGetFtnDownUrlRsp extends ExtendableMessageNano<QyGetFtnDownUrlRsp> {
        private static volatile QyGetFtnDownUrlRsp[] _emptyArray;

        public byte[] url;

        public static QyGetFtnDownUrlRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyGetFtnDownUrlRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyGetFtnDownUrlRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyGetFtnDownUrlRsp(), data);
        }

        public static QyGetFtnDownUrlRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyGetFtnDownUrlRsp().mergeFrom(input);
        }

        public QyGetFtnDownUrlRsp() {
            clear();
        }

        public QyGetFtnDownUrlRsp clear() {
            url = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, url);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, url);
            }
            return size;
        }

        @Override
        public QyGetFtnDownUrlRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        url = input.readBytes();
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

    /** A disk notice in a chat: three rows of text and the file it is about. */
    final class QyCloudDiskAppMsg extends ExtendableMessageNano<QyCloudDiskAppMsg> {
        private static volatile QyCloudDiskAppMsg[] _emptyArray;

        public byte[] row1Text;
        public byte[] row2Text;
        public byte[] row3Text;
        public byte[] iconUrl;
        public String spaceId;
        public String destId;
        public byte[] fileId;

        public static QyCloudDiskAppMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QyCloudDiskAppMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QyCloudDiskAppMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyCloudDiskAppMsg(), data);
        }

        public static QyCloudDiskAppMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QyCloudDiskAppMsg().mergeFrom(input);
        }

        public QyCloudDiskAppMsg() {
            clear();
        }

        public QyCloudDiskAppMsg clear() {
            row1Text = WireFormatNano.EMPTY_BYTES;
            row2Text = WireFormatNano.EMPTY_BYTES;
            row3Text = WireFormatNano.EMPTY_BYTES;
            iconUrl = WireFormatNano.EMPTY_BYTES;
            spaceId = "";
            destId = "";
            fileId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(row1Text, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, row1Text);
            }
            if (!java.util.Arrays.equals(row2Text, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, row2Text);
            }
            if (!java.util.Arrays.equals(row3Text, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, row3Text);
            }
            if (!java.util.Arrays.equals(iconUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, iconUrl);
            }
            if (!spaceId.equals("")) {
                output.writeString(5, spaceId);
            }
            if (!destId.equals("")) {
                output.writeString(6, destId);
            }
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, fileId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(row1Text, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, row1Text);
            }
            if (!java.util.Arrays.equals(row2Text, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, row2Text);
            }
            if (!java.util.Arrays.equals(row3Text, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, row3Text);
            }
            if (!java.util.Arrays.equals(iconUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, iconUrl);
            }
            if (!spaceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, spaceId);
            }
            if (!destId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, destId);
            }
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, fileId);
            }
            return size;
        }

        @Override
        public QyCloudDiskAppMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        row1Text = input.readBytes();
                        break;
                    }
                    case 18: {
                        row2Text = input.readBytes();
                        break;
                    }
                    case 26: {
                        row3Text = input.readBytes();
                        break;
                    }
                    case 34: {
                        iconUrl = input.readBytes();
                        break;
                    }
                    case 42: {
                        spaceId = input.readString();
                        break;
                    }
                    case 50: {
                        destId = input.readString();
                        break;
                    }
                    case 58: {
                        fileId = input.readBytes();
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

    /** A file card in a chat, with its comment settings. */
    final class WWKFileLogicCardMsg extends ExtendableMessageNano<WWKFileLogicCardMsg> {
        private static volatile WWKFileLogicCardMsg[] _emptyArray;

        public byte[] fileId;
        public byte[] fileName;
        public long fileSize;
        public byte[] fileStoreId;
        public byte[] groupId;
        public byte[] commentId;
        public boolean showComment;
        public boolean showEmojiDetail;

        public static WWKFileLogicCardMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WWKFileLogicCardMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static WWKFileLogicCardMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WWKFileLogicCardMsg(), data);
        }

        public static WWKFileLogicCardMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WWKFileLogicCardMsg().mergeFrom(input);
        }

        public WWKFileLogicCardMsg() {
            clear();
        }

        public WWKFileLogicCardMsg clear() {
            fileId = WireFormatNano.EMPTY_BYTES;
            fileName = WireFormatNano.EMPTY_BYTES;
            fileSize = 0L;
            fileStoreId = WireFormatNano.EMPTY_BYTES;
            groupId = WireFormatNano.EMPTY_BYTES;
            commentId = WireFormatNano.EMPTY_BYTES;
            showComment = false;
            showEmojiDetail = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, fileId);
            }
            if (!java.util.Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, fileName);
            }
            if (fileSize != 0) {
                output.writeInt64(3, fileSize);
            }
            if (!java.util.Arrays.equals(fileStoreId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, fileStoreId);
            }
            if (!java.util.Arrays.equals(groupId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, groupId);
            }
            if (!java.util.Arrays.equals(commentId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, commentId);
            }
            if (showComment) {
                output.writeBool(7, showComment);
            }
            if (showEmojiDetail) {
                output.writeBool(8, showEmojiDetail);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, fileId);
            }
            if (!java.util.Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, fileName);
            }
            if (fileSize != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, fileSize);
            }
            if (!java.util.Arrays.equals(fileStoreId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, fileStoreId);
            }
            if (!java.util.Arrays.equals(groupId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, groupId);
            }
            if (!java.util.Arrays.equals(commentId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, commentId);
            }
            if (showComment) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, showComment);
            }
            if (showEmojiDetail) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, showEmojiDetail);
            }
            return size;
        }

        @Override
        public WWKFileLogicCardMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        fileId = input.readBytes();
                        break;
                    }
                    case 18: {
                        fileName = input.readBytes();
                        break;
                    }
                    case 24: {
                        fileSize = input.readInt64();
                        break;
                    }
                    case 34: {
                        fileStoreId = input.readBytes();
                        break;
                    }
                    case 42: {
                        groupId = input.readBytes();
                        break;
                    }
                    case 50: {
                        commentId = input.readBytes();
                        break;
                    }
                    case 56: {
                        showComment = input.readBool();
                        break;
                    }
                    case 64: {
                        showEmojiDetail = input.readBool();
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
