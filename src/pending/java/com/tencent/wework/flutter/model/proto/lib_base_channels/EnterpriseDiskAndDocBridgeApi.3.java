package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.CalendarCgi;

import java.io.IOException;

/**
 * Nested protobuf message classes for calendar and card-document results and parameters.
 */
public interface EnterpriseDiskAndDocBridgeApi {

  /**
   * 日程openshare检查结果 
   */
  public static final class WxworkCalenderCheckResult extends ExtendableMessageNano<WxworkCalenderCheckResult> {

    private static volatile WxworkCalenderCheckResult[] _emptyArray;

    public WxworkCalenderCheckResult() {
      // Starting from clear() gives strings "" rather than null, which writeTo and
      // computeSerializedSize depend on.
      clear();
    }

    public static WxworkCalenderCheckResult[] emptyArray() {
      // Double-checked locking. The field is volatile, so other threads see a fully built array.
      // Every caller shares the same zero-length instance.
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxworkCalenderCheckResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public WxworkCalenderCheckResult clear() {
      retCode = 0L;
      errMsg = "";
      // This drops any unknown fields kept from an earlier parse.
      unknownFieldData = null;
      // -1 marks the cached size as stale, so the next getSerializedSize call recomputes it.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
      // Zero and "" are the defaults and are not written, so a reader can't tell an unset field
      // from one holding 0 or "".
      if (retCode != 0L) {
        output.writeInt64(1, retCode);
      }
      // Strings must never be null. A null here, or in computeSerializedSize, throws
      // NullPointerException.
      if (!errMsg.equals("")) {
        output.writeString(2, errMsg);
      }
      // Unknown fields kept from parsing are written after all known fields.
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      // Every condition below must match writeTo field for field. A nested message's length prefix
      // comes from this size, so any mismatch corrupts the output.
      int size = super.computeSerializedSize();
      if (retCode != 0L) {
        // Example: retCode = 1 takes 1 tag byte plus 1 value byte, 2 bytes in all. A negative
        // int64 takes 10 value bytes, 11 in all.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(1, retCode);
      }
      if (!errMsg.equals("")) {
        // A string costs its tag byte, a varint length and its UTF-8 bytes. For example, "ok" is 1
        // + 1 + 2 = 4 bytes.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, errMsg);
      }
      return size;
    }

    @Override
    public WxworkCalenderCheckResult mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        // readTag returns 0 at the end of the buffer, or at the limit set for an enclosing nested
        // message, so a zero tag ends parsing normally.
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unrecognized tags go into unknownFieldData, so super.writeTo writes them back out. A
            // false return comes from an end-group tag and stops this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is the field number shifted left by 3, OR'd with the wire type: 8 = 1<<3|0
          // (field 1, varint) and 18 = 2<<3|2 (field 2, length-delimited).
          case 8: {
            // For scalar fields the last occurrence in the input wins.
            retCode = input.readInt64();
            break;
          }
          case 18: {
            errMsg = input.readString();
            break;
          }
        }
      }
    }

    public static WxworkCalenderCheckResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // This throws InvalidProtocolBufferNanoException when the bytes are not a well-formed
      // message.
      return MessageNano.mergeFrom(new WxworkCalenderCheckResult(), data);
    }

    public static WxworkCalenderCheckResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      // This reads until the input ends. Bytes after this message in the same stream would be
      // merged into it.
      return new WxworkCalenderCheckResult().mergeFrom(input);
    }
    
    public long retCode;

    /**
     * 错误信息 
     */
    public String errMsg;
  }

  /**
   * 日程openshare的解析结果 
   */
  public static final class ScheduleDetailResult extends ExtendableMessageNano<ScheduleDetailResult> {

    private static volatile ScheduleDetailResult[] _emptyArray;

    public ScheduleDetailResult() {
      clear();
    }

    public static ScheduleDetailResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ScheduleDetailResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public ScheduleDetailResult clear() {
      // Unlike the strings, the nested message defaults to null, so callers must check it before
      // use.
      scheduleDetail = null;
      repeat = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
      // A null scheduleDetail is omitted entirely. An empty but non-null one is still written, as
      // a zero-length field.
      if (scheduleDetail != null) {
        output.writeMessage(1, scheduleDetail);
      }
      if (!repeat.equals("")) {
        output.writeString(2, repeat);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (scheduleDetail != null) {
        // A nested message costs its tag byte, a varint length and its own serialized size.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, scheduleDetail);
      }
      if (!repeat.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, repeat);
      }
      return size;
    }

    @Override
    public ScheduleDetailResult mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // An existing nested message is reused, so a second field 1 in the input merges into
            // it instead of replacing it.
            if (scheduleDetail == null) {
              scheduleDetail = new CalendarCgi.ScheduleDetail();
            }
            input.readMessage(scheduleDetail);
            break;
          }
          case 18: {
            repeat = input.readString();
            break;
          }
        }
      }
    }

    public static ScheduleDetailResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ScheduleDetailResult(), data);
    }

    public static ScheduleDetailResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new ScheduleDetailResult().mergeFrom(input);
    }
    
    public CalendarCgi.ScheduleDetail scheduleDetail;

    public String repeat;
  }

  /**
   * 日程openshare的解析结果和检查码 
   */
  public static final class WxworkCalenderCheckAndDetailResult extends ExtendableMessageNano<WxworkCalenderCheckAndDetailResult> {

    private static volatile WxworkCalenderCheckAndDetailResult[] _emptyArray;

    public WxworkCalenderCheckAndDetailResult() {
      clear();
    }

    public static WxworkCalenderCheckAndDetailResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxworkCalenderCheckAndDetailResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public WxworkCalenderCheckAndDetailResult clear() {
      // checkResult and detailResult are independent. Either, both or neither may be present after
      // parsing.
      checkResult = null;
      detailResult = null;
      shareKey = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
      if (checkResult != null) {
        output.writeMessage(1, checkResult);
      }
      if (detailResult != null) {
        output.writeMessage(2, detailResult);
      }
      if (!shareKey.equals("")) {
        output.writeString(3, shareKey);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (checkResult != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, checkResult);
      }
      if (detailResult != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, detailResult);
      }
      if (!shareKey.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, shareKey);
      }
      return size;
    }

    @Override
    public WxworkCalenderCheckAndDetailResult mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 = 1<<3|2, the length-delimited form used for nested messages.
          case 10: {
            if (checkResult == null) {
              checkResult = new WxworkCalenderCheckResult();
            }
            input.readMessage(checkResult);
            break;
          }
          case 18: {
            if (detailResult == null) {
              detailResult = new ScheduleDetailResult();
            }
            input.readMessage(detailResult);
            break;
          }
          // Tag 26 = 3<<3|2, field 3 as a string.
          case 26: {
            shareKey = input.readString();
            break;
          }
        }
      }
    }

    public static WxworkCalenderCheckAndDetailResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WxworkCalenderCheckAndDetailResult(), data);
    }

    public static WxworkCalenderCheckAndDetailResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new WxworkCalenderCheckAndDetailResult().mergeFrom(input);
    }
    
    public WxworkCalenderCheckResult checkResult;

    public ScheduleDetailResult detailResult;

    public String shareKey;
  }

  /**
   * 用户名片的解析结果和检查码 
   */
  public static final class CreateWxworkNameCardSelfResult extends ExtendableMessageNano<CreateWxworkNameCardSelfResult> {

    private static volatile CreateWxworkNameCardSelfResult[] _emptyArray;

    public CreateWxworkNameCardSelfResult() {
      clear();
    }

    public static CreateWxworkNameCardSelfResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateWxworkNameCardSelfResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public CreateWxworkNameCardSelfResult clear() {
      // All ten fields reset to defaults. A reused instance must be cleared before a fresh parse,
      // or old values survive any field the new input omits.
      checkResult = null;
      iconUrl = "";
      name = "";
      position = "";
      gender = 0L;
      profileCode = "";
      qrcodeurl = "";
      expiredTime = 0L;
      type = 0L;
      corpName = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
      if (checkResult != null) {
        output.writeMessage(1, checkResult);
      }
      if (!iconUrl.equals("")) {
        output.writeString(2, iconUrl);
      }
      if (!name.equals("")) {
        output.writeString(3, name);
      }
      if (!position.equals("")) {
        output.writeString(4, position);
      }
      if (gender != 0L) {
        output.writeInt64(5, gender);
      }
      if (!profileCode.equals("")) {
        output.writeString(6, profileCode);
      }
      if (!qrcodeurl.equals("")) {
        output.writeString(7, qrcodeurl);
      }
      if (expiredTime != 0L) {
        output.writeInt64(8, expiredTime);
      }
      if (type != 0L) {
        output.writeInt64(9, type);
      }
      if (!corpName.equals("")) {
        output.writeString(10, corpName);
      }
      // Known fields are written in ascending field number, 1 through 10, and then the unknown
      // fields.
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (checkResult != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, checkResult);
      }
      if (!iconUrl.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, iconUrl);
      }
      if (!name.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, name);
      }
      if (!position.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, position);
      }
      if (gender != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(5, gender);
      }
      if (!profileCode.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(6, profileCode);
      }
      if (!qrcodeurl.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(7, qrcodeurl);
      }
      if (expiredTime != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(8, expiredTime);
      }
      if (type != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(9, type);
      }
      if (!corpName.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(10, corpName);
      }
      return size;
    }

    @Override
    public CreateWxworkNameCardSelfResult mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (checkResult == null) {
              // Field 1 of this message is read as a WxworkCardCheckResult. That type must stay
              // the same in writeTo, computeSerializedSize and the field declaration.
              checkResult = new WxworkCardCheckResult();
            }
            input.readMessage(checkResult);
            break;
          }
          case 18: {
            iconUrl = input.readString();
            break;
          }
          case 26: {
            name = input.readString();
            break;
          }
          case 34: {
            position = input.readString();
            break;
          }
          // Tag 40 = 5<<3|0, so gender is read as a varint.
          case 40: {
            gender = input.readInt64();
            break;
          }
          case 50: {
            profileCode = input.readString();
            break;
          }
          case 58: {
            qrcodeurl = input.readString();
            break;
          }
          // Tag 64 = 8<<3|0, a varint. expiredTime keeps whatever number the sender wrote; no unit
          // conversion happens here.
          case 64: {
            expiredTime = input.readInt64();
            break;
          }
          case 72: {
            type = input.readInt64();
            break;
          }
          // Tag 82 = 10<<3|2, field 10 as a string. Field numbers above 15 would need a two-byte
          // tag.
          case 82: {
            corpName = input.readString();
            break;
          }
        }
      }
    }

    public static CreateWxworkNameCardSelfResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CreateWxworkNameCardSelfResult(), data);
    }

    public static CreateWxworkNameCardSelfResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new CreateWxworkNameCardSelfResult().mergeFrom(input);
    }
    
    public WxworkCardCheckResult checkResult;

    public String iconUrl;

    public String name;

    public String position;

    public long gender;

    public String profileCode;

    public String qrcodeurl;

    public long expiredTime;

    public long type;

    public String corpName;
  }

  /**
   * 通过 docId/profileCode获取名片 
   */
  public static final class WxworkCardDocIdAndProfileCodeParam extends ExtendableMessageNano<WxworkCardDocIdAndProfileCodeParam> {

    private static volatile WxworkCardDocIdAndProfileCodeParam[] _emptyArray;

    public WxworkCardDocIdAndProfileCodeParam() {
      clear();
    }

    public static WxworkCardDocIdAndProfileCodeParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxworkCardDocIdAndProfileCodeParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public WxworkCardDocIdAndProfileCodeParam clear() {
      docId = "";
      profileCode = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
      // If both docId and profileCode are "", this message serializes to zero bytes, apart from
      // any unknown fields.
      if (!docId.equals("")) {
        output.writeString(1, docId);
      }
      if (!profileCode.equals("")) {
        output.writeString(2, profileCode);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!docId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, docId);
      }
      if (!profileCode.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, profileCode);
      }
      return size;
    }

    @Override
    public WxworkCardDocIdAndProfileCodeParam mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            docId = input.readString();
            break;
          }
          case 18: {
            profileCode = input.readString();
            break;
          }
        }
      }
    }

    public static WxworkCardDocIdAndProfileCodeParam parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WxworkCardDocIdAndProfileCodeParam(), data);
    }

    public static WxworkCardDocIdAndProfileCodeParam parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new WxworkCardDocIdAndProfileCodeParam().mergeFrom(input);
    }
    
    public String docId;

    public String profileCode;
  }

  /**
   * Parameter holding a nested docInfo (field 1) and a joinUrl string (field 2). Either may be
   * absent on the wire.
   */
  public static final class WxworkCardDocJoinGroupChatParam extends ExtendableMessageNano<WxworkCardDocJoinGroupChatParam> {

    private static volatile WxworkCardDocJoinGroupChatParam[] _emptyArray;

    public WxworkCardDocJoinGroupChatParam() {
      clear();
    }

    public static WxworkCardDocJoinGroupChatParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxworkCardDocJoinGroupChatParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public WxworkCardDocJoinGroupChatParam clear() {
      docInfo = null;
      joinUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
      if (docInfo != null) {
        output.writeMessage(1, docInfo);
      }
      if (!joinUrl.equals("")) {
        output.writeString(2, joinUrl);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (docInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, docInfo);
      }
      if (!joinUrl.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, joinUrl);
      }
      return size;
    }

    @Override
    public WxworkCardDocJoinGroupChatParam mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // docInfo is created only when field 1 appears, so it stays null if the input lacks
            // it.
            if (docInfo == null) {
              docInfo = new WxworkCardDocIdAndVcodeParam();
            }
            input.readMessage(docInfo);
            break;
          }
          case 18: {
            joinUrl = input.readString();
            break;
          }
        }
      }
    }

    public static WxworkCardDocJoinGroupChatParam parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WxworkCardDocJoinGroupChatParam(), data);
    }

    public static WxworkCardDocJoinGroupChatParam parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new WxworkCardDocJoinGroupChatParam().mergeFrom(input);
    }
    
    public WxworkCardDocIdAndVcodeParam docInfo;

    public String joinUrl;
  }
}
