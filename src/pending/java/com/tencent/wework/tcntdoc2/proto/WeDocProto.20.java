package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

public interface WeDocProto {

    /**
     * document-level capacity breakdown
     * 文档空间里面的容量占用详细信息
     */
    final class DocCapacityDetailDoc extends ExtendableMessageNano<DocCapacityDetailDoc> {

        /** 文档总容量 */
        public long docCapacity;

        /** 文档已用容量 */
        public long docUsedCapacity;

        /** 文档剩余容量 */
        public long docRestCapacity;

        /** 创建者vid */
        public long creatorVid;

        /**
         * Resets every field to its protobuf default. A cachedSize of -1 marks the serialized size
         * as not yet computed. The constructor depends on this method for all initial values.
         */
        public DocCapacityDetailDoc clear() {
            docCapacity = 0L;
            docUsedCapacity = 0L;
            docRestCapacity = 0L;
            creatorVid = 0L;
            typeDetail = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /*" optional .DocCapacityTypeDetail typeDetail = 5;*/
        public DocCapacityTypeDetail typeDetail;

        private static volatile DocCapacityDetailDoc[] _emptyArray;
        /**
         * Double-checked lazy creation of one shared zero-length array. The field is volatile so
         * other threads never see a partly published reference.
         */
        public static DocCapacityDetailDoc[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCapacityDetailDoc[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocCapacityDetailDoc() {
            clear();
        }

        @Override
        public int computeSerializedSize() {
            // This must test the same fields, with the same conditions and encoders, as writeTo.
            // The result becomes the length prefix when this message is nested, so any mismatch
            // corrupts the enclosing output.
            int size = super.computeSerializedSize();
            if (docCapacity != 0L) {
                // Field 1 is signed int64 while fields 2 to 4 are uint64, and readers must use the
                // matching read call. A value of 1 costs 2 bytes (tag plus one varint byte), but
                // -1 costs 11 bytes because it is sign-extended to ten varint bytes.
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, docCapacity);
            }
            if (docUsedCapacity != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, docUsedCapacity);
            }
            if (docRestCapacity != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(3, docRestCapacity);
            }
            if (creatorVid != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(4, creatorVid);
            }
            if (typeDetail != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(5, typeDetail);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Zero values are not written. A reader then leaves the field at its cleared default
            // of 0, so the value round-trips unchanged.
            if (docCapacity != 0) {
                output.writeInt64(1, docCapacity);
            }
            if (docUsedCapacity != 0) {
                output.writeUInt64(2, docUsedCapacity);
            }
            if (docRestCapacity != 0) {
                output.writeUInt64(3, docRestCapacity);
            }
            if (creatorVid != 0) {
                output.writeUInt64(4, creatorVid);
            }
            if (typeDetail != null) {
                output.writeMessage(5, typeDetail);
            }
            // Unknown fields kept from parsing are written after the known ones, so data from a
            // newer schema passes through.
            super.writeTo(output);
        }

        @Override
        public DocCapacityDetailDoc mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Parsing runs until readTag returns 0, which signals the end of the input or of the
            // enclosing length-limited message. For scalar fields, the last occurrence wins.
            while (true) {
                int tag = input.readTag();
                // A tag is (field number << 3) | wire type. Varint fields appear as 8, 16, 24, 32,
                // and field 5, which is length-delimited, appears as 42 = (5 << 3) | 2.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // The default label placed first does not change matching, since Java
                        // selects by value. storeUnknownField returns false on an end-group tag,
                        // which ends this message's parsing.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        docCapacity = input.readInt64();
                        break;
                    }
                    case 16: {
                        docUsedCapacity = input.readUInt64();
                        break;
                    }
                    case 24: {
                        docRestCapacity = input.readUInt64();
                        break;
                    }
                    case 32: {
                        creatorVid = input.readUInt64();
                        break;
                    }
                    case 42: {
                        // An existing typeDetail is reused and merged into. If field 5 appears
                        // several times, its contents combine instead of the last one replacing
                        // the rest.
                        if (typeDetail == null) {
                            typeDetail = new DocCapacityTypeDetail();
                        }
                        input.readMessage(typeDetail);
                        break;
                    }
                }
            }
        }

        /**
         * Malformed or truncated input raises InvalidProtocolBufferNanoException instead of
         * returning a partial message.
         */
        public static DocCapacityDetailDoc parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DocCapacityDetailDoc(), data);
        }

        public static DocCapacityDetailDoc parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads from the current position until tag 0, so the caller must limit the input to
            // this message's bytes.
            return new DocCapacityDetailDoc().mergeFrom(input);
        }
    }


    /**
     * 文档空间里面的容量占用类型详细信息
     */
    final class DocCapacityTypeDetail extends ExtendableMessageNano<DocCapacityTypeDetail> {

        /**
         * These values are plain ints with no enum check anywhere here. The numbering does not
         * follow declaration order.
         */
        public static final int kCurentContent = 3;
        public static final int kFile = 4;
        public static final int kFileAndImage = 1;
        public static final int kHistoryVersion = 2;
        public static final int kImage = 5;

        /*" repeated .DocCapacityTypeDetail.CapacityTypeDetailItem items = 1;*/
        public CapacityTypeDetailItem[] items;

        public DocCapacityTypeDetail clear() {
            // After clear, items is the shared zero-length array. Code must replace it with a new
            // array, never store into it.
            items = CapacityTypeDetailItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        private static volatile DocCapacityTypeDetail[] _emptyArray;
        public static DocCapacityTypeDetail[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCapacityTypeDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocCapacityTypeDetail() {
            clear();
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null slots in items are skipped in both sizing and writing, so they vanish on the
            // wire instead of failing.
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    CapacityTypeDetailItem element = items[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    CapacityTypeDetailItem element = items[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public DocCapacityTypeDetail mergeFrom(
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
                        // getRepeatedFieldArrayLength counts the run of consecutive tag-10 entries
                        // that starts at the tag just read, then rewinds the input, so nothing is
                        // consumed by the count. Two items followed by a different tag gives 2.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // New items are appended after any items already held, so merging twice
                        // accumulates. For example, 1 existing item plus a run of 2 gives an array
                        // of length 3, and the old item is copied to index 0.
                        int i = items == null ? 0 : items.length;
                        CapacityTypeDetailItem[] newArray = new CapacityTypeDetailItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(items, 0, newArray, 0, i);
                        }
                        // Each readTag here consumes the tag of the next element in the same run.
                        // The run length guarantees that tag is 10, so it is not checked.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CapacityTypeDetailItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CapacityTypeDetailItem();
                        input.readMessage(newArray[i]);
                        items = newArray;
                        break;
                    }
                }
            }
        }

        public static DocCapacityTypeDetail parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DocCapacityTypeDetail(), data);
        }

        public static DocCapacityTypeDetail parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DocCapacityTypeDetail().mergeFrom(input);
        }

        public static final class CapacityTypeDetailItem extends
                ExtendableMessageNano<CapacityTypeDetailItem> {

            /*" optional uint32 type = 1;*/
            public int type;

            /*" optional uint64 size = 2;*/
            public long size;

            private static volatile
            CapacityTypeDetailItem[] _emptyArray;
            public static CapacityTypeDetailItem[] emptyArray() {
                // Lazily initializes the empty array
                if (
                        _emptyArray == null) {
                    synchronized (
                            InternalNano.LAZY_INIT_LOCK) {
                        if (
                                _emptyArray == null) {
                            _emptyArray = new CapacityTypeDetailItem[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public CapacityTypeDetailItem() {
                clear();
            }

            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // type holds an unsigned 32-bit value in a Java int, so values above 2147483647
                // appear negative here but still encode as unsigned.
                if (this.type != 0) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeUInt32Size(1, this.type);
                }
                if (this.size != 0) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeUInt64Size(2, this.size);
                }
                return size;
            }

            @Override
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                if (this.type != 0) {
                    output.writeUInt32(1, this.type);
                }
                if (this.size != 0) {
                    output.writeUInt64(2, this.size);
                }
                super.writeTo(output);
            }

            @Override
            public CapacityTypeDetailItem mergeFrom(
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
                            // readUInt32 fills a signed int, so large unsigned values read back as
                            // negative numbers.
                            this.type = input.readUInt32();
                            break;
                        }
                        case 16: {
                            this.size = input.readUInt64();
                            break;
                        }
                    }
                }
            }

            public static CapacityTypeDetailItem parseFrom(byte[] data)
                    throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                return com.google.protobuf.nano.MessageNano
                        .mergeFrom(new CapacityTypeDetailItem(), data);
            }

            public static CapacityTypeDetailItem parseFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new CapacityTypeDetailItem()
                        .mergeFrom(input);
            }

            public CapacityTypeDetailItem clear() {
                type = 0;
                size = 0L;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }
        }
    }


    /**
     * 超过容量提醒相关的信息
     */
    final class DocOverCapacityNotify extends ExtendableMessageNano<DocOverCapacityNotify> {

        /*" optional bytes notifyMsg = 1;*/
        public byte[] notifyMsg;

        /*" optional bytes buttonTitle = 2;*/
        public byte[] buttonTitle;

        /*" optional bytes buttonUrl = 3;*/
        public byte[] buttonUrl;

        /*" optional bytes mindKey = 4;*/
        public byte[] mindKey;

        private static volatile DocOverCapacityNotify[] _emptyArray;
        public static DocOverCapacityNotify[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocOverCapacityNotify[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocOverCapacityNotify() {
            clear();
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A byte field is written only when it differs from a zero-length array. The cleared
            // default, EMPTY_BYTES, is therefore never sent.
            if (!java.util.Arrays
                    .equals(this.notifyMsg, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, this.notifyMsg);
            }
            if (!java.util.Arrays
                    .equals(this.buttonTitle, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(2, this.buttonTitle);
            }
            if (!java.util.Arrays
                    .equals(this.buttonUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(3, this.buttonUrl);
            }
            if (!java.util.Arrays
                    .equals(this.mindKey, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(4, this.mindKey);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays
                    .equals(this.notifyMsg, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.notifyMsg);
            }
            if (!java.util.Arrays
                    .equals(this.buttonTitle, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.buttonTitle);
            }
            if (!java.util.Arrays
                    .equals(this.buttonUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.buttonUrl);
            }
            if (!java.util.Arrays
                    .equals(this.mindKey, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.mindKey);
            }
            super.writeTo(output);
        }

        @Override
        public DocOverCapacityNotify mergeFrom(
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
                        this.notifyMsg = input.readBytes();
                        break;
                    }
                    case 18: {
                        this.buttonTitle = input.readBytes();
                        break;
                    }
                    case 26: {
                        this.buttonUrl = input.readBytes();
                        break;
                    }
                    case 34: {
                        this.mindKey = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static DocOverCapacityNotify parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DocOverCapacityNotify(), data);
        }

        public DocOverCapacityNotify clear() {
            // All four fields share the one EMPTY_BYTES instance, so its contents must never be
            // modified in place.
            notifyMsg = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            buttonTitle = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            buttonUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            mindKey = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public static DocOverCapacityNotify parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DocOverCapacityNotify().mergeFrom(input);
        }
    }


    /**
     * user-level capacity quota
     */
    final class DocCapacityDetailUser extends ExtendableMessageNano<DocCapacityDetailUser> {

        /** 总容量*/
        public long totalCapacity;

        /** 已使用容量*/
        public long usedCapacity;

        /** 剩余容量*/
        public long restCapacity;

        /*" optional int32 docMemberCapacity = 4;*/
        public int docMemberCapacity;

        /*" optional uint32 recycleOverTimeComm = 5;*/
        public int recycleOverTimeComm;

        /*" optional uint32 recycleOverTimeAdvance = 6;*/
        public int recycleOverTimeAdvance;

        /*" optional uint32 overTime = 7;*/
        public int overTime;

        /*" optional bool buyDiskVip = 8;*/
        public boolean buyDiskVip;

        /*" optional bool vipOverDue = 9;*/
        public boolean vipOverDue;

        /**
         * Restores all nine fields to their defaults and marks the cached size stale, so a reused
         * instance serializes as empty.
         */
        public DocCapacityDetailUser clear() {
            totalCapacity = 0;
            usedCapacity = 0;
            restCapacity = 0;
            docMemberCapacity = 0;
            recycleOverTimeComm = 0;
            recycleOverTimeAdvance = 0;
            overTime = 0;
            buyDiskVip = false;
            vipOverDue = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }


        private static volatile DocCapacityDetailUser[] _emptyArray;
        public static DocCapacityDetailUser[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCapacityDetailUser[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocCapacityDetailUser() {
            clear();
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (totalCapacity != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, totalCapacity);
            }
            if (usedCapacity != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, usedCapacity);
            }
            if (restCapacity != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(3, restCapacity);
            }
            // docMemberCapacity is signed int32, unlike fields 5 to 7. A negative value is
            // sign-extended and costs 10 varint bytes after the tag.
            if (docMemberCapacity != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, this.docMemberCapacity);
            }
            if (this.recycleOverTimeComm != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(5, this.recycleOverTimeComm);
            }
            // Fields 5 to 7 are uint32 stored in Java ints. Each is written only when non-zero,
            // and a zero on the wire reads back as the default.
            if (this.recycleOverTimeAdvance != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(6, this.recycleOverTimeAdvance);
            }
            if (this.overTime != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(7, this.overTime);
            }
            // Booleans are written only when true. An absent field reads back as false, which
            // matches clear.
            if (this.buyDiskVip != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(8, this.buyDiskVip);
            }
            if (this.vipOverDue != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(9, this.vipOverDue);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (totalCapacity != 0L) {
                output.writeInt64(1, totalCapacity);
            }
            if (usedCapacity != 0L) {
                output.writeUInt64(2, usedCapacity);
            }
            if (restCapacity != 0L) {
                output.writeUInt64(3, restCapacity);
            }
            // These conditions must stay identical to those in computeSerializedSize, or the
            // computed and written byte counts diverge.
            if (docMemberCapacity != 0) {
                output.writeInt32(4, this.docMemberCapacity);
            }
            if (this.recycleOverTimeComm != 0) {
                output.writeUInt32(5, this.recycleOverTimeComm);
            }
            if (this.recycleOverTimeAdvance != 0) {
                output.writeUInt32(6, this.recycleOverTimeAdvance);
            }
            if (this.overTime != 0) {
                output.writeUInt32(7, this.overTime);
            }
            if (this.buyDiskVip != false) {
                output.writeBool(8, this.buyDiskVip);
            }
            if (this.vipOverDue != false) {
                output.writeBool(9, this.vipOverDue);
            }
            super.writeTo(output);
        }

        @Override
        public DocCapacityDetailUser mergeFrom(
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
                        totalCapacity = input.readInt64();
                        break;
                    }
                    case 16: {
                        usedCapacity = input.readUInt64();
                        break;
                    }
                    case 24: {
                        restCapacity = input.readUInt64();
                        break;
                    }
                    case 32: {
                        this.docMemberCapacity = input.readInt32();
                        break;
                    }
                    case 40: {
                        // readUInt32 returns the raw 32 bits as an int, so any value over
                        // 2147483647 lands here as negative.
                        this.recycleOverTimeComm = input.readUInt32();
                        break;
                    }
                    case 48: {
                        this.recycleOverTimeAdvance = input.readUInt32();
                        break;
                    }
                    case 56: {
                        this.overTime = input.readUInt32();
                        break;
                    }
                    case 64: {
                        this.buyDiskVip = input.readBool();
                        break;
                    }
                    case 72: {
                        this.vipOverDue = input.readBool();
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh instance so no earlier state leaks in. Malformed bytes throw
         * InvalidProtocolBufferNanoException.
         */
        public static DocCapacityDetailUser parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DocCapacityDetailUser(), data);
        }

        public static DocCapacityDetailUser parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DocCapacityDetailUser().mergeFrom(input);
        }
    }
}
