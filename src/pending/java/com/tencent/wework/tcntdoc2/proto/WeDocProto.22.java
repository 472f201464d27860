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

// Nested protobuf message classes for document check, list update and
// edit/comment/doc info records.
public interface WeDocProto {

  /**
   * Request with two byte fields, each written only when non-empty.
   */
  final class CheckCreateDocReq extends
      ExtendableMessageNano<CheckCreateDocReq> {
    public byte[] tplDocId;
    public byte[] templateId;

    public CheckCreateDocReq() {
      clear();
    }

    /**
     * Returns one shared zero-length array, created on first use under the library's lock. clear()
     * of UpdateListRsp uses the array from UpdateListItem as the default for items.
     */
    public static CheckCreateDocReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckCreateDocReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Volatile so a thread that reads a non-null value also sees the fully built array, as
     * double-checked locking requires.
     */
    private static volatile CheckCreateDocReq[] _emptyArray;

    public CheckCreateDocReq clear() {
      tplDocId = WireFormatNano.EMPTY_BYTES;
      templateId = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      // A cached size of -1 marks the size as not yet computed, so a cleared message is never
      // sized from stale data.
      cachedSize = -1;
      return this;
    }

    /**
     * The result must equal exactly what writeTo emits, field for field and condition for
     * condition. A nested message's length prefix is taken from this size.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A zero-length value is left off the wire, so a reader sees the default that clear() sets.
      // The same test guards writeTo.
      if (!Arrays.equals(tplDocId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, tplDocId);
      }
      if (!Arrays.equals(templateId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, templateId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(tplDocId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, tplDocId);
      }
      if (!Arrays.equals(templateId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, templateId);
      }
      // Extensions and unknown fields are written after the known fields. This must match
      // super.computeSerializedSize() above so the size and the bytes agree.
      super.writeTo(output);
    }

    @Override
    public CheckCreateDocReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag() returns 0 at the end of the input, which ends this message.
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is the field number shifted left by 3, plus the wire type. For example, 10 =
          // 1<<3|2 is field 1 length-delimited and 18 = 2<<3|2 is field 2. If a field repeats, the
          // last value read wins.
          case 10: {
            tplDocId = input.readBytes();
            break;
          }
          case 18: {
            templateId = input.readBytes();
            break;
          }
        }
      }
    }

    /**
     * Builds a fresh message, so nothing from an earlier parse carries over.
     */
    public static CheckCreateDocReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckCreateDocReq(), data);
    }

    public static CheckCreateDocReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new CheckCreateDocReq().mergeFrom(input);
    }
  }

  /**
   * Response holding a page of update items plus a flag for whether more follow.
   */
  final class UpdateListRsp extends
      ExtendableMessageNano<UpdateListRsp> {
    public UpdateListItem[] items;
    public boolean hasMore;

    public UpdateListRsp() {
      clear();
    }

    public static UpdateListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UpdateListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    private static volatile UpdateListRsp[] _emptyArray;

    public UpdateListRsp clear() {
      items = UpdateListItem.emptyArray();
      hasMore = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A null slot in items is skipped both here and in writeTo, so the two stay in step. A list
      // holding nulls serializes as if they were absent.
      if (items != null && items.length > 0) {
        for (int i = 0; i < items.length; i++) {
          UpdateListItem element = items[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      // Only true is written; false is the default and is left off the wire.
      if (hasMore != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, hasMore);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (items != null && items.length > 0) {
        for (int i = 0; i < items.length; i++) {
          UpdateListItem element = items[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (hasMore != false) {
        output.writeBool(2, hasMore);
      }
      super.writeTo(output);
    }

    @Override
    public UpdateListRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Unrecognised tags are kept as unknown field data and written back out by
          // super.writeTo. When the library refuses the tag (an end-group tag), parsing stops and
          // keeps what was read so far.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Counts how many tag-10 records follow back to back without consuming them, so the
            // array grows once per run instead of once per item.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = items == null ? 0 : items.length;
            // Parsed items are appended after the existing ones, never replacing them. For
            // example, 2 existing items plus a run of 3 gives an array of 5, with the old 2 copied
            // to slots 0 and 1.
            UpdateListItem[] newArray = new UpdateListItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(items, 0, newArray, 0, i);
            }
            // Every item but the last is followed by its own tag-10 tag, which readTag() consumes
            // here. The counting step guaranteed that tag is present.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UpdateListItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The last item is read outside the loop so the tag after it stays unread. The outer
            // loop then reads and dispatches that tag.
            newArray[i] = new UpdateListItem();
            input.readMessage(newArray[i]);
            items = newArray;
            break;
          }
          case 16: {
            hasMore = input.readBool();
            break;
          }
        }
      }
    }

    public static UpdateListRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateListRsp(), data);
    }

    public static UpdateListRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UpdateListRsp().mergeFrom(input);
    }
  }

  /**
   * One update record. Its nested info messages stay null unless present on the wire, and a null
   * one is simply not written.
   */
  final class UpdateListItem extends
      ExtendableMessageNano<UpdateListItem> {
    /**
     * The uint64 fields are held in a signed long. Values of 2^63 and above show up as negative,
     * yet they are still written because the test is != 0.
     */
    public long seqid;
    public byte[] docId;
    public long vid;
    /**
     * A uint32 held in an int. Values of 2^31 and above read back as negative ints.
     */
    public int type;
    public UpdateDocInfo docInfo;
    public UpdateUserInfo userInfo;
    public UpdateEditInfo editInfo;
    public UpdateCommentInfo commentInfo;
    public long itemId;
    public long updateTime;

    public UpdateListItem() {
      clear();
    }

    public static UpdateListItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UpdateListItem[0];
          }
        }
      }
      return _emptyArray;
    }

    private static volatile UpdateListItem[] _emptyArray;

    /**
     * Nested messages reset to null, not to empty instances, so callers must null-check docInfo,
     * userInfo, editInfo and commentInfo.
     */
    public UpdateListItem clear() {
      seqid = 0L;
      docId = WireFormatNano.EMPTY_BYTES;
      vid = 0L;
      type = 0;
      docInfo = null;
      userInfo = null;
      editInfo = null;
      commentInfo = null;
      itemId = 0L;
      updateTime = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (seqid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, seqid);
      }
      if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, docId);
      }
      if (vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, vid);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, type);
      }
      if (docInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, docInfo);
      }
      if (userInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, userInfo);
      }
      if (editInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, editInfo);
      }
      if (commentInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, commentInfo);
      }
      if (itemId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(9, itemId);
      }
      if (updateTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(10, updateTime);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (seqid != 0L) {
        output.writeUInt64(1, seqid);
      }
      if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, docId);
      }
      if (vid != 0L) {
        output.writeUInt64(3, vid);
      }
      if (type != 0) {
        output.writeUInt32(4, type);
      }
      if (docInfo != null) {
        output.writeMessage(5, docInfo);
      }
      if (userInfo != null) {
        output.writeMessage(6, userInfo);
      }
      if (editInfo != null) {
        output.writeMessage(7, editInfo);
      }
      if (commentInfo != null) {
        output.writeMessage(8, commentInfo);
      }
      if (itemId != 0L) {
        output.writeUInt64(9, itemId);
      }
      if (updateTime != 0L) {
        output.writeUInt64(10, updateTime);
      }
      super.writeTo(output);
    }

    @Override
    public UpdateListItem mergeFrom(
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
          // Tag 8 is field 1 as a varint (1<<3|0). Tags 24, 32, 72 and 80 are fields 3, 4, 9 and
          // 10 the same way.
          case 8: {
            seqid = input.readUInt64();
            break;
          }
          case 18: {
            docId = input.readBytes();
            break;
          }
          case 24: {
            vid = input.readUInt64();
            break;
          }
          case 32: {
            type = input.readUInt32();
            break;
          }
          // Tags 42, 50, 58 and 66 are fields 5 to 8 as length-delimited messages (for example
          // 5<<3|2 = 42).
          case 42: {
            // A nested message that arrives more than once is merged into the same instance rather
            // than replaced, so later fields overwrite earlier ones and fields missing from the
            // later copy are kept.
            if (docInfo == null) {
              docInfo = new UpdateDocInfo();
            }
            input.readMessage(docInfo);
            break;
          }
          case 50: {
            if (userInfo == null) {
              userInfo = new UpdateUserInfo();
            }
            input.readMessage(userInfo);
            break;
          }
          case 58: {
            if (editInfo == null) {
              editInfo = new UpdateEditInfo();
            }
            input.readMessage(editInfo);
            break;
          }
          case 66: {
            if (commentInfo == null) {
              commentInfo = new UpdateCommentInfo();
            }
            input.readMessage(commentInfo);
            break;
          }
          case 72: {
            itemId = input.readUInt64();
            break;
          }
          case 80: {
            updateTime = input.readUInt64();
            break;
          }
        }
      }
    }

    public static UpdateListItem parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateListItem(), data);
    }

    public static UpdateListItem parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UpdateListItem().mergeFrom(input);
    }
  }

  /**
   * Comment record. desc and refName are raw bytes, left to the caller to decode.
   */
  final class UpdateCommentInfo extends
      ExtendableMessageNano<UpdateCommentInfo> {
    public long commentId;
    public long groupId;
    public byte[] desc;
    public byte[] refName;

    public UpdateCommentInfo() {
      clear();
    }

    public static UpdateCommentInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UpdateCommentInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    private static volatile UpdateCommentInfo[] _emptyArray;

    public UpdateCommentInfo clear() {
      commentId = 0L;
      groupId = 0L;
      desc = WireFormatNano.EMPTY_BYTES;
      refName = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (commentId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, commentId);
      }
      if (groupId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, groupId);
      }
      if (!Arrays.equals(desc, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, desc);
      }
      if (!Arrays.equals(refName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, refName);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (commentId != 0L) {
        output.writeUInt64(1, commentId);
      }
      if (groupId != 0L) {
        output.writeUInt64(2, groupId);
      }
      if (!Arrays.equals(desc, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, desc);
      }
      if (!Arrays.equals(refName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, refName);
      }
      super.writeTo(output);
    }

    @Override
    public UpdateCommentInfo mergeFrom(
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
          // Tags 8 and 16 are varint fields 1 and 2. Tags 26 and 34 are byte fields 3 and 4.
          case 8: {
            commentId = input.readUInt64();
            break;
          }
          case 16: {
            groupId = input.readUInt64();
            break;
          }
          case 26: {
            desc = input.readBytes();
            break;
          }
          case 34: {
            refName = input.readBytes();
            break;
          }
        }
      }
    }

    public static UpdateCommentInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateCommentInfo(), data);
    }

    public static UpdateCommentInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UpdateCommentInfo().mergeFrom(input);
    }
  }

  /**
   * Edit record with a version, a revision range and a byte payload. Each of the four fields is
   * written only when non-default.
   */
  final class UpdateEditInfo extends
      ExtendableMessageNano<UpdateEditInfo> {
    public long version;
    public long beginRev;
    public long endRev;
    public byte[] diff;

    public UpdateEditInfo() {
      clear();
    }

    public static UpdateEditInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UpdateEditInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    private static volatile UpdateEditInfo[] _emptyArray;

    public UpdateEditInfo clear() {
      version = 0L;
      beginRev = 0L;
      endRev = 0L;
      diff = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (version != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, version);
      }
      if (beginRev != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, beginRev);
      }
      if (endRev != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, endRev);
      }
      if (!Arrays.equals(diff, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, diff);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (version != 0L) {
        output.writeUInt64(1, version);
      }
      if (beginRev != 0L) {
        output.writeUInt64(2, beginRev);
      }
      if (endRev != 0L) {
        output.writeUInt64(3, endRev);
      }
      if (!Arrays.equals(diff, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, diff);
      }
      super.writeTo(output);
    }

    @Override
    public UpdateEditInfo mergeFrom(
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
          // Tags 8, 16 and 24 are varint fields 1 to 3. Tag 34 is byte field 4.
          case 8: {
            version = input.readUInt64();
            break;
          }
          case 16: {
            beginRev = input.readUInt64();
            break;
          }
          case 24: {
            endRev = input.readUInt64();
            break;
          }
          case 34: {
            diff = input.readBytes();
            break;
          }
        }
      }
    }

    public static UpdateEditInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateEditInfo(), data);
    }

    public static UpdateEditInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UpdateEditInfo().mergeFrom(input);
    }
  }

  /**
   * Document details. fileType is a uint32 and the other two fields are raw bytes.
   */
  final class UpdateDocInfo extends
      ExtendableMessageNano<UpdateDocInfo> {
    public byte[] title;
    public int fileType;
    public byte[] docUrl;

    public UpdateDocInfo() {
      clear();
    }

    public static UpdateDocInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UpdateDocInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    private static volatile UpdateDocInfo[] _emptyArray;

    public UpdateDocInfo clear() {
      title = WireFormatNano.EMPTY_BYTES;
      fileType = 0;
      docUrl = WireFormatNano.EMPTY_BYTES;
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
      if (fileType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, fileType);
      }
      if (!Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, docUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, title);
      }
      if (fileType != 0) {
        output.writeUInt32(2, fileType);
      }
      if (!Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, docUrl);
      }
      super.writeTo(output);
    }

    @Override
    public UpdateDocInfo mergeFrom(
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
          // Tag 10 is byte field 1, tag 16 is varint field 2 and tag 26 is byte field 3.
          case 10: {
            title = input.readBytes();
            break;
          }
          case 16: {
            fileType = input.readUInt32();
            break;
          }
          case 26: {
            docUrl = input.readBytes();
            break;
          }
        }
      }
    }

    public static UpdateDocInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateDocInfo(), data);
    }

    public static UpdateDocInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UpdateDocInfo().mergeFrom(input);
    }
  }
}
