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

public interface CheckDlp {

  final class IMTransItem extends ExtendableMessageNano<IMTransItem> {

    private static volatile IMTransItem[] _emptyArray;
    public long roomid;
    public boolean hasRoomid;
    public long[] receiverVids;
    public FileTransItem[] fileTransItem;
    public int receiveType;
    public boolean hasReceiveType;

    public static IMTransItem[] emptyArray() {
      // Double-checked lazy creation of the shared zero-length array. The field is volatile so
      // other threads never see a half-published value.
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new IMTransItem[0];
          }
        }
      }
      return _emptyArray;
    }

    
    public IMTransItem() {
      clear();
    }

    /**
     * Resets every field to its default and drops unknown fields. Returns this so it can be
     * chained.
     */
    public IMTransItem clear() {
      roomid = 0L;
      hasRoomid = false;
      receiverVids = WireFormatNano.EMPTY_LONG_ARRAY;
      fileTransItem = FileTransItem.emptyArray();
      receiveType = 0;
      hasReceiveType = false;
      unknownFieldData = null;
      // -1 means no size has been computed yet.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // A field is written when its has flag is set or its value differs from the default. Setting
      // the flag alone forces an explicit 0 onto the wire.
      if (hasRoomid || this.roomid != 0L) {
        output.writeUInt64(1, this.roomid);
      }
      if (this.receiverVids != null && this.receiverVids.length > 0) {
        for (int i = 0; i < this.receiverVids.length; i++) {
          output.writeUInt64(2, this.receiverVids[i]);
        }
      }
      if (this.fileTransItem != null && this.fileTransItem.length > 0) {
        for (int i = 0; i < this.fileTransItem.length; i++) {
          com.tencent.wework.foundation.model.pb.CheckDlp.FileTransItem element = this.fileTransItem[i];
          // Null entries are skipped here and in computeSerializedSize, so they never appear on
          // the wire.
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (hasReceiveType || this.receiveType != 0) {
        output.writeUInt32(4, this.receiveType);
      }
      // Unknown fields kept from parsing are written after the known ones.
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasRoomid || this.roomid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomid);
      }
      // This must match writeTo exactly, including which fields are skipped and that null elements
      // are left out. Otherwise the cached size disagrees with the bytes actually written.
      if (this.receiverVids != null && this.receiverVids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.receiverVids.length; i++) {
          dataSize += CodedOutputByteBufferNano
              .computeUInt64SizeNoTag(this.receiverVids[i]);
        }
        size += dataSize;
        // Every tag for field 2 with varint wire type (16) fits in one byte, so each value adds
        // exactly one tag byte. Example: three vids each below 128 cost 3 data bytes plus 3 tag
        // bytes, giving 6.
        size += 1 * this.receiverVids.length;
      }
      if (this.fileTransItem != null && this.fileTransItem.length > 0) {
        for (int i = 0; i < this.fileTransItem.length; i++) {
          com.tencent.wework.foundation.model.pb.CheckDlp.FileTransItem element = this.fileTransItem[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(3, element);
          }
        }
      }
      if (hasReceiveType || this.receiveType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.receiveType);
      }
      return size;
    }

    @Override
    public IMTransItem mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input ended at a message boundary.
          case 0:
            return this;
          // Java matches a switch by value, so placing default first does not shadow the cases
          // below. Unrecognized tags are kept in unknownFieldData; a false return ends the
          // message.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.roomid = input.readUInt64();
            this.hasRoomid = true;
            break;
          }
          case 16: {
            // Unpacked repeated form: each value arrives under its own tag 16, so the run of
            // consecutive tag-16 values is counted first and the array is grown once. New values
            // are appended after any existing ones rather than replacing them.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = this.receiverVids == null ? 0 : this.receiverVids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.receiverVids, 0, newArray, 0, i);
            }
            // Between values, the next tag 16 is consumed here. The last value is read below
            // without a readTag, so the loop's own readTag sees whatever field follows the run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readUInt64();
            this.receiverVids = newArray;
            break;
          }
          // Packed form of field 2 (tag 18): one length prefix followed by bare varints. It is
          // accepted alongside the unpacked form, and both append to the same array.
          case 18: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // First pass only counts the varints within the pushed limit. The rewind then lets the
            // second pass fill an array of exactly that size.
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = this.receiverVids == null ? 0 : this.receiverVids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.receiverVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readUInt64();
            }
            this.receiverVids = newArray;
            // Restores the enclosing limit. Without it, reading would stop at the end of the
            // packed block.
            input.popLimit(limit);
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.fileTransItem == null ? 0 : this.fileTransItem.length;
            FileTransItem[] newArray = new FileTransItem[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.fileTransItem, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new FileTransItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new FileTransItem();
            input.readMessage(newArray[i]);
            this.fileTransItem = newArray;
            break;
          }
          case 32: {
            this.receiveType = input.readUInt32();
            this.hasReceiveType = true;
            break;
          }
        }
      }
    }

    /**
     * Always parses into a fresh instance, so nothing from an earlier message carries over.
     */
    public static IMTransItem parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IMTransItem(), data);
    }

    public static IMTransItem parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new IMTransItem().mergeFrom(input);
    }
  }

  /**
   * Unlike IMTransItem, a present message field here has no has flag; a null scheduleCreator
   * simply means absent.
   */
  final class CalendarTransItem extends ExtendableMessageNano<CalendarTransItem> {

    private static volatile CalendarTransItem[] _emptyArray;
    public byte[] title;
    public boolean hasTitle;
    public byte[] describe;
    public boolean hasDescribe;
    public byte[] location;
    public boolean hasLocation;
    public FileTransItem[] fileTransItem;
    public long[] participants;
    public MeetingParticipantInfo[] meetingParticipants;
    public int checkType;
    public boolean hasCheckType;
    public byte[] scheduleid;
    public boolean hasScheduleid;
    public MeetingParticipantInfo scheduleCreator;

    public static CalendarTransItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CalendarTransItem[0];
          }
        }
      }
      return _emptyArray;
    }

    
    public CalendarTransItem() {
      clear();
    }

    public CalendarTransItem clear() {
      title = WireFormatNano.EMPTY_BYTES;
      hasTitle = false;
      describe = WireFormatNano.EMPTY_BYTES;
      hasDescribe = false;
      location = WireFormatNano.EMPTY_BYTES;
      hasLocation = false;
      fileTransItem = FileTransItem.emptyArray();
      participants = WireFormatNano.EMPTY_LONG_ARRAY;
      meetingParticipants = MeetingParticipantInfo.emptyArray();
      checkType = 0;
      hasCheckType = false;
      scheduleid = WireFormatNano.EMPTY_BYTES;
      hasScheduleid = false;
      scheduleCreator = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Bytes fields are written when flagged or non-empty. An empty array with the flag cleared
      // is left out.
      if (hasTitle || !Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.title);
      }
      if (hasDescribe || !Arrays.equals(this.describe, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.describe);
      }
      if (hasLocation || !Arrays.equals(this.location, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.location);
      }
      if (this.fileTransItem != null && this.fileTransItem.length > 0) {
        for (int i = 0; i < this.fileTransItem.length; i++) {
          com.tencent.wework.foundation.model.pb.CheckDlp.FileTransItem element = this.fileTransItem[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      if (this.participants != null && this.participants.length > 0) {
        for (int i = 0; i < this.participants.length; i++) {
          output.writeUInt64(5, this.participants[i]);
        }
      }
      if (this.meetingParticipants != null && this.meetingParticipants.length > 0) {
        for (int i = 0; i < this.meetingParticipants.length; i++) {
          com.tencent.wework.foundation.model.pb.CheckDlp.MeetingParticipantInfo element = this.meetingParticipants[i];
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      if (hasCheckType || this.checkType != 0) {
        output.writeUInt32(7, this.checkType);
      }
      if (hasScheduleid || !Arrays.equals(this.scheduleid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.scheduleid);
      }
      // Only a null reference omits field 9. An empty creator message is still written with length
      // 0.
      if (this.scheduleCreator != null) {
        output.writeMessage(9, this.scheduleCreator);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasTitle || !Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.title);
      }
      if (hasDescribe || !Arrays.equals(this.describe, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.describe);
      }
      if (hasLocation || !Arrays.equals(this.location, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.location);
      }
      if (this.fileTransItem != null && this.fileTransItem.length > 0) {
        for (int i = 0; i < this.fileTransItem.length; i++) {
          com.tencent.wework.foundation.model.pb.CheckDlp.FileTransItem element = this.fileTransItem[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(4, element);
          }
        }
      }
      if (this.participants != null && this.participants.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.participants.length; i++) {
          dataSize += CodedOutputByteBufferNano
              .computeUInt64SizeNoTag(this.participants[i]);
        }
        size += dataSize;
        // Tags 40 and 42 for field 5 also take one byte each, so the per-value tag cost is again
        // 1.
        size += 1 * this.participants.length;
      }
      if (this.meetingParticipants != null && this.meetingParticipants.length > 0) {
        for (int i = 0; i < this.meetingParticipants.length; i++) {
          com.tencent.wework.foundation.model.pb.CheckDlp.MeetingParticipantInfo element = this.meetingParticipants[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(6, element);
          }
        }
      }
      if (hasCheckType || this.checkType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(7, this.checkType);
      }
      if (hasScheduleid || !Arrays.equals(this.scheduleid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.scheduleid);
      }
      if (this.scheduleCreator != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(9, this.scheduleCreator);
      }
      return size;
    }

    @Override
    public CalendarTransItem mergeFrom(
            CodedInputByteBufferNano input)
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
            this.hasTitle = true;
            break;
          }
          case 18: {
            this.describe = input.readBytes();
            this.hasDescribe = true;
            break;
          }
          case 26: {
            this.location = input.readBytes();
            this.hasLocation = true;
            break;
          }
          // Repeated messages (tag 34) are appended to the existing array. Each element is parsed
          // into a new FileTransItem.
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.fileTransItem == null ? 0 : this.fileTransItem.length;
            FileTransItem[] newArray = new FileTransItem[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.fileTransItem, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new FileTransItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new FileTransItem();
            input.readMessage(newArray[i]);
            this.fileTransItem = newArray;
            break;
          }
          case 40: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
            int i = this.participants == null ? 0 : this.participants.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.participants, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readUInt64();
            this.participants = newArray;
            break;
          }
          // Packed participants (tag 42) append to the same array as the unpacked tag 40 values.
          case 42: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = this.participants == null ? 0 : this.participants.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.participants, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readUInt64();
            }
            this.participants = newArray;
            input.popLimit(limit);
            break;
          }
          case 50: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = this.meetingParticipants == null ? 0 : this.meetingParticipants.length;
            MeetingParticipantInfo[] newArray = new MeetingParticipantInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.meetingParticipants, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MeetingParticipantInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new MeetingParticipantInfo();
            input.readMessage(newArray[i]);
            this.meetingParticipants = newArray;
            break;
          }
          case 56: {
            this.checkType = input.readUInt32();
            this.hasCheckType = true;
            break;
          }
          case 66: {
            this.scheduleid = input.readBytes();
            this.hasScheduleid = true;
            break;
          }
          case 74: {
            // A repeated field 9 is merged into the existing creator instead of replacing it,
            // following protobuf rules for singular messages.
            if (this.scheduleCreator == null) {
              this.scheduleCreator = new MeetingParticipantInfo();
            }
            input.readMessage(this.scheduleCreator);
            break;
          }
        }
      }
    }

    public static CalendarTransItem parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CalendarTransItem(), data);
    }

    public static CalendarTransItem parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new CalendarTransItem().mergeFrom(input);
    }
  }
}
