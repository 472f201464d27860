package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.tencent.wework.qydisk.proto.QyDiskProto;

// Nested message classes of WeDocProto that cover document open-user
// lists and formcol member-limit checks, with their serialization and parsing code.
public interface WeDocProto {
  /**
   * Request for a formcol member-limit check. On parse, type only takes 0, 1 or 2; any other value
   * is kept as unknown data.
   */
  public static final class CheckFormcolMaxMemberReq extends
      ExtendableMessageNano<CheckFormcolMaxMemberReq> {

    /**
     * One zero-length array is shared by all callers. volatile plus the second null check under
     * the lock means only one instance is published, and other threads see it fully built.
     */
    private static volatile CheckFormcolMaxMemberReq[] _emptyArray;
    public static CheckFormcolMaxMemberReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckFormcolMaxMemberReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional uint64 corpId = 1;
    public long corpId;

    // optional NewAuthList authList = 2;
    public QyDiskProto.NewAuthList authList;

    // optional bytes formId = 3;
    public byte[] formId;

    // optional int32 type = 4; only 0, 1 and 2 are accepted when parsing
    public int type;

    public CheckFormcolMaxMemberReq() {
      // clear() sets every field to its default, so no bytes field starts as null.
      clear();
    }

    public CheckFormcolMaxMemberReq clear() {
      corpId = 0L;
      authList = null;
      formId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      type = 0;
      unknownFieldData = null;
      // -1 marks the size as not yet computed, so a cleared message is never sized from stale
      // data.
      cachedSize = -1;
      return this;
    }

    /**
     * Each field must be tested with the same condition as in writeTo. If they differ, the length
     * prefix of this message, when nested, disagrees with the bytes actually written.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // corpId is a uint64 held in a long; 0 is the default and is not written.
      if (corpId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, corpId);
      }
      if (authList != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, authList);
      }
      // Unset bytes fields hold EMPTY_BYTES. The comparison is by content, so any zero-length
      // array is omitted and parses back as unset.
      if (!java.util.Arrays.equals(formId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(3, formId);
      }
      // 0 is never written, so a type of 0 and an absent type parse the same.
      if (type != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(4, type);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (corpId != 0L) {
        output.writeUInt64(1, corpId);
      }
      if (authList != null) {
        output.writeMessage(2, authList);
      }
      if (!java.util.Arrays.equals(formId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, formId);
      }
      if (type != 0) {
        output.writeInt32(4, type);
      }
      // Unknown fields go after the known ones. computeSerializedSize counts them through its
      // super call.
      super.writeTo(output);
    }

    @Override
    public CheckFormcolMaxMemberReq mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Fields may arrive in any order and may repeat. Each iteration handles one tag until the
      // input ends.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 is returned at the end of the input or limit.
          case 0:
            return this;
          default: {
            // A false return ends parsing of this message. Otherwise the field is kept in
            // unknownFieldData and written back out after the known fields.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each tag is the field number shifted left by 3 plus the wire type. So 8 is field 1
          // varint, 18 and 26 are fields 2 and 3 length-delimited, and 32 is field 4 varint.
          case 8: {
            corpId = input.readUInt64();
            break;
          }
          case 18: {
            // A repeated authList field merges into the object already held. For scalar and bytes
            // fields, the last value read wins.
            if (authList == null) {
              authList = new QyDiskProto.NewAuthList();
            }
            input.readMessage(authList);
            break;
          }
          case 26: {
            formId = input.readBytes();
            break;
          }
          case 32: {
            int position = input.getPosition();
            int value = input.readInt32();
            // The position is saved before reading so that a rejected value can be read again as
            // unknown data.
            switch (value) {
              case 0:
              case 1:
              case 2:
                type = value;
                break;
              default:
                // A value other than 0, 1 or 2 leaves type as it was. The reader rewinds to the
                // start of the varint, so the raw value is stored as an unknown field and written
                // back by super.writeTo.
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
        }
      }
    }

    public static CheckFormcolMaxMemberReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses the whole array into a fresh message. Malformed input raises
      // InvalidProtocolBufferNanoException instead of returning a partial message.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new CheckFormcolMaxMemberReq(), data);
    }

    public static CheckFormcolMaxMemberReq parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads until tag 0 or until storeUnknownField returns false. The stream must be limited to
      // this message's bytes, or the data that follows is merged in too.
      return new CheckFormcolMaxMemberReq().mergeFrom(input);
    }
  }

  /**
   * Answer to CheckFormcolMaxMemberReq. checkFailTips is raw bytes; no character set is applied
   * here.
   */
  public static final class CheckFormcolMaxMemberRsp extends
      ExtendableMessageNano<CheckFormcolMaxMemberRsp> {

    private static volatile CheckFormcolMaxMemberRsp[] _emptyArray;
    public static CheckFormcolMaxMemberRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckFormcolMaxMemberRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional bool checkRes = 1;
    public boolean checkRes;

    // optional int32 formcolMaxMember = 2;
    public int formcolMaxMember;

    // optional bytes checkFailTips = 3;
    public byte[] checkFailTips;

    public CheckFormcolMaxMemberRsp() {
      clear();
    }

    public CheckFormcolMaxMemberRsp clear() {
      checkRes = false;
      formcolMaxMember = 0;
      checkFailTips = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (checkRes != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(1, checkRes);
      }
      if (formcolMaxMember != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, formcolMaxMember);
      }
      if (!java.util.Arrays.equals(checkFailTips, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(3, checkFailTips);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (checkRes != false) {
        output.writeBool(1, checkRes);
      }
      if (formcolMaxMember != 0) {
        output.writeInt32(2, formcolMaxMember);
      }
      if (!java.util.Arrays.equals(checkFailTips, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, checkFailTips);
      }
      super.writeTo(output);
    }

    @Override
    public CheckFormcolMaxMemberRsp mergeFrom(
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
            checkRes = input.readBool();
            break;
          }
          case 16: {
            formcolMaxMember = input.readInt32();
            break;
          }
          case 26: {
            checkFailTips = input.readBytes();
            break;
          }
        }
      }
    }

    public static CheckFormcolMaxMemberRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new CheckFormcolMaxMemberRsp(), data);
    }

    public static CheckFormcolMaxMemberRsp parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new CheckFormcolMaxMemberRsp().mergeFrom(input);
    }
  }

  /**
   * Page request for the open users of docid. docid and scode are raw bytes.
   */
  public static final class GetDocOpenUsersReq extends
      ExtendableMessageNano<GetDocOpenUsersReq> {

    private static volatile GetDocOpenUsersReq[] _emptyArray;
    public static GetDocOpenUsersReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetDocOpenUsersReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional uint64 vid = 1;
    public long vid;

    // optional bytes docid = 2;
    public byte[] docid;

    // optional uint64 start = 3;
    public long start;

    // optional uint32 limit = 4;
    public int limit;

    // optional bytes scode = 5;
    public byte[] scode;

    public GetDocOpenUsersReq() {
      clear();
    }

    public GetDocOpenUsersReq clear() {
      vid = 0L;
      docid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      start = 0L;
      limit = 0;
      scode = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // vid is a uint64 held in a long, so values of 2^63 and above appear negative in Java.
      if (vid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, vid);
      }
      if (!java.util.Arrays.equals(docid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(2, docid);
      }
      if (start != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(3, start);
      }
      // limit holds a uint32 in a Java int. Values above 2147483647 read as negative; for example,
      // 3000000000 appears as -1294967296. They still round-trip because writeUInt32 writes the
      // same 32 bits.
      if (limit != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(4, limit);
      }
      if (!java.util.Arrays.equals(scode, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(5, scode);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (vid != 0L) {
        output.writeUInt64(1, vid);
      }
      if (!java.util.Arrays.equals(docid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, docid);
      }
      if (start != 0L) {
        output.writeUInt64(3, start);
      }
      if (limit != 0) {
        output.writeUInt32(4, limit);
      }
      if (!java.util.Arrays.equals(scode, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, scode);
      }
      super.writeTo(output);
    }

    @Override
    public GetDocOpenUsersReq mergeFrom(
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
          case 18: {
            docid = input.readBytes();
            break;
          }
          case 24: {
            start = input.readUInt64();
            break;
          }
          case 32: {
            limit = input.readUInt32();
            break;
          }
          case 42: {
            scode = input.readBytes();
            break;
          }
        }
      }
    }

    public static GetDocOpenUsersReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GetDocOpenUsersReq(), data);
    }

    public static GetDocOpenUsersReq parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetDocOpenUsersReq().mergeFrom(input);
    }
  }

  /**
   * One entry of GetDocOpenUsersRsp.list. Text fields stay raw bytes with no decoding.
   * lastOpenTime is a uint32 in an int, so values above 2147483647 read as negative.
   */
  public static final class OpenUserInfo extends
      ExtendableMessageNano<OpenUserInfo> {

    private static volatile OpenUserInfo[] _emptyArray;
    public static OpenUserInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OpenUserInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional bytes vid = 1;
    public byte[] vid;

    // optional bytes name = 2;
    public byte[] name;

    // optional bytes iconurl = 3;
    public byte[] iconurl;

    // optional bytes corpName = 4;
    public byte[] corpName;

    // optional uint64 corpid = 5;
    public long corpid;

    // optional uint32 lastOpenTime = 6;
    public int lastOpenTime;

    // optional bytes xid = 7;
    public byte[] xid;

    public OpenUserInfo() {
      clear();
    }

    public OpenUserInfo clear() {
      vid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      name = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      iconurl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      corpName = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      corpid = 0L;
      lastOpenTime = 0;
      xid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(vid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(1, vid);
      }
      if (!java.util.Arrays.equals(name, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(2, name);
      }
      if (!java.util.Arrays.equals(iconurl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(3, iconurl);
      }
      if (!java.util.Arrays.equals(corpName, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(4, corpName);
      }
      // corpid is a uint64 in a long, so values of 2^63 and above appear negative.
      if (corpid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(5, corpid);
      }
      if (lastOpenTime != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(6, lastOpenTime);
      }
      if (!java.util.Arrays.equals(xid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(7, xid);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!java.util.Arrays.equals(vid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, vid);
      }
      if (!java.util.Arrays.equals(name, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, name);
      }
      if (!java.util.Arrays.equals(iconurl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, iconurl);
      }
      if (!java.util.Arrays.equals(corpName, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, corpName);
      }
      if (corpid != 0L) {
        output.writeUInt64(5, corpid);
      }
      if (lastOpenTime != 0) {
        output.writeUInt32(6, lastOpenTime);
      }
      if (!java.util.Arrays.equals(xid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, xid);
      }
      super.writeTo(output);
    }

    @Override
    public OpenUserInfo mergeFrom(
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
          case 10: {
            vid = input.readBytes();
            break;
          }
          case 18: {
            name = input.readBytes();
            break;
          }
          case 26: {
            iconurl = input.readBytes();
            break;
          }
          case 34: {
            corpName = input.readBytes();
            break;
          }
          case 40: {
            corpid = input.readUInt64();
            break;
          }
          case 48: {
            lastOpenTime = input.readUInt32();
            break;
          }
          case 58: {
            xid = input.readBytes();
            break;
          }
        }
      }
    }

    public static OpenUserInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new OpenUserInfo(), data);
    }

    public static OpenUserInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new OpenUserInfo().mergeFrom(input);
    }
  }

  /**
   * Page of OpenUserInfo entries. After clear(), list is empty but not null.
   */
  public static final class GetDocOpenUsersRsp extends
      ExtendableMessageNano<GetDocOpenUsersRsp> {

    private static volatile GetDocOpenUsersRsp[] _emptyArray;
    public static GetDocOpenUsersRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetDocOpenUsersRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // repeated OpenUserInfo list = 1;
    public OpenUserInfo[] list;

    // optional uint64 nextStart = 2;
    public long nextStart;

    public GetDocOpenUsersRsp() {
      clear();
    }

    public GetDocOpenUsersRsp clear() {
      // The shared empty array is assigned rather than null, so the loops below can read
      // list.length.
      list = OpenUserInfo.emptyArray();
      nextStart = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Null elements are skipped here and in writeTo alike. A list with nulls serializes as if
      // they were absent and parses back shorter.
      if (list != null && list.length > 0) {
        for (int i = 0; i < list.length; i++) {
          OpenUserInfo element = list[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      if (nextStart != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, nextStart);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (list != null && list.length > 0) {
        for (int i = 0; i < list.length; i++) {
          OpenUserInfo element = list[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (nextStart != 0L) {
        output.writeUInt64(2, nextStart);
      }
      super.writeTo(output);
    }

    @Override
    public GetDocOpenUsersRsp mergeFrom(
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
          case 10: {
            // Counts the field 1 entries that follow back to back, starting with the one whose tag
            // was just read, so the count is at least 1. The array then grows once per run rather
            // than once per element.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            // Entries from earlier runs are kept, so a run that comes after another field appends.
            // For example, 2 entries already held and a run of 3 give a 5-slot array: slots 0 and
            // 1 are copied and slots 2 to 4 are parsed.
            int i = list == null ? 0 : list.length;
            OpenUserInfo[] newArray =
                new OpenUserInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(list, 0, newArray, 0, i);
            }
            // Each readTag here consumes the tag 10 of the next entry in the run. The last entry
            // skips it, so the tag after the run is left for the outer loop to read and dispatch.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new OpenUserInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new OpenUserInfo();
            input.readMessage(newArray[i]);
            list = newArray;
            break;
          }
          case 16: {
            nextStart = input.readUInt64();
            break;
          }
        }
      }
    }

    public static GetDocOpenUsersRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GetDocOpenUsersRsp(), data);
    }

    public static GetDocOpenUsersRsp parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetDocOpenUsersRsp().mergeFrom(input);
    }
  }
}
