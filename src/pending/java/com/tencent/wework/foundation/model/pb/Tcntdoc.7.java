package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holder for the message types. Classes nested in an interface are implicitly public and static,
 * so each one is used as Tcntdoc.Name.
 */
public interface Tcntdoc {

  /**
   * Request with four optional byte-string fields, numbered 1 to 4. A field equal to the empty
   * array counts as unset and is left off the wire.
   */
  final class TegOcrParseReq extends
      ExtendableMessageNano<TegOcrParseReq> {
    private static volatile TegOcrParseReq[] _emptyArray;
    /**
     * Returns one shared zero-length array, created on first use. The volatile field and the
     * second null check inside the lock stop two threads from publishing different instances.
     * Sharing is harmless because a zero-length array cannot be changed.
     */
    public static TegOcrParseReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TegOcrParseReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional bytes business = 1;
    public byte[] business;

    // optional bytes ocrMethod = 2;
    public byte[] ocrMethod;

    // optional bytes imgUrl = 3;
    public byte[] imgUrl;

    // optional bytes imgData = 4;
    public byte[] imgData;

    public TegOcrParseReq() {
      // clear() sets every field to its default, so a new message never starts with null fields.
      clear();
    }

    public TegOcrParseReq clear() {
      business = WireFormatNano.EMPTY_BYTES;
      ocrMethod = WireFormatNano.EMPTY_BYTES;
      imgUrl = WireFormatNano.EMPTY_BYTES;
      imgData = WireFormatNano.EMPTY_BYTES;
      // Clearing unknownFieldData discards fields kept from earlier parses. A cachedSize of -1
      // marks the size as not yet computed.
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      // Starts from the size of any stored unknown fields, which writeTo appends last.
      int size = super.computeSerializedSize();
      // Each check here must match the one in writeTo, or the computed size will disagree with the
      // bytes written.
      if (!Arrays.equals(business, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, business);
      }
      if (!Arrays.equals(ocrMethod, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, ocrMethod);
      }
      if (!Arrays.equals(imgUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, imgUrl);
      }
      if (!Arrays.equals(imgData, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, imgData);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(business, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, business);
      }
      if (!Arrays.equals(ocrMethod, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, ocrMethod);
      }
      if (!Arrays.equals(imgUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, imgUrl);
      }
      if (!Arrays.equals(imgData, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, imgData);
      }
      // Unknown fields go after the known ones, in the order they were stored.
      super.writeTo(output);
    }

    @Override
    public TegOcrParseReq mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      // Reads tags until readTag returns 0 at the end of input. A scalar field seen more than once
      // keeps its last value.
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          // A tag is the field number shifted left by 3, ORed with the wire type. 10 = 1<<3|2 is
          // field 1, length-delimited; 18, 26 and 34 are fields 2, 3 and 4.
          case 10: {
            business = input.readBytes();
            break;
          }
          case 18: {
            ocrMethod = input.readBytes();
            break;
          }
          case 26: {
            imgUrl = input.readBytes();
            break;
          }
          case 34: {
            imgData = input.readBytes();
            break;
          }
          default: {
            // Unrecognised fields are kept so they can be written out again. storeUnknownField
            // returns false on an end-group tag, which ends this message.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static TegOcrParseReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Malformed or truncated bytes surface as InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new TegOcrParseReq(), data);
    }

    public static TegOcrParseReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new TegOcrParseReq().mergeFrom(input);
    }
  }

  final class GetVidByQQDocOpenIdRsp extends
      ExtendableMessageNano<GetVidByQQDocOpenIdRsp> {
    private static volatile GetVidByQQDocOpenIdRsp[] _emptyArray;
    public static GetVidByQQDocOpenIdRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetVidByQQDocOpenIdRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // repeated .QQDocOpenIdItem list = 1;
    public QQDocOpenIdItem[] list;

    public GetVidByQQDocOpenIdRsp() {
      clear();
    }

    public GetVidByQQDocOpenIdRsp clear() {
      list = QQDocOpenIdItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Null entries are skipped here and in writeTo alike, so they are dropped when serialising.
      if (list != null && list.length > 0) {
        for (int i = 0; i < list.length; i++) {
          QQDocOpenIdItem element = list[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (list != null && list.length > 0) {
        for (int i = 0; i < list.length; i++) {
          QQDocOpenIdItem element = list[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public GetVidByQQDocOpenIdRsp mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          case 10: {
            // Counts the consecutive field-1 entries that follow, this one included, then rewinds
            // the input so they can be read in one pass.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = list == null ? 0 : list.length;
            // Entries from earlier merges are kept and the new ones are appended. For example, 2
            // existing entries plus 3 incoming give length 5, and indices 2 to 4 are filled.
            QQDocOpenIdItem[] newArray = new QQDocOpenIdItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(list, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new QQDocOpenIdItem();
              input.readMessage(newArray[i]);
              // Consumes the tag of the next entry, which the count says is another field 1. After
              // the last entry the outer loop reads the following tag instead, so no readTag is
              // called there.
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new QQDocOpenIdItem();
            input.readMessage(newArray[i]);
            list = newArray;
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetVidByQQDocOpenIdRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetVidByQQDocOpenIdRsp(), data);
    }

    public static GetVidByQQDocOpenIdRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GetVidByQQDocOpenIdRsp().mergeFrom(input);
    }
  }

  final class QQDocOpenIdItem extends
      ExtendableMessageNano<QQDocOpenIdItem> {
    private static volatile QQDocOpenIdItem[] _emptyArray;
    public static QQDocOpenIdItem[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QQDocOpenIdItem[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional bytes openid = 1;
    public byte[] openid;

    // optional uint64 vid = 2;
    public long vid;

    public QQDocOpenIdItem() {
      clear();
    }

    public QQDocOpenIdItem clear() {
      openid = WireFormatNano.EMPTY_BYTES;
      vid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(openid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, openid);
      }
      // A uint64 is held in a signed long. Values of 2^63 and above read back negative, but they
      // are still non-zero and so are still written.
      if (vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(openid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, openid);
      }
      if (vid != 0L) {
        output.writeUInt64(2, vid);
      }
      super.writeTo(output);
    }

    @Override
    public QQDocOpenIdItem mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          case 10: {
            openid = input.readBytes();
            break;
          }
          // 16 = 2<<3|0: field 2 as a varint.
          case 16: {
            vid = input.readUInt64();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static QQDocOpenIdItem parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QQDocOpenIdItem(), data);
    }

    public static QQDocOpenIdItem parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new QQDocOpenIdItem().mergeFrom(input);
    }
  }

  final class GetVidByQQDocOpenIdReq extends
      ExtendableMessageNano<GetVidByQQDocOpenIdReq> {
    private static volatile GetVidByQQDocOpenIdReq[] _emptyArray;
    public static GetVidByQQDocOpenIdReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetVidByQQDocOpenIdReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional bytes docid = 1;
    public byte[] docid;

    // repeated bytes openidlist = 2;
    public byte[][] openidlist;

    public GetVidByQQDocOpenIdReq() {
      clear();
    }

    public GetVidByQQDocOpenIdReq clear() {
      docid = WireFormatNano.EMPTY_BYTES;
      openidlist = WireFormatNano.EMPTY_BYTES_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, docid);
      }
      if (openidlist != null && openidlist.length > 0) {
        int dataSize = 0;
        int arrayLength = 0;
        for (int i = 0; i < openidlist.length; i++) {
          byte[] element = openidlist[i];
          if (element != null) {
            arrayLength++;
            dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
          }
        }
        size += dataSize;
        // Each entry's tag (18) fits in one varint byte, so the tag cost is one byte per non-null
        // entry. dataSize already holds each length prefix plus its bytes.
        size += 1 * arrayLength;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, docid);
      }
      if (openidlist != null && openidlist.length > 0) {
        for (int i = 0; i < openidlist.length; i++) {
          byte[] element = openidlist[i];
          if (element != null) {
            output.writeBytes(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public GetVidByQQDocOpenIdReq mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          case 10: {
            docid = input.readBytes();
            break;
          }
          case 18: {
            // Same grouping as the message lists: consecutive field-2 entries are read together
            // and appended after any existing ones.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = openidlist == null ? 0 : openidlist.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              System.arraycopy(openidlist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readBytes();
            openidlist = newArray;
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static GetVidByQQDocOpenIdReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetVidByQQDocOpenIdReq(), data);
    }

    public static GetVidByQQDocOpenIdReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GetVidByQQDocOpenIdReq().mergeFrom(input);
    }
  }

  final class QQDocGetDocViewListRsp extends
      ExtendableMessageNano<QQDocGetDocViewListRsp> {
    private static volatile QQDocGetDocViewListRsp[] _emptyArray;
    public static QQDocGetDocViewListRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QQDocGetDocViewListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // repeated .QQDocDocViewItem items = 1;
    public QQDocDocViewItem[] items;

    public QQDocGetDocViewListRsp() {
      clear();
    }

    public QQDocGetDocViewListRsp clear() {
      items = QQDocDocViewItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (items != null && items.length > 0) {
        for (int i = 0; i < items.length; i++) {
          QQDocDocViewItem element = items[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (items != null && items.length > 0) {
        for (int i = 0; i < items.length; i++) {
          QQDocDocViewItem element = items[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public QQDocGetDocViewListRsp mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = items == null ? 0 : items.length;
            QQDocDocViewItem[] newArray = new QQDocDocViewItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(items, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new QQDocDocViewItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new QQDocDocViewItem();
            input.readMessage(newArray[i]);
            items = newArray;
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static QQDocGetDocViewListRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QQDocGetDocViewListRsp(), data);
    }

    public static QQDocGetDocViewListRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new QQDocGetDocViewListRsp().mergeFrom(input);
    }
  }

  final class QQDocDocViewItem extends
      ExtendableMessageNano<QQDocDocViewItem> {
    private static volatile QQDocDocViewItem[] _emptyArray;
    public static QQDocDocViewItem[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QQDocDocViewItem[0];
          }
        }
      }
      return _emptyArray;
    }

    // uint64 id = 1;
    public long id;

    // uint32 viewTime = 2;
    public int viewTime;

    public QQDocDocViewItem() {
      clear();
    }

    public QQDocDocViewItem clear() {
      id = 0L;
      viewTime = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Zero is the default and is never written, so an id of 0 cannot be told apart from an
      // absent one.
      if (id != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, id);
      }
      // A uint32 is held in an int. Values of 2^31 and above read back negative, and they are
      // still written because they are non-zero.
      if (viewTime != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, viewTime);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (id != 0L) {
        output.writeUInt64(1, id);
      }
      if (viewTime != 0) {
        output.writeUInt32(2, viewTime);
      }
      super.writeTo(output);
    }

    @Override
    public QQDocDocViewItem mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          // 8 = 1<<3|0 and 16 = 2<<3|0, so both fields are varints.
          case 8: {
            id = input.readUInt64();
            break;
          }
          case 16: {
            viewTime = input.readUInt32();
            break;
          }
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static QQDocDocViewItem parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QQDocDocViewItem(), data);
    }

    public static QQDocDocViewItem parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new QQDocDocViewItem().mergeFrom(input);
    }
  }
}
