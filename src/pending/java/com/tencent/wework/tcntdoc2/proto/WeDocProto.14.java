package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.qydisk.proto.QyDiskProto;

public interface WeDocProto {

    /**
     * Response holding per-user configuration flags and limits. It uses field numbers 1 and 3
     * through 10; field 2 has no member.
     */
    final class UserConfigRsp extends ExtendableMessageNano<UserConfigRsp> {

        private static volatile UserConfigRsp[] _emptyArray;

        public boolean isPro;
        public boolean corpIsTrialPro;
        public boolean corpIsVip;
        public boolean hasOrder;
        public QyDiskProto.AdvanceUrlInfo advanceUrlInfo;
        public int maxDocMember;
        public boolean enableCapacityBlockCreateDoc;
        public WikiLimitFreeIconInfo wikiLimitFreeIconInfo;
        public int maxWikiMemberNum;
        /**
         * Shared zero-length array, created once under the library's lazy-init lock. The volatile
         * field lets other threads see it without locking after it is set. Callers must treat it
         * as read-only.
         */
        public static UserConfigRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserConfigRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserConfigRsp() {
            // Sets every field to its default, so a new instance serializes to zero bytes.
            clear();
        }

        public UserConfigRsp clear() {
            isPro = false;
            corpIsTrialPro = false;
            corpIsVip = false;
            hasOrder = false;
            advanceUrlInfo = null;
            maxDocMember = 0;
            enableCapacityBlockCreateDoc = false;
            wikiLimitFreeIconInfo = null;
            maxWikiMemberNum = 0;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed. Any field change must be followed
            // by a fresh size computation before writing.
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Fields equal to their default (false, 0 or null) are left off the wire. A receiver
            // cannot tell an explicit default from an absent field, and after parsing both look
            // like the value clear() sets.
            if (this.isPro != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, this.isPro);
            }
            if (this.corpIsTrialPro != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(3, this.corpIsTrialPro);
            }
            if (this.corpIsVip != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(4, this.corpIsVip);
            }
            if (this.hasOrder != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(5, this.hasOrder);
            }
            if (this.advanceUrlInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(6, this.advanceUrlInfo);
            }
            if (this.maxDocMember != 0) {
                // Written as uint32. A negative Java int is sent as its unsigned 32-bit pattern
                // and reads back as the same int.
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(7, this.maxDocMember);
            }
            if (this.enableCapacityBlockCreateDoc != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(8, this.enableCapacityBlockCreateDoc);
            }
            if (this.wikiLimitFreeIconInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(9, this.wikiLimitFreeIconInfo);
            }
            if (this.maxWikiMemberNum != 0) {
                // Written as int32. A negative value takes 10 bytes on the wire, while the
                // unsigned field 7 above never takes more than 5.
                size += CodedOutputByteBufferNano
                        .computeInt32Size(10, this.maxWikiMemberNum);
            }
            // Must count the same fields under the same conditions as writeTo. The result backs
            // getSerializedSize, which sizes the output buffer.
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.isPro != false) {
                output.writeBool(1, this.isPro);
            }
            if (this.corpIsTrialPro != false) {
                output.writeBool(3, this.corpIsTrialPro);
            }
            if (this.corpIsVip != false) {
                output.writeBool(4, this.corpIsVip);
            }
            if (this.hasOrder != false) {
                output.writeBool(5, this.hasOrder);
            }
            if (this.advanceUrlInfo != null) {
                output.writeMessage(6, this.advanceUrlInfo);
            }
            if (this.maxDocMember != 0) {
                output.writeUInt32(7, this.maxDocMember);
            }
            if (this.enableCapacityBlockCreateDoc != false) {
                output.writeBool(8, this.enableCapacityBlockCreateDoc);
            }
            if (this.wikiLimitFreeIconInfo != null) {
                output.writeMessage(9, this.wikiLimitFreeIconInfo);
            }
            if (this.maxWikiMemberNum != 0) {
                output.writeInt32(10, this.maxWikiMemberNum);
            }
            // Unknown fields kept from parsing are written after all known fields. Their bytes are
            // re-emitted as stored.
            super.writeTo(output);
        }

        @java.lang.Override
        public UserConfigRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted, which is a normal end of the message.
                if (tag == 0) {
                    return this;
                }
                // Each tag is field number << 3 | wire type. Varint fields end in 0, as in 8 =
                // field 1 and 80 = field 10. Message fields end in 2, as in 50 = field 6 and 74 =
                // field 9. There is no case for field 2, so a field-2 entry goes to the default
                // branch and is kept as unknown data.
                switch (tag) {
                    case 8: {
                        this.isPro = input.readBool();
                        break;
                    }
                    case 24: {
                        this.corpIsTrialPro = input.readBool();
                        break;
                    }
                    case 32: {
                        this.corpIsVip = input.readBool();
                        break;
                    }
                    case 40: {
                        this.hasOrder = input.readBool();
                        break;
                    }
                    case 50: {
                        // The existing instance is reused, so a second field-6 entry merges into
                        // the first instead of replacing it.
                        if (this.advanceUrlInfo == null) {
                            this.advanceUrlInfo = new QyDiskProto.AdvanceUrlInfo();
                        }
                        input.readMessage(this.advanceUrlInfo);
                        break;
                    }
                    case 56: {
                        this.maxDocMember = input.readUInt32();
                        break;
                    }
                    case 64: {
                        this.enableCapacityBlockCreateDoc = input.readBool();
                        break;
                    }
                    case 74: {
                        if (this.wikiLimitFreeIconInfo == null) {
                            this.wikiLimitFreeIconInfo = new WikiLimitFreeIconInfo();
                        }
                        input.readMessage(this.wikiLimitFreeIconInfo);
                        break;
                    }
                    case 80: {
                        this.maxWikiMemberNum = input.readInt32();
                        break;
                    }
                    default: {
                        // storeUnknownField returns false when it meets an end-group tag, which
                        // ends this message. Any other unknown field is skipped and kept, and the
                        // loop goes on.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete buffer into a fresh instance. Malformed input is reported as
         * InvalidProtocolBufferNanoException.
         */
        public static UserConfigRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserConfigRsp(), data);
        }

        public static UserConfigRsp parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads until tag 0 or an end-group tag, starting from the given stream position.
            return new UserConfigRsp().mergeFrom(input);
        }
    }

    /**
     * Request whose only field, func, is sent as uint32 under field 1.
     */
    final class UserConfigReq extends ExtendableMessageNano<UserConfigReq> {
        private static volatile UserConfigReq[] _emptyArray;

        public int func;

        public UserConfigReq() {
            clear();
        }

        public static UserConfigReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserConfigReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserConfigReq clear() {
            func = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.func != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.func);
            }
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.func != 0) {
                output.writeUInt32(1, this.func);
            }
            super.writeTo(output);
        }

        @java.lang.Override
        public UserConfigReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 8: {
                        this.func = input.readUInt32();
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UserConfigReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserConfigReq(), data);
        }

        public static UserConfigReq parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UserConfigReq().mergeFrom(input);
        }
    }

    /**
     * One page of items. nextSeq and hasNext carry paging state; the meaning of their values is
     * set by the sender. Field numbers start at 2.
     */
    final class DocListRsp extends ExtendableMessageNano<DocListRsp> {
        private static volatile DocListRsp[] _emptyArray;

        public QyDiskProto.FileItem[] items;
        public long nextSeq;
        public boolean hasNext;
        public static DocListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocListRsp() {
            clear();
        }

        public DocListRsp clear() {
            // Starts as the shared empty array rather than null, so length checks work on a fresh
            // instance.
            items = QyDiskProto.FileItem.emptyArray();
            nextSeq = 0L;
            hasNext = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    QyDiskProto.FileItem element = this.items[i];
                    // Null slots are skipped. writeTo must skip exactly the same slots, or the
                    // size computed here will not match the bytes written.
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            // uint64 is held in a signed long. Values above Long.MAX_VALUE appear negative in Java
            // but round-trip unchanged.
            if (this.nextSeq != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(3, this.nextSeq);
            }
            if (this.hasNext != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(4, this.hasNext);
            }
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    QyDiskProto.FileItem element = this.items[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Repeated items are written first, one field-2 entry per non-null element, then the
            // scalar fields in ascending field order.
            if (this.nextSeq != 0L) {
                output.writeUInt64(3, this.nextSeq);
            }
            if (this.hasNext != false) {
                output.writeBool(4, this.hasNext);
            }
            super.writeTo(output);
        }

        @java.lang.Override
        public DocListRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 18: {
                        // Counts how many consecutive field-2 entries (tag 18 = 2 << 3 | 2,
                        // length-delimited) start here. The read position is left at the first
                        // payload, so at least 1 is returned and the final slot below always
                        // exists.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(
                                        input, 18);
                        // Existing items are kept and the new ones are appended. Merging into a
                        // message that already holds items therefore grows the array instead of
                        // replacing it.
                        int i = this.items == null ? 0 : this.items.length;
                        QyDiskProto.FileItem[] newArray =
                                new QyDiskProto.FileItem[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.items, 0, newArray, 0, i);
                        }
                        // Reads every element except the last and consumes the tag that follows
                        // each one. The count from getRepeatedFieldArrayLength guarantees that
                        // this tag is another 18, so skipping it here is correct. Example: 2
                        // existing items and 3 new ones give a 5-slot array; slots 2 and 3 are
                        // read in this loop, and slot 4 is read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new QyDiskProto.FileItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without a trailing readTag. The outer loop then
                        // reads the next tag itself, which can be a different field or 0 at end of
                        // input.
                        newArray[i] = new QyDiskProto.FileItem();
                        input.readMessage(newArray[i]);
                        this.items = newArray;
                        break;
                    }
                    case 24: {
                        this.nextSeq = input.readUInt64();
                        break;
                    }
                    case 32: {
                        this.hasNext = input.readBool();
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DocListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocListRsp(), data);
        }

        public static DocListRsp parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DocListRsp().mergeFrom(input);
        }
    }

    /**
     * Paged list request. func is sent as int32 here, while UserConfigReq sends its func as
     * uint32. seq and limit are uint64 held in longs.
     */
    final class DocListReq extends ExtendableMessageNano<DocListReq> {
        private static volatile DocListReq[] _emptyArray;

        public int func;
        public long seq;
        public long limit;
        public static DocListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocListReq() {
            clear();
        }

        public DocListReq clear() {
            func = 0;
            seq = 0L;
            limit = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.func != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.func);
            }
            if (this.seq != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(2, this.seq);
            }
            if (this.limit != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(3, this.limit);
            }
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Unlike the parse path, the write path does not restrict func to 0 or 1. Any nonzero
            // int is written.
            if (this.func != 0) {
                output.writeInt32(1, this.func);
            }
            if (this.seq != 0L) {
                output.writeUInt64(2, this.seq);
            }
            if (this.limit != 0L) {
                output.writeUInt64(3, this.limit);
            }
            super.writeTo(output);
        }

        @java.lang.Override
        public DocListReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 8: {
                        // Saved before readInt32 advances the position, because the rewind below
                        // needs the start of the value.
                        int value = input.getPosition();
                        int enumValue = input.readInt32();
                        // Only enum values 0 and 1 are known; others are kept as unknown fields
                        switch (enumValue) {
                            case 0:
                            case 1:
                                this.func = enumValue;
                                break;
                            default: {
                                // Moves back to just before the varint so storeUnknownField
                                // re-reads it and keeps the raw bytes. For a value other than 0 or
                                // 1, func keeps its previous value. The boolean result is ignored
                                // here, unlike in the outer default branch.
                                input.rewindToPosition(value);
                                storeUnknownField(input, tag);
                            }
                        }
                        break;
                    }
                    case 16: {
                        this.seq = input.readUInt64();
                        break;
                    }
                    case 24: {
                        this.limit = input.readUInt64();
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DocListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocListReq(), data);
        }

        public static DocListReq parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DocListReq().mergeFrom(input);
        }
    }

    /**
     * Message with no declared fields. Every tag it parses is kept as unknown data, and the
     * inherited size and write code re-emit those bytes unchanged.
     */
    final class InitGuideDocRsp extends ExtendableMessageNano<InitGuideDocRsp> {
        private static volatile InitGuideDocRsp[] _emptyArray;

        public static InitGuideDocRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InitGuideDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InitGuideDocRsp() {
            clear();
        }

        public InitGuideDocRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public InitGuideDocRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Every tag goes straight to storeUnknownField, because no field number is known
                // to this message.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static InitGuideDocRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InitGuideDocRsp(), data);
        }

        public static InitGuideDocRsp parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new InitGuideDocRsp().mergeFrom(input);
        }
    }

    /**
     * Empty request that behaves like InitGuideDocRsp: it keeps and re-emits whatever fields
     * arrive.
     */
    final class InitGuideDocReq extends ExtendableMessageNano<InitGuideDocReq> {
        private static volatile InitGuideDocReq[] _emptyArray;

        public static InitGuideDocReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InitGuideDocReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InitGuideDocReq() {
            clear();
        }

        public InitGuideDocReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public InitGuideDocReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static InitGuideDocReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InitGuideDocReq(), data);
        }

        public static InitGuideDocReq parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new InitGuideDocReq().mergeFrom(input);
        }
    }

    /**
     * Wrapper for a repeated LocalVidValueItem under field 1. Parsing appends to any items already
     * present.
     */
    final class LocalVidValueItemList extends ExtendableMessageNano<LocalVidValueItemList> {
        private static volatile LocalVidValueItemList[] _emptyArray;

        public LocalVidValueItem[] item;

        public static LocalVidValueItemList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LocalVidValueItemList[0];
                    }
                }
            }
            return _emptyArray;
        }

        public LocalVidValueItemList() {
            clear();
        }

        public LocalVidValueItemList clear() {
            // Reset to the shared empty array, not null. Code iterating item need not check for
            // null after clear(), although the size and write paths still guard against a null
            // array.
            item = LocalVidValueItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    LocalVidValueItem element = this.item[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    LocalVidValueItem element = this.item[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @java.lang.Override
        public LocalVidValueItemList mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    // Tag 10 = field 1 << 3 | wire type 2 (length-delimited message).
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(
                                        input, 10);
                        int i = this.item == null ? 0 : this.item.length;
                        LocalVidValueItem[] newArray =
                                new LocalVidValueItem[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.item, 0, newArray, 0, i);
                        }
                        // Same scheme as DocListRsp: all but the last element consume the
                        // following tag 10, and the last leaves it for the outer loop. Example: 0
                        // existing and 1 new give a 1-slot array, the loop runs zero times, and
                        // only the final read happens.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new LocalVidValueItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new LocalVidValueItem();
                        input.readMessage(newArray[i]);
                        this.item = newArray;
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static LocalVidValueItemList parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocalVidValueItemList(), data);
        }

        public static LocalVidValueItemList parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LocalVidValueItemList().mergeFrom(input);
        }
    }

}
