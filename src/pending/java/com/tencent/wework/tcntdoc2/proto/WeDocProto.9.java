package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.foundation.model.pb.Tcntdoc;

import java.io.IOException;
import java.util.Arrays;

public interface WeDocProto {
    public final static class AddToListRsp extends
            ExtendableMessageNano<AddToListRsp> {

        private static volatile AddToListRsp[] _emptyArray;

        public static AddToListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked: once the volatile field is set, readers skip the lock, and the
                // second null test below stops two threads from each creating an array.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddToListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AddToListRsp() {
            clear();
        }

        public AddToListRsp clear() {
            unknownFieldData = null;
            // Resets the cached size, since it was computed from the fields just cleared.
            cachedSize = -1;
            return this;
        }

        @Override
        public AddToListRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of the input.
                    case 0:
                        return this;
                    default: {
                        // This message declares no fields, so every field read is kept in
                        // unknownFieldData and written out again on serialization.
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static AddToListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a complete buffer; malformed data surfaces as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new AddToListRsp(), data);
        }

        /**
         * Reads fields until the end of input or an end-group tag.
         */
        public static AddToListRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new AddToListRsp()
                    .mergeFrom(input);
        }
    }

    public final static class AddToListReq extends
            ExtendableMessageNano<AddToListReq> {

        private static volatile AddToListReq[] _emptyArray;

        public static AddToListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddToListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int func;
        public byte[] docId;
        public byte[] shareCode;

        public AddToListReq() {
            clear();
        }

        public AddToListReq clear() {
            func = 0;
            // Starts from the shared empty array rather than null, so the Arrays.equals checks
            // below treat it as unset.
            docId = WireFormatNano.EMPTY_BYTES;
            shareCode = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            // Resets the cached size, since it was computed from the fields just cleared.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Fields holding their default (0 or empty bytes) are left out entirely, and a reader
            // gets the same default back. Example: func = 1 adds 2 bytes, one for the tag and one
            // for the varint, and a 16-byte docId adds 18 (tag, length, data). A negative func
            // would take 11 bytes, because int32 is sign-extended to a 10-byte varint.
            if (func != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, func);
            }
            // An empty docId counts the same as unset and is never sent.
            if (!Arrays.equals(docId,
                    WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2,
                        docId);
            }
            if (!Arrays.equals(shareCode,
                    WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3,
                        shareCode);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (func != 0) {
                output.writeInt32(1, func);
            }
            if (!Arrays.equals(docId,
                    WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, docId);
            }
            if (!Arrays.equals(shareCode,
                    WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, shareCode);
            }
            // Unknown fields kept from parsing, including rejected func values, are written after
            // the known ones.
            super.writeTo(output);
        }

        @Override
        public AddToListReq mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // Remembers where the varint starts so that an unaccepted value can be
                        // rewound and handed whole to storeUnknownField.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                                func = value;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        docId = input.readBytes();
                        break;
                    }
                    case 26: {
                        shareCode = input.readBytes();
                        break;
                    }
                    default: {
                        // Any other field is kept in unknownFieldData; a false return means an
                        // end-group tag, which ends this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static AddToListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddToListReq(), data);
        }

        public static AddToListReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new AddToListReq()
                    .mergeFrom(input);
        }
    }

    public final static class GetInitConfigRsp extends
            ExtendableMessageNano<GetInitConfigRsp> {

        private static volatile GetInitConfigRsp[] _emptyArray;

        public static GetInitConfigRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetInitConfigRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean isShow;
        public String imImportdocWords;

        public GetInitConfigRsp() {
            clear();
        }

        public GetInitConfigRsp clear() {
            isShow = false;
            imImportdocWords = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Only true is written; false is the default, and a reader restores it when the field
            // is absent.
            if (isShow) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, isShow);
            }
            // An empty string is treated as unset and never written.
            if (!imImportdocWords.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2,
                        imImportdocWords);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (isShow) {
                output.writeBool(1, isShow);
            }
            if (!imImportdocWords.equals("")) {
                output.writeString(2, imImportdocWords);
            }
            super.writeTo(output);
        }

        @Override
        public GetInitConfigRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // Tag 8 is field 1 as a varint, (1 << 3) | 0.
                        isShow = input.readBool();
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2, length-delimited: (2 << 3) | 2.
                        imImportdocWords = input.readString();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetInitConfigRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetInitConfigRsp(), data);
        }

        public static GetInitConfigRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new GetInitConfigRsp()
                    .mergeFrom(input);
        }
    }

    public final static class GetInitConfigReq extends
            ExtendableMessageNano<GetInitConfigReq> {

        private static volatile GetInitConfigReq[] _emptyArray;

        public static GetInitConfigReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetInitConfigReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetInitConfigReq() {
            clear();
        }

        public GetInitConfigReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public GetInitConfigReq mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // This message declares no fields, so every field read is kept in
                        // unknownFieldData and written out again on serialization. A false return
                        // means an end-group tag, which ends this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetInitConfigReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetInitConfigReq(), data);
        }

        public static GetInitConfigReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new GetInitConfigReq()
                    .mergeFrom(input);
        }
    }

    public final static class FocusUpdateRsp extends
            ExtendableMessageNano<FocusUpdateRsp> {

        private static volatile FocusUpdateRsp[] _emptyArray;

        public static FocusUpdateRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FocusUpdateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean value;

        public FocusUpdateRsp() {
            clear();
        }

        public FocusUpdateRsp clear() {
            value = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (value) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, value);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (value) {
                output.writeBool(1, value);
            }
            super.writeTo(output);
        }

        @Override
        public FocusUpdateRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        value = input.readBool();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FocusUpdateRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FocusUpdateRsp(), data);
        }

        public static FocusUpdateRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new FocusUpdateRsp()
                    .mergeFrom(input);
        }
    }

    public final static class FocusUpdateReq extends
            ExtendableMessageNano<FocusUpdateReq> {

        private static volatile FocusUpdateReq[] _emptyArray;

        public static FocusUpdateReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FocusUpdateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int func;
        public byte[] docId;
        public boolean value;

        public FocusUpdateReq() {
            clear();
        }

        public FocusUpdateReq clear() {
            func = 0;
            docId = WireFormatNano.EMPTY_BYTES;
            value = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (func != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, func);
            }
            if (!Arrays.equals(docId,
                    WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2,
                        docId);
            }
            if (value) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(3, value);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (func != 0) {
                output.writeInt32(1, func);
            }
            if (!Arrays.equals(docId,
                    WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, docId);
            }
            if (value) {
                output.writeBool(3, value);
            }
            // Unknown fields kept from parsing, including rejected func values, are written after
            // the known ones.
            super.writeTo(output);
        }

        @Override
        public FocusUpdateReq mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // Remembers where the varint starts so that an unaccepted value can be
                        // rewound and stored as an unknown field.
                        int position = input.getPosition();
                        int funcValue = input.readInt32();
                        // Only 0, 1 and 2 are accepted here, one more value than AddToListReq
                        // accepts for its func.
                        switch (funcValue) {
                            case 0:
                            case 1:
                            case 2:
                                func = funcValue;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        docId = input.readBytes();
                        break;
                    }
                    // Tag 24 is field 3 as a varint, the encoding used for the bool value.
                    case 24: {
                        value = input.readBool();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FocusUpdateReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FocusUpdateReq(), data);
        }

        public static FocusUpdateReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new FocusUpdateReq()
                    .mergeFrom(input);
        }
    }

    public final static class DocPathInfo extends
            ExtendableMessageNano<DocPathInfo> {

        private static volatile DocPathInfo[] _emptyArray;

        public static DocPathInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocPathInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Tcntdoc.FilePathItem[] items;
        public int time;
        public byte[] fatherId;
        public byte[] spaceId;
        public Tcntdoc.FilePathItem[] wikiPathItems;

        public DocPathInfo() {
            clear();
        }

        public DocPathInfo clear() {
            // Repeated fields start as the shared empty array, not null, though the length checks
            // below still allow null.
            items = Tcntdoc.FilePathItem
                    .emptyArray();
            time = 0;
            fatherId = WireFormatNano.EMPTY_BYTES;
            spaceId = WireFormatNano.EMPTY_BYTES;
            wikiPathItems = Tcntdoc.FilePathItem
                    .emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null slots are skipped, so fewer entries than items.length may be counted; writeTo
            // applies the same check so both stay in step.
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    Tcntdoc.FilePathItem element = items[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (time != 0) {
                // time is encoded as uint32, so a negative Java int is sent as a value above 2^31
                // - 1 and takes 5 bytes of varint. For example, time = 1 costs 2 bytes including
                // its tag.
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(2, time);
            }
            // spaceId is field 3 and fatherId is field 4, the reverse of their declaration order.
            // Fields are counted in number order, and this sum must cover exactly the fields
            // writeTo emits.
            if (!Arrays.equals(spaceId,
                    WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3,
                        spaceId);
            }
            if (!Arrays.equals(fatherId,
                    WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4,
                        fatherId);
            }
            // Null slots are skipped here too, matching writeTo.
            if (wikiPathItems != null && wikiPathItems.length > 0) {
                for (int i = 0; i < wikiPathItems.length; i++) {
                    Tcntdoc.FilePathItem element = wikiPathItems[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(5, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    Tcntdoc.FilePathItem element = items[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (time != 0) {
                output.writeUInt32(2, time);
            }
            // Field 3 (spaceId) goes before field 4 (fatherId), in the same order
            // computeSerializedSize counts them.
            if (!Arrays.equals(spaceId,
                    WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, spaceId);
            }
            if (!Arrays.equals(fatherId,
                    WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, fatherId);
            }
            if (wikiPathItems != null && wikiPathItems.length > 0) {
                for (int i = 0; i < wikiPathItems.length; i++) {
                    Tcntdoc.FilePathItem element = wikiPathItems[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public DocPathInfo mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // Counts how many field-1 entries follow back to back, starting with the
                        // one just read, and leaves the read position unchanged. Tag 10 is field 1
                        // with wire type 2, that is (1 << 3) | 2.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // New elements are appended after any already present, so parsing into a
                        // non-empty message concatenates lists rather than replacing them.
                        int i = items == null ? 0
                                : items.length;
                        Tcntdoc.FilePathItem[] newArray =
                                new Tcntdoc.FilePathItem[i
                                        + arrayLength];
                        if (i != 0) {
                            System.arraycopy(items, 0, newArray, 0,
                                    i);
                        }
                        // Each pass reads one element and then the tag in front of the next one,
                        // which getRepeatedFieldArrayLength has already counted as another tag 10.
                        // The last element is read after the loop without consuming a following
                        // tag, so the outer loop's readTag sees whatever field comes next.
                        // Example: 2 existing items and 3 consecutive new ones give a length-5
                        // array; the loop fills slots 2 and 3, and slot 4 is filled below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =
                                    new Tcntdoc.FilePathItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] =
                                new Tcntdoc.FilePathItem();
                        input.readMessage(newArray[i]);
                        items = newArray;
                        break;
                    }
                    case 16: {
                        // A value above 2^31 - 1 on the wire arrives here as a negative int.
                        time = input.readUInt32();
                        break;
                    }
                    case 26: {
                        // Tag 26 is field 3, length-delimited, and maps to spaceId, not fatherId.
                        spaceId = input.readBytes();
                        break;
                    }
                    case 34: {
                        // Tag 34 is field 4, length-delimited, and maps to fatherId.
                        fatherId = input.readBytes();
                        break;
                    }
                    case 42: {
                        // Same append scheme as items, for field 5; tag 42 is (5 << 3) | 2.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 42);
                        int i =
                                wikiPathItems == null
                                        ? 0
                                        : wikiPathItems.length;
                        Tcntdoc.FilePathItem[] newArray =
                                new Tcntdoc.FilePathItem[i
                                        + arrayLength];
                        if (i != 0) {
                            System.arraycopy(wikiPathItems, 0,
                                    newArray, 0, i);
                        }
                        // As for items, every element but the last consumes the next tag 42, and
                        // the last leaves the following tag for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =
                                    new Tcntdoc.FilePathItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] =
                                new Tcntdoc.FilePathItem();
                        input.readMessage(newArray[i]);
                        wikiPathItems = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DocPathInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocPathInfo(), data);
        }

        public static DocPathInfo parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DocPathInfo()
                    .mergeFrom(input);
        }
    }

    public final static class UnionDocListRsp extends
            ExtendableMessageNano<UnionDocListRsp> {

        private static volatile UnionDocListRsp[] _emptyArray;

        public static UnionDocListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnionDocListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocPathInfo docPathList;

        public UnionDocListRsp() {
            clear();
        }

        public UnionDocListRsp clear() {
            docPathList = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A null docPathList means absent; field 4 is the only known field of this message.
            if (docPathList != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, docPathList);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (docPathList != null) {
                output.writeMessage(4, docPathList);
            }
            super.writeTo(output);
        }

        @Override
        public UnionDocListRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 34: {
                        // A repeated field 4 merges into the existing docPathList instead of
                        // replacing it, so item lists from several occurrences are concatenated.
                        if (docPathList == null) {
                            docPathList = new DocPathInfo();
                        }
                        input.readMessage(docPathList);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UnionDocListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnionDocListRsp(), data);
        }

        public static UnionDocListRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new UnionDocListRsp()
                    .mergeFrom(input);
        }
    }

}
