package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

/**
 * Groups the message classes. Each nested class reads and writes the protobuf wire format for one
 * message.
 */
public interface CheckDlp {
  /**
   * Fields 1 to 5 are held as public fields. Repeated fields are arrays that are never null after
   * clear().
   */
  public static final class DLPCalendarResult extends
      ExtendableMessageNano<DLPCalendarResult> {


    // optional int32 resultCode = 1;
    public int resultCode;
    public boolean hasResultCode;

    // repeated bytes checkFailMsgs = 2;
    public byte[][] checkFailMsgs;

    // optional bytes calendarTicket = 3;
    public byte[] calendarTicket;
    public boolean hasCalendarTicket;

    // repeated .DLPFileResult result = 4;
    public DLPFileResult[] result;

    // optional bytes calendarJoincheckTicket = 5;
    public byte[] calendarJoincheckTicket;
    public boolean hasCalendarJoincheckTicket;

    /**
     * Starts from cleared defaults: zeros, false, empty arrays and unset has-flags.
     */
    public DLPCalendarResult() {
      clear();
    }

    private static volatile DLPCalendarResult[] _emptyArray;

    /**
     * Double-checked locking. The volatile field makes the one shared zero-length array visible to
     * all threads once it is created, and callers use it as the empty default for repeated fields.
     */
    public static DLPCalendarResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DLPCalendarResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public DLPCalendarResult clear() {
      resultCode = 0;
      hasResultCode = false;
      checkFailMsgs = WireFormatNano.EMPTY_BYTES_ARRAY;
      calendarTicket = WireFormatNano.EMPTY_BYTES;
      hasCalendarTicket = false;
      result = DLPFileResult.emptyArray();
      calendarJoincheckTicket = WireFormatNano.EMPTY_BYTES;
      hasCalendarJoincheckTicket = false;
      unknownFieldData = null;
      // -1 marks the cached serialized size as not yet computed.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // A field is written when its has-flag is set even if it holds the default value, so an
      // explicit 0 survives a round trip. mergeFrom sets the flag for every scalar it reads.
      if (hasResultCode || resultCode != 0) {
        output.writeInt32(1, resultCode);
      }
      if (checkFailMsgs != null && checkFailMsgs.length > 0) {
        for (int i = 0; i < checkFailMsgs.length; i++) {
          byte[] element = checkFailMsgs[i];
          // Null elements are skipped both here and in computeSerializedSize, so the two stay in
          // step.
          if (element != null) {
            output.writeBytes(2, element);
          }
        }
      }
      if (hasCalendarTicket
          || !Arrays.equals(calendarTicket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, calendarTicket);
      }
      if (result != null && result.length > 0) {
        for (int i = 0; i < result.length; i++) {
          DLPFileResult element = result[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      if (hasCalendarJoincheckTicket
          || !Arrays.equals(calendarJoincheckTicket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, calendarJoincheckTicket);
      }
      // Unknown fields kept from parsing are written after the known ones.
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // These conditions must match writeTo exactly, or the cached size will disagree with the
      // bytes actually written.
      if (hasResultCode || resultCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, resultCode);
      }
      if (checkFailMsgs != null && checkFailMsgs.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < checkFailMsgs.length; i++) {
          byte[] element = checkFailMsgs[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeBytesSizeNoTag(element);
          }
        }
        size += dataSize;
        // The field-2 tag (18) fits in one varint byte, so each non-null element adds exactly one
        // tag byte. For example, elements of 3 and 5 bytes give (1+3)+(1+5)=10 with length
        // prefixes, plus 2 tag bytes, for 12 in total.
        size += 1 * dataCount;
      }
      if (hasCalendarTicket
          || !Arrays.equals(calendarTicket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, calendarTicket);
      }
      if (result != null && result.length > 0) {
        for (int i = 0; i < result.length; i++) {
          DLPFileResult element = result[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(4, element);
          }
        }
      }
      if (hasCalendarJoincheckTicket
          || !Arrays.equals(calendarJoincheckTicket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, calendarJoincheckTicket);
      }
      return size;
    }

    @Override
    public DLPCalendarResult mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        // A tag is (field number << 3) | wire type. Here 8 is field 1 as a varint, and 18, 26, 34
        // and 42 are fields 2 to 5, length-delimited.
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // storeUnknownField keeps unrecognised fields so that writeTo emits them again. It
            // returns false on an end-group tag, which ends this message.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            resultCode = input.readInt32();
            hasResultCode = true;
            break;
          }
          case 18: {
            // getRepeatedFieldArrayLength counts how many field-2 entries follow back to back from
            // this tag and then rewinds, so the array is sized once. For example, 3 entries in a
            // row with 2 already held gives a length of 5.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            // New entries are appended to what an earlier mergeFrom left, so merging twice joins
            // the lists rather than replacing them.
            int i = checkFailMsgs == null ? 0 : checkFailMsgs.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              java.lang.System.arraycopy(checkFailMsgs, 0, newArray, 0, i);
            }
            // Every element but the last is followed by its own repeated tag, which is consumed
            // here. The tag after the last element belongs to the outer loop.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readBytes();
            // This is assigned only after all reads succeed, so if a read throws midway,
            // checkFailMsgs keeps its earlier contents.
            checkFailMsgs = newArray;
            break;
          }
          case 26: {
            calendarTicket = input.readBytes();
            hasCalendarTicket = true;
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = result == null ? 0 : result.length;
            DLPFileResult[] newArray = new DLPFileResult[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(result, 0, newArray, 0, i);
            }
            // This follows the same counting and appending pattern as field 2. Each element is
            // parsed into a fresh DLPFileResult.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DLPFileResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new DLPFileResult();
            input.readMessage(newArray[i]);
            result = newArray;
            break;
          }
          case 42: {
            calendarJoincheckTicket = input.readBytes();
            hasCalendarJoincheckTicket = true;
            break;
          }
        }
      }
    }

    public static DLPCalendarResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Parses the whole array into a fresh instance. Malformed bytes raise
      // InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new DLPCalendarResult(), data);
    }

    public static DLPCalendarResult parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads until the end of input or an end-group tag, so the stream must be limited to this
      // message's bytes.
      return new DLPCalendarResult().mergeFrom(input);
    }
  }
  /**
   * Same layout as DLPCalendarResult without field 5. A field 5 in the input is not read into a
   * field; it is kept as unknown data and written back out.
   */
  public static final class DLPIMResult extends
      ExtendableMessageNano<DLPIMResult> {


    // optional int32 resultCode = 1;
    public int resultCode;
    public boolean hasResultCode;

    // repeated bytes checkFailMsgs = 2;
    public byte[][] checkFailMsgs;

    // optional bytes imTicket = 3;
    public byte[] imTicket;
    public boolean hasImTicket;

    // repeated .DLPFileResult result = 4;
    public DLPFileResult[] result;

    public DLPIMResult() {
      clear();
    }

    private static volatile DLPIMResult[] _emptyArray;

    public static DLPIMResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DLPIMResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public DLPIMResult clear() {
      resultCode = 0;
      hasResultCode = false;
      checkFailMsgs = WireFormatNano.EMPTY_BYTES_ARRAY;
      imTicket = WireFormatNano.EMPTY_BYTES;
      hasImTicket = false;
      result = DLPFileResult.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (hasResultCode || resultCode != 0) {
        output.writeInt32(1, resultCode);
      }
      if (checkFailMsgs != null && checkFailMsgs.length > 0) {
        for (int i = 0; i < checkFailMsgs.length; i++) {
          byte[] element = checkFailMsgs[i];
          if (element != null) {
            output.writeBytes(2, element);
          }
        }
      }
      if (hasImTicket
          || !Arrays.equals(imTicket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, imTicket);
      }
      if (result != null && result.length > 0) {
        for (int i = 0; i < result.length; i++) {
          DLPFileResult element = result[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasResultCode || resultCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, resultCode);
      }
      if (checkFailMsgs != null && checkFailMsgs.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < checkFailMsgs.length; i++) {
          byte[] element = checkFailMsgs[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeBytesSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      if (hasImTicket
          || !Arrays.equals(imTicket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, imTicket);
      }
      if (result != null && result.length > 0) {
        for (int i = 0; i < result.length; i++) {
          DLPFileResult element = result[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(4, element);
          }
        }
      }
      return size;
    }

    @Override
    public DLPIMResult mergeFrom(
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
          case 8: {
            resultCode = input.readInt32();
            hasResultCode = true;
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = checkFailMsgs == null ? 0 : checkFailMsgs.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              java.lang.System.arraycopy(checkFailMsgs, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readBytes();
            checkFailMsgs = newArray;
            break;
          }
          case 26: {
            imTicket = input.readBytes();
            hasImTicket = true;
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = result == null ? 0 : result.length;
            DLPFileResult[] newArray = new DLPFileResult[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(result, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DLPFileResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new DLPFileResult();
            input.readMessage(newArray[i]);
            result = newArray;
            break;
          }
        }
      }
    }

    public static DLPIMResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DLPIMResult(), data);
    }

    public static DLPIMResult parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DLPIMResult().mergeFrom(input);
    }
  }
  /**
   * Carries one file entry in the result arrays of the two classes above.
   */
  public static final class DLPFileResult extends
      ExtendableMessageNano<DLPFileResult> {


    // optional uint32 filenum = 1;
    public int filenum;
    public boolean hasFilenum;

    // optional bytes dlpPassTicket = 2;
    public byte[] dlpPassTicket;
    public boolean hasDlpPassTicket;

    // optional bool needCheckContent = 3;
    public boolean needCheckContent;
    public boolean hasNeedCheckContent;

    public DLPFileResult() {
      clear();
    }

    private static volatile DLPFileResult[] _emptyArray;

    public static DLPFileResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DLPFileResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public DLPFileResult clear() {
      filenum = 0;
      hasFilenum = false;
      dlpPassTicket = WireFormatNano.EMPTY_BYTES;
      hasDlpPassTicket = false;
      needCheckContent = false;
      hasNeedCheckContent = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (hasFilenum || filenum != 0) {
        // filenum holds the uint32 bits in a signed int. Values above 2^31-1 show as negative in
        // Java but encode unchanged.
        output.writeUInt32(1, filenum);
      }
      if (hasDlpPassTicket
          || !Arrays.equals(dlpPassTicket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, dlpPassTicket);
      }
      if (hasNeedCheckContent
          || needCheckContent != false) {
        output.writeBool(3, needCheckContent);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasFilenum || filenum != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, filenum);
      }
      if (hasDlpPassTicket
          || !Arrays.equals(dlpPassTicket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, dlpPassTicket);
      }
      if (hasNeedCheckContent
          || needCheckContent != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, needCheckContent);
      }
      return size;
    }

    @Override
    public DLPFileResult mergeFrom(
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
          case 8: {
            // readUInt32 returns the raw 32 bits, so large values arrive negative.
            filenum = input.readUInt32();
            hasFilenum = true;
            break;
          }
          case 18: {
            dlpPassTicket = input.readBytes();
            hasDlpPassTicket = true;
            break;
          }
          // Tag 24 is field 3 with the varint wire type, because the field is a bool.
          case 24: {
            needCheckContent = input.readBool();
            hasNeedCheckContent = true;
            break;
          }
        }
      }
    }

    public static DLPFileResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DLPFileResult(), data);
    }

    public static DLPFileResult parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DLPFileResult().mergeFrom(input);
    }
  }
  /**
   * Holds a flag plus two optional sub-messages. Either, both or neither may be set, since nothing
   * here enforces that only one is.
   */
  public static final class BatchCheckDLPTransReq extends
      ExtendableMessageNano<BatchCheckDLPTransReq> {

    // optional bool outChat = 1;
    public boolean outChat;
    public boolean hasOutChat;

    // optional .InnerCheckDLPTransReq innerReq = 2;
    public InnerCheckDLPTransReq innerReq;

    // optional .OutCheckDLPTransReq outReq = 3;
    public OutCheckDLPTransReq outReq;

    public BatchCheckDLPTransReq() {
      clear();
    }

    private static volatile BatchCheckDLPTransReq[] _emptyArray;

    public static BatchCheckDLPTransReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BatchCheckDLPTransReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public BatchCheckDLPTransReq clear() {
      outChat = false;
      hasOutChat = false;
      // A null sub-message means absent, and it is not written.
      innerReq = null;
      outReq = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // The message fields below have no has-flag; a non-null reference is what marks them
      // present.
      if (hasOutChat || outChat != false) {
        output.writeBool(1, outChat);
      }
      if (innerReq != null) {
        output.writeMessage(2, innerReq);
      }
      if (outReq != null) {
        output.writeMessage(3, outReq);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasOutChat || outChat != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, outChat);
      }
      if (innerReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, innerReq);
      }
      if (outReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, outReq);
      }
      return size;
    }

    @Override
    public BatchCheckDLPTransReq mergeFrom(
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
          case 8: {
            outChat = input.readBool();
            hasOutChat = true;
            break;
          }
          // An existing innerReq is reused, so repeated occurrences of field 2 merge into one
          // message instead of replacing it.
          case 18: {
            if (innerReq == null) {
              innerReq = new InnerCheckDLPTransReq();
            }
            input.readMessage(innerReq);
            break;
          }
          case 26: {
            // Same rule as innerReq: later field-3 data merges into the existing outReq.
            if (outReq == null) {
              outReq = new OutCheckDLPTransReq();
            }
            input.readMessage(outReq);
            break;
          }
        }
      }
    }

    public static BatchCheckDLPTransReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BatchCheckDLPTransReq(), data);
    }

    public static BatchCheckDLPTransReq parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new BatchCheckDLPTransReq().mergeFrom(input);
    }
  }

}
