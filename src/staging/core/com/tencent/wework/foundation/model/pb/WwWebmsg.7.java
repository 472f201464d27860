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

/*
 * Nested protobuf message classes for rich text and school message receivers,
 * with their size, write and merge code.
 */
public interface WwWebmsg {

    /**
     * Protobuf message with bytes content (field 1), repeated image bytes (2), repeated
     * attachments (3), bytes title (4) and an embedded link (5). clear() in the constructor leaves
     * every field at its default, so arrays start empty rather than null.
     */
    final class RichTextMsg extends ExtendableMessageNano<RichTextMsg> {

        /**
         * volatile makes the array built under the lock visible to threads that take the unlocked
         * fast path in emptyArray().
         */
        private static volatile RichTextMsg[] _emptyArray;
        public WwOpenapi.RichTextMsgAttach[] attach;
        public byte[] content;
        public byte[][] images;
        public WwOpenapi.LinkMsg link;
        public byte[] title;

        public static RichTextMsg[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RichTextMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RichTextMsg() {
            super();
            this.clear();
        }

        /**
         * Resets every field to its default and returns this so calls can be chained. The shared
         * empty arrays are reused instead of allocating new ones.
         */
        public RichTextMsg clear() {
            this.content = WireFormatNano.EMPTY_BYTES;
            this.images = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.attach = WwOpenapi.RichTextMsgAttach.emptyArray();
            this.title = WireFormatNano.EMPTY_BYTES;
            this.link = null;
            this.unknownFieldData = null;
            // -1 marks the size as not yet computed, so the next size query runs
            // computeSerializedSize again.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty content array counts as the default and takes no bytes on the wire, so it
            // round-trips back to an empty array.
            if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.content);
            }
            if (this.images != null && this.images.length > 0) {
                // number of non-null images, each of which takes a one-byte tag
                int count = 0;
                int index = 0;
                int dataSize = 0;
                while (true) {
                    final byte[][] images1 = this.images;
                    if (index >= images1.length) {
                        break;
                    }
                    final byte[] array = images1[index];
                    // Null entries leave both the count and the running size unchanged, which
                    // matches writeTo writing nothing for them.
                    int newDataSize = dataSize;
                    int newCount = count;
                    if (array != null) {
                        newCount = count + 1;
                        newDataSize = dataSize + CodedOutputByteBufferNano.computeBytesSizeNoTag(array
                        );
                    }
                    ++index;
                    dataSize = newDataSize;
                    count = newCount;
                }
                // Example: two images of 3 and 200 bytes give data 1+3 and 2+200 (length varint
                // plus payload), so 206. Two tag bytes bring the total to 208.
                size = size + dataSize + count * 1;
            }
            if (this.attach != null && this.attach.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.RichTextMsgAttach[] attach1 = this.attach;
                    if (index >= attach1.length) {
                        break;
                    }
                    final WwOpenapi.RichTextMsgAttach richTextMsgAttach = attach1[index];
                    // Null attachments are skipped here and in writeTo alike.
                    if (richTextMsgAttach != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, richTextMsgAttach
                        );
                    }
                    ++index;
                }
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.title);
            }
            final WwOpenapi.LinkMsg link = this.link;
            if (link != null) {
                // A null link adds nothing; only a present link is sized, tag and length prefix
                // included.
                return size + CodedOutputByteBufferNano.computeMessageSize(5, link);
            }
            return size;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(1, this.content);
            }
            if (this.images != null && this.images.length > 0) {
                int index = 0;
                while (true) {
                    final byte[][] images1 = this.images;
                    if (index >= images1.length) {
                        break;
                    }
                    final byte[] bytes = images1[index];
                    if (bytes != null) {
                        codedOutputByteBufferNano.writeBytes(2, bytes);
                    }
                    ++index;
                }
            }
            if (this.attach != null && this.attach.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.RichTextMsgAttach[] attach1 = this.attach;
                    if (index >= attach1.length) {
                        break;
                    }
                    final WwOpenapi.RichTextMsgAttach richTextMsgAttach = attach1[index];
                    if (richTextMsgAttach != null) {
                        codedOutputByteBufferNano.writeMessage(3, richTextMsgAttach);
                    }
                    ++index;
                }
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(4, this.title);
            }
            final WwOpenapi.LinkMsg link = this.link;
            if (link != null) {
                codedOutputByteBufferNano.writeMessage(5, link);
            }
            // Unknown fields kept from an earlier parse go after the known ones.
            super.writeTo(codedOutputByteBufferNano);
        }

        public static RichTextMsg parseFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new RichTextMsg().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * Malformed input surfaces as InvalidProtocolBufferNanoException.
         */
        public static RichTextMsg parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RichTextMsg(), array);
        }

        @Override
        public RichTextMsg mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                final int tag = codedInputByteBufferNano.readTag();
                // readTag returns 0 at the end of input, which ends a top-level parse.
                if (tag == 0) {
                    return this;
                }
                // Each tag is (field number << 3) | wire type. 10, 18, 26, 34 and 42 are fields 1
                // to 5, all length-delimited.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                if (tag != 42) {
                                    // storeUnknownField returns false on an end-group tag, which
                                    // stops this message's parse.
                                    if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                                        return this;
                                    }
                                }
                                else {
                                    // An existing link is merged into, not replaced, so fields set
                                    // earlier survive unless the input overrides them.
                                    if (this.link == null) {
                                        this.link = new WwOpenapi.LinkMsg();
                                    }
                                    codedInputByteBufferNano.readMessage(this.link);
                                }
                            }
                            else {
                                this.title = codedInputByteBufferNano.readBytes();
                            }
                        }
                        else {
                            // Counts how many consecutive entries carry tag 26, starting at the
                            // current one, and leaves the input position where it was.
                            final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                            final WwOpenapi.RichTextMsgAttach[] attach = this.attach;
                            int length;
                            if (attach == null) {
                                length = 0;
                            }
                            else {
                                length = attach.length;
                            }
                            // Appends to what is already there. Example: 2 existing attachments
                            // and 3 consecutive incoming ones give an array of 5, with the first 2
                            // copied over.
                            final WwOpenapi.RichTextMsgAttach[] attach2 = new WwOpenapi.RichTextMsgAttach[length + repeatedFieldArrayLength];
                            if (length != 0) {
                                System.arraycopy(attach, 0, attach2, 0, length);
                            }
                            // The readTag between elements consumes the next identical tag. The
                            // last element is read without one, so the outer loop reads the
                            // following tag itself.
                            while (length < attach2.length - 1) {
                                attach2[length] = new WwOpenapi.RichTextMsgAttach();
                                codedInputByteBufferNano.readMessage(attach2[length]);
                                codedInputByteBufferNano.readTag();
                                ++length;
                            }
                            attach2[length] = new WwOpenapi.RichTextMsgAttach();
                            codedInputByteBufferNano.readMessage(attach2[length]);
                            this.attach = attach2;
                        }
                    }
                    else {
                        final int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                        final byte[][] images1 = this.images;
                        int length2;
                        if (images1 == null) {
                            length2 = 0;
                        }
                        else {
                            length2 = images1.length;
                        }
                        // Same append-and-batch scheme as for attachments. Here each element is
                        // raw bytes.
                        final byte[][] images2 = new byte[repeatedFieldArrayLength2 + length2][];
                        if (length2 != 0) {
                            System.arraycopy(images1, 0, images2, 0, length2);
                        }
                        while (length2 < images2.length - 1) {
                            images2[length2] = codedInputByteBufferNano.readBytes();
                            codedInputByteBufferNano.readTag();
                            ++length2;
                        }
                        images2[length2] = codedInputByteBufferNano.readBytes();
                        this.images = images2;
                    }
                }
                else {
                    this.content = codedInputByteBufferNano.readBytes();
                }
            }
        }
    }

    /**
     * Protobuf message with three repeated receiver lists (fields 1 to 3), a bool atall (4) and a
     * uint32 toStudentCnt (5).
     */
    final class SchoolMsgReceiver extends ExtendableMessageNano<SchoolMsgReceiver> {

        private static volatile SchoolMsgReceiver[] _emptyArray;
        public boolean atall;
        public int toStudentCnt;
        public WwOpenapi.toUserItem[] toparents;
        public WwOpenapi.toUserPartyItem[] topartyParents;
        public WwOpenapi.toUserItem[] tostudentParents;

        public static SchoolMsgReceiver[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SchoolMsgReceiver[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SchoolMsgReceiver() {
            super();
            this.clear();
        }

        /**
         * Resets to defaults: empty lists, false, 0, no unknown fields, size not computed.
         */
        public SchoolMsgReceiver clear() {
            this.topartyParents = WwOpenapi.toUserPartyItem.emptyArray();
            this.tostudentParents = WwOpenapi.toUserItem.emptyArray();
            this.toparents = WwOpenapi.toUserItem.emptyArray();
            this.atall = false;
            this.toStudentCnt = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.topartyParents != null && this.topartyParents.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.toUserPartyItem[] topartyParents1 = this.topartyParents;
                    if (index >= topartyParents1.length) {
                        break;
                    }
                    final WwOpenapi.toUserPartyItem toUserPartyItem = topartyParents1[index];
                    if (toUserPartyItem != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, toUserPartyItem);
                    }
                    ++index;
                }
            }
            if (this.tostudentParents != null && this.tostudentParents.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.toUserItem[] tostudentParents1 = this.tostudentParents;
                    if (index >= tostudentParents1.length) {
                        break;
                    }
                    final WwOpenapi.toUserItem toUserItem = tostudentParents1[index];
                    if (toUserItem != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, toUserItem);
                    }
                    ++index;
                }
            }
            if (this.toparents != null && this.toparents.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.toUserItem[] toparents1 = this.toparents;
                    if (index >= toparents1.length) {
                        break;
                    }
                    final WwOpenapi.toUserItem toUserItem2 = toparents1[index];
                    if (toUserItem2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, toUserItem2);
                    }
                    ++index;
                }
            }
            final boolean atall = this.atall;
            // false is the default and is left off the wire, matching writeTo.
            if (atall) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, atall);
            }
            final int toStudentCnt = this.toStudentCnt;
            // Zero is omitted. A value with the top bit set is encoded as a five-byte varint,
            // since it is written as uint32.
            if (toStudentCnt != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(5, toStudentCnt);
            }
            return size;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.topartyParents != null && this.topartyParents.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.toUserPartyItem[] topartyParents1 = this.topartyParents;
                    if (index >= topartyParents1.length) {
                        break;
                    }
                    final WwOpenapi.toUserPartyItem toUserPartyItem = topartyParents1[index];
                    if (toUserPartyItem != null) {
                        codedOutputByteBufferNano.writeMessage(1, toUserPartyItem);
                    }
                    ++index;
                }
            }
            if (this.tostudentParents != null && this.tostudentParents.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.toUserItem[] tostudentParents1 = this.tostudentParents;
                    if (index >= tostudentParents1.length) {
                        break;
                    }
                    final WwOpenapi.toUserItem toUserItem = tostudentParents1[index];
                    if (toUserItem != null) {
                        codedOutputByteBufferNano.writeMessage(2, toUserItem);
                    }
                    ++index;
                }
            }
            if (this.toparents != null && this.toparents.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.toUserItem[] toparents1 = this.toparents;
                    if (index >= toparents1.length) {
                        break;
                    }
                    final WwOpenapi.toUserItem toUserItem2 = toparents1[index];
                    if (toUserItem2 != null) {
                        codedOutputByteBufferNano.writeMessage(3, toUserItem2);
                    }
                    ++index;
                }
            }
            final boolean atall = this.atall;
            if (atall) {
                codedOutputByteBufferNano.writeBool(4, atall);
            }
            final int toStudentCnt = this.toStudentCnt;
            if (toStudentCnt != 0) {
                codedOutputByteBufferNano.writeUInt32(5, toStudentCnt);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public static SchoolMsgReceiver parseFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SchoolMsgReceiver().mergeFrom(codedInputByteBufferNano);
        }

        public static SchoolMsgReceiver parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SchoolMsgReceiver(), array);
        }

        @Override
        public SchoolMsgReceiver mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                final int tag = codedInputByteBufferNano.readTag();
                if (tag == 0) {
                    return this;
                }
                // 32 and 40 are fields 4 and 5 with varint wire type. The lower tags are the three
                // length-delimited lists.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    // An end-group tag makes storeUnknownField return false and
                                    // ends this parse.
                                    if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                                        return this;
                                    }
                                }
                                else {
                                    this.toStudentCnt = codedInputByteBufferNano.readUInt32();
                                }
                            }
                            else {
                                this.atall = codedInputByteBufferNano.readBool();
                            }
                        }
                        else {
                            // Batches consecutive tag-26 entries into one array growth. The
                            // position is restored before the elements are read.
                            final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                            final WwOpenapi.toUserItem[] toparents1 = this.toparents;
                            int length;
                            if (toparents1 == null) {
                                length = 0;
                            }
                            else {
                                length = toparents1.length;
                            }
                            final WwOpenapi.toUserItem[] toparents2 = new WwOpenapi.toUserItem[length + repeatedFieldArrayLength];
                            if (length != 0) {
                                System.arraycopy(toparents1, 0, toparents2, 0, length);
                            }
                            // The readTag after each element but the last consumes the repeated
                            // tag, so the outer loop sees the next different tag.
                            while (length < toparents2.length - 1) {
                                toparents2[length] = new WwOpenapi.toUserItem();
                                codedInputByteBufferNano.readMessage(toparents2[length]);
                                codedInputByteBufferNano.readTag();
                                ++length;
                            }
                            toparents2[length] = new WwOpenapi.toUserItem();
                            codedInputByteBufferNano.readMessage(toparents2[length]);
                            this.toparents = toparents2;
                        }
                    }
                    else {
                        final int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                        final WwOpenapi.toUserItem[] tostudentParents1 = this.tostudentParents;
                        int length2;
                        if (tostudentParents1 == null) {
                            length2 = 0;
                        }
                        else {
                            length2 = tostudentParents1.length;
                        }
                        final WwOpenapi.toUserItem[] tostudentParents2 = new WwOpenapi.toUserItem[repeatedFieldArrayLength2 + length2];
                        if (length2 != 0) {
                            System.arraycopy(tostudentParents1, 0, tostudentParents2, 0, length2);
                        }
                        while (length2 < tostudentParents2.length - 1) {
                            tostudentParents2[length2] = new WwOpenapi.toUserItem();
                            codedInputByteBufferNano.readMessage(tostudentParents2[length2]);
                            codedInputByteBufferNano.readTag();
                            ++length2;
                        }
                        tostudentParents2[length2] = new WwOpenapi.toUserItem();
                        codedInputByteBufferNano.readMessage(tostudentParents2[length2]);
                        this.tostudentParents = tostudentParents2;
                    }
                }
                else {
                    // Same batching for field 1, the list of toUserPartyItem entries.
                    final int repeatedFieldArrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    final WwOpenapi.toUserPartyItem[] topartyParents1 = this.topartyParents;
                    int length3;
                    if (topartyParents1 == null) {
                        length3 = 0;
                    }
                    else {
                        length3 = topartyParents1.length;
                    }
                    final WwOpenapi.toUserPartyItem[] topartyParents2 = new WwOpenapi.toUserPartyItem[repeatedFieldArrayLength3 + length3];
                    if (length3 != 0) {
                        System.arraycopy(topartyParents1, 0, topartyParents2, 0, length3);
                    }
                    while (length3 < topartyParents2.length - 1) {
                        topartyParents2[length3] = new WwOpenapi.toUserPartyItem();
                        codedInputByteBufferNano.readMessage(topartyParents2[length3]);
                        codedInputByteBufferNano.readTag();
                        ++length3;
                    }
                    topartyParents2[length3] = new WwOpenapi.toUserPartyItem();
                    codedInputByteBufferNano.readMessage(topartyParents2[length3]);
                    this.topartyParents = topartyParents2;
                }
            }
        }
    }

    /**
     * Interface fields are implicitly public, static and final, so this is a compile-time
     * constant.
     */
    int link = 7;
}
