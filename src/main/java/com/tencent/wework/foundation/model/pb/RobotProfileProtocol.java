/*
 * Defines a robot profile record and the code that turns it into protobuf-nano bytes and back.
 * RobotProfile holds seventeen public fields, and clear() resets them to their zero defaults.
 * computeSerializedSize and writeTo skip any field still at its default, so both must test the
 * same conditions. mergeFrom reads tags until end of input, filling the matching field and passing
 * unknown tags to the ExtendableMessageNano base so that writeTo can send them again. The two
 * parseFrom overloads build a fresh instance and merge into it.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Groups the robot type constants with the message class; as interface members they are implicitly
 * public and static.
 */
public interface RobotProfileProtocol {

  /**
   * These three int values are plain constants, and no shown code compares robotType with them.
   */
  public static final int E_RobotProfileType_AiBot = 3;
  public static final int E_RobotProfileType_AutoReply = 1;
  public static final int E_RobotProfileType_CourseGroup = 2;

  /**
   * Protobuf-nano message whose fields are public and are read or written directly by callers,
   * with no getters or setters.
   */
  public static final class RobotProfile extends ExtendableMessageNano<RobotProfile> {

    /**
     * Volatile so that the lazily created zero-length array in emptyArray() is seen fully built by
     * every thread.
     */
    private static volatile RobotProfile[] _emptyArray;
    public long robotId;
    public int createtime;
    public byte[] robotName;
    public byte[] robotHeadUrl;
    public long creatorVid;
    public long roomid;
    public byte[] robotMsgUrl;
    public long corpid;
    public boolean bCallbackMode;
    public boolean bCanShared;
    public String description;
    public boolean bClose;
    public boolean bFavor;
    public int robotType;
    public boolean bSysGlobal;
    public String robotEnglishName;
    public String source;

    /**
     * Calls clear() so that the string and byte fields start non-null, because the size and write
     * methods call equals on them.
     */
    public RobotProfile() {
      clear();
    }
    /**
     * Double-checked locking on the library's shared lock: the array is allocated at most once,
     * and later calls skip the lock once the field is set.
     */
    public static RobotProfile[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RobotProfile[0];
          }
        }
      }
      return _emptyArray;
    }
    /**
     * MessageNano.mergeFrom throws InvalidProtocolBufferNanoException for malformed or truncated
     * input, instead of returning a part-filled object.
     */
    public static RobotProfile parseFrom(byte[] input)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RobotProfile(), input);
    }

    /**
     * Returns this, so a call can be chained, for example new RobotProfile().clear().
     */
    public RobotProfile clear() {
      robotId = 0L;
      createtime = 0;
      robotName = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      robotHeadUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      creatorVid = 0L;
      roomid = 0L;
      robotMsgUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      corpid = 0L;
      bCallbackMode = false;
      bCanShared = false;
      description = "";
      bClose = false;
      bFavor = false;
      robotType = 0;
      bSysGlobal = false;
      robotEnglishName = "";
      source = "";
      // Drops any unknown fields kept by an earlier merge, so that writeTo won't resend them.
      unknownFieldData = null;
      // -1 marks the cached size as unknown, so the next size query recomputes it instead of
      // reusing a stale value.
      cachedSize = -1;
      return this;
    }

    /**
     * Starts from the base class size, which covers stored unknown fields, then adds tag plus
     * varint or length-prefixed payload for each field that differs from its default.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A zero value adds nothing, so after a round trip an explicit 0 cannot be told apart from a
      // missing field.
      if (robotId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, robotId);
      }
      if (createtime != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(2, createtime);
      }
      // Compares contents, not identity, so any zero-length array counts as empty; a null array
      // would pass this test and then fail in computeBytesSize.
      if (!java.util.Arrays.equals(robotName, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(3, robotName);
      }
      if (!java.util.Arrays.equals(robotHeadUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(4, robotHeadUrl);
      }
      if (creatorVid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(5, creatorVid);
      }
      if (roomid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(6, roomid);
      }
      if (!java.util.Arrays.equals(robotMsgUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(7, robotMsgUrl);
      }
      if (corpid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(8, corpid);
      }
      if (bCallbackMode != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(9, bCallbackMode);
      }
      if (bCanShared != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(10, bCanShared);
      }
      // description must be non-null, because equals is called on it directly.
      if (!description.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(11, description);
      }
      if (bClose != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(12, bClose);
      }
      if (bFavor != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(13, bFavor);
      }
      // Field number 18 takes two tag bytes, because its tag (18<<3)|0 = 144 is above 127.
      if (robotType != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(18, robotType);
      }
      if (bSysGlobal != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(22, bSysGlobal);
      }
      if (!robotEnglishName.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(23, robotEnglishName);
      }
      if (!source.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(24, source);
      }
      return size;
    }

    /**
     * Writes known fields in ascending field number, then appends unknown data through the base
     * class, matching the sizes summed in computeSerializedSize.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (robotId != 0L) {
        output.writeUInt64(1, robotId);
      }
      if (createtime != 0) {
        output.writeUInt32(2, createtime);
      }
      if (!java.util.Arrays.equals(robotName, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, robotName);
      }
      if (!java.util.Arrays.equals(robotHeadUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, robotHeadUrl);
      }
      if (creatorVid != 0L) {
        output.writeUInt64(5, creatorVid);
      }
      if (roomid != 0L) {
        output.writeUInt64(6, roomid);
      }
      if (!java.util.Arrays.equals(robotMsgUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, robotMsgUrl);
      }
      if (corpid != 0L) {
        output.writeUInt64(8, corpid);
      }
      if (bCallbackMode != false) {
        output.writeBool(9, bCallbackMode);
      }
      if (bCanShared != false) {
        output.writeBool(10, bCanShared);
      }
      if (!description.equals("")) {
        output.writeString(11, description);
      }
      if (bClose != false) {
        output.writeBool(12, bClose);
      }
      if (bFavor != false) {
        output.writeBool(13, bFavor);
      }
      if (robotType != 0) {
        output.writeUInt32(18, robotType);
      }
      if (bSysGlobal != false) {
        output.writeBool(22, bSysGlobal);
      }
      if (!robotEnglishName.equals("")) {
        output.writeString(23, robotEnglishName);
      }
      if (!source.equals("")) {
        output.writeString(24, source);
      }
      // Runs last, so retained unknown fields and extensions follow the known ones.
      super.writeTo(output);
    }


    /**
     * Reads from an existing stream; unlike the byte[] overload it does not check that the last
     * tag was 0.
     */
    public static RobotProfile parseFrom(
    		com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new RobotProfile().mergeFrom(input);
    }

    /**
     * Merges rather than replaces: fields absent from the input keep their current values, and a
     * repeated field number overwrites the earlier one.
     */
    @Override
    public RobotProfile mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
          // Each tag is (fieldNumber << 3) | wireType; for example source is field 24 with
          // length-delimited type 2, giving 194.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends a normal parse.
            case 0:
              return this;
            default: {
              // storeUnknownField returns false on an end-group tag, which closes this message
              // inside an enclosing group; for other tags it saves the field so it can be written
              // again.
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              robotId = input.readUInt64();
              break;
            }
            case 16: {
              createtime = input.readUInt32();
              break;
            }
            case 26: {
              // Replaces the previous array with the bytes just read rather than appending to it.
              robotName = input.readBytes();
              break;
            }
            case 34: {
              robotHeadUrl = input.readBytes();
              break;
            }
            case 40: {
              creatorVid = input.readUInt64();
              break;
            }
            case 48: {
              roomid = input.readUInt64();
              break;
            }
            case 58: {
              robotMsgUrl = input.readBytes();
              break;
            }
            case 64: {
              corpid = input.readUInt64();
              break;
            }
            case 72: {
              bCallbackMode = input.readBool();
              break;
            }
            case 80: {
              bCanShared = input.readBool();
              break;
            }
            case 90: {
              description = input.readString();
              break;
            }
            case 96: {
              bClose = input.readBool();
              break;
            }
            case 104: {
              bFavor = input.readBool();
              break;
            }
            // Tag 144 is field 18 with varint type 0, matching what writeTo emits for robotType.
            case 144: {
              robotType = input.readUInt32();
              break;
            }
            case 176: {
              bSysGlobal = input.readBool();
              break;
            }
            case 186: {
              robotEnglishName = input.readString();
              break;
            }
            // Strings are decoded from their length-prefixed UTF-8 bytes by readString.
            case 194: {
              source = input.readString();
              break;
            }
          }
        }
      }

  }


}
