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

public interface DocCommentProto {
  /**
   * A message of four byte-string fields: key, value, color and darkColor are fields 1 to 4. Each
   * defaults to empty bytes.
   */
  final class MsgCardInfo extends ExtendableMessageNano<MsgCardInfo> {
    private static volatile MsgCardInfo[] _emptyArray;

    public byte[] color;

    public byte[] darkColor;

    public byte[] key;

    public byte[] value;

    /**
     * The constructor calls clear so every field starts at its default.
     */
    public MsgCardInfo() {
      clear();
    }

    public static MsgCardInfo[] emptyArray() {
      // This is double-checked lazy init. The field is volatile so a thread reading outside the
      // lock sees a fully built array. One zero-length array is shared by all callers, since it
      // has no slots to change.
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null)
            _emptyArray = new MsgCardInfo[0];
        }
      }
      return _emptyArray;
    }

    /**
     * Throws InvalidProtocolBufferNanoException when data is not a well-formed message.
     */
    public static MsgCardInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgCardInfo(), data);
    }

    public MsgCardInfo clear() {
      this.key = WireFormatNano.EMPTY_BYTES;
      this.value = WireFormatNano.EMPTY_BYTES;
      this.color = WireFormatNano.EMPTY_BYTES;
      this.darkColor = WireFormatNano.EMPTY_BYTES;
      this.unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so it is recomputed on next use.
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each condition here must match the one in writeTo. This size becomes the length prefix
      // when the message is nested, and a mismatch corrupts the output. Example: a 3-byte key
      // costs 1 tag byte + 1 length byte + 3 = 5.
      if (!Arrays.equals(this.key, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.key);
      if (!Arrays.equals(this.value, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.value);
      if (!Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.color);
      return !Arrays.equals(this.darkColor, WireFormatNano.EMPTY_BYTES) ? (size + CodedOutputByteBufferNano.computeBytesSize(4, this.darkColor)) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Fields equal to their default are not written, so a reader cannot tell an empty value from
      // an absent one.
      if (!Arrays.equals(this.key, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(1, this.key);
      if (!Arrays.equals(this.value, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(2, this.value);
      if (!Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(3, this.color);
      if (!Arrays.equals(this.darkColor, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(4, this.darkColor);
      // Unknown fields kept from parsing are written after all known ones.
      super.writeTo(output);
    }

    public static MsgCardInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new MsgCardInfo()).mergeFrom(input);
    }

    @Override
    public MsgCardInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // Tags are (field number << 3) | wire type. 10, 18, 26 and 34 are fields 1 to 4 as
        // length-delimited bytes. A tag of 0 marks the end of the input.
        int tag = input.readTag();
        if (tag == 0)
          return this;
        if (tag == 10) {
          this.key = input.readBytes();
          continue;
        }
        if (tag == 18) {
          this.value = input.readBytes();
          continue;
        }
        if (tag == 26) {
          this.color = input.readBytes();
          continue;
        }
        if (tag == 34) {
          this.darkColor = input.readBytes();
          continue;
        }
        // Unrecognized fields are kept in unknownFieldData and written back by super.writeTo. A
        // false result ends parsing of this message.
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }

  /**
   * A message of two byte-string fields: keyword is field 1 and url is field 2.
   */
  final class TextImage extends ExtendableMessageNano<TextImage> {
    private static volatile TextImage[] _emptyArray;

    public byte[] keyword;

    public byte[] url;

    public TextImage() {
      clear();
    }

    public static TextImage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null)
            _emptyArray = new TextImage[0];
        }
      }
      return _emptyArray;
    }

    public static TextImage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TextImage(), data);
    }

    public TextImage clear() {
      this.keyword = WireFormatNano.EMPTY_BYTES;
      this.url = WireFormatNano.EMPTY_BYTES;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(this.keyword, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.keyword);
      return !Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES) ? (size + CodedOutputByteBufferNano.computeBytesSize(2, this.url)) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!Arrays.equals(this.keyword, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(1, this.keyword);
      if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(2, this.url);
      super.writeTo(output);
    }

    public static TextImage parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new TextImage()).mergeFrom(input);
    }

    @Override
    public TextImage mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0)
          return this;
        if (tag == 10) {
          this.keyword = input.readBytes();
          continue;
        }
        if (tag == 18) {
          this.url = input.readBytes();
          continue;
        }
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }

  /**
   * A message holding a repeated SubCommentInfo (field 1) and a uint64 totalSize (field 2).
   */
  final class SubCommentList extends ExtendableMessageNano<SubCommentList> {
    private static volatile SubCommentList[] _emptyArray;

    public DocCommentProto.SubCommentInfo[] displayList;

    public long totalSize;

    public SubCommentList() {
      clear();
    }

    public static SubCommentList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null)
            _emptyArray = new SubCommentList[0];
        }
      }
      return _emptyArray;
    }

    public static SubCommentList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SubCommentList(), data);
    }

    public SubCommentList clear() {
      // After clear, repeated fields hold the shared empty array rather than null.
      this.displayList = DocCommentProto.SubCommentInfo.emptyArray();
      this.totalSize = 0L;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Null slots are skipped both here and in writeTo, so they vanish on a round trip.
      if (this.displayList != null && this.displayList.length > 0)
        for (int i = 0; i < this.displayList.length; i++) {
          DocCommentProto.SubCommentInfo element = this.displayList[i];
          if (element != null)
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      // totalSize is a uint64 held in a long. Values above Long.MAX_VALUE read back negative, but
      // they still count as set, because only zero is skipped.
      return (this.totalSize != 0L) ? (size + CodedOutputByteBufferNano.computeUInt64Size(2, this.totalSize)) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.displayList != null && this.displayList.length > 0)
        for (int i = 0; i < this.displayList.length; i++) {
          DocCommentProto.SubCommentInfo element = this.displayList[i];
          if (element != null)
            output.writeMessage(1, element);
        }
      if (this.totalSize != 0L)
        output.writeUInt64(2, this.totalSize);
      super.writeTo(output);
    }

    public static SubCommentList parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new SubCommentList()).mergeFrom(input);
    }

    @Override
    public SubCommentList mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0)
          return this;
        if (tag == 10) {
          // Counts how many consecutive field-1 entries follow, including the one whose tag was
          // just read, so the array grows once per run instead of once per element. Entries
          // already held are kept: parsing appends to displayList and does not replace it.
          int i = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int j = (this.displayList == null) ? 0 : this.displayList.length;
          DocCommentProto.SubCommentInfo[] newArray = new DocCommentProto.SubCommentInfo[j + i];
          if (j != 0)
            System.arraycopy(this.displayList, 0, newArray, 0, j);
          // Every element but the last is followed by a readTag that consumes the repeated tag of
          // the next entry. The last element must not consume a tag, because the outer loop reads
          // whatever tag follows the run. Example: with 2 entries held and 3 arriving, newArray
          // has 5 slots; slots 2 and 3 are filled here and slot 4 below.
          for (; j < newArray.length - 1; j++) {
            newArray[j] = new DocCommentProto.SubCommentInfo();
            input.readMessage(newArray[j]);
            input.readTag();
          }
          newArray[j] = new DocCommentProto.SubCommentInfo();
          input.readMessage(newArray[j]);
          this.displayList = newArray;
          continue;
        }
        if (tag == 16) {
          this.totalSize = input.readUInt64();
          continue;
        }
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }

  /**
   * Fields 100 and 101 sit far from 1 to 7, so their tags take two bytes each.
   */
  final class SubCommentInfo extends ExtendableMessageNano<SubCommentInfo> {
    private static volatile SubCommentInfo[] _emptyArray;

    public DocCommentProto.DocMessageUser[] atUsers;

    public long createTime;

    public DocCommentProto.DocMessageUser fromUser;

    public long id;

    public boolean isDelete;

    public boolean isFake;

    public byte[] ooxmlCommentId;

    public byte[] text;

    public long updateTime;

    public SubCommentInfo() {
      clear();
    }

    public static SubCommentInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null)
            _emptyArray = new SubCommentInfo[0];
        }
      }
      return _emptyArray;
    }

    public static SubCommentInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SubCommentInfo(), data);
    }

    public SubCommentInfo clear() {
      this.text = WireFormatNano.EMPTY_BYTES;
      // fromUser alone defaults to null. computeSerializedSize and writeTo omit it while it is
      // null.
      this.fromUser = null;
      this.atUsers = DocCommentProto.DocMessageUser.emptyArray();
      this.updateTime = 0L;
      this.id = 0L;
      this.createTime = 0L;
      this.ooxmlCommentId = WireFormatNano.EMPTY_BYTES;
      this.isFake = false;
      this.isDelete = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.text);
      if (this.fromUser != null)
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.fromUser);
      if (this.atUsers != null && this.atUsers.length > 0)
        for (int i = 0; i < this.atUsers.length; i++) {
          DocCommentProto.DocMessageUser element = this.atUsers[i];
          if (element != null)
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
      if (this.updateTime != 0L)
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.updateTime);
      if (this.id != 0L)
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.id);
      if (this.createTime != 0L)
        size += CodedOutputByteBufferNano.computeUInt64Size(6, this.createTime);
      if (!Arrays.equals(this.ooxmlCommentId, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.ooxmlCommentId);
      // isFake and isDelete are written only when true. False is the default and cannot be told
      // apart from absent.
      if (this.isFake)
        size += CodedOutputByteBufferNano.computeBoolSize(100, this.isFake);
      return this.isDelete ? (size + CodedOutputByteBufferNano.computeBoolSize(101, this.isDelete)) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(1, this.text);
      if (this.fromUser != null)
        output.writeMessage(2, this.fromUser);
      if (this.atUsers != null && this.atUsers.length > 0)
        for (int i = 0; i < this.atUsers.length; i++) {
          DocCommentProto.DocMessageUser element = this.atUsers[i];
          if (element != null)
            output.writeMessage(3, element);
        }
      if (this.updateTime != 0L)
        output.writeUInt64(4, this.updateTime);
      if (this.id != 0L)
        output.writeUInt64(5, this.id);
      if (this.createTime != 0L)
        output.writeUInt64(6, this.createTime);
      if (!Arrays.equals(this.ooxmlCommentId, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(7, this.ooxmlCommentId);
      if (this.isFake)
        output.writeBool(100, this.isFake);
      if (this.isDelete)
        output.writeBool(101, this.isDelete);
      super.writeTo(output);
    }

    public static SubCommentInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new SubCommentInfo()).mergeFrom(input);
    }

    @Override
    public SubCommentInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0)
          return this;
        if (tag == 10) {
          this.text = input.readBytes();
          continue;
        }
        if (tag == 18) {
          // A repeated field 2 merges into the sender already held instead of replacing it, so
          // fields absent from a later copy keep their earlier values.
          if (this.fromUser == null)
            this.fromUser = new DocCommentProto.DocMessageUser();
          input.readMessage(this.fromUser);
          continue;
        }
        if (tag == 26) {
          // This uses the same run-length merge as displayList. New users are appended after any
          // already held, and the tag after the last one is left for the outer loop.
          int i = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int j = (this.atUsers == null) ? 0 : this.atUsers.length;
          DocCommentProto.DocMessageUser[] newArray = new DocCommentProto.DocMessageUser[j + i];
          if (j != 0)
            System.arraycopy(this.atUsers, 0, newArray, 0, j);
          for (; j < newArray.length - 1; j++) {
            newArray[j] = new DocCommentProto.DocMessageUser();
            input.readMessage(newArray[j]);
            input.readTag();
          }
          newArray[j] = new DocCommentProto.DocMessageUser();
          input.readMessage(newArray[j]);
          this.atUsers = newArray;
          continue;
        }
        if (tag == 32) {
          this.updateTime = input.readUInt64();
          continue;
        }
        if (tag == 40) {
          this.id = input.readUInt64();
          continue;
        }
        if (tag == 48) {
          this.createTime = input.readUInt64();
          continue;
        }
        if (tag == 58) {
          this.ooxmlCommentId = input.readBytes();
          continue;
        }
        // Tag 800 is field 100 with varint wire type (100 << 3 = 800), and 808 is field 101. These
        // tags take two bytes on the wire, so computeBoolSize(100, true) is 3, not 2.
        if (tag == 800) {
          this.isFake = input.readBool();
          continue;
        }
        if (tag == 808) {
          this.isDelete = input.readBool();
          continue;
        }
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }

  /**
   * vid and corpId are uint64 varints, and the other three fields are byte strings.
   */
  final class DocMessageUser extends ExtendableMessageNano<DocMessageUser> {
    private static volatile DocMessageUser[] _emptyArray;

    public byte[] avatarUrl;

    public long corpId;

    public byte[] corpName;

    public byte[] nickname;

    public long vid;

    public DocMessageUser() {
      clear();
    }

    public static DocMessageUser[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null)
            _emptyArray = new DocMessageUser[0];
        }
      }
      return _emptyArray;
    }

    public static DocMessageUser parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DocMessageUser(), data);
    }

    public DocMessageUser clear() {
      this.nickname = WireFormatNano.EMPTY_BYTES;
      this.vid = 0L;
      this.avatarUrl = WireFormatNano.EMPTY_BYTES;
      this.corpName = WireFormatNano.EMPTY_BYTES;
      this.corpId = 0L;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(this.nickname, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.nickname);
      if (this.vid != 0L)
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
      if (!Arrays.equals(this.avatarUrl, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.avatarUrl);
      if (!Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.corpName);
      return (this.corpId != 0L) ? (size + CodedOutputByteBufferNano.computeUInt64Size(5, this.corpId)) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!Arrays.equals(this.nickname, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(1, this.nickname);
      if (this.vid != 0L)
        output.writeUInt64(2, this.vid);
      if (!Arrays.equals(this.avatarUrl, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(3, this.avatarUrl);
      if (!Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(4, this.corpName);
      if (this.corpId != 0L)
        output.writeUInt64(5, this.corpId);
      super.writeTo(output);
    }

    public static DocMessageUser parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new DocMessageUser()).mergeFrom(input);
    }

    @Override
    public DocMessageUser mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0)
          return this;
        if (tag == 10) {
          this.nickname = input.readBytes();
          continue;
        }
        if (tag == 16) {
          this.vid = input.readUInt64();
          continue;
        }
        if (tag == 26) {
          this.avatarUrl = input.readBytes();
          continue;
        }
        if (tag == 34) {
          this.corpName = input.readBytes();
          continue;
        }
        if (tag == 40) {
          this.corpId = input.readUInt64();
          continue;
        }
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }
}
