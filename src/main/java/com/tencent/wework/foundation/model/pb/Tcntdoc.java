package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.qydisk.proto.QyHighLightProto;
import com.tencent.wework.tcntdoc2.proto.DocWiki;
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
    /**
     * Message with one bool at field 1.
     */
    final class WWImportFileToTxdocLocalParam extends ExtendableMessageNano<WWImportFileToTxdocLocalParam> {
        private static volatile WWImportFileToTxdocLocalParam[] _emptyArray;
        public boolean checkSizelimitByFilename;

        /**
         * Lazily builds one shared zero-length array. The volatile field and the second null check
         * under the shared lock give every caller the same instance.
         */
        public static WWImportFileToTxdocLocalParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WWImportFileToTxdocLocalParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WWImportFileToTxdocLocalParam() {
            clear();
        }

        /**
         * Resets every field to its default. cachedSize -1 marks the stored size as unknown, so it
         * is worked out again.
         */
        public WWImportFileToTxdocLocalParam clear() {
            this.checkSizelimitByFilename = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The superclass part covers unknown fields kept from parsing.
            int size = super.computeSerializedSize();
            if (this.checkSizelimitByFilename) {
                // True costs two bytes, tag 8 and then varint 1. False is not written and adds
                // nothing.
                return size + CodedOutputByteBufferNano.computeBoolSize(1, this.checkSizelimitByFilename);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // This must test the same condition as computeSerializedSize, or the computed size
            // would not match the bytes written.
            if (this.checkSizelimitByFilename) {
                output.writeBool(1, this.checkSizelimitByFilename);
            }
            // Unknown fields go after the known ones, so fields this class does not declare
            // survive a read-write round trip.
            super.writeTo(output);
        }

        @Override
        public WWImportFileToTxdocLocalParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, which ends the merge.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A tag is (field number << 3) | wire type; 8 is field 1 with varint type.
                if (tag == 8) {
                    this.checkSizelimitByFilename = input.readBool();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Merges into a fresh instance, so fields absent from the data keep their clear()
         * defaults.
         */
        public static WWImportFileToTxdocLocalParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WWImportFileToTxdocLocalParam(), data);
        }

        public static WWImportFileToTxdocLocalParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WWImportFileToTxdocLocalParam().mergeFrom(input);
        }
    }

    /**
     * Message with two bytes fields, docId at 1 and docUrl at 2.
     */
    final class WWImportFileToTxdocResult extends ExtendableMessageNano<WWImportFileToTxdocResult> {
        private static volatile WWImportFileToTxdocResult[] _emptyArray;
        public byte[] docId;
        public byte[] docUrl;

        public static WWImportFileToTxdocResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WWImportFileToTxdocResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WWImportFileToTxdocResult() {
            clear();
        }

        public WWImportFileToTxdocResult clear() {
            // One zero-length array is shared by all bytes fields. It has no elements, so nothing
            // can change it through one field.
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            this.docId = empty;
            this.docUrl = empty;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            byte[] docId = this.docId;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            // Arrays.equals compares content, so any zero-length array counts as unset, not only
            // the shared instance.
            if (!Arrays.equals(docId, empty)) {
                // Example: a 3-byte docId costs 1 tag byte, 1 length byte and 3 data bytes, 5 in
                // all.
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.docId);
            }
            if (Arrays.equals(this.docUrl, empty)) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeBytesSize(2, this.docUrl);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            byte[] docId = this.docId;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(docId, empty)) {
                output.writeBytes(1, this.docId);
            }
            if (!Arrays.equals(this.docUrl, empty)) {
                output.writeBytes(2, this.docUrl);
            }
            super.writeTo(output);
        }

        @Override
        public WWImportFileToTxdocResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 is field 1 and 18 is field 2, both length-delimited. If a field appears
                // twice, the later value replaces the earlier one.
                if (tag == 10) {
                    this.docId = input.readBytes();
                } else if (tag != 18) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.docUrl = input.readBytes();
                }
            }
        }

        public static WWImportFileToTxdocResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WWImportFileToTxdocResult(), data);
        }

        public static WWImportFileToTxdocResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WWImportFileToTxdocResult().mergeFrom(input);
        }
    }

    /**
     * Eleven fields at numbers 1 to 11. The size, write and merge methods must agree on each
     * field's number and type.
     */
    final class FileToTxdocChgDetail extends ExtendableMessageNano<FileToTxdocChgDetail> {
        private static volatile FileToTxdocChgDetail[] _emptyArray;
        public byte[] aesKey;
        public byte[] content;
        public long contentType;
        public byte[] digest;
        public int digestType;
        public int downloadType;
        public byte[] fileid;
        public byte[] filename;
        public byte[] filetype;
        public long size;
        public byte[] storeid;

        public static FileToTxdocChgDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileToTxdocChgDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FileToTxdocChgDetail() {
            clear();
        }

        public FileToTxdocChgDetail clear() {
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            this.fileid = empty;
            this.filename = empty;
            this.filetype = empty;
            this.size = 0;
            this.digest = empty;
            this.digestType = 0;
            this.downloadType = 0;
            this.aesKey = empty;
            this.storeid = empty;
            this.contentType = 0;
            this.content = empty;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            byte[] fileid = this.fileid;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(fileid, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.fileid);
            }
            if (!Arrays.equals(this.filename, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.filename);
            }
            if (!Arrays.equals(this.filetype, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.filetype);
            }
            long fileSize = this.size;
            if (fileSize != 0) {
                // size is int64, so a negative value is sign-extended and takes 10 bytes.
                size += CodedOutputByteBufferNano.computeInt64Size(4, fileSize);
            }
            if (!Arrays.equals(this.digest, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.digest);
            }
            int digestType = this.digestType;
            if (digestType != 0) {
                // digestType is int32, so a negative value also takes 10 bytes. downloadType below
                // is uint32 and takes at most 5.
                size += CodedOutputByteBufferNano.computeInt32Size(6, digestType);
            }
            int downloadType = this.downloadType;
            if (downloadType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, downloadType);
            }
            if (!Arrays.equals(this.aesKey, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.aesKey);
            }
            if (!Arrays.equals(this.storeid, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.storeid);
            }
            long contentType = this.contentType;
            if (contentType != 0) {
                // contentType is uint64. A negative long keeps its bits through write and read and
                // takes 10 bytes.
                size += CodedOutputByteBufferNano.computeUInt64Size(10, contentType);
            }
            if (Arrays.equals(this.content, empty)) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeBytesSize(11, this.content);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            byte[] fileid = this.fileid;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(fileid, empty)) {
                output.writeBytes(1, this.fileid);
            }
            if (!Arrays.equals(this.filename, empty)) {
                output.writeBytes(2, this.filename);
            }
            if (!Arrays.equals(this.filetype, empty)) {
                output.writeBytes(3, this.filetype);
            }
            long fileSize = this.size;
            if (fileSize != 0) {
                output.writeInt64(4, fileSize);
            }
            if (!Arrays.equals(this.digest, empty)) {
                output.writeBytes(5, this.digest);
            }
            int digestType = this.digestType;
            if (digestType != 0) {
                output.writeInt32(6, digestType);
            }
            int downloadType = this.downloadType;
            if (downloadType != 0) {
                output.writeUInt32(7, downloadType);
            }
            if (!Arrays.equals(this.aesKey, empty)) {
                output.writeBytes(8, this.aesKey);
            }
            if (!Arrays.equals(this.storeid, empty)) {
                output.writeBytes(9, this.storeid);
            }
            long contentType = this.contentType;
            if (contentType != 0) {
                output.writeUInt64(10, contentType);
            }
            if (!Arrays.equals(this.content, empty)) {
                output.writeBytes(11, this.content);
            }
            super.writeTo(output);
        }

        @Override
        public FileToTxdocChgDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10, 18, 26, 42, 66, 74 and 90 are the length-delimited fields 1, 2, 3, 5, 8, 9
                // and 11. 32, 48, 56 and 80 are the varint fields 4, 6, 7 and 10.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (tag != 42) {
                                    if (tag != 48) {
                                        if (tag != 56) {
                                            if (tag != 66) {
                                                if (tag != 74) {
                                                    if (tag != 80) {
                                                        if (tag != 90) {
                                                            if (!super.storeUnknownField(input, tag)) {
                                                                return this;
                                                            }
                                                        } else {
                                                            this.content = input.readBytes();
                                                        }
                                                    } else {
                                                        this.contentType = input.readUInt64();
                                                    }
                                                } else {
                                                    this.storeid = input.readBytes();
                                                }
                                            } else {
                                                this.aesKey = input.readBytes();
                                            }
                                        } else {
                                            this.downloadType = input.readUInt32();
                                        }
                                    } else {
                                        this.digestType = input.readInt32();
                                    }
                                } else {
                                    this.digest = input.readBytes();
                                }
                            } else {
                                this.size = input.readInt64();
                            }
                        } else {
                            this.filetype = input.readBytes();
                        }
                    } else {
                        this.filename = input.readBytes();
                    }
                } else {
                    this.fileid = input.readBytes();
                }
            }
        }

        public static FileToTxdocChgDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileToTxdocChgDetail(), data);
        }

        public static FileToTxdocChgDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileToTxdocChgDetail().mergeFrom(input);
        }
    }

    final class GetDocMemberListRsp extends ExtendableMessageNano<GetDocMemberListRsp> {
        private static volatile GetDocMemberListRsp[] _emptyArray;
        public long[] idList;

        public static GetDocMemberListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetDocMemberListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetDocMemberListRsp() {
            clear();
        }

        public GetDocMemberListRsp clear() {
            this.idList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long[] ids = this.idList;
            // A null or empty list writes nothing and adds no bytes.
            if (ids != null && ids.length > 0) {
                int dataSize = 0;
                int i = 0;
                while (true) {
                    long[] currentIds = this.idList;
                    if (i >= currentIds.length) {
                        // one tag byte per element
                        return size + dataSize + (currentIds.length * 1);
                    }
                    // Each value is a base-128 varint. For example, ids {1, 300} take 1 + 2 data
                    // bytes plus 2 tag bytes, 5 in all.
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(currentIds[i]);
                    i++;
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long[] ids = this.idList;
            if (ids != null && ids.length > 0) {
                int i = 0;
                while (true) {
                    long[] currentIds = this.idList;
                    if (i >= currentIds.length) {
                        break;
                    }
                    // Values are written unpacked, each with its own one-byte tag 8.
                    // computeSerializedSize assumes this by adding one byte per element, so a
                    // switch to packed output must change both methods together.
                    output.writeUInt64(1, currentIds[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetDocMemberListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Field 1 parses in both wire forms: tag 8 carries one varint per entry, and tag
                // 10 carries a packed, length-prefixed run. Either encoding of the list is read.
                if (tag != 8) {
                    if (tag != 10) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // packed encoding: count the values first, then read them
                        int limit = input.pushLimit(input.readRawVarint32());
                        // The length prefix became a temporary limit, so the counting loop below
                        // stops at the end of this packed run rather than at the end of the
                        // message.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        // The counting pass consumed the values, so the reader goes back to the
                        // first one before filling the array.
                        input.rewindToPosition(startPos);
                        long[] ids = this.idList;
                        // New values are appended after any already held. Several packed runs, or
                        // a mix with unpacked entries, end up as one list in wire order.
                        int index = ids == null ? 0 : ids.length;
                        int newArrayLength = index + arrayLength;
                        long[] result = new long[newArrayLength];
                        if (index != 0) {
                            System.arraycopy(ids, 0, result, 0, index);
                        }
                        while (index < newArrayLength) {
                            result[index] = input.readUInt64();
                            index++;
                        }
                        this.idList = result;
                        // Restores the outer limit saved by pushLimit. Without it, the rest of the
                        // message would be cut off at the end of this run.
                        input.popLimit(limit);
                    }
                } else {
                    // getRepeatedFieldArrayLength counts this entry plus any directly following
                    // entries with tag 8, then returns the reader to this first value.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    long[] ids = this.idList;
                    int index = ids == null ? 0 : ids.length;
                    int newArrayLength2 = index + arrayLength;
                    long[] result2 = new long[newArrayLength2];
                    if (index != 0) {
                        System.arraycopy(ids, 0, result2, 0, index);
                    }
                    // Every value but the last is followed by a tag 8 that was already counted, so
                    // that tag is read and dropped. After the last value no tag is read, which
                    // leaves the next field's tag for the outer readTag.
                    while (true) {
                        int current = index;
                        int last = newArrayLength2 - 1;
                        if (current >= last) {
                            result2[index] = input.readUInt64();
                            this.idList = result2;
                            break;
                        } else {
                            result2[index] = input.readUInt64();
                            input.readTag();
                            index = current + 1;
                        }
                    }
                }
            }
        }

        public static GetDocMemberListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetDocMemberListRsp(), data);
        }

        public static GetDocMemberListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetDocMemberListRsp().mergeFrom(input);
        }
    }

    /**
     * Message with one bytes field, docid at 1.
     */
    final class GetDocMemberListReq extends ExtendableMessageNano<GetDocMemberListReq> {
        private static volatile GetDocMemberListReq[] _emptyArray;
        public byte[] docid;

        public static GetDocMemberListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetDocMemberListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetDocMemberListReq() {
            clear();
        }

        public GetDocMemberListReq clear() {
            this.docid = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeBytesSize(1, this.docid);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.docid);
            }
            super.writeTo(output);
        }

        @Override
        public GetDocMemberListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.docid = input.readBytes();
                }
            }
        }

        public static GetDocMemberListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetDocMemberListReq(), data);
        }

        public static GetDocMemberListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetDocMemberListReq().mergeFrom(input);
        }
    }

    /**
     * Two nested messages at fields 1 and 2 and a uint32 at field 3. Nothing here ties dataType to
     * which message is set, so both may be present.
     */
    final class InsertDocAppDataWrapper extends ExtendableMessageNano<InsertDocAppDataWrapper> {
        private static volatile InsertDocAppDataWrapper[] _emptyArray;
        public int dataType;
        public InsertThirdAppInfo thirdAppInfo;
        public InsertWeappInfo weAppInfo;

        public static InsertDocAppDataWrapper[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InsertDocAppDataWrapper[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InsertDocAppDataWrapper() {
            clear();
        }

        public InsertDocAppDataWrapper clear() {
            // Nested messages reset to null rather than to empty instances, so they are not
            // written until assigned.
            this.weAppInfo = null;
            this.thirdAppInfo = null;
            this.dataType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            InsertWeappInfo insertWeappInfo = this.weAppInfo;
            // A non-null nested message is always written, even when all its fields are default.
            // An empty one still costs 2 bytes, its tag and a zero length.
            if (insertWeappInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, insertWeappInfo);
            }
            InsertThirdAppInfo insertThirdAppInfo = this.thirdAppInfo;
            if (insertThirdAppInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, insertThirdAppInfo);
            }
            int dataType = this.dataType;
            if (dataType != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(3, dataType);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            InsertWeappInfo insertWeappInfo = this.weAppInfo;
            if (insertWeappInfo != null) {
                output.writeMessage(1, insertWeappInfo);
            }
            InsertThirdAppInfo insertThirdAppInfo = this.thirdAppInfo;
            if (insertThirdAppInfo != null) {
                output.writeMessage(2, insertThirdAppInfo);
            }
            int dataType = this.dataType;
            if (dataType != 0) {
                output.writeUInt32(3, dataType);
            }
            super.writeTo(output);
        }

        @Override
        public InsertDocAppDataWrapper mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // An existing nested instance is reused, so a second occurrence merges into it
                    // field by field instead of replacing it.
                    if (this.weAppInfo == null) {
                        this.weAppInfo = new InsertWeappInfo();
                    }
                    input.readMessage(this.weAppInfo);
                } else if (tag == 18) {
                    if (this.thirdAppInfo == null) {
                        this.thirdAppInfo = new InsertThirdAppInfo();
                    }
                    input.readMessage(this.thirdAppInfo);
                } else if (tag != 24) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 24 is field 3 as a varint.
                    this.dataType = input.readUInt32();
                }
            }
        }

        public static InsertDocAppDataWrapper parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InsertDocAppDataWrapper(), data);
        }

        public static InsertDocAppDataWrapper parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InsertDocAppDataWrapper().mergeFrom(input);
        }
    }
    /**
     * Seven string fields, numbered 1 to 7 on the wire in declaration order.
     */
    public static final class InsertWeappInfo extends
            ExtendableMessageNano<InsertWeappInfo> {
        /**
         * Volatile so the double-checked lazy init in emptyArray hands other threads a fully built
         * array.
         */
        private static volatile InsertWeappInfo[] _emptyArray;
        public String appId;
        public String iconUrl;
        public String title;
        public String appPath;
        public String appName;
        public String thumbUrl;
        public String userName;

        /**
         * Returns one shared zero-length array, so callers can reuse it instead of allocating.
         */
        public static InsertWeappInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InsertWeappInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Clearing here sets every string to "", so the equals checks in computeSerializedSize and
         * writeTo never see null.
         */
        public InsertWeappInfo() {
            clear();
        }

        public static InsertWeappInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InsertWeappInfo(), data);
        }

        public static InsertWeappInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new InsertWeappInfo().mergeFrom(input);
        }

        /**
         * Merges into this instance. A field present in the input overwrites the current value,
         * absent ones keep theirs, and a repeated tag keeps the last value read.
         */
        @Override
        public InsertWeappInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // A tag is the field number shifted left by three, OR'd with the wire type.
                // Strings use wire type 2, so field 1 is 10 and field 7 is 7*8+2 = 58.
                int tag = input.readTag();
                switch (tag) {
                    // Zero means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are kept in unknownFieldData and written back by
                        // super.writeTo. False means an end-group tag, which ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.appId = input.readString();
                        break;
                    }
                    case 18: {
                        this.iconUrl = input.readString();
                        break;
                    }
                    case 26: {
                        this.title = input.readString();
                        break;
                    }
                    case 34: {
                        this.appPath = input.readString();
                        break;
                    }
                    case 42: {
                        this.appName = input.readString();
                        break;
                    }
                    case 50: {
                        this.thumbUrl = input.readString();
                        break;
                    }
                    case 58: {
                        this.userName = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the size of the stored unknown fields. The conditions below must match
            // writeTo exactly, or the length written ahead of this message will not match its
            // bytes.
            int size = super.computeSerializedSize();
            // Setting any field to null makes this throw NullPointerException; use "" to leave a
            // field unset.
            if (!this.appId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1,
                        this.appId);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2,
                        this.iconUrl);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3,
                        this.title);
            }
            if (!this.appPath.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4,
                        this.appPath);
            }
            if (!this.appName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5,
                        this.appName);
            }
            if (!this.thumbUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6,
                        this.thumbUrl);
            }
            if (!this.userName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7,
                        this.userName);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.appId.equals("")) {
                output.writeString(1, this.appId);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(2, this.iconUrl);
            }
            if (!this.title.equals("")) {
                output.writeString(3, this.title);
            }
            if (!this.appPath.equals("")) {
                output.writeString(4, this.appPath);
            }
            if (!this.appName.equals("")) {
                output.writeString(5, this.appName);
            }
            if (!this.thumbUrl.equals("")) {
                output.writeString(6, this.thumbUrl);
            }
            if (!this.userName.equals("")) {
                output.writeString(7, this.userName);
            }
            // Unknown fields go after the known ones, in the order they were read.
            super.writeTo(output);
        }

        public InsertWeappInfo clear() {
            this.appId = "";
            this.iconUrl = "";
            this.title = "";
            this.appPath = "";
            this.appName = "";
            this.thumbUrl = "";
            this.userName = "";
            // Drops any kept unknown fields, so they are not written out again.
            this.unknownFieldData = null;
            // -1 marks the cached size as stale, so it is computed again on next use.
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Four string fields, numbered 1 to 4, read under tags 10, 18, 26 and 34.
     */
    public static final class InsertThirdAppInfo extends
            ExtendableMessageNano<InsertThirdAppInfo> {
        private static volatile InsertThirdAppInfo[] _emptyArray;
        public String url;
        public String iconUrl;
        public String title;
        public String desc;

        public static InsertThirdAppInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InsertThirdAppInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InsertThirdAppInfo() {
            clear();
        }

        public static InsertThirdAppInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InsertThirdAppInfo(), data);
        }

        public static InsertThirdAppInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new InsertThirdAppInfo().mergeFrom(input);
        }

        @Override
        public InsertThirdAppInfo mergeFrom(CodedInputByteBufferNano input)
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
                        this.url = input.readString();
                        break;
                    }
                    case 18: {
                        this.iconUrl = input.readString();
                        break;
                    }
                    case 26: {
                        this.title = input.readString();
                        break;
                    }
                    case 34: {
                        this.desc = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Same rule as the message above: a null field throws here, and "" is left off the
            // wire.
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1,
                        this.url);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2,
                        this.iconUrl);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3,
                        this.title);
            }
            if (!this.desc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4,
                        this.desc);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.url.equals("")) {
                output.writeString(1, this.url);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(2, this.iconUrl);
            }
            if (!this.title.equals("")) {
                output.writeString(3, this.title);
            }
            if (!this.desc.equals("")) {
                output.writeString(4, this.desc);
            }
            // Unknown fields follow the known ones.
            super.writeTo(output);
        }

        public InsertThirdAppInfo clear() {
            this.url = "";
            this.iconUrl = "";
            this.title = "";
            this.desc = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Has no fields of its own. Every tag read is kept as unknown data and written back unchanged.
     */
    public static final class ShareQQDocInRoomRsp extends
            ExtendableMessageNano<ShareQQDocInRoomRsp> {
        private static volatile ShareQQDocInRoomRsp[] _emptyArray;

        public static ShareQQDocInRoomRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareQQDocInRoomRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ShareQQDocInRoomRsp() {
            clear();
        }

        public static ShareQQDocInRoomRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareQQDocInRoomRsp(), data);
        }

        public static ShareQQDocInRoomRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new ShareQQDocInRoomRsp().mergeFrom(input);
        }

        @Override
        public ShareQQDocInRoomRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // True means the field was stored and reading goes on; false means an
                        // end-group tag, which ends this message.
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public ShareQQDocInRoomRsp clear() {
            // With no fields, clearing only drops the kept unknown data and the cached size.
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }
    }
    /**
     * Request message with eight fields. Fields 1 and 8 are repeated byte strings, and fields 2,
     * 3, 5 and 6 are repeated unsigned 64-bit values. Field 4 is a uint32 and field 7 is a bool.
     */
    public static final class ShareQQDocInRoomReq extends ExtendableMessageNano<ShareQQDocInRoomReq> {
        private static volatile ShareQQDocInRoomReq[] _emptyArray;
        public int auth;
        public boolean autoSetAuth;
        public byte[][] docIdList;
        public byte[][] fileIdList;
        public long[] externalVidList;
        public long[] roomidList;
        public long[] vidList;
        public long[] xidList;

        /**
         * Lazily creates one shared zero-length array. The volatile field and the second null
         * check under the lock ensure it is created only once, even when several threads race.
         */
        public static ShareQQDocInRoomReq[] emptyArray() {
            if (ShareQQDocInRoomReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ShareQQDocInRoomReq._emptyArray == null) {
                        ShareQQDocInRoomReq._emptyArray = new ShareQQDocInRoomReq[0];
                    }
                }
            }
            return ShareQQDocInRoomReq._emptyArray;
        }

        public ShareQQDocInRoomReq() {
            clear();
        }

        /**
         * Resets every field to its default. The lists become shared empty arrays rather than
         * null.
         */
        public ShareQQDocInRoomReq clear() {
            this.docIdList = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.roomidList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.vidList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.auth = 0;
            this.xidList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.externalVidList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.autoSetAuth = false;
            this.fileIdList = WireFormatNano.EMPTY_BYTES_ARRAY;
            // Drops any unknown fields kept from an earlier parse.
            this.unknownFieldData = null;
            // -1 marks the cached size as stale, so the next size query recomputes it.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.docIdList != null && this.docIdList.length > 0) {
                for (int i = 0; i < this.docIdList.length; i++) {
                    byte[] element = this.docIdList[i];
                    // Null entries are skipped here and are also left out of the count in
                    // computeSerializedSize, so the two stay consistent.
                    if (element != null) {
                        output.writeBytes(1, element);
                    }
                }
            }
            if (this.roomidList != null && this.roomidList.length > 0) {
                for (int i2 = 0; i2 < this.roomidList.length; i2++) {
                    output.writeUInt64(2, this.roomidList[i2]);
                }
            }
            if (this.vidList != null && this.vidList.length > 0) {
                for (int i3 = 0; i3 < this.vidList.length; i3++) {
                    output.writeUInt64(3, this.vidList[i3]);
                }
            }
            // Zero is the default and is not written. A reader therefore cannot tell an explicit 0
            // from an absent field.
            if (this.auth != 0) {
                output.writeUInt32(4, this.auth);
            }
            if (this.xidList != null && this.xidList.length > 0) {
                for (int i4 = 0; i4 < this.xidList.length; i4++) {
                    output.writeUInt64(5, this.xidList[i4]);
                }
            }
            if (this.externalVidList != null && this.externalVidList.length > 0) {
                for (int i5 = 0; i5 < this.externalVidList.length; i5++) {
                    output.writeUInt64(6, this.externalVidList[i5]);
                }
            }
            if (this.autoSetAuth) {
                output.writeBool(7, this.autoSetAuth);
            }
            if (this.fileIdList != null && this.fileIdList.length > 0) {
                for (int i6 = 0; i6 < this.fileIdList.length; i6++) {
                    byte[] element2 = this.fileIdList[i6];
                    if (element2 != null) {
                        output.writeBytes(8, element2);
                    }
                }
            }
            // Unknown fields kept from an earlier parse are written after the known ones.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.docIdList != null && this.docIdList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.docIdList.length; i++) {
                    byte[] element = this.docIdList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                // Every field number here is below 16, so each tag takes one byte. For two ids of
                // 3 and 5 bytes that gives 1+3 + 1+5 = 10 bytes.
                size += dataSize + (dataCount * 1);
            }
            if (this.roomidList != null && this.roomidList.length > 0) {
                int dataSize2 = 0;
                for (int i2 = 0; i2 < this.roomidList.length; i2++) {
                    dataSize2 += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.roomidList[i2]);
                }
                // Each element costs one tag byte plus its varint. For ids 1 and 300 that is 1+1 +
                // 1+2 = 5 bytes.
                size += dataSize2 + (this.roomidList.length * 1);
            }
            if (this.vidList != null && this.vidList.length > 0) {
                int dataSize3 = 0;
                for (int i3 = 0; i3 < this.vidList.length; i3++) {
                    dataSize3 += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.vidList[i3]);
                }
                size += dataSize3 + (this.vidList.length * 1);
            }
            if (this.auth != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.auth);
            }
            if (this.xidList != null && this.xidList.length > 0) {
                int dataSize4 = 0;
                for (int i4 = 0; i4 < this.xidList.length; i4++) {
                    dataSize4 += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.xidList[i4]);
                }
                size += dataSize4 + (this.xidList.length * 1);
            }
            if (this.externalVidList != null && this.externalVidList.length > 0) {
                int dataSize5 = 0;
                for (int i5 = 0; i5 < this.externalVidList.length; i5++) {
                    dataSize5 += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.externalVidList[i5]);
                }
                size += dataSize5 + (this.externalVidList.length * 1);
            }
            if (this.autoSetAuth) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.autoSetAuth);
            }
            // An empty or null fileIdList adds nothing, so the running size is returned as it
            // stands.
            if (this.fileIdList == null || this.fileIdList.length <= 0) {
                return size;
            }
            int dataCount2 = 0;
            int dataSize6 = 0;
            for (int i6 = 0; i6 < this.fileIdList.length; i6++) {
                byte[] element2 = this.fileIdList[i6];
                if (element2 != null) {
                    dataCount2++;
                    dataSize6 += CodedOutputByteBufferNano.computeBytesSizeNoTag(element2);
                }
            }
            return size + dataSize6 + (dataCount2 * 1);
        }

        @Override
        public ShareQQDocInRoomReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                // Each tag is the field number shifted left by 3, ORed with the wire type. 10 is
                // field 1 length-delimited, 16 is field 2 as a single varint, and 18 is field 2
                // packed. The varint lists accept both forms, but writeTo only ever emits the
                // unpacked form.
                if (tag == 10) {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Merging appends to what is already held rather than replacing it, so merging
                    // two inputs concatenates the lists.
                    int i = this.docIdList == null ? 0 : this.docIdList.length;
                    byte[][] newArray = new byte[(i + arrayLength)][];
                    if (i != 0) {
                        System.arraycopy(this.docIdList, 0, newArray, 0, i);
                    }
                    // getRepeatedFieldArrayLength counts the run of consecutive tag-10 entries and
                    // leaves the input at the first value. Each value but the last is followed by
                    // reading the next tag of the run. The last one is read without its tag, so
                    // the outer loop sees the tag that follows.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readBytes();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readBytes();
                    this.docIdList = newArray;
                } else if (tag == 16) {
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i2 = this.roomidList == null ? 0 : this.roomidList.length;
                    long[] newArray2 = new long[(i2 + arrayLength2)];
                    if (i2 != 0) {
                        System.arraycopy(this.roomidList, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = input.readUInt64();
                        input.readTag();
                        i2++;
                    }
                    newArray2[i2] = input.readUInt64();
                    this.roomidList = newArray2;
                } else if (tag == 18) {
                    // Packed form of field 2: a length prefix, then varints with no tags. One pass
                    // counts the values, and the input is rewound so the array can be sized
                    // exactly before the values are read again. For 1 and 300 the length is 3 and
                    // the count is 2.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int arrayLength3 = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength3++;
                    }
                    input.rewindToPosition(startPos);
                    int i3 = this.roomidList == null ? 0 : this.roomidList.length;
                    long[] newArray3 = new long[(i3 + arrayLength3)];
                    if (i3 != 0) {
                        System.arraycopy(this.roomidList, 0, newArray3, 0, i3);
                    }
                    while (i3 < newArray3.length) {
                        newArray3[i3] = input.readUInt64();
                        i3++;
                    }
                    this.roomidList = newArray3;
                    // Restores the outer limit, so that fields after the packed block are read
                    // from the enclosing message.
                    input.popLimit(limit);
                } else if (tag == 24) {
                    int arrayLength4 = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i4 = this.vidList == null ? 0 : this.vidList.length;
                    long[] newArray4 = new long[(i4 + arrayLength4)];
                    if (i4 != 0) {
                        System.arraycopy(this.vidList, 0, newArray4, 0, i4);
                    }
                    while (i4 < newArray4.length - 1) {
                        newArray4[i4] = input.readUInt64();
                        input.readTag();
                        i4++;
                    }
                    newArray4[i4] = input.readUInt64();
                    this.vidList = newArray4;
                } else if (tag == 26) {
                    int limit2 = input.pushLimit(input.readRawVarint32());
                    int arrayLength5 = 0;
                    int startPos2 = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength5++;
                    }
                    input.rewindToPosition(startPos2);
                    int i5 = this.vidList == null ? 0 : this.vidList.length;
                    long[] newArray5 = new long[(i5 + arrayLength5)];
                    if (i5 != 0) {
                        System.arraycopy(this.vidList, 0, newArray5, 0, i5);
                    }
                    while (i5 < newArray5.length) {
                        newArray5[i5] = input.readUInt64();
                        i5++;
                    }
                    this.vidList = newArray5;
                    input.popLimit(limit2);
                } else if (tag == 32) {
                    // Scalars are overwritten, so the last occurrence in the input wins.
                    this.auth = input.readUInt32();
                } else if (tag == 40) {
                    int arrayLength6 = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                    int i6 = this.xidList == null ? 0 : this.xidList.length;
                    long[] newArray6 = new long[(i6 + arrayLength6)];
                    if (i6 != 0) {
                        System.arraycopy(this.xidList, 0, newArray6, 0, i6);
                    }
                    while (i6 < newArray6.length - 1) {
                        newArray6[i6] = input.readUInt64();
                        input.readTag();
                        i6++;
                    }
                    newArray6[i6] = input.readUInt64();
                    this.xidList = newArray6;
                } else if (tag == 42) {
                    int limit3 = input.pushLimit(input.readRawVarint32());
                    int arrayLength7 = 0;
                    int startPos3 = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength7++;
                    }
                    input.rewindToPosition(startPos3);
                    int i7 = this.xidList == null ? 0 : this.xidList.length;
                    long[] newArray7 = new long[(i7 + arrayLength7)];
                    if (i7 != 0) {
                        System.arraycopy(this.xidList, 0, newArray7, 0, i7);
                    }
                    while (i7 < newArray7.length) {
                        newArray7[i7] = input.readUInt64();
                        i7++;
                    }
                    this.xidList = newArray7;
                    input.popLimit(limit3);
                } else if (tag == 48) {
                    int arrayLength8 = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                    int i8 = this.externalVidList == null ? 0 : this.externalVidList.length;
                    long[] newArray8 = new long[(i8 + arrayLength8)];
                    if (i8 != 0) {
                        System.arraycopy(this.externalVidList, 0, newArray8, 0, i8);
                    }
                    while (i8 < newArray8.length - 1) {
                        newArray8[i8] = input.readUInt64();
                        input.readTag();
                        i8++;
                    }
                    newArray8[i8] = input.readUInt64();
                    this.externalVidList = newArray8;
                } else if (tag == 50) {
                    int limit4 = input.pushLimit(input.readRawVarint32());
                    int arrayLength9 = 0;
                    int startPos4 = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength9++;
                    }
                    input.rewindToPosition(startPos4);
                    int i9 = this.externalVidList == null ? 0 : this.externalVidList.length;
                    long[] newArray9 = new long[(i9 + arrayLength9)];
                    if (i9 != 0) {
                        System.arraycopy(this.externalVidList, 0, newArray9, 0, i9);
                    }
                    while (i9 < newArray9.length) {
                        newArray9[i9] = input.readUInt64();
                        i9++;
                    }
                    this.externalVidList = newArray9;
                    input.popLimit(limit4);
                } else if (tag == 56) {
                    this.autoSetAuth = input.readBool();
                } else if (tag == 66) {
                    int arrayLength10 = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int i10 = this.fileIdList == null ? 0 : this.fileIdList.length;
                    byte[][] newArray10 = new byte[(i10 + arrayLength10)][];
                    if (i10 != 0) {
                        System.arraycopy(this.fileIdList, 0, newArray10, 0, i10);
                    }
                    while (i10 < newArray10.length - 1) {
                        newArray10[i10] = input.readBytes();
                        input.readTag();
                        i10++;
                    }
                    newArray10[i10] = input.readBytes();
                    this.fileIdList = newArray10;
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static ShareQQDocInRoomReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareQQDocInRoomReq(), data);
        }

        public static ShareQQDocInRoomReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareQQDocInRoomReq().mergeFrom(input);
        }
    }

    /**
     * Response with two fields: field 1 holds bytes, and field 2 holds an int32 whose accepted
     * values are 1 and 2, defaulting to 1.
     */
    public static final class getNotifyScopeRsp extends ExtendableMessageNano<getNotifyScopeRsp> {
        private static volatile getNotifyScopeRsp[] _emptyArray;
        public byte[] docName;
        public int notifyType;

        public static getNotifyScopeRsp[] emptyArray() {
            if (getNotifyScopeRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (getNotifyScopeRsp._emptyArray == null) {
                        getNotifyScopeRsp._emptyArray = new getNotifyScopeRsp[0];
                    }
                }
            }
            return getNotifyScopeRsp._emptyArray;
        }

        public getNotifyScopeRsp() {
            clear();
        }

        public getNotifyScopeRsp clear() {
            // An empty array counts as absent: writeTo and computeSerializedSize both skip it.
            this.docName = WireFormatNano.EMPTY_BYTES;
            this.notifyType = 1;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.docName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.docName);
            }
            // The default 1 is never written, because a reader that finds no field 2 gets 1 from
            // clear() anyway.
            if (this.notifyType != 1) {
                output.writeInt32(2, this.notifyType);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.docName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.docName);
            }
            if (this.notifyType != 1) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.notifyType);
            }
            return size;
        }

        @Override
        public getNotifyScopeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 16) {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            int startPos = input.getPosition();
                            int value = input.readInt32();
                            // Only 1 and 2 are accepted. Any other number is rewound and kept as
                            // an unknown field, so it is written back out unchanged while
                            // notifyType keeps its earlier value.
                            if (value == 1 || value == 2) {
                                this.notifyType = value;
                            } else {
                                input.rewindToPosition(startPos);
                                // The tag is passed again after the rewind so that the whole
                                // field, tag and value, is stored as it arrived.
                                storeUnknownField(input, tag);
                            }
                        }
                    } else {
                        this.docName = input.readBytes();
                    }
                } else {
                    return this;
                }
            }
        }

        public static getNotifyScopeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new getNotifyScopeRsp(), data);
        }

        public static getNotifyScopeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new getNotifyScopeRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying scode, vid and corpid as fields 1 to 3. Each field is left off the wire
     * while it holds its default of empty bytes or 0.
     */
    public static final class getNotifyScopeReq extends
        com.google.protobuf.nano.ExtendableMessageNano<getNotifyScopeReq> {

        /**
         * This is one shared zero-length array, created on first use. The volatile field plus the
         * second null check under the shared lock make concurrent first calls all see the same
         * fully built array.
         */
        private static volatile getNotifyScopeReq[] _emptyArray;
        public static getNotifyScopeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] scode;
        public long vid;
        public long corpid;

        public getNotifyScopeReq() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq clear() {
            scode = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            vid = 0L;
            corpid = 0L;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next size lookup recomputes
            // it after fields change.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A zero-length scode is not written, and a reader then keeps EMPTY_BYTES from
            // clear(), so empty and absent look the same. Example: a 5-byte scode costs 1 tag byte
            // + 1 length byte + 5 = 7.
            if (!java.util.Arrays.equals(scode,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, scode);
            }
            // vid is a uint64 held in a signed long. Values with the top bit set look negative
            // here but still encode, as a 10-byte varint. Example: vid = 300 costs 1 tag byte + 2
            // varint bytes = 3.
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, vid);
            }
            if (corpid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(3, corpid);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(scode,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, scode);
            }
            if (vid != 0L) {
                output.writeUInt64(2, vid);
            }
            if (corpid != 0L) {
                output.writeUInt64(3, corpid);
            }
            // Unknown fields kept by mergeFrom are written after the known fields.
            super.writeTo(output);
        }

        /**
         * This merges into the current instance: fields absent from the input keep their present
         * values. Call clear() first when reusing an object.
         */
        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                // readTag returns 0 at end of input, which case 0 turns into a normal return.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // default sits before the field cases, which does not change matching in a
                    // Java switch. storeUnknownField returns false on an end-group tag, which ends
                    // the parse of this message there.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2). Tags 16 and 24 are fields
                    // 2 and 3 as varints (2 << 3 and 3 << 3).
                    case 10: {
                        // If field 1 appears more than once, the last occurrence wins.
                        scode = input.readBytes();
                        break;
                    }
                    case 16: {
                        vid = input.readUInt64();
                        break;
                    }
                    case 24: {
                        corpid = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            // Parses a complete buffer into a fresh instance. Malformed or truncated data raises
            // InvalidProtocolBufferNanoException.
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads until end of input or an end-group tag, so the stream must be bounded to this
            // one message.
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq().mergeFrom(input);
        }
    }

    /**
     * Response with no fields of its own. Anything received is kept only as unknown field data and
     * written back unchanged, which is why the base class size and write logic are enough.
     */
    public static final class SetNotifyScopeRsp extends
        com.google.protobuf.nano.ExtendableMessageNano<SetNotifyScopeRsp> {

        private static volatile SetNotifyScopeRsp[] _emptyArray;
        public static SetNotifyScopeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SetNotifyScopeRsp() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // With no known fields, every tag except 0 goes to the unknown field store.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the same first three fields as getNotifyScopeReq, plus notifyType as field 4.
     * Only the enum values 1 and 2 are accepted into notifyType.
     */
    public static final class SetNotifyScopeReq extends
        com.google.protobuf.nano.ExtendableMessageNano<SetNotifyScopeReq> {

        /**
         * This uses the same lazy, double-checked creation as getNotifyScopeReq.emptyArray.
         */
        private static volatile SetNotifyScopeReq[] _emptyArray;
        public static SetNotifyScopeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] scode;
        public long vid;
        public long corpid;
        public int notifyType;

        public SetNotifyScopeReq() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq clear() {
            scode = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            vid = 0L;
            corpid = 0L;
            // 1 is this field's default. clear() sets it, writeTo skips it, and mergeFrom leaves
            // it when field 4 is absent, so the value 1 never appears on the wire. Changing this
            // default on one side only makes the two ends read an omitted field differently.
            notifyType = 1;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Omission rules for fields 1 to 3 match those of getNotifyScopeReq.
            if (!java.util.Arrays.equals(scode,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, scode);
            }
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, vid);
            }
            if (corpid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(3, corpid);
            }
            // This condition must match the one in writeTo. Otherwise the precomputed size and the
            // bytes actually written disagree.
            if (notifyType != 1) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, notifyType);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(scode,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, scode);
            }
            if (vid != 0L) {
                output.writeUInt64(2, vid);
            }
            if (corpid != 0L) {
                output.writeUInt64(3, corpid);
            }
            if (notifyType != 1) {
                output.writeInt32(4, notifyType);
            }
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq mergeFrom(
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
                        scode = input.readBytes();
                        break;
                    }
                    case 16: {
                        vid = input.readUInt64();
                        break;
                    }
                    case 24: {
                        corpid = input.readUInt64();
                        break;
                    }
                    // Tag 32 is field 4 as a varint (4 << 3 | 0).
                    case 32: {
                        // Values other than the known enum values 1 and 2 are kept as unknown fields
                        int value = input.getPosition();
                        // The position is saved before reading so the raw varint can be reread if
                        // the value is rejected.
                        int ret = input.readInt32();
                        if (ret != 1 && ret != 2) {
                            // Rewinding to the saved position lets storeUnknownField copy the
                            // whole varint, so an unrecognised notifyType is kept and written back
                            // out by super.writeTo. notifyType itself keeps whatever value it held
                            // before.
                            input.rewindToPosition(value);
                            storeUnknownField(input, tag);
                            break;
                        }
                        notifyType = ret;
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq().mergeFrom(input);
        }
    }

    /**
     * Response with id, url and title as length-delimited fields 1 to 3. A zero-length value is
     * never written, so a reader cannot tell it from a missing one.
     */
    public static final class ConvertBigMsgToDocInfoRsp extends
        com.google.protobuf.nano.ExtendableMessageNano<ConvertBigMsgToDocInfoRsp> {

        private static volatile ConvertBigMsgToDocInfoRsp[] _emptyArray;
        public static ConvertBigMsgToDocInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] id;
        public byte[] url;
        public byte[] title;

        public ConvertBigMsgToDocInfoRsp() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp clear() {
            id = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            url = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            title = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The three checks here must stay in step with writeTo, field by field.
            if (!java.util.Arrays.equals(id,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, id);
            }
            if (!java.util.Arrays.equals(url,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(2, url);
            }
            if (!java.util.Arrays.equals(title,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(3, title);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(id,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, id);
            }
            if (!java.util.Arrays.equals(url,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, url);
            }
            if (!java.util.Arrays.equals(title,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, title);
            }
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp mergeFrom(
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
                        id = input.readBytes();
                        break;
                    }
                    // Tag 18 is field 2 and tag 26 is field 3, both length-delimited.
                    case 18: {
                        url = input.readBytes();
                        break;
                    }
                    case 26: {
                        title = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with msg as field 1, type as uint32 field 2, and an embedded ForwardMessages as
     * field 3.
     */
    public static final class ConvertBigMsgToDocInfoReq extends
        com.google.protobuf.nano.ExtendableMessageNano<ConvertBigMsgToDocInfoReq> {

        private static volatile ConvertBigMsgToDocInfoReq[] _emptyArray;
        public static ConvertBigMsgToDocInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] msg;
        public int type;
        public com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessages forwardMessages;

        public ConvertBigMsgToDocInfoReq() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq clear() {
            msg = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            type = 0;
            // null here stands for field 3 being absent. mergeFrom creates the instance only when
            // the field arrives.
            forwardMessages = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A zero-length msg is skipped, and type 0 is skipped as well.
            if (!java.util.Arrays.equals(msg,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, msg);
            }
            // type is a uint32 held in an int. A negative int is sent as its unsigned value, so
            // type = -1 costs 1 tag byte + 5 varint bytes = 6.
            if (type != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(2, type);
            }
            // null means absent. A non-null but empty forwardMessages is still written, as a
            // zero-length field 3 that costs 2 bytes.
            if (forwardMessages != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, forwardMessages);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(msg,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, msg);
            }
            if (type != 0) {
                output.writeUInt32(2, type);
            }
            if (forwardMessages != null) {
                output.writeMessage(3, forwardMessages);
            }
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq mergeFrom(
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
                        msg = input.readBytes();
                        break;
                    }
                    case 16: {
                        // readUInt32 returns the raw 32 bits, so values above Integer.MAX_VALUE
                        // land here as negative ints.
                        type = input.readUInt32();
                        break;
                    }
                    case 26: {
                        // A repeated field 3 merges into the instance already held instead of
                        // replacing it, as embedded messages do under protobuf merge rules.
                        if (forwardMessages == null) {
                            forwardMessages = new com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessages();
                        }
                        input.readMessage(forwardMessages);
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with no fields of its own. Like SetNotifyScopeRsp, it only carries unknown field
     * data through a parse and a write.
     */
    public static final class CheckDelDocRsp extends
        com.google.protobuf.nano.ExtendableMessageNano<CheckDelDocRsp> {

        private static volatile CheckDelDocRsp[] _emptyArray;
        public static CheckDelDocRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CheckDelDocRsp() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp mergeFrom(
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
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp().mergeFrom(input);
        }
    }

    /**
     * Request with docid as field 1 and docPlatform as uint32 field 2. Both are omitted at their
     * defaults of empty bytes and 0.
     */
    public static final class CheckDelDocReq extends
        com.google.protobuf.nano.ExtendableMessageNano<CheckDelDocReq> {

        private static volatile CheckDelDocReq[] _emptyArray;
        public static CheckDelDocReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] docid;
        public int docPlatform;

        public CheckDelDocReq() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq clear() {
            docid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            docPlatform = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(docid,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, docid);
            }
            // docPlatform 0 is never sent, so a reader sees 0 whether it was sent as 0 or left
            // out.
            if (docPlatform != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(2, docPlatform);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(docid,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, docid);
            }
            if (docPlatform != 0) {
                output.writeUInt32(2, docPlatform);
            }
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq mergeFrom(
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
                    // Tag 10 is field 1, length-delimited, and tag 16 is field 2 as a varint.
                    case 10: {
                        docid = input.readBytes();
                        break;
                    }
                    case 16: {
                        docPlatform = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq().mergeFrom(input);
        }
    }

    /**
     * Message with a single repeated bytes field, number 1.
     */
    public static final class AtTitleMsg extends ExtendableMessageNano<AtTitleMsg> {
        private static volatile AtTitleMsg[] _emptyArray;
        public byte[][] content;

        /**
         * Shared zero-length array. The field is volatile and checked twice, so it is created once
         * even under concurrent first calls and every later call returns the same instance.
         */
        public static AtTitleMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AtTitleMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AtTitleMsg() {
            clear();
        }

        /**
         * Resets every field to its wire default and drops any retained unknown fields. A
         * cachedSize of -1 marks the size as not yet computed.
         */
        public AtTitleMsg clear() {
            this.content = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            byte[][] content = this.content;
            if (content != null && content.length > 0) {
                int i = 0;
                while (true) {
                    byte[][] contentArray = this.content;
                    if (i >= contentArray.length) {
                        break;
                    }
                    byte[] element = contentArray[i];
                    // Null entries are skipped here and also in computeSerializedSize, so the
                    // written length matches the computed length.
                    if (element != null) {
                        output.writeBytes(1, element);
                    }
                    i++;
                }
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            byte[][] content = this.content;
            if (content == null || content.length <= 0) {
                return computeSerializedSize;
            }
            int dataCount = 0;
            int dataSize = 0;
            int i = 0;
            while (true) {
                byte[][] contentArray = this.content;
                if (i < contentArray.length) {
                    byte[] element = contentArray[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                    i++;
                } else {
                    // Field 1 with length-delimited wire type has tag 10, which fits in one byte,
                    // so each non-null entry adds exactly one tag byte. For example, entries of 3
                    // and 5 bytes give 4 + 6 = 10 from computeBytesSizeNoTag, plus 2 tag bytes,
                    // for 12 bytes in total.
                    return computeSerializedSize + dataSize + (dataCount * 1);
                }
            }
        }

        @Override // com.google.protobuf.nano.MessageNano
        public AtTitleMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        // getRepeatedFieldArrayLength counts how many field-1 entries follow back
                        // to back, starting with the one whose tag was just read, and then rewinds
                        // the input. New entries are appended after any already held, so merging
                        // twice keeps both sets rather than replacing the first.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        byte[][] content = this.content;
                        int i = 0;
                        int next = content == null ? 0 : content.length;
                        int newSize = next + arrayLength;
                        byte[][] newArray = new byte[newSize][];
                        if (next != 0) {
                            System.arraycopy(content, 0, newArray, 0, next);
                        }
                        // Every entry except the last is read and then followed by readTag, which
                        // consumes the next tag; that tag is known to be 10 because of the count
                        // above. The last entry is read without consuming a tag, so the outer loop
                        // reads the next tag itself.
                        while (true) {
                            i = next;
                            if (i >= newSize - 1) {
                                break;
                            }
                            newArray[i] = input.readBytes();
                            input.readTag();
                            next = i + 1;
                        }
                        // After the loop, i always points at the final slot, newSize - 1, because
                        // arrayLength is at least 1.
                        newArray[i] = input.readBytes();
                        this.content = newArray;
                    } else if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when data is not a well-formed encoding of
         * this message.
         */
        public static AtTitleMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AtTitleMsg(), data);
        }

        public static AtTitleMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AtTitleMsg().mergeFrom(input);
        }
    }

    /**
     * Card message whose field numbers run from 1 to 21. Fields equal to their default (0, false,
     * empty bytes, null message, empty array) are never written. Because of this, an explicitly
     * empty value cannot be told apart from an unset one after a round trip.
     */
    public static final class DocAssistantAtCard extends ExtendableMessageNano<DocAssistantAtCard> {
        private static volatile DocAssistantAtCard[] _emptyArray;
        public byte[] appActivity;
        public byte[] cmdName;
        public byte[] cmdParams;
        public byte[] color;
        public QyHighLightProto.QyHighLight[] commHighlight;
        public byte[] content;
        public int docPlatform;
        public byte[] docUrl;
        public boolean enhanced;
        public int highlightBegin;
        public int highlightEnd;
        public byte[] menuId;
        public byte[] pcScheme;
        public byte[][] replaceItemTitle;
        public boolean showMenu;
        public byte[] spaceid;
        public byte[] storeId;
        public byte[] title;
        public AtTitleMsg titleMsg;
        public boolean useCommMenuHighlight;
        /**
         * vid carries an unsigned 64-bit value in a signed long, so values above Long.MAX_VALUE
         * appear negative in Java.
         */
        public long vid;

        public static DocAssistantAtCard[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocAssistantAtCard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocAssistantAtCard() {
            clear();
        }

        /**
         * Every byte field shares the single WireFormatNano.EMPTY_BYTES instance. commHighlight
         * starts as the shared empty QyHighLight array.
         */
        public DocAssistantAtCard clear() {
            this.vid = 0;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            this.docUrl = empty;
            this.content = empty;
            this.title = empty;
            this.docPlatform = 0;
            this.titleMsg = null;
            this.replaceItemTitle = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.highlightBegin = 0;
            this.highlightEnd = 0;
            this.color = empty;
            this.showMenu = false;
            this.enhanced = false;
            this.pcScheme = empty;
            this.cmdName = empty;
            this.cmdParams = empty;
            this.appActivity = empty;
            this.spaceid = empty;
            this.storeId = empty;
            this.useCommMenuHighlight = false;
            this.menuId = empty;
            this.commHighlight = QyHighLightProto.QyHighLight.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field-number order; unknown fields are appended last
            // by super.writeTo.
            long vid = this.vid;
            if (vid != 0) {
                output.writeUInt64(1, vid);
            }
            byte[] docUrl = this.docUrl;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(docUrl, empty)) {
                output.writeBytes(2, this.docUrl);
            }
            if (!Arrays.equals(this.content, empty)) {
                output.writeBytes(3, this.content);
            }
            if (!Arrays.equals(this.title, empty)) {
                output.writeBytes(4, this.title);
            }
            int docPlatform = this.docPlatform;
            if (docPlatform != 0) {
                output.writeUInt32(5, docPlatform);
            }
            AtTitleMsg atTitleMsg = this.titleMsg;
            if (atTitleMsg != null) {
                output.writeMessage(6, atTitleMsg);
            }
            byte[][] replaceItemTitle = this.replaceItemTitle;
            if (replaceItemTitle != null && replaceItemTitle.length > 0) {
                int i = 0;
                while (true) {
                    byte[][] titles = this.replaceItemTitle;
                    if (i >= titles.length) {
                        break;
                    }
                    byte[] element = titles[i];
                    if (element != null) {
                        output.writeBytes(7, element);
                    }
                    i++;
                }
            }
            int highlightBegin = this.highlightBegin;
            if (highlightBegin != 0) {
                output.writeUInt32(8, highlightBegin);
            }
            int highlightEnd = this.highlightEnd;
            if (highlightEnd != 0) {
                output.writeUInt32(9, highlightEnd);
            }
            if (!Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(10, this.color);
            }
            boolean showMenu = this.showMenu;
            if (showMenu) {
                output.writeBool(11, showMenu);
            }
            boolean enhanced = this.enhanced;
            if (enhanced) {
                output.writeBool(12, enhanced);
            }
            if (!Arrays.equals(this.pcScheme, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(13, this.pcScheme);
            }
            if (!Arrays.equals(this.cmdName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(14, this.cmdName);
            }
            if (!Arrays.equals(this.cmdParams, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(15, this.cmdParams);
            }
            if (!Arrays.equals(this.appActivity, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(16, this.appActivity);
            }
            if (!Arrays.equals(this.spaceid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(17, this.spaceid);
            }
            if (!Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(18, this.storeId);
            }
            boolean useCommMenuHighlight = this.useCommMenuHighlight;
            if (useCommMenuHighlight) {
                output.writeBool(19, useCommMenuHighlight);
            }
            if (!Arrays.equals(this.menuId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(20, this.menuId);
            }
            QyHighLightProto.QyHighLight[] qyHighLightArr = this.commHighlight;
            if (qyHighLightArr != null && qyHighLightArr.length > 0) {
                int j = 0;
                while (true) {
                    QyHighLightProto.QyHighLight[] highlights = this.commHighlight;
                    if (j >= highlights.length) {
                        break;
                    }
                    QyHighLightProto.QyHighLight element2 = highlights[j];
                    if (element2 != null) {
                        output.writeMessage(21, element2);
                    }
                    j++;
                }
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            // Must add up exactly the bytes that writeTo emits, field by field, under the same
            // default checks; a mismatch corrupts any length prefix built from this size.
            int size = super.computeSerializedSize();
            long vid = this.vid;
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
            }
            byte[] docUrl = this.docUrl;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(docUrl, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.docUrl);
            }
            if (!Arrays.equals(this.content, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.content);
            }
            if (!Arrays.equals(this.title, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.title);
            }
            int docPlatform = this.docPlatform;
            if (docPlatform != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, docPlatform);
            }
            AtTitleMsg atTitleMsg = this.titleMsg;
            if (atTitleMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, atTitleMsg);
            }
            byte[][] replaceItemTitle = this.replaceItemTitle;
            // index is reused below as the loop counter for commHighlight.
            int index = 0;
            if (replaceItemTitle != null && replaceItemTitle.length > 0) {
                int dataSize = 0;
                int dataCount = 0;
                int i = 0;
                while (true) {
                    byte[][] titles = this.replaceItemTitle;
                    if (i >= titles.length) {
                        break;
                    }
                    byte[] element = titles[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                    i++;
                }
                // Field 7 has tag 58, which fits in one byte, so each non-null title adds one tag
                // byte to its length-prefixed size.
                size = size + dataSize + (dataCount * 1);
            }
            int highlightBegin = this.highlightBegin;
            if (highlightBegin != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, highlightBegin);
            }
            int highlightEnd = this.highlightEnd;
            if (highlightEnd != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, highlightEnd);
            }
            if (!Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(10, this.color);
            }
            boolean showMenu = this.showMenu;
            if (showMenu) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, showMenu);
            }
            boolean enhanced = this.enhanced;
            if (enhanced) {
                size += CodedOutputByteBufferNano.computeBoolSize(12, enhanced);
            }
            if (!Arrays.equals(this.pcScheme, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(13, this.pcScheme);
            }
            if (!Arrays.equals(this.cmdName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(14, this.cmdName);
            }
            if (!Arrays.equals(this.cmdParams, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(15, this.cmdParams);
            }
            if (!Arrays.equals(this.appActivity, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(16, this.appActivity);
            }
            if (!Arrays.equals(this.spaceid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(17, this.spaceid);
            }
            if (!Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(18, this.storeId);
            }
            boolean useCommMenuHighlight = this.useCommMenuHighlight;
            if (useCommMenuHighlight) {
                size += CodedOutputByteBufferNano.computeBoolSize(19, useCommMenuHighlight);
            }
            if (!Arrays.equals(this.menuId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(20, this.menuId);
            }
            // For field 21, computeMessageSize includes the two-byte tag and the length prefix of
            // each element. Null elements are skipped, as they are in writeTo.
            QyHighLightProto.QyHighLight[] qyHighLightArr = this.commHighlight;
            if (qyHighLightArr == null || qyHighLightArr.length <= 0) {
                return size;
            }
            while (true) {
                QyHighLightProto.QyHighLight[] highlights = this.commHighlight;
                if (index >= highlights.length) {
                    return size;
                }
                QyHighLightProto.QyHighLight element2 = highlights[index];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(21, element2);
                }
                index++;
            }
        }

        @Override // com.google.protobuf.nano.MessageNano
        public DocAssistantAtCard mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each case value is field number << 3 | wire type. For example, 8 is field 1 as a
                // varint, 18 is field 2 as length-delimited bytes, and 130 is field 16, whose tag
                // takes two bytes.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.vid = input.readUInt64();
                        break;
                    case 18:
                        this.docUrl = input.readBytes();
                        break;
                    case 26:
                        this.content = input.readBytes();
                        break;
                    case 34:
                        this.title = input.readBytes();
                        break;
                    case 40:
                        this.docPlatform = input.readUInt32();
                        break;
                    case 50:
                        // A repeated field-6 entry merges into the existing titleMsg instead of
                        // replacing it, so values from the earlier occurrence survive unless they
                        // are overwritten.
                        if (this.titleMsg == null) {
                            this.titleMsg = new AtTitleMsg();
                        }
                        input.readMessage(this.titleMsg);
                        break;
                    case 58:
                        // Same batching as in AtTitleMsg: consecutive field-7 entries are counted,
                        // appended after any existing entries, and all but the last are followed
                        // by a consumed tag.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        byte[][] replaceItemTitle = this.replaceItemTitle;
                        int i = replaceItemTitle == null ? 0 : replaceItemTitle.length;
                        int newSize = i + arrayLength;
                        byte[][] newArray = new byte[newSize][];
                        if (i != 0) {
                            System.arraycopy(replaceItemTitle, 0, newArray, 0, i);
                        }
                        while (i < newSize - 1) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readBytes();
                        this.replaceItemTitle = newArray;
                        break;
                    case 64:
                        this.highlightBegin = input.readUInt32();
                        break;
                    case 72:
                        this.highlightEnd = input.readUInt32();
                        break;
                    case 82:
                        this.color = input.readBytes();
                        break;
                    case 88:
                        this.showMenu = input.readBool();
                        break;
                    case 96:
                        this.enhanced = input.readBool();
                        break;
                    case 106:
                        this.pcScheme = input.readBytes();
                        break;
                    case 114:
                        this.cmdName = input.readBytes();
                        break;
                    case 122:
                        this.cmdParams = input.readBytes();
                        break;
                    case 130:
                        this.appActivity = input.readBytes();
                        break;
                    case 138:
                        this.spaceid = input.readBytes();
                        break;
                    case 146:
                        this.storeId = input.readBytes();
                        break;
                    case 152:
                        this.useCommMenuHighlight = input.readBool();
                        break;
                    case 162:
                        this.menuId = input.readBytes();
                        break;
                    case 170:
                        // Field 21 has tag 170 (21 << 3 | 2), which needs two varint bytes. Each
                        // element gets a fresh QyHighLight, and entries are appended after any
                        // existing elements.
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 170);
                        QyHighLightProto.QyHighLight[] qyHighLightArr = this.commHighlight;
                        int j = qyHighLightArr == null ? 0 : qyHighLightArr.length;
                        int newSize2 = j + arrayLength2;
                        QyHighLightProto.QyHighLight[] newArray2 = new QyHighLightProto.QyHighLight[newSize2];
                        if (j != 0) {
                            System.arraycopy(qyHighLightArr, 0, newArray2, 0, j);
                        }
                        while (j < newSize2 - 1) {
                            newArray2[j] = new QyHighLightProto.QyHighLight();
                            input.readMessage(newArray2[j]);
                            input.readTag();
                            j++;
                        }
                        newArray2[j] = new QyHighLightProto.QyHighLight();
                        input.readMessage(newArray2[j]);
                        this.commHighlight = newArray2;
                        break;
                    default:
                        // Tags not listed are kept as unknown fields so they are written back out;
                        // a false return means an end-group tag, which ends this message.
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static DocAssistantAtCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocAssistantAtCard(), data);
        }

        public static DocAssistantAtCard parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocAssistantAtCard().mergeFrom(input);
        }
    }

    /**
     * Message holding one bytes field, number 1. An empty result is not written.
     */
    public static final class TegOcrParseRsp extends ExtendableMessageNano<TegOcrParseRsp> {
        private static volatile TegOcrParseRsp[] _emptyArray;
        public byte[] result;

        public static TegOcrParseRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TegOcrParseRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TegOcrParseRsp() {
            clear();
        }

        public TegOcrParseRsp clear() {
            this.result = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.result, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.result);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Tag 10 plus a length prefix plus the bytes, counted only when writeTo would emit the
            // field.
            if (!Arrays.equals(this.result, WireFormatNano.EMPTY_BYTES)) {
                return size + CodedOutputByteBufferNano.computeBytesSize(1, this.result);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public TegOcrParseRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 10 is field 1, length-delimited. A repeated occurrence replaces the
                    // earlier value.
                    if (tag == 10) {
                        this.result = input.readBytes();
                    } else if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public static TegOcrParseRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TegOcrParseRsp(), data);
        }

        public static TegOcrParseRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TegOcrParseRsp().mergeFrom(input);
        }
    }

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

    final class DocUserSession extends ExtendableMessageNano<DocUserSession> {

        private static volatile DocUserSession[] _emptyArray;
        public byte[] cookies;
        public byte[] docSid;
        public byte[] docSkey;
        public byte[] domain;
        public int expireAfterSeconds;
        public long uid;
        public byte[] uidkey;

        public DocUserSession() {
            clear();
        }

        public static DocUserSession[] emptyArray() {
            // Double-checked lazy init. The field is volatile so other threads see the fully built
            // array once it is non-null.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocUserSession[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Builds a fresh instance and merges into it, so the defaults from clear() hold for any
         * field absent in data.
         */
        public static DocUserSession parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocUserSession(), data);
        }

        public static DocUserSession parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocUserSession().mergeFrom(input);
        }

        public DocUserSession clear() {
            this.docSid = WireFormatNano.EMPTY_BYTES;
            this.docSkey = WireFormatNano.EMPTY_BYTES;
            this.expireAfterSeconds = 0;
            this.uid = 0;
            this.uidkey = WireFormatNano.EMPTY_BYTES;
            this.cookies = WireFormatNano.EMPTY_BYTES;
            this.domain = WireFormatNano.EMPTY_BYTES;
            // Drops any unknown fields kept from an earlier parse. A cachedSize of -1 marks the
            // serialized size as not yet computed.
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Fields equal to their default (empty bytes, zero) are neither counted nor written. A
            // zero uid or empty docSid therefore reads back the same as an absent field.
            if (!Arrays.equals(this.docSid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.docSid);
            }
            if (!Arrays.equals(this.docSkey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.docSkey);
            }
            if (this.expireAfterSeconds != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.expireAfterSeconds);
            }
            // uid is encoded as an unsigned 64-bit varint. A negative long takes the full 10
            // bytes.
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.uid);
            }
            if (!Arrays.equals(this.uidkey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.uidkey);
            }
            if (!Arrays.equals(this.cookies, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, this.cookies);
            }
            // Must stay in step with writeTo: every field counted here has to be written there
            // under the same condition, or the size prefix of an enclosing message will be wrong.
            if (Arrays.equals(this.domain, WireFormatNano.EMPTY_BYTES)) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeBytesSize(7, this.domain);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.docSid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.docSid);
            }
            if (!Arrays.equals(this.docSkey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.docSkey);
            }
            if (this.expireAfterSeconds != 0) {
                output.writeUInt32(3, this.expireAfterSeconds);
            }
            if (this.uid != 0) {
                output.writeUInt64(4, this.uid);
            }
            if (!Arrays.equals(this.uidkey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.uidkey);
            }
            if (!Arrays.equals(this.cookies, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, this.cookies);
            }
            if (!Arrays.equals(this.domain, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.domain);
            }
            // Unknown fields are written after the known ones, so their relative order is not
            // preserved on a round trip.
            super.writeTo(output);
        }

        @Override
        public DocUserSession mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag is the field number shifted left by 3, OR'd with the wire type. For example,
                // 10 is field 1 length-delimited and 24 is field 3 varint. Tag 0 means the input
                // is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.docSid = input.readBytes();
                        break;
                    case 18:
                        this.docSkey = input.readBytes();
                        break;
                    case 24:
                        // readUInt32 returns a Java int, so values of 2^31 and above arrive as
                        // negative numbers.
                        this.expireAfterSeconds = input.readUInt32();
                        break;
                    case 32:
                        this.uid = input.readUInt64();
                        break;
                    case 42:
                        this.uidkey = input.readBytes();
                        break;
                    case 50:
                        this.cookies = input.readBytes();
                        break;
                    case 58:
                        this.domain = input.readBytes();
                        break;
                    default:
                        // Unknown tags are kept in unknownFieldData so super.writeTo can re-emit
                        // them. A false return (end-group tag) stops parsing at this level.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    final class EvaluatedShareCodeInfo extends ExtendableMessageNano<EvaluatedShareCodeInfo> {

        private static volatile EvaluatedShareCodeInfo[] _emptyArray;
        public int auth;
        public int[] allowOperations;
        public int[] allowShareAuthList;
        public int defaultShareAuth;
        public byte[] docUrl;
        public Sharecodeinfo.ShareCodeInfo shareCodeInfo;

        public EvaluatedShareCodeInfo() {
            clear();
        }

        public static EvaluatedShareCodeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EvaluatedShareCodeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static EvaluatedShareCodeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EvaluatedShareCodeInfo(), data);
        }

        public static EvaluatedShareCodeInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new EvaluatedShareCodeInfo().mergeFrom(input);
        }

        public EvaluatedShareCodeInfo clear() {
            this.docUrl = WireFormatNano.EMPTY_BYTES;
            // Null means the nested message is absent. Nothing is written for field 2 while it
            // stays null.
            this.shareCodeInfo = null;
            this.allowOperations = WireFormatNano.EMPTY_INT_ARRAY;
            this.auth = 0;
            this.allowShareAuthList = WireFormatNano.EMPTY_INT_ARRAY;
            this.defaultShareAuth = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int i;
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.docUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.docUrl);
            }
            if (this.shareCodeInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.shareCodeInfo);
            }
            if (this.allowOperations != null && this.allowOperations.length > 0) {
                int dataSize = 0;
                for (int i2 = 0; i2 < this.allowOperations.length; i2++) {
                    dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(this.allowOperations[i2]);
                }
                // Adds one tag byte per element, because tag 24 (field 3, varint) fits in a single
                // byte. For example, {1, 300} gives 1 + 2 data bytes plus 2 tag bytes, 5 in total.
                size = (size + dataSize) + (this.allowOperations.length * 1);
            }
            if (this.auth != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.auth);
            }
            if (this.allowShareAuthList != null && this.allowShareAuthList.length > 0) {
                i = 0;
                for (int i3 = 0; i3 < this.allowShareAuthList.length; i3++) {
                    i += CodedOutputByteBufferNano.computeUInt32SizeNoTag(this.allowShareAuthList[i3]);
                }
                // One tag byte per element here too: tag 40 (field 5, varint) is below 128.
                size = (size + i) + (this.allowShareAuthList.length * 1);
            }
            if (this.defaultShareAuth != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(6, this.defaultShareAuth);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int i = 0;
            if (!Arrays.equals(this.docUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.docUrl);
            }
            if (this.shareCodeInfo != null) {
                output.writeMessage(2, this.shareCodeInfo);
            }
            if (this.allowOperations != null && this.allowOperations.length > 0) {
                // Always emits one tag per element (unpacked), even though mergeFrom also accepts
                // the packed form.
                for (int i2 = 0; i2 < this.allowOperations.length; i2++) {
                    output.writeUInt32(3, this.allowOperations[i2]);
                }
            }
            if (this.auth != 0) {
                output.writeUInt32(4, this.auth);
            }
            if (this.allowShareAuthList != null && this.allowShareAuthList.length > 0) {
                while (i < this.allowShareAuthList.length) {
                    output.writeUInt32(5, this.allowShareAuthList[i]);
                    i++;
                }
            }
            if (this.defaultShareAuth != 0) {
                output.writeUInt32(6, this.defaultShareAuth);
            }
            super.writeTo(output);
        }

        @Override
        public EvaluatedShareCodeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.docUrl = input.readBytes();
                        break;
                    case 18:
                        // A second occurrence of field 2 is merged into the existing instance
                        // rather than replacing it.
                        if (this.shareCodeInfo == null) {
                            this.shareCodeInfo = new Sharecodeinfo.ShareCodeInfo();
                        }
                        input.readMessage(this.shareCodeInfo);
                        break;
                    case 24: {
                        // unpacked repeated allowOperations
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = this.allowOperations == null ? 0 : this.allowOperations.length;
                        int[] newArray = new int[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.allowOperations, 0, newArray, 0, i);
                        }
                        // Reads a value and then the following tag for every element except the
                        // last. getRepeatedFieldArrayLength has already confirmed that those tags
                        // are all 24. The tag after the final value is left for the outer readTag,
                        // so a different field that follows the run is not swallowed.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt32();
                        this.allowOperations = newArray;
                        break;
                    }
                    case 26: {
                        // packed repeated allowOperations
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        // First pass only counts the varints so the array can be sized exactly.
                        // The rewind then lets the second pass read the same bytes again into the
                        // array.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.allowOperations == null ? 0 : this.allowOperations.length;
                        int[] newArray = new int[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.allowOperations, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt32();
                        }
                        this.allowOperations = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 32:
                        this.auth = input.readUInt32();
                        break;
                    case 40: {
                        // unpacked repeated allowShareAuthList
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                        int i = this.allowShareAuthList == null ? 0 : this.allowShareAuthList.length;
                        int[] newArray = new int[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.allowShareAuthList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt32();
                        this.allowShareAuthList = newArray;
                        break;
                    }
                    case 42: {
                        // packed repeated allowShareAuthList
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.allowShareAuthList == null ? 0 : this.allowShareAuthList.length;
                        int[] newArray = new int[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.allowShareAuthList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt32();
                        }
                        this.allowShareAuthList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 48:
                        this.defaultShareAuth = input.readUInt32();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    final class GetShareCodeInfoReq extends ExtendableMessageNano<GetShareCodeInfoReq> {

        private static volatile GetShareCodeInfoReq[] _emptyArray;
        public long corpid;
        public byte[][] docUrl;
        public boolean needAuth;
        public long vid;

        public GetShareCodeInfoReq() {
            clear();
        }

        public static GetShareCodeInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetShareCodeInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetShareCodeInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetShareCodeInfoReq(), data);
        }

        public static GetShareCodeInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetShareCodeInfoReq().mergeFrom(input);
        }

        public GetShareCodeInfoReq clear() {
            this.vid = 0;
            this.corpid = 0;
            // Shared empty array as the default. mergeFrom replaces it with a new array rather
            // than writing into it.
            this.docUrl = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.needAuth = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            if (this.corpid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.corpid);
            }
            if (this.docUrl != null && this.docUrl.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                // Null entries are skipped in both the count and the size. This keeps the tag
                // bytes (dataCount * 1) in step with what writeTo actually emits.
                for (byte[] element : this.docUrl) {
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                size = (size + dataSize) + (dataCount * 1);
            }
            // A false value is not written, so false and absent cannot be told apart on the wire.
            if (this.needAuth) {
                return size + CodedOutputByteBufferNano.computeBoolSize(4, this.needAuth);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vid != 0) {
                output.writeUInt64(1, this.vid);
            }
            if (this.corpid != 0) {
                output.writeUInt64(2, this.corpid);
            }
            if (this.docUrl != null && this.docUrl.length > 0) {
                for (byte[] element : this.docUrl) {
                    if (element != null) {
                        // Each non-null element becomes its own field-3 entry. Zero-length arrays
                        // are still written here, unlike the singular bytes fields, which are
                        // omitted when equal to EMPTY_BYTES.
                        output.writeBytes(3, element);
                    }
                }
            }
            if (this.needAuth) {
                output.writeBool(4, this.needAuth);
            }
            super.writeTo(output);
        }

        @Override
        public GetShareCodeInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.vid = input.readUInt64();
                        break;
                    case 16:
                        this.corpid = input.readUInt64();
                        break;
                    case 26: {
                        // Field 3 is length-delimited bytes, so only the unpacked tag 26 applies.
                        // Elements are appended after any already present.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.docUrl == null ? 0 : this.docUrl.length;
                        byte[][] newArray = new byte[arrayLength + i][];
                        if (i != 0) {
                            System.arraycopy(this.docUrl, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        newArray[i] = input.readBytes();
                        this.docUrl = newArray;
                        break;
                    }
                    case 32:
                        this.needAuth = input.readBool();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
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
  public static final class GetDocPermissionReq
    extends ExtendableMessageNano<GetDocPermissionReq>
  {
    private static volatile GetDocPermissionReq[] _emptyArray;
    public boolean getall;
    public byte[] docid;
    public int docPlatform;

    public GetDocPermissionReq()
    {
      clear();
    }

    /**
     * Double-checked lazy init on the shared library lock. The volatile field makes the published
     * array visible to other threads. Callers share one zero-length instance, which cannot be
     * mutated.
     */
    public static GetDocPermissionReq[] emptyArray()
    {
      if (_emptyArray == null)
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new GetDocPermissionReq[0];
        }
      return _emptyArray;
    }

    /**
     * This resets every field to its protobuf default and drops stored unknown fields. A
     * cachedSize of -1 marks the serialized size as not yet computed.
     */
    public GetDocPermissionReq clear()
    {
      this.docid = WireFormatNano.EMPTY_BYTES;
      this.getall = false;
      this.docPlatform = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * This must test exactly the same conditions as writeTo. The length prefix written for an
     * enclosing message comes from this value, and a mismatch corrupts the stream.
     */
    @Override
    public int computeSerializedSize()
    {
      int i = super.computeSerializedSize();
      // Bytes are compared by content, so any zero-length array is omitted, not only the shared
      // EMPTY_BYTES instance.
      if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES))
        i += CodedOutputByteBufferNano.computeBytesSize(1, this.docid);
      // Fields holding their default (false, 0, empty) are never written. A receiver therefore
      // cannot tell "set to default" from "absent".
      if (this.getall)
        i += CodedOutputByteBufferNano.computeBoolSize(2, this.getall);
      if (this.docPlatform != 0)
        i += CodedOutputByteBufferNano.computeUInt32Size(3, this.docPlatform);
      return i;
    }

    /**
     * Known fields are written in field-number order, then the preserved unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(1, this.docid);
      if (this.getall)
        output.writeBool(2, this.getall);
      if (this.docPlatform != 0)
        output.writeUInt32(3, this.docPlatform);
      super.writeTo(output);
    }

    /**
     * A tag is (field number << 3) | wire type. So 10 is field 1 length-delimited, 16 is field 2
     * varint and 24 is field 3 varint.
     */
    @Override
    public GetDocPermissionReq mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int i = input.readTag();
        switch (i)
        {
        // An unknown tag is kept in unknownFieldData so it is written back out unchanged. If
        // storeUnknownField returns false (an end-group tag), control falls into case 0 and
        // parsing stops.
        default:
          if (super.storeUnknownField(input, i))
            break;
        // Tag 0 means the input is exhausted.
        case 0:
          return this;
        case 10:
          this.docid = input.readBytes();
          break;
        case 16:
          this.getall = input.readBool();
          break;
        case 24:
          // uint32 is held in a Java int, so values above 2^31-1 read back as negative numbers.
          // The same applies to type and flag.
          this.docPlatform = input.readUInt32();
        }
      }
    }

    /**
     * This reads until end of input or an end-group tag. Use the byte[] overload for a standalone
     * buffer.
     */
    public static GetDocPermissionReq parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new GetDocPermissionReq().mergeFrom(input);
    }

    public static GetDocPermissionReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      // The byte[] overload reports malformed input as InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new GetDocPermissionReq(), data);
    }
  }

  public static final class EditQQDocPermissionRsp
    extends ExtendableMessageNano<EditQQDocPermissionRsp>
  {
    private static volatile EditQQDocPermissionRsp[] _emptyArray;

    public EditQQDocPermissionRsp()
    {
      clear();
    }

    public static EditQQDocPermissionRsp[] emptyArray()
    {
      if (_emptyArray == null)
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new EditQQDocPermissionRsp[0];
        }
      return _emptyArray;
    }

    public EditQQDocPermissionRsp clear()
    {
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * This message declares no fields, so every tag is stored as unknown. The loop ends at end of
     * input (tag 0) or at an end-group tag.
     */
    @Override
    public EditQQDocPermissionRsp mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int i;
      do
      {
        i = input.readTag();
      }
      while ((i != 0) && (super.storeUnknownField(input, i)));
      return this;
    }

    public static EditQQDocPermissionRsp parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new EditQQDocPermissionRsp().mergeFrom(input);
    }

    public static EditQQDocPermissionRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new EditQQDocPermissionRsp(), data);
    }
  }

  public static final class EditQQDocPermissionReq
    extends ExtendableMessageNano<EditQQDocPermissionReq>
  {
    private static volatile EditQQDocPermissionReq[] _emptyArray;
    public boolean showWaterMark;
    public byte[] docid;
    public int type;
    public QQDocPermissionItem[] vidlist;
    public QQDocPermissionItem[] partylist;
    public QQDocPermissionItem[] taglist;
    public boolean allowDiffCorpAccess;
    public QQDocPermissionItem[] roomlist;
    public int docPlatform;
    public QQDocPermissionItem externalCorp;

    public EditQQDocPermissionReq()
    {
      clear();
    }

    public static EditQQDocPermissionReq[] emptyArray()
    {
      if (_emptyArray == null)
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new EditQQDocPermissionReq[0];
        }
      return _emptyArray;
    }

    /**
     * Repeated fields are reset to shared empty arrays rather than null. The serializers still
     * accept null arrays.
     */
    public EditQQDocPermissionReq clear()
    {
      this.docid = WireFormatNano.EMPTY_BYTES;
      this.type = 0;
      this.vidlist = QQDocPermissionItem.emptyArray();
      this.partylist = QQDocPermissionItem.emptyArray();
      this.taglist = QQDocPermissionItem.emptyArray();
      this.allowDiffCorpAccess = false;
      this.showWaterMark = false;
      this.roomlist = QQDocPermissionItem.emptyArray();
      this.docPlatform = 0;
      this.externalCorp = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize()
    {
      int i = super.computeSerializedSize();
      if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES))
        i += CodedOutputByteBufferNano.computeBytesSize(1, this.docid);
      if (this.type != 0)
        i += CodedOutputByteBufferNano.computeUInt32Size(2, this.type);
      // Null elements inside a repeated array are skipped, both here and in writeTo, so they never
      // reach the wire.
      if ((this.vidlist != null) && (this.vidlist.length > 0))
      {
        for (int j = 0; j < this.vidlist.length; j++)
        {
          QQDocPermissionItem vid = this.vidlist[j];
          if (vid != null)
            i += CodedOutputByteBufferNano.computeMessageSize(3, vid);
        }
      }
      if ((this.partylist != null) && (this.partylist.length > 0))
      {
        for (int k = 0; k < this.partylist.length; k++)
        {
          QQDocPermissionItem party = this.partylist[k];
          if (party != null)
            i += CodedOutputByteBufferNano.computeMessageSize(4, party);
        }
      }
      if ((this.taglist != null) && (this.taglist.length > 0))
      {
        for (int m = 0; m < this.taglist.length; m++)
        {
          QQDocPermissionItem tag = this.taglist[m];
          if (tag != null)
            i += CodedOutputByteBufferNano.computeMessageSize(5, tag);
        }
      }
      if (this.allowDiffCorpAccess)
        i += CodedOutputByteBufferNano.computeBoolSize(6, this.allowDiffCorpAccess);
      if (this.showWaterMark)
        i += CodedOutputByteBufferNano.computeBoolSize(7, this.showWaterMark);
      if ((this.roomlist != null) && (this.roomlist.length > 0))
      {
        for (int n = 0; n < this.roomlist.length; n++)
        {
          QQDocPermissionItem room = this.roomlist[n];
          if (room != null)
            i += CodedOutputByteBufferNano.computeMessageSize(8, room);
        }
      }
      if (this.docPlatform != 0)
        i += CodedOutputByteBufferNano.computeUInt32Size(9, this.docPlatform);
      // A null externalCorp means the field is absent. A non-null but empty item is still written,
      // as a zero-length message.
      if (this.externalCorp != null)
        i += CodedOutputByteBufferNano.computeMessageSize(10, this.externalCorp);
      return i;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(1, this.docid);
      if (this.type != 0)
        output.writeUInt32(2, this.type);
      if ((this.vidlist != null) && (this.vidlist.length > 0))
      {
        for (int i = 0; i < this.vidlist.length; i++)
        {
          QQDocPermissionItem vid = this.vidlist[i];
          if (vid != null)
            output.writeMessage(3, vid);
        }
      }
      if ((this.partylist != null) && (this.partylist.length > 0))
      {
        for (int j = 0; j < this.partylist.length; j++)
        {
          QQDocPermissionItem party = this.partylist[j];
          if (party != null)
            output.writeMessage(4, party);
        }
      }
      if ((this.taglist != null) && (this.taglist.length > 0))
      {
        for (int k = 0; k < this.taglist.length; k++)
        {
          QQDocPermissionItem tag = this.taglist[k];
          if (tag != null)
            output.writeMessage(5, tag);
        }
      }
      if (this.allowDiffCorpAccess)
        output.writeBool(6, this.allowDiffCorpAccess);
      if (this.showWaterMark)
        output.writeBool(7, this.showWaterMark);
      if ((this.roomlist != null) && (this.roomlist.length > 0))
      {
        for (int m = 0; m < this.roomlist.length; m++)
        {
          QQDocPermissionItem room = this.roomlist[m];
          if (room != null)
            output.writeMessage(8, room);
        }
      }
      if (this.docPlatform != 0)
        output.writeUInt32(9, this.docPlatform);
      if (this.externalCorp != null)
        output.writeMessage(10, this.externalCorp);
      super.writeTo(output);
    }

    @Override
    public EditQQDocPermissionReq mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int i = input.readTag();
        switch (i)
        {
        default:
          if (super.storeUnknownField(input, i))
            continue;
        case 0:
          return this;
        case 10:
          this.docid = input.readBytes();
          break;
        case 16:
          this.type = input.readUInt32();
          break;
        case 26:
        {
          // Counts how many consecutive records carry tag 26 from the current position, including
          // the one just read, then rewinds. This lets the whole run go into one array allocation.
          int m = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int n;
          if (this.vidlist == null)
            n = 0;
          else
            n = this.vidlist.length;
          // New records are appended after any already held, never replacing them. Example: 2
          // existing items plus a run of 3 records gives an array of 5, with the new ones at
          // indexes 2 to 4.
          int i1 = m + n;
          QQDocPermissionItem[] vids = new QQDocPermissionItem[i1];
          if (n != 0)
            System.arraycopy(this.vidlist, 0, vids, 0, n);
          // Every element but the last is followed by a readTag that consumes the repeated tag
          // before the next element. The counted run guarantees that tag is 26 again.
          for (; n < -1 + vids.length; n++)
          {
            vids[n] = new QQDocPermissionItem();
            input.readMessage(vids[n]);
            input.readTag();
          }
          // The last element is read without consuming the following tag, so the outer loop's
          // readTag sees whatever field comes next.
          vids[n] = new QQDocPermissionItem();
          input.readMessage(vids[n]);
          this.vidlist = vids;
          break;
        }
        case 34:
        {
          int j = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
          int k;
          if (this.partylist == null)
            k = 0;
          else
            k = this.partylist.length;
          int i2 = k + j;
          QQDocPermissionItem[] parties = new QQDocPermissionItem[i2];
          if (k != 0)
            System.arraycopy(this.partylist, 0, parties, 0, k);
          for (; k < -1 + parties.length; k++)
          {
            parties[k] = new QQDocPermissionItem();
            input.readMessage(parties[k]);
            input.readTag();
          }
          parties[k] = new QQDocPermissionItem();
          input.readMessage(parties[k]);
          this.partylist = parties;
          break;
        }
        case 42:
        {
          int i4 = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
          int i5;
          if (this.taglist == null)
            i5 = 0;
          else
            i5 = this.taglist.length;
          int i6 = i5 + i4;
          QQDocPermissionItem[] tags = new QQDocPermissionItem[i6];
          if (i5 != 0)
            System.arraycopy(this.taglist, 0, tags, 0, i5);
          for (; i5 < -1 + tags.length; i5++)
          {
            tags[i5] = new QQDocPermissionItem();
            input.readMessage(tags[i5]);
            input.readTag();
          }
          tags[i5] = new QQDocPermissionItem();
          input.readMessage(tags[i5]);
          this.taglist = tags;
          break;
        }
        case 48:
          this.allowDiffCorpAccess = input.readBool();
          break;
        case 56:
          this.showWaterMark = input.readBool();
          break;
        case 66:
        {
          int i8 = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
          int i9;
          if (this.roomlist == null)
            i9 = 0;
          else
            i9 = this.roomlist.length;
          int i10 = i9 + i8;
          QQDocPermissionItem[] rooms = new QQDocPermissionItem[i10];
          if (i9 != 0)
            System.arraycopy(this.roomlist, 0, rooms, 0, i9);
          for (; i9 < -1 + rooms.length; i9++)
          {
            rooms[i9] = new QQDocPermissionItem();
            input.readMessage(rooms[i9]);
            input.readTag();
          }
          rooms[i9] = new QQDocPermissionItem();
          input.readMessage(rooms[i9]);
          this.roomlist = rooms;
          break;
        }
        case 72:
          this.docPlatform = input.readUInt32();
          break;
        // A repeated field 10 merges into the existing externalCorp instead of replacing it. This
        // matches protobuf's rule for singular message fields.
        case 82:
          if (this.externalCorp == null)
            this.externalCorp = new QQDocPermissionItem();
          input.readMessage(this.externalCorp);
        }
      }
    }

    public static EditQQDocPermissionReq parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new EditQQDocPermissionReq().mergeFrom(input);
    }

    public static EditQQDocPermissionReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new EditQQDocPermissionReq(), data);
    }
  }

  /**
   * This is one permission entry used by the vid, party, tag and room lists and by externalCorp in
   * EditQQDocPermissionReq.
   */
  public static final class QQDocPermissionItem
    extends ExtendableMessageNano<QQDocPermissionItem>
  {
    private static volatile QQDocPermissionItem[] _emptyArray;
    /**
     * id is a uint64 held in a signed long. Values of 2^63 and above appear negative in Java.
     */
    public long id;
    public int flag;
    public byte[] name;

    public QQDocPermissionItem()
    {
      clear();
    }

    public static QQDocPermissionItem[] emptyArray()
    {
      if (_emptyArray == null)
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new QQDocPermissionItem[0];
        }
      return _emptyArray;
    }

    public QQDocPermissionItem clear()
    {
      this.id = 0L;
      this.flag = 0;
      this.name = WireFormatNano.EMPTY_BYTES;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize()
    {
      int i = super.computeSerializedSize();
      if (this.id != 0L)
        i += CodedOutputByteBufferNano.computeUInt64Size(1, this.id);
      if (this.flag != 0)
        i += CodedOutputByteBufferNano.computeUInt32Size(2, this.flag);
      if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES))
        i += CodedOutputByteBufferNano.computeBytesSize(3, this.name);
      return i;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (this.id != 0L)
        output.writeUInt64(1, this.id);
      if (this.flag != 0)
        output.writeUInt32(2, this.flag);
      if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(3, this.name);
      super.writeTo(output);
    }

    @Override
    public QQDocPermissionItem mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int i = input.readTag();
        switch (i)
        {
        default:
          if (super.storeUnknownField(input, i))
            continue;
        case 0:
          return this;
        case 8:
          this.id = input.readUInt64();
          break;
        case 16:
          this.flag = input.readUInt32();
          break;
        case 26:
          this.name = input.readBytes();
        }
      }
    }

    public static QQDocPermissionItem parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new QQDocPermissionItem().mergeFrom(input);
    }

    public static QQDocPermissionItem parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new QQDocPermissionItem(), data);
    }
  }

    /**
     * Wire layout: field 1 isend (bool), field 2 list (repeated QQDocItem messages), field 3 seq
     * (uint64).
     */
    final class SyncQQDocListRsp extends ExtendableMessageNano<SyncQQDocListRsp> {
        private static volatile SyncQQDocListRsp[] _emptyArray;

        public static SyncQQDocListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking on the shared lock; the volatile field makes the
                // published array visible to other threads. One zero-length array can serve all
                // callers because it has no elements to change.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SyncQQDocListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean isend;
        /* 增量同步的文档列表回复 */
        public QQDocItem[] list;
        /* 本轮同步的version */
        public long seq;

        public SyncQQDocListRsp() {
            // Starts from the same field defaults that clear() sets.
            clear();
        }

        public SyncQQDocListRsp clear() {
            isend = false;
            list = QQDocItem.emptyArray();
            seq = 0L;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it is worked out again before
            // the next use.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Default values (false, 0, an empty list) are not written. A reader therefore cannot
            // tell an explicit default from an absent field, and both parse to the values clear()
            // sets.
            if (isend != false) {
                output.writeBool(1, isend);
            }
            // A null entry in list is skipped rather than written, so the item count on the wire
            // can be smaller than list.length.
            if (list != null && list.length > 0) {
                for (int i = 0; i < list.length; i++) {
                    QQDocItem element = list[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (seq != 0L) {
                // seq goes out as unsigned 64-bit, so a value above Long.MAX_VALUE comes back as a
                // negative long in Java.
                output.writeUInt64(3, seq);
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // The conditions here must stay identical to writeTo. Otherwise the length prefix an
            // enclosing message writes for this one will not match its bytes.
            int size = super.computeSerializedSize();
            if (isend != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, isend);
            }
            if (list != null && list.length > 0) {
                for (int i = 0; i < list.length; i++) {
                    QQDocItem element = list[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (seq != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(3, seq);
            }
            return size;
        }

        @Override
        public SyncQQDocListRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends this message.
                    case 0:
                        return this;
                    // Each tag is the field number shifted left by 3 plus the wire type: 8 is
                    // field 1 varint, 18 is field 2 length-delimited, 24 is field 3 varint.
                    case 8: {
                        isend = input.readBool();
                        break;
                    }
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // Items from earlier occurrences or earlier merges are kept, and the new
                        // run is appended after them. For example, 2 existing items plus a run of
                        // 3 give a 5-element array; the old array is copied into a new one, not
                        // resized.
                        int i = list == null ? 0 : list.length;
                        QQDocItem[] newArray =
                                new QQDocItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(list, 0, newArray, 0, i);
                        }
                        // getRepeatedFieldArrayLength counted the run of consecutive tag-18
                        // entries and left the input at the first one. Each pass reads one item
                        // and then consumes the next item's tag. The last item is read without a
                        // tag so the outer loop's readTag picks up whatever follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new QQDocItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new QQDocItem();
                        input.readMessage(newArray[i]);
                        list = newArray;
                        break;
                    }
                    case 24: {
                        seq = input.readUInt64();
                        break;
                    }
                    default: {
                        // Unrecognised tags are kept in unknownFieldData and written back by
                        // super.writeTo. A false return, as for an end-group tag, stops parsing
                        // this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static SyncQQDocListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException if data is not a complete, valid message.
            return MessageNano.mergeFrom(new SyncQQDocListRsp(), data);
        }

        public static SyncQQDocListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads into a fresh instance, so nothing from a previous parse carries over.
            // mergeFrom on an existing object instead appends to lists and overwrites scalars.
            return new SyncQQDocListRsp().mergeFrom(input);
        }
    }

    /**
     * Wire layout: fields 1 and 2 repeated bytes, field 3 bytes, field 4 string.
     */
    final class SearchExtra extends ExtendableMessageNano<SearchExtra> {
        private static volatile SearchExtra[] _emptyArray;

        public static SearchExtra[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchExtra[0];
                    }
                }
            }
            return _emptyArray;
        }

        /* 文本摘要高亮 */
        public byte[][] textHighlight;
        /* 标题高亮 */
        public byte[][] titleHighlight;
        /* excel sub id */
        public byte[] excelSubId;
        /* 搜索关键字 */
        public String keyword;

        public SearchExtra() {
            clear();
        }

        public SearchExtra clear() {
            textHighlight = WireFormatNano.EMPTY_BYTES_ARRAY;
            titleHighlight = WireFormatNano.EMPTY_BYTES_ARRAY;
            excelSubId = WireFormatNano.EMPTY_BYTES;
            keyword = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (textHighlight != null && textHighlight.length > 0) {
                for (int i = 0; i < textHighlight.length; i++) {
                    byte[] element = textHighlight[i];
                    if (element != null) {
                        output.writeBytes(1, element);
                    }
                }
            }
            if (titleHighlight != null && titleHighlight.length > 0) {
                for (int i = 0; i < titleHighlight.length; i++) {
                    byte[] element = titleHighlight[i];
                    if (element != null) {
                        output.writeBytes(2, element);
                    }
                }
            }
            // Only a non-empty array is written, so an empty excelSubId is indistinguishable from
            // an absent one.
            if (!Arrays.equals(excelSubId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, excelSubId);
            }
            // An empty keyword is not written and parses back as "".
            if (!keyword.equals("")) {
                output.writeString(4, keyword);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (textHighlight != null && textHighlight.length > 0) {
                int dataSize = 0;
                int dataCount = 0;
                for (int i = 0; i < textHighlight.length; i++) {
                    byte[] element = textHighlight[i];
                    // Null elements are skipped here exactly as in writeTo, so the computed size
                    // matches the bytes actually written.
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tags 10 and 18 are both below 128, so every element costs one tag byte on top of
                // its length prefix and data. Two 3-byte highlights give 2 × (1 + 3) + 2 = 10
                // bytes.
                size += 1 * dataCount;
            }
            if (titleHighlight != null && titleHighlight.length > 0) {
                int dataSize = 0;
                int dataCount = 0;
                for (int i = 0; i < titleHighlight.length; i++) {
                    byte[] element = titleHighlight[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            if (!Arrays.equals(excelSubId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(3, excelSubId);
            }
            if (!keyword.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, keyword);
            }
            return size;
        }

        @Override
        public SearchExtra mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10, 18, 26 and 34 are fields 1 to 4, all length-delimited (wire type 2).
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = textHighlight == null ? 0 : textHighlight.length;
                        byte[][] newArray =
                                new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(textHighlight, 0, newArray, 0, i);
                        }
                        // Same run reading as for list: one tag is consumed between elements, and
                        // the tag after the last element is left for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readBytes();
                        textHighlight = newArray;
                        break;
                    }
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = titleHighlight == null ? 0 : titleHighlight.length;
                        byte[][] newArray =
                                new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(titleHighlight, 0, newArray, 0, i);
                        }
                        // Same run reading as for textHighlight, appending after any titles
                        // already present.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readBytes();
                        titleHighlight = newArray;
                        break;
                    }
                    case 26: {
                        excelSubId = input.readBytes();
                        break;
                    }
                    case 34: {
                        keyword = input.readString();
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

        public static SearchExtra parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchExtra(), data);
        }

        public static SearchExtra parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SearchExtra().mergeFrom(input);
        }
    }

    /**
     * Wire layout: field 1 pairItems (repeated FilePathPair messages), field 2 docUrl (bytes).
     */
    final class FilePathItem extends ExtendableMessageNano<FilePathItem> {
        private static volatile FilePathItem[] _emptyArray;

        public static FilePathItem[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FilePathItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /* 路径信息 */
        public FilePathPair[] pairItems;
        /* 文件url */
        public byte[] docUrl;

        public FilePathItem() {
            clear();
        }

        public FilePathItem clear() {
            pairItems = FilePathPair.emptyArray();
            docUrl = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (pairItems != null && pairItems.length > 0) {
                for (int i = 0; i < pairItems.length; i++) {
                    FilePathPair element = pairItems[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // An empty docUrl is not written and parses back as an empty array.
            if (!Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, docUrl);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (pairItems != null && pairItems.length > 0) {
                for (int i = 0; i < pairItems.length; i++) {
                    FilePathPair element = pairItems[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (!Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, docUrl);
            }
            return size;
        }

        @Override
        public FilePathItem mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = pairItems == null ? 0 : pairItems.length;
                        FilePathPair[] newArray =
                                new FilePathPair[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(pairItems, 0, newArray, 0, i);
                        }
                        // Same run reading as for list, appending after any pairItems already
                        // present.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new FilePathPair();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new FilePathPair();
                        input.readMessage(newArray[i]);
                        pairItems = newArray;
                        break;
                    }
                    case 18: {
                        docUrl = input.readBytes();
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

        public static FilePathItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FilePathItem(), data);
        }

        public static FilePathItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FilePathItem().mergeFrom(input);
        }
    }

    /**
     * Wire layout: field 1 id, field 2 name, both bytes; an empty array is not written.
     */
    final class FilePathPair extends ExtendableMessageNano<FilePathPair> {
        private static volatile FilePathPair[] _emptyArray;

        public static FilePathPair[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FilePathPair[0];
                    }
                }
            }
            return _emptyArray;
        }

        /* path id */
        public byte[] id;
        /* path name */
        public byte[] name;

        public FilePathPair() {
            clear();
        }

        public FilePathPair clear() {
            id = WireFormatNano.EMPTY_BYTES;
            name = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(id, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, id);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, name);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(id, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, id);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, name);
            }
            return size;
        }

        @Override
        public FilePathPair mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 and 18 are fields 1 and 2, both length-delimited.
                    case 10: {
                        id = input.readBytes();
                        break;
                    }
                    case 18: {
                        name = input.readBytes();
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

        public static FilePathPair parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FilePathPair(), data);
        }

        public static FilePathPair parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FilePathPair().mergeFrom(input);
        }
    }

    /**
     * Wire layout: field 1 wikiSpaceInfo (message, null when absent), field 2 wikiFileId (bytes).
     */
    final class QQDocItemExtra extends ExtendableMessageNano<QQDocItemExtra> {
        private static volatile QQDocItemExtra[] _emptyArray;

        public static QQDocItemExtra[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QQDocItemExtra[0];
                    }
                }
            }
            return _emptyArray;
        }

        /* 空间信息 */
        public DocWiki.WikiSpaceInfo wikiSpaceInfo;
        /* 文件ID */
        public byte[] wikiFileId;

        public QQDocItemExtra() {
            clear();
        }

        public QQDocItemExtra clear() {
            // null, not an empty instance, is the default here, so readers must check for null
            // before use.
            wikiSpaceInfo = null;
            wikiFileId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A null wikiSpaceInfo is left out entirely, while a non-null one is written even if
            // all its fields are defaults.
            if (wikiSpaceInfo != null) {
                output.writeMessage(1, wikiSpaceInfo);
            }
            if (!Arrays.equals(wikiFileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, wikiFileId);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (wikiSpaceInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, wikiSpaceInfo);
            }
            if (!Arrays.equals(wikiFileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, wikiFileId);
            }
            return size;
        }

        @Override
        public QQDocItemExtra mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // An existing wikiSpaceInfo is merged into rather than replaced, so
                        // repeated occurrences of field 1 combine their fields. The bytes field 2,
                        // by contrast, ends up with the last occurrence only.
                        if (wikiSpaceInfo == null) {
                            wikiSpaceInfo = new DocWiki.WikiSpaceInfo();
                        }
                        input.readMessage(wikiSpaceInfo);
                        break;
                    }
                    case 18: {
                        wikiFileId = input.readBytes();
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

        public static QQDocItemExtra parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QQDocItemExtra(), data);
        }

        public static QQDocItemExtra parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new QQDocItemExtra().mergeFrom(input);
        }
    }

    /**
     * Document entry message. Field numbers run from 1 to 30 without 18, then 201, 511 and 1000.
     * Any other field, including field 18, is kept as unknown data and written back out after the
     * known fields.
     */
    final class QQDocItem extends ExtendableMessageNano<QQDocItem> {
        /**
         * Volatile so that the double-checked lock in emptyArray publishes a fully built array.
         */
        private static volatile QQDocItem[] _emptyArray;
        public int coMemberCnt;
        public long convId;
        public long creatorId;
        public byte[] creatorName;
        public byte[] creatorSuffix;
        public int creatorType;
        public byte[] desc;
        public byte[] docShareCode;
        public byte[] docid;
        public int doctype;
        public boolean enableCorpExternal;
        public int externalAuth;
        public QQDocItemExtra extra;
        public byte[] fatherId;
        public byte[] fileId;
        public byte[] formShareUrl;
        public byte[] formUrl;
        public boolean iscreator;
        public boolean isdelete;
        public boolean ishide;
        public long lastModifyId;
        public byte[] lastmodifier;
        public boolean openByUrl;
        public int opents;
        public byte[] prefetchUrl;
        public SearchExtra searchExtra;
        public long size;
        public byte[] title;
        public int updatetimestamp;
        public byte[] url;
        public byte[] wikiSpaceid;
        public byte[] worklogSubTitle;

        /**
         * Every new instance starts from the same defaults that clear() sets, so no field is null
         * except the two nested messages.
         */
        public QQDocItem() {
            clear();
        }

        // Lazily created shared empty array, guarded by double-checked locking.
        public static QQDocItem[] emptyArray() {
            // The first, unlocked check avoids taking the lock once the array exists. The lock is
            // shared by all nano messages, not held per class.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QQDocItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses into a fresh instance, so fields absent from data keep their defaults. Malformed
         * input throws instead of returning a partial object.
         */
        public static QQDocItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QQDocItem(), data);
        }

        /**
         * Resets every field to its default and returns this for chaining. Byte fields go back to
         * the shared empty array rather than null, because the size and write code pass them
         * straight to the encoder.
         */
        public QQDocItem clear() {
            docid = WireFormatNano.EMPTY_BYTES;
            title = WireFormatNano.EMPTY_BYTES;
            doctype = 0;
            iscreator = false;
            isdelete = false;
            lastmodifier = WireFormatNano.EMPTY_BYTES;
            updatetimestamp = 0;
            opents = 0;
            lastModifyId = 0L;
            docShareCode = WireFormatNano.EMPTY_BYTES;
            creatorId = 0L;
            ishide = false;
            url = WireFormatNano.EMPTY_BYTES;
            prefetchUrl = WireFormatNano.EMPTY_BYTES;
            desc = WireFormatNano.EMPTY_BYTES;
            formUrl = WireFormatNano.EMPTY_BYTES;
            formShareUrl = WireFormatNano.EMPTY_BYTES;
            fileId = WireFormatNano.EMPTY_BYTES;
            fatherId = WireFormatNano.EMPTY_BYTES;
            openByUrl = false;
            coMemberCnt = 0;
            creatorName = WireFormatNano.EMPTY_BYTES;
            creatorSuffix = WireFormatNano.EMPTY_BYTES;
            creatorType = 0;
            convId = 0L;
            enableCorpExternal = false;
            externalAuth = 0;
            size = 0L;
            wikiSpaceid = WireFormatNano.EMPTY_BYTES;
            // Nested messages are reset to null, not cleared. An instance held elsewhere is left
            // untouched and is no longer reachable from this one.
            searchExtra = null;
            worklogSubTitle = WireFormatNano.EMPTY_BYTES;
            extra = null;
            // Drops any unknown fields kept by an earlier merge.
            unknownFieldData = null;
            // -1 marks the cached serialized size as stale, so the next getSerializedSize
            // recomputes it.
            cachedSize = -1;
            return this;
        }

        /**
         * Must test exactly the same fields under the same conditions as writeTo. Otherwise the
         * length written ahead of an enclosing message will not match its bytes. The count starts
         * from the superclass size, which covers kept unknown fields.
         */
        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Arrays.equals compares content, so any zero-length array counts as unset and costs
            // nothing, not just the shared empty instance. For a 3-byte docid the cost is 1 tag
            // byte + 1 length byte + 3 = 5.
            if (!Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, docid);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, title);
            }
            // Scalars equal to zero or false are never written, and a reader sees the same
            // default, so zero and absent cannot be told apart. A uint32 value above 2^31 - 1 sits
            // in the int as a negative number and encodes as 5 bytes.
            int doctype = this.doctype;
            if (doctype != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, doctype);
            }
            boolean iscreator = this.iscreator;
            if (iscreator) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(4, iscreator);
            }
            boolean isdelete = this.isdelete;
            if (isdelete) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(5, isdelete);
            }
            if (!Arrays.equals(lastmodifier, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(6, lastmodifier);
            }
            int updatetimestamp = this.updatetimestamp;
            if (updatetimestamp != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(7, updatetimestamp);
            }
            int opents = this.opents;
            if (opents != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(8, opents);
            }
            // A uint64 kept in a long reads as negative above 2^63 - 1 and then encodes as 10
            // bytes.
            long lastModifyId = this.lastModifyId;
            if (lastModifyId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(9, lastModifyId);
            }
            if (!Arrays.equals(docShareCode, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(10, docShareCode);
            }
            long creatorId = this.creatorId;
            if (creatorId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(11, creatorId);
            }
            boolean ishide = this.ishide;
            if (ishide) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(12, ishide);
            }
            if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(13, url);
            }
            if (!Arrays.equals(prefetchUrl, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(14, prefetchUrl);
            }
            if (!Arrays.equals(desc, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(15, desc);
            }
            if (!Arrays.equals(formUrl, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(16, formUrl);
            }
            if (!Arrays.equals(formShareUrl, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(17, formShareUrl);
            }
            if (!Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(19, fileId);
            }
            if (!Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(20, fatherId);
            }
            boolean openByUrl = this.openByUrl;
            if (openByUrl) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(21, openByUrl);
            }
            int coMemberCnt = this.coMemberCnt;
            if (coMemberCnt != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(22, coMemberCnt);
            }
            if (!Arrays.equals(creatorName, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(23, creatorName);
            }
            if (!Arrays.equals(creatorSuffix, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(24, creatorSuffix);
            }
            int creatorType = this.creatorType;
            if (creatorType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(25, creatorType);
            }
            long convId = this.convId;
            if (convId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(26, convId);
            }
            boolean enableCorpExternal = this.enableCorpExternal;
            if (enableCorpExternal) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(27, enableCorpExternal);
            }
            int externalAuth = this.externalAuth;
            if (externalAuth != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(28, externalAuth);
            }
            long size = this.size;
            if (size != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(29, size);
            }
            if (!Arrays.equals(wikiSpaceid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(30, wikiSpaceid);
            }
            SearchExtra searchExtra = this.searchExtra;
            if (searchExtra != null) {
                // Field 201 has tag 201 * 8 + 2 = 1610, which needs a 2-byte varint. The same
                // holds for tags 4090 (field 511) and 8002 (field 1000).
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(201, searchExtra);
            }
            if (!Arrays.equals(worklogSubTitle, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(511, worklogSubTitle);
            }
            QQDocItemExtra extra = this.extra;
            return extra != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1000, extra) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields are written in ascending field number, the same order in which
            // computeSerializedSize adds them.
            if (!Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(1, docid);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, title);
            }
            int doctype = this.doctype;
            if (doctype != 0) {
                codedOutputByteBufferNano.writeUInt32(3, doctype);
            }
            boolean iscreator = this.iscreator;
            if (iscreator) {
                codedOutputByteBufferNano.writeBool(4, iscreator);
            }
            boolean isdelete = this.isdelete;
            if (isdelete) {
                codedOutputByteBufferNano.writeBool(5, isdelete);
            }
            if (!Arrays.equals(lastmodifier, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(6, lastmodifier);
            }
            int updatetimestamp = this.updatetimestamp;
            if (updatetimestamp != 0) {
                codedOutputByteBufferNano.writeUInt32(7, updatetimestamp);
            }
            int opents = this.opents;
            if (opents != 0) {
                codedOutputByteBufferNano.writeUInt32(8, opents);
            }
            long lastModifyId = this.lastModifyId;
            if (lastModifyId != 0) {
                codedOutputByteBufferNano.writeUInt64(9, lastModifyId);
            }
            if (!Arrays.equals(docShareCode, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(10, docShareCode);
            }
            long creatorId = this.creatorId;
            if (creatorId != 0) {
                codedOutputByteBufferNano.writeUInt64(11, creatorId);
            }
            boolean ishide = this.ishide;
            if (ishide) {
                codedOutputByteBufferNano.writeBool(12, ishide);
            }
            if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(13, url);
            }
            if (!Arrays.equals(prefetchUrl, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(14, prefetchUrl);
            }
            if (!Arrays.equals(desc, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(15, desc);
            }
            if (!Arrays.equals(formUrl, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(16, formUrl);
            }
            if (!Arrays.equals(formShareUrl, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(17, formShareUrl);
            }
            if (!Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(19, fileId);
            }
            if (!Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(20, fatherId);
            }
            boolean openByUrl = this.openByUrl;
            if (openByUrl) {
                codedOutputByteBufferNano.writeBool(21, openByUrl);
            }
            int coMemberCnt = this.coMemberCnt;
            if (coMemberCnt != 0) {
                codedOutputByteBufferNano.writeUInt32(22, coMemberCnt);
            }
            if (!Arrays.equals(creatorName, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(23, creatorName);
            }
            if (!Arrays.equals(creatorSuffix, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(24, creatorSuffix);
            }
            int creatorType = this.creatorType;
            if (creatorType != 0) {
                codedOutputByteBufferNano.writeUInt32(25, creatorType);
            }
            long convId = this.convId;
            if (convId != 0) {
                codedOutputByteBufferNano.writeUInt64(26, convId);
            }
            boolean enableCorpExternal = this.enableCorpExternal;
            if (enableCorpExternal) {
                codedOutputByteBufferNano.writeBool(27, enableCorpExternal);
            }
            int externalAuth = this.externalAuth;
            if (externalAuth != 0) {
                codedOutputByteBufferNano.writeUInt32(28, externalAuth);
            }
            long size = this.size;
            if (size != 0) {
                codedOutputByteBufferNano.writeUInt64(29, size);
            }
            if (!Arrays.equals(wikiSpaceid, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(30, wikiSpaceid);
            }
            SearchExtra searchExtra = this.searchExtra;
            if (searchExtra != null) {
                codedOutputByteBufferNano.writeMessage(201, searchExtra);
            }
            if (!Arrays.equals(worklogSubTitle, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(511, worklogSubTitle);
            }
            QQDocItemExtra extra = this.extra;
            if (extra != null) {
                codedOutputByteBufferNano.writeMessage(1000, extra);
            }
            // Unknown fields go last, after all known ones.
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Reads until the end of input or an end-group tag; the stream's own limit decides where
         * the input ends.
         */
        public static QQDocItem parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new QQDocItem().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * Merges into this instance. A repeated scalar or bytes field overwrites the earlier
         * value, while nested messages are merged field by field into the existing object.
         */
        @Override
        public QQDocItem mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                // A tag is field number * 8 + wire type. So 10 is field 1 length-delimited (1 * 8
                // + 2), and 24 is field 3 varint (3 * 8 + 0).
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag != 0) {
                    if (readTag == 10) {
                        docid = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 18) {
                        title = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 24) {
                        doctype = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 32) {
                        iscreator = codedInputByteBufferNano.readBool();
                    } else if (readTag == 40) {
                        isdelete = codedInputByteBufferNano.readBool();
                    } else if (readTag == 50) {
                        lastmodifier = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 56) {
                        updatetimestamp = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 64) {
                        opents = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 72) {
                        lastModifyId = codedInputByteBufferNano.readUInt64();
                    } else if (readTag == 82) {
                        docShareCode = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 88) {
                        creatorId = codedInputByteBufferNano.readUInt64();
                    } else if (readTag == 96) {
                        ishide = codedInputByteBufferNano.readBool();
                    } else if (readTag == 106) {
                        url = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 114) {
                        prefetchUrl = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 122) {
                        desc = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 130) {
                        formUrl = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 138) {
                        formShareUrl = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 154) {
                        fileId = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 162) {
                        fatherId = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 168) {
                        openByUrl = codedInputByteBufferNano.readBool();
                    } else if (readTag == 176) {
                        coMemberCnt = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 186) {
                        creatorName = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 194) {
                        creatorSuffix = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 200) {
                        creatorType = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 208) {
                        convId = codedInputByteBufferNano.readUInt64();
                    } else if (readTag == 216) {
                        enableCorpExternal = codedInputByteBufferNano.readBool();
                    } else if (readTag == 224) {
                        externalAuth = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 232) {
                        size = codedInputByteBufferNano.readUInt64();
                    } else if (readTag == 242) {
                        wikiSpaceid = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 1610) {
                        // Created on first sight and reused after that, so a second occurrence of
                        // field 201 merges into the first instead of replacing it.
                        if (searchExtra == null) {
                            searchExtra = new SearchExtra();
                        }
                        // Reads a length prefix, then merges exactly that many bytes into the
                        // nested message.
                        codedInputByteBufferNano.readMessage(searchExtra);
                    } else if (readTag == 4090) {
                        worklogSubTitle = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 8002) {
                        if (extra == null) {
                            extra = new QQDocItemExtra();
                        }
                        codedInputByteBufferNano.readMessage(extra);
                    } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Tag 0 means the input is exhausted.
                    return this;
                }
            }
        }
    }

    /**
     * Sync request message with four varint fields, numbered 1 to 4. All default to zero, and zero
     * fields are not sent.
     */
    final class SyncQQDocListReq extends ExtendableMessageNano<SyncQQDocListReq> {
        private static volatile SyncQQDocListReq[] _emptyArray;
        public int docPlatform;
        public long lastseq;
        public int limit;
        public int type;

        public SyncQQDocListReq() {
            clear();
        }

        // Lazily created shared empty array, guarded by double-checked locking.
        public static SyncQQDocListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SyncQQDocListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SyncQQDocListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SyncQQDocListReq(), data);
        }

        /**
         * Same reset contract as in QQDocItem: zero values, no unknown fields, and a stale cached
         * size.
         */
        public SyncQQDocListReq clear() {
            lastseq = 0L;
            limit = 0;
            type = 0;
            docPlatform = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Field 4 is added in the return expression. The result must stay in step with writeTo.
         */
        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            long lastseq = this.lastseq;
            if (lastseq != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, lastseq);
            }
            int limit = this.limit;
            if (limit != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, limit);
            }
            int type = this.type;
            if (type != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, type);
            }
            int docPlatform = this.docPlatform;
            return docPlatform != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(4, docPlatform) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            long lastseq = this.lastseq;
            if (lastseq != 0) {
                codedOutputByteBufferNano.writeUInt64(1, lastseq);
            }
            int limit = this.limit;
            if (limit != 0) {
                codedOutputByteBufferNano.writeUInt32(2, limit);
            }
            int type = this.type;
            if (type != 0) {
                codedOutputByteBufferNano.writeUInt32(3, type);
            }
            int docPlatform = this.docPlatform;
            if (docPlatform != 0) {
                codedOutputByteBufferNano.writeUInt32(4, docPlatform);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public static SyncQQDocListReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SyncQQDocListReq().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * Same loop as in QQDocItem, with the branch for field 4 inverted. Tag 32 (4 * 8 + 0)
         * falls through to the final else, and every other unmatched tag goes to unknown storage.
         */
        @Override
        public SyncQQDocListReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    lastseq = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 16) {
                    limit = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 24) {
                    type = codedInputByteBufferNano.readUInt32();
                } else if (readTag != 32) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    docPlatform = codedInputByteBufferNano.readUInt32();
                }
            }
        }
    }

    /**
     * Response with no declared fields. Whatever it carries is kept only as unknown data and
     * written back unchanged by the inherited writeTo.
     */
    final class DelQQDocRsp extends ExtendableMessageNano<DelQQDocRsp> {
        private static volatile DelQQDocRsp[] _emptyArray;

        public DelQQDocRsp() {
            clear();
        }

        // Lazily created shared empty array, guarded by double-checked locking.
        public static DelQQDocRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DelQQDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static DelQQDocRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DelQQDocRsp(), data);
        }

        /**
         * With no fields to reset, this only discards unknown data and the cached size.
         */
        public DelQQDocRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public static DelQQDocRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new DelQQDocRsp().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * Every tag read is stored as unknown. The loop ends on tag 0, or when storeUnknownField
         * declines an end-group tag.
         */
        @Override
        public DelQQDocRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            int readTag;
            do {
                readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
            } while (super.storeUnknownField(codedInputByteBufferNano, readTag));
            return this;
        }
    }

    public final static class DelQQDocReq extends
            ExtendableMessageNano<DelQQDocReq> {

        /**
         * Volatile so the double-checked lazy init in emptyArray publishes the array safely to
         * other threads.
         */
        private static volatile DelQQDocReq[] _emptyArray;

        public static DelQQDocReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DelQQDocReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] docid;
        public byte[][] batchDocids;
        public int docPlatform;

        public DelQQDocReq() {
            clear();
        }

        /**
         * cachedSize -1 marks the size as not yet computed; every field returns to its default,
         * which is also what gets omitted on the wire.
         */
        public DelQQDocReq clear() {
            docid = WireFormatNano.EMPTY_BYTES;
            batchDocids = WireFormatNano.EMPTY_BYTES_ARRAY;
            docPlatform = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty docid is never written, so a receiver cannot tell empty from unset.
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1,
                        this.docid);
            }
            // Must skip the same null elements as writeTo, or the precomputed size will not match
            // the bytes written.
            if (this.batchDocids != null && this.batchDocids.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.batchDocids.length; i++) {
                    final byte[] element = this.batchDocids[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeBytesSizeNoTag(element);
                    }
                }
                // Example: two 4-byte ids give dataSize 2 * (1 length byte + 4) = 10, plus 2
                // one-byte tags = 12.
                size += dataSize;
                // Tag 18 always fits in one byte, so each non-null element adds exactly one tag
                // byte.
                size += 1 * dataCount;
            }
            // Zero is the default and is not sent; values above 2^31-1 are held as negative ints
            // and still encode as uint32.
            if (this.docPlatform != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3,
                        this.docPlatform);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.docid);
            }
            if (this.batchDocids != null && this.batchDocids.length > 0) {
                for (int i = 0; i < this.batchDocids.length; i++) {
                    final byte[] element = this.batchDocids[i];
                    if (element != null) {
                        output.writeBytes(2, element);
                    }
                }
            }
            if (this.docPlatform != 0) {
                output.writeUInt32(3, this.docPlatform);
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override
        public DelQQDocReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // Returns false on an end-group tag, which ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.docid = input.readBytes();
                        break;
                    }
                    case 18: {
                        // Counts the run of consecutive tag-18 entries without consuming them, so
                        // one pass can size the array.
                        final int arraySize = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 18);
                        // Appends to any existing ids rather than replacing them, so merging twice
                        // accumulates batchDocids.
                        int i = this.batchDocids == null ? 0
                                : this.batchDocids.length;
                        final byte[][] newArray = new byte[i + arraySize][];
                        if (i != 0) {
                            System.arraycopy(this.batchDocids, 0, newArray, 0, i);
                        }
                        // Between elements the next tag 18 is consumed here; the last element is
                        // read without its following tag, so the outer loop sees that tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        newArray[i] = input.readBytes();
                        this.batchDocids = newArray;
                        break;
                    }
                    case 24: {
                        // Scalar fields are overwritten by the last occurrence in the input.
                        this.docPlatform = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static DelQQDocReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Fails with InvalidProtocolBufferNanoException on malformed data rather than
            // returning a partial message.
            return MessageNano.mergeFrom(new DelQQDocReq(), data);
        }

        public static DelQQDocReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DelQQDocReq().mergeFrom(input);
        }
    }

    public final static class CreateQQDocRsp extends
            ExtendableMessageNano<CreateQQDocRsp> {

        private static volatile CreateQQDocRsp[] _emptyArray;

        public static CreateQQDocRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateQQDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] docid;
        public byte[] url;

        public CreateQQDocRsp() {
            clear();
        }

        public CreateQQDocRsp clear() {
            docid = WireFormatNano.EMPTY_BYTES;
            url = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: a 3-byte docid costs 1 tag byte + 1 length byte + 3 = 5 bytes.
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1,
                        this.docid);
            }
            if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.url);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.docid);
            }
            if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.url);
            }
            super.writeTo(output);
        }

        @Override
        public CreateQQDocRsp mergeFrom(CodedInputByteBufferNano input)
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
                        this.docid = input.readBytes();
                        break;
                    }
                    case 18: {
                        this.url = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static CreateQQDocRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CreateQQDocRsp(), data);
        }

        public static CreateQQDocRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new CreateQQDocRsp().mergeFrom(input);
        }
    }

    public final static class CreateQQDocReq extends
            ExtendableMessageNano<CreateQQDocReq> {

        private static volatile CreateQQDocReq[] _emptyArray;

        public static CreateQQDocReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateQQDocReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] title;
        public int doctype;
        public int docPlatform;

        public CreateQQDocReq() {
            clear();
        }

        public CreateQQDocReq clear() {
            title = WireFormatNano.EMPTY_BYTES;
            doctype = 0;
            docPlatform = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, this.title);
            }
            // A doctype of 0 is indistinguishable from an unset one after a round trip.
            if (this.doctype != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2,
                        this.doctype);
            }
            if (this.docPlatform != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3,
                        this.docPlatform);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.title);
            }
            if (this.doctype != 0) {
                output.writeUInt32(2, this.doctype);
            }
            if (this.docPlatform != 0) {
                output.writeUInt32(3, this.docPlatform);
            }
            super.writeTo(output);
        }

        @Override
        public CreateQQDocReq mergeFrom(CodedInputByteBufferNano input)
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
                        this.title = input.readBytes();
                        break;
                    }
                    // Field 2 here is a varint (tag 16), unlike the length-delimited field 2 (tag
                    // 18) in the other messages.
                    case 16: {
                        this.doctype = input.readUInt32();
                        break;
                    }
                    case 24: {
                        this.docPlatform = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static CreateQQDocReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CreateQQDocReq(), data);
        }

        public static CreateQQDocReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new CreateQQDocReq().mergeFrom(input);
        }
    }
}
