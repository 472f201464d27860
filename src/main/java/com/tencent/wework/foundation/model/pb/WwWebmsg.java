package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

// Web message constants and the nested read-receipt message types
// (read info list, read info, read detail list and read detail).
public interface WwWebmsg {
  final static int undef = 0;
  final static int text = 1;
  final static int image = 2;
  final static int voice = 3;
  final static int video = 4;
  final static int news = 5;
  final static int location = 6;
  final static int link = 7;
  final static int event = 8;
  final static int mpnews = 9;
  final static int file = 10;
  final static int sys_tips = 11;
  final static int sys_cmd = 12;
  final static int shortvideo = 13;
  final static int batch_job_result = 13;
  final static int appmsg = 15;
  final static int clicktaskcard_event = 14;
  final static int card = 14;
  final static int emoji = 16;
  final static int chat_history = 17;
  final static int textcard = 18;
  final static int taskcard = 19;
  final static int announce = 22;
  final static int clicktaskcard = 21;
  final static int urlimage = 20;
  final static int hongbao = 23;
  final static int qypay = 24;
  final static int docmsg = 35;
  final static int safe_file = 38;
  final static int hongbaoacked = 25;
  final static int miniApp = 36;
  final static int docurl = 37;
  final static int ftnfile = 29;
  final static int ftnvideo = 30;
  final static int rich_text = 28;
  final static int local_wd_file = 1001;

  /**
   * These values overlap the message types above (for example, 1 is both text and unsubscribe), so
   * the meaning depends on which field holds the value.
   */
  final static int subscribe = 0;
  final static int unsubscribe = 1;
  final static int click = 2;
  final static int view = 4;
  final static int enter_agent = 5;
  final static int scancode_push = 6;
  final static int scancode_waitmsg = 7;
  final static int pic_sysphoto = 8;
  final static int pic_photo_or_album = 9;
  final static int pic_weixin = 10;
  final static int location_select = 11;
  final static int upload_location = 12;

  final static int Type_API_Button_CB = 1;
  final static int Type_API_Button_URL = 2;

  /**
   * Each status is a distinct power of two, so statuses combine as bit flags. Example:
   * MSG_STAT_SENT | MSG_STAT_RECALLABLE = 16 + 8192 = 8208. No status uses the value 1.
   */
  final static int MSG_STAT_INITED = 2;
  final static int MSG_STAT_DRAFT = 4;
  final static int MSG_STAT_SENT = 16;
  final static int MSG_STAT_RECALL = 32;
  final static int MSG_STAT_TIMER = 8;
  final static int MSG_STAT_TESTSEND = 128;
  final static int MSG_STAT_DELETE = 64;
  final static int MSG_STAT_FAVORITE = 512;
  final static int MSG_STAT_QYH_FAVORITE = 1024;
  final static int MSG_STAT_QYH_HISTORY = 256;
  final static int MSG_STAT_SPAM_BLOCK = 2048;
  final static int MSG_STAT_RECALLABLE = 8192;
  final static int MSG_STAT_SENDING = 16384;
  final static int MSG_STAT_DELETE_SENT = 32768;

  final static int Colour_Type_Normal = 1;
  final static int Colour_Type_Suggest = 2;
  final static int Colour_Type_Notice = 3;

  /**
   * Read info for one web message: its id (field 1) and a single embedded read-info record (field
   * 2).
   */
  public final static class WebMsgReadInfoList extends
      ExtendableMessageNano<WebMsgReadInfoList> {
    public long webMsgId;
    public WebMsgReadInfo list;

    private static volatile WebMsgReadInfoList[] _emptyArray;
    /**
     * Double-checked locking on the volatile field. A zero-length array has no elements to change,
     * so one instance serves every caller.
     */
    public static WebMsgReadInfoList[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WebMsgReadInfoList[0];
          }
        }
      }
      return _emptyArray;
    }

    public WebMsgReadInfoList() {
      clear();
    }

    public WebMsgReadInfoList clear() {
      webMsgId = 0L;
      list = null;
      unknownFieldData = null;
      // -1 marks the cached serialized size as stale, so it is recomputed before the next write.
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Zero is the proto default and is never sent, so a field set to 0 cannot be told apart from
      // one that is absent.
      if (webMsgId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(1, webMsgId);
      }
      if (list != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(2, list);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Fields are written in ascending field-number order, and must stay in step with
      // computeSerializedSize.
      if (webMsgId != 0L) {
        output.writeUInt64(1, webMsgId);
      }
      if (list != null) {
        output.writeMessage(2, list);
      }
      // Unknown fields and extensions go after the known fields.
      super.writeTo(output);
    }

    @Override
    public WebMsgReadInfoList mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is the field number shifted left by 3, OR'd with the wire type. Case 8 is field
        // 1 as a varint (1<<3|0), 16 is field 2 and 24 is field 3.
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the message.
          case 0:
            return this;
          default: {
            // Unrecognized fields are kept so that writeTo emits them again. A false return, such
            // as on an end-group tag, stops parsing this message.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 18 below is field 2 length-delimited (2<<3|2), which is how an embedded message is
          // sent.
          case 8: {
            webMsgId = input.readUInt64();
            break;
          }
          case 18: {
            // A second occurrence of field 2 merges into the existing object instead of replacing
            // it, matching protobuf merge rules.
            if (list == null) {
              list = new WebMsgReadInfo();
            }
            input.readMessage(list);
            break;
          }
        }
      }
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
     */
    public static WebMsgReadInfoList parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new WebMsgReadInfoList(), data);
    }

    /**
     * Reads until the end of the input or an end-group tag, not until a length limit.
     */
    public static WebMsgReadInfoList parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new WebMsgReadInfoList().mergeFrom(input);
    }
  }

  /**
   * Read counters for a message. All three are uint32 fields numbered 1 to 3.
   */
  public final static class WebMsgReadInfo extends
      ExtendableMessageNano<WebMsgReadInfo> {
    /**
     * Read as uint32 into a Java int, so wire values above 2^31-1 appear negative here.
     */
    public int totalCnt;
    public int readCnt;
    public int updateTime;

    private static volatile WebMsgReadInfo[] _emptyArray;
    public static WebMsgReadInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WebMsgReadInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public WebMsgReadInfo() {
      clear();
    }

    public WebMsgReadInfo clear() {
      totalCnt = 0;
      readCnt = 0;
      updateTime = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (totalCnt != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(1, totalCnt);
      }
      if (readCnt != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(2, readCnt);
      }
      if (updateTime != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(3, updateTime);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (totalCnt != 0) {
        output.writeUInt32(1, totalCnt);
      }
      if (readCnt != 0) {
        output.writeUInt32(2, readCnt);
      }
      if (updateTime != 0) {
        output.writeUInt32(3, updateTime);
      }
      super.writeTo(output);
    }

    @Override
    public WebMsgReadInfo mergeFrom(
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
            totalCnt = input.readUInt32();
            break;
          }
          case 16: {
            readCnt = input.readUInt32();
            break;
          }
          case 24: {
            updateTime = input.readUInt32();
            break;
          }
        }
      }
    }

    public static WebMsgReadInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new WebMsgReadInfo(), data);
    }

    public static WebMsgReadInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new WebMsgReadInfo().mergeFrom(input);
    }
  }

  /**
   * Repeated field 1 holding the per-reader read details.
   */
  public final static class WebMsgReadDetailList extends
      ExtendableMessageNano<WebMsgReadDetailList> {
    public WebMsgReadDetail[] details;

    private static volatile WebMsgReadDetailList[] _emptyArray;
    public static WebMsgReadDetailList[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WebMsgReadDetailList[0];
          }
        }
      }
      return _emptyArray;
    }

    public WebMsgReadDetailList() {
      clear();
    }

    public WebMsgReadDetailList clear() {
      // Reset to the shared empty array rather than null. Size and write still tolerate a null
      // that a caller assigns.
      details = WebMsgReadDetail.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (details != null && details.length > 0) {
        for (int i = 0; i < details.length; i++) {
          WebMsgReadDetail element = details[i];
          // Null elements are skipped here and in writeTo alike, so the computed size matches the
          // bytes written.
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
      if (details != null && details.length > 0) {
        for (int i = 0; i < details.length; i++) {
          WebMsgReadDetail element = details[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public WebMsgReadDetailList mergeFrom(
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
          // Tag 10 is field 1 length-delimited (1<<3|2).
          case 10: {
            // The counter looks ahead over consecutive entries that carry the same tag (10) and
            // then rewinds, so the array can be sized once. Example: 2 existing details and 3
            // back-to-back entries give a new array of length 5.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            // Appends to whatever earlier merges left in details instead of replacing it, so
            // merging twice keeps both batches.
            int i = details == null ? 0 : details.length;
            WebMsgReadDetail[] newArray = new WebMsgReadDetail[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(details, 0, newArray, 0, i);
            }
            // Each read except the last also consumes the next tag (10), which the lookahead
            // promised is there.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WebMsgReadDetail();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new WebMsgReadDetail();
            input.readMessage(newArray[i]);
            details = newArray;
            break;
          }
        }
      }
    }

    public static WebMsgReadDetailList parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new WebMsgReadDetailList(), data);
    }

    public static WebMsgReadDetailList parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new WebMsgReadDetailList().mergeFrom(input);
    }
  }

  /**
   * One reader's entry: two uint64 ids (fields 1 and 2) and two uint32 values (fields 3 and 4).
   */
  public final static class WebMsgReadDetail extends
      ExtendableMessageNano<WebMsgReadDetail> {
    /**
     * Read as uint64 into a Java long, so wire values above 2^63-1 appear negative here.
     */
    public long id;
    public long vid;
    public int readFlag;
    public int readTime;

    private static volatile WebMsgReadDetail[] _emptyArray;
    public static WebMsgReadDetail[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WebMsgReadDetail[0];
          }
        }
      }
      return _emptyArray;
    }

    public WebMsgReadDetail() {
      clear();
    }

    public WebMsgReadDetail clear() {
      id = 0L;
      vid = 0L;
      readFlag = 0;
      readTime = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (id != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(1, id);
      }
      if (vid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(2, vid);
      }
      if (readFlag != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(3, readFlag);
      }
      if (readTime != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(4, readTime);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (id != 0L) {
        output.writeUInt64(1, id);
      }
      if (vid != 0L) {
        output.writeUInt64(2, vid);
      }
      if (readFlag != 0) {
        output.writeUInt32(3, readFlag);
      }
      if (readTime != 0) {
        output.writeUInt32(4, readTime);
      }
      super.writeTo(output);
    }

    @Override
    public WebMsgReadDetail mergeFrom(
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
            id = input.readUInt64();
            break;
          }
          case 16: {
            vid = input.readUInt64();
            break;
          }
          case 24: {
            readFlag = input.readUInt32();
            break;
          }
          case 32: {
            readTime = input.readUInt32();
            break;
          }
        }
      }
    }

    public static WebMsgReadDetail parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano
          .mergeFrom(new WebMsgReadDetail(), data);
    }

    public static WebMsgReadDetail parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new WebMsgReadDetail().mergeFrom(input);
    }
  }
}
