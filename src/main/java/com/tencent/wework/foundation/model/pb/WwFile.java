/*
 * Defines protobuf-nano message classes for file records, CDN and FTN upload and download
 * parameters, concurrent-download progress and DLP permission results, plus int constants that
 * serve as enum values. Each class follows one cycle: the constructor calls clear() to set
 * defaults, computeSerializedSize() and writeTo() walk the fields in the same order and must agree
 * byte for byte, and mergeFrom() reads tags until the input ends, dispatching on the tag value and
 * passing unrecognised tags to the inherited unknown-field store. WWFileParam nests
 * WWDownloadFileParamLocal and WWUploadFileParamLocal, the download one nests
 * WWDLPDownloadFileResult, and that holds repeated WWDLPForbidReason entries.
 * urlDownloadHeaderList repeats urlDownloadHeader, and FtnConcurrentDownloadCache repeats
 * FtnConcurrentDownloadTask. Every emptyArray() synchronises on the library's shared lazy-init
 * lock.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import java.io.IOException;

/**
 * Acts as a namespace for the message classes and the int constants. The two constants just below,
 * 0 and 1, are the only values WWFileParam.mergeFrom accepts for apiType (field 1002); any other
 * value read there goes to the unknown fields instead.
 */
public interface WwFile {
  public static final int APITYPE_NORMAL = 0;
  public static final int AIPTYPE_JSAPI = 1;

  /**
   * Unlike every other message in this interface, File writes fields 1, 2, 4, 5, 6 and 7 even when
   * they hold empty arrays or zero. A freshly cleared File therefore still produces output, and
   * only path (field 3) is left out when it is empty.
   */
  public static final class File extends
      ExtendableMessageNano<File> {

    /**
     * Declared volatile so that a thread which sees a non-null reference in the unsynchronised
     * first check of emptyArray() also sees the fully constructed array, as double-checked locking
     * requires.
     */
    private static volatile File[] _emptyArray;
    /**
     * Returns one shared zero-length array that callers can use instead of allocating their own.
     * The outer null test skips the lock after the first call. The inner test, done while holding
     * the lock, stops two threads that both passed the outer test from each creating an array.
     */
    public static File[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new File[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * file id
     */
    public byte[] fileId;

    /**
     * file name
     */
    public byte[] fileName;

    /**
     * file path
     */
    public byte[] path;

    /**
     * file size
     */
    public long size;

    /**
     * receive timestamp
     */
    public long receivedTime;

    /**
     * message client id
     */
    public byte[] messageClientId;

    /**
     * sender id
     */
    public long senderId;

    /**
     * Starts from the defaults set in clear(), so no field of a new File is null and every array
     * field starts out as the shared EMPTY_BYTES.
     */
    public File() {
      clear();
    }

    /**
     * Resets every field to its default and returns this for chaining. Setting unknownFieldData to
     * null drops unrecognised fields kept from an earlier mergeFrom. A cachedSize of -1 marks the
     * cached serialized size as stale, so the next size query recomputes it instead of returning a
     * figure for the old contents.
     */
    public File clear() {
      fileId = WireFormatNano.EMPTY_BYTES;
      fileName = WireFormatNano.EMPTY_BYTES;
      path = WireFormatNano.EMPTY_BYTES;
      size = 0L;
      receivedTime = 0L;
      messageClientId = WireFormatNano.EMPTY_BYTES;
      senderId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Must add up exactly the bytes writeTo emits, under the same conditions and for the same
     * fields. The library sizes output buffers and nested length prefixes from this value, so a
     * field that is written but not counted, or counted but not written, corrupts the encoding.
     * The super call counts any preserved unknown fields.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // An empty fileId still costs two bytes here: one for the tag and one for the zero length. A
      // cleared File sizes to 12 bytes: three empty byte fields (1, 2, 6) at two bytes each and
      // three zero uint64 fields (4, 5, 7) at two bytes each.
      size += CodedOutputByteBufferNano.computeBytesSize(1, fileId);
      size += CodedOutputByteBufferNano.computeBytesSize(2, fileName);
      // Arrays.equals compares contents, so any zero-length array counts as empty, not only the
      // shared EMPTY_BYTES instance. A null path does not compare equal, so path must be non-null
      // before sizing or writing. clear() ensures this.
      if (!java.util.Arrays.equals(path, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, path);
      }
      // this.size is required because the local variable size shadows the field. Writing plain
      // size would encode the running byte total instead of the file size.
      size += CodedOutputByteBufferNano.computeUInt64Size(4, this.size);
      size += CodedOutputByteBufferNano.computeUInt64Size(5, receivedTime);
      size += CodedOutputByteBufferNano.computeBytesSize(6, messageClientId);
      size += CodedOutputByteBufferNano.computeUInt64Size(7, senderId);
      return size;
    }

    /**
     * Writes fields in ascending field-number order and then appends the preserved unknown fields
     * via super.writeTo. A parse-then-write round trip therefore keeps data this class does not
     * recognise. The conditions here must stay identical to those in computeSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      // Written with no emptiness test, matching the unconditional count in computeSerializedSize;
      // adding a test on one side only would break the size agreement.
      output.writeBytes(1, fileId);
      output.writeBytes(2, fileName);
      if (!java.util.Arrays.equals(path, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, path);
      }
      // Here size is the field, because writeTo declares no local variable with that name.
      output.writeUInt64(4, size);
      output.writeUInt64(5, receivedTime);
      output.writeBytes(6, messageClientId);
      output.writeUInt64(7, senderId);
      super.writeTo(output);
    }

    /**
     * Reads tag after tag and overwrites the matching field. A field that appears twice keeps its
     * last value, and fields absent from the input keep whatever this object already held, so call
     * clear() first or use parseFrom for a fresh result. Each tag is the field number times eight
     * plus the wire type: 10 is field 1 length-delimited, and 32 is field 4 varint.
     */
    @Override
    public File mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 when the input is used up, which is the normal way out of the loop.
          case 0:
            return this;
          // storeUnknownField skips the field, records its bytes in unknownFieldData and returns
          // true. A false return, for an end-group tag, ends this message. Java matches case
          // labels by value, so placing default before the other cases changes nothing.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            fileId = input.readBytes();
            break;
          }
          case 18: {
            fileName = input.readBytes();
            break;
          }
          case 26: {
            path = input.readBytes();
            break;
          }
          case 32: {
            size = input.readUInt64();
            break;
          }
          case 40: {
            receivedTime = input.readUInt64();
            break;
          }
          case 50: {
            messageClientId = input.readBytes();
            break;
          }
          case 56: {
            senderId = input.readUInt64();
            break;
          }
        }
      }
    }

    /**
     * Parses a complete buffer into a new File. Bytes that are not a valid encoding raise
     * InvalidProtocolBufferNanoException.
     */
    public static File parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new File(), data);
    }

    /**
     * Parses from an existing stream into a new File, stopping when readTag reports the end of
     * input or an end-group tag stops storeUnknownField.
     */
    public static File parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new File().mergeFrom(input);
    }
  }

  /**
   * Both fields are left off the wire when they equal their defaults, so an all-default instance
   * serializes to zero bytes and parses back to the same defaults.
   */
  public static final class CdnUploadParam extends
      ExtendableMessageNano<CdnUploadParam> {

    private static volatile CdnUploadParam[] _emptyArray;
    /**
     * Same double-checked lazy creation as File.emptyArray(), kept per class so each repeated
     * field gets an array of its own element type.
     */
    public static CdnUploadParam[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CdnUploadParam[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * 文件路径
     */
    public byte[] filePath;

    /**
     * 文件类型
     */
    public int fileType;

    public CdnUploadParam() {
      clear();
    }

    /**
     * Restores the defaults: empty filePath, fileType 0, no unknown fields, and a stale size
     * cache.
     */
    public CdnUploadParam clear() {
      filePath = WireFormatNano.EMPTY_BYTES;
      fileType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // After a round trip, an empty filePath or a fileType of 0 cannot be told apart from an
      // absent field, because neither is written.
      if (!java.util.Arrays.equals(filePath, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, filePath);
      }
      if (fileType != 0) {
        // computeInt32Size sign-extends negative numbers, so a negative fileType costs ten bytes
        // plus the tag, while 1 to 127 cost one byte.
        size += CodedOutputByteBufferNano.computeInt32Size(2, fileType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (!java.util.Arrays.equals(filePath, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, filePath);
      }
      if (fileType != 0) {
        output.writeInt32(2, fileType);
      }
      super.writeTo(output);
    }

    /**
     * Tag 10 is field 1 length-delimited and tag 16 is field 2 varint. Field 2 sent with any other
     * wire type has a different tag, falls to default and is kept as unknown data.
     */
    @Override
    public CdnUploadParam mergeFrom(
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
          case 10: {
            filePath = input.readBytes();
            break;
          }
          case 16: {
            fileType = input.readInt32();
            break;
          }
        }
      }
    }

    /**
     * Parses a whole buffer into a fresh CdnUploadParam, so fields left out of the input hold
     * their clear() defaults.
     */
    public static CdnUploadParam parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CdnUploadParam(), data);
    }

    public static CdnUploadParam parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new CdnUploadParam().mergeFrom(input);
    }
  }

  /**
   * Holds four booleans and two byte arrays. Booleans are written only when true, so false and
   * absent decode the same way.
   */
  public static final class FtnUploadParam extends
      ExtendableMessageNano<FtnUploadParam> {

    private static volatile FtnUploadParam[] _emptyArray;
    public static FtnUploadParam[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FtnUploadParam[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * 是否使用wework的ftn上传
     */
    public boolean useWeworkFtn;

    /**
     * 文件路径
     */
    public byte[] filePath;

    /**
     * cloud ftn dir info rspbuffer
     */
    public byte[] cloudFtnDirBuffer;

    /**
     * 是否加密
     */
    public boolean encrypt;

    /**
     * Field 5; like the other flags it costs two bytes when true and nothing when false.
     */
    public boolean useBigCdn;

    /**
     * 是否强制加密
     */
    public boolean forceEncrypt;

    public FtnUploadParam() {
      clear();
    }

    /**
     * Returns this after resetting every flag to false and both arrays to EMPTY_BYTES, so
     * instances can be reused between parses.
     */
    public FtnUploadParam clear() {
      useWeworkFtn = false;
      filePath = WireFormatNano.EMPTY_BYTES;
      cloudFtnDirBuffer = WireFormatNano.EMPTY_BYTES;
      encrypt = false;
      useBigCdn = false;
      forceEncrypt = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A true flag costs two bytes, one for the tag and one for the value 1. With all four flags
      // true and both arrays empty, the total is 8 bytes.
      if (useWeworkFtn != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, useWeworkFtn);
      }
      if (!java.util.Arrays.equals(filePath, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, filePath);
      }
      // cloudFtnDirBuffer is carried as opaque bytes; this class never looks inside it and only
      // tests it for emptiness.
      if (!java.util.Arrays.equals(cloudFtnDirBuffer, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, cloudFtnDirBuffer);
      }
      if (encrypt != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, encrypt);
      }
      if (useBigCdn != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, useBigCdn);
      }
      if (forceEncrypt != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, forceEncrypt);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      // The emptiness and truth tests below mirror computeSerializedSize one for one; keep the two
      // methods in step when adding fields.
      if (useWeworkFtn != false) {
        output.writeBool(1, useWeworkFtn);
      }
      if (!java.util.Arrays.equals(filePath, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, filePath);
      }
      if (!java.util.Arrays.equals(cloudFtnDirBuffer, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, cloudFtnDirBuffer);
      }
      if (encrypt != false) {
        output.writeBool(4, encrypt);
      }
      if (useBigCdn != false) {
        output.writeBool(5, useBigCdn);
      }
      if (forceEncrypt != false) {
        output.writeBool(6, forceEncrypt);
      }
      super.writeTo(output);
    }

    /**
     * Tags 8, 18, 26, 32, 40 and 48 map to fields 1 to 6. readBool treats any non-zero varint as
     * true, so a flag encoded as 2 still reads back as true.
     */
    @Override
    public FtnUploadParam mergeFrom(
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
          case 8: {
            useWeworkFtn = input.readBool();
            break;
          }
          case 18: {
            filePath = input.readBytes();
            break;
          }
          case 26: {
            cloudFtnDirBuffer = input.readBytes();
            break;
          }
          case 32: {
            encrypt = input.readBool();
            break;
          }
          case 40: {
            useBigCdn = input.readBool();
            break;
          }
          case 48: {
            forceEncrypt = input.readBool();
            break;
          }
        }
      }
    }

    /**
     * Parses a whole buffer; an empty buffer gives an instance with all flags false and both
     * arrays empty.
     */
    public static FtnUploadParam parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FtnUploadParam(), data);
    }

    public static FtnUploadParam parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new FtnUploadParam().mergeFrom(input);
    }
  }

  /**
   * Both fields are Strings rather than byte arrays: they are encoded as UTF-8 on write and
   * decoded on read. Both must be non-null, because computeSerializedSize and writeTo call equals
   * on them.
   */
  public static final class FtnDownloadParamFileIdForImage extends
      ExtendableMessageNano<FtnDownloadParamFileIdForImage> {

    private static volatile FtnDownloadParamFileIdForImage[] _emptyArray;
    public static FtnDownloadParamFileIdForImage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FtnDownloadParamFileIdForImage[0];
          }
        }
      }
      return _emptyArray;
    }

    public String fileId;

    public String imageSize;

    public FtnDownloadParamFileIdForImage() {
      clear();
    }

    /**
     * Sets both strings to "" so that the equals tests in computeSerializedSize and writeTo never
     * meet null.
     */
    public FtnDownloadParamFileIdForImage clear() {
      fileId = "";
      imageSize = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Only the exact empty string counts as default; a string of spaces is still written.
      if (!this.fileId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.fileId);
      }
      if (!this.imageSize.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.imageSize);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (!this.fileId.equals("")) {
        output.writeString(1, this.fileId);
      }
      if (!this.imageSize.equals("")) {
        output.writeString(2, this.imageSize);
      }
      super.writeTo(output);
    }

    /**
     * Tags 10 and 18 are fields 1 and 2, both length-delimited. readString decodes UTF-8, so the
     * byte count on the wire can differ from the character count.
     */
    @Override
    public FtnDownloadParamFileIdForImage mergeFrom(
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
          case 10: {
            fileId = input.readString();
            break;
          }
          case 18: {
            imageSize = input.readString();
            break;
          }
        }
      }
    }

    public static FtnDownloadParamFileIdForImage parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FtnDownloadParamFileIdForImage(), data);
    }

    public static FtnDownloadParamFileIdForImage parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new FtnDownloadParamFileIdForImage().mergeFrom(input);
    }
  }

  /**
   * A key and value pair of raw bytes. It is also the element type of urlDownloadHeaderList.items,
   * where each entry is written as a nested length-prefixed message.
   */
  public static final class urlDownloadHeader extends
      ExtendableMessageNano<urlDownloadHeader> {

    private static volatile urlDownloadHeader[] _emptyArray;
    public static urlDownloadHeader[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new urlDownloadHeader[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] key;

    public byte[] value;

    public urlDownloadHeader() {
      clear();
    }

    public urlDownloadHeader clear() {
      key = WireFormatNano.EMPTY_BYTES;
      value = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A header whose key and value are both empty serializes to zero bytes. Inside
      // urlDownloadHeaderList it still takes two bytes, tag plus zero length, and so still comes
      // back as an element when parsed.
      if (!java.util.Arrays.equals(key, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, key);
      }
      if (!java.util.Arrays.equals(value, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, value);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (!java.util.Arrays.equals(key, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, key);
      }
      if (!java.util.Arrays.equals(value, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, value);
      }
      super.writeTo(output);
    }

    /**
     * Plain overwrite semantics apply: if key appears twice in one header, the second occurrence
     * replaces the first.
     */
    @Override
    public urlDownloadHeader mergeFrom(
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
          case 10: {
            key = input.readBytes();
            break;
          }
          case 18: {
            value = input.readBytes();
            break;
          }
        }
      }
    }

    public static urlDownloadHeader parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new urlDownloadHeader(), data);
    }

    public static urlDownloadHeader parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new urlDownloadHeader().mergeFrom(input);
    }
  }

  /**
   * Wraps a repeated urlDownloadHeader field (field 1) so a list of headers can travel as a single
   * message.
   */
  public static final class urlDownloadHeaderList extends
      ExtendableMessageNano<urlDownloadHeaderList> {

    private static volatile urlDownloadHeaderList[] _emptyArray;
    public static urlDownloadHeaderList[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new urlDownloadHeaderList[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Null entries are skipped on write and vanish after a round trip. A null array is also
     * tolerated when sizing and writing, unlike the scalar fields elsewhere in this interface.
     */
    public urlDownloadHeader[] items;

    public urlDownloadHeaderList() {
      clear();
    }

    public urlDownloadHeaderList clear() {
      // Shares the array from urlDownloadHeader.emptyArray(). Because it has no elements, nothing
      // in it can be changed, so one instance serves every list.
      items = urlDownloadHeader.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // computeMessageSize counts the tag, the length prefix and the nested header's own size. The
      // nested size it obtains must match what writeMessage later writes.
      if (this.items != null && this.items.length > 0) {
        for (int i = 0; i < this.items.length; i++) {
          urlDownloadHeader element = this.items[i];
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
      if (this.items != null && this.items.length > 0) {
        for (int i = 0; i < this.items.length; i++) {
          urlDownloadHeader element = this.items[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Parsing into a list that already holds items appends to it rather than replacing it. Call
     * clear() first if the old entries must go.
     */
    @Override
    public urlDownloadHeaderList mergeFrom(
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
          case 10: {
            // getRepeatedFieldArrayLength counts how many consecutive field-1 entries follow,
            // including the one whose tag was just read, and leaves the read position where it
            // was. For example, with 2 existing items and 3 back-to-back entries, the new array
            // has 5 slots and slots 2 to 4 are filled below.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.items == null ? 0 : this.items.length;
            urlDownloadHeader[] newArray = new urlDownloadHeader[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.items, 0, newArray, 0, i);
            }
            // Between elements, readTag consumes the next tag, which the count has already shown
            // to be 10. After the last element no tag is read here, because the outer loop reads
            // it.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new urlDownloadHeader();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The last slot is filled outside the loop so that the tag that follows is left for
            // the outer loop. arrayLength is at least 1, since the entry that led here is counted.
            newArray[i] = new urlDownloadHeader();
            input.readMessage(newArray[i]);
            this.items = newArray;
            break;
          }
        }
      }
    }

    /**
     * Parses a whole buffer into a new list; every back-to-back run of field-1 entries in it is
     * appended in order.
     */
    public static urlDownloadHeaderList parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new urlDownloadHeaderList(), data);
    }

    public static urlDownloadHeaderList parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new urlDownloadHeaderList().mergeFrom(input);
    }
  }

  /**
   * Has nineteen fields, mostly Strings. fileSize and ftnConcurrentDownload are signed int64,
   * whereas File and WWFileParam use uint64 sizes. Both kinds encode the same 64 bits as a plain
   * varint, so only the method names differ.
   */
  public static final class FtnDownloadParam extends
      ExtendableMessageNano<FtnDownloadParam> {

    private static volatile FtnDownloadParam[] _emptyArray;
    public static FtnDownloadParam[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FtnDownloadParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public String fileId;

    public long fileSize;

    public String fileMd5;

    public String fileUrl;

    public boolean useWeworkFtn;

    public String cookie;

    public String referer;

    public String filePath;

    public String tempPath;

    public String encryptKey;

    public String randomKey;

    public String sessionId;

    public String checkCode;

    public String checkBid;

    public boolean scaleImage;

    public boolean localEncrypt;

    public long ftnConcurrentDownload;

    public String userAgent;

    /**
     * A plain String in field 19; nothing in this class interprets its content.
     */
    public String urlDownloadHeaders;

    public FtnDownloadParam() {
      clear();
    }

    /**
     * Resets all nineteen fields. Every String becomes "", which the equals tests in
     * computeSerializedSize and writeTo depend on to avoid a NullPointerException.
     */
    public FtnDownloadParam clear() {
      fileId = "";
      fileSize = 0L;
      fileMd5 = "";
      fileUrl = "";
      useWeworkFtn = false;
      cookie = "";
      referer = "";
      filePath = "";
      tempPath = "";
      encryptKey = "";
      randomKey = "";
      sessionId = "";
      checkCode = "";
      checkBid = "";
      scaleImage = false;
      localEncrypt = false;
      ftnConcurrentDownload = 0L;
      userAgent = "";
      urlDownloadHeaders = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.fileId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.fileId);
      }
      // A fileSize of 0 is never written, so a zero-length file and an unset size look the same to
      // a reader.
      if (fileSize != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.fileSize);
      }
      if (!this.fileMd5.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.fileMd5);
      }
      if (!this.fileUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.fileUrl);
      }
      if (useWeworkFtn != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, useWeworkFtn);
      }
      if (!this.cookie.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.cookie);
      }
      if (!this.referer.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.referer);
      }
      if (!this.filePath.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.filePath);
      }
      if (!this.tempPath.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.tempPath);
      }
      if (!this.encryptKey.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.encryptKey);
      }
      if (!this.randomKey.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.randomKey);
      }
      if (!this.sessionId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(12, this.sessionId);
      }
      if (!this.checkCode.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(13, this.checkCode);
      }
      if (!this.checkBid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(14, this.checkBid);
      }
      // Field 15 is the last whose tag, 120, fits in one byte. From field 16 on, the field number
      // times eight passes 127, so each tag takes two bytes and a true scaleImage costs two bytes
      // while a true localEncrypt costs three.
      if (scaleImage != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(15, scaleImage);
      }
      if (localEncrypt != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(16, localEncrypt);
      }
      if (ftnConcurrentDownload != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(17, ftnConcurrentDownload);
      }
      if (!this.userAgent.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(18, this.userAgent);
      }
      if (!this.urlDownloadHeaders.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(19, this.urlDownloadHeaders);
      }
      return size;
    }

    /**
     * Emits fields 1 to 19 in order, each under the same condition used when sizing. Any String
     * field that is null fails here at its equals call.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (!this.fileId.equals("")) {
        output.writeString(1, this.fileId);
      }
      if (fileSize != 0L) {
        output.writeInt64(2, this.fileSize);
      }
      if (!this.fileMd5.equals("")) {
        output.writeString(3, this.fileMd5);
      }
      if (!this.fileUrl.equals("")) {
        output.writeString(4, this.fileUrl);
      }
      if (useWeworkFtn != false) {
        output.writeBool(5, useWeworkFtn);
      }
      if (!this.cookie.equals("")) {
        output.writeString(6, this.cookie);
      }
      if (!this.referer.equals("")) {
        output.writeString(7, this.referer);
      }
      if (!this.filePath.equals("")) {
        output.writeString(8, this.filePath);
      }
      if (!this.tempPath.equals("")) {
        output.writeString(9, this.tempPath);
      }
      if (!this.encryptKey.equals("")) {
        output.writeString(10, this.encryptKey);
      }
      if (!this.randomKey.equals("")) {
        output.writeString(11, this.randomKey);
      }
      if (!this.sessionId.equals("")) {
        output.writeString(12, this.sessionId);
      }
      if (!this.checkCode.equals("")) {
        output.writeString(13, this.checkCode);
      }
      if (!this.checkBid.equals("")) {
        output.writeString(14, this.checkBid);
      }
      if (scaleImage != false) {
        output.writeBool(15, scaleImage);
      }
      if (localEncrypt != false) {
        output.writeBool(16, localEncrypt);
      }
      if (ftnConcurrentDownload != 0L) {
        output.writeInt64(17, ftnConcurrentDownload);
      }
      if (!this.userAgent.equals("")) {
        output.writeString(18, this.userAgent);
      }
      if (!this.urlDownloadHeaders.equals("")) {
        output.writeString(19, this.urlDownloadHeaders);
      }
      super.writeTo(output);
    }

    /**
     * Tags run from 10 (field 1) to 154 (field 19): field number times eight plus 2 for strings
     * and plus 0 for varints, for example 40 for field 5 and 136 for field 17.
     */
    @Override
    public FtnDownloadParam mergeFrom(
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
          case 10: {
            fileId = input.readString();
            break;
          }
          case 16: {
            fileSize = input.readInt64();
            break;
          }
          case 26: {
            fileMd5 = input.readString();
            break;
          }
          case 34: {
            fileUrl = input.readString();
            break;
          }
          case 40: {
            useWeworkFtn = input.readBool();
            break;
          }
          case 50: {
            cookie = input.readString();
            break;
          }
          case 58: {
            referer = input.readString();
            break;
          }
          case 66: {
            filePath = input.readString();
            break;
          }
          case 74: {
            tempPath = input.readString();
            break;
          }
          case 82: {
            encryptKey = input.readString();
            break;
          }
          case 90: {
            randomKey = input.readString();
            break;
          }
          case 98: {
            sessionId = input.readString();
            break;
          }
          case 106: {
            checkCode = input.readString();
            break;
          }
          case 114: {
            checkBid = input.readString();
            break;
          }
          case 120: {
            scaleImage = input.readBool();
            break;
          }
          // Tag 128 for field 16 is the first that takes two varint bytes. readTag returns the
          // decoded value, so matching on 128 works as it does for the one-byte tags.
          case 128: {
            localEncrypt = input.readBool();
            break;
          }
          case 136: {
            ftnConcurrentDownload = input.readInt64();
            break;
          }
          case 146: {
            userAgent = input.readString();
            break;
          }
          case 154: {
            urlDownloadHeaders = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Parses a whole buffer; strings absent from it stay "".
     */
    public static FtnDownloadParam parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FtnDownloadParam(), data);
    }

    public static FtnDownloadParam parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new FtnDownloadParam().mergeFrom(input);
    }
  }

  /**
   * Describes one task's byte range and downloaded count. FtnConcurrentDownloadCache keeps a list
   * of these next to a file-wide total. Every field is skipped on write when it is zero.
   */
  public static final class FtnConcurrentDownloadTask extends
      ExtendableMessageNano<FtnConcurrentDownloadTask> {

    private static volatile FtnConcurrentDownloadTask[] _emptyArray;
    public static FtnConcurrentDownloadTask[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FtnConcurrentDownloadTask[0];
          }
        }
      }
      return _emptyArray;
    }

    public int taskId;

    public long rangeStart;

    public long rangeEnd;

    public long rangeLast;

    public long taskDownloadedsize;

    public FtnConcurrentDownloadTask() {
      clear();
    }

    /**
     * Zeroes all five numbers, so a reused task keeps no range or progress from its previous
     * contents.
     */
    public FtnConcurrentDownloadTask clear() {
      taskId = 0;
      rangeStart = 0L;
      rangeEnd = 0L;
      rangeLast = 0L;
      taskDownloadedsize = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // taskId is int32, so a negative id is sign-extended to ten bytes on the wire.
      if (this.taskId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.taskId);
      }
      // The long fields are compared with the int literal 0, which Java widens to 0L, so this test
      // matches the 0L tests elsewhere. uint64 encoding stores the raw 64 bits, so a negative long
      // takes ten bytes and reads back as the same negative value.
      if (this.rangeStart != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.rangeStart);
      }
      if (this.rangeEnd != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.rangeEnd);
      }
      if (this.rangeLast != 0) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.rangeLast);
      }
      if (this.taskDownloadedsize != 0) {
        size += CodedOutputByteBufferNano
            .computeUInt64Size(5, this.taskDownloadedsize);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (this.taskId != 0) {
        output.writeInt32(1, this.taskId);
      }
      if (this.rangeStart != 0) {
        output.writeUInt64(2, this.rangeStart);
      }
      if (this.rangeEnd != 0) {
        output.writeUInt64(3, this.rangeEnd);
      }
      if (this.rangeLast != 0) {
        output.writeUInt64(4, this.rangeLast);
      }
      if (this.taskDownloadedsize != 0) {
        output.writeUInt64(5, this.taskDownloadedsize);
      }
      super.writeTo(output);
    }

    /**
     * Tags 8, 16, 24, 32 and 40 are fields 1 to 5, all varint. Nothing here checks that
     * rangeStart, rangeEnd and rangeLast are consistent with one another; values are stored as
     * read.
     */
    @Override
    public FtnConcurrentDownloadTask mergeFrom(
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
          case 8: {
            taskId = input.readInt32();
            break;
          }
          case 16: {
            rangeStart = input.readUInt64();
            break;
          }
          case 24: {
            rangeEnd = input.readUInt64();
            break;
          }
          case 32: {
            rangeLast = input.readUInt64();
            break;
          }
          case 40: {
            taskDownloadedsize = input.readUInt64();
            break;
          }
        }
      }
    }

    public static FtnConcurrentDownloadTask parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FtnConcurrentDownloadTask(), data);
    }

    public static FtnConcurrentDownloadTask parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new FtnConcurrentDownloadTask().mergeFrom(input);
    }
  }

  /**
   * Pairs a file-wide downloaded total (field 1) with a repeated list of per-task records (field
   * 2).
   */
  public static final class FtnConcurrentDownloadCache extends
      ExtendableMessageNano<FtnConcurrentDownloadCache> {

    private static volatile FtnConcurrentDownloadCache[] _emptyArray;
    public static FtnConcurrentDownloadCache[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FtnConcurrentDownloadCache[0];
          }
        }
      }
      return _emptyArray;
    }

    public long fileTotalDownloadedsize;

    /**
     * Repeated field 2. Null entries are skipped when sizing and writing, and parsing appends to
     * whatever the array already holds.
     */
    public FtnConcurrentDownloadTask[] tasks;

    public FtnConcurrentDownloadCache() {
      clear();
    }

    /**
     * Points tasks at the shared empty array and zeroes the total, leaving the cache ready for a
     * fresh parse.
     */
    public FtnConcurrentDownloadCache clear() {
      fileTotalDownloadedsize = 0L;
      tasks = FtnConcurrentDownloadTask.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (fileTotalDownloadedsize != 0L) {
        size += CodedOutputByteBufferNano
            .computeUInt64Size(1, this.fileTotalDownloadedsize);
      }
      // Each task costs its tag, its length prefix and its nested size; a task with all fields
      // zero still costs two bytes and survives as an element.
      if (this.tasks != null && this.tasks.length > 0) {
        for (int i = 0; i < this.tasks.length; i++) {
          FtnConcurrentDownloadTask element = this.tasks[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (fileTotalDownloadedsize != 0L) {
        output.writeUInt64(1, this.fileTotalDownloadedsize);
      }
      if (this.tasks != null && this.tasks.length > 0) {
        for (int i = 0; i < this.tasks.length; i++) {
          FtnConcurrentDownloadTask element = this.tasks[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public FtnConcurrentDownloadCache mergeFrom(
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
          case 8: {
            fileTotalDownloadedsize = input.readUInt64();
            break;
          }
          case 18: {
            // Grows tasks by the number of consecutive field-2 entries, keeping existing tasks
            // first. For example, parsing the same bytes twice into one object without clear()
            // doubles the task list, while fileTotalDownloadedsize just takes the later value.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.tasks == null ? 0 : this.tasks.length;
            FtnConcurrentDownloadTask[] newArray = new FtnConcurrentDownloadTask[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.tasks, 0, newArray, 0, i);
            }
            // Each task is parsed by its own mergeFrom inside the length limit set by readMessage,
            // so an unknown tag inside a task stays with that task.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new FtnConcurrentDownloadTask();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The final task is read without consuming the following tag, which the outer loop
            // then dispatches.
            newArray[i] = new FtnConcurrentDownloadTask();
            input.readMessage(newArray[i]);
            this.tasks = newArray;
            break;
          }
        }
      }
    }

    /**
     * Parses a whole buffer into a new cache whose task list holds exactly the entries in the
     * input.
     */
    public static FtnConcurrentDownloadCache parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FtnConcurrentDownloadCache(), data);
    }

    public static FtnConcurrentDownloadCache parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new FtnConcurrentDownloadCache().mergeFrom(input);
    }
  }

  /**
   * Shares many field names with FtnDownloadParam but places them under different field numbers;
   * filePath, for example, is field 6 here and field 8 there. Bytes written by one type must not
   * be parsed as the other.
   */
  public static final class CdnDownloadParam extends
      ExtendableMessageNano<CdnDownloadParam> {

    private static volatile CdnDownloadParam[] _emptyArray;
    public static CdnDownloadParam[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CdnDownloadParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public String fileId;

    public String aesKey;

    public String fileMd5;

    public long fileSize;

    public int cdnFileType;

    public String filePath;

    public String tempPath;

    public String encryptKey;

    public String randomKey;

    public String sessionId;

    public String checkCode;

    public String checkBid;

    public boolean localEncrypt;

    public CdnDownloadParam() {
      clear();
    }

    /**
     * Resets thirteen fields; Strings become "" and must stay non-null for the equals tests that
     * follow.
     */
    public CdnDownloadParam clear() {
      fileId = "";
      aesKey = "";
      fileMd5 = "";
      fileSize = 0L;
      cdnFileType = 0;
      filePath = "";
      tempPath = "";
      encryptKey = "";
      randomKey = "";
      sessionId = "";
      checkCode = "";
      checkBid = "";
      localEncrypt = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.fileId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.fileId);
      }
      if (!this.aesKey.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.aesKey);
      }
      if (!this.fileMd5.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.fileMd5);
      }
      if (fileSize != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, this.fileSize);
      }
      // cdnFileType is int32 and mergeFrom stores any value it reads; unlike WWFileParam, there is
      // no range check.
      if (cdnFileType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.cdnFileType);
      }
      if (!this.filePath.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.filePath);
      }
      if (!this.tempPath.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.tempPath);
      }
      if (!this.encryptKey.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.encryptKey);
      }
      if (!this.randomKey.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.randomKey);
      }
      if (!this.sessionId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.sessionId);
      }
      if (!this.checkCode.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.checkCode);
      }
      if (!this.checkBid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(12, this.checkBid);
      }
      if (localEncrypt != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(13, localEncrypt);
      }
      return size;
    }

    /**
     * Follows the same conditions as computeSerializedSize, field by field in order 1 to 13, then
     * appends the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (!this.fileId.equals("")) {
        output.writeString(1, this.fileId);
      }
      if (!this.aesKey.equals("")) {
        output.writeString(2, this.aesKey);
      }
      if (!this.fileMd5.equals("")) {
        output.writeString(3, this.fileMd5);
      }
      if (fileSize != 0L) {
        output.writeInt64(4, this.fileSize);
      }
      if (cdnFileType != 0) {
        output.writeInt32(5, this.cdnFileType);
      }
      if (!this.filePath.equals("")) {
        output.writeString(6, this.filePath);
      }
      if (!this.tempPath.equals("")) {
        output.writeString(7, this.tempPath);
      }
      if (!this.encryptKey.equals("")) {
        output.writeString(8, this.encryptKey);
      }
      if (!this.randomKey.equals("")) {
        output.writeString(9, this.randomKey);
      }
      if (!this.sessionId.equals("")) {
        output.writeString(10, this.sessionId);
      }
      if (!this.checkCode.equals("")) {
        output.writeString(11, this.checkCode);
      }
      if (!this.checkBid.equals("")) {
        output.writeString(12, this.checkBid);
      }
      if (localEncrypt != false) {
        output.writeBool(13, localEncrypt);
      }
      super.writeTo(output);
    }

    /**
     * Tags 10 to 104 cover fields 1 to 13. Tag 32 reads fileSize as int64 and tag 40 reads
     * cdnFileType as int32, which are the only numeric fields besides the localEncrypt flag.
     */
    @Override
    public CdnDownloadParam mergeFrom(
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
          case 10: {
            fileId = input.readString();
            break;
          }
          case 18: {
            aesKey = input.readString();
            break;
          }
          case 26: {
            fileMd5 = input.readString();
            break;
          }
          case 32: {
            fileSize = input.readInt64();
            break;
          }
          case 40: {
            cdnFileType = input.readInt32();
            break;
          }
          case 50: {
            filePath = input.readString();
            break;
          }
          case 58: {
            tempPath = input.readString();
            break;
          }
          case 66: {
            encryptKey = input.readString();
            break;
          }
          case 74: {
            randomKey = input.readString();
            break;
          }
          case 82: {
            sessionId = input.readString();
            break;
          }
          case 90: {
            checkCode = input.readString();
            break;
          }
          case 98: {
            checkBid = input.readString();
            break;
          }
          case 104: {
            localEncrypt = input.readBool();
            break;
          }
        }
      }
    }

    /**
     * Parses a whole buffer into a fresh instance; a malformed buffer raises
     * InvalidProtocolBufferNanoException.
     */
    public static CdnDownloadParam parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CdnDownloadParam(), data);
    }

    public static CdnDownloadParam parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new CdnDownloadParam().mergeFrom(input);
    }
  }

  /**
   * Carries upload-side parameters nested in WWFileParam field 1011, including a repeated list of
   * byte-array reasons in field 7.
   */
  public static final class WWUploadFileParamLocal extends
      ExtendableMessageNano<WWUploadFileParamLocal> {

    private static volatile WWUploadFileParamLocal[] _emptyArray;
    public static WWUploadFileParamLocal[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWUploadFileParamLocal[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * WWUploadActionType
     */
    public int actionType;

    public long fileType;

    /**
     * 是否群聊
     */
    public boolean isRoom;

    /**
     * 会话id
     */
    public long convId;

    /**
     * 云盘文件ID
     */
    public byte[] wpFileid;

    public byte[] retTicket;

    /**
     * Repeated bytes field 7. Null elements are skipped on write, and parsing appends new elements
     * after existing ones.
     */
    public byte[][] retForbidReasonList;

    public WWUploadFileParamLocal() {
      clear();
    }

    /**
     * Points retForbidReasonList at the shared EMPTY_BYTES_ARRAY; the scalar fields and both byte
     * arrays go back to zero or empty.
     */
    public WWUploadFileParamLocal clear() {
      actionType = 0;
      fileType = 0L;
      isRoom = false;
      convId = 0L;
      wpFileid = WireFormatNano.EMPTY_BYTES;
      retTicket = WireFormatNano.EMPTY_BYTES;
      retForbidReasonList = WireFormatNano.EMPTY_BYTES_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (actionType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, actionType);
      }
      if (fileType != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, fileType);
      }
      if (isRoom != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, isRoom);
      }
      if (convId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, convId);
      }
      // retTicket (field 5) is sized and written before wpFileid (field 6), even though wpFileid
      // is declared first, which keeps the output in field-number order.
      if (!java.util.Arrays.equals(retTicket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, retTicket);
      }
      if (!java.util.Arrays.equals(wpFileid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, wpFileid);
      }
      // For repeated bytes, each non-null element costs its length prefix and data, from
      // computeBytesSizeNoTag, plus one tag byte, since tag 58 fits in a single byte; 1 *
      // dataCount adds those tag bytes. For example, two 3-byte elements give (1+3)*2 + 2 = 10
      // bytes.
      if (retForbidReasonList != null && retForbidReasonList.length > 0) {
        int dataSize = 0;
        int dataCount = 0;
        for (int i = 0; i < retForbidReasonList.length; i++) {
          byte[] element = retForbidReasonList[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (actionType != 0) {
        output.writeUInt32(1, actionType);
      }
      if (fileType != 0L) {
        output.writeUInt64(2, fileType);
      }
      if (isRoom != false) {
        output.writeBool(3, isRoom);
      }
      if (convId != 0L) {
        output.writeUInt64(4, convId);
      }
      if (!java.util.Arrays.equals(retTicket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, retTicket);
      }
      if (!java.util.Arrays.equals(wpFileid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, wpFileid);
      }
      // Each element is written with its own tag 7, matching the one-tag-per-element count in
      // computeSerializedSize.
      if (retForbidReasonList != null && retForbidReasonList.length > 0) {
        for (int i = 0; i < retForbidReasonList.length; i++) {
          byte[] element = retForbidReasonList[i];
          if (element != null) {
            output.writeBytes(7, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Tags 8 to 50 are fields 1 to 6. actionType and fileType are stored as read, with no check
     * against any set of allowed values.
     */
    @Override
    public WWUploadFileParamLocal mergeFrom(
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
          case 8: {
            actionType = input.readUInt32();
            break;
          }
          case 16: {
            fileType = input.readUInt64();
            break;
          }
          case 24: {
            isRoom = input.readBool();
            break;
          }
          case 32: {
            convId = input.readUInt64();
            break;
          }
          case 42: {
            retTicket = input.readBytes();
            break;
          }
          case 50: {
            wpFileid = input.readBytes();
            break;
          }
          case 58: {
            // Counts the consecutive field-7 entries and grows the array by that many, keeping
            // earlier reasons first. With 1 existing reason and 2 new entries, the array becomes
            // length 3.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
            int i = retForbidReasonList == null ? 0 : retForbidReasonList.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              java.lang.System.arraycopy(retForbidReasonList, 0, newArray, 0, i);
            }
            // readBytes returns a new array for each element, so elements never alias the input
            // buffer. readTag between them consumes the repeated tag 58.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            // The final element leaves the following tag to the outer loop, as in the other
            // repeated fields.
            newArray[i] = input.readBytes();
            retForbidReasonList = newArray;
            break;
          }
        }
      }
    }

    /**
     * Parses a whole buffer into a new instance.
     */
    public static WWUploadFileParamLocal parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWUploadFileParamLocal(), data);
    }

    public static WWUploadFileParamLocal parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new WWUploadFileParamLocal().mergeFrom(input);
    }
  }

  /**
   * Holds download-side parameters nested in WWFileParam field 1010. Its two nested messages stay
   * null until they are set or until their field appears in the input; null ones are not written.
   */
  public static final class WWDownloadFileParamLocal extends
      ExtendableMessageNano<WWDownloadFileParamLocal> {

    private static volatile WWDownloadFileParamLocal[] _emptyArray;
    public static WWDownloadFileParamLocal[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWDownloadFileParamLocal[0];
          }
        }
      }
      return _emptyArray;
    }

    public int dlpFileType;

    public long operationType;

    /**
     * 云盘文件ID
     */
    public byte[] wpFileid;

    public WwMessage.Message message;

    public WWDLPDownloadFileResult dlpFileResult;

    public WWDownloadFileParamLocal() {
      clear();
    }

    /**
     * Sets message and dlpFileResult to null rather than to empty instances, so after clear() they
     * are absent and not written.
     */
    public WWDownloadFileParamLocal clear() {
      dlpFileType = 0;
      operationType = 0L;
      wpFileid = WireFormatNano.EMPTY_BYTES;
      message = null;
      dlpFileResult = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (dlpFileType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, dlpFileType);
      }
      if (operationType != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, operationType);
      }
      if (!java.util.Arrays.equals(wpFileid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, wpFileid);
      }
      // Sized only when set; computeMessageSize covers the tag, the length prefix and the nested
      // message's own size.
      if (message != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, message);
      }
      if (dlpFileResult != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, dlpFileResult);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (dlpFileType != 0) {
        output.writeUInt32(1, dlpFileType);
      }
      if (operationType != 0L) {
        output.writeUInt64(2, operationType);
      }
      if (!java.util.Arrays.equals(wpFileid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, wpFileid);
      }
      if (message != null) {
        output.writeMessage(4, message);
      }
      if (dlpFileResult != null) {
        output.writeMessage(5, dlpFileResult);
      }
      super.writeTo(output);
    }

    /**
     * Tags 8, 16 and 26 are scalar or bytes fields; 34 and 42 carry the nested messages in fields
     * 4 and 5.
     */
    @Override
    public WWDownloadFileParamLocal mergeFrom(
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
          case 8: {
            dlpFileType = input.readUInt32();
            break;
          }
          case 16: {
            operationType = input.readUInt64();
            break;
          }
          case 26: {
            wpFileid = input.readBytes();
            break;
          }
          case 34: {
            // The nested message is created only on first sight. readMessage then merges into the
            // existing instance instead of replacing it, so if field 4 appears twice, the second
            // occurrence's fields are layered onto the first.
            if (message == null) {
              message = new WwMessage.Message();
            }
            input.readMessage(message);
            break;
          }
          case 42: {
            // Same lazy creation and merge as for message: a second field-5 entry adds to, or
            // overwrites within, the same result object.
            if (dlpFileResult == null) {
              dlpFileResult = new WWDLPDownloadFileResult();
            }
            input.readMessage(dlpFileResult);
            break;
          }
        }
      }
    }

    /**
     * Parses a whole buffer; the nested messages stay null unless their fields occur in it.
     */
    public static WWDownloadFileParamLocal parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWDownloadFileParamLocal(), data);
    }

    public static WWDownloadFileParamLocal parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new WWDownloadFileParamLocal().mergeFrom(input);
    }
  }

  /**
   * Pairs one permission value with a repeated list of byte-array reasons; it is the element type
   * of WWDLPDownloadFileResult.detailReasonList.
   */
  public static final class WWDLPForbidReason extends
      ExtendableMessageNano<WWDLPForbidReason> {

    private static volatile WWDLPForbidReason[] _emptyArray;
    public static WWDLPForbidReason[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWDLPForbidReason[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Stores any uint32 value read. Nothing in this class checks it against the kDlpPermissionType
     * constants at the end of this interface.
     */
    public int dlpPermission;

    public byte[][] forbidReasonList;

    public WWDLPForbidReason() {
      clear();
    }

    public WWDLPForbidReason clear() {
      dlpPermission = 0;
      forbidReasonList = WireFormatNano.EMPTY_BYTES_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (dlpPermission != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, dlpPermission);
      }
      // Tag 18 fits in one byte, so 1 * dataCount adds one tag byte per non-null reason on top of
      // each reason's length and data.
      if (forbidReasonList != null && forbidReasonList.length > 0) {
        int dataSize = 0;
        int dataCount = 0;
        for (int i = 0; i < forbidReasonList.length; i++) {
          byte[] element = forbidReasonList[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (dlpPermission != 0) {
        output.writeUInt32(1, dlpPermission);
      }
      if (forbidReasonList != null && forbidReasonList.length > 0) {
        for (int i = 0; i < forbidReasonList.length; i++) {
          byte[] element = forbidReasonList[i];
          if (element != null) {
            output.writeBytes(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Tag 8 is the permission and tag 18 the repeated reasons. Any other tag is kept as unknown
     * data and written back out by writeTo.
     */
    @Override
    public WWDLPForbidReason mergeFrom(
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
          case 8: {
            dlpPermission = input.readUInt32();
            break;
          }
          case 18: {
            // Appends the run of consecutive reason entries to any reasons already present; a
            // zero-length entry still becomes an element.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = forbidReasonList == null ? 0 : forbidReasonList.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              java.lang.System.arraycopy(forbidReasonList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            newArray[i] = input.readBytes();
            forbidReasonList = newArray;
            break;
          }
        }
      }
    }

    /**
     * Parses a whole buffer into a new instance.
     */
    public static WWDLPForbidReason parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWDLPForbidReason(), data);
    }

    public static WWDLPForbidReason parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new WWDLPForbidReason().mergeFrom(input);
    }
  }

  /**
   * Carries reasons in two forms: a flat byte-array list in field 2 and a list of
   * WWDLPForbidReason messages in field 5, each of which has its own permission value. Both lists
   * append when parsed.
   */
  public static final class WWDLPDownloadFileResult extends
      ExtendableMessageNano<WWDLPDownloadFileResult> {

    private static volatile WWDLPDownloadFileResult[] _emptyArray;
    public static WWDLPDownloadFileResult[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWDLPDownloadFileResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public int dlpPermission;

    public byte[][] forbidReasonList;

    /**
     * wedrive文件权限信息
     */
    public QyDiskProto.QyFileApplyPermissionInfo weDrivePermission;

    /**
     * 标识是否为实际下载
     */
    public boolean isRealDownload;

    /**
     * 详细原因
     */
    public WWDLPForbidReason[] detailReasonList;

    /**
     * dlp access ticket
     */
    public byte[] dlpTickets;

    public WWDLPDownloadFileResult() {
      clear();
    }

    /**
     * Resets both lists to shared empty arrays, weDrivePermission to null and dlpTickets to
     * EMPTY_BYTES, so nothing from an earlier parse remains.
     */
    public WWDLPDownloadFileResult clear() {
      dlpPermission = 0;
      forbidReasonList = WireFormatNano.EMPTY_BYTES_ARRAY;
      weDrivePermission = null;
      isRealDownload = false;
      detailReasonList = WWDLPForbidReason.emptyArray();
      dlpTickets = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (dlpPermission != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, dlpPermission);
      }
      // Counted the same way as in WWDLPForbidReason: the length-prefixed data of each non-null
      // reason plus one tag byte each.
      if (forbidReasonList != null && forbidReasonList.length > 0) {
        int dataSize = 0;
        int dataCount = 0;
        for (int i = 0; i < forbidReasonList.length; i++) {
          byte[] element = forbidReasonList[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      if (weDrivePermission != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, weDrivePermission);
      }
      if (isRealDownload != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, isRealDownload);
      }
      // Each non-null detail reason costs its tag, its length prefix and its nested size, and is
      // written with its own tag 5.
      if (detailReasonList != null && detailReasonList.length > 0) {
        for (int i = 0; i < detailReasonList.length; i++) {
          WWDLPForbidReason element = detailReasonList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      if (!java.util.Arrays.equals(dlpTickets, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, dlpTickets);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (dlpPermission != 0) {
        output.writeUInt32(1, dlpPermission);
      }
      if (forbidReasonList != null && forbidReasonList.length > 0) {
        for (int i = 0; i < forbidReasonList.length; i++) {
          byte[] element = forbidReasonList[i];
          if (element != null) {
            output.writeBytes(2, element);
          }
        }
      }
      if (weDrivePermission != null) {
        output.writeMessage(3, weDrivePermission);
      }
      if (isRealDownload != false) {
        output.writeBool(4, isRealDownload);
      }
      if (detailReasonList != null && detailReasonList.length > 0) {
        for (int i = 0; i < detailReasonList.length; i++) {
          WWDLPForbidReason element = detailReasonList[i];
          if (element != null) {
            output.writeMessage(5, element);
          }
        }
      }
      if (!java.util.Arrays.equals(dlpTickets, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, dlpTickets);
      }
      super.writeTo(output);
    }

    /**
     * Tags 8, 18, 26, 32, 42 and 50 are fields 1 to 6. The two repeated fields, 18 and 42, append;
     * the nested field 26 merges; the rest overwrite.
     */
    @Override
    public WWDLPDownloadFileResult mergeFrom(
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
          case 8: {
            dlpPermission = input.readUInt32();
            break;
          }
          case 18: {
            // Same counting and appending scheme as WWDLPForbidReason for field 2.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = forbidReasonList == null ? 0 : forbidReasonList.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              java.lang.System.arraycopy(forbidReasonList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            newArray[i] = input.readBytes();
            forbidReasonList = newArray;
            break;
          }
          case 26: {
            // Created on first sight and then merged into, so repeated field-3 entries combine
            // into one permission object.
            if (weDrivePermission == null) {
              weDrivePermission = new QyDiskProto.QyFileApplyPermissionInfo();
            }
            input.readMessage(weDrivePermission);
            break;
          }
          case 32: {
            isRealDownload = input.readBool();
            break;
          }
          case 42: {
            // Each detail reason is a new WWDLPForbidReason filled by its own mergeFrom. Its inner
            // repeated list therefore starts empty and does not mix with other elements.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = detailReasonList == null ? 0 : detailReasonList.length;
            WWDLPForbidReason[] newArray = new WWDLPForbidReason[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(detailReasonList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WWDLPForbidReason();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WWDLPForbidReason();
            input.readMessage(newArray[i]);
            detailReasonList = newArray;
            break;
          }
          case 50: {
            dlpTickets = input.readBytes();
            break;
          }
        }
      }
    }

    /**
     * Parses a whole buffer into a new result.
     */
    public static WWDLPDownloadFileResult parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWDLPDownloadFileResult(), data);
    }

    public static WWDLPDownloadFileResult parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new WWDLPDownloadFileResult().mergeFrom(input);
    }
  }

  /**
   * Fields 1 to 12 describe the file and its keys; fields from 1000 up carry flags, checked int
   * values and the nested local upload and download parameters. On parse, apiType,
   * deploySourceType and fileType accept only listed values; every other field is stored as read.
   */
  public static final class WWFileParam extends
      ExtendableMessageNano<WWFileParam> {

    private static volatile WWFileParam[] _emptyArray;
    public static WWFileParam[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WWFileParam[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * 文件id
     */
    public byte[] fileId;

    /**
     * 文件名
     */
    public byte[] fileName;

    /**
     * 文件路径
     */
    public byte[] filePath;

    /**
     * 文件大小
     */
    public long fileSize;

    /**
     * 文件的url
     */
    public byte[] fileUrl;

    /**
     * 文件的md5
     */
    public byte[] fileMd5;

    /**
     * 文件的aes密钥
     */
    public byte[] fileAes;

    /**
     * 文件下载的auth key
     */
    public byte[] fileAuthKey;

    /**
     * 临时目录
     */
    public String tempPath;

    /**
     * 加密key
     */
    public byte[] encryptKey;

    /**
     * 加密的随机key
     */
    public byte[] randomKey;

    /**
     * session id
     */
    public byte[] sessionId;

    /**
     * 强制上传
     */
    public boolean forceUpload;

    /**
     * 强制放空aes
     */
    public boolean forceEmptyAes;

    /**
     * WWFileApiType
     */
    public int apiType;

    public byte[] mediaType;

    /**
     * 文件所属企业
     */
    public long corpid;

    public String originFileId;

    /**
     * 文件部署来源
     */
    public int deploySourceType;

    /**
     * On parse only 0 to 9 are accepted; other values go to the unknown fields and leave this
     * field unchanged.
     */
    public int fileType;

    public WWDownloadFileParamLocal downloadFileLocal;

    public WWUploadFileParamLocal uploadFileLocal;

    public WWFileParam() {
      clear();
    }

    /**
     * Resets all twenty-one fields; the two nested parameter messages become null, and tempPath
     * and originFileId become "" for the equals tests.
     */
    public WWFileParam clear() {
      fileId = WireFormatNano.EMPTY_BYTES;
      fileName = WireFormatNano.EMPTY_BYTES;
      filePath = WireFormatNano.EMPTY_BYTES;
      fileSize = 0L;
      fileUrl = WireFormatNano.EMPTY_BYTES;
      fileMd5 = WireFormatNano.EMPTY_BYTES;
      fileAes = WireFormatNano.EMPTY_BYTES;
      fileAuthKey = WireFormatNano.EMPTY_BYTES;
      tempPath = "";
      encryptKey = WireFormatNano.EMPTY_BYTES;
      randomKey = WireFormatNano.EMPTY_BYTES;
      sessionId = WireFormatNano.EMPTY_BYTES;
      forceUpload = false;
      forceEmptyAes = false;
      apiType = 0;
      mediaType = WireFormatNano.EMPTY_BYTES;
      corpid = 0L;
      originFileId = "";
      deploySourceType = 0;
      fileType = 0;
      downloadFileLocal = null;
      uploadFileLocal = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, fileId);
      }
      if (!java.util.Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, fileName);
      }
      if (!java.util.Arrays.equals(filePath, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, filePath);
      }
      if (fileSize != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, fileSize);
      }
      if (!java.util.Arrays.equals(fileUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, fileUrl);
      }
      if (!java.util.Arrays.equals(fileMd5, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, fileMd5);
      }
      if (!java.util.Arrays.equals(fileAes, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, fileAes);
      }
      if (!java.util.Arrays.equals(fileAuthKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, fileAuthKey);
      }
      // tempPath is a String, unlike the byte-array path fields, so it is sized as UTF-8 and must
      // not be null.
      if (!this.tempPath.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.tempPath);
      }
      if (!java.util.Arrays.equals(encryptKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(10, encryptKey);
      }
      if (!java.util.Arrays.equals(randomKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(11, randomKey);
      }
      if (!java.util.Arrays.equals(sessionId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(12, sessionId);
      }
      // Field numbers from 1000 up need a two-byte tag: 1000*8 = 8000, which takes two varint
      // bytes. A true forceUpload therefore costs three bytes.
      if (forceUpload != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1000, forceUpload);
      }
      if (forceEmptyAes != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1001, forceEmptyAes);
      }
      // apiType is int32, so a negative value assigned in code is written as ten bytes, although
      // mergeFrom would not accept it back.
      if (apiType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1002, apiType);
      }
      if (!java.util.Arrays.equals(mediaType, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1005, mediaType);
      }
      if (corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1006, corpid);
      }
      if (!this.originFileId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1007, this.originFileId);
      }
      if (deploySourceType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1008, deploySourceType);
      }
      if (fileType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1009, fileType);
      }
      // The nested messages are counted only when set, and their sizes include all of their own
      // nested fields and unknown data.
      if (downloadFileLocal != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1010, downloadFileLocal);
      }
      if (uploadFileLocal != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1011, uploadFileLocal);
      }
      return size;
    }

    /**
     * Writes fields 1 to 12 and then 1000 to 1011 in order; there are no fields 1003 and 1004, so
     * nothing sits between apiType and mediaType.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, fileId);
      }
      if (!java.util.Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, fileName);
      }
      if (!java.util.Arrays.equals(filePath, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, filePath);
      }
      if (fileSize != 0L) {
        output.writeUInt64(4, fileSize);
      }
      if (!java.util.Arrays.equals(fileUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, fileUrl);
      }
      if (!java.util.Arrays.equals(fileMd5, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, fileMd5);
      }
      if (!java.util.Arrays.equals(fileAes, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, fileAes);
      }
      if (!java.util.Arrays.equals(fileAuthKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, fileAuthKey);
      }
      if (!this.tempPath.equals("")) {
        output.writeString(9, this.tempPath);
      }
      if (!java.util.Arrays.equals(encryptKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, encryptKey);
      }
      if (!java.util.Arrays.equals(randomKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, randomKey);
      }
      if (!java.util.Arrays.equals(sessionId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(12, sessionId);
      }
      if (forceUpload != false) {
        output.writeBool(1000, forceUpload);
      }
      if (forceEmptyAes != false) {
        output.writeBool(1001, forceEmptyAes);
      }
      if (apiType != 0) {
        output.writeInt32(1002, apiType);
      }
      if (!java.util.Arrays.equals(mediaType, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1005, mediaType);
      }
      if (corpid != 0L) {
        output.writeUInt64(1006, corpid);
      }
      if (!this.originFileId.equals("")) {
        output.writeString(1007, this.originFileId);
      }
      if (deploySourceType != 0) {
        output.writeInt32(1008, deploySourceType);
      }
      if (fileType != 0) {
        output.writeInt32(1009, fileType);
      }
      if (downloadFileLocal != null) {
        output.writeMessage(1010, downloadFileLocal);
      }
      if (uploadFileLocal != null) {
        output.writeMessage(1011, uploadFileLocal);
      }
      super.writeTo(output);
    }

    /**
     * Tags from 8000 up are field number times eight plus the wire type: 8042 is field 1005
     * length-delimited, and 8082 is field 1010 length-delimited.
     */
    @Override
    public WWFileParam mergeFrom(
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
          case 10: {
            fileId = input.readBytes();
            break;
          }
          case 18: {
            fileName = input.readBytes();
            break;
          }
          case 26: {
            filePath = input.readBytes();
            break;
          }
          case 32: {
            fileSize = input.readUInt64();
            break;
          }
          case 42: {
            fileUrl = input.readBytes();
            break;
          }
          case 50: {
            fileMd5 = input.readBytes();
            break;
          }
          case 58: {
            fileAes = input.readBytes();
            break;
          }
          case 66: {
            fileAuthKey = input.readBytes();
            break;
          }
          case 74: {
            tempPath = input.readString();
            break;
          }
          case 82: {
            encryptKey = input.readBytes();
            break;
          }
          case 90: {
            randomKey = input.readBytes();
            break;
          }
          case 98: {
            sessionId = input.readBytes();
            break;
          }
          case 8000: {
            forceUpload = input.readBool();
            break;
          }
          case 8008: {
            forceEmptyAes = input.readBool();
            break;
          }
          case 8016: {
            // Unknown enum values are kept as unknown fields
            int position = input.getPosition();
            int value = input.readInt32();
            // Only 0 and 1, the same numbers as APITYPE_NORMAL and AIPTYPE_JSAPI, are assigned to
            // apiType.
            switch (value) {
              case 0:
              case 1:
                apiType = value;
                break;
              default:
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 8042: {
            mediaType = input.readBytes();
            break;
          }
          case 8048: {
            corpid = input.readUInt64();
            break;
          }
          case 8058: {
            originFileId = input.readString();
            break;
          }
          case 8064: {
            // Unknown enum values are kept as unknown fields
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
                deploySourceType = value;
                break;
              default:
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 8072: {
            // Unknown enum values are kept as unknown fields
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
                fileType = value;
                break;
              default:
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 8082: {
            // Created on first sight, then merged into, so repeated field-1010 entries combine
            // into one download parameter object.
            if (downloadFileLocal == null) {
              downloadFileLocal = new WWDownloadFileParamLocal();
            }
            input.readMessage(downloadFileLocal);
            break;
          }
          case 8090: {
            // Same lazy creation and merge for field 1011; its repeated reason list appends across
            // occurrences.
            if (uploadFileLocal == null) {
              uploadFileLocal = new WWUploadFileParamLocal();
            }
            input.readMessage(uploadFileLocal);
            break;
          }
        }
      }
    }

    /**
     * Parses a whole buffer. Enum-checked fields with unaccepted values keep their defaults, and
     * their raw bytes sit in unknownFieldData.
     */
    public static WWFileParam parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWFileParam(), data);
    }

    public static WWFileParam parseFrom(
            CodedInputByteBufferNano input) throws IOException {
      return new WWFileParam().mergeFrom(input);
    }
  }

  /**
   * The actionType field carries a comment naming WWUploadActionType. Its mergeFrom accepts any
   * uint32, so nothing restricts it to these three values.
   */
  public static final int kUploadActionTypeDefault = 0;

  public static final int kUploadActionTypeUploadDFSFile = 1;

  public static final int kUploadActionTypeDLPCheckTransAndUploadDFSFile = 2;

  /**
   * No code in this file compares a dlpPermission value against these constants; both messages
   * that carry one store any uint32 they read.
   */
  public static final int kDlpPermissionTypeDefault = 0;

  public static final int kDlpPermissionTypeNoPermission = 1;

  public static final int kDlpPermissionTypePreview = 2;

  public static final int kDlpPermissionTypeDownload = 3;

  /**
   * dlpFileType in WWDownloadFileParamLocal likewise accepts any uint32 on parse, so values
   * outside these four pass through unchanged.
   */
  public static final int kDLPFileTypeDefault = 0;

  public static final int kDLPWedriveFile = 1;

  public static final int kDLPNoWedriveMessageFile = 2;

  public static final int kDLPForcePassDlpFile = 3;
}
