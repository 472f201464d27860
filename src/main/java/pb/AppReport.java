/*
 * Defines protocol-buffer nano message classes and integer code constants for log retrieval,
 * log-upload checks, log-id verification, SaaS reporting, spam-task and transfer-record exchanges,
 * and account info with push settings. Each class holds public value fields paired with has-flags,
 * resets them in clear(), sizes them in computeSerializedSize(), writes them in writeTo() and
 * rebuilds them tag by tag in mergeFrom(). A field reaches the wire when its flag is set or its
 * value differs from the default, and parsing sets the flag. Unrecognised tags and out-of-set enum
 * values are kept as unknown data and written after the known fields.
 */
package pb;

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
 * The interface holds only constants and nested final classes; nested classes of an interface are
 * implicitly public and static, so each message is created as new AppReport.Name() with no
 * enclosing instance, and the constants are implicitly static and final as well.
 */
public interface AppReport {

  /**
   * Client-type codes. Every clientType field in this file defaults to 1 and is parsed through a
   * switch that accepts exactly 1, 2, 5, 6 and 8, the five values listed here; any other number
   * read from the wire leaves the field unchanged and is kept as unknown data.
   */
  public static final int CLITYPE_ANDROID = 1;
  public static final int CLITYPE_IOS = 2;
  public static final int CLITYPE_WINDOWS = 5;
  public static final int CLITYPE_MAC = 6;
  public static final int CLITYPE_LINUX = 8;

  /**
   * Message-type codes used by ReportUploadMessageToSaasReq.messageType, whose parser accepts
   * exactly 0, 1 and 2 and whose cleared value, 0, equals kUnknown.
   */
  public static final int kUnknown = 0;
  public static final int kReportClientLogToSaas = 1;
  public static final int kReportClientConfigInfoToSaas = 2;

  /**
   * Upload-type codes. The uploadType fields default to 1 and their parsers accept only 1 and 2,
   * so adding a code here also needs a new case label in each uploadType switch or the value is
   * stored as unknown.
   */
  public static final int UploadLogType_RETRIEVAL = 1;
  public static final int UploadLogType_JSAPI = 2;

  /**
   * Request for fetching local logs: a repeated bytes list of log ids in field 2, corpId,
   * clientType, day count, cut-off time and size limit in fields 1 and 3 to 6, and upload fields
   * numbered 10101010 to 10101016. Those large numbers give tag values between 2^21 and 2^28, so
   * each such tag takes four varint bytes on the wire instead of one.
   */
  final class RetrieveLocalLog extends ExtendableMessageNano<RetrieveLocalLog> {
    /**
     * Holds one shared zero-length array created on first demand; volatile makes the
     * double-checked lock in emptyArray() publish the finished array to every thread that reads it
     * afterwards.
     */
    private static volatile RetrieveLocalLog[] _emptyArray;
    public String aesKeyForLocalServer;
    public int clientType;
    public long corpId;
    public int currentUploadStatus;
    public long cutOffTime;
    public String fileAes;
    public String fileId;
    public boolean hasAesKeyForLocalServer;
    public boolean hasClientType;
    public boolean hasCorpId;
    public boolean hasCurrentUploadStatus;
    public boolean hasCutOffTime;
    public boolean hasFileAes;
    public boolean hasFileId;
    public boolean hasLimitSize;
    public boolean hasLogDayCnt;
    public boolean hasLogZipPath;
    public boolean hasOriginFileSize;
    public boolean hasUploadType;
    public int limitSize;
    public int logDayCnt;
    /**
     * Repeated field 2. Each non-null element is one separate tag-18 record on the wire; null
     * elements are skipped when sizing and writing, and mergeFrom appends to the existing list
     * instead of replacing it, so merging two inputs concatenates their ids.
     */
    public byte[][] logIdList;
    public byte[] logZipPath;
    public long originFileSize;
    public int uploadType;

    /**
     * Calls clear() so that every field holds its default, the has-flags are false and cachedSize
     * is -1 before the instance is filled or parsed into.
     */
    public RetrieveLocalLog() {
      clear();
    }

    /**
     * Returns a single cached empty array for all callers. The first check avoids locking once the
     * array exists; the second check inside the lock stops two threads that both saw null from
     * each installing their own array.
     */
    public static RetrieveLocalLog[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RetrieveLocalLog[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Parses one complete encoded message: MessageNano.mergeFrom wraps the bytes in an input
     * buffer, runs this class's mergeFrom on a fresh instance and throws
     * InvalidProtocolBufferNanoException when the bytes are malformed or stop in the middle of a
     * field.
     */
    public static RetrieveLocalLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (RetrieveLocalLog) MessageNano.mergeFrom(new RetrieveLocalLog(), data);
    }

    /**
     * Restores every field to its default: numbers 0, strings "", byte fields the shared
     * EMPTY_BYTES, clientType and uploadType 1, all has-flags false. Setting unknownFieldData to
     * null drops any preserved unknown tags, and cachedSize -1 marks the cached size as not yet
     * computed. Returns this so calls can be chained.
     */
    public RetrieveLocalLog clear() {
      this.corpId = 0;
      this.hasCorpId = false;
      // The shared empty list is never written into: mergeFrom always allocates a new array before
      // adding elements, so resetting every instance to the same constant is enough.
      this.logIdList = WireFormatNano.EMPTY_BYTES_ARRAY;
      // The default is 1, not 0, and the presence tests in computeSerializedSize and writeTo
      // compare against 1, so changing the default here means changing those comparisons too.
      this.clientType = 1;
      this.hasClientType = false;
      this.logDayCnt = 0;
      this.hasLogDayCnt = false;
      this.cutOffTime = 0;
      this.hasCutOffTime = false;
      this.limitSize = 0;
      this.hasLimitSize = false;
      this.logZipPath = WireFormatNano.EMPTY_BYTES;
      this.hasLogZipPath = false;
      this.currentUploadStatus = 0;
      this.hasCurrentUploadStatus = false;
      this.fileAes = "";
      this.hasFileAes = false;
      this.fileId = "";
      this.hasFileId = false;
      this.originFileSize = 0;
      this.hasOriginFileSize = false;
      // Same rule as clientType: default 1, and the writers compare uploadType with 1 when
      // deciding whether to emit field 10101015.
      this.uploadType = 1;
      this.hasUploadType = false;
      this.aesKeyForLocalServer = "";
      this.hasAesKeyForLocalServer = false;
      this.unknownFieldData = null;
      // A negative cachedSize tells the base class that the size must be recomputed the next time
      // it is asked for, which matters after clear() empties a message whose size had been cached.
      this.cachedSize = -1;
      return this;
    }

    /**
     * Sums the bytes writeTo will emit, starting from super's count for unknown fields and
     * extensions. Every condition must match the one in writeTo, or a length prefix written for
     * this message inside another would be wrong. Example: corpId 300 with no flag costs one tag
     * byte plus a two-byte varint, 3 in total.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.hasCorpId || this.corpId != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.corpId);
      }
      // Each non-null element costs its length prefix plus its bytes, from computeBytesSizeNoTag,
      // plus one tag byte because 18 fits in a single varint byte; dataCount * 1 adds those tag
      // bytes. Example: two 3-byte ids give dataSize 4 + 4 = 8 and dataCount 2, adding 10.
      if (this.logIdList != null && this.logIdList.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.logIdList.length; i++) {
          byte[] element = this.logIdList[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
          }
        }
        size = (size + dataSize) + (dataCount * 1);
      }
      // A clientType of 1 without the flag is omitted; 1 with hasClientType set, or any other
      // value, is written. Values 1 to 8 cost one tag byte and one value byte, 2 in total.
      if (this.clientType != 1 || this.hasClientType) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.clientType);
      }
      if (this.hasLogDayCnt || this.logDayCnt != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.logDayCnt);
      }
      if (this.hasCutOffTime || this.cutOffTime != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.cutOffTime);
      }
      if (this.hasLimitSize || this.limitSize != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(6, this.limitSize);
      }
      // Arrays.equals compares contents, so any zero-length array counts as the default exactly
      // like the shared EMPTY_BYTES, and only a set flag forces an empty logZipPath onto the wire.
      if (this.hasLogZipPath || !Arrays.equals(this.logZipPath, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(10101010, this.logZipPath);
      }
      // The tag 80808088 for field 10101011 encodes in four varint bytes, so currentUploadStatus 5
      // costs 4 + 1 = 5 bytes, and even a flagged zero costs 5.
      if (this.hasCurrentUploadStatus || this.currentUploadStatus != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(10101011, this.currentUploadStatus);
      }
      // computeStringSize counts the UTF-8 length, not the number of Java chars: a two-letter
      // ASCII fileAes costs 4 + 1 + 2 = 7 bytes with this four-byte tag.
      if (this.hasFileAes || !this.fileAes.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10101012, this.fileAes);
      }
      if (this.hasFileId || !this.fileId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10101013, this.fileId);
      }
      // originFileSize is a signed long written as an unsigned varint; a negative value would take
      // the full ten varint bytes, so 4 + 10 = 14 bytes here.
      if (this.hasOriginFileSize || this.originFileSize != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(10101014, this.originFileSize);
      }
      if (this.uploadType != 1 || this.hasUploadType) {
        size += CodedOutputByteBufferNano.computeInt32Size(10101015, this.uploadType);
      }
      if (this.hasAesKeyForLocalServer || !this.aesKeyForLocalServer.equals("")) {
        return size + CodedOutputByteBufferNano.computeStringSize(10101016, this.aesKeyForLocalServer);
      }
      return size;
    }

    /**
     * Emits the known fields in ascending field-number order using the same presence tests as
     * computeSerializedSize, then super.writeTo appends the preserved unknown fields and
     * extensions, so those always come after the known fields whatever their position in the
     * original input.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasCorpId || this.corpId != 0) {
        output.writeUInt64(1, this.corpId);
      }
      // Writes one tag-18 record per non-null element in list order; a null or empty list writes
      // nothing, and parsing that output yields the empty default list again.
      if (this.logIdList != null && this.logIdList.length > 0) {
        for (int i = 0; i < this.logIdList.length; i++) {
          byte[] element = this.logIdList[i];
          if (element != null) {
            output.writeBytes(2, element);
          }
        }
      }
      if (this.clientType != 1 || this.hasClientType) {
        output.writeInt32(3, this.clientType);
      }
      if (this.hasLogDayCnt || this.logDayCnt != 0) {
        output.writeUInt32(4, this.logDayCnt);
      }
      if (this.hasCutOffTime || this.cutOffTime != 0) {
        output.writeUInt64(5, this.cutOffTime);
      }
      if (this.hasLimitSize || this.limitSize != 0) {
        output.writeUInt32(6, this.limitSize);
      }
      if (this.hasLogZipPath || !Arrays.equals(this.logZipPath, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10101010, this.logZipPath);
      }
      if (this.hasCurrentUploadStatus || this.currentUploadStatus != 0) {
        output.writeUInt32(10101011, this.currentUploadStatus);
      }
      if (this.hasFileAes || !this.fileAes.equals("")) {
        output.writeString(10101012, this.fileAes);
      }
      if (this.hasFileId || !this.fileId.equals("")) {
        output.writeString(10101013, this.fileId);
      }
      if (this.hasOriginFileSize || this.originFileSize != 0) {
        output.writeUInt64(10101014, this.originFileSize);
      }
      if (this.uploadType != 1 || this.hasUploadType) {
        output.writeInt32(10101015, this.uploadType);
      }
      if (this.hasAesKeyForLocalServer || !this.aesKeyForLocalServer.equals("")) {
        output.writeString(10101016, this.aesKeyForLocalServer);
      }
      // Called last so that unknown data is emitted after the known fields; the size computed by
      // computeSerializedSize includes these bytes through its call to super.
      super.writeTo(output);
    }

    /**
     * Reads from the stream's current position into a fresh instance, so the result does not
     * depend on any earlier message; reading stops when readTag returns 0 or at a tag the base
     * class cannot skip.
     */
    public static RetrieveLocalLog parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new RetrieveLocalLog().mergeFrom(input);
    }

    /**
     * Loops over tags until readTag returns 0 at end of input. A tag is (field number << 3) | wire
     * type, so 8 is field 1 as a varint and 18 is field 2 length-delimited. Known fields overwrite
     * the current value and set the flag; nothing is cleared first, so fields absent from the
     * input keep their prior values.
     */
    @Override
    public RetrieveLocalLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // These locals are shared by several cases: arrayLength holds a repeated-field count in
        // case 18 but a stream position in cases 24 and 80808120, and value holds the enum number
        // being checked.
        int arrayLength;
        byte[][] newArray;
        int i;
        int value;
        switch (tag) {
          case 0:
            return this;
          case 8:
            this.corpId = input.readUInt64();
            this.hasCorpId = true;
            break;
          case 18:
            // getRepeatedFieldArrayLength counts this record and the tag-18 records that follow it
            // directly, then rewinds, so the array is sized once. Example: one id already held and
            // three consecutive ids in the input give oldLength 1, arrayLength 3 and a new array
            // of length 4.
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int oldLength = this.logIdList == null ? 0 : this.logIdList.length;
            newArray = new byte[(oldLength + arrayLength)][];
            // Existing ids are copied to the front, which is what makes a second merge append
            // rather than replace.
            if (oldLength != 0) {
              System.arraycopy(this.logIdList, 0, newArray, 0, oldLength);
            }
            // Continuing the example: slots 1 and 2 are filled by the loop, each read followed by
            // readTag consuming the next tag 18 that was already counted; slot 3 is read after the
            // loop without reading a tag, leaving the following tag for the outer readTag.
            i = oldLength;
            while (i < newArray.length - 1) {
              newArray[i] = input.readBytes();
              input.readTag();
              i++;
            }
            newArray[i] = input.readBytes();
            this.logIdList = newArray;
            break;
          case 24:
            // Saves the position before the varint so that a number outside the client-type set
            // can be read again. After rewinding, storeUnknownField copies the raw field into
            // unknownFieldData, while clientType and hasClientType keep their earlier values; its
            // result is not checked because a varint field can always be skipped.
            arrayLength = input.getPosition();
            value = input.readInt32();
            switch (value) {
              case 1:
              case 2:
              case 5:
              case 6:
              case 8:
                this.clientType = value;
                this.hasClientType = true;
                break;
              default:
                input.rewindToPosition(arrayLength);
                storeUnknownField(input, tag);
                break;
            }
            break;
          case 32:
            this.logDayCnt = input.readUInt32();
            this.hasLogDayCnt = true;
            break;
          case 40:
            this.cutOffTime = input.readUInt64();
            this.hasCutOffTime = true;
            break;
          case 48:
            this.limitSize = input.readUInt32();
            this.hasLimitSize = true;
            break;
          // Field 10101010 with wire type 2 gives 10101010 * 8 + 2 = 80808082. The other large
          // cases follow the same rule, for example 10101014 * 8 + 0 = 80808112 for the varint
          // originFileSize and 10101016 * 8 + 2 = 80808130 for the last string.
          case 80808082:
            this.logZipPath = input.readBytes();
            this.hasLogZipPath = true;
            break;
          case 80808088:
            this.currentUploadStatus = input.readUInt32();
            this.hasCurrentUploadStatus = true;
            break;
          case 80808098:
            this.fileAes = input.readString();
            this.hasFileAes = true;
            break;
          case 80808106:
            this.fileId = input.readString();
            this.hasFileId = true;
            break;
          case 80808112:
            this.originFileSize = input.readUInt64();
            this.hasOriginFileSize = true;
            break;
          // Same rewind pattern as clientType, accepting only 1 and 2; a value of 3, say, leaves
          // uploadType unchanged and is kept as an unknown field under tag 80808120.
          case 80808120:
            arrayLength = input.getPosition();
            value = input.readInt32();
            switch (value) {
              case 1:
              case 2:
                this.uploadType = value;
                this.hasUploadType = true;
                break;
              default:
                input.rewindToPosition(arrayLength);
                storeUnknownField(input, tag);
                break;
            }
            break;
          case 80808130:
            this.aesKeyForLocalServer = input.readString();
            this.hasAesKeyForLocalServer = true;
            break;
          // Any other tag is skipped and recorded by super.storeUnknownField, which returns true;
          // it returns false when the field cannot be skipped, as on an end-group tag, and
          // returning at that point leaves that tag for whoever reads this message as a group.
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Request holding one opaque bytes field, logItem, as field 1; nothing in this class parses or
   * builds the contents of those bytes, so callers encode and decode them separately.
   */
  final class CheckNeedUploadLogReq extends ExtendableMessageNano<CheckNeedUploadLogReq> {
    private static volatile CheckNeedUploadLogReq[] _emptyArray;
    public boolean hasLogItem;
    public byte[] logItem;

    public CheckNeedUploadLogReq() {
      clear();
    }

    /**
     * Shared empty array for this message type, created under the library's lazy-init lock on the
     * first call and returned unchanged afterwards.
     */
    public static CheckNeedUploadLogReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckNeedUploadLogReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CheckNeedUploadLogReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (CheckNeedUploadLogReq) MessageNano.mergeFrom(new CheckNeedUploadLogReq(), data);
    }

    /**
     * Resets logItem to the shared empty array, clears its flag, drops unknown data and
     * invalidates the cached size.
     */
    public CheckNeedUploadLogReq clear() {
      this.logItem = WireFormatNano.EMPTY_BYTES;
      this.hasLogItem = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Field 1 costs a tag byte, a length varint and the bytes: a 10-byte logItem costs 1 + 1 +
      // 10 = 12. An empty logItem is omitted unless hasLogItem is set, in which case it costs 2.
      if (this.hasLogItem || !Arrays.equals(this.logItem, WireFormatNano.EMPTY_BYTES)) {
        return size + CodedOutputByteBufferNano.computeBytesSize(1, this.logItem);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasLogItem || !Arrays.equals(this.logItem, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.logItem);
      }
      super.writeTo(output);
    }

    public static CheckNeedUploadLogReq parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new CheckNeedUploadLogReq().mergeFrom(input);
    }

    /**
     * Tag 10 is field 1 with wire type 2; if the field occurs more than once, the last occurrence
     * replaces the earlier bytes.
     */
    @Override
    public CheckNeedUploadLogReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.logItem = input.readBytes();
            this.hasLogItem = true;
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Identifies one log by logId bytes in field 1, corpId in field 2 and clientType in field 3,
   * using the client-type codes from this interface with default 1.
   */
  final class CheckNeedUploadLogItem extends ExtendableMessageNano<CheckNeedUploadLogItem> {
    private static volatile CheckNeedUploadLogItem[] _emptyArray;
    public int clientType;
    public long corpId;
    public boolean hasClientType;
    public boolean hasCorpId;
    public boolean hasLogId;
    public byte[] logId;

    public CheckNeedUploadLogItem() {
      clear();
    }

    public static CheckNeedUploadLogItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckNeedUploadLogItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CheckNeedUploadLogItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (CheckNeedUploadLogItem) MessageNano.mergeFrom(new CheckNeedUploadLogItem(), data);
    }

    /**
     * Resets logId to empty bytes, corpId to 0 and clientType to its default 1, with all three
     * flags false.
     */
    public CheckNeedUploadLogItem clear() {
      this.logId = WireFormatNano.EMPTY_BYTES;
      this.hasLogId = false;
      this.corpId = 0;
      this.hasCorpId = false;
      this.clientType = 1;
      this.hasClientType = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.hasLogId || !Arrays.equals(this.logId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.logId);
      }
      // corpId is a signed Java long written as an unsigned varint, so values up to 127 cost 2
      // bytes with the tag, while a negative value costs 1 + 10 = 11.
      if (this.hasCorpId || this.corpId != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.corpId);
      }
      if (this.clientType != 1 || this.hasClientType) {
        return size + CodedOutputByteBufferNano.computeInt32Size(3, this.clientType);
      }
      return size;
    }

    /**
     * Writes fields 1, 2 and 3 in that order under the same presence tests used for sizing, then
     * the preserved unknown data.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasLogId || !Arrays.equals(this.logId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.logId);
      }
      if (this.hasCorpId || this.corpId != 0) {
        output.writeUInt64(2, this.corpId);
      }
      if (this.clientType != 1 || this.hasClientType) {
        output.writeInt32(3, this.clientType);
      }
      super.writeTo(output);
    }

    public static CheckNeedUploadLogItem parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new CheckNeedUploadLogItem().mergeFrom(input);
    }

    @Override
    public CheckNeedUploadLogItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        int value;
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.logId = input.readBytes();
            this.hasLogId = true;
            break;
          case 16:
            this.corpId = input.readUInt64();
            this.hasCorpId = true;
            break;
          // Field 3 as a varint gives tag 24; here value holds the saved position and readInt32
          // the number being checked against the five client-type codes.
          case 24:
            value = input.getPosition();
            int readInt32 = input.readInt32();
            switch (readInt32) {
              case 1:
              case 2:
              case 5:
              case 6:
              case 8:
                this.clientType = readInt32;
                this.hasClientType = true;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Reply carrying logDayCnt, limitSize and cutOffTime as fields 1, 2 and 3. The same names are
   * fields 4, 5 and 6 in RetrieveLocalLog, so values must be copied between the two field by
   * field; bytes from one message do not parse into the other.
   */
  final class CheckNeedUploadLogResp extends ExtendableMessageNano<CheckNeedUploadLogResp> {
    private static volatile CheckNeedUploadLogResp[] _emptyArray;
    public long cutOffTime;
    public boolean hasCutOffTime;
    public boolean hasLimitSize;
    public boolean hasLogDayCnt;
    /**
     * limitSize and logDayCnt are read with readUInt32 into a signed int, so a wire value above
     * 2147483647 appears negative in Java, and writing it back produces the same ten-byte varint.
     */
    public int limitSize;
    public int logDayCnt;

    public CheckNeedUploadLogResp() {
      clear();
    }

    public static CheckNeedUploadLogResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckNeedUploadLogResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CheckNeedUploadLogResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (CheckNeedUploadLogResp) MessageNano.mergeFrom(new CheckNeedUploadLogResp(), data);
    }

    /**
     * Resets the three numbers to 0 and their flags to false; every field here defaults to zero.
     */
    public CheckNeedUploadLogResp clear() {
      this.logDayCnt = 0;
      this.hasLogDayCnt = false;
      this.limitSize = 0;
      this.hasLimitSize = false;
      this.cutOffTime = 0;
      this.hasCutOffTime = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each varint field is written only when nonzero or flagged; logDayCnt 7 costs 1 + 1 = 2
      // bytes, limitSize 1000 costs 1 + 2 = 3.
      if (this.hasLogDayCnt || this.logDayCnt != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.logDayCnt);
      }
      if (this.hasLimitSize || this.limitSize != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.limitSize);
      }
      if (this.hasCutOffTime || this.cutOffTime != 0) {
        return size + CodedOutputByteBufferNano.computeUInt64Size(3, this.cutOffTime);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasLogDayCnt || this.logDayCnt != 0) {
        output.writeUInt32(1, this.logDayCnt);
      }
      if (this.hasLimitSize || this.limitSize != 0) {
        output.writeUInt32(2, this.limitSize);
      }
      if (this.hasCutOffTime || this.cutOffTime != 0) {
        output.writeUInt64(3, this.cutOffTime);
      }
      super.writeTo(output);
    }

    public static CheckNeedUploadLogResp parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new CheckNeedUploadLogResp().mergeFrom(input);
    }

    /**
     * Tags 8, 16 and 24 are fields 1 to 3 as varints; none of these is range-checked, so every
     * value read is stored.
     */
    @Override
    public CheckNeedUploadLogResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            this.logDayCnt = input.readUInt32();
            this.hasLogDayCnt = true;
            break;
          case 16:
            this.limitSize = input.readUInt32();
            this.hasLimitSize = true;
            break;
          case 24:
            this.cutOffTime = input.readUInt64();
            this.hasCutOffTime = true;
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Request carrying a single bytes field 1, logId, for the create-and-verify exchange.
   */
  final class CreateAndVerifyLogIdReq extends ExtendableMessageNano<CreateAndVerifyLogIdReq> {
    private static volatile CreateAndVerifyLogIdReq[] _emptyArray;
    public boolean hasLogId;
    public byte[] logId;

    public CreateAndVerifyLogIdReq() {
      clear();
    }

    public static CreateAndVerifyLogIdReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateAndVerifyLogIdReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CreateAndVerifyLogIdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (CreateAndVerifyLogIdReq) MessageNano.mergeFrom(new CreateAndVerifyLogIdReq(), data);
    }

    /**
     * Resets logId to the shared empty array and clears its flag, the unknown data and the cached
     * size.
     */
    public CreateAndVerifyLogIdReq clear() {
      this.logId = WireFormatNano.EMPTY_BYTES;
      this.hasLogId = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // An empty logId is sent only when hasLogId is set; otherwise the message serialises to zero
      // bytes apart from any unknown data.
      if (this.hasLogId || !Arrays.equals(this.logId, WireFormatNano.EMPTY_BYTES)) {
        return size + CodedOutputByteBufferNano.computeBytesSize(1, this.logId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasLogId || !Arrays.equals(this.logId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.logId);
      }
      super.writeTo(output);
    }

    public static CreateAndVerifyLogIdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new CreateAndVerifyLogIdReq().mergeFrom(input);
    }

    /**
     * Tag 10 is field 1 length-delimited; readBytes returns a new array holding the field's
     * contents.
     */
    @Override
    public CreateAndVerifyLogIdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.logId = input.readBytes();
            this.hasLogId = true;
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Reply with a bool logIdCorrect in field 1 and bytes correctedLogId in field 2.
   */
  final class CreateAndVerifyLogIdRsp extends ExtendableMessageNano<CreateAndVerifyLogIdRsp> {
    private static volatile CreateAndVerifyLogIdRsp[] _emptyArray;
    public byte[] correctedLogId;
    public boolean hasCorrectedLogId;
    public boolean hasLogIdCorrect;
    public boolean logIdCorrect;

    public CreateAndVerifyLogIdRsp() {
      clear();
    }

    public static CreateAndVerifyLogIdRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateAndVerifyLogIdRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CreateAndVerifyLogIdRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (CreateAndVerifyLogIdRsp) MessageNano.mergeFrom(new CreateAndVerifyLogIdRsp(), data);
    }

    public CreateAndVerifyLogIdRsp clear() {
      this.logIdCorrect = false;
      this.hasLogIdCorrect = false;
      this.correctedLogId = WireFormatNano.EMPTY_BYTES;
      this.hasCorrectedLogId = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A bool is written when true or when flagged; a false without the flag is omitted and a
      // reader sees the default false, so only hasLogIdCorrect distinguishes an explicit false.
      // Either way a written bool costs 1 + 1 = 2 bytes.
      if (this.hasLogIdCorrect || this.logIdCorrect) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.logIdCorrect);
      }
      if (this.hasCorrectedLogId || !Arrays.equals(this.correctedLogId, WireFormatNano.EMPTY_BYTES)) {
        return size + CodedOutputByteBufferNano.computeBytesSize(2, this.correctedLogId);
      }
      return size;
    }

    /**
     * Writes logIdCorrect before correctedLogId, matching field order, then the preserved unknown
     * data.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasLogIdCorrect || this.logIdCorrect) {
        output.writeBool(1, this.logIdCorrect);
      }
      if (this.hasCorrectedLogId || !Arrays.equals(this.correctedLogId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.correctedLogId);
      }
      super.writeTo(output);
    }

    public static CreateAndVerifyLogIdRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new CreateAndVerifyLogIdRsp().mergeFrom(input);
    }

    @Override
    public CreateAndVerifyLogIdRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // readBool reads a varint and treats any nonzero value as true, so re-encoding a 2 read
          // from the wire writes 1.
          case 8:
            this.logIdCorrect = input.readBool();
            this.hasLogIdCorrect = true;
            break;
          case 18:
            this.correctedLogId = input.readBytes();
            this.hasCorrectedLogId = true;
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Request with messageType in field 1, limited to the kUnknown, kReportClientLogToSaas and
   * kReportClientConfigInfoToSaas codes, and an opaque messageData bytes payload in field 2.
   */
  final class ReportUploadMessageToSaasReq extends ExtendableMessageNano<ReportUploadMessageToSaasReq> {
    private static volatile ReportUploadMessageToSaasReq[] _emptyArray;
    public boolean hasMessageData;
    public boolean hasMessageType;
    public byte[] messageData;
    public int messageType;

    public ReportUploadMessageToSaasReq() {
      clear();
    }

    public static ReportUploadMessageToSaasReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ReportUploadMessageToSaasReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static ReportUploadMessageToSaasReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (ReportUploadMessageToSaasReq) MessageNano.mergeFrom(new ReportUploadMessageToSaasReq(), data);
    }

    /**
     * messageType resets to 0, which is kUnknown, and messageData to empty bytes.
     */
    public ReportUploadMessageToSaasReq clear() {
      this.messageType = 0;
      this.hasMessageType = false;
      this.messageData = WireFormatNano.EMPTY_BYTES;
      this.hasMessageData = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The default here is 0, so a messageType of 0 is written only when hasMessageType is set; a
      // flagged 0 costs 2 bytes.
      if (this.messageType != 0 || this.hasMessageType) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.messageType);
      }
      if (this.hasMessageData || !Arrays.equals(this.messageData, WireFormatNano.EMPTY_BYTES)) {
        return size + CodedOutputByteBufferNano.computeBytesSize(2, this.messageData);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.messageType != 0 || this.hasMessageType) {
        output.writeInt32(1, this.messageType);
      }
      if (this.hasMessageData || !Arrays.equals(this.messageData, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.messageData);
      }
      super.writeTo(output);
    }

    public static ReportUploadMessageToSaasReq parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new ReportUploadMessageToSaasReq().mergeFrom(input);
    }

    @Override
    public ReportUploadMessageToSaasReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        int value;
        switch (tag) {
          case 0:
            return this;
          case 8:
            // Saves the position, accepts 0, 1 and 2, and otherwise rewinds and stores the raw
            // field as unknown; a 7 from the wire leaves messageType at its previous value but is
            // written back later from unknownFieldData.
            int position = input.getPosition();
            value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                this.messageType = value;
                this.hasMessageType = true;
                break;
              default:
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          // Tag 18 is field 2 length-delimited; the payload is kept as raw bytes with no
          // interpretation.
          case 18:
            this.messageData = input.readBytes();
            this.hasMessageData = true;
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Message with no fields of its own. computeSerializedSize and writeTo are inherited, so an
   * instance only ever emits unknown fields or extensions carried over from parsing.
   */
  final class ReportUploadMessageToSaasResp extends ExtendableMessageNano<ReportUploadMessageToSaasResp> {
    private static volatile ReportUploadMessageToSaasResp[] _emptyArray;

    public ReportUploadMessageToSaasResp() {
      clear();
    }

    public static ReportUploadMessageToSaasResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ReportUploadMessageToSaasResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static ReportUploadMessageToSaasResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (ReportUploadMessageToSaasResp) MessageNano.mergeFrom(new ReportUploadMessageToSaasResp(), data);
    }

    /**
     * Clearing only drops the unknown data and invalidates the cached size, since there are no
     * fields to reset.
     */
    public ReportUploadMessageToSaasResp clear() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public static ReportUploadMessageToSaasResp parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new ReportUploadMessageToSaasResp().mergeFrom(input);
    }

    /**
     * Every nonzero tag is handed to storeUnknownField; the loop ends at end of input or when that
     * call reports a field it cannot skip.
     */
    @Override
    public ReportUploadMessageToSaasResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  /**
   * Upload report with fields 1 to 8 plus originFileSize in 10001 and aesKeyForLocalServer in
   * 10002. Unlike the other classes, logId here is a String, so it is written as UTF-8 text rather
   * than raw bytes.
   */
  final class UploadClientLogToSaas extends ExtendableMessageNano<UploadClientLogToSaas> {
    private static volatile UploadClientLogToSaas[] _emptyArray;
    public String aesKey;
    public String aesKeyForLocalServer;
    public int clientType;
    public long corpId;
    public String fileId;
    public boolean hasAesKey;
    public boolean hasAesKeyForLocalServer;
    public boolean hasClientType;
    public boolean hasCorpId;
    public boolean hasFileId;
    public boolean hasLogDayCnt;
    public boolean hasLogId;
    public boolean hasLogStartTime;
    public boolean hasOriginFileSize;
    public boolean hasUploadType;
    public int logDayCnt;
    public String logId;
    public long logStartTime;
    public long originFileSize;
    public int uploadType;

    public UploadClientLogToSaas() {
      clear();
    }

    public static UploadClientLogToSaas[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UploadClientLogToSaas[0];
          }
        }
      }
      return _emptyArray;
    }

    public static UploadClientLogToSaas parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UploadClientLogToSaas) MessageNano.mergeFrom(new UploadClientLogToSaas(), data);
    }

    /**
     * Resets numbers to 0, strings to "", clientType and uploadType to 1 and all flags to false;
     * the two defaults of 1 must stay matched by the comparisons in computeSerializedSize and
     * writeTo.
     */
    public UploadClientLogToSaas clear() {
      this.corpId = 0;
      this.hasCorpId = false;
      this.logId = "";
      this.hasLogId = false;
      this.clientType = 1;
      this.hasClientType = false;
      this.logStartTime = 0;
      this.hasLogStartTime = false;
      this.logDayCnt = 0;
      this.hasLogDayCnt = false;
      this.fileId = "";
      this.hasFileId = false;
      this.aesKey = "";
      this.hasAesKey = false;
      this.uploadType = 1;
      this.hasUploadType = false;
      this.originFileSize = 0;
      this.hasOriginFileSize = false;
      this.aesKeyForLocalServer = "";
      this.hasAesKeyForLocalServer = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.hasCorpId || this.corpId != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.corpId);
      }
      // String fields are compared with "" using equals, so an empty logId is sent only when
      // hasLogId is set; a flagged empty string costs 1 + 1 = 2 bytes.
      if (this.hasLogId || !this.logId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.logId);
      }
      if (this.clientType != 1 || this.hasClientType) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.clientType);
      }
      if (this.hasLogStartTime || this.logStartTime != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.logStartTime);
      }
      if (this.hasLogDayCnt || this.logDayCnt != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(5, this.logDayCnt);
      }
      if (this.hasFileId || !this.fileId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.fileId);
      }
      // The size counts UTF-8 bytes: a two-letter ASCII aesKey costs 1 + 1 + 2 = 4, while a
      // character outside ASCII adds two or three bytes instead of one.
      if (this.hasAesKey || !this.aesKey.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.aesKey);
      }
      if (this.uploadType != 1 || this.hasUploadType) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.uploadType);
      }
      if (this.hasOriginFileSize || this.originFileSize != 0) {
        // Field 10001 has tag 80008, which lies between 2^14 and 2^21 and so needs three varint
        // bytes; originFileSize 1000 costs 3 + 2 = 5.
        size += CodedOutputByteBufferNano.computeUInt64Size(10001, this.originFileSize);
      }
      if (this.hasAesKeyForLocalServer || !this.aesKeyForLocalServer.equals("")) {
        return size + CodedOutputByteBufferNano.computeStringSize(10002, this.aesKeyForLocalServer);
      }
      return size;
    }

    /**
     * Writes fields 1 to 8 and then 10001 and 10002 in numeric order, followed by the unknown
     * data, mirroring the sizing order.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasCorpId || this.corpId != 0) {
        output.writeUInt64(1, this.corpId);
      }
      if (this.hasLogId || !this.logId.equals("")) {
        output.writeString(2, this.logId);
      }
      if (this.clientType != 1 || this.hasClientType) {
        output.writeInt32(3, this.clientType);
      }
      if (this.hasLogStartTime || this.logStartTime != 0) {
        output.writeUInt64(4, this.logStartTime);
      }
      if (this.hasLogDayCnt || this.logDayCnt != 0) {
        output.writeUInt32(5, this.logDayCnt);
      }
      if (this.hasFileId || !this.fileId.equals("")) {
        output.writeString(6, this.fileId);
      }
      if (this.hasAesKey || !this.aesKey.equals("")) {
        output.writeString(7, this.aesKey);
      }
      if (this.uploadType != 1 || this.hasUploadType) {
        output.writeInt32(8, this.uploadType);
      }
      if (this.hasOriginFileSize || this.originFileSize != 0) {
        output.writeUInt64(10001, this.originFileSize);
      }
      if (this.hasAesKeyForLocalServer || !this.aesKeyForLocalServer.equals("")) {
        output.writeString(10002, this.aesKeyForLocalServer);
      }
      super.writeTo(output);
    }

    public static UploadClientLogToSaas parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UploadClientLogToSaas().mergeFrom(input);
    }

    @Override
    public UploadClientLogToSaas mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        int value;
        switch (tag) {
          case 0:
            return this;
          case 8:
            this.corpId = input.readUInt64();
            this.hasCorpId = true;
            break;
          case 18:
            this.logId = input.readString();
            this.hasLogId = true;
            break;
          // Field 3 as a varint is tag 24; value keeps the position so an unsupported client type
          // can be rewound and stored as unknown.
          case 24:
            value = input.getPosition();
            int readInt32 = input.readInt32();
            switch (readInt32) {
              case 1:
              case 2:
              case 5:
              case 6:
              case 8:
                this.clientType = readInt32;
                this.hasClientType = true;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          case 32:
            this.logStartTime = input.readUInt64();
            this.hasLogStartTime = true;
            break;
          case 40:
            this.logDayCnt = input.readUInt32();
            this.hasLogDayCnt = true;
            break;
          case 50:
            this.fileId = input.readString();
            this.hasFileId = true;
            break;
          case 58:
            this.aesKey = input.readString();
            this.hasAesKey = true;
            break;
          // Field 8 as a varint is tag 64; only the two upload-type codes are accepted, any other
          // number is rewound into unknown data.
          case 64:
            value = input.getPosition();
            int uploadTypeValue = input.readInt32();
            switch (uploadTypeValue) {
              case 1:
              case 2:
                this.uploadType = uploadTypeValue;
                this.hasUploadType = true;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          // Tag 80008 is 10001 * 8 + 0 for the varint originFileSize, and 80018 below is 10002 * 8
          // + 2 for the length-delimited string.
          case 80008:
            this.originFileSize = input.readUInt64();
            this.hasOriginFileSize = true;
            break;
          case 80018:
            this.aesKeyForLocalServer = input.readString();
            this.hasAesKeyForLocalServer = true;
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Request with five opaque bytes fields, type, rspDataEncrypt, rspDataSign, randomKeyEncrypt and
   * saasErrmsg, in fields 1 to 4 and 6, plus an int32 saasErrcode in field 5. No field content is
   * checked or transformed here.
   */
  final class HandleReportSpamTaskReq extends ExtendableMessageNano<HandleReportSpamTaskReq> {
    private static volatile HandleReportSpamTaskReq[] _emptyArray;
    public boolean hasRandomKeyEncrypt;
    public boolean hasRspDataEncrypt;
    public boolean hasRspDataSign;
    public boolean hasSaasErrcode;
    public boolean hasSaasErrmsg;
    public boolean hasType;
    public byte[] randomKeyEncrypt;
    public byte[] rspDataEncrypt;
    public byte[] rspDataSign;
    public int saasErrcode;
    public byte[] saasErrmsg;
    public byte[] type;

    public HandleReportSpamTaskReq() {
      clear();
    }

    public static HandleReportSpamTaskReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HandleReportSpamTaskReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static HandleReportSpamTaskReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (HandleReportSpamTaskReq) MessageNano.mergeFrom(new HandleReportSpamTaskReq(), data);
    }

    /**
     * Resets all five byte fields to the shared empty array and saasErrcode to 0, with every flag
     * false.
     */
    public HandleReportSpamTaskReq clear() {
      this.type = WireFormatNano.EMPTY_BYTES;
      this.hasType = false;
      this.rspDataEncrypt = WireFormatNano.EMPTY_BYTES;
      this.hasRspDataEncrypt = false;
      this.rspDataSign = WireFormatNano.EMPTY_BYTES;
      this.hasRspDataSign = false;
      this.randomKeyEncrypt = WireFormatNano.EMPTY_BYTES;
      this.hasRandomKeyEncrypt = false;
      this.saasErrcode = 0;
      this.hasSaasErrcode = false;
      this.saasErrmsg = WireFormatNano.EMPTY_BYTES;
      this.hasSaasErrmsg = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.hasType || !Arrays.equals(this.type, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.type);
      }
      if (this.hasRspDataEncrypt || !Arrays.equals(this.rspDataEncrypt, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.rspDataEncrypt);
      }
      if (this.hasRspDataSign || !Arrays.equals(this.rspDataSign, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.rspDataSign);
      }
      if (this.hasRandomKeyEncrypt || !Arrays.equals(this.randomKeyEncrypt, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.randomKeyEncrypt);
      }
      // computeInt32Size sign-extends negative values to ten varint bytes, so a saasErrcode of -1
      // costs 1 + 10 = 11 bytes while 0 without the flag costs nothing.
      if (this.hasSaasErrcode || this.saasErrcode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.saasErrcode);
      }
      if (this.hasSaasErrmsg || !Arrays.equals(this.saasErrmsg, WireFormatNano.EMPTY_BYTES)) {
        return size + CodedOutputByteBufferNano.computeBytesSize(6, this.saasErrmsg);
      }
      return size;
    }

    /**
     * Writes fields 1 to 6 in order; only flagged or non-empty byte fields and a flagged or
     * nonzero error code appear.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasType || !Arrays.equals(this.type, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.type);
      }
      if (this.hasRspDataEncrypt || !Arrays.equals(this.rspDataEncrypt, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.rspDataEncrypt);
      }
      if (this.hasRspDataSign || !Arrays.equals(this.rspDataSign, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.rspDataSign);
      }
      if (this.hasRandomKeyEncrypt || !Arrays.equals(this.randomKeyEncrypt, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.randomKeyEncrypt);
      }
      if (this.hasSaasErrcode || this.saasErrcode != 0) {
        output.writeInt32(5, this.saasErrcode);
      }
      if (this.hasSaasErrmsg || !Arrays.equals(this.saasErrmsg, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.saasErrmsg);
      }
      super.writeTo(output);
    }

    public static HandleReportSpamTaskReq parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new HandleReportSpamTaskReq().mergeFrom(input);
    }

    @Override
    public HandleReportSpamTaskReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.type = input.readBytes();
            this.hasType = true;
            break;
          case 18:
            this.rspDataEncrypt = input.readBytes();
            this.hasRspDataEncrypt = true;
            break;
          case 26:
            this.rspDataSign = input.readBytes();
            this.hasRspDataSign = true;
            break;
          case 34:
            this.randomKeyEncrypt = input.readBytes();
            this.hasRandomKeyEncrypt = true;
            break;
          // Tag 40 is field 5 as a varint; readInt32 restores a sign-extended negative code to its
          // original int value.
          case 40:
            this.saasErrcode = input.readInt32();
            this.hasSaasErrcode = true;
            break;
          case 50:
            this.saasErrmsg = input.readBytes();
            this.hasSaasErrmsg = true;
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Reply with three opaque bytes fields: rawData in field 1, randomKeyEncrypt in field 2 and
   * encryptToken in field 3.
   */
  final class HandleReportSpamTaskRsp extends ExtendableMessageNano<HandleReportSpamTaskRsp> {
    private static volatile HandleReportSpamTaskRsp[] _emptyArray;
    public byte[] encryptToken;
    public boolean hasEncryptToken;
    public boolean hasRandomKeyEncrypt;
    public boolean hasRawData;
    public byte[] randomKeyEncrypt;
    public byte[] rawData;

    public HandleReportSpamTaskRsp() {
      clear();
    }

    public static HandleReportSpamTaskRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HandleReportSpamTaskRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static HandleReportSpamTaskRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (HandleReportSpamTaskRsp) MessageNano.mergeFrom(new HandleReportSpamTaskRsp(), data);
    }

    /**
     * Resets the three byte fields to the shared empty array and clears their flags.
     */
    public HandleReportSpamTaskRsp clear() {
      this.rawData = WireFormatNano.EMPTY_BYTES;
      this.hasRawData = false;
      this.randomKeyEncrypt = WireFormatNano.EMPTY_BYTES;
      this.hasRandomKeyEncrypt = false;
      this.encryptToken = WireFormatNano.EMPTY_BYTES;
      this.hasEncryptToken = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each byte field costs a tag byte, a length varint and its bytes; for example a 200-byte
      // rawData costs 1 + 2 + 200 = 203, since lengths of 128 or more need a two-byte prefix.
      if (this.hasRawData || !Arrays.equals(this.rawData, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.rawData);
      }
      if (this.hasRandomKeyEncrypt || !Arrays.equals(this.randomKeyEncrypt, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.randomKeyEncrypt);
      }
      if (this.hasEncryptToken || !Arrays.equals(this.encryptToken, WireFormatNano.EMPTY_BYTES)) {
        return size + CodedOutputByteBufferNano.computeBytesSize(3, this.encryptToken);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasRawData || !Arrays.equals(this.rawData, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.rawData);
      }
      if (this.hasRandomKeyEncrypt || !Arrays.equals(this.randomKeyEncrypt, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.randomKeyEncrypt);
      }
      if (this.hasEncryptToken || !Arrays.equals(this.encryptToken, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.encryptToken);
      }
      super.writeTo(output);
    }

    public static HandleReportSpamTaskRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new HandleReportSpamTaskRsp().mergeFrom(input);
    }

    /**
     * Tags 10, 18 and 26 are fields 1 to 3 length-delimited; the last occurrence of a repeated tag
     * wins.
     */
    @Override
    public HandleReportSpamTaskRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.rawData = input.readBytes();
            this.hasRawData = true;
            break;
          case 18:
            this.randomKeyEncrypt = input.readBytes();
            this.hasRandomKeyEncrypt = true;
            break;
          case 26:
            this.encryptToken = input.readBytes();
            this.hasEncryptToken = true;
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Request with one opaque bytes field, userLogid, as field 1.
   */
  final class OssLogUserLogidReq extends ExtendableMessageNano<OssLogUserLogidReq> {
    private static volatile OssLogUserLogidReq[] _emptyArray;
    public boolean hasUserLogid;
    public byte[] userLogid;

    public OssLogUserLogidReq() {
      clear();
    }

    public static OssLogUserLogidReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OssLogUserLogidReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static OssLogUserLogidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (OssLogUserLogidReq) MessageNano.mergeFrom(new OssLogUserLogidReq(), data);
    }

    /**
     * Resets userLogid to empty bytes and clears its flag, unknown data and cached size.
     */
    public OssLogUserLogidReq clear() {
      this.userLogid = WireFormatNano.EMPTY_BYTES;
      this.hasUserLogid = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.hasUserLogid || !Arrays.equals(this.userLogid, WireFormatNano.EMPTY_BYTES)) {
        return size + CodedOutputByteBufferNano.computeBytesSize(1, this.userLogid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasUserLogid || !Arrays.equals(this.userLogid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.userLogid);
      }
      super.writeTo(output);
    }

    public static OssLogUserLogidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new OssLogUserLogidReq().mergeFrom(input);
    }

    /**
     * Tag 10 is field 1 length-delimited; all other tags are kept as unknown data.
     */
    @Override
    public OssLogUserLogidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.userLogid = input.readBytes();
            this.hasUserLogid = true;
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Request carrying rawData in field 1 and randomKeyEncrypt in field 2, the same numbers and wire
   * types as the first two fields of HandleReportSpamTaskRsp, so bytes from that message parse
   * here with its field 3 kept as unknown data.
   */
  final class TransferRecordReq extends ExtendableMessageNano<TransferRecordReq> {
    private static volatile TransferRecordReq[] _emptyArray;
    public boolean hasRandomKeyEncrypt;
    public boolean hasRawData;
    public byte[] randomKeyEncrypt;
    public byte[] rawData;

    public TransferRecordReq() {
      clear();
    }

    public static TransferRecordReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TransferRecordReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static TransferRecordReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (TransferRecordReq) MessageNano.mergeFrom(new TransferRecordReq(), data);
    }

    /**
     * Resets both byte fields to the shared empty array and clears their flags.
     */
    public TransferRecordReq clear() {
      this.rawData = WireFormatNano.EMPTY_BYTES;
      this.hasRawData = false;
      this.randomKeyEncrypt = WireFormatNano.EMPTY_BYTES;
      this.hasRandomKeyEncrypt = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A field is counted only when flagged or non-empty, so a fresh instance sizes to zero plus
      // any unknown data.
      if (this.hasRawData || !Arrays.equals(this.rawData, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.rawData);
      }
      if (this.hasRandomKeyEncrypt || !Arrays.equals(this.randomKeyEncrypt, WireFormatNano.EMPTY_BYTES)) {
        return size + CodedOutputByteBufferNano.computeBytesSize(2, this.randomKeyEncrypt);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasRawData || !Arrays.equals(this.rawData, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.rawData);
      }
      if (this.hasRandomKeyEncrypt || !Arrays.equals(this.randomKeyEncrypt, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.randomKeyEncrypt);
      }
      super.writeTo(output);
    }

    public static TransferRecordReq parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new TransferRecordReq().mergeFrom(input);
    }

    /**
     * Tags 10 and 18 are fields 1 and 2; anything else goes to unknown storage and is written back
     * after the known fields.
     */
    @Override
    public TransferRecordReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.rawData = input.readBytes();
            this.hasRawData = true;
            break;
          case 18:
            this.randomKeyEncrypt = input.readBytes();
            this.hasRandomKeyEncrypt = true;
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Reply with rspDataEncrypt, rspDataSign and randomKeyEncrypt as fields 1 to 3; in
   * HandleReportSpamTaskReq the same names sit at fields 2 to 4, so the two layouts do not line up
   * by number.
   */
  final class TransferRecordRsp extends ExtendableMessageNano<TransferRecordRsp> {
    private static volatile TransferRecordRsp[] _emptyArray;
    public boolean hasRandomKeyEncrypt;
    public boolean hasRspDataEncrypt;
    public boolean hasRspDataSign;
    public byte[] randomKeyEncrypt;
    public byte[] rspDataEncrypt;
    public byte[] rspDataSign;

    public TransferRecordRsp() {
      clear();
    }

    public static TransferRecordRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TransferRecordRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static TransferRecordRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (TransferRecordRsp) MessageNano.mergeFrom(new TransferRecordRsp(), data);
    }

    /**
     * Resets the three byte fields to empty and their flags to false.
     */
    public TransferRecordRsp clear() {
      this.rspDataEncrypt = WireFormatNano.EMPTY_BYTES;
      this.hasRspDataEncrypt = false;
      this.rspDataSign = WireFormatNano.EMPTY_BYTES;
      this.hasRspDataSign = false;
      this.randomKeyEncrypt = WireFormatNano.EMPTY_BYTES;
      this.hasRandomKeyEncrypt = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Same presence test for each byte field: flagged or non-empty, compared by contents.
      if (this.hasRspDataEncrypt || !Arrays.equals(this.rspDataEncrypt, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.rspDataEncrypt);
      }
      if (this.hasRspDataSign || !Arrays.equals(this.rspDataSign, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.rspDataSign);
      }
      if (this.hasRandomKeyEncrypt || !Arrays.equals(this.randomKeyEncrypt, WireFormatNano.EMPTY_BYTES)) {
        return size + CodedOutputByteBufferNano.computeBytesSize(3, this.randomKeyEncrypt);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasRspDataEncrypt || !Arrays.equals(this.rspDataEncrypt, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.rspDataEncrypt);
      }
      if (this.hasRspDataSign || !Arrays.equals(this.rspDataSign, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.rspDataSign);
      }
      if (this.hasRandomKeyEncrypt || !Arrays.equals(this.randomKeyEncrypt, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.randomKeyEncrypt);
      }
      super.writeTo(output);
    }

    public static TransferRecordRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new TransferRecordRsp().mergeFrom(input);
    }

    /**
     * Tags 10, 18 and 26 map to fields 1 to 3 in declaration order.
     */
    @Override
    public TransferRecordRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.rspDataEncrypt = input.readBytes();
            this.hasRspDataEncrypt = true;
            break;
          case 18:
            this.rspDataSign = input.readBytes();
            this.hasRspDataSign = true;
            break;
          case 26:
            this.randomKeyEncrypt = input.readBytes();
            this.hasRandomKeyEncrypt = true;
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Account info with logId, corpid, svrVerison, appVersion, appType and deployType in fields 1 to
   * 6, a nested PushConfig in field 7, and clientType in field 8, rather than field 3 as in the
   * other classes that carry it.
   */
  final class UserLogAcctInfo extends ExtendableMessageNano<UserLogAcctInfo> {
    private static volatile UserLogAcctInfo[] _emptyArray;
    public int appType;
    public byte[] appVersion;
    public int clientType;
    public long corpid;
    public int deployType;
    public boolean hasAppType;
    public boolean hasAppVersion;
    public boolean hasClientType;
    public boolean hasCorpid;
    public boolean hasDeployType;
    public boolean hasLogId;
    public boolean hasSvrVerison;
    public byte[] logId;
    /**
     * Has no has-flag: presence is a non-null reference. clear() sets it to null, so a cleared
     * message writes no field 7.
     */
    public PushConfig pushConfig;
    public byte[] svrVerison;

    public UserLogAcctInfo() {
      clear();
    }

    public static UserLogAcctInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserLogAcctInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public static UserLogAcctInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (UserLogAcctInfo) MessageNano.mergeFrom(new UserLogAcctInfo(), data);
    }

    /**
     * Resets byte fields to empty, numbers to 0, pushConfig to null and clientType to its default
     * 1, with every flag false.
     */
    public UserLogAcctInfo clear() {
      this.logId = WireFormatNano.EMPTY_BYTES;
      this.hasLogId = false;
      this.corpid = 0;
      this.hasCorpid = false;
      this.svrVerison = WireFormatNano.EMPTY_BYTES;
      this.hasSvrVerison = false;
      this.appVersion = WireFormatNano.EMPTY_BYTES;
      this.hasAppVersion = false;
      this.appType = 0;
      this.hasAppType = false;
      this.deployType = 0;
      this.hasDeployType = false;
      this.pushConfig = null;
      this.clientType = 1;
      this.hasClientType = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.hasLogId || !Arrays.equals(this.logId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.logId);
      }
      if (this.hasCorpid || this.corpid != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.corpid);
      }
      if (this.hasSvrVerison || !Arrays.equals(this.svrVerison, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.svrVerison);
      }
      if (this.hasAppVersion || !Arrays.equals(this.appVersion, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.appVersion);
      }
      // appType and deployType are plain uint32 values with no range check on parse, unlike
      // clientType, so any number read is stored.
      if (this.hasAppType || this.appType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(5, this.appType);
      }
      if (this.hasDeployType || this.deployType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(6, this.deployType);
      }
      // computeMessageSize adds the tag, the length varint and the nested size, which the library
      // caches in pushConfig; writeMessage later reuses that cached size as the length prefix, so
      // pushConfig must not change between sizing and writing.
      if (this.pushConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.pushConfig);
      }
      if (this.clientType != 1 || this.hasClientType) {
        return size + CodedOutputByteBufferNano.computeInt32Size(8, this.clientType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasLogId || !Arrays.equals(this.logId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.logId);
      }
      if (this.hasCorpid || this.corpid != 0) {
        output.writeUInt64(2, this.corpid);
      }
      if (this.hasSvrVerison || !Arrays.equals(this.svrVerison, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.svrVerison);
      }
      if (this.hasAppVersion || !Arrays.equals(this.appVersion, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.appVersion);
      }
      if (this.hasAppType || this.appType != 0) {
        output.writeUInt32(5, this.appType);
      }
      if (this.hasDeployType || this.deployType != 0) {
        output.writeUInt32(6, this.deployType);
      }
      // Writes the nested message as field 7 with a length prefix taken from its cached size,
      // followed by its own encoded fields.
      if (this.pushConfig != null) {
        output.writeMessage(7, this.pushConfig);
      }
      if (this.clientType != 1 || this.hasClientType) {
        output.writeInt32(8, this.clientType);
      }
      super.writeTo(output);
    }

    public static UserLogAcctInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new UserLogAcctInfo().mergeFrom(input);
    }

    @Override
    public UserLogAcctInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        int value;
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.logId = input.readBytes();
            this.hasLogId = true;
            break;
          case 16:
            this.corpid = input.readUInt64();
            this.hasCorpid = true;
            break;
          case 26:
            this.svrVerison = input.readBytes();
            this.hasSvrVerison = true;
            break;
          case 34:
            this.appVersion = input.readBytes();
            this.hasAppVersion = true;
            break;
          case 40:
            this.appType = input.readUInt32();
            this.hasAppType = true;
            break;
          case 48:
            this.deployType = input.readUInt32();
            this.hasDeployType = true;
            break;
          // Tag 58 is field 7 length-delimited. A PushConfig is created only if none exists, so a
          // second occurrence, or a merge into a used instance, merges into the existing one:
          // fields present in both take the later value.
          case 58:
            if (this.pushConfig == null) {
              this.pushConfig = new PushConfig();
            }
            // readMessage reads the length prefix, limits the input to that many bytes, runs
            // pushConfig.mergeFrom and then restores the previous limit, so the nested parse
            // cannot read past its own field.
            input.readMessage(this.pushConfig);
            break;
          // Tag 64 is field 8 as a varint; the same rewind-and-store pattern applies to
          // unsupported client types.
          case 64:
            value = input.getPosition();
            int readInt32 = input.readInt32();
            switch (readInt32) {
              case 1:
              case 2:
              case 5:
              case 6:
              case 8:
                this.clientType = readInt32;
                this.hasClientType = true;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }

  /**
   * Push settings: three bools, newMsgPush, newMsgTipsVoice and newMsgDetail, in fields 1 to 3 and
   * a uint32 newMsgTipsWithPc in field 4; in this file it appears only as field 7 of
   * UserLogAcctInfo.
   */
  final class PushConfig extends ExtendableMessageNano<PushConfig> {
    private static volatile PushConfig[] _emptyArray;
    public boolean hasNewMsgDetail;
    public boolean hasNewMsgPush;
    public boolean hasNewMsgTipsVoice;
    public boolean hasNewMsgTipsWithPc;
    public boolean newMsgDetail;
    public boolean newMsgPush;
    public boolean newMsgTipsVoice;
    public int newMsgTipsWithPc;

    public PushConfig() {
      clear();
    }

    public static PushConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PushConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public static PushConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return (PushConfig) MessageNano.mergeFrom(new PushConfig(), data);
    }

    /**
     * Resets all three bools to false and newMsgTipsWithPc to 0, with every flag false, so a fresh
     * instance encodes to zero bytes.
     */
    public PushConfig clear() {
      this.newMsgPush = false;
      this.hasNewMsgPush = false;
      this.newMsgTipsVoice = false;
      this.hasNewMsgTipsVoice = false;
      this.newMsgDetail = false;
      this.hasNewMsgDetail = false;
      this.newMsgTipsWithPc = 0;
      this.hasNewMsgTipsWithPc = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each bool costs 2 bytes when written; an unflagged false is left out, so three true bools
      // and no fourth field total 6 bytes.
      if (this.hasNewMsgPush || this.newMsgPush) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.newMsgPush);
      }
      if (this.hasNewMsgTipsVoice || this.newMsgTipsVoice) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.newMsgTipsVoice);
      }
      if (this.hasNewMsgDetail || this.newMsgDetail) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.newMsgDetail);
      }
      // A zero newMsgTipsWithPc without its flag is left out; 1 costs 1 + 1 = 2 bytes.
      if (this.hasNewMsgTipsWithPc || this.newMsgTipsWithPc != 0) {
        return size + CodedOutputByteBufferNano.computeUInt32Size(4, this.newMsgTipsWithPc);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.hasNewMsgPush || this.newMsgPush) {
        output.writeBool(1, this.newMsgPush);
      }
      if (this.hasNewMsgTipsVoice || this.newMsgTipsVoice) {
        output.writeBool(2, this.newMsgTipsVoice);
      }
      if (this.hasNewMsgDetail || this.newMsgDetail) {
        output.writeBool(3, this.newMsgDetail);
      }
      if (this.hasNewMsgTipsWithPc || this.newMsgTipsWithPc != 0) {
        output.writeUInt32(4, this.newMsgTipsWithPc);
      }
      super.writeTo(output);
    }

    public static PushConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new PushConfig().mergeFrom(input);
    }

    /**
     * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints; when this runs through readMessage,
     * readTag returns 0 at the nested length limit, which ends the loop.
     */
    @Override
    public PushConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            this.newMsgPush = input.readBool();
            this.hasNewMsgPush = true;
            break;
          case 16:
            this.newMsgTipsVoice = input.readBool();
            this.hasNewMsgTipsVoice = true;
            break;
          case 24:
            this.newMsgDetail = input.readBool();
            this.hasNewMsgDetail = true;
            break;
          case 32:
            this.newMsgTipsWithPc = input.readUInt32();
            this.hasNewMsgTipsWithPc = true;
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }
  }
}
