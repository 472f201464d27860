package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/*
 * Nested protobuf message classes for batch room invites and range privilege queries.
 */
public interface WeDocProto {
  /**
   * Message with uint32 type, string docid and repeated uint64 roomids. mergeFrom accepts field 3
   * packed or unpacked.
   */
  public final static class BatchWxRoomInviteReq extends
      ExtendableMessageNano<BatchWxRoomInviteReq> {

    private static volatile BatchWxRoomInviteReq[] _emptyArray;
    /**
     * Double-checked lazy init: the volatile field and the shared lock make every thread see one
     * zero-length array, created at most once.
     */
    public static BatchWxRoomInviteReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BatchWxRoomInviteReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // uint32 type = 1;
    public int type;

    // string docid = 2;
    public String docid;

    // repeated uint64 roomids = 3;
    public long[] roomids;

    public BatchWxRoomInviteReq() {
      // After clear no field is null: strings become "" and arrays become shared empty arrays.
      // writeTo and computeSerializedSize call equals on the strings directly.
      clear();
    }

    public BatchWxRoomInviteReq clear() {
      type = 0;
      docid = "";
      roomids = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      // -1 marks the size as not computed, so a size cached for earlier content is never reused.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Fields at their default value (0, "", empty array) are left off the wire, so a reader
      // cannot tell them apart from absent fields.
      if (type != 0) {
        output.writeUInt32(1, type);
      }
      if (!docid.equals("")) {
        output.writeString(2, docid);
      }
      if (roomids != null && roomids.length > 0) {
        for (int i = 0; i < roomids.length; i++) {
          output.writeUInt64(3, roomids[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
      }
      if (!docid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, docid);
      }
      if (roomids != null && roomids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < roomids.length; i++) {
          dataSize += CodedOutputByteBufferNano
              .computeUInt64SizeNoTag(roomids[i]);
        }
        size += dataSize;
        // Each element is written with its own one-byte tag 24. For example, roomids {1, 300}
        // takes 1 + 2 value bytes plus 2 tag bytes, 5 in all. This must match writeTo, which only
        // writes the unpacked form even though mergeFrom also accepts packed input.
        size += 1 * roomids.length;
      }
      return size;
    }

    @Override
    public BatchWxRoomInviteReq mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input, or its current limit, is exhausted.
          case 0:
            return this;
          default: {
            // Unrecognised fields are kept so that super.writeTo emits them again. A false result,
            // returned for an end-group tag, ends this message.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // A uint32 read into a Java int: values above Integer.MAX_VALUE appear negative. The
            // uint64 fields stored in long behave the same above Long.MAX_VALUE.
            type = input.readUInt32();
            break;
          }
          case 18: {
            docid = input.readString();
            break;
          }
          case 24: {
            // Counts the tag-24 values that follow back to back without consuming them, so the
            // array is resized once per run. A later, separate run of the same field appends to
            // what is already held.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            // Elements already held are kept, and parsed values go after them.
            int i = roomids == null ? 0 : roomids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(roomids, 0, newArray, 0, i);
            }
            // Unpacked form: each element has its own tag 24, and the first one is already
            // consumed. The tag between elements is read and dropped here but not after the last
            // element, so the outer loop's next readTag sees the following field.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            roomids = newArray;
            break;
          }
          case 26: {
            // Packed form of field 3 (tag 26 = field 3, length-delimited): one byte length, then
            // bare varints. The limit keeps both the counting pass and the reading pass inside
            // those bytes.
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // The first pass only counts varints so the array can be sized exactly. Rewinding lets
            // the second pass read the same bytes again.
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = roomids == null ? 0 : roomids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(roomids, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readUInt64();
            }
            roomids = newArray;
            // Restores the enclosing limit. It must come after the reads, or later fields would be
            // cut off at the end of the packed block.
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    public static BatchWxRoomInviteReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a complete buffer into a new instance. Malformed bytes surface as
      // InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new BatchWxRoomInviteReq(), data);
    }

    public static BatchWxRoomInviteReq parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads until the input or its current limit ends, so the stream must hold only this
      // message.
      return new BatchWxRoomInviteReq().mergeFrom(input);
    }
  }

  /**
   * Message with string localPadId, uint64 domain, repeated uint64 guestUid and string
   * rangeIdList. Field 3 follows the same packed/unpacked parsing as roomids.
   */
  public final static class GetUserRangePrivReq extends
      ExtendableMessageNano<GetUserRangePrivReq> {

    private static volatile GetUserRangePrivReq[] _emptyArray;
    public static GetUserRangePrivReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetUserRangePrivReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // string localPadId = 1;
    public String localPadId;

    // uint64 domain = 2;
    public long domain;

    // repeated uint64 guestUid = 3;
    public long[] guestUid;

    // string rangeIdList = 4;
    public String rangeIdList;

    public GetUserRangePrivReq() {
      clear();
    }

    public GetUserRangePrivReq clear() {
      localPadId = "";
      domain = 0L;
      guestUid = WireFormatNano.EMPTY_LONG_ARRAY;
      rangeIdList = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!localPadId.equals("")) {
        output.writeString(1, localPadId);
      }
      if (domain != 0L) {
        output.writeUInt64(2, domain);
      }
      if (guestUid != null && guestUid.length > 0) {
        for (int i = 0; i < guestUid.length; i++) {
          output.writeUInt64(3, guestUid[i]);
        }
      }
      if (!rangeIdList.equals("")) {
        output.writeString(4, rangeIdList);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!localPadId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, localPadId);
      }
      if (domain != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, domain);
      }
      if (guestUid != null && guestUid.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < guestUid.length; i++) {
          dataSize += CodedOutputByteBufferNano
              .computeUInt64SizeNoTag(guestUid[i]);
        }
        size += dataSize;
        // Same rule as for roomids: one tag byte per element plus its varint, so guestUid {5}
        // costs 2 bytes.
        size += 1 * guestUid.length;
      }
      if (!rangeIdList.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, rangeIdList);
      }
      return size;
    }

    @Override
    public GetUserRangePrivReq mergeFrom(
            CodedInputByteBufferNano input)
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
            localPadId = input.readString();
            break;
          }
          case 16: {
            domain = input.readUInt64();
            break;
          }
          case 24: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            int i = guestUid == null ? 0 : guestUid.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(guestUid, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            guestUid = newArray;
            break;
          }
          case 26: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = guestUid == null ? 0 : guestUid.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(guestUid, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readUInt64();
            }
            guestUid = newArray;
            input.popLimit(limit);
            break;
          }
          case 34: {
            rangeIdList = input.readString();
            break;
          }
        }
      }
    }

    public static GetUserRangePrivReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetUserRangePrivReq(), data);
    }

    public static GetUserRangePrivReq parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetUserRangePrivReq().mergeFrom(input);
    }
  }

  public final static class GetRangePrivCntReq extends
      ExtendableMessageNano<GetRangePrivCntReq> {

    private static volatile GetRangePrivCntReq[] _emptyArray;
    public static GetRangePrivCntReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetRangePrivCntReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // string docId = 1;
    public String docId;

    public GetRangePrivCntReq() {
      clear();
    }

    public GetRangePrivCntReq clear() {
      docId = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // This field is written even when empty, unlike the default-skipping fields elsewhere. An
      // empty docId still yields tag 10 and a zero length, 2 bytes, and computeSerializedSize
      // counts the same.
      output.writeString(1, docId);
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeStringSize(1, docId);
      return size;
    }

    @Override
    public GetRangePrivCntReq mergeFrom(
            CodedInputByteBufferNano input)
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
            docId = input.readString();
            break;
          }
        }
      }
    }

    public static GetRangePrivCntReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetRangePrivCntReq(), data);
    }

    public static GetRangePrivCntReq parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetRangePrivCntReq().mergeFrom(input);
    }
  }

  /**
   * Message with int32 cnt and repeated string rangeIds. Strings have no packed form, so only tag
   * 18 is handled for them.
   */
  public final static class GetRangePrivCntRsp extends
      ExtendableMessageNano<GetRangePrivCntRsp> {

    private static volatile GetRangePrivCntRsp[] _emptyArray;
    public static GetRangePrivCntRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetRangePrivCntRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // int32 cnt = 1;
    public int cnt;

    // repeated string rangeIds = 2;
    public String[] rangeIds;

    public GetRangePrivCntRsp() {
      clear();
    }

    public GetRangePrivCntRsp clear() {
      cnt = 0;
      rangeIds = WireFormatNano.EMPTY_STRING_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Always written, even when 0. A negative cnt takes 10 value bytes, because int32 varints
      // are sign-extended to 64 bits.
      output.writeInt32(1, cnt);
      if (rangeIds != null && rangeIds.length > 0) {
        for (int i = 0; i < rangeIds.length; i++) {
          String element = rangeIds[i];
          if (element != null) {
            output.writeString(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt32Size(1, cnt);
      if (rangeIds != null && rangeIds.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < rangeIds.length; i++) {
          String element = rangeIds[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        // Only non-null elements are counted, matching writeTo, which skips null entries. Each
        // string adds its one-byte tag 18 plus its length prefix and bytes.
        size += 1 * dataCount;
      }
      return size;
    }

    @Override
    public GetRangePrivCntRsp mergeFrom(
            CodedInputByteBufferNano input)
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
            cnt = input.readInt32();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = rangeIds == null ? 0 : rangeIds.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(rangeIds, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            rangeIds = newArray;
            break;
          }
        }
      }
    }

    public static GetRangePrivCntRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetRangePrivCntRsp(), data);
    }

    public static GetRangePrivCntRsp parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetRangePrivCntRsp().mergeFrom(input);
    }
  }

  /**
   * Message with bool isOwner and repeated RangeCheckResult entries, each written as a separate
   * length-delimited field 2.
   */
  public final static class GetUserRangePrivRsp extends
      ExtendableMessageNano<GetUserRangePrivRsp> {

    private static volatile GetUserRangePrivRsp[] _emptyArray;
    public static GetUserRangePrivRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetUserRangePrivRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // bool isOwner = 1;
    public boolean isOwner;

    // repeated RangeCheckResult rangeCheckResList = 2;
    public RangeCheckResult[] rangeCheckResList;

    public GetUserRangePrivRsp() {
      clear();
    }

    public GetUserRangePrivRsp clear() {
      isOwner = false;
      rangeCheckResList = RangeCheckResult.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (isOwner != false) {
        output.writeBool(1, isOwner);
      }
      if (rangeCheckResList != null && rangeCheckResList.length > 0) {
        for (int i = 0; i < rangeCheckResList.length; i++) {
          RangeCheckResult element = rangeCheckResList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (isOwner != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, isOwner);
      }
      if (rangeCheckResList != null && rangeCheckResList.length > 0) {
        for (int i = 0; i < rangeCheckResList.length; i++) {
          RangeCheckResult element = rangeCheckResList[i];
          if (element != null) {
            // Each message is sized with its own tag and length prefix, so no shared per-element
            // tag count is added here.
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public GetUserRangePrivRsp mergeFrom(
            CodedInputByteBufferNano input)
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
            isOwner = input.readBool();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = rangeCheckResList == null ? 0 : rangeCheckResList.length;
            RangeCheckResult[] newArray = new RangeCheckResult[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(rangeCheckResList, 0, newArray, 0, i);
            }
            // Each element is a fresh instance filled by readMessage. The tag after the last
            // element is left for the outer loop, as in the other repeated fields.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new RangeCheckResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new RangeCheckResult();
            input.readMessage(newArray[i]);
            rangeCheckResList = newArray;
            break;
          }
        }
      }
    }

    public static GetUserRangePrivRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetUserRangePrivRsp(), data);
    }

    public static GetUserRangePrivRsp parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetUserRangePrivRsp().mergeFrom(input);
    }
  }
}
