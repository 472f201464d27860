package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.foundation.model.pb.Tcntdoc;

import java.util.Arrays;

/**
 * Request and response messages for the document calls. Fields at their default value are never
 * written, so a reader cannot tell a zero, false or empty value from an absent one.
 */
public interface WeDocProto {

  public static final class CheckDocGrayRsp extends
      ExtendableMessageNano<CheckDocGrayRsp> {

    /**
     * volatile is needed for the double-checked locking in emptyArray(). Without it, another
     * thread could see the reference before the array is fully published.
     */
    private static volatile CheckDocGrayRsp[] _emptyArray;
    public static CheckDocGrayRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckDocGrayRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean isGray;

    public CheckDocGrayRsp() {
      clear();
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferNanoException. The stream overload below
     * throws a plain IOException instead.
     */
    public static CheckDocGrayRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckDocGrayRsp(), data);
    }

    public CheckDocGrayRsp clear() {
      isGray = false;
      unknownFieldData = null;
      // Resetting cachedSize to -1 marks any cached serialized size as stale, so the next size
      // query recomputes it.
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // This condition must match the one in writeTo. Otherwise the length prefix written for this
      // message as a nested field would not match its bytes. For example, isGray = true costs 1
      // tag byte plus 1 value byte, 2 bytes in all (0x08 0x01).
      if (isGray != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, isGray);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (isGray != false) {
        output.writeBool(1, isGray);
      }
      // Unknown fields kept from parsing are written after the known ones, so re-serializing keeps
      // data this class does not model.
      super.writeTo(output);
    }

    @Override
    public CheckDocGrayRsp mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        // A tag is (field number << 3) | wire type, and 0 means end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // default is listed first, but Java still matches the case labels, so only tags with no
          // case reach here. storeUnknownField returns false on an end-group tag, which ends this
          // message.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // If field 1 appears more than once, the last value wins.
            isGray = input.readBool();
            break;
          }
        }
      }
    }

    /**
     * A fresh instance is used, so any field absent from the input keeps the default set by
     * clear().
     */
    public static CheckDocGrayRsp parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new CheckDocGrayRsp().mergeFrom(input);
    }
  }

  public static final class CheckDocGrayReq extends
      ExtendableMessageNano<CheckDocGrayReq> {

    private static volatile CheckDocGrayReq[] _emptyArray;
    public static CheckDocGrayReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckDocGrayReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Both ids are uint64 on the wire but held in a signed long, so values of 2^63 and above read
     * back negative.
     */
    public long vid;
    public long corpid;

    public CheckDocGrayReq() {
      clear();
    }

    public static CheckDocGrayReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckDocGrayReq(), data);
    }

    public CheckDocGrayReq clear() {
      vid = 0L;
      corpid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
      }
      if (corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, corpid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (vid != 0L) {
        output.writeUInt64(1, vid);
      }
      if (corpid != 0L) {
        output.writeUInt64(2, corpid);
      }
      super.writeTo(output);
    }

    @Override
    public CheckDocGrayReq mergeFrom(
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
          // Tag 8 is field 1 as a varint (1 << 3 | 0), and 16 is field 2 as a varint.
          case 8: {
            vid = input.readUInt64();
            break;
          }
          case 16: {
            corpid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static CheckDocGrayReq parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new CheckDocGrayReq().mergeFrom(input);
    }
  }

  public static final class DocInfoRsp extends
      ExtendableMessageNano<DocInfoRsp> {

    private static volatile DocInfoRsp[] _emptyArray;
    public static DocInfoRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public Tcntdoc.QQDocItem item;
    /**
     * uint32 on the wire held in a signed int, so values above Integer.MAX_VALUE read back
     * negative.
     */
    public int mindOrFlowIsV4;

    public DocInfoRsp() {
      clear();
    }

    public static DocInfoRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DocInfoRsp(), data);
    }

    public DocInfoRsp clear() {
      item = null;
      mindOrFlowIsV4 = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (item != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, item);
      }
      if (mindOrFlowIsV4 != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, mindOrFlowIsV4);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (item != null) {
        output.writeMessage(1, item);
      }
      if (mindOrFlowIsV4 != 0) {
        output.writeUInt32(2, mindOrFlowIsV4);
      }
      super.writeTo(output);
    }

    @Override
    public DocInfoRsp mergeFrom(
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
          // Tag 10 is field 1 with wire type 2 (length-delimited).
          case 10: {
            // An existing item is reused, so a repeated field 1 is merged into it instead of
            // replacing it.
            if (item == null) {
              item = new Tcntdoc.QQDocItem();
            }
            input.readMessage(item);
            break;
          }
          case 16: {
            mindOrFlowIsV4 = input.readUInt32();
            break;
          }
        }
      }
    }

    public static DocInfoRsp parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DocInfoRsp().mergeFrom(input);
    }
  }

  public static final class DocInfoReq extends
      ExtendableMessageNano<DocInfoReq> {

    private static volatile DocInfoReq[] _emptyArray;
    public static DocInfoReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long corpId;
    public long vid;
    /**
     * docId and fileId are expected to be non-null. clear() sets them to
     * WireFormatNano.EMPTY_BYTES, and the checks below treat only an empty array as unset.
     */
    public byte[] docId;
    // 是否需要检测文档处于删除状态
    public boolean checkDeleteStatus;
    /**
     * Field numbers jump from 4 to 6. A field 5 arriving on the wire falls to the default branch
     * and is kept as unknown data.
     */
    public boolean requestMindOrFlow;
    public byte[] fileId;

    public DocInfoReq() {
      clear();
    }

    public static DocInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DocInfoReq(), data);
    }

    public DocInfoReq clear() {
      corpId = 0L;
      vid = 0L;
      docId = WireFormatNano.EMPTY_BYTES;
      checkDeleteStatus = false;
      requestMindOrFlow = false;
      fileId = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (corpId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, corpId);
      }
      if (vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
      }
      // Arrays.equals compares content, so any zero-length array is skipped, not just EMPTY_BYTES
      // itself.
      if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, docId);
      }
      if (checkDeleteStatus != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, checkDeleteStatus);
      }
      if (requestMindOrFlow != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, requestMindOrFlow);
      }
      if (!Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, fileId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (corpId != 0L) {
        output.writeUInt64(1, corpId);
      }
      if (vid != 0L) {
        output.writeUInt64(2, vid);
      }
      if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, docId);
      }
      if (checkDeleteStatus != false) {
        output.writeBool(4, checkDeleteStatus);
      }
      if (requestMindOrFlow != false) {
        output.writeBool(6, requestMindOrFlow);
      }
      if (!Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, fileId);
      }
      super.writeTo(output);
    }

    @Override
    public DocInfoReq mergeFrom(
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
            corpId = input.readUInt64();
            break;
          }
          case 16: {
            vid = input.readUInt64();
            break;
          }
          // Tag 26 is field 3, length-delimited (3 << 3 | 2).
          case 26: {
            docId = input.readBytes();
            break;
          }
          case 32: {
            checkDeleteStatus = input.readBool();
            break;
          }
          case 48: {
            requestMindOrFlow = input.readBool();
            break;
          }
          // Tag 58 is field 7, length-delimited (7 << 3 | 2).
          case 58: {
            fileId = input.readBytes();
            break;
          }
        }
      }
    }

    public static DocInfoReq parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DocInfoReq().mergeFrom(input);
    }
  }

  public static final class GetWedocOpenMethodRsp extends
      ExtendableMessageNano<GetWedocOpenMethodRsp> {

    private static volatile GetWedocOpenMethodRsp[] _emptyArray;
    public static GetWedocOpenMethodRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetWedocOpenMethodRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * mergeFrom accepts only 0 and 1 here. Any other wire value leaves this field unchanged.
     */
    public int method;

    public GetWedocOpenMethodRsp() {
      clear();
    }

    public static GetWedocOpenMethodRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetWedocOpenMethodRsp(), data);
    }

    public GetWedocOpenMethodRsp clear() {
      method = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (method != 0) {
        // A value of 0 or 1 adds 2 bytes (tag plus value). A negative int32 would take a 10-byte
        // varint.
        size += CodedOutputByteBufferNano.computeInt32Size(1, method);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (method != 0) {
        output.writeInt32(1, method);
      }
      super.writeTo(output);
    }

    @Override
    public GetWedocOpenMethodRsp mergeFrom(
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
            // The position is saved before reading so that, for an unrecognized value, the input
            // can be rewound and the whole field re-read by storeUnknownField.
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
                method = value;
                break;
              default: {
                // Unknown enum value: keep it as an unknown field
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
              }
            }
            break;
          }
        }
      }
    }

    public static GetWedocOpenMethodRsp parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetWedocOpenMethodRsp().mergeFrom(input);
    }
  }

  public static final class GetWedocOpenMethodReq extends
      ExtendableMessageNano<GetWedocOpenMethodReq> {

    private static volatile GetWedocOpenMethodReq[] _emptyArray;
    public static GetWedocOpenMethodReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetWedocOpenMethodReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // 查询vid
    public long vid;
    // 机型
    public String machineType;
    // 系统版本
    public String systermVersion;
    // CPU核数
    public int coreOfCpu;
    // 最大内存GB
    public int maxMemoryGb;
    // CPU实时使用率
    public double realTimeCpuPercentage;
    // 实时内存使用率
    public double realTimeMemPercentage;
    public String mechineId;
    public int weworkStartSpeedMs;

    public GetWedocOpenMethodReq() {
      clear();
    }

    public static GetWedocOpenMethodReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetWedocOpenMethodReq(), data);
    }

    public GetWedocOpenMethodReq clear() {
      vid = 0L;
      machineType = "";
      systermVersion = "";
      coreOfCpu = 0;
      maxMemoryGb = 0;
      realTimeCpuPercentage = 0D;
      realTimeMemPercentage = 0D;
      mechineId = "";
      weworkStartSpeedMs = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
      }
      // The String fields must stay non-null, since equals is called on them here and in writeTo
      // and would throw NullPointerException.
      if (!machineType.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, machineType);
      }
      if (!systermVersion.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, systermVersion);
      }
      if (coreOfCpu != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, coreOfCpu);
      }
      if (maxMemoryGb != 0) {
        // Field 5 is unused in this message. maxMemoryGb is field 6, so its tag is 6 << 3 = 48.
        size += CodedOutputByteBufferNano.computeUInt32Size(6, maxMemoryGb);
      }
      // Doubles are compared by bit pattern, not with !=. So -0.0 is written (its bits differ from
      // 0.0), NaN is written too, and only positive zero is skipped. Each written double costs 1
      // tag byte plus 8 fixed bytes, 9 in all.
      if (Double.doubleToLongBits(realTimeCpuPercentage)
              != Double.doubleToLongBits(0D)) {
        size += CodedOutputByteBufferNano.computeDoubleSize(7, realTimeCpuPercentage);
      }
      if (Double.doubleToLongBits(realTimeMemPercentage)
              != Double.doubleToLongBits(0D)) {
        size += CodedOutputByteBufferNano.computeDoubleSize(8, realTimeMemPercentage);
      }
      if (!mechineId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, mechineId);
      }
      if (weworkStartSpeedMs != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(10, weworkStartSpeedMs);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (vid != 0L) {
        output.writeUInt64(1, vid);
      }
      if (!machineType.equals("")) {
        output.writeString(2, machineType);
      }
      if (!systermVersion.equals("")) {
        output.writeString(3, systermVersion);
      }
      if (coreOfCpu != 0) {
        output.writeUInt32(4, coreOfCpu);
      }
      if (maxMemoryGb != 0) {
        output.writeUInt32(6, maxMemoryGb);
      }
      if (Double.doubleToLongBits(realTimeCpuPercentage)
              != Double.doubleToLongBits(0D)) {
        output.writeDouble(7, realTimeCpuPercentage);
      }
      if (Double.doubleToLongBits(realTimeMemPercentage)
              != Double.doubleToLongBits(0D)) {
        output.writeDouble(8, realTimeMemPercentage);
      }
      if (!mechineId.equals("")) {
        output.writeString(9, mechineId);
      }
      if (weworkStartSpeedMs != 0) {
        output.writeUInt32(10, weworkStartSpeedMs);
      }
      super.writeTo(output);
    }

    @Override
    public GetWedocOpenMethodReq mergeFrom(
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
            vid = input.readUInt64();
            break;
          }
          case 18: {
            machineType = input.readString();
            break;
          }
          case 26: {
            systermVersion = input.readString();
            break;
          }
          case 32: {
            coreOfCpu = input.readUInt32();
            break;
          }
          case 48: {
            maxMemoryGb = input.readUInt32();
            break;
          }
          // Tag 57 is field 7 with wire type 1 (fixed 64-bit), 7 << 3 | 1. Likewise 65 is 8 << 3 |
          // 1.
          case 57: {
            realTimeCpuPercentage = input.readDouble();
            break;
          }
          case 65: {
            realTimeMemPercentage = input.readDouble();
            break;
          }
          case 74: {
            mechineId = input.readString();
            break;
          }
          // Tag 80 is field 10 as a varint (10 << 3), and it fits in one byte since 80 < 128.
          case 80: {
            weworkStartSpeedMs = input.readUInt32();
            break;
          }
        }
      }
    }

    public static GetWedocOpenMethodReq parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetWedocOpenMethodReq().mergeFrom(input);
    }
  }
}
