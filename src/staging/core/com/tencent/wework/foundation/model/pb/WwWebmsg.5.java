package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface WwWebmsg {
    int event = 8;

    /**
     * Voice message fields; all byte fields default to empty and playtime to 0.
     */
    public static final class VoiceMsg extends ExtendableMessageNano<VoiceMsg> {
        private static volatile VoiceMsg[] _emptyArray;

        /**
         * One zero-length array is shared by all callers; volatile plus the second null check
         * under the lock make sure only a fully built array is ever seen.
         */
        public static VoiceMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VoiceMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bytes mediaId = 1;
        public byte[] mediaId;
        // optional bytes format = 2;
        public byte[] format;
        // optional uint32 playtime = 3;
        public int playtime;
        // optional bytes recognition = 4;
        public byte[] recognition;
        // optional bytes fileName = 5;
        public byte[] fileName;

        public VoiceMsg() {
            clear();
        }

        /**
         * Resets every field to its default and cachedSize to -1 so the next size query recomputes
         * instead of using a stale count; returns this for chaining.
         */
        public VoiceMsg clear() {
            mediaId = WireFormatNano.EMPTY_BYTES;
            format = WireFormatNano.EMPTY_BYTES;
            playtime = 0;
            recognition = WireFormatNano.EMPTY_BYTES;
            fileName = WireFormatNano.EMPTY_BYTES;
            // Null means no unknown fields were kept.
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Fields equal to their default (empty bytes or 0) are not written, so a decoded message
         * cannot tell a default value from an absent field.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, mediaId);
            }
            if (!Arrays.equals(format, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, format);
            }
            // playtime is a uint32 held in a Java int, so values from 2^31 up read as negative but
            // still round-trip; a negative int takes 5 varint bytes.
            if (playtime != 0) {
                output.writeUInt32(3, playtime);
            }
            if (!Arrays.equals(recognition, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, recognition);
            }
            if (!Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, fileName);
            }
            // Unknown fields kept by mergeFrom are written after the known ones.
            super.writeTo(output);
        }

        /**
         * These conditions must match writeTo exactly; the library sizes its output buffer and
         * length prefixes from this count, so a mismatch corrupts or overflows the output.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                // For a 3-byte array this adds 5: one tag byte, one length byte and the 3 data
                // bytes.
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, mediaId);
            }
            if (!Arrays.equals(format, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, format);
            }
            if (playtime != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, playtime);
            }
            if (!Arrays.equals(recognition, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(4, recognition);
            }
            if (!Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(5, fileName);
            }
            return size;
        }

        @Override
        public VoiceMsg mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            // Fields found in the input overwrite current values, and fields absent from it keep
            // whatever this instance already held; a repeated field keeps its last value.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, so reaching 0 means the whole
                    // message has been read.
                    case 0:
                        return this;
                    // The default branch sits first but still only catches tags not listed below;
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    }
                    break;
                    // Tag 10 is field 1 as length-delimited bytes (1 << 3 | 2); 18, 34 and 42 are
                    // fields 2, 4 and 5 the same way, and 24 is field 3 as a varint.
                    case 10: {
                        mediaId = input.readBytes();
                        break;
                    }
                    case 18: {
                        format = input.readBytes();
                        break;
                    }
                    case 24: {
                        playtime = input.readUInt32();
                        break;
                    }
                    case 34: {
                        recognition = input.readBytes();
                        break;
                    }
                    case 42: {
                        fileName = input.readBytes();
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a fresh instance, so no earlier values carry over; malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static VoiceMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VoiceMsg(), data);
        }

        /**
         * Reads from the stream until its end or an end-group tag.
         */
        public static VoiceMsg parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new VoiceMsg().mergeFrom(input);
        }
    }

    /**
     * Image given by URL with its size, height and width as uint32 values.
     */
    public static final class UrlImageMsg extends ExtendableMessageNano<UrlImageMsg> {
        private static volatile UrlImageMsg[] _emptyArray;

        public static UrlImageMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UrlImageMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bytes picUrl = 1;
        public byte[] picUrl;
        // optional uint32 size = 2;
        public int size;
        // optional uint32 height = 3;
        public int height;
        // optional uint32 width = 4;
        public int width;

        public UrlImageMsg() {
            clear();
        }

        public UrlImageMsg clear() {
            picUrl = WireFormatNano.EMPTY_BYTES;
            size = 0;
            height = 0;
            width = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(picUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, picUrl);
            }
            // Each uint32 is written only when nonzero, so 0 and an absent field decode the same.
            if (size != 0) {
                output.writeUInt32(2, size);
            }
            if (height != 0) {
                output.writeUInt32(3, height);
            }
            if (width != 0) {
                output.writeUInt32(4, width);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(picUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, picUrl);
            }
            // The local size shadows the field size here, so the field must be read as this.size;
            // dropping the prefix would test the running byte count instead.
            if (this.size != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(2, this.size);
            }
            if (height != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, height);
            }
            if (width != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(4, width);
            }
            return size;
        }

        @Override
        public UrlImageMsg mergeFrom(
                CodedInputByteBufferNano input)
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
                    }
                    break;
                    // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints.
                    case 10: {
                        picUrl = input.readBytes();
                        break;
                    }
                    case 16: {
                        size = input.readUInt32();
                        break;
                    }
                    case 24: {
                        height = input.readUInt32();
                        break;
                    }
                    case 32: {
                        width = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UrlImageMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UrlImageMsg(), data);
        }

        public static UrlImageMsg parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new UrlImageMsg().mergeFrom(input);
        }
    }

    /**
     * Event message with an enum event, a byte key and a scene as field 13.
     */
    public static final class EventMsg extends ExtendableMessageNano<EventMsg> {
        private static volatile EventMsg[] _emptyArray;

        public static EventMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EventMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional enum event = 1;
        public int event;
        // optional bytes eventKey = 2;
        public byte[] eventKey;
        // optional uint32 scene = 13;
        public int scene;

        public EventMsg() {
            clear();
        }

        public EventMsg clear() {
            event = 0;
            eventKey = WireFormatNano.EMPTY_BYTES;
            scene = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // event is written as int32: values 0 to 127 take one byte, so computeInt32Size(1, 5)
            // is 2 with the tag, while a negative value would take 10 bytes.
            if (event != 0) {
                output.writeInt32(1, event);
            }
            if (!Arrays.equals(eventKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, eventKey);
            }
            if (scene != 0) {
                output.writeUInt32(13, scene);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (event != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, event);
            }
            if (!Arrays.equals(eventKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, eventKey);
            }
            if (scene != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(13, scene);
            }
            return size;
        }

        @Override
        public EventMsg mergeFrom(
                CodedInputByteBufferNano input)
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
                    }
                    break;
                    // Tag 8 is field 1 with wire type 0 (varint), since a tag is (field number <<
                    // 3) | wire type.
                    case 8: {
                        // The position is saved before reading so an enum value outside the
                        // accepted set can be rewound and kept whole, tag included, as unknown
                        // field data; it is then written back out by super.writeTo instead of
                        // being lost.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // unknown enum values are kept as unknown field data
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                event = value;
                                break;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        eventKey = input.readBytes();
                        break;
                    }
                    // Tag 104 is field 13 as a varint: 13 << 3 = 104, which still fits in a
                    // one-byte tag because it is below 128.
                    case 104: {
                        scene = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static EventMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EventMsg(), data);
        }

        public static EventMsg parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new EventMsg().mergeFrom(input);
        }
    }

    /**
     * Location as two floats, a uint32 scale and a byte label.
     */
    public static final class LocationMsg extends ExtendableMessageNano<LocationMsg> {
        private static volatile LocationMsg[] _emptyArray;

        public static LocationMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LocationMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional float locationX = 1;
        public float locationX;
        // optional float locationY = 2;
        public float locationY;
        // optional uint32 scale = 3;
        public int scale;
        // optional bytes label = 4;
        public byte[] label;

        public LocationMsg() {
            clear();
        }

        public LocationMsg clear() {
            locationX = 0F;
            locationY = 0F;
            scale = 0;
            label = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Comparing raw bits instead of using == means -0.0f (bits 0x80000000) and NaN are
            // written, while only +0.0f (bits 0) is skipped as the default.
            if (Float.floatToIntBits(locationX)
                    != Float.floatToIntBits(0F)) {
                output.writeFloat(1, locationX);
            }
            if (Float.floatToIntBits(locationY)
                    != Float.floatToIntBits(0F)) {
                output.writeFloat(2, locationY);
            }
            if (scale != 0) {
                output.writeUInt32(3, scale);
            }
            if (!Arrays.equals(label, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, label);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each present float always adds 5 bytes: one tag byte and 4 fixed data bytes.
            if (Float.floatToIntBits(locationX)
                    != Float.floatToIntBits(0F)) {
                size += CodedOutputByteBufferNano
                        .computeFloatSize(1, locationX);
            }
            if (Float.floatToIntBits(locationY)
                    != Float.floatToIntBits(0F)) {
                size += CodedOutputByteBufferNano
                        .computeFloatSize(2, locationY);
            }
            if (scale != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, scale);
            }
            if (!Arrays.equals(label, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(4, label);
            }
            return size;
        }

        @Override
        public LocationMsg mergeFrom(
                CodedInputByteBufferNano input)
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
                    }
                    break;
                    // Tag 13 is field 1 with wire type 5 (fixed 32-bit), which is how floats are
                    // encoded; 21 is field 2 the same way.
                    case 13: {
                        locationX = input.readFloat();
                        break;
                    }
                    case 21: {
                        locationY = input.readFloat();
                        break;
                    }
                    case 24: {
                        scale = input.readUInt32();
                        break;
                    }
                    case 34: {
                        label = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static LocationMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocationMsg(), data);
        }

        public static LocationMsg parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new LocationMsg().mergeFrom(input);
        }
    }

    /**
     * Image message whose six fields are all bytes, numbered 1 to 6.
     */
    public static final class ImageMsg extends ExtendableMessageNano<ImageMsg> {
        private static volatile ImageMsg[] _emptyArray;

        public static ImageMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImageMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bytes mediaId = 1;
        public byte[] mediaId;
        // optional bytes picUrl = 2;
        public byte[] picUrl;
        // optional bytes thumbMediaId = 3;
        public byte[] thumbMediaId;
        // optional bytes md5 = 4;
        public byte[] md5;
        // optional bytes mediaData = 5;
        public byte[] mediaData;
        // optional bytes fileName = 6;
        public byte[] fileName;

        public ImageMsg() {
            clear();
        }

        public ImageMsg clear() {
            mediaId = WireFormatNano.EMPTY_BYTES;
            picUrl = WireFormatNano.EMPTY_BYTES;
            thumbMediaId = WireFormatNano.EMPTY_BYTES;
            md5 = WireFormatNano.EMPTY_BYTES;
            mediaData = WireFormatNano.EMPTY_BYTES;
            fileName = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, mediaId);
            }
            if (!Arrays.equals(picUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, picUrl);
            }
            if (!Arrays.equals(thumbMediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, thumbMediaId);
            }
            if (!Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, md5);
            }
            if (!Arrays.equals(mediaData, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, mediaData);
            }
            if (!Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, fileName);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, mediaId);
            }
            if (!Arrays.equals(picUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, picUrl);
            }
            if (!Arrays.equals(thumbMediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(3, thumbMediaId);
            }
            if (!Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(4, md5);
            }
            if (!Arrays.equals(mediaData, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(5, mediaData);
            }
            if (!Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(6, fileName);
            }
            return size;
        }

        @Override
        public ImageMsg mergeFrom(
                CodedInputByteBufferNano input)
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
                    }
                    break;
                    case 10: {
                        mediaId = input.readBytes();
                        break;
                    }
                    case 18: {
                        picUrl = input.readBytes();
                        break;
                    }
                    // Tags 26, 34, 42 and 50 are fields 3 to 6 as length-delimited bytes.
                    case 26: {
                        thumbMediaId = input.readBytes();
                        break;
                    }
                    case 34: {
                        md5 = input.readBytes();
                        break;
                    }
                    case 42: {
                        mediaData = input.readBytes();
                        break;
                    }
                    case 50: {
                        fileName = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static ImageMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImageMsg(), data);
        }

        public static ImageMsg parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new ImageMsg().mergeFrom(input);
        }
    }

    /**
     * Text message with a single byte field, content.
     */
    public static final class TextMsg extends ExtendableMessageNano<TextMsg> {
        private static volatile TextMsg[] _emptyArray;

        public static TextMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TextMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bytes content = 1;
        public byte[] content;

        public TextMsg() {
            clear();
        }

        public TextMsg clear() {
            content = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // An empty content is not written, so a message holding only empty content serializes
            // to no bytes besides unknown fields.
            if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, content);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, content);
            }
            return size;
        }

        @Override
        public TextMsg mergeFrom(
                CodedInputByteBufferNano input)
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
                    }
                    break;
                    case 10: {
                        content = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static TextMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TextMsg(), data);
        }

        public static TextMsg parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new TextMsg().mergeFrom(input);
        }
    }

}
