package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Protobuf nano message types for user ranges, member lists and room update results,
 * with their size, serialization and parsing code.
 */
public interface WeDocProto {
  static final class SSUserRange extends ExtendableMessageNano<SSUserRange> {

    /**
     * The field is volatile so the double-checked lock below publishes the array safely. One
     * zero-length instance is shared by all callers.
     */
    private static volatile SSUserRange[] _emptyArray;
    public static SSUserRange[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SSUserRange[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfoList user;
    public long[] quitVids;
    public long[] quitPartyids;

    public SSUserRange() {
      clear();
    }

    public SSUserRange clear() {
      user = null;
      // The shared empty array stands for no elements, so fields are never null after clear.
      // writeTo still checks for null because callers can assign one.
      quitVids = WireFormatNano.EMPTY_LONG_ARRAY;
      quitPartyids = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      // A cachedSize of -1 marks the size as not yet computed. Any later change to the fields
      // needs clear or a fresh computeSerializedSize.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (user != null) {
        output.writeMessage(1, user);
      }
      if (quitVids != null && quitVids.length > 0) {
        for (int i = 0; i < quitVids.length; i++) {
          output.writeUInt64(2, quitVids[i]);
        }
      }
      if (quitPartyids != null && quitPartyids.length > 0) {
        for (int i = 0; i < quitPartyids.length; i++) {
          output.writeUInt64(3, quitPartyids[i]);
        }
      }
      // Unknown fields kept by mergeFrom are written after the known ones.
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (user != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, user);
      }
      if (quitVids != null && quitVids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < quitVids.length; i++) {
          dataSize += CodedOutputByteBufferNano
            .computeUInt64SizeNoTag(quitVids[i]);
        }
        size += dataSize;
        // Each element carries its own one-byte tag, because tags 16 and 24 are below 128 and fit
        // in one varint byte. For example, quitVids {1, 300} gives 1 + 2 data bytes plus 2 tag
        // bytes, or 5.
        size += 1 * quitVids.length;
      }
      if (quitPartyids != null && quitPartyids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < quitPartyids.length; i++) {
          dataSize += CodedOutputByteBufferNano
            .computeUInt64SizeNoTag(quitPartyids[i]);
        }
        size += dataSize;
        size += 1 * quitPartyids.length;
      }
      return size;
    }

    @Override
    public SSUserRange mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // storeUnknownField returns false on an end-group tag, which ends this message.
            // Otherwise the unknown field is kept and is written again by super.writeTo.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 as a length-delimited message. An existing user is merged into
          // rather than replaced, so repeated occurrences combine.
          case 10: {
            if (user == null) {
              user = new com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfoList();
            }
            input.readMessage(user);
            break;
          }
          // Tag 16 is field 2 as unpacked varints. getRepeatedFieldArrayLength counts the run of
          // consecutive tag-16 entries and rewinds, so the array can be sized once per run.
          case 16: {
            int arrayLength = 0;
            arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 16);
            int i = quitVids == null ? 0 : quitVids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(quitVids, 0, newArray, 0, i);
            }
            // Each value except the last is followed by reading the next tag, which
            // getRepeatedFieldArrayLength has already confirmed is another tag 16. The final value
            // is read without a tag, so the outer loop reads whatever comes next.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            quitVids = newArray;
            break;
          }
          // Tag 18 is field 2 in packed form. The reader accepts this even though writeTo only
          // emits the unpacked form.
          case 18: {
            int length = input.readRawVarint32();
            int oldLimit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // The values are counted in a first pass and the input is rewound, because the byte
            // length alone does not give the number of varints.
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            // Elements are appended after any values already merged, so a field split across
            // several runs, packed or not, keeps all of them in order.
            int i = quitVids == null ? 0 : quitVids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(quitVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readUInt64();
            }
            quitVids = newArray;
            // The outer limit must be restored after the packed block, or later fields would be
            // read against the inner limit.
            input.popLimit(oldLimit);
            break;
          }
          // Tag 24 is field 3 as unpacked varints. It follows the same counting and appending as
          // tag 16.
          case 24: {
            int arrayLength = 0;
            arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 24);
            int i = quitPartyids == null ? 0 : quitPartyids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(quitPartyids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            quitPartyids = newArray;
            break;
          }
          // Tag 26 is field 3 in packed form. It is handled like tag 18, with a count pass, a
          // rewind, then a read.
          case 26: {
            int length = input.readRawVarint32();
            int oldLimit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = quitPartyids == null ? 0 : quitPartyids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(quitPartyids, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readUInt64();
            }
            quitPartyids = newArray;
            input.popLimit(oldLimit);
            break;
          }
        }
      }
    }

    /**
     * Parsing always starts from a cleared instance. mergeFrom on an existing instance would
     * append to its arrays instead.
     */
    public static SSUserRange parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SSUserRange(), data);
    }

    public static SSUserRange parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SSUserRange().mergeFrom(input);
    }
  }

  static final class MemInfoList extends ExtendableMessageNano<MemInfoList> {

    private static volatile MemInfoList[] _emptyArray;
    public static MemInfoList[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MemInfoList[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo[] items;

    public MemInfoList() {
      clear();
    }

    public MemInfoList clear() {
      items = com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (items != null && items.length > 0) {
        for (int i = 0; i < items.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo element = items[i];
          // Null entries are skipped here and in computeSerializedSize, so both agree on the byte
          // count.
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
      if (items != null && items.length > 0) {
        for (int i = 0; i < items.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo element = items[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public MemInfoList mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
          // Parsed items are appended to the current array, so merging twice concatenates the
          // lists.
          case 10: {
            int arrayLength = 0;
            arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            int i = items == null ? 0 : items.length;
            com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo[] newArray =
                new com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(items, 0, newArray, 0, i);
            }
            // Every element but the last reads the following tag, which is already known to be
            // another tag 10. The last one leaves the next tag to the outer loop.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo();
            input.readMessage(newArray[i]);
            items = newArray;
            break;
          }
        }
      }
    }

    public static MemInfoList parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MemInfoList(), data);
    }

    public static MemInfoList parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new MemInfoList().mergeFrom(input);
    }
  }

  static final class MemInfo extends ExtendableMessageNano<MemInfo> {

    private static volatile MemInfo[] _emptyArray;
    public static MemInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MemInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * This holds an unsigned 32-bit value, so values of 2^31 and above read back as negative ints.
     */
    public int memType;

    public long id;

    public MemInfo() {
      clear();
    }

    public MemInfo clear() {
      memType = 0;
      id = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      // Zero values are not written, so a zero memType or id cannot be told apart from an absent
      // one after parsing.
      if (memType != 0) {
        output.writeUInt32(1, memType);
      }
      if (id != 0L) {
        output.writeUInt64(2, id);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (memType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, memType);
      }
      if (id != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, id);
      }
      return size;
    }

    @Override
    public MemInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
            memType = input.readUInt32();
            break;
          }
          case 16: {
            id = input.readUInt64();
            break;
          }
        }
      }
    }

    public static MemInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MemInfo(), data);
    }

    public static MemInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new MemInfo().mergeFrom(input);
    }
  }

  static final class BatchUpdateRoomInfoRsp extends ExtendableMessageNano<BatchUpdateRoomInfoRsp> {

    private static volatile BatchUpdateRoomInfoRsp[] _emptyArray;
    public static BatchUpdateRoomInfoRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BatchUpdateRoomInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem[] resultItems;

    public BatchUpdateRoomInfoRsp() {
      clear();
    }

    public BatchUpdateRoomInfoRsp clear() {
      resultItems = com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (resultItems != null && resultItems.length > 0) {
        for (int i = 0; i < resultItems.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem element = resultItems[i];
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
      if (resultItems != null && resultItems.length > 0) {
        for (int i = 0; i < resultItems.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem element = resultItems[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public BatchUpdateRoomInfoRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
            int arrayLength = 0;
            arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            int i = resultItems == null ? 0 : resultItems.length;
            com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem[] newArray =
                new com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(resultItems, 0, newArray, 0, i);
            }
            // Each result item gets a fresh instance. Existing entries are copied by reference and
            // are never re-parsed.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem();
            input.readMessage(newArray[i]);
            resultItems = newArray;
            break;
          }
        }
      }
    }

    public static BatchUpdateRoomInfoRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BatchUpdateRoomInfoRsp(), data);
    }

    public static BatchUpdateRoomInfoRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new BatchUpdateRoomInfoRsp().mergeFrom(input);
    }
  }
}
