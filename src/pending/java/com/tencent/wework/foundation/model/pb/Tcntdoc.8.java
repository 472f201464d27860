package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

/*
 * Protobuf nano message types for document operations and share code information:
 * the request and response messages for viewing document lists, operating on documents
 * and fetching share code details.
 */
public interface Tcntdoc {
  /**
   * Request carrying a document id (field 1) and a platform number (field 2).
   */
  public static final class QQDocGetDocViewListReq extends
      ExtendableMessageNano<QQDocGetDocViewListReq> {

    private static volatile QQDocGetDocViewListReq[] _emptyArray;
    /**
     * Double-checked locking. The volatile field makes the array built under the shared lock
     * visible to threads that skip the lock.
     */
    public static QQDocGetDocViewListReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QQDocGetDocViewListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] docId;

    public int docPlatform;

    public QQDocGetDocViewListReq() {
      clear();
    }

    /**
     * Resets every field to its default. A cachedSize of -1 means the size has not been computed
     * yet.
     */
    public QQDocGetDocViewListReq clear() {
      docId = WireFormatNano.EMPTY_BYTES;
      docPlatform = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * This must skip exactly the fields writeTo skips, or the computed size and the written bytes
     * will disagree. For example, a 5-byte docId costs 1 tag byte, 1 length byte and 5 data bytes,
     * 7 in total.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(1, docId);
      }
      if (docPlatform != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(2, docPlatform);
      }
      return size;
    }

    /**
     * Fields equal to their cleared defaults (empty bytes or 0) are not written, so a receiver
     * cannot tell them from absent fields.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!java.util.Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, docId);
      }
      if (docPlatform != 0) {
        output.writeUInt32(2, docPlatform);
      }
      // Preserved unknown fields are written after all known fields.
      super.writeTo(output);
    }

    @Override
    public QQDocGetDocViewListReq mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is the field number shifted left by three, OR'd with the wire type. For
        // example, 10 = (1 << 3) | 2 is field 1 length-delimited, and 16 = (2 << 3) | 0 is field 2
        // varint.
        switch (tag) {
          // Tag 0 marks the end of the input, so parsing stops with the fields read so far.
          case 0:
            return this;
          default: {
            // Unrecognised tags are kept so they are written back out. A false return ends parsing
            // at this point.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            docId = input.readBytes();
            break;
          }
          case 16: {
            // Values above 2147483647 come back as negative Java ints, because the unsigned value
            // is held in a signed int.
            docPlatform = input.readUInt32();
            break;
          }
        }
      }
    }

    /**
     * Reads until the end of the input or a tag of 0, starting from a freshly cleared message.
     */
    public static QQDocGetDocViewListReq parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new QQDocGetDocViewListReq().mergeFrom(input);
    }

    /**
     * The whole array must hold one message; malformed bytes raise the exception rather than
     * giving a partial result.
     */
    public static QQDocGetDocViewListReq parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new QQDocGetDocViewListReq(), data);
    }
  }

  /**
   * Response to a document operation: share code and URLs, cookie pair, type and size, upload
   * details, and optional nested share info and session.
   */
  public static final class QQDocOperateRsp extends
      ExtendableMessageNano<QQDocOperateRsp> {

    private static volatile QQDocOperateRsp[] _emptyArray;
    public static QQDocOperateRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QQDocOperateRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] docShareCode;

    public byte[] downloadUrl;

    public byte[] cookieName;

    public byte[] cookieValue;

    public byte[] docShareUrl;

    public int docType;

    public int fileSize;

    public byte[] uploadDocId;

    public int uploadDocType;

    public Sharecodeinfo.ShareCodeInfo shareinfo;

    public byte[] genShareCodeSummaryBuf;

    public DocUserSession docUserSession;

    public byte[] thumbUrl;

    public QQDocOperateRsp() {
      clear();
    }

    public QQDocOperateRsp clear() {
      docShareCode = WireFormatNano.EMPTY_BYTES;
      downloadUrl = WireFormatNano.EMPTY_BYTES;
      cookieName = WireFormatNano.EMPTY_BYTES;
      cookieValue = WireFormatNano.EMPTY_BYTES;
      docShareUrl = WireFormatNano.EMPTY_BYTES;
      docType = 0;
      fileSize = 0;
      uploadDocId = WireFormatNano.EMPTY_BYTES;
      uploadDocType = 0;
      shareinfo = null;
      genShareCodeSummaryBuf = WireFormatNano.EMPTY_BYTES;
      docUserSession = null;
      thumbUrl = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(docShareCode, WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(1, docShareCode);
      }
      if (!java.util.Arrays.equals(downloadUrl, WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(2, downloadUrl);
      }
      if (!java.util.Arrays.equals(cookieName, WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(3, cookieName);
      }
      if (!java.util.Arrays.equals(cookieValue, WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(4, cookieValue);
      }
      if (!java.util.Arrays.equals(docShareUrl, WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(5, docShareUrl);
      }
      // A negative int32 is encoded as a 10-byte varint, so negative values cost far more than
      // small positive ones.
      if (docType != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(6, docType);
      }
      if (fileSize != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(7, fileSize);
      }
      if (!java.util.Arrays.equals(uploadDocId, WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(8, uploadDocId);
      }
      if (uploadDocType != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(9, uploadDocType);
      }
      if (shareinfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(10, shareinfo);
      }
      if (!java.util.Arrays.equals(genShareCodeSummaryBuf, WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(11, genShareCodeSummaryBuf);
      }
      if (docUserSession != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(12, docUserSession);
      }
      if (!java.util.Arrays.equals(thumbUrl, WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(13, thumbUrl);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!java.util.Arrays.equals(docShareCode, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, docShareCode);
      }
      if (!java.util.Arrays.equals(downloadUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, downloadUrl);
      }
      if (!java.util.Arrays.equals(cookieName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, cookieName);
      }
      if (!java.util.Arrays.equals(cookieValue, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, cookieValue);
      }
      if (!java.util.Arrays.equals(docShareUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, docShareUrl);
      }
      if (docType != 0) {
        output.writeInt32(6, docType);
      }
      if (fileSize != 0) {
        output.writeInt32(7, fileSize);
      }
      if (!java.util.Arrays.equals(uploadDocId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, uploadDocId);
      }
      if (uploadDocType != 0) {
        output.writeInt32(9, uploadDocType);
      }
      if (shareinfo != null) {
        output.writeMessage(10, shareinfo);
      }
      if (!java.util.Arrays.equals(genShareCodeSummaryBuf, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, genShareCodeSummaryBuf);
      }
      if (docUserSession != null) {
        output.writeMessage(12, docUserSession);
      }
      if (!java.util.Arrays.equals(thumbUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(13, thumbUrl);
      }
      super.writeTo(output);
    }

    @Override
    public QQDocOperateRsp mergeFrom(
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
            docShareCode = input.readBytes();
            break;
          }
          case 18: {
            downloadUrl = input.readBytes();
            break;
          }
          case 26: {
            cookieName = input.readBytes();
            break;
          }
          case 34: {
            cookieValue = input.readBytes();
            break;
          }
          case 42: {
            docShareUrl = input.readBytes();
            break;
          }
          case 48: {
            docType = input.readInt32();
            break;
          }
          case 56: {
            fileSize = input.readInt32();
            break;
          }
          case 66: {
            uploadDocId = input.readBytes();
            break;
          }
          case 72: {
            uploadDocType = input.readInt32();
            break;
          }
          // An existing nested message is reused, so a repeated occurrence of field 10 merges into
          // it rather than replacing it.
          case 82: {
            if (shareinfo == null) {
              shareinfo = new Sharecodeinfo.ShareCodeInfo();
            }
            input.readMessage(shareinfo);
            break;
          }
          case 90: {
            genShareCodeSummaryBuf = input.readBytes();
            break;
          }
          // As with shareinfo, a second occurrence of field 12 merges into the existing session.
          case 98: {
            if (docUserSession == null) {
              docUserSession = new DocUserSession();
            }
            input.readMessage(docUserSession);
            break;
          }
          case 106: {
            thumbUrl = input.readBytes();
            break;
          }
        }
      }
    }

    public static QQDocOperateRsp parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new QQDocOperateRsp().mergeFrom(input);
    }

    public static QQDocOperateRsp parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new QQDocOperateRsp(), data);
    }
  }

  /**
   * Response holding any number of evaluated share code entries, all under field 1.
   */
  public static final class GetShareCodeInfoRsp extends
      ExtendableMessageNano<GetShareCodeInfoRsp> {

    private static volatile GetShareCodeInfoRsp[] _emptyArray;
    public static GetShareCodeInfoRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetShareCodeInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public EvaluatedShareCodeInfo[] evaluatedShareCodeInfos;

    public GetShareCodeInfoRsp() {
      clear();
    }

    public GetShareCodeInfoRsp clear() {
      evaluatedShareCodeInfos = EvaluatedShareCodeInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Null elements are skipped here and in writeTo alike, so they never reach the output.
      if (evaluatedShareCodeInfos != null && evaluatedShareCodeInfos.length > 0) {
        for (int i = 0; i < evaluatedShareCodeInfos.length; i++) {
          EvaluatedShareCodeInfo element = evaluatedShareCodeInfos[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (evaluatedShareCodeInfos != null && evaluatedShareCodeInfos.length > 0) {
        for (int i = 0; i < evaluatedShareCodeInfos.length; i++) {
          EvaluatedShareCodeInfo element = evaluatedShareCodeInfos[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public GetShareCodeInfoRsp mergeFrom(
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
            // Counts how many consecutive field-1 entries follow, then rewinds so they can be read
            // below. For example, three back-to-back entries give 3, so one pass makes room for
            // all of them.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                10);
            // The new entries are appended after any already held, so merging twice keeps both
            // sets instead of replacing the first.
            int i = evaluatedShareCodeInfos == null ? 0 : evaluatedShareCodeInfos.length;
            EvaluatedShareCodeInfo[] newArray =
                new EvaluatedShareCodeInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(evaluatedShareCodeInfos, 0, newArray, 0, i);
            }
            // Each entry except the last reads the next tag right away. That tag is already known
            // to be 10, so it is consumed here rather than by the outer switch.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EvaluatedShareCodeInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new EvaluatedShareCodeInfo();
            input.readMessage(newArray[i]);
            evaluatedShareCodeInfos = newArray;
            break;
          }
        }
      }
    }

    public static GetShareCodeInfoRsp parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetShareCodeInfoRsp().mergeFrom(input);
    }

    public static GetShareCodeInfoRsp parseFrom(
        byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GetShareCodeInfoRsp(), data);
    }
  }
}
