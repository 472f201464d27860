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

    /**
     * Message with six byte fields and an unsigned flag. Fields left at their defaults are never
     * written.
     */
    public static final class AppMsg extends ExtendableMessageNano<AppMsg> {

        private static volatile AppMsg[] _emptyArray;

        /**
         * Shared zero-length array, created once under the library's lazy-init lock. The volatile
         * field lets the outer check see a fully built array without taking the lock.
         */
        public static AppMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AppMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] imageid;

        public byte[] title;

        public byte[] description;

        public byte[] url;

        public byte[] status;

        public byte[] xml;

        public int imgflag;

        /**
         * Starts from the cleared state, so every byte field holds the shared empty array until
         * assigned.
         */
        public AppMsg() {
            clear();
        }

        /**
         * Parses a whole buffer into a fresh message. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static AppMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AppMsg(), data);
        }

        public static AppMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AppMsg().mergeFrom(input);
        }

        public AppMsg clear() {
            imageid = WireFormatNano.EMPTY_BYTES;
            title = WireFormatNano.EMPTY_BYTES;
            description = WireFormatNano.EMPTY_BYTES;
            url = WireFormatNano.EMPTY_BYTES;
            status = WireFormatNano.EMPTY_BYTES;
            xml = WireFormatNano.EMPTY_BYTES;
            imgflag = 0;
            unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so a cleared message never reports the
            // size of its earlier content.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the size of the stored unknown fields, which writeTo appends at the end.
            // Every field counted here must be written in writeTo under the same condition, or the
            // size given to the buffer will not match the bytes written.
            int size = super.computeSerializedSize();
            // Empty arrays are left off the wire, so an empty value and an absent one read back
            // the same way. A null field is not treated as empty: it passes this check and reaches
            // the size calculation. Example: a 3-byte imageid costs 5 bytes, one for the tag, one
            // for the length and three of data.
            if (!Arrays.equals(imageid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, imageid);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, title);
            }
            if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, description);
            }
            if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, url);
            }
            if (!Arrays.equals(status, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, status);
            }
            if (!Arrays.equals(xml, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, xml);
            }
            if (imgflag != 0) {
                // The int is encoded as unsigned 32 bits, so a negative value takes a five-byte
                // varint plus the tag.
                size += CodedOutputByteBufferNano.computeUInt32Size(7, imgflag);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(imageid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, imageid);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, title);
            }
            if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, description);
            }
            if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, url);
            }
            if (!Arrays.equals(status, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, status);
            }
            if (!Arrays.equals(xml, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, xml);
            }
            if (imgflag != 0) {
                output.writeUInt32(7, imgflag);
            }
            // Unknown fields go last, after the known ones in field-number order.
            super.writeTo(output);
        }

        @Override
        public AppMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                // readTag returns 0 at the end of the input, which ends the message.
                case 0:
                    return this;
                // Each case value is a wire tag: the field number shifted left by three, ORed with
                // the wire type. Example: 10 is field 1 length-delimited (1<<3|2), and 56 is field
                // 7 varint (7<<3|0).
                case 10:
                    imageid = input.readBytes();
                    break;
                case 18:
                    title = input.readBytes();
                    break;
                case 26:
                    description = input.readBytes();
                    break;
                case 34:
                    url = input.readBytes();
                    break;
                case 42:
                    status = input.readBytes();
                    break;
                case 50:
                    xml = input.readBytes();
                    break;
                case 56:
                    imgflag = input.readUInt32();
                    break;
                // Tags this class does not know are kept in unknownFieldData and written back
                // after the known fields. A false result, such as at an end-group tag, ends this
                // message.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Message with two byte fields and an unsigned size. Its field numbers follow the tags, not
     * the order of the declarations below.
     */
    public static final class FileMsg extends ExtendableMessageNano<FileMsg> {

        private static volatile FileMsg[] _emptyArray;

        public static FileMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] fileName;

        public byte[] mediaId;

        public int size;

        public FileMsg() {
            clear();
        }

        public static FileMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileMsg(), data);
        }

        public static FileMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileMsg().mergeFrom(input);
        }

        public FileMsg clear() {
            fileName = WireFormatNano.EMPTY_BYTES;
            mediaId = WireFormatNano.EMPTY_BYTES;
            size = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Field 1 is mediaId and field 2 is fileName, the reverse of the declaration order.
            // The tag numbers, not the declaration order, fix the wire format.
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, mediaId);
            }
            if (!Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, fileName);
            }
            // this.size names the field; the plain size here is the running total declared above.
            if (this.size != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.size);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, mediaId);
            }
            if (!Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, fileName);
            }
            if (this.size != 0) {
                output.writeUInt32(3, this.size);
            }
            super.writeTo(output);
        }

        @Override
        public FileMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10:
                    mediaId = input.readBytes();
                    break;
                case 18:
                    fileName = input.readBytes();
                    break;
                case 24:
                    size = input.readUInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Message holding a repeated list of articles plus a count, a flag and a link type.
     */
    public static final class NewsMsg extends ExtendableMessageNano<NewsMsg> {

        private static volatile NewsMsg[] _emptyArray;

        public static NewsMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NewsMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public NewsArticle[] articles;

        public int articleCnt;

        public boolean safeFlag;

        public int linkType;

        public NewsMsg() {
            clear();
        }

        public static NewsMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NewsMsg(), data);
        }

        public static NewsMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NewsMsg().mergeFrom(input);
        }

        public NewsMsg clear() {
            // Uses the shared empty array, so clearing does not allocate.
            articles = NewsArticle.emptyArray();
            articleCnt = 0;
            safeFlag = false;
            linkType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null entries in articles are skipped, so the number written can be lower than the
            // array length.
            if (articles != null && articles.length > 0) {
                for (int i = 0; i < articles.length; i++) {
                    NewsArticle element = articles[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            // articleCnt is stored as given and is not checked against articles.length.
            if (articleCnt != 0) {
                // As a signed int32, a negative count is sign-extended and takes a ten-byte varint
                // plus the tag.
                size += CodedOutputByteBufferNano.computeInt32Size(2, articleCnt);
            }
            // Only true is written; false is the default and is left off the wire.
            if (safeFlag != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, safeFlag);
            }
            if (linkType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, linkType);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (articles != null && articles.length > 0) {
                for (int i = 0; i < articles.length; i++) {
                    NewsArticle element = articles[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (articleCnt != 0) {
                output.writeInt32(2, articleCnt);
            }
            if (safeFlag != false) {
                output.writeBool(3, safeFlag);
            }
            if (linkType != 0) {
                output.writeUInt32(5, linkType);
            }
            super.writeTo(output);
        }

        @Override
        public NewsMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Counts how many field-1 entries follow back to back in the input, starting
                    // with the one whose tag was just read, then rewinds so they can be read in
                    // one pass. Example: three consecutive articles give 3, so the array grows
                    // once by 3 rather than three times by 1.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Parsing appends. Articles already present, from an earlier merge or an
                    // earlier run of tag 10 in the same input, stay ahead of the new ones.
                    int i = articles == null ? 0 : articles.length;
                    NewsArticle[] newArray = new NewsArticle[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(articles, 0, newArray, 0, i);
                    }
                    // Every entry but the last is followed by a readTag that consumes the next tag
                    // 10, which the count above guarantees is there.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new NewsArticle();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last entry is read without consuming the tag after it, so the next pass
                    // of the outer loop reads that tag itself.
                    newArray[i] = new NewsArticle();
                    input.readMessage(newArray[i]);
                    articles = newArray;
                    break;
                case 16:
                    articleCnt = input.readInt32();
                    break;
                case 24:
                    safeFlag = input.readBool();
                    break;
                // Tag 40 is field 5 as a varint. Field 4 is not read here, so tag 32 would be kept
                // as an unknown field.
                case 40:
                    linkType = input.readUInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * One article nested inside NewsMsg as field 1. It has six byte fields, each left off the wire
     * when empty.
     */
    public static final class NewsArticle extends ExtendableMessageNano<NewsArticle> {

        private static volatile NewsArticle[] _emptyArray;

        public static NewsArticle[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NewsArticle[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] title;

        public byte[] description;

        public byte[] url;

        public byte[] picurl;

        public byte[] thumbMediaId;

        public byte[] btntxt;

        public NewsArticle() {
            clear();
        }

        public static NewsArticle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NewsArticle(), data);
        }

        public static NewsArticle parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NewsArticle().mergeFrom(input);
        }

        public NewsArticle clear() {
            title = WireFormatNano.EMPTY_BYTES;
            description = WireFormatNano.EMPTY_BYTES;
            url = WireFormatNano.EMPTY_BYTES;
            picurl = WireFormatNano.EMPTY_BYTES;
            thumbMediaId = WireFormatNano.EMPTY_BYTES;
            btntxt = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, title);
            }
            if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, description);
            }
            if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, url);
            }
            if (!Arrays.equals(picurl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, picurl);
            }
            if (!Arrays.equals(thumbMediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, thumbMediaId);
            }
            if (!Arrays.equals(btntxt, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, btntxt);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, title);
            }
            if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, description);
            }
            if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, url);
            }
            if (!Arrays.equals(picurl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, picurl);
            }
            if (!Arrays.equals(thumbMediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, thumbMediaId);
            }
            if (!Arrays.equals(btntxt, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, btntxt);
            }
            super.writeTo(output);
        }

        @Override
        public NewsArticle mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10:
                    title = input.readBytes();
                    break;
                case 18:
                    description = input.readBytes();
                    break;
                case 26:
                    url = input.readBytes();
                    break;
                case 34:
                    picurl = input.readBytes();
                    break;
                case 42:
                    thumbMediaId = input.readBytes();
                    break;
                case 50:
                    btntxt = input.readBytes();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Message with five byte fields and an unsigned play time. Fields left at their defaults are
     * never written.
     */
    public static final class VideoMsg extends ExtendableMessageNano<VideoMsg> {

        private static volatile VideoMsg[] _emptyArray;

        public static VideoMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VideoMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] mediaId;

        public byte[] thumbMediaId;

        public byte[] title;

        public byte[] description;

        public int playtime;

        public byte[] cdnVideoId;

        public VideoMsg() {
            clear();
        }

        public static VideoMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VideoMsg(), data);
        }

        public static VideoMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VideoMsg().mergeFrom(input);
        }

        public VideoMsg clear() {
            mediaId = WireFormatNano.EMPTY_BYTES;
            thumbMediaId = WireFormatNano.EMPTY_BYTES;
            title = WireFormatNano.EMPTY_BYTES;
            description = WireFormatNano.EMPTY_BYTES;
            playtime = 0;
            cdnVideoId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, mediaId);
            }
            if (!Arrays.equals(thumbMediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, thumbMediaId);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, title);
            }
            if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, description);
            }
            if (playtime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, playtime);
            }
            if (!Arrays.equals(cdnVideoId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, cdnVideoId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, mediaId);
            }
            if (!Arrays.equals(thumbMediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, thumbMediaId);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, title);
            }
            if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, description);
            }
            if (playtime != 0) {
                output.writeUInt32(5, playtime);
            }
            if (!Arrays.equals(cdnVideoId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, cdnVideoId);
            }
            super.writeTo(output);
        }

        @Override
        public VideoMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10:
                    mediaId = input.readBytes();
                    break;
                case 18:
                    thumbMediaId = input.readBytes();
                    break;
                case 26:
                    title = input.readBytes();
                    break;
                case 34:
                    description = input.readBytes();
                    break;
                case 40:
                    playtime = input.readUInt32();
                    break;
                case 50:
                    cdnVideoId = input.readBytes();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

}
