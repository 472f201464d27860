package com.tencent.wework.tcntdoc2.proto;

public interface WeDocProto {

    final class GetKeyForTocImportReq extends com.google.protobuf.nano.ExtendableMessageNano<GetKeyForTocImportReq>
    {

        /**
         * volatile makes the double-checked locking in emptyArray publish the array safely. The
         * lock is shared by all nano messages, and every caller gets the same zero-length array.
         */
        private static volatile GetKeyForTocImportReq[] _emptyArray;
        public static GetKeyForTocImportReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetKeyForTocImportReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long vid;
        public long corpid;

        /**
         * The constructor calls clear(), so every field starts at its default and no size is
         * cached.
         */
        public GetKeyForTocImportReq() {
            clear();
        }

        /**
         * Parses a whole byte array into a new instance. Malformed data raises
         * InvalidProtocolBufferNanoException.
         */
        public static GetKeyForTocImportReq parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new GetKeyForTocImportReq(), data);
        }

        public GetKeyForTocImportReq clear() {
            vid = 0L;
            corpid = 0L;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so a size cached before clear() is
            // not reused.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Fields equal to their default (0, false or an empty array) are left off the wire, so
            // a reader cannot tell an unset field from one set to its default. The conditions here
            // must match writeTo exactly, or the computed size disagrees with the bytes written.
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(1, vid);
            }
            if (corpid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, corpid);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (vid != 0L) {
                output.writeUInt64(1, vid);
            }
            if (corpid != 0L) {
                output.writeUInt64(2, corpid);
            }
            // Known fields go out in ascending field number. Unknown fields and extensions held by
            // the base class are written after them.
            super.writeTo(output);
        }

        @Override
        public GetKeyForTocImportReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // mergeFrom does not clear first. Fields absent from the input keep their current
            // values, and a field that appears twice ends with the last value read.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message. Any other unrecognized field is kept, so it survives a later
                        // writeTo.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. Tag 16 is field 2,
                    // varint: 2 << 3 | 0.
                    case 8: {
                        // readUInt64 yields a Java long. Values above Long.MAX_VALUE arrive as
                        // negative numbers, which the != 0L checks still write back with the same
                        // bits.
                        this.vid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        this.corpid = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static GetKeyForTocImportReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Parses a stream into a fresh instance, so every field absent from the input keeps
            // its default.
            return new GetKeyForTocImportReq().mergeFrom(input);
        }
    }

    final class GetKeyForTocImportRsp extends com.google.protobuf.nano.ExtendableMessageNano<GetKeyForTocImportRsp>
    {

        private static volatile GetKeyForTocImportRsp[] _emptyArray;
        public static GetKeyForTocImportRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetKeyForTocImportRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] key;

        public GetKeyForTocImportRsp() {
            clear();
        }

        public static GetKeyForTocImportRsp parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new GetKeyForTocImportRsp(), data);
        }

        public GetKeyForTocImportRsp clear() {
            // After clear(), key holds the shared empty array rather than null.
            key = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty key counts as absent and is not written. computeSerializedSize and writeTo
            // use the same test, so the size and the output agree.
            if (!java.util.Arrays.equals(key, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, key);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(key, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, key);
            }
            super.writeTo(output);
        }

        @Override
        public GetKeyForTocImportRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
                    case 10: {
                        this.key = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static GetKeyForTocImportRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetKeyForTocImportRsp().mergeFrom(input);
        }
    }

    // 创建文档 客户端-》服务端  req
    final class CreateDocByTplReq extends com.google.protobuf.nano.ExtendableMessageNano<CreateDocByTplReq>
    {

        private static volatile CreateDocByTplReq[] _emptyArray;
        public static CreateDocByTplReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateDocByTplReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long vid;
        public long corpId;
        /**
         * func and scene hold enum numbers. mergeFrom accepts only 0 or 1 for each, though the
         * fields themselves take any int.
         */
        public int func;
        public int scene;

        // 语言
        public byte[] language;

        public CreateDocByTplReq() {
            clear();
        }

        public static CreateDocByTplReq parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new CreateDocByTplReq(), data);
        }

        public CreateDocByTplReq clear() {
            vid = 0L;
            corpId = 0L;
            func = 0;
            scene = 0;
            language = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(1, vid);
            }
            if (corpId != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, corpId);
            }
            // func and scene are written with writeInt32. A negative value takes ten bytes on the
            // wire, and mergeFrom would keep it as an unknown field rather than in func or scene.
            if (func != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, func);
            }
            if (scene != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, scene);
            }
            // language is raw bytes and is written only when non-empty.
            if (!java.util.Arrays.equals(language, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(5, language);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (vid != 0L) {
                output.writeUInt64(1, vid);
            }
            if (corpId != 0L) {
                output.writeUInt64(2, corpId);
            }
            if (func != 0) {
                output.writeInt32(3, func);
            }
            if (scene != 0) {
                output.writeInt32(4, scene);
            }
            if (!java.util.Arrays.equals(language, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, language);
            }
            super.writeTo(output);
        }

        @Override
        public CreateDocByTplReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.vid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        this.corpId = input.readUInt64();
                        break;
                    }
                    // Tag 24 is field 3 with wire type 0 (3 << 3 | 0). Only 0 and 1 are accepted
                    // for func. Any other number leaves func unchanged and is kept with the
                    // unknown fields instead.
                    case 24: {
                        // The position is taken after the tag but before the value, so a rejected
                        // value can be re-read by storeUnknownField.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                                this.func = value;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field
                                input.rewindToPosition(position);
                                // storeUnknownField reads the value again from the rewound
                                // position and keeps its bytes, so super.writeTo emits the
                                // out-of-range number again when this message is serialized.
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    // Tag 32 is field 4, varint (4 << 3 | 0). scene follows the same rule as func
                    // and takes only 0 or 1.
                    case 32: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                                this.scene = value;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    // Tag 42 is field 5, length-delimited: 5 << 3 | 2.
                    case 42: {
                        this.language = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static CreateDocByTplReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CreateDocByTplReq().mergeFrom(input);
        }
    }

    // 创建文档 服务端-》客户端  rsp
    final class CreateDocByTplRsp extends com.google.protobuf.nano.ExtendableMessageNano<CreateDocByTplRsp>
    {

        private static volatile CreateDocByTplRsp[] _emptyArray;
        public static CreateDocByTplRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateDocByTplRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 返回的 URL
        public byte[] docUrl;

        public CreateDocByTplRsp() {
            clear();
        }

        public static CreateDocByTplRsp parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new CreateDocByTplRsp(), data);
        }

        public CreateDocByTplRsp clear() {
            docUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(docUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, docUrl);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(docUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, docUrl);
            }
            super.writeTo(output);
        }

        @Override
        public CreateDocByTplRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.docUrl = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static CreateDocByTplRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CreateDocByTplRsp().mergeFrom(input);
        }
    }

    // 同步config
    final class SyncConfigReq extends com.google.protobuf.nano.ExtendableMessageNano<SyncConfigReq>
    {

        private static volatile SyncConfigReq[] _emptyArray;
        public static SyncConfigReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SyncConfigReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long corpid;
        public long vid;

        /**
         * ckOpenPo travels as field 100 and is encoded with a two-byte tag.
         */
        public boolean ckOpenPo;

        public SyncConfigReq() {
            clear();
        }

        public static SyncConfigReq parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new SyncConfigReq(), data);
        }

        public SyncConfigReq clear() {
            corpid = 0L;
            vid = 0L;
            ckOpenPo = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (corpid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(1, corpid);
            }
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, vid);
            }
            // ckOpenPo is field 100, while the other fields are numbered from 1. This number must
            // match tag 800 in mergeFrom and the writeBool call in writeTo.
            if (ckOpenPo != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(100, ckOpenPo);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (corpid != 0L) {
                output.writeUInt64(1, corpid);
            }
            if (vid != 0L) {
                output.writeUInt64(2, vid);
            }
            if (ckOpenPo != false) {
                output.writeBool(100, ckOpenPo);
            }
            super.writeTo(output);
        }

        @Override
        public SyncConfigReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.corpid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        this.vid = input.readUInt64();
                        break;
                    }
                    // Tag 800 is field 100 with wire type 0 (100 << 3 | 0 = 800). Because 800
                    // exceeds 127, the tag needs two varint bytes, so a true ckOpenPo adds 3 bytes
                    // to the message.
                    case 800: {
                        this.ckOpenPo = input.readBool();
                        break;
                    }
                }
            }
        }

        public static SyncConfigReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new SyncConfigReq().mergeFrom(input);
        }
    }

    final class SyncConfigRsp extends com.google.protobuf.nano.ExtendableMessageNano<SyncConfigRsp>
    {

        private static volatile SyncConfigRsp[] _emptyArray;
        public static SyncConfigRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SyncConfigRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        //是否开通了po
        public boolean isPoOpen;

        //是否开启时间轴提醒
        public boolean enableTimelineNotifySetting;

        public SyncConfigRsp() {
            clear();
        }

        public static SyncConfigRsp parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new SyncConfigRsp(), data);
        }

        public SyncConfigRsp clear() {
            isPoOpen = false;
            enableTimelineNotifySetting = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Both flags are written only when true. A false value looks the same as an absent
            // one.
            if (isPoOpen != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, isPoOpen);
            }
            if (enableTimelineNotifySetting != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(2, enableTimelineNotifySetting);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (isPoOpen != false) {
                output.writeBool(1, isPoOpen);
            }
            if (enableTimelineNotifySetting != false) {
                output.writeBool(2, enableTimelineNotifySetting);
            }
            super.writeTo(output);
        }

        @Override
        public SyncConfigRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.isPoOpen = input.readBool();
                        break;
                    }
                    case 16: {
                        this.enableTimelineNotifySetting = input.readBool();
                        break;
                    }
                }
            }
        }

        public static SyncConfigRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new SyncConfigRsp().mergeFrom(input);
        }
    }

    final class CloseDocReq extends com.google.protobuf.nano.ExtendableMessageNano<CloseDocReq>
    {

        private static volatile CloseDocReq[] _emptyArray;
        public static CloseDocReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CloseDocReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long vid;
        // 文档 ID
        public byte[] docid;

        public CloseDocReq() {
            clear();
        }

        public static CloseDocReq parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new CloseDocReq(), data);
        }

        public CloseDocReq clear() {
            vid = 0L;
            docid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(1, vid);
            }
            if (!java.util.Arrays.equals(docid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(2, docid);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (vid != 0L) {
                output.writeUInt64(1, vid);
            }
            if (!java.util.Arrays.equals(docid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, docid);
            }
            super.writeTo(output);
        }

        @Override
        public CloseDocReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.vid = input.readUInt64();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited: 2 << 3 | 2.
                    case 18: {
                        this.docid = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static CloseDocReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CloseDocReq().mergeFrom(input);
        }
    }

    final class CloseDocRsp extends com.google.protobuf.nano.ExtendableMessageNano<CloseDocRsp>
    {

        private static volatile CloseDocRsp[] _emptyArray;
        public static CloseDocRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CloseDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * CloseDocRsp has no fields of its own. It relies on the inherited size and write methods,
         * so only unknown fields and extensions pass through it.
         */
        public CloseDocRsp() {
            clear();
        }

        public static CloseDocRsp parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new CloseDocRsp(), data);
        }

        public CloseDocRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public CloseDocRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static CloseDocRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CloseDocRsp().mergeFrom(input);
        }
    }
}
