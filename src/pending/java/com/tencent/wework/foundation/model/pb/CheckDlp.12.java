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
 * Nano protobuf messages for DLP checks. Every field is optional and paired with a has-flag, and
 * each message keeps unknown fields so they are written back out unchanged.
 */
public interface CheckDlp {

  /**
   * Participant identifiers carried as three uint64 fields, numbered 1 to 3.
   */
  final class MeetingParticipantInfo extends ExtendableMessageNano<MeetingParticipantInfo> {

    private static volatile MeetingParticipantInfo[] _emptyArray;
    public boolean hasCorpid;
    public long corpid;
    public boolean hasLocalVid;
    public long localVid;
    public boolean hasSaasVid;
    public long saasVid;

    public MeetingParticipantInfo() {
      clear();
    }

    /**
     * Lazily creates one shared zero-length array. The field is volatile and checked twice around
     * the lock, so threads never see a partly built value and only one instance is normally kept.
     */
    public static MeetingParticipantInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MeetingParticipantInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Resets every field to its default and drops stored unknown fields. cachedSize of -1 means
     * the serialized size must be computed again.
     */
    public MeetingParticipantInfo clear() {
      corpid = 0L;
      hasCorpid = false;
      localVid = 0L;
      hasLocalVid = false;
      saasVid = 0L;
      hasSaasVid = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * The conditions here must match writeTo exactly. Otherwise the length prefix written for an
     * enclosing message would disagree with the bytes actually emitted.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A field is emitted when its has-flag is set or its value is non-zero. An explicitly set
      // zero is still written, while an unset zero is left out.
      if (hasCorpid || this.corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.corpid);
      }
      if (hasLocalVid || this.localVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.localVid);
      }
      if (hasSaasVid || this.saasVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.saasVid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (hasCorpid || this.corpid != 0L) {
        output.writeUInt64(1, this.corpid);
      }
      if (hasLocalVid || this.localVid != 0L) {
        output.writeUInt64(2, this.localVid);
      }
      if (hasSaasVid || this.saasVid != 0L) {
        output.writeUInt64(3, this.saasVid);
      }
      // Unknown fields kept by mergeFrom are written after the known ones.
      super.writeTo(output);
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag that storeUnknownField
     * refuses. A repeated scalar field overwrites the earlier value, so the last one wins.
     */
    @Override
    public MeetingParticipantInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      int tag;
      while (true) {
        tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        // A tag is field number shifted left by 3, ORed with the wire type. 8 is field 1 varint,
        // 16 is field 2, and 24 is field 3.
        if (tag == 8) {
          // A uint64 above Long.MAX_VALUE arrives as a negative long.
          this.corpid = input.readUInt64();
          this.hasCorpid = true;
        } else if (tag == 16) {
          this.localVid = input.readUInt64();
          this.hasLocalVid = true;
        } else if (tag == 24) {
          this.saasVid = input.readUInt64();
          this.hasSaasVid = true;
        } else if (!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }

    public static MeetingParticipantInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MeetingParticipantInfo(), data);
    }

    public static MeetingParticipantInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new MeetingParticipantInfo().mergeFrom(input);
    }
  }

  /**
   * One transferred file. Field 4 is a nested FileDesc and has no has-flag; null means absent.
   */
  final class FileTransItem extends ExtendableMessageNano<FileTransItem> {

    private static volatile FileTransItem[] _emptyArray;
    /**
     * uint32 values above Integer.MAX_VALUE are held as negative ints.
     */
    public int filenum;
    public boolean hasFilenum;
    public int filetype;
    public boolean hasFiletype;
    public byte[] wpFileids;
    public boolean hasWpFileids;
    public FileDesc fileItems;
    public byte[] saasFileid;
    public boolean hasSaasFileid;
    public byte[] docId;
    public boolean hasDocId;

    public FileTransItem() {
      clear();
    }

    public static FileTransItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FileTransItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public FileTransItem clear() {
      filenum = 0;
      hasFilenum = false;
      filetype = 0;
      hasFiletype = false;
      wpFileids = WireFormatNano.EMPTY_BYTES;
      hasWpFileids = false;
      fileItems = null;
      saasFileid = WireFormatNano.EMPTY_BYTES;
      hasSaasFileid = false;
      docId = WireFormatNano.EMPTY_BYTES;
      hasDocId = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasFilenum || this.filenum != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.filenum);
      }
      if (hasFiletype || this.filetype != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.filetype);
      }
      // Any empty array counts as unset, not just the shared EMPTY_BYTES instance.
      if (hasWpFileids || !Arrays.equals(this.wpFileids, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.wpFileids);
      }
      if (this.fileItems != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.fileItems);
      }
      if (hasSaasFileid || !Arrays.equals(this.saasFileid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.saasFileid);
      }
      if (hasDocId || !Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.docId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (hasFilenum || this.filenum != 0) {
        output.writeUInt32(1, this.filenum);
      }
      if (hasFiletype || this.filetype != 0) {
        output.writeUInt32(2, this.filetype);
      }
      if (hasWpFileids || !Arrays.equals(this.wpFileids, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.wpFileids);
      }
      if (this.fileItems != null) {
        output.writeMessage(4, this.fileItems);
      }
      if (hasSaasFileid || !Arrays.equals(this.saasFileid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.saasFileid);
      }
      if (hasDocId || !Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.docId);
      }
      super.writeTo(output);
    }

    @Override
    public FileTransItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
      int tag;
      while (true) {
        tag = input.readTag();
        if (tag == 0) {
          return this;
        }

        if (tag == 8) {
          this.filenum = input.readUInt32();
          this.hasFilenum = true;
        } else if (tag == 16) {
          this.filetype = input.readUInt32();
          this.hasFiletype = true;
        } else if (tag == 26) {
          this.wpFileids = input.readBytes();
          this.hasWpFileids = true;
        } else if (tag == 34) {
          // The existing FileDesc is reused, so a second field-4 occurrence merges into the first
          // instead of replacing it.
          if (this.fileItems == null) {
            this.fileItems = new FileDesc();
          }
          input.readMessage(this.fileItems);
        } else if (tag == 42) {
          this.saasFileid = input.readBytes();
          this.hasSaasFileid = true;
        } else if (tag == 50) {
          this.docId = input.readBytes();
          this.hasDocId = true;
        } else if (!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }

    public static FileTransItem parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FileTransItem(), data);
    }

    public static FileTransItem parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new FileTransItem().mergeFrom(input);
    }
  }

  /**
   * File metadata: name, size, MD5, suffix, type and a DFS id. Fields are numbered 1 to 6.
   */
  final class FileDesc extends ExtendableMessageNano<FileDesc> {

    private static volatile FileDesc[] _emptyArray;

    /**
     * The class never checks fileType against these constants, so any uint32 is accepted and
     * written back.
     */
    public static final int kImage = 1;

    public static final int kVedio = 2;

    public static final int kFile = 3;

    public static final int kVoice = 4;
    public byte[] fileName;
    public boolean hasFileName;
    public int fileSize;
    public boolean hasFileSize;
    public byte[] fileMd5;
    public boolean hasFileMd5;
    public byte[] fileSuff;
    public boolean hasFileSuff;
    public int fileType;
    public boolean hasFileType;
    public byte[] fileIdByDfs;
    public boolean hasFileIdByDfs;

    public FileDesc() {
      clear();
    }

    public static FileDesc[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FileDesc[0];
          }
        }
      }
      return _emptyArray;
    }

    public FileDesc clear() {
      fileName = WireFormatNano.EMPTY_BYTES;
      hasFileName = false;
      fileSize = 0;
      hasFileSize = false;
      fileMd5 = WireFormatNano.EMPTY_BYTES;
      hasFileMd5 = false;
      fileSuff = WireFormatNano.EMPTY_BYTES;
      hasFileSuff = false;
      fileType = 0;
      hasFileType = false;
      fileIdByDfs = WireFormatNano.EMPTY_BYTES;
      hasFileIdByDfs = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasFileName || !Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.fileName);
      }
      if (hasFileSize || this.fileSize != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.fileSize);
      }
      if (hasFileMd5 || !Arrays.equals(this.fileMd5, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.fileMd5);
      }
      if (hasFileSuff || !Arrays.equals(this.fileSuff, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.fileSuff);
      }
      if (hasFileType || this.fileType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(5, this.fileType);
      }
      if (hasFileIdByDfs || !Arrays.equals(this.fileIdByDfs, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.fileIdByDfs);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (hasFileName || !Arrays.equals(this.fileName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.fileName);
      }
      if (hasFileSize || this.fileSize != 0) {
        output.writeUInt32(2, this.fileSize);
      }
      if (hasFileMd5 || !Arrays.equals(this.fileMd5, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.fileMd5);
      }
      if (hasFileSuff || !Arrays.equals(this.fileSuff, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.fileSuff);
      }
      if (hasFileType || this.fileType != 0) {
        output.writeUInt32(5, this.fileType);
      }
      if (hasFileIdByDfs || !Arrays.equals(this.fileIdByDfs, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.fileIdByDfs);
      }
      super.writeTo(output);
    }

    @Override
    public FileDesc mergeFrom(CodedInputByteBufferNano input) throws IOException {
      int tag;
      while (true) {
        tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        // Tag 10 is field 1, length-delimited, and 40 is field 5, varint.
        if (tag == 10) {
          this.fileName = input.readBytes();
          this.hasFileName = true;
        } else if (tag == 16) {
          this.fileSize = input.readUInt32();
          this.hasFileSize = true;
        } else if (tag == 26) {
          this.fileMd5 = input.readBytes();
          this.hasFileMd5 = true;
        } else if (tag == 34) {
          this.fileSuff = input.readBytes();
          this.hasFileSuff = true;
        } else if (tag == 40) {
          this.fileType = input.readUInt32();
          this.hasFileType = true;
        } else if (tag == 50) {
          this.fileIdByDfs = input.readBytes();
          this.hasFileIdByDfs = true;
        } else if (!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }

    /**
     * Parses a complete buffer. Malformed input raises InvalidProtocolBufferNanoException.
     */
    public static FileDesc parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FileDesc(), data);
    }

    /**
     * Reads from the current stream position until tag 0 or an end-group tag. Bytes left after
     * that are not consumed.
     */
    public static FileDesc parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new FileDesc().mergeFrom(input);
    }
  }
}
