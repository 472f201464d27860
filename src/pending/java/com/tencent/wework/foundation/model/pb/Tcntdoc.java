package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Wire-format messages for moving a file into a doc and tracking it. Every writer below skips a
 * field that holds its default (0, false, "" or an empty array), so a reader cannot tell a default
 * value from an absent one.
 */
public interface Tcntdoc {
  /**
   * Declares no fields of its own, so mergeFrom keeps every incoming field as unknown data and
   * writeTo emits only that data.
   */
  static final class CancelFileToTxdocChgProgressRsp extends ExtendableMessageNano<CancelFileToTxdocChgProgressRsp> {
    private static volatile CancelFileToTxdocChgProgressRsp[] _emptyArray;
    /**
     * Double-checked locking. The volatile field means a thread that sees it non-null also sees
     * the finished array, and the lock makes every caller share one instance.
     */
    public static CancelFileToTxdocChgProgressRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CancelFileToTxdocChgProgressRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public CancelFileToTxdocChgProgressRsp() {
      clear();
    }

    /**
     * A cachedSize of -1 marks the size as not yet computed. Clearing it is needed because
     * clearing the fields changes the encoded length.
     */
    public CancelFileToTxdocChgProgressRsp clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public CancelFileToTxdocChgProgressRsp mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
      // Reads tags until the input ends or an end-group tag appears. If a field number repeats,
      // the last value wins for scalars, strings and bytes.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the message normally.
          case 0:
            return this;
          default: {
            // storeUnknownField returns false on an end-group tag, so parsing stops there. Any
            // other unrecognised field is kept and written back out by super.writeTo.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferNanoException and no partly filled object is
     * returned. The stream overload below merges into a fresh instance.
     */
    public static CancelFileToTxdocChgProgressRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CancelFileToTxdocChgProgressRsp(), data);
    }

    public static CancelFileToTxdocChgProgressRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new CancelFileToTxdocChgProgressRsp().mergeFrom(input);
    }
  }

  static final class CancelFileToTxdocChgProgressReq extends ExtendableMessageNano<CancelFileToTxdocChgProgressReq> {
    private static volatile CancelFileToTxdocChgProgressReq[] _emptyArray;
    public static CancelFileToTxdocChgProgressReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CancelFileToTxdocChgProgressReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public String taskid;

    public CancelFileToTxdocChgProgressReq() {
      clear();
    }

    public CancelFileToTxdocChgProgressReq clear() {
      taskid = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // taskid must never be null, because equals is called on it here and in writeTo. Example:
      // "abc" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5 in all.
      if (!this.taskid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.taskid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.taskid.equals("")) {
        output.writeString(1, this.taskid);
      }
      // Unknown and extension fields are written after the known ones. The order within one
      // message does not affect parsing.
      super.writeTo(output);
    }

    @Override
    public CancelFileToTxdocChgProgressReq mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
          // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10. It
          // must agree with the field number passed to writeString. Java allows default ahead of
          // the other cases, and the order does not change matching.
          case 10: {
            this.taskid = input.readString();
            break;
          }
        }
      }
    }

    public static CancelFileToTxdocChgProgressReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CancelFileToTxdocChgProgressReq(), data);
    }

    public static CancelFileToTxdocChgProgressReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new CancelFileToTxdocChgProgressReq().mergeFrom(input);
    }
  }

  static final class QueryFileToTxdocChgProgressRsp extends ExtendableMessageNano<QueryFileToTxdocChgProgressRsp> {
    private static volatile QueryFileToTxdocChgProgressRsp[] _emptyArray;
    public static QueryFileToTxdocChgProgressRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QueryFileToTxdocChgProgressRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * status and nextInterval travel as uint32. A wire value above 2147483647 lands in this int as
     * a negative number.
     */
    public int status;
    public long progress;
    public byte[] docid;
    public byte[] docurl;
    public int nextInterval;
    public byte[] errMsg;

    public QueryFileToTxdocChgProgressRsp() {
      clear();
    }

    public QueryFileToTxdocChgProgressRsp clear() {
      status = 0;
      progress = 0L;
      docid = WireFormatNano.EMPTY_BYTES;
      docurl = WireFormatNano.EMPTY_BYTES;
      nextInterval = 0;
      errMsg = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The checks and field numbers here must match writeTo one for one. The nested message's
      // length prefix comes from this size, so any mismatch corrupts the output.
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.status);
      }
      if (this.progress != 0L) {
        // A negative progress is still legal, but int64 encodes it in 10 varint bytes, so with the
        // tag byte it costs 11.
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.progress);
      }
      // Arrays.equals compares contents, so any zero-length array counts as empty and is skipped,
      // not just EMPTY_BYTES itself.
      if (!java.util.Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.docid);
      }
      if (!java.util.Arrays.equals(this.docurl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.docurl);
      }
      if (this.nextInterval != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(5, this.nextInterval);
      }
      if (!java.util.Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.errMsg);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.status != 0) {
        output.writeUInt32(1, this.status);
      }
      if (this.progress != 0L) {
        output.writeInt64(2, this.progress);
      }
      if (!java.util.Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.docid);
      }
      if (!java.util.Arrays.equals(this.docurl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.docurl);
      }
      if (this.nextInterval != 0) {
        output.writeUInt32(5, this.nextInterval);
      }
      if (!java.util.Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.errMsg);
      }
      super.writeTo(output);
    }

    @Override
    public QueryFileToTxdocChgProgressRsp mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
          // Tags are (field << 3) | wire type. Here 8 and 40 are fields 1 and 5 as varints, 16 is
          // field 2 as a varint, and 26, 34 and 50 are fields 3, 4 and 6 length-delimited.
          case 8: {
            this.status = input.readUInt32();
            break;
          }
          case 16: {
            this.progress = input.readInt64();
            break;
          }
          case 26: {
            this.docid = input.readBytes();
            break;
          }
          case 34: {
            this.docurl = input.readBytes();
            break;
          }
          case 40: {
            // Decoded as unsigned 32-bit, so this is the bit pattern, not a range-checked value.
            this.nextInterval = input.readUInt32();
            break;
          }
          case 50: {
            this.errMsg = input.readBytes();
            break;
          }
        }
      }
    }

    public static QueryFileToTxdocChgProgressRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QueryFileToTxdocChgProgressRsp(), data);
    }

    public static QueryFileToTxdocChgProgressRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new QueryFileToTxdocChgProgressRsp().mergeFrom(input);
    }
  }

  static final class QueryFileToTxdocChgProgressReq extends ExtendableMessageNano<QueryFileToTxdocChgProgressReq> {
    private static volatile QueryFileToTxdocChgProgressReq[] _emptyArray;
    public static QueryFileToTxdocChgProgressReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QueryFileToTxdocChgProgressReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public String taskid;

    public QueryFileToTxdocChgProgressReq() {
      clear();
    }

    public QueryFileToTxdocChgProgressReq clear() {
      taskid = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.taskid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.taskid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.taskid.equals("")) {
        output.writeString(1, this.taskid);
      }
      super.writeTo(output);
    }

    @Override
    public QueryFileToTxdocChgProgressReq mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
            this.taskid = input.readString();
            break;
          }
        }
      }
    }

    public static QueryFileToTxdocChgProgressReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QueryFileToTxdocChgProgressReq(), data);
    }

    public static QueryFileToTxdocChgProgressReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new QueryFileToTxdocChgProgressReq().mergeFrom(input);
    }
  }

  static final class ImportFileToTxdocRsp extends ExtendableMessageNano<ImportFileToTxdocRsp> {
    private static volatile ImportFileToTxdocRsp[] _emptyArray;
    public static ImportFileToTxdocRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ImportFileToTxdocRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public String taskid;
    public int nextInterval;

    public ImportFileToTxdocRsp() {
      clear();
    }

    public ImportFileToTxdocRsp clear() {
      taskid = "";
      nextInterval = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.taskid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.taskid);
      }
      if (this.nextInterval != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.nextInterval);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.taskid.equals("")) {
        output.writeString(1, this.taskid);
      }
      if (this.nextInterval != 0) {
        output.writeUInt32(2, this.nextInterval);
      }
      super.writeTo(output);
    }

    @Override
    public ImportFileToTxdocRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            this.taskid = input.readString();
            break;
          }
          case 16: {
            this.nextInterval = input.readUInt32();
            break;
          }
        }
      }
    }

    public static ImportFileToTxdocRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ImportFileToTxdocRsp(), data);
    }

    public static ImportFileToTxdocRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new ImportFileToTxdocRsp().mergeFrom(input);
    }
  }

  static final class ImportFileToTxdocReq extends ExtendableMessageNano<ImportFileToTxdocReq> {
    private static volatile ImportFileToTxdocReq[] _emptyArray;
    public static ImportFileToTxdocReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ImportFileToTxdocReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public FileToTxdocChgDetail detail;
    public int scene;
    public long sceneid;
    public boolean setPassword;
    public byte[] password;

    public ImportFileToTxdocReq() {
      clear();
    }

    public ImportFileToTxdocReq clear() {
      detail = null;
      scene = 0;
      sceneid = 0L;
      setPassword = false;
      password = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A nested message is written as tag, length and body. Its size is computed here too, so
      // detail must not be changed between the two calls.
      if (this.detail != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.detail);
      }
      if (this.scene != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.scene);
      }
      if (this.sceneid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.sceneid);
      }
      // A false setPassword is never sent, so a reader sees the same thing whether it was false or
      // unset.
      if (this.setPassword != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.setPassword);
      }
      if (!java.util.Arrays.equals(this.password, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.password);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.detail != null) {
        output.writeMessage(1, this.detail);
      }
      if (this.scene != 0) {
        output.writeUInt32(2, this.scene);
      }
      if (this.sceneid != 0L) {
        output.writeUInt64(3, this.sceneid);
      }
      if (this.setPassword != false) {
        output.writeBool(4, this.setPassword);
      }
      if (!java.util.Arrays.equals(this.password, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.password);
      }
      super.writeTo(output);
    }

    @Override
    public ImportFileToTxdocReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            // A repeated field 1 is merged into the existing detail, not replaced. Fields missing
            // from the later copy keep their earlier values.
            if (this.detail == null) {
              this.detail = new FileToTxdocChgDetail();
            }
            input.readMessage(this.detail);
            break;
          }
          case 16: {
            this.scene = input.readUInt32();
            break;
          }
          case 24: {
            // A uint64 is held in a signed long. Values at or above 2^63 read back as negative,
            // and the bit pattern round-trips unchanged.
            this.sceneid = input.readUInt64();
            break;
          }
          case 32: {
            this.setPassword = input.readBool();
            break;
          }
          case 42: {
            this.password = input.readBytes();
            break;
          }
        }
      }
    }

    public static ImportFileToTxdocReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ImportFileToTxdocReq(), data);
    }

    public static ImportFileToTxdocReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new ImportFileToTxdocReq().mergeFrom(input);
    }
  }
  public static final int kProgressing = 0;
  public static final int kFinished = 1;
  public static final int kErr = 2;
  public static final int kNeedPassword = 3;
  public static final int kPasswordErr = 4;
  public static final int kNoEnoughDocCapacity = 5;
  public static final int DOC_PLATFORM_TENCENT = 0;
  public static final int DOC_PLATFORM_GY = 1;
  public static final int DOC_PLATFORM_SDK = 2;
  public static final int DOC_PLATFORM_MIXED = 3;
  public static final int DOC_INSERT_APP_TYPE_UNKNOWN = 0;
  public static final int DOC_INSERT_APP_TYPE_WEAPP = 1;
  public static final int DOC_INSERT_APP_TYPE_THIRD = 2;
  public static final int ConvertBigMsgDocTypeTextOnly = 0;
  public static final int ConvertBigMsgDocTypeCompound = 1;
  public static final int FileToTxdocChgDownloadType_Known = 0;
  public static final int FileToTxdocChgDownloadType_FTN = 1;
  public static final int FileToTxdocChgDownloadType_CDN = 2;
  public static final int FileToTxdocChgDownloadType_NEWFTN = 3;
  public static final int FileToTxdocChgDownloadType_URL = 4;
  public static final int FileToTxdocChgDownloadType_WeDisk = 5;
  public static final int FileToTxdocChgDownloadType_SecurityFile = 6;
  public static final int FileToTxdocChg_Digest_No = 0;
  public static final int FileToTxdocChg_Digest_SHA1 = 1;
  public static final int FileToTxdocChg_Digest_MD5 = 2;
  public static final int ImportFileToTxdocScene_Known = 0;
  public static final int ImportFileToTxdocScene_Meeting = 1;
  public static final int ImportFileToTxdocScene_RoomAdd = 2;
  public static final int ImportFileToTxdocScene_DocTabAdd = 3;
  public static final int ImportFileToTxdocScene_IMDocImport = 4;
  public static final int WWImportFileToTxdocLogicErrorCode_Success = 0;
  public static final int WWImportFileToTxdocLogicErrorCode_CgiError = 1;
  public static final int WWImportFileToTxdocLogicErrorCode_Cancel = 2;
  public static final int WWImportFileToTxdocLogicErrorCode_LocalCheckFileSizeReachMax = 3;
  public static final int WWImportFileToTxdocLogicErrorCode_HasNoPermission = 4;
  public static final int WWImportFileToTxdocLogicErrorCode_CgiAlertError = 5;
  public static final int WWImportFileToTxdocLogicErrorCode_NeedPassword = 6;
  public static final int WWImportFileToTxdocLogicErrorCode_PasswordError = 7;
  public static final int WWImportFileToTxdocLogicErrorCode_NoEnoughDocCapacityError = 8;
  public static final int WWImportFileToTxdocLogicErrorCode_LocalTimeoutError = 9;
  public static final int WWImportFileToTxdocLogicErrorCode_UndefinedError = 10;
  public static final int kDocTypeWord = 0;
  public static final int kDocTypeExcel = 1;
  public static final int kDocTypeCollectTable = 2;
  public static final int kDocTypePpt = 3;
  public static final int kDocTypeMind = 4;
  public static final int kDocTypeFlow = 5;
  public static final int kDocTypeJournalInvite = 6;
  public static final int kDocTypeJournalStatistic = 7;
  public static final int kDocTypeJournal = 8;
  public static final int kDocTypeSmartsheet = 9;
  public static final int kDocTypeWiki = 10;
  public static final int kDocTypePdf = 11;
  public static final int kDocTypeSmartsheetFormViewInvite = 12;
  public static final int kDocWorklogEnterSourceUnknown = 0;
  public static final int kDocWorklogEnterSourceConversation = 1;
  public static final int kDocWorklogEnterSourceTimeline = 2;
  public static final int kDocWorklogEnterSourceDocTab = 3;
  public static final int kDocWorklogEnterSourceWorkbranch = 4;
  public static final int kGyUserTypeWework = 0;
  public static final int kGyUserTypeWechat = 1;
  public static final int kGyUserTypeOther = 2;
  public static final int kNotifyAll = 1;
  public static final int kNotifyAffected = 2;
  /**
   * Extension on DocAssistantAtCard. Type 11 is the protobuf message type, and the tag 810 = (101
   * << 3) | 2 means field 101, length-delimited.
   */
  public static final Extension<DocAssistantAtCard, WeAppMessageProto.WeAppMessage> wEAPPINFOMSG =
      Extension.createMessageTyped(11, WeAppMessageProto.WeAppMessage.class, 810L);
  /**
   * Type 12 is the protobuf bytes type. The tag 818 = (102 << 3) | 2 means field 102,
   * length-delimited.
   */
  public static final Extension<DocAssistantAtCard, byte[]> tODOJUMPURL =
      Extension.createPrimitiveTyped(12, byte[].class, 818L);
}
