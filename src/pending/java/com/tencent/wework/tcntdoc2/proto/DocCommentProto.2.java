package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

// Nested nano message types of the doc comment protocol, covering sheet references, buttons,
// emoji, URLs and files, with their size, write and parse code.
// They use these message types, which are declared elsewhere in the interface:
//   final class SheetRefStep extends ExtendableMessageNano<SheetRefStep>
//   final class SheetRichTextValue extends ExtendableMessageNano<SheetRichTextValue>
public interface DocCommentProto {

    /**
     * Message with an optional nested SheetRefStep (field 1) and a view id string (field 2).
     */
    final class SheetRefLink extends ExtendableMessageNano<SheetRefLink> {

        private static volatile SheetRefLink[] _emptyArray;
        public SheetRefStep refStep;

        public String viewId;

        /**
         * Double-checked lazy creation under the shared nano lock. The volatile field makes the
         * published array visible to other threads, and every caller gets the same zero-length
         * array.
         */
        public static SheetRefLink[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetRefLink[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetRefLink() {

            // Sets every field to its default so a new instance serialises to zero bytes.
            clear();
        }

        public SheetRefLink clear() {

            refStep = null;
            viewId = "";
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it is recomputed on the next
            // request.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            // Fields at their default (null, "" or 0) are skipped, so parsing the output gives the
            // same defaults back. This method and writeTo must test the same conditions, or the
            // cached size will not match the bytes written.
            if (refStep != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, refStep);
            }

            // viewId must not be null, because equals("") would throw NullPointerException here
            // and in writeTo. clear() sets it to "".
            if (!this.viewId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.viewId);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (refStep != null) {
                output.writeMessage(1, refStep);
            }

            if (!this.viewId.equals("")) {
                output.writeString(2, this.viewId);
            }

            // Unknown fields kept from parsing are written after the known fields.
            super.writeTo(output);
        }

        /**
         * Reads until the input ends or an end-group tag is reached, into a fresh instance.
         */
        public static SheetRefLink parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetRefLink().mergeFrom(input);
        }

        @Override
        public SheetRefLink mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                // Tags are (field number << 3) | wire type. 10 is field 1 and 18 is field 2, both
                // length-delimited, and 0 means the input is exhausted.
                if (tag == 0) {

                    return this;
                } else if (tag == 10) {

                    // A repeated refStep on the wire is merged into the existing instance rather
                    // than replacing it.
                    if (refStep == null) {
                        refStep = new SheetRefStep();
                    }
                    input.readMessage(refStep);

                } else if (tag == 18) {

                    // For a repeated string field the last value read wins.
                    this.viewId = input.readString();

                } else {

                    // Unknown fields are kept in unknownFieldData and written back by
                    // super.writeTo. A false return means an end-group tag was reached, which ends
                    // this message.
                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        /**
         * Parses the whole array into a fresh instance. Malformed data surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static SheetRefLink parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetRefLink(), data);
        }
    }

    /**
     * Button target: a link type limited to 0 to 2 (field 1), a url (field 2) and an optional
     * SheetRefLink (field 3).
     */
    final class SheetButtonLink extends ExtendableMessageNano<SheetButtonLink> {

        private static volatile SheetButtonLink[] _emptyArray;
        public int linkType;

        public String url;

        public SheetRefLink refLink;

        public static SheetButtonLink[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetButtonLink[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetButtonLink() {

            clear();
        }

        public SheetButtonLink clear() {

            linkType = 0;
            url = "";
            refLink = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            if (linkType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, linkType);
            }

            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
            }

            // refLink is written as a length-prefixed nested message, so its own size is counted
            // inside this one.
            if (refLink != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, refLink);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (linkType != 0) {
                output.writeInt32(1, linkType);
            }

            if (!this.url.equals("")) {
                output.writeString(2, this.url);
            }

            if (refLink != null) {
                output.writeMessage(3, refLink);
            }

            super.writeTo(output);
        }

        public static SheetButtonLink parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetButtonLink().mergeFrom(input);
        }

        @Override
        public SheetButtonLink mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                if (tag == 0) {

                    return this;
                } else if (tag == 8) {

                    // The position is saved before reading so an unrecognised value can be rewound
                    // and kept as an unknown field. It is then written back on serialisation
                    // instead of being dropped.
                    int position = input.getPosition();

                    int enumVal = input.readInt32();
                    // Only 0, 1 and 2 are taken into linkType. Any other value leaves linkType at
                    // its previous value.
                    switch (enumVal) {

                        case 0:
                        case 1:
                        case 2:

                            this.linkType = enumVal;
                            break;

                        default:

                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                    }

                } else if (tag == 18) {

                    this.url = input.readString();

                } else if (tag == 26) {

                    // A repeated refLink is merged into the existing instance.
                    if (refLink == null) {
                        refLink = new SheetRefLink();
                    }
                    input.readMessage(refLink);

                } else {

                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        public static SheetButtonLink parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetButtonLink(), data);
        }
    }

    /**
     * Action button with a type limited to 0 or 1 (field 1), rich text (field 2) and a
     * SheetButtonLink (field 3).
     */
    final class SheetActionButton extends ExtendableMessageNano<SheetActionButton> {

        private static volatile SheetActionButton[] _emptyArray;
        public int type;

        public SheetRichTextValue text;

        public SheetButtonLink link;

        public static SheetActionButton[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetActionButton[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetActionButton() {

            clear();
        }

        public SheetActionButton clear() {

            type = 0;
            text = null;
            link = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }

            if (text != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, text);
            }

            if (link != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, link);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (type != 0) {
                output.writeInt32(1, type);
            }

            if (text != null) {
                output.writeMessage(2, text);
            }

            if (link != null) {
                output.writeMessage(3, link);
            }

            super.writeTo(output);
        }

        public static SheetActionButton parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetActionButton().mergeFrom(input);
        }

        @Override
        public SheetActionButton mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                if (tag == 0) {

                    return this;
                } else if (tag == 8) {

                    // The position is saved so an out-of-range value can be rewound and kept as an
                    // unknown field.
                    int position = input.getPosition();

                    int enumVal = input.readInt32();
                    // Only 0 and 1 are taken into type. Any other value leaves type unchanged.
                    switch (enumVal) {

                        case 0:
                        case 1:

                            this.type = enumVal;
                            break;

                        default:

                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                    }

                } else if (tag == 18) {

                    // Nested messages are created on first sight and merged into on later ones.
                    if (text == null) {
                        text = new SheetRichTextValue();
                    }
                    input.readMessage(text);

                } else if (tag == 26) {

                    if (link == null) {
                        link = new SheetButtonLink();
                    }
                    input.readMessage(link);

                } else {

                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        public static SheetActionButton parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetActionButton(), data);
        }
    }

    /**
     * Emoji value holding an id string (field 1) and a text string (field 2).
     */
    final class SheetEmojiValue extends ExtendableMessageNano<SheetEmojiValue> {

        private static volatile SheetEmojiValue[] _emptyArray;
        public String id;

        public String text;

        public static SheetEmojiValue[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetEmojiValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetEmojiValue() {

            clear();
        }

        public SheetEmojiValue clear() {

            id = "";
            text = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            // id and text must not be null. An empty string is treated as absent and is not
            // written.
            if (!this.id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
            }

            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.text);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (!this.id.equals("")) {
                output.writeString(1, this.id);
            }

            if (!this.text.equals("")) {
                output.writeString(2, this.text);
            }

            super.writeTo(output);
        }

        public static SheetEmojiValue parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetEmojiValue().mergeFrom(input);
        }

        @Override
        public SheetEmojiValue mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                if (tag == 0) {

                    return this;
                } else if (tag == 10) {

                    this.id = input.readString();

                } else if (tag == 18) {

                    this.text = input.readString();

                } else {

                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        public static SheetEmojiValue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetEmojiValue(), data);
        }
    }

    /**
     * URL with display text (field 1) and link (field 2), both strings. An empty string is not
     * written.
     */
    final class SheetUrl extends ExtendableMessageNano<SheetUrl> {

        private static volatile SheetUrl[] _emptyArray;
        public String text;

        public String link;

        public static SheetUrl[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetUrl[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetUrl() {

            clear();
        }

        public SheetUrl clear() {

            text = "";
            link = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
            }

            if (!this.link.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.link);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (!this.text.equals("")) {
                output.writeString(1, this.text);
            }

            if (!this.link.equals("")) {
                output.writeString(2, this.link);
            }

            super.writeTo(output);
        }

        public static SheetUrl parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetUrl().mergeFrom(input);
        }

        @Override
        public SheetUrl mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                if (tag == 0) {

                    return this;
                } else if (tag == 10) {

                    this.text = input.readString();

                } else if (tag == 18) {

                    this.link = input.readString();

                } else {

                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        public static SheetUrl parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetUrl(), data);
        }
    }

    /**
     * List of SheetUrl values, repeated as field 1.
     */
    final class SheetUrlValue extends ExtendableMessageNano<SheetUrlValue> {

        private static volatile SheetUrlValue[] _emptyArray;

        public SheetUrl[] urls;

        public static SheetUrlValue[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetUrlValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetUrlValue() {

            clear();
        }

        public SheetUrlValue clear() {

            // urls starts as the shared empty array rather than null. The size, write and merge
            // code still accept null.
            urls = SheetUrl.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            // Null elements are skipped both here and in writeTo, so they disappear after a round
            // trip. Both loops must skip the same elements.
            if (urls != null && urls.length > 0) {

                for (int i = 0; i < this.urls.length; i++) {

                    SheetUrl elementValue = this.urls[i];

                    if (elementValue != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, elementValue);
                    }
                }
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (urls != null && urls.length > 0) {

                for (int i = 0; i < this.urls.length; i++) {

                    SheetUrl elementValue = this.urls[i];

                    if (elementValue != null) {
                        output.writeMessage(1, elementValue);
                    }
                }
            }

            super.writeTo(output);
        }

        public static SheetUrlValue parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetUrlValue().mergeFrom(input);
        }

        @Override
        public SheetUrlValue mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                if (tag == 0) {

                    return this;
                } else if (tag == 10) {

                    // Counts the run of consecutive tag-10 entries starting at the current one and
                    // rewinds to where it began, so the array is sized once. For example, three
                    // urls back to back on the wire give arrayLength 3.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // New elements are appended after those already held, so urls separated by
                    // other fields, or merged from several inputs, add up rather than replace. For
                    // example, 2 existing plus 3 new gives a 5-element array.
                    int i = this.urls == null ? 0 : this.urls.length;

                    SheetUrl[] nodeList = new SheetUrl[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.urls, 0, nodeList, 0, i);
                    }

                    // Each element except the last is followed by a readTag that consumes the next
                    // tag 10, which the count guarantees. The last element is read without
                    // consuming a tag, so the outer loop's readTag sees whatever field follows the
                    // run.
                    while (i < nodeList.length - 1) {

                        nodeList[i] = new SheetUrl();
                        input.readMessage(nodeList[i]);
                        input.readTag();

                        i++;
                    }
                    nodeList[i] = new SheetUrl();
                    input.readMessage(nodeList[i]);

                    this.urls = nodeList;

                } else {

                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        public static SheetUrlValue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetUrlValue(), data);
        }
    }

    /**
     * File description: strings for fields 1 and 3 to 7, and int32 values for size (field 2) and
     * docType (field 8).
     */
    final class SheetFile extends ExtendableMessageNano<SheetFile> {

        private static volatile SheetFile[] _emptyArray;
        public String name;

        public int size;

        public String ext;

        public String id;

        public String classify;

        public String url;

        public String fileType;

        public int docType;

        public static SheetFile[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetFile[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetFile() {

            clear();
        }

        /**
         * Resets to defaults and drops unknown fields, so the instance can be reused for another
         * parse.
         */
        public SheetFile clear() {

            name = "";
            size = 0;
            ext = "";
            id = "";
            classify = "";
            url = "";
            fileType = "";
            docType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            }

            // Here `size` is the local running total, and the field is reached only as this.size.
            // Renaming either one would mix the two up.
            if (this.size != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.size);
            }

            if (!this.ext.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.ext);
            }

            if (!this.id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.id);
            }

            if (!this.classify.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.classify);
            }

            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.url);
            }

            if (!this.fileType.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.fileType);
            }

            if (docType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, docType);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (!this.name.equals("")) {
                output.writeString(1, this.name);
            }

            if (this.size != 0) {
                output.writeInt32(2, this.size);
            }

            if (!this.ext.equals("")) {
                output.writeString(3, this.ext);
            }

            if (!this.id.equals("")) {
                output.writeString(4, this.id);
            }

            if (!this.classify.equals("")) {
                output.writeString(5, this.classify);
            }

            if (!this.url.equals("")) {
                output.writeString(6, this.url);
            }

            if (!this.fileType.equals("")) {
                output.writeString(7, this.fileType);
            }

            if (docType != 0) {
                output.writeInt32(8, docType);
            }

            super.writeTo(output);
        }

        public static SheetFile parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetFile().mergeFrom(input);
        }

        @Override
        public SheetFile mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                // Tags 16 and 64 are varints for fields 2 and 8. The others are length-delimited
                // strings for fields 1 and 3 to 7.
                if (tag == 0) {

                    return this;
                } else if (tag == 10) {

                    this.name = input.readString();

                } else if (tag == 16) {

                    // The value is a varint, and a negative size takes 10 bytes on the wire.
                    this.size = input.readInt32();

                } else if (tag == 26) {

                    this.ext = input.readString();

                } else if (tag == 34) {

                    this.id = input.readString();

                } else if (tag == 42) {

                    this.classify = input.readString();

                } else if (tag == 50) {

                    this.url = input.readString();

                } else if (tag == 58) {

                    this.fileType = input.readString();

                } else if (tag == 64) {

                    // docType is stored as read, with no range check, unlike the enum fields of
                    // SheetButtonLink and SheetActionButton.
                    this.docType = input.readInt32();

                } else {

                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        public static SheetFile parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetFile(), data);
        }
    }
}
