package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Nano protobuf messages for document layout requests and local smart sheet templates. A wire tag
 * is (field number << 3) | wire type, so the case labels in each mergeFrom encode both the field
 * number and the wire type.
 */
public interface WeDocProto {
/**
 * Request message: optional header (field 1), repeated layout strings (field 2) and a language
 * string (field 3).
 */
public static final class LayoutReq extends ExtendableMessageNano<LayoutReq> {

        /**
         * Volatile, so a thread that sees the array non-null also sees it fully built; emptyArray
         * relies on this for its double-checked locking.
         */
        private static volatile LayoutReq[] _emptyArray;
        public ReqHeader header;
        public String[] layout;
        public String language;

        /**
         * Returns one shared zero-length array, created lazily under the library-wide lock. A
         * zero-length array has no slots to change, so all callers can share it.
         */
        public static LayoutReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LayoutReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Builds a new message from a complete serialized buffer. Malformed input throws
         * InvalidProtocolBufferNanoException.
         */
        public static LayoutReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LayoutReq(), data);
        }

        public static LayoutReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LayoutReq().mergeFrom(input);
        }

        public LayoutReq() {
            clear();
        }

        /**
         * Resets every field to its default. Setting cachedSize to -1 marks the size as not yet
         * computed.
         */
        public LayoutReq clear() {
            header = null;
            layout = WireFormatNano.EMPTY_STRING_ARRAY;
            language = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Fields still at their default are skipped, except repeated entries, which are written
         * once per non-null element. Unknown fields kept by mergeFrom are written last by the
         * superclass.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (header != null) {
                output.writeMessage(1, header);
            }
            // Null elements are skipped, so they vanish on a round trip.
            if (layout != null && layout.length > 0) {
                for (int i = 0; i < layout.length; i++) {
                    String element = layout[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            // The string fields must stay non-null, because equals is called on them here and in
            // computeSerializedSize.
            if (!language.equals("")) {
                output.writeString(3, language);
            }
            super.writeTo(output);
        }

        /**
         * Must skip exactly the same fields as writeTo; otherwise the length written for an
         * enclosing message would not match the bytes that follow.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (header != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, header);
            }
            if (layout != null && layout.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < layout.length; i++) {
                    String element = layout[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Each element gets its own tag, and tag 18 fits in a one-byte varint. For
                // example, two elements "ab" and "c" take 3 + 2 + 2 = 7 bytes.
                size += 1 * dataCount;
            }
            if (!language.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, language);
            }
            return size;
        }

        /**
         * Reads tags until end of input (tag 0) or an end-group tag. Fields not listed here are
         * kept as unknown fields, so writeTo can pass them on.
         */
        @Override
        public LayoutReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // A false result means an end-group tag was read. That ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                    case 10: {
                        // An existing header is reused, so a repeated field 1 merges into it
                        // rather than replacing it.
                        if (header == null) {
                            header = new ReqHeader();
                        }
                        input.readMessage(header);
                        break;
                    }
                    case 18: {
                        // Counts how many tag-18 records come one after another from here, so the
                        // array grows once per run rather than once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                18);
                        // New elements are appended after the ones already held, so merging twice
                        // concatenates the lists.
                        int i = layout == null ? 0 : layout.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(layout, 0, newArray, 0, i);
                        }
                        // The tag before each following element is consumed here. For example,
                        // with 2 existing entries and 3 incoming ones, the new length is 5;
                        // indices 2 and 3 are read in the loop and index 4 after it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // The last element is read without consuming the next tag, so the outer
                        // loop sees whatever tag follows the run.
                        newArray[i] = input.readString();
                        layout = newArray;
                        break;
                    }
                    case 26: {
                        language = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Request header carrying an optional document token as field 1.
     */
    public static final class ReqHeader extends ExtendableMessageNano<ReqHeader> {
        private static volatile ReqHeader[] _emptyArray;

        public DocToken docToken;

        public static ReqHeader[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReqHeader[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ReqHeader parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReqHeader(), data);
        }

        public static ReqHeader parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ReqHeader().mergeFrom(input);
        }

        public ReqHeader() {
            clear();
        }

        public ReqHeader clear() {
            docToken = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (docToken != null) {
                output.writeMessage(1, docToken);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (docToken != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, docToken);
            }
            return size;
        }

        @Override
        public ReqHeader mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                        if (docToken == null) {
                            docToken = new DocToken();
                        }
                        input.readMessage(docToken);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Token message with a single string field 1.
     */
    public static final class DocToken extends ExtendableMessageNano<DocToken> {

        private static volatile DocToken[] _emptyArray;
        public String tinyId;

        public static DocToken[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocToken[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static DocToken parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocToken(), data);
        }

        public static DocToken parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DocToken().mergeFrom(input);
        }

        public DocToken() {
            clear();
        }

        public DocToken clear() {
            tinyId = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Unlike the other string fields in this file, tinyId is written even when empty.
            // computeSerializedSize therefore always counts it too.
            output.writeString(1, tinyId);
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, tinyId);
            return size;
        }

        @Override
        public DocToken mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                        tinyId = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Key-value style entry. Field numbers run 1, 2, 4 to 8; number 3 is not used here.
     */
    public static final class LayoutPair extends ExtendableMessageNano<LayoutPair> {
        private static volatile LayoutPair[] _emptyArray;

        public String id;
        public String data;
        /**
         * Only 0 to 4 are accepted by mergeFrom; other values on the wire leave this field
         * unchanged.
         */
        public int accountType;
        public String industry;
        public String subIndustry;
        public String language;
        public String pageLocation;

        public static LayoutPair[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LayoutPair[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LayoutPair parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LayoutPair(), data);
        }

        public static LayoutPair parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LayoutPair().mergeFrom(input);
        }

        public LayoutPair() {
            clear();
        }

        public LayoutPair clear() {
            id = "";
            data = "";
            accountType = 0;
            industry = "";
            subIndustry = "";
            language = "";
            pageLocation = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!id.equals("")) {
                output.writeString(1, id);
            }
            if (!data.equals("")) {
                output.writeString(2, data);
            }
            // Zero is the default and is not written.
            if (accountType != 0) {
                output.writeInt32(4, accountType);
            }
            if (!industry.equals("")) {
                output.writeString(5, industry);
            }
            if (!subIndustry.equals("")) {
                output.writeString(6, subIndustry);
            }
            if (!language.equals("")) {
                output.writeString(7, language);
            }
            if (!pageLocation.equals("")) {
                output.writeString(8, pageLocation);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, id);
            }
            if (!data.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, data);
            }
            if (accountType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, accountType);
            }
            if (!industry.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, industry);
            }
            if (!subIndustry.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, subIndustry);
            }
            if (!language.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, language);
            }
            if (!pageLocation.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, pageLocation);
            }
            return size;
        }

        @Override
        public LayoutPair mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                        id = input.readString();
                        break;
                    }
                    case 18: {
                        data = input.readString();
                        break;
                    }
                    // Tag 32 is field 4 with wire type 0 (varint): 4 << 3.
                    case 32: {
                        // Unknown enum values are kept as unknown fields
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                accountType = value;
                                break;
                            default:
                                // The reader is moved back to the start of the value so that
                                // storeUnknownField captures the raw varint and writeTo can emit
                                // it again.
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                        }
                        break;
                    }
                    case 42: {
                        industry = input.readString();
                        break;
                    }
                    case 50: {
                        subIndustry = input.readString();
                        break;
                    }
                    case 58: {
                        language = input.readString();
                        break;
                    }
                    // Tag 66 is field 8 with wire type 2: (8 << 3) | 2.
                    case 66: {
                        pageLocation = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Response holding a repeated list of topics as field 1.
     */
    public static final class LocalSmartSheetTemplateRsp extends ExtendableMessageNano<LocalSmartSheetTemplateRsp> {

        private static volatile LocalSmartSheetTemplateRsp[] _emptyArray;
        public LocalSmartSheetTopic[] topics;

        public static LocalSmartSheetTemplateRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LocalSmartSheetTemplateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LocalSmartSheetTemplateRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocalSmartSheetTemplateRsp(), data);
        }

        public static LocalSmartSheetTemplateRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LocalSmartSheetTemplateRsp().mergeFrom(input);
        }

        public LocalSmartSheetTemplateRsp() {
            clear();
        }

        public LocalSmartSheetTemplateRsp clear() {
            // Starts with the shared empty array rather than null. writeTo still tolerates null.
            topics = LocalSmartSheetTopic.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (topics != null && topics.length > 0) {
                for (int i = 0; i < topics.length; i++) {
                    LocalSmartSheetTopic element = topics[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (topics != null && topics.length > 0) {
                for (int i = 0; i < topics.length; i++) {
                    LocalSmartSheetTopic element = topics[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public LocalSmartSheetTemplateRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                        // The same run-based growth as the layout strings, but each element is a
                        // nested message read into a new instance.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                10);
                        int i = topics == null ? 0 : topics.length;
                        LocalSmartSheetTopic[] newArray = new LocalSmartSheetTopic[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(topics, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            // A new instance for every element, so entries never share state with
                            // earlier ones.
                            newArray[i] = new LocalSmartSheetTopic();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new LocalSmartSheetTopic();
                        input.readMessage(newArray[i]);
                        topics = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Topic with a name (field 1), an id as raw bytes (field 2) and repeated templates (field 3).
     */
    public static final class LocalSmartSheetTopic extends ExtendableMessageNano<LocalSmartSheetTopic> {

        private static volatile LocalSmartSheetTopic[] _emptyArray;
        public byte[] name;
        public byte[] topicId;
        public LocalSmartSheetTemplate[] templates;

        public static LocalSmartSheetTopic[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LocalSmartSheetTopic[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LocalSmartSheetTopic parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocalSmartSheetTopic(), data);
        }

        public static LocalSmartSheetTopic parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LocalSmartSheetTopic().mergeFrom(input);
        }

        public LocalSmartSheetTopic() {
            clear();
        }

        public LocalSmartSheetTopic clear() {
            // Both fields point to one shared zero-length array. That is harmless because it has
            // no contents to change.
            topicId = name = WireFormatNano.EMPTY_BYTES;
            templates = LocalSmartSheetTemplate.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Arrays.equals compares contents, so any zero-length array counts as the default and
            // is not written, not only the shared one.
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, name);
            }
            if (!Arrays.equals(topicId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, topicId);
            }
            if (templates != null && templates.length > 0) {
                for (int i = 0; i < templates.length; i++) {
                    LocalSmartSheetTemplate element = templates[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, name);
            }
            if (!Arrays.equals(topicId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, topicId);
            }
            if (templates != null && templates.length > 0) {
                for (int i = 0; i < templates.length; i++) {
                    LocalSmartSheetTemplate element = templates[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public LocalSmartSheetTopic mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                        name = input.readBytes();
                        break;
                    }
                    case 18: {
                        topicId = input.readBytes();
                        break;
                    }
                    // Tag 26 is field 3 with wire type 2: (3 << 3) | 2. Runs are appended to any
                    // templates already held.
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                26);
                        int i = templates == null ? 0 : templates.length;
                        LocalSmartSheetTemplate[] newArray = new LocalSmartSheetTemplate[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(templates, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new LocalSmartSheetTemplate();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new LocalSmartSheetTemplate();
                        input.readMessage(newArray[i]);
                        templates = newArray;
                        break;
                    }
                }
            }
        }
    }
}
