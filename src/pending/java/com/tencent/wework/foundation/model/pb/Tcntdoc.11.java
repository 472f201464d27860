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

/**
 * Groups the nano protobuf messages for doc permissions and fast jump; each class reads and writes
 * its own fields by tag number.
 */
public interface Tcntdoc {
  /**
   * Response carrying a permission level, the repeated vid, party, tag and room lists, and one
   * optional externalCorp item. A field left at 0, false, null or an empty array is not written,
   * so it reads back as the same default.
   */
  public static final class GetDocPermissionRsp extends
      ExtendableMessageNano<GetDocPermissionRsp> {

    /**
     * Double-checked lazy init: the volatile field lets threads skip the lock once the shared
     * zero-length array exists. Callers share one instance, which is fine because a zero-length
     * array cannot change.
     */
    public static GetDocPermissionRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetDocPermissionRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // used for deferred initialization
    private static volatile GetDocPermissionRsp[] _emptyArray;

    // optional uint32, field 1
    public int permission;

    // optional uint32, field 2
    public int type;

    // repeated QQDocPermissionItem, field 3
    public QQDocPermissionItem[] vidlist;

    // repeated QQDocPermissionItem, field 4
    public QQDocPermissionItem[] partylist;

    // repeated QQDocPermissionItem, field 5
    public QQDocPermissionItem[] taglist;

    // optional uint64, field 6
    public long creator;

    // optional bool, field 7
    public boolean allowDiffCorpAccess;

    // optional bool, field 8
    public boolean showWaterMark;

    // repeated QQDocPermissionItem, field 9
    public QQDocPermissionItem[] roomlist;

    // optional QQDocPermissionItem, field 10
    public QQDocPermissionItem externalCorp;

    // optional uint32, field 200
    public int localFlag;

    public GetDocPermissionRsp() {
      clear();
    }

    /**
     * Resets every field to its default so the instance can be reused for another mergeFrom. Lists
     * get the shared empty array rather than null.
     */
    public GetDocPermissionRsp clear() {
      permission = 0;
      type = 0;
      vidlist = QQDocPermissionItem.emptyArray();
      partylist = QQDocPermissionItem.emptyArray();
      taglist = QQDocPermissionItem.emptyArray();
      creator = 0L;
      allowDiffCorpAccess = false;
      showWaterMark = false;
      roomlist = QQDocPermissionItem.emptyArray();
      externalCorp = null;
      localFlag = 0;
      unknownFieldData = null;
      // -1 marks the cached size as stale, so the next size query recomputes it after the reset.
      cachedSize = -1;
      return this;
    }

    /**
     * Fields go out in ascending field-number order, with localFlag (200) last. The skip
     * conditions here must match computeSerializedSize exactly, or the size written ahead of a
     * nested message will not match its bytes.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (permission != 0) {
        output.writeUInt32(1, permission);
      }
      if (type != 0) {
        output.writeUInt32(2, type);
      }
      // Null slots in a repeated array are skipped, so the wire count can be lower than the array
      // length.
      if (vidlist != null && vidlist.length > 0) {
        for (int i = 0; i < vidlist.length; i++) {
          QQDocPermissionItem element = vidlist[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (partylist != null && partylist.length > 0) {
        for (int i = 0; i < partylist.length; i++) {
          QQDocPermissionItem element = partylist[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      if (taglist != null && taglist.length > 0) {
        for (int i = 0; i < taglist.length; i++) {
          QQDocPermissionItem element = taglist[i];
          if (element != null) {
            output.writeMessage(5, element);
          }
        }
      }
      if (creator != 0L) {
        output.writeUInt64(6, creator);
      }
      if (allowDiffCorpAccess != false) {
        output.writeBool(7, allowDiffCorpAccess);
      }
      if (showWaterMark != false) {
        output.writeBool(8, showWaterMark);
      }
      if (roomlist != null && roomlist.length > 0) {
        for (int i = 0; i < roomlist.length; i++) {
          QQDocPermissionItem element = roomlist[i];
          if (element != null) {
            output.writeMessage(9, element);
          }
        }
      }
      if (externalCorp != null) {
        output.writeMessage(10, externalCorp);
      }
      if (localFlag != 0) {
        output.writeUInt32(200, localFlag);
      }
      // Unknown fields kept from an earlier parse are written after all known fields.
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo condition for condition, so the two must change together.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (permission != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, permission);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, type);
      }
      if (vidlist != null && vidlist.length > 0) {
        for (int i = 0; i < vidlist.length; i++) {
          QQDocPermissionItem element = vidlist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (partylist != null && partylist.length > 0) {
        for (int i = 0; i < partylist.length; i++) {
          QQDocPermissionItem element = partylist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      if (taglist != null && taglist.length > 0) {
        for (int i = 0; i < taglist.length; i++) {
          QQDocPermissionItem element = taglist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      if (creator != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(6, creator);
      }
      if (allowDiffCorpAccess != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(7, allowDiffCorpAccess);
      }
      if (showWaterMark != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, showWaterMark);
      }
      if (roomlist != null && roomlist.length > 0) {
        for (int i = 0; i < roomlist.length; i++) {
          QQDocPermissionItem element = roomlist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, element);
          }
        }
      }
      if (externalCorp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, externalCorp);
      }
      if (localFlag != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(200, localFlag);
      }
      return size;
    }

    /**
     * Merges into the current values rather than replacing them: repeated fields are appended and
     * externalCorp is merged into any existing instance. Call clear() first for a fresh parse.
     */
    @Override
    public GetDocPermissionRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // A tag is (field number << 3) | wire type. For example, 26 = (3 << 3) | 2 is a
        // length-delimited field 3, and 1600 = (200 << 3) | 0 is a varint field 200.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the end of input.
          case 0:
            return this;
          default: {
            // storeUnknownField keeps unrecognised fields so they are re-emitted by writeTo. It
            // returns false on an end-group tag, which also ends this message.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            permission = input.readUInt32();
            break;
          }
          case 16: {
            type = input.readUInt32();
            break;
          }
          case 26: {
            // Counts how many field-3 entries follow back to back, starting with the one just
            // read, so the array grows once per run instead of once per element.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            // Existing elements stay in front. For example, 2 held items plus a run of 3 give an
            // array of 5, with slots 0–1 copied and slots 2–4 parsed.
            int i = vidlist == null ? 0 : vidlist.length;
            QQDocPermissionItem[] newArray =
                new QQDocPermissionItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(vidlist, 0, newArray, 0, i);
            }
            // Between elements the repeated tag is read and discarded, since the count already
            // proved it is the same tag. It is not read after the last element, so the loop's own
            // readTag sees the next tag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new QQDocPermissionItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new QQDocPermissionItem();
            input.readMessage(newArray[i]);
            vidlist = newArray;
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = partylist == null ? 0 : partylist.length;
            QQDocPermissionItem[] newArray =
                new QQDocPermissionItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(partylist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new QQDocPermissionItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new QQDocPermissionItem();
            input.readMessage(newArray[i]);
            partylist = newArray;
            break;
          }
          case 42: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = taglist == null ? 0 : taglist.length;
            QQDocPermissionItem[] newArray =
                new QQDocPermissionItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(taglist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new QQDocPermissionItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new QQDocPermissionItem();
            input.readMessage(newArray[i]);
            taglist = newArray;
            break;
          }
          case 48: {
            creator = input.readUInt64();
            break;
          }
          case 56: {
            allowDiffCorpAccess = input.readBool();
            break;
          }
          case 64: {
            showWaterMark = input.readBool();
            break;
          }
          case 74: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
            int i = roomlist == null ? 0 : roomlist.length;
            QQDocPermissionItem[] newArray =
                new QQDocPermissionItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(roomlist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new QQDocPermissionItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new QQDocPermissionItem();
            input.readMessage(newArray[i]);
            roomlist = newArray;
            break;
          }
          case 82: {
            // A second field-10 entry merges into the same object instead of replacing it,
            // matching protobuf rules for singular messages.
            if (externalCorp == null) {
              externalCorp = new QQDocPermissionItem();
            }
            input.readMessage(externalCorp);
            break;
          }
          // Field 200 needs a two-byte varint tag, since 1600 is above 127.
          case 1600: {
            localFlag = input.readUInt32();
            break;
          }
        }
      }
    }

    /**
     * Wraps the byte array and fails with InvalidProtocolBufferNanoException on malformed or
     * truncated input.
     */
    public static GetDocPermissionRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetDocPermissionRsp(), data);
    }

    public static GetDocPermissionRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GetDocPermissionRsp().mergeFrom(input);
    }
  }

  /**
   * Request item holding a doc id and a share code as raw bytes.
   */
  public static final class QQDocFastJumpReqItem extends
      ExtendableMessageNano<QQDocFastJumpReqItem> {

    public static QQDocFastJumpReqItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QQDocFastJumpReqItem[0];
          }
        }
      }
      return _emptyArray;
    }

    // used for deferred initialization
    private static volatile QQDocFastJumpReqItem[] _emptyArray;

    // optional bytes, field 1
    public byte[] reqDocid;

    // optional bytes, field 2
    public byte[] sharecode;

    public QQDocFastJumpReqItem() {
      clear();
    }

    public QQDocFastJumpReqItem clear() {
      reqDocid = WireFormatNano.EMPTY_BYTES;
      sharecode = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Byte fields are compared by content, so any zero-length array is treated as unset and not
      // written.
      if (!Arrays.equals(reqDocid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, reqDocid);
      }
      if (!Arrays.equals(sharecode, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, sharecode);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(reqDocid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, reqDocid);
      }
      if (!Arrays.equals(sharecode, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, sharecode);
      }
      return size;
    }

    @Override
    public QQDocFastJumpReqItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            reqDocid = input.readBytes();
            break;
          }
          case 18: {
            sharecode = input.readBytes();
            break;
          }
        }
      }
    }

    public static QQDocFastJumpReqItem parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QQDocFastJumpReqItem(), data);
    }

    public static QQDocFastJumpReqItem parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new QQDocFastJumpReqItem().mergeFrom(input);
    }
  }

  /**
   * Response item for one fast-jump request. It echoes the request as reqitem and carries a URL, a
   * cookie, an expiry, flags, and doc info and doc data as raw bytes.
   */
  public static final class QQDocFastJumpRspItem extends
      ExtendableMessageNano<QQDocFastJumpRspItem> {

    public static QQDocFastJumpRspItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QQDocFastJumpRspItem[0];
          }
        }
      }
      return _emptyArray;
    }

    // used for deferred initialization
    private static volatile QQDocFastJumpRspItem[] _emptyArray;

    // optional QQDocFastJumpReqItem, field 1
    public QQDocFastJumpReqItem reqitem;

    // optional bytes, field 2
    public byte[] url;

    // optional bytes, field 3
    public byte[] cookie;

    // optional bool, field 4
    public boolean isDelete;

    // optional uint64, field 5
    public long expireTime;

    // optional bool, field 6
    public boolean onlyUseCache;

    // optional bytes, field 7
    public byte[] docInfo;

    // optional bytes, field 8
    public byte[] docData;

    public QQDocFastJumpRspItem() {
      clear();
    }

    public QQDocFastJumpRspItem clear() {
      reqitem = null;
      url = WireFormatNano.EMPTY_BYTES;
      cookie = WireFormatNano.EMPTY_BYTES;
      isDelete = false;
      expireTime = 0L;
      onlyUseCache = false;
      docInfo = WireFormatNano.EMPTY_BYTES;
      docData = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (reqitem != null) {
        output.writeMessage(1, reqitem);
      }
      if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, url);
      }
      if (!Arrays.equals(cookie, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, cookie);
      }
      if (isDelete != false) {
        output.writeBool(4, isDelete);
      }
      if (expireTime != 0L) {
        output.writeUInt64(5, expireTime);
      }
      if (onlyUseCache != false) {
        output.writeBool(6, onlyUseCache);
      }
      if (!Arrays.equals(docInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, docInfo);
      }
      if (!Arrays.equals(docData, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, docData);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (reqitem != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, reqitem);
      }
      if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, url);
      }
      if (!Arrays.equals(cookie, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, cookie);
      }
      if (isDelete != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, isDelete);
      }
      if (expireTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, expireTime);
      }
      if (onlyUseCache != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, onlyUseCache);
      }
      if (!Arrays.equals(docInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, docInfo);
      }
      if (!Arrays.equals(docData, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, docData);
      }
      return size;
    }

    @Override
    public QQDocFastJumpRspItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            // A repeated field-1 entry merges into the existing reqitem rather than replacing it.
            if (reqitem == null) {
              reqitem = new QQDocFastJumpReqItem();
            }
            input.readMessage(reqitem);
            break;
          }
          case 18: {
            url = input.readBytes();
            break;
          }
          case 26: {
            cookie = input.readBytes();
            break;
          }
          case 32: {
            isDelete = input.readBool();
            break;
          }
          // expireTime is a uint64 read into a signed long, so values at or above 2^63 appear
          // negative.
          case 40: {
            expireTime = input.readUInt64();
            break;
          }
          case 48: {
            onlyUseCache = input.readBool();
            break;
          }
          case 58: {
            docInfo = input.readBytes();
            break;
          }
          case 66: {
            docData = input.readBytes();
            break;
          }
        }
      }
    }

    public static QQDocFastJumpRspItem parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QQDocFastJumpRspItem(), data);
    }

    public static QQDocFastJumpRspItem parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new QQDocFastJumpRspItem().mergeFrom(input);
    }
  }
}
