package com.tencent.wework.tcntdoc2.proto;

public interface WeDocProto {

  /**
   * Request message whose tags run from field 1 to field 22. Scalar fields keep the last value
   * read. Repeated fields append to whatever the message already holds.
   */
  public static final class SearchPadReq extends
      com.google.protobuf.nano.ExtendableMessageNano<SearchPadReq> {
    public byte[][] andDocIds;
    public long createdByVid;
    public int ctimeAfterSecond;
    public int ctimeBeforeSecond;
    public int fromType;
    public int func;
    public int hlFragmentLen;
    public int limit;
    public boolean needDocMemberName;
    public boolean needOpenTimeForSearcher;
    public long openTimeAfterSecond;
    public long openTimeBeforeSecond;
    public long[] orCreatedByVids;
    public byte[] orTextMatch;
    public byte[] orTitleMatch;
    public long[] orViewedByVids;
    public int order;
    public int[] padTypes;
    public byte[][] searchInSpaceids;
    public byte[] syncKey;
    public long vid;
    public long[] viewedByVids;

    @Override
    public SearchPadReq mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads tags until the end of input, which readTag reports as 0. Each tag is field_number <<
      // 3 | wire_type. For example, 176 = 22 << 3 | 0 is field 22 as a varint.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // storeUnknownField returns false on an end-group tag, which ends this message. Any
            // other unrecognized tag is kept so that it can be written back out.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Field 1, varint. An unsigned 64-bit value above Long.MAX_VALUE reads as a negative
          // long.
          case 8: {
            this.vid = input.readUInt64();
            break;
          }
          // Field 2 unpacked (16 = 2 << 3 | 0). getRepeatedFieldArrayLength counts the run of
          // consecutive tag-16 entries and rewinds, so the count is at least 1 because one tag was
          // just read.
          case 16: {
            int length = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 16);
            // A null array counts as empty, so new values are appended after any existing ones.
            int i = this.viewedByVids == null ? 0 : this.viewedByVids.length;
            long[] newArray =
          new long[i + length];
            if (i != 0) {
              java.lang.System.arraycopy(this.viewedByVids, 0, newArray, 0, i);
            }
            // Each element except the last is followed by a repeat of tag 16, which must be
            // consumed here. The last tag is left for the outer loop so the next field is
            // dispatched normally.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readUInt64();
            this.viewedByVids = newArray;
            break;
          }
          // The same field 2 arrives packed (18 = 2 << 3 | 2): one length prefix followed by
          // back-to-back varints. Both encodings must be accepted, and both append to the same
          // array.
          case 18: {
            int length = input.readRawVarint32();
            // pushLimit confines reads to the packed block. popLimit at the end restores the outer
            // limit, which was returned here.
            int limit = input.pushLimit(length);
            // First pass to compute array length.
            int arrayLength = 0;
            // Varints have variable width, so the element count is only known after a full pass.
            // The reader then rewinds to fill an array of exact size. A zero-length block adds
            // nothing.
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = this.viewedByVids == null ? 0 : this.viewedByVids.length;
            long[] newArray =
          new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.viewedByVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readUInt64();
            }
            this.viewedByVids = newArray;
            input.popLimit(limit);
            break;
          }
          case 24: {
            this.createdByVid = input.readUInt64();
            break;
          }
          // Field 4 (34 = 4 << 3 | 2). Bytes fields replace any earlier value instead of
          // appending.
          case 34: {
            this.orTitleMatch = input.readBytes();
            break;
          }
          case 42: {
            this.orTextMatch = input.readBytes();
            break;
          }
          case 48: {
            // uint32 is stored in an int, so values of 2^31 or more read as negative.
            this.ctimeAfterSecond = input.readUInt32();
            break;
          }
          case 58: {
            this.syncKey = input.readBytes();
            break;
          }
          case 64: {
            this.limit = input.readUInt32();
            break;
          }
          // Field 9 repeated bytes (74 = 9 << 3 | 2). It has wire type 2 like a packed block, but
          // each element carries its own tag, so the run-counting path is used.
          case 74: {
            int length = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 74);
            int i = this.searchInSpaceids == null ? 0 : this.searchInSpaceids.length;
            byte[][] newArray =
          new byte[i + length][];
            if (i != 0) {
              java.lang.System.arraycopy(this.searchInSpaceids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readBytes();
            this.searchInSpaceids = newArray;
            break;
          }
          // Field 10 unpacked (80). Tag 82 below is its packed form. Both append to
          // orViewedByVids.
          case 80: {
            int length = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 80);
            int i = this.orViewedByVids == null ? 0 : this.orViewedByVids.length;
            long[] newArray =
          new long[i + length];
            if (i != 0) {
              java.lang.System.arraycopy(this.orViewedByVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readUInt64();
            this.orViewedByVids = newArray;
            break;
          }
          case 82: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // First pass to compute array length.
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = this.orViewedByVids == null ? 0 : this.orViewedByVids.length;
            long[] newArray =
          new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.orViewedByVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readUInt64();
            }
            this.orViewedByVids = newArray;
            input.popLimit(limit);
            break;
          }
          case 88: {
            this.hlFragmentLen = input.readUInt32();
            break;
          }
          // Field 12 enum. Only 0, 1 and 2 are taken. For any other value the reader rewinds to
          // the varint start so storeUnknownField can re-read and keep the raw bytes, and order
          // keeps its previous value.
          case 96: {
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
                this.order = rawValue;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 104: {
            this.ctimeBeforeSecond = input.readUInt32();
            break;
          }
          // Field 14 unpacked (112). Tag 114 is its packed form. Both append to padTypes.
          case 112: {
            int length = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 112);
            int i = this.padTypes == null ? 0 : this.padTypes.length;
            int[] newArray =
          new int[i + length];
            if (i != 0) {
              java.lang.System.arraycopy(this.padTypes, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readUInt32();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readUInt32();
            this.padTypes = newArray;
            break;
          }
          case 114: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // First pass to compute array length.
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt32();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = this.padTypes == null ? 0 : this.padTypes.length;
            int[] newArray =
          new int[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.padTypes, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readUInt32();
            }
            this.padTypes = newArray;
            input.popLimit(limit);
            break;
          }
          // Field 15 unpacked (120). Tag 122 is its packed form.
          case 120: {
            int length = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 120);
            int i = this.orCreatedByVids == null ? 0 : this.orCreatedByVids.length;
            long[] newArray =
          new long[i + length];
            if (i != 0) {
              java.lang.System.arraycopy(this.orCreatedByVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readUInt64();
            this.orCreatedByVids = newArray;
            break;
          }
          case 122: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // First pass to compute array length.
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = this.orCreatedByVids == null ? 0 : this.orCreatedByVids.length;
            long[] newArray =
          new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.orCreatedByVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readUInt64();
            }
            this.orCreatedByVids = newArray;
            input.popLimit(limit);
            break;
          }
          // Field 16 repeated bytes (130 = 16 << 3 | 2). This tag takes two varint bytes on the
          // wire.
          case 130: {
            int length = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 130);
            int i = this.andDocIds == null ? 0 : this.andDocIds.length;
            byte[][] newArray =
          new byte[i + length][];
            if (i != 0) {
              java.lang.System.arraycopy(this.andDocIds, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readBytes();
            this.andDocIds = newArray;
            break;
          }
          case 136: {
            this.needDocMemberName = input.readBool();
            break;
          }
          case 144: {
            this.needOpenTimeForSearcher = input.readBool();
            break;
          }
          // Field 19 enum. Only the values listed are accepted, so 2, 11 and anything above 12 go
          // to unknown fields and func is left unchanged.
          case 152: {
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 12:
                this.func = rawValue;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          // Field 20 enum. It accepts only 0 and 1.
          case 160: {
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
                this.fromType = rawValue;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          // Fields 21 and 22 are uint64 stored as long, unlike the ctime fields, which are uint32
          // stored as int.
          case 168: {
            this.openTimeAfterSecond = input.readUInt64();
            break;
          }
          case 176: {
            this.openTimeBeforeSecond = input.readUInt64();
            break;
          }
        }
      }
    }
  }

  /**
   * Request with vid as field 1 and roomid as field 2, both uint64.
   */
  public static final class GenRoomChatTicketReq extends
      com.google.protobuf.nano.ExtendableMessageNano<GenRoomChatTicketReq> {
    /**
     * volatile is required for the double-checked lazy init in emptyArray to publish the array
     * safely across threads.
     */
    private static volatile GenRoomChatTicketReq[] _emptyArray;
    public long roomid;
    public long vid;

    public GenRoomChatTicketReq() {
      clear();
    }

    /**
     * Returns one shared zero-length array. Only the first callers can race, and the second null
     * check under the lock ensures a single instance.
     */
    public static GenRoomChatTicketReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GenRoomChatTicketReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GenRoomChatTicketReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GenRoomChatTicketReq(), data);
    }
    /**
     * Resets every field to its proto3 default. cachedSize of -1 marks the serialized size as not
     * yet computed.
     */
    public GenRoomChatTicketReq clear() {
      vid = 0L;
      roomid = 0L;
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
      if (roomid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, roomid);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (vid != 0L) {
        output.writeUInt64(1, vid);
      }
      if (roomid != 0L) {
        output.writeUInt64(2, roomid);
      }
      // Unknown fields kept during parsing are written last, after the known fields.
      super.writeTo(output);
    }

    public static GenRoomChatTicketReq parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GenRoomChatTicketReq().mergeFrom(input);
    }

    @Override
    public GenRoomChatTicketReq mergeFrom(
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
          // 8 and 16 correspond to fields 1 and 2 written by writeTo as varints.
          case 8: {
            vid = input.readUInt64();
            break;
          }
          case 16: {
            roomid = input.readUInt64();
            break;
          }
        }
      }
    }
  }

  /**
   * Response whose only field is ticket, field 2. Field 1 is not used.
   */
  public static final class GenRoomChatTicketRsp extends
      com.google.protobuf.nano.ExtendableMessageNano<GenRoomChatTicketRsp> {
    private static volatile GenRoomChatTicketRsp[] _emptyArray;
    public byte[] ticket;

    public GenRoomChatTicketRsp() {
      clear();
    }

    public static GenRoomChatTicketRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GenRoomChatTicketRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GenRoomChatTicketRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GenRoomChatTicketRsp(), data);
    }
    public GenRoomChatTicketRsp clear() {
      // The shared EMPTY_BYTES is the default value. Arrays.equals compares contents, so any
      // zero-length ticket is also left out.
      ticket = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(ticket, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(2, ticket);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!java.util.Arrays.equals(ticket, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, ticket);
      }
      super.writeTo(output);
    }

    public static GenRoomChatTicketRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GenRoomChatTicketRsp().mergeFrom(input);
    }

    @Override
    public GenRoomChatTicketRsp mergeFrom(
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
          // 18 = 2 << 3 | 2, matching writeBytes(2, ticket).
          case 18: {
            ticket = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * Request with fields 1, 2, 3, 5, 6 and 7. Number 4 is never read or written.
   */
  public static final class SmartCollectPushReq extends
      com.google.protobuf.nano.ExtendableMessageNano<SmartCollectPushReq> {
    private static volatile SmartCollectPushReq[] _emptyArray;
    public long corpId;
    public byte[] formId;
    public int func;
    public byte[] ticket;
    public long vid;
    public byte[] wwRoomid;

    public SmartCollectPushReq() {
      clear();
    }

    public static SmartCollectPushReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SmartCollectPushReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static SmartCollectPushReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new SmartCollectPushReq(), data);
    }
    public SmartCollectPushReq clear() {
      vid = 0L;
      corpId = 0L;
      // func is an enum field, and 0 is its default, which is never serialized.
      func = 0;
      formId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      wwRoomid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      ticket = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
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
      if (func != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, func);
      }
      // Bytes fields are written only when non-empty. Byte-for-byte equality with EMPTY_BYTES
      // means the field is skipped.
      if (!java.util.Arrays.equals(formId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(5, formId);
      }
      if (!java.util.Arrays.equals(wwRoomid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(6, wwRoomid);
      }
      if (!java.util.Arrays.equals(ticket, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(7, ticket);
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
        // func is written as int32 and parsed as an enum. Only 0 and 1 are kept on parse, so a
        // value of 1 is the only one that appears on the wire from this path.
        output.writeInt32(3, func);
      }
      if (!java.util.Arrays.equals(formId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, formId);
      }
      if (!java.util.Arrays.equals(wwRoomid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, wwRoomid);
      }
      if (!java.util.Arrays.equals(ticket, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, ticket);
      }
      super.writeTo(output);
    }

    public static SmartCollectPushReq parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new SmartCollectPushReq().mergeFrom(input);
    }

    @Override
    public SmartCollectPushReq mergeFrom(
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
            vid = input.readUInt64();
            break;
          }
          case 16: {
            corpId = input.readUInt64();
            break;
          }
          // Field 3 enum. Only 0 and 1 are accepted. Other values are rewound and stored as
          // unknown bytes, and func is left unchanged.
          case 24: {
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
                func = rawValue;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                // continue jumps straight to the next readTag. This has the same effect as the
                // break used after the other enum branches.
                continue;
            }
            break;
          }
          // 42, 50 and 58 are fields 5, 6 and 7 as length-delimited bytes, matching writeTo.
          case 42: {
            formId = input.readBytes();
            break;
          }
          case 50: {
            wwRoomid = input.readBytes();
            break;
          }
          case 58: {
            ticket = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * Response with no fields of its own. Parsing only keeps unknown fields, and serialization comes
   * from the base class.
   */
  public static final class SmartCollectPushResp extends
      com.google.protobuf.nano.ExtendableMessageNano<SmartCollectPushResp> {
    private static volatile SmartCollectPushResp[] _emptyArray;

    public SmartCollectPushResp() {
      clear();
    }

    public static SmartCollectPushResp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SmartCollectPushResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static SmartCollectPushResp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new SmartCollectPushResp(), data);
    }
    public SmartCollectPushResp clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    public static SmartCollectPushResp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new SmartCollectPushResp().mergeFrom(input);
    }

    @Override
    public SmartCollectPushResp mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Every nonzero tag goes to storeUnknownField. The loop ends at the end of input or on an
      // end-group tag.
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
  }
}
