package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk;
import com.tencent.wework.foundation.model.pb.Tcntdoc;

// Nested protobuf message types of the enterprise disk and document bridge API, among them
// local image information, its result wrapper, the open-disk-list parameters, document forwarding data
// and the file-or-document filter result. Each type handles its own serialization, size and parsing.
public interface EnterpriseDiskAndDocBridgeApi {

  /**
   * A local image or video entry. Every field is optional, and a field left at its default (empty
   * string, false or 0) is not written, so after a round trip an unset field and a default value
   * look the same.
   */
  public static final class LocalImageInfo extends
      ExtendableMessageNano<LocalImageInfo> {

    private static volatile LocalImageInfo[] _emptyArray;

    public static LocalImageInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // Double-checked locking. The field is volatile, so the check outside the lock never sees
        // a half-built array. Sharing one zero-length array is harmless because nothing can be
        // stored in it.
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalImageInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string path = 1;
    public String path;

    // optional string thumb_path = 2;
    public String thumbPath;

    // optional bool is_video = 3;
    public boolean isVideo;

    // optional int64 video_duration = 4;
    public long videoDuration;

    // optional int64 video_file_size = 5;
    public long videoFileSize;

    // optional int64 width = 6;
    public long width;

    // optional int64 height = 7;
    public long height;

    // optional string small_thumb_path = 8;
    public String smallThumbPath;

    // optional int64 thumb_width = 9;
    public long thumbWidth;

    // optional int64 thumb_height = 10;
    public long thumbHeight;

    public LocalImageInfo() {
      clear();
    }

    public LocalImageInfo clear() {
      path = "";
      thumbPath = "";
      isVideo = false;
      videoDuration = 0L;
      videoFileSize = 0L;
      width = 0L;
      height = 0L;
      smallThumbPath = "";
      thumbWidth = 0L;
      thumbHeight = 0L;
      unknownFieldData = null;
      // -1 marks the size as not yet computed, so the next size query recomputes it instead of
      // reusing a stale value.
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      // The base size covers stored unknown fields, so they count toward the total along with the
      // known fields below.
      int size = super.computeSerializedSize();
      // String fields must not be null here: equals would throw. clear() sets them to "" for this
      // reason.
      if (!this.path.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.path);
      }
      if (!this.thumbPath.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.thumbPath);
      }
      if (this.isVideo != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(3, this.isVideo);
      }
      if (this.videoDuration != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(4, this.videoDuration);
      }
      if (this.videoFileSize != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(5, this.videoFileSize);
      }
      // The int64 size depends on the value. For example, width 1080 needs a 2-byte varint plus a
      // 1-byte tag, 3 bytes in all. Any negative value takes a 10-byte varint.
      if (this.width != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(6, this.width);
      }
      if (this.height != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(7, this.height);
      }
      if (!this.smallThumbPath.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(8, this.smallThumbPath);
      }
      if (this.thumbWidth != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(9, this.thumbWidth);
      }
      if (this.thumbHeight != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(10, this.thumbHeight);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // The skip conditions here must match computeSerializedSize exactly. Otherwise the length
      // reserved for this message would differ from the bytes actually written.
      if (!this.path.equals("")) {
        output.writeString(1, this.path);
      }
      if (!this.thumbPath.equals("")) {
        output.writeString(2, this.thumbPath);
      }
      if (this.isVideo != false) {
        output.writeBool(3, this.isVideo);
      }
      if (this.videoDuration != 0L) {
        output.writeInt64(4, this.videoDuration);
      }
      if (this.videoFileSize != 0L) {
        output.writeInt64(5, this.videoFileSize);
      }
      if (this.width != 0L) {
        output.writeInt64(6, this.width);
      }
      if (this.height != 0L) {
        output.writeInt64(7, this.height);
      }
      if (!this.smallThumbPath.equals("")) {
        output.writeString(8, this.smallThumbPath);
      }
      if (this.thumbWidth != 0L) {
        output.writeInt64(9, this.thumbWidth);
      }
      if (this.thumbHeight != 0L) {
        output.writeInt64(10, this.thumbHeight);
      }
      // Unknown fields kept from parsing are written after the known fields, so data this class
      // does not model passes through unchanged.
      super.writeTo(output);
    }

    @Override
    public LocalImageInfo mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted, which ends a normal parse.
          case 0:
            return this;
          // Case order in a switch does not affect matching, so this default only handles tags not
          // listed below. When storeUnknownField returns false (an end-group tag), parsing of this
          // message stops.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is (field number << 3) | wire type. 10 = field 1, length-delimited. 24 = field
          // 3, varint. 66 = field 8, length-delimited. A known field number with an unexpected
          // wire type falls to default and is kept as unknown.
          case 10: {
            // If a field appears more than once, the last value read wins.
            this.path = input.readString();
            break;
          }
          case 18: {
            this.thumbPath = input.readString();
            break;
          }
          case 24: {
            this.isVideo = input.readBool();
            break;
          }
          case 32: {
            this.videoDuration = input.readInt64();
            break;
          }
          case 40: {
            this.videoFileSize = input.readInt64();
            break;
          }
          case 48: {
            this.width = input.readInt64();
            break;
          }
          case 56: {
            this.height = input.readInt64();
            break;
          }
          case 66: {
            this.smallThumbPath = input.readString();
            break;
          }
          case 72: {
            this.thumbWidth = input.readInt64();
            break;
          }
          case 80: {
            this.thumbHeight = input.readInt64();
            break;
          }
        }
      }
    }

    /**
     * Parses a complete byte array into a fresh instance. Malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static LocalImageInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new LocalImageInfo(), data);
    }

    /**
     * Reads from the stream until tag 0 or an end-group tag, so the caller must bound the input to
     * this message.
     */
    public static LocalImageInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new LocalImageInfo().mergeFrom(input);
    }
  }

  /**
   * Result of picking local images: cancel and success flags plus the chosen entries.
   */
  public static final class LocalImageInfoResult extends
      ExtendableMessageNano<LocalImageInfoResult> {

    private static volatile LocalImageInfoResult[] _emptyArray;

    public static LocalImageInfoResult[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalImageInfoResult[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional bool is_canceled = 1;
    public boolean isCanceled;

    // optional bool success = 2;
    public boolean success;

    // repeated .EnterpriseDiskAndDocBridgeApi.LocalImageInfo images = 3;
    public EnterpriseDiskAndDocBridgeApi.LocalImageInfo[] images;

    public LocalImageInfoResult() {
      clear();
    }

    public LocalImageInfoResult clear() {
      isCanceled = false;
      success = false;
      // An empty repeated field is the shared empty array, never null, so callers can iterate
      // without a null check.
      images = EnterpriseDiskAndDocBridgeApi.LocalImageInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isCanceled != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(1, this.isCanceled);
      }
      if (this.success != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(2, this.success);
      }
      // Null elements are skipped both here and in writeTo, so they vanish on serialization and
      // the count in the output can be lower than images.length.
      if (this.images != null && this.images.length > 0) {
        for (int i = 0; i < this.images.length; i++) {
          EnterpriseDiskAndDocBridgeApi.LocalImageInfo element = this.images[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.isCanceled != false) {
        output.writeBool(1, this.isCanceled);
      }
      if (this.success != false) {
        output.writeBool(2, this.success);
      }
      if (this.images != null && this.images.length > 0) {
        for (int i = 0; i < this.images.length; i++) {
          EnterpriseDiskAndDocBridgeApi.LocalImageInfo element = this.images[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public LocalImageInfoResult mergeFrom(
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
          case 8: {
            this.isCanceled = input.readBool();
            break;
          }
          case 16: {
            this.success = input.readBool();
            break;
          }
          case 26: {
            // Counts how many consecutive entries with tag 26 follow, including the one just read,
            // then rewinds the input. The result is at least 1.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 26);
            // New entries are appended after any already present, so merging twice accumulates
            // images rather than replacing them. For example, 2 existing entries plus 3 in the
            // input give a 5-element array.
            int i = this.images == null ? 0 : this.images.length;
            EnterpriseDiskAndDocBridgeApi.LocalImageInfo[] newArray =
                new EnterpriseDiskAndDocBridgeApi.LocalImageInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.images, 0, newArray, 0, i);
            }
            // Each pass reads one message and then consumes the next tag, which the count above
            // guarantees is another 26.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EnterpriseDiskAndDocBridgeApi.LocalImageInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new EnterpriseDiskAndDocBridgeApi.LocalImageInfo();
            // The tag after the final element is left for the outer loop's readTag, which may be
            // any field or 0.
            input.readMessage(newArray[i]);
            this.images = newArray;
            break;
          }
        }
      }
    }

    public static LocalImageInfoResult parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new LocalImageInfoResult(), data);
    }

    public static LocalImageInfoResult parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new LocalImageInfoResult().mergeFrom(input);
    }
  }

  /**
   * Parameters for opening a disk list: space, parent and file identifiers. An empty string means
   * the field is not sent.
   */
  public static final class OpenDiskListInNativeParam extends
      ExtendableMessageNano<OpenDiskListInNativeParam> {

    private static volatile OpenDiskListInNativeParam[] _emptyArray;

    public static OpenDiskListInNativeParam[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OpenDiskListInNativeParam[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string space_id = 1;
    public String spaceId;

    // optional string father_id = 2;
    public String fatherId;

    // optional string file_id = 3;
    public String fileId;

    public OpenDiskListInNativeParam() {
      clear();
    }

    public OpenDiskListInNativeParam clear() {
      spaceId = "";
      fatherId = "";
      fileId = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.spaceId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.spaceId);
      }
      if (!this.fatherId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.fatherId);
      }
      if (!this.fileId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, this.fileId);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!this.spaceId.equals("")) {
        output.writeString(1, this.spaceId);
      }
      if (!this.fatherId.equals("")) {
        output.writeString(2, this.fatherId);
      }
      if (!this.fileId.equals("")) {
        output.writeString(3, this.fileId);
      }
      super.writeTo(output);
    }

    @Override
    public OpenDiskListInNativeParam mergeFrom(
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
            this.spaceId = input.readString();
            break;
          }
          case 18: {
            this.fatherId = input.readString();
            break;
          }
          case 26: {
            this.fileId = input.readString();
            break;
          }
        }
      }
    }

    public static OpenDiskListInNativeParam parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new OpenDiskListInNativeParam(), data);
    }

    public static OpenDiskListInNativeParam parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new OpenDiskListInNativeParam().mergeFrom(input);
    }
  }

  /**
   * Data for forwarding a document: the document item, a QR code path, raw image bytes and a share
   * URL.
   */
  public static final class DocForwardData extends
      ExtendableMessageNano<DocForwardData> {

    private static volatile DocForwardData[] _emptyArray;

    public static DocForwardData[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocForwardData[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional QQDocItem qq_doc_item = 1;
    public Tcntdoc.QQDocItem qqDocItem;

    // optional string qr_code_path = 2;
    public String qrCodePath;

    // optional bytes image_data = 3;
    public byte[] imageData;

    // optional string share_url = 4;
    public String shareUrl;

    public DocForwardData() {
      clear();
    }

    public DocForwardData clear() {
      qqDocItem = null;
      qrCodePath = "";
      // The shared empty byte array stands for "no image data". Arrays.equals below compares
      // contents, so any zero-length array is also left out of the output.
      imageData = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      shareUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A null message field is absent and contributes no bytes. An empty but non-null message is
      // still written with a zero length.
      if (this.qqDocItem != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, this.qqDocItem);
      }
      if (!this.qrCodePath.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.qrCodePath);
      }
      if (!java.util.Arrays.equals(this.imageData,
          com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(3, this.imageData);
      }
      if (!this.shareUrl.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, this.shareUrl);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.qqDocItem != null) {
        output.writeMessage(1, this.qqDocItem);
      }
      if (!this.qrCodePath.equals("")) {
        output.writeString(2, this.qrCodePath);
      }
      if (!java.util.Arrays.equals(this.imageData,
          com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.imageData);
      }
      if (!this.shareUrl.equals("")) {
        output.writeString(4, this.shareUrl);
      }
      super.writeTo(output);
    }

    @Override
    public DocForwardData mergeFrom(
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
            // A repeated occurrence of field 1 merges into the existing item instead of replacing
            // it, following protobuf rules for message fields.
            if (this.qqDocItem == null) {
              this.qqDocItem = new Tcntdoc.QQDocItem();
            }
            input.readMessage(this.qqDocItem);
            break;
          }
          case 18: {
            this.qrCodePath = input.readString();
            break;
          }
          case 26: {
            // Bytes fields are replaced, not merged, when they appear more than once.
            this.imageData = input.readBytes();
            break;
          }
          case 34: {
            this.shareUrl = input.readString();
            break;
          }
        }
      }
    }

    public static DocForwardData parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new DocForwardData(), data);
    }

    public static DocForwardData parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DocForwardData().mergeFrom(input);
    }
  }

  /**
   * Wraps the filter menu result so it can be passed as a single message. A null result means none
   * was set.
   */
  public static final class FileOrDocFilterResult extends
      ExtendableMessageNano<FileOrDocFilterResult> {

    private static volatile FileOrDocFilterResult[] _emptyArray;

    public static FileOrDocFilterResult[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FileOrDocFilterResult[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional FileOrDocFilterMenuPbResult result = 1;
    public FlutterEnterpriseDisk.FileOrDocFilterMenuPbResult result;

    public FileOrDocFilterResult() {
      clear();
    }

    public FileOrDocFilterResult clear() {
      result = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.result != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, this.result);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.result != null) {
        output.writeMessage(1, this.result);
      }
      super.writeTo(output);
    }

    @Override
    public FileOrDocFilterResult mergeFrom(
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
            // Same merge rule as other message fields: a second occurrence updates the existing
            // result in place.
            if (this.result == null) {
              this.result = new FlutterEnterpriseDisk.FileOrDocFilterMenuPbResult();
            }
            input.readMessage(this.result);
            break;
          }
        }
      }
    }

    public static FileOrDocFilterResult parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new FileOrDocFilterResult(), data);
    }

    public static FileOrDocFilterResult parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new FileOrDocFilterResult().mergeFrom(input);
    }
  }
}
