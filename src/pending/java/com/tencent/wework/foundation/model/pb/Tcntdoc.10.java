package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

// Nested QQDoc message classes for operation requests and jump URL generation,
// with their serialization and parsing code.
// Used here, declared with the other members of the interface:
//   final class QQDocFastJumpRspItem extends ExtendableMessageNano<QQDocFastJumpRspItem>
//   final class QQDocFastJumpReqItem extends ExtendableMessageNano<QQDocFastJumpReqItem>
public interface Tcntdoc
{
  /**
   * Request message for a document operation. Fields are declared out of field-number order, but
   * writeTo emits them by ascending number, so msgid (3) goes on the wire between docId (2) and
   * docShareCode (4).
   */
  public static final class QQDocOperateReq extends
      ExtendableMessageNano<QQDocOperateReq> {
    // uint64 msgid = 3;
    public long msgid;

    // bytes cmd = 1;
    public byte[] cmd;

    // bytes docId = 2;
    public byte[] docId;

    // bytes docShareCode = 4;
    public byte[] docShareCode;

    // bytes docName = 5;
    public byte[] docName;

    // bool getTitle = 6;
    public boolean getTitle;

    // uint32 docPlatform = 7;
    public int docPlatform;

    // bytes spaceId = 8;
    public byte[] spaceId;

    // bytes fatherId = 9;
    public byte[] fatherId;

    /**
     * Shared zero-length array, built at most once. The volatile field and the second null check
     * under the library lock keep concurrent first callers from seeing a half-published array.
     */
    private static volatile QQDocOperateReq[] _emptyArray;
    public static QQDocOperateReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QQDocOperateReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public QQDocOperateReq() {
      super();
      // Starting from clear() means a new instance and a cleared instance hold the same defaults,
      // so both serialize to zero bytes.
      clear();
    }

    public QQDocOperateReq clear() {
      msgid = 0L;
      cmd = WireFormatNano.EMPTY_BYTES;
      docId = WireFormatNano.EMPTY_BYTES;
      docShareCode = WireFormatNano.EMPTY_BYTES;
      docName = WireFormatNano.EMPTY_BYTES;
      getTitle = false;
      docPlatform = 0;
      spaceId = WireFormatNano.EMPTY_BYTES;
      fatherId = WireFormatNano.EMPTY_BYTES;
      // Dropping unknownFieldData discards fields kept from an earlier parse, so they are not
      // written back out.
      unknownFieldData = null;
      // -1 marks the size as not computed; a cleared message must not reuse a size cached for its
      // old contents.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Arrays.equals compares contents, so any zero-length array counts as unset and is omitted,
      // not only the shared EMPTY_BYTES instance.
      if (!Arrays.equals(cmd, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, cmd);
      }
      if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, docId);
      }
      if (msgid != 0L) {
        output.writeUInt64(3, msgid);
      }
      if (!Arrays.equals(docShareCode, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, docShareCode);
      }
      if (!Arrays.equals(docName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, docName);
      }
      if (getTitle) {
        output.writeBool(6, getTitle);
      }
      if (docPlatform != 0) {
        output.writeUInt32(7, docPlatform);
      }
      if (!Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, spaceId);
      }
      if (!Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, fatherId);
      }
      // Unknown and extension fields kept by mergeFrom are written after all known fields.
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      // Every condition here must mirror writeTo exactly; a mismatch corrupts the length prefix
      // when this message is nested inside another.
      int size = super.computeSerializedSize();
      if (!Arrays.equals(cmd, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, cmd);
      }
      if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, docId);
      }
      if (msgid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, msgid);
      }
      if (!Arrays.equals(docShareCode, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, docShareCode);
      }
      if (!Arrays.equals(docName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, docName);
      }
      if (getTitle) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, getTitle);
      }
      if (docPlatform != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(7, docPlatform);
      }
      if (!Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, spaceId);
      }
      if (!Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, fatherId);
      }
      return size;
    }

    @Override
    public QQDocOperateReq mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 is returned at end of input, which ends the parse.
          case 0:
            return this;
          default: {
            // Unrecognised fields are stored so writeTo can emit them again; false comes back on
            // an end-group tag, which closes this message.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is (field number << 3) | wire type, e.g. 10 = 1 << 3 | 2 (length-delimited
          // bytes) and 24 = 3 << 3 | 0 (varint).
          case 10: {
            // If a scalar field appears more than once, each read overwrites the previous one, so
            // the last occurrence wins.
            cmd = input.readBytes();
            break;
          }
          case 18: {
            docId = input.readBytes();
            break;
          }
          case 24: {
            msgid = input.readUInt64();
            break;
          }
          case 34: {
            docShareCode = input.readBytes();
            break;
          }
          case 42: {
            docName = input.readBytes();
            break;
          }
          case 48: {
            getTitle = input.readBool();
            break;
          }
          case 56: {
            docPlatform = input.readUInt32();
            break;
          }
          case 66: {
            spaceId = input.readBytes();
            break;
          }
          case 74: {
            fatherId = input.readBytes();
            break;
          }
        }
      }
    }

    public static QQDocOperateReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Malformed input surfaces as InvalidProtocolBufferNanoException rather than a general
      // IOException.
      return MessageNano.mergeFrom(new QQDocOperateReq(), data);
    }

    public static QQDocOperateReq parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new QQDocOperateReq().mergeFrom(input);
    }
  }

  /**
   * Response carrying the generated jump URL plus fast-jump items. Field 3 is repeated; field 4 is
   * a single nested message.
   */
  public static final class QQDocGenJumpUrlRsp extends
          ExtendableMessageNano<QQDocGenJumpUrlRsp> {

    // bytes url = 1;
    public byte[] url;

    // bool isDelete = 2;
    public boolean isDelete;

    // repeated QQDocFastJumpRspItem prepareFastJumpItems = 3;
    public QQDocFastJumpRspItem[] prepareFastJumpItems;

    // QQDocFastJumpRspItem directFastJumpItem = 4;
    public QQDocFastJumpRspItem directFastJumpItem;

    private static volatile QQDocGenJumpUrlRsp[] _emptyArray;
    public static QQDocGenJumpUrlRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QQDocGenJumpUrlRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public QQDocGenJumpUrlRsp() {
      super();
      clear();
    }

    public QQDocGenJumpUrlRsp clear() {
      url = WireFormatNano.EMPTY_BYTES;
      isDelete = false;
      // Unset repeated field is the shared empty array, not null, so loops over it need no null
      // check.
      prepareFastJumpItems = QQDocFastJumpRspItem.emptyArray();
      directFastJumpItem = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, url);
      }
      if (isDelete) {
        output.writeBool(2, isDelete);
      }
      // Null slots are skipped here and in computeSerializedSize alike, so the two stay in
      // agreement.
      if (prepareFastJumpItems != null && prepareFastJumpItems.length > 0) {
        for (int i = 0; i < prepareFastJumpItems.length; i++) {
          QQDocFastJumpRspItem element = prepareFastJumpItems[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (directFastJumpItem != null) {
        output.writeMessage(4, directFastJumpItem);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, url);
      }
      if (isDelete) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, isDelete);
      }
      if (prepareFastJumpItems != null && prepareFastJumpItems.length > 0) {
        for (int i = 0; i < prepareFastJumpItems.length; i++) {
          QQDocFastJumpRspItem element = prepareFastJumpItems[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (directFastJumpItem != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, directFastJumpItem);
      }
      return size;
    }

    @Override
    public QQDocGenJumpUrlRsp mergeFrom(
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
            url = input.readBytes();
            break;
          }
          case 16: {
            isDelete = input.readBool();
            break;
          }
          case 26: {
            // Counts how many back-to-back tag-26 entries start at the current position, then
            // rewinds. Three consecutive items give 3; an item separated by another field is
            // picked up by a later pass through this case.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            // New items are appended after any already held, so merging concatenates lists. For
            // example, 2 existing plus 3 read gives an array of 5.
            int i = prepareFastJumpItems == null ? 0 : prepareFastJumpItems.length;
            QQDocFastJumpRspItem[] newArray = new QQDocFastJumpRspItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(prepareFastJumpItems, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new QQDocFastJumpRspItem();
              input.readMessage(newArray[i]);
              // Consumes the next item's tag, which the count above guarantees is 26.
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new QQDocFastJumpRspItem();
            // The tag after the final item is left for the outer loop to read and dispatch.
            input.readMessage(newArray[i]);
            prepareFastJumpItems = newArray;
            break;
          }
          case 34: {
            // A repeated singular message merges into the existing instance instead of replacing
            // it, so fields set by earlier occurrences survive unless overwritten.
            if (directFastJumpItem == null) {
              directFastJumpItem = new QQDocFastJumpRspItem();
            }
            input.readMessage(directFastJumpItem);
            break;
          }
        }
      }
    }

    public static QQDocGenJumpUrlRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QQDocGenJumpUrlRsp(), data);
    }

    public static QQDocGenJumpUrlRsp parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new QQDocGenJumpUrlRsp().mergeFrom(input);
    }
  }

  /**
   * Request for a jump URL. It mirrors the response's fast-jump layout with request items at
   * fields 6 and 7.
   */
  public static final class QQDocGenJumpUrlReq extends
          ExtendableMessageNano<QQDocGenJumpUrlReq> {

    // bytes docid = 1;
    public byte[] docid;

    // int32 docType = 2;
    public int docType;

    // int32 urlType = 3;
    public int urlType;

    // bytes docShareCode = 4;
    public byte[] docShareCode;

    // bool ispreview = 5;
    public boolean ispreview;

    // repeated QQDocFastJumpReqItem prepareFastJumpItems = 6;
    public QQDocFastJumpReqItem[] prepareFastJumpItems;

    // QQDocFastJumpReqItem directFastJumpItem = 7;
    public QQDocFastJumpReqItem directFastJumpItem;

    // uint32 docPlatform = 8;
    public int docPlatform;

    private static volatile QQDocGenJumpUrlReq[] _emptyArray;
    public static QQDocGenJumpUrlReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QQDocGenJumpUrlReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public QQDocGenJumpUrlReq() {
      super();
      clear();
    }

    public QQDocGenJumpUrlReq clear() {
      docid = WireFormatNano.EMPTY_BYTES;
      docType = 0;
      urlType = 0;
      docShareCode = WireFormatNano.EMPTY_BYTES;
      ispreview = false;
      prepareFastJumpItems = QQDocFastJumpReqItem.emptyArray();
      directFastJumpItem = null;
      docPlatform = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if (!Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, docid);
      }
      // A negative int32 is written as a sign-extended varint, so -1 takes 10 bytes.
      // computeInt32Size accounts for this in the same way.
      if (docType != 0) {
        output.writeInt32(2, docType);
      }
      if (urlType != 0) {
        output.writeInt32(3, urlType);
      }
      if (!Arrays.equals(docShareCode, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, docShareCode);
      }
      if (ispreview) {
        output.writeBool(5, ispreview);
      }
      if (prepareFastJumpItems != null && prepareFastJumpItems.length > 0) {
        for (int i = 0; i < prepareFastJumpItems.length; i++) {
          QQDocFastJumpReqItem element = prepareFastJumpItems[i];
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      if (directFastJumpItem != null) {
        output.writeMessage(7, directFastJumpItem);
      }
      // uint32 is held in a Java int; values above 2^31 - 1 show up as negative here but are
      // written as unsigned.
      if (docPlatform != 0) {
        output.writeUInt32(8, docPlatform);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, docid);
      }
      if (docType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, docType);
      }
      if (urlType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, urlType);
      }
      if (!Arrays.equals(docShareCode, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, docShareCode);
      }
      if (ispreview) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, ispreview);
      }
      if (prepareFastJumpItems != null && prepareFastJumpItems.length > 0) {
        for (int i = 0; i < prepareFastJumpItems.length; i++) {
          QQDocFastJumpReqItem element = prepareFastJumpItems[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, element);
          }
        }
      }
      if (directFastJumpItem != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, directFastJumpItem);
      }
      if (docPlatform != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(8, docPlatform);
      }
      return size;
    }

    @Override
    public QQDocGenJumpUrlReq mergeFrom(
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
            docid = input.readBytes();
            break;
          }
          case 16: {
            docType = input.readInt32();
            break;
          }
          case 24: {
            urlType = input.readInt32();
            break;
          }
          case 34: {
            docShareCode = input.readBytes();
            break;
          }
          case 40: {
            ispreview = input.readBool();
            break;
          }
          case 50: {
            // Same run-length read as the response's repeated items, with tag 50 = 6 << 3 | 2.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = prepareFastJumpItems == null ? 0 : prepareFastJumpItems.length;
            QQDocFastJumpReqItem[] newArray = new QQDocFastJumpReqItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(prepareFastJumpItems, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new QQDocFastJumpReqItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new QQDocFastJumpReqItem();
            input.readMessage(newArray[i]);
            prepareFastJumpItems = newArray;
            break;
          }
          // 58 = 7 << 3 | 2: the single fast-jump item, merged into any instance already present.
          case 58: {
            if (directFastJumpItem == null) {
              directFastJumpItem = new QQDocFastJumpReqItem();
            }
            input.readMessage(directFastJumpItem);
            break;
          }
          // 64 = 8 << 3 | 0, a varint.
          case 64: {
            docPlatform = input.readUInt32();
            break;
          }
        }
      }
    }

    public static QQDocGenJumpUrlReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QQDocGenJumpUrlReq(), data);
    }

    public static QQDocGenJumpUrlReq parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new QQDocGenJumpUrlReq().mergeFrom(input);
    }
  }

}
