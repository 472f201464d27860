/*
 * Defines integer codes for web message types, event kinds, button kinds, status bits and colours,
 * together with the protocol buffer nano message classes that carry a web message and its parts.
 * WebMsg is the root. It holds a MsgReceiver naming recipients, a SubOpenMsg whose members carry
 * the content, and a WebMsgExtInfo of extra settings, while the read-info classes carry read
 * counts and per-reader records. Every class follows the same cycle: the constructor calls clear
 * to set defaults, computeSerializedSize and writeTo emit the same fields under the same
 * non-default tests, and mergeFrom reads tags until the input ends. Fields holding their default
 * are left off the wire, and tags a class does not know are kept and written back after its known
 * fields.
 */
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

// Web message constants and the nested read-receipt message types
// (read info list, read info, read detail list and read detail).
public interface WwWebmsg {
  /**
   * Message type codes. Every field in an interface is implicitly public, static and final, so the
   * repeated modifiers change nothing. Each code is a plain int, and nothing in this interface
   * checks a stored value against the list.
   */
  final static int undef = 0;
  final static int text = 1;
  final static int image = 2;
  final static int voice = 3;
  final static int video = 4;
  final static int news = 5;
  final static int location = 6;

  /**
   * Declared without modifiers, yet still a public static final constant like its neighbours,
   * because every field declared in an interface is one.
   */
  int link = 7;
  final static int event = 8;
  final static int mpnews = 9;
  final static int file = 10;
  final static int sys_tips = 11;
  final static int sys_cmd = 12;
  /**
   * shortvideo and batch_job_result both hold 13, so a stored code of 13 cannot tell the two
   * apart. The same holds for clicktaskcard_event and card, which both hold 14. Code that switches
   * on these values can have only one case label for each shared number.
   */
  final static int shortvideo = 13;
  final static int batch_job_result = 13;
  final static int appmsg = 15;
  final static int clicktaskcard_event = 14;
  final static int card = 14;
  final static int emoji = 16;
  final static int chat_history = 17;
  final static int textcard = 18;
  final static int taskcard = 19;
  /**
   * From here the codes are declared out of numeric order (22, 21, 20, then 23, 24, 35, 38, 25,
   * and so on). Scan the whole list before choosing a value for a new kind, or a duplicate is easy
   * to miss.
   */
  final static int announce = 22;
  final static int clicktaskcard = 21;
  final static int urlimage = 20;
  final static int hongbao = 23;
  final static int qypay = 24;
  /**
   * docmsg jumps to 35. The values 26, 27 and 31 to 34 are not assigned anywhere in this list,
   * while 28 to 30 and 35 to 38 appear further down in mixed order.
   */
  final static int docmsg = 35;
  final static int safe_file = 38;
  final static int hongbaoacked = 25;
  final static int miniApp = 36;
  final static int docurl = 37;
  final static int ftnfile = 29;
  final static int ftnvideo = 30;
  final static int rich_text = 28;
  /**
   * local_wd_file sits far apart at 1001, well outside the 0 to 38 range that the other type codes
   * use. In a uint32 field such as WebMsg.msgtype it needs a two-byte varint, where the smaller
   * codes need one.
   */
  final static int local_wd_file = 1001;

  /**
   * Event codes. The value 3 is skipped. EventMsg.mergeFrom accepts 0 to 2 and 4 to 14, so every
   * code named here passes its check, as do 13 and 14, which have no name here. A 3 read from the
   * wire is kept as unknown data instead.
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

  /**
   * Button kinds. API_TaskCard_Button.clear sets its type to 1 and its mergeFrom accepts only 1 or
   * 2 there, so Type_API_Button_CB is the default value that writeTo leaves off the wire.
   */
  final static int Type_API_Button_CB = 1;
  final static int Type_API_Button_URL = 2;

  /**
   * Status values. Each is a distinct power of two from 2 to 32768, so each occupies its own bit.
   * Several can be held in one int and tested with a bitwise AND. The bits for 1 and 4096 are not
   * named here.
   */
  final static int MSG_STAT_INITED = 2;
  final static int MSG_STAT_DRAFT = 4;
  final static int MSG_STAT_SENT = 16;
  final static int MSG_STAT_RECALL = 32;
  /**
   * Declared out of bit order: TIMER (8) appears after SENT (16) and RECALL (32), and DELETE (64)
   * after TESTSEND (128). The values, not the order of declaration, decide which bit each flag
   * occupies.
   */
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

  /**
   * Colour codes. API_TaskCard_Button.clear sets buttonnameColour to 1 and its mergeFrom accepts
   * only 1 to 3, so Colour_Type_Normal is the default that is never written to the wire.
   */
  final static int Colour_Type_Normal = 1;
  final static int Colour_Type_Suggest = 2;
  final static int Colour_Type_Notice = 3;

  /**
   * Pairs a web message id (field 1, uint64) with one WebMsgReadInfo (field 2). The member named
   * list holds a single nested message, not an array, so repeated field-2 records merge into that
   * one instance rather than building a list.
   */
  public final static class WebMsgReadInfoList extends
      ExtendableMessageNano<WebMsgReadInfoList> {
    /**
     * Held in a signed long although the wire type is uint64, so an id at or above 2^63 reads back
     * negative in Java. Zero is the default and is never written.
     */
    public long webMsgId;
    /**
     * Null until set or until a field-2 record arrives. While null, nothing is written for field 2
     * and it adds nothing to the size.
     */
    public WebMsgReadInfo list;

    /**
     * Holds one shared zero-length array, created on first use. volatile makes the reference
     * assigned inside the lock visible to threads that read it outside the lock.
     */
    private static volatile WebMsgReadInfoList[] _emptyArray;
    /**
     * Double-checked lazy creation. The first, unsynchronized check skips the lock once the array
     * exists, and the second check inside the lock stops two racing threads from each building
     * one. The lock, InternalNano.LAZY_INIT_LOCK, is shared by every message class here. A
     * zero-length array has no elements to change, so the same instance can be handed to every
     * caller.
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

    /**
     * Delegates to clear, so a new instance starts in exactly the state a cleared one is in.
     */
    public WebMsgReadInfoList() {
      clear();
    }

    /**
     * Resets every field to its proto default and sets unknownFieldData to null, which drops any
     * unknown fields kept from earlier parsing. cachedSize of -1 makes the next getCachedSize
     * recompute the size instead of reusing a stale count. Returns this so calls can be chained.
     */
    public WebMsgReadInfoList clear() {
      webMsgId = 0L;
      list = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Starts from the superclass size, which covers preserved unknown fields, then adds each field
     * under the same non-default test that writeTo uses. The two must stay in step, because
     * callers size the output buffer from this count before writing.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A zero id is the default and is skipped, so a message whose webMsgId is 0 serializes
      // exactly like one where it was never set.
      if (webMsgId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt64Size(1, webMsgId);
      }
      // computeMessageSize counts the tag byte, the varint length prefix and the nested message's
      // own serialized size, and it caches that nested size for the following write.
      if (list != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(2, list);
      }
      return size;
    }

    /**
     * Writes fields in ascending field number and only when they hold non-default values. The
     * superclass then appends preserved unknown fields last, so on output they follow the known
     * fields wherever they stood on input.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Tag for field 1 with wire type 0 is 1 << 3 | 0 = 8, the value mergeFrom matches below.
      if (webMsgId != 0L) {
        output.writeUInt64(1, webMsgId);
      }
      if (list != null) {
        output.writeMessage(2, list);
      }
      // Must run after the known fields. It emits unknownFieldData as stored, which is what lets
      // data this class cannot read survive a read and write cycle.
      super.writeTo(output);
    }

    /**
     * Reads tag after tag, assigning known fields and storing any others, until the input ends. A
     * scalar keeps the last value seen, and the nested message merges every occurrence into one
     * instance.
     */
    @Override
    public WebMsgReadInfoList mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 when the input is exhausted, which is the normal way out of the
          // loop.
          case 0:
            return this;
          // Unrecognized tags are kept in unknownFieldData. storeUnknownField returns false on an
          // end-group tag, which also ends this message. A switch jumps to default only when no
          // case matches, so placing it before the cases has no effect.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            webMsgId = input.readUInt64();
            break;
          }
          // Tag 18 is field 2 with the length-delimited wire type 2 (2 << 3 | 2).
          case 18: {
            // Created lazily, so a second field-2 record merges into the first rather than
            // replacing it.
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
     * Parses a whole byte array into a fresh instance. MessageNano.mergeFrom wraps the bytes and
     * reports malformed or truncated data as InvalidProtocolBufferNanoException.
     */
    public static WebMsgReadInfoList parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new WebMsgReadInfoList(), data);
    }

    /**
     * Parses from an open stream into a new instance, reading until the end of input or an
     * end-group tag. The caller keeps ownership of the stream and its position.
     */
    public static WebMsgReadInfoList parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new WebMsgReadInfoList().mergeFrom(input);
    }
  }

  /**
   * Three uint32 counters: totalCnt (field 1), readCnt (field 2) and updateTime (field 3). Each is
   * left off the wire when zero, so an all-zero instance with no unknown fields serializes to zero
   * bytes.
   */
  public final static class WebMsgReadInfo extends
      ExtendableMessageNano<WebMsgReadInfo> {
    /**
     * Held in a Java int although the wire type is uint32, so values above 2147483647 read back as
     * negative numbers.
     */
    public int totalCnt;
    public int readCnt;
    public int updateTime;

    /**
     * Same lazily created, shared zero-length array as in the other message classes, guarded by
     * the shared lazy-init lock.
     */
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

    /**
     * Delegates to clear so that new and cleared instances are identical.
     */
    public WebMsgReadInfo() {
      clear();
    }

    /**
     * Zeros the three counters, drops stored unknown fields and marks the cached size as not yet
     * computed.
     */
    public WebMsgReadInfo clear() {
      totalCnt = 0;
      readCnt = 0;
      updateTime = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Each non-zero uint32 adds one tag byte plus 1 to 5 varint bytes. For example, totalCnt 300
     * costs 1 + 2 = 3 bytes. A value that is negative in Java, because it is above 2^31 - 1
     * unsigned, takes the full 5.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The zero test here must match the one in writeTo, or the written bytes would not fill the
      // counted space.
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

    /**
     * Same fields and zero tests as computeSerializedSize, written in field order 1, 2, 3 and
     * followed by unknown fields.
     */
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

    /**
     * Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type (field << 3). A later
     * occurrence of any of them overwrites the earlier value.
     */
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
          // Tag 8 is field 1 as a varint; readUInt32 returns the raw 32 bits as an int.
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

    /**
     * Parses a complete byte array; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static WebMsgReadInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new WebMsgReadInfo(), data);
    }

    /**
     * Parses from a stream into a fresh instance, so no earlier state is merged.
     */
    public static WebMsgReadInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new WebMsgReadInfo().mergeFrom(input);
    }
  }

  /**
   * Wraps a repeated WebMsgReadDetail under field 1. Each element is written as its own
   * length-delimited record with the same tag, and on reading the records are appended to whatever
   * the array already holds.
   */
  public final static class WebMsgReadDetailList extends
      ExtendableMessageNano<WebMsgReadDetailList> {
    /**
     * Starts as the shared empty array and so is non-null after clear. Null elements are skipped
     * when sizing and writing, so they vanish on a round trip.
     */
    public WebMsgReadDetail[] details;

    private static volatile WebMsgReadDetailList[] _emptyArray;
    /**
     * Lazily creates the shared zero-length array of this type under the common lock.
     */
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

    /**
     * Points details at the shared empty array rather than null, so callers can read
     * details.length without a null check.
     */
    public WebMsgReadDetailList clear() {
      details = WebMsgReadDetail.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Sums one field-1 record per non-null element on top of the unknown-field size.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The null and length test only skips the loop for an empty array. Each non-null element
      // inside adds its tag, its length prefix and its body.
      if (details != null && details.length > 0) {
        for (int i = 0; i < details.length; i++) {
          WebMsgReadDetail element = details[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    /**
     * Writes each non-null detail as a separate field-1 record in array order, then appends
     * unknown fields.
     */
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

    /**
     * Reads details in runs of consecutive field-1 records and keeps every other tag as unknown
     * data.
     */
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
          // Tag 10 is field 1 with wire type 2. getRepeatedFieldArrayLength counts how many
          // consecutive records carry this same tag and then rewinds, so the whole run is read in
          // one pass into a single new array.
          case 10: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            // Existing elements are kept and new ones appended. With 2 details already present and
            // 3 records waiting, newArray has 5 slots and indices 2 to 4 are filled.
            int i = details == null ? 0 : details.length;
            WebMsgReadDetail[] newArray = new WebMsgReadDetail[i + arrayLength];
            // Copies only when there is something to keep. The references are copied, not the
            // element objects.
            if (i != 0) {
              java.lang.System.arraycopy(details, 0, newArray, 0, i);
            }
            // Each element but the last is followed by a readTag that consumes the next copy of
            // tag 10. For a run of one record the loop body never runs.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WebMsgReadDetail();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new WebMsgReadDetail();
            input.readMessage(newArray[i]);
            // The field is replaced only after every element has been read, so an exception part
            // way through a run leaves the earlier array in place.
            details = newArray;
            break;
          }
        }
      }
    }

    /**
     * Whole-array parse into a fresh list; bad input raises InvalidProtocolBufferNanoException.
     */
    public static WebMsgReadDetailList parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new WebMsgReadDetailList(), data);
    }

    /**
     * Stream parse into a fresh list, starting from the empty array.
     */
    public static WebMsgReadDetailList parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new WebMsgReadDetailList().mergeFrom(input);
    }
  }

  /**
   * One reader's record: id and vid as uint64 (fields 1 and 2), readFlag and readTime as uint32
   * (fields 3 and 4). Each is left off the wire at zero.
   */
  public final static class WebMsgReadDetail extends
      ExtendableMessageNano<WebMsgReadDetail> {
    /**
     * Kept in a signed long although the wire type is uint64, so values at or above 2^63 appear
     * negative in Java.
     */
    public long id;
    public long vid;
    /**
     * A uint32 held in an int; only non-zero values are written.
     */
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

    /**
     * Zeros all four fields, drops unknown data and invalidates the cached size.
     */
    public WebMsgReadDetail clear() {
      id = 0L;
      vid = 0L;
      readFlag = 0;
      readTime = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * A uint64 costs one tag byte plus up to 10 varint bytes. An id of 1 costs 2 bytes in total,
     * while any negative Java long costs 11.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Zero ids are skipped here and in writeTo alike, keeping size and output consistent.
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

    /**
     * Writes fields 1 to 4 in order when non-zero, then unknown fields.
     */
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

    /**
     * Tags 8, 16, 24 and 32 map to fields 1 to 4 as varints. Repeats overwrite, and any other tag
     * is stored.
     */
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
          // Tag 8, field 1; readUInt64 keeps all 64 bits in the signed long.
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

    /**
     * Whole-array parse into a fresh detail; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static WebMsgReadDetail parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano
          .mergeFrom(new WebMsgReadDetail(), data);
    }

    /**
     * Stream parse into a fresh detail.
     */
    public static WebMsgReadDetail parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      return new WebMsgReadDetail().mergeFrom(input);
    }
  }
    /**
     * Holds a repeated MpNewsItem under field 1. It is declared without public or static, but as a
     * member of an interface it is implicitly both, so other code can create it directly.
     */
    final class MpNews extends ExtendableMessageNano<MpNews> {
        /**
         * Shared zero-length array for this type, set once under the lazy-init lock.
         */
        private static volatile MpNews[] _emptyArray;

        /**
         * Double-checked creation of the shared empty array, as in the other classes.
         */
        public static MpNews[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MpNews[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults to the shared empty MpNewsItem array. Null entries are skipped on output, so
         * they do not survive serialization.
         */
        public MpNewsItem[] mpnewslist;

        public MpNews() {
            clear();
        }

        /**
         * Resets the items to the shared empty array, drops unknown data and invalidates the
         * cached size.
         */
        public MpNews clear() {
            mpnewslist = MpNewsItem.emptyArray();
            this.unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null item as a field-1 record in array order, then unknown fields.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            MpNewsItem[] messageArr = this.mpnewslist;
            if (messageArr != null && messageArr.length > 0) {
                int i = 0;
                while (true) {
                    // Re-reads this.mpnewslist on every pass, so the loop bound tracks the field
                    // itself. The test in front of the loop only guards the empty and null cases.
                    MpNewsItem[] messageArr2 = this.mpnewslist;
                    if (i >= messageArr2.length) {
                        break;
                    }
                    MpNewsItem element = messageArr2[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Adds one field-1 message size per non-null item; it must skip exactly the entries
         * writeTo skips.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            MpNewsItem[] messageArr = this.mpnewslist;
            if (messageArr != null && messageArr.length > 0) {
                int i = 0;
                while (true) {
                    MpNewsItem[] messageArr2 = this.mpnewslist;
                    if (i >= messageArr2.length) {
                        break;
                    }
                    MpNewsItem element = messageArr2[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            return size;
        }

        /**
         * Uses an if chain instead of a switch. Tag 0 returns, tag 10 (field 1, wire type 2) reads
         * a run of items, and any other tag goes to the unknown-field store.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public MpNews mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with the length-delimited wire type.
                if (tag == 10) {
                    // Counts the run of consecutive tag-10 records and rewinds. The new array then
                    // gets the old length plus this count of slots.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    MpNewsItem[] messageArr = this.mpnewslist;
                    // Starts filling at the old length, so items from earlier runs stay in front
                    // in their original order.
                    int oldLength = messageArr == null ? 0 : messageArr.length;
                    int i = oldLength;
                    MpNewsItem[] newArray = new MpNewsItem[(oldLength + arrayLength)];
                    if (oldLength != 0) {
                        System.arraycopy(messageArr, 0, newArray, 0, oldLength);
                    }
                    // Stops one short of the end, so that the last item is read without consuming
                    // the tag after it. For a single record the body never runs and only the
                    // trailing read executes.
                    while (true) {
                        int length = newArray.length - 1;
                        if (i >= length) {
                            break;
                        }
                        newArray[i] = new MpNewsItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The final item of the run is read here, and the outer loop's readTag then
                    // picks up the following tag.
                    newArray[i] = new MpNewsItem();
                    input.readMessage(newArray[i]);
                    // Assigned only after the whole run is read, so a failure part way keeps the
                    // old array.
                    this.mpnewslist = newArray;
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Whole-array parse into a fresh MpNews.
         */
        public static MpNews parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MpNews(), data);
        }

        /**
         * Stream parse into a fresh MpNews.
         */
        public static MpNews parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MpNews().mergeFrom(input);
        }
    }

    /**
     * Pairs a bytes title (field 1) with a whole WebMsg (field 2). The nested WebMsg is serialized
     * inside this message with all of its own receivers, content and extra info.
     */
    final class SchoolNoticeAllConfirmMsg extends ExtendableMessageNano<SchoolNoticeAllConfirmMsg> {
        private static volatile SchoolNoticeAllConfirmMsg[] _emptyArray;
        /**
         * Null until set. While null, field 2 is left out entirely and adds nothing to the size.
         */
        public WebMsg msg;
        /**
         * Raw bytes; any character encoding is left to callers. A zero-length array of any
         * identity counts as unset, because the tests use Arrays.equals against EMPTY_BYTES.
         */
        public byte[] title;

        public static SchoolNoticeAllConfirmMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SchoolNoticeAllConfirmMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SchoolNoticeAllConfirmMsg() {
            clear();
        }

        /**
         * Sets title to the shared empty byte array and msg to null, drops unknown data and
         * invalidates the cached size.
         */
        public SchoolNoticeAllConfirmMsg clear() {
            title = WireFormatNano.EMPTY_BYTES;
            msg = null;
            this.unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes title as field 1, then the nested message as field 2, then unknown fields.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.title);
            }
            // Copied to a local so the null test and the write see the same reference.
            WebMsg webMsg = this.msg;
            if (webMsg != null) {
                output.writeMessage(2, webMsg);
            }
            super.writeTo(output);
        }

        /**
         * Same two tests as writeTo, on top of the unknown-field size.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.title);
            }
            WebMsg webMsg = this.msg;
            if (webMsg != null) {
                // Returning early adds exactly what falling through to the last line would; it
                // only skips that line.
                return size + CodedOutputByteBufferNano.computeMessageSize(2, webMsg);
            }
            return size;
        }

        /**
         * Tag 10 reads the title. Tag 18 (field 2, wire type 2) merges into the existing msg or a
         * new one. Because the test is written as tag != 18, every other tag is sent to the store
         * before the msg branch is reached.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public SchoolNoticeAllConfirmMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A repeated title record replaces the earlier bytes rather than appending to
                // them.
                if (tag == 10) {
                    this.title = input.readBytes();
                } else if (tag != 18) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Creates the nested WebMsg only once, so later field-2 records merge into it.
                    if (this.msg == null) {
                        this.msg = new WebMsg();
                    }
                    input.readMessage(this.msg);
                }
            }
        }

        /**
         * Whole-array parse; malformed data raises InvalidProtocolBufferNanoException.
         */
        public static SchoolNoticeAllConfirmMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SchoolNoticeAllConfirmMsg(), data);
        }

        /**
         * Stream parse into a fresh instance.
         */
        public static SchoolNoticeAllConfirmMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SchoolNoticeAllConfirmMsg().mergeFrom(input);
        }
    }

    /**
     * Extra settings for a WebMsg: a BytesList of ids, a send-finished flag, several uint32 codes,
     * a uint64 corpid and raw corpName bytes. Field numbers run 1 to 10 and then 14, so any data
     * under 11 to 13 is kept as unknown fields and written back unchanged.
     */
    final class WebMsgExtInfo extends ExtendableMessageNano<WebMsgExtInfo> {
        private static volatile WebMsgExtInfo[] _emptyArray;
        /**
         * Boolean field 2. It is written only when true, as a one-byte varint 1 after its tag.
         */
        public boolean bSendFinish;
        public byte[] corpName;
        /**
         * uint64 field 6 held in a signed long; zero is not written.
         */
        public long corpid;
        public int devType;
        public int edbConfirmtype;
        public int flags;
        public int modifyTime;
        public int schoolnoticeConfirmtype;
        /**
         * Nested BytesList under field 1; null means absent and nothing is written for it.
         */
        public BytesList strmsgids;
        public int toallgroups;
        public int useMeta;

        public static WebMsgExtInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WebMsgExtInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WebMsgExtInfo() {
            clear();
        }

        /**
         * Resets every member: strmsgids to null, flags and codes to 0, corpName to the shared
         * empty bytes. It also drops unknown data and invalidates the cached size.
         */
        public WebMsgExtInfo clear() {
            strmsgids = null;
            bSendFinish = false;
            flags = 0;
            toallgroups = 0;
            useMeta = 0;
            corpid = 0;
            edbConfirmtype = 0;
            modifyTime = 0;
            corpName = WireFormatNano.EMPTY_BYTES;
            devType = 0;
            schoolnoticeConfirmtype = 0;
            this.unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Copies each field to a local before testing it. Output runs through fields 1 to 10 in
         * order, then 14, then unknown fields.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            BytesList bytesList = this.strmsgids;
            if (bytesList != null) {
                output.writeMessage(1, bytesList);
            }
            // Only true is written; false is the default, so a parsed false and an absent field
            // look the same afterwards.
            boolean sendFinish = this.bSendFinish;
            if (sendFinish) {
                output.writeBool(2, sendFinish);
            }
            int flags = this.flags;
            if (flags != 0) {
                output.writeUInt32(3, flags);
            }
            int toallgroups = this.toallgroups;
            if (toallgroups != 0) {
                output.writeUInt32(4, toallgroups);
            }
            int useMeta = this.useMeta;
            if (useMeta != 0) {
                output.writeUInt32(5, useMeta);
            }
            long corpid = this.corpid;
            if (corpid != 0) {
                output.writeUInt64(6, corpid);
            }
            int edbConfirmtype = this.edbConfirmtype;
            if (edbConfirmtype != 0) {
                output.writeUInt32(7, edbConfirmtype);
            }
            int modifyTime = this.modifyTime;
            if (modifyTime != 0) {
                output.writeUInt32(8, modifyTime);
            }
            if (!Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.corpName);
            }
            int devType = this.devType;
            if (devType != 0) {
                output.writeUInt32(10, devType);
            }
            int schoolnoticeConfirmtype = this.schoolnoticeConfirmtype;
            // Field 14 as a varint. Its tag on the wire is 14 << 3 = 112, still one byte because
            // it is below 128.
            if (schoolnoticeConfirmtype != 0) {
                output.writeUInt32(14, schoolnoticeConfirmtype);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo test for test; the early return on the last field adds the same amount
         * as falling through would.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            BytesList bytesList = this.strmsgids;
            if (bytesList != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, bytesList);
            }
            boolean sendFinish = this.bSendFinish;
            if (sendFinish) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, sendFinish);
            }
            int flags = this.flags;
            if (flags != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, flags);
            }
            int toallgroups = this.toallgroups;
            if (toallgroups != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, toallgroups);
            }
            int useMeta = this.useMeta;
            if (useMeta != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, useMeta);
            }
            long corpid = this.corpid;
            if (corpid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, corpid);
            }
            int edbConfirmtype = this.edbConfirmtype;
            if (edbConfirmtype != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, edbConfirmtype);
            }
            int modifyTime = this.modifyTime;
            if (modifyTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, modifyTime);
            }
            if (!Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.corpName);
            }
            int devType = this.devType;
            if (devType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(10, devType);
            }
            int schoolnoticeConfirmtype = this.schoolnoticeConfirmtype;
            if (schoolnoticeConfirmtype != 0) {
                // Last field, so returning here gives the same total as the final return below.
                return size + CodedOutputByteBufferNano.computeUInt32Size(14, schoolnoticeConfirmtype);
            }
            return size;
        }

        /**
         * Places the switch inside an if on tag != 0, so the end-of-input case is handled by the
         * else branch.
         */
        @Override // com.google.protobuf.nano.MessageNano
        public WebMsgExtInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A zero tag falls to the else, which ends parsing; every other tag reaches the
                // switch.
                if (tag != 0) {
                    switch (tag) {
                        // Field 1, wire type 2. An existing BytesList is merged into, so repeated
                        // records add strings to the same list.
                        case 10:
                            if (this.strmsgids == null) {
                                this.strmsgids = new BytesList();
                            }
                            input.readMessage(this.strmsgids);
                            break;
                        case 16:
                            this.bSendFinish = input.readBool();
                            break;
                        case 24:
                            this.flags = input.readUInt32();
                            break;
                        case 32:
                            this.toallgroups = input.readUInt32();
                            break;
                        case 40:
                            this.useMeta = input.readUInt32();
                            break;
                        case 48:
                            this.corpid = input.readUInt64();
                            break;
                        case 56:
                            this.edbConfirmtype = input.readUInt32();
                            break;
                        case 64:
                            this.modifyTime = input.readUInt32();
                            break;
                        // Tag 74 is field 9 with wire type 2 (9 << 3 | 2), the corpName bytes.
                        case 74:
                            this.corpName = input.readBytes();
                            break;
                        case 80:
                            this.devType = input.readUInt32();
                            break;
                        // Tag 112 is field 14 as a varint.
                        case 112:
                            this.schoolnoticeConfirmtype = input.readUInt32();
                            break;
                        // Any other tag, including ones for fields 11 to 13, is stored; false from
                        // the store marks an end-group tag and ends parsing.
                        default:
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Whole-array parse into a fresh instance.
         */
        public static WebMsgExtInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WebMsgExtInfo(), data);
        }

        /**
         * Stream parse into a fresh instance.
         */
        public static WebMsgExtInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WebMsgExtInfo().mergeFrom(input);
        }

        /**
         * Repeated bytes under field 1, held as byte[][]. It is a static nested class, so it can
         * be created without any outer instance.
         */
        public static final class BytesList extends ExtendableMessageNano<BytesList> {
            private static volatile BytesList[] _emptyArray;
            /**
             * Defaults to WireFormatNano.EMPTY_BYTES_ARRAY, not null. Null entries are skipped on
             * output.
             */
            public byte[][] str;

            public static BytesList[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new BytesList[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public BytesList() {
                clear();
            }

            /**
             * Sets the array to the shared empty array of arrays, drops unknown data and
             * invalidates the cached size.
             */
            public BytesList clear() {
                str = WireFormatNano.EMPTY_BYTES_ARRAY;
                this.unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            /**
             * Each non-null entry becomes its own field-1 record, even a zero-length one, since
             * only null is skipped here.
             */
            @Override // com.google.protobuf.nano.MessageNano
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                byte[][] values = this.str;
                if (values != null && values.length > 0) {
                    int i = 0;
                    while (true) {
                        byte[][] current = this.str;
                        if (i >= current.length) {
                            break;
                        }
                        byte[] element = current[i];
                        // Unlike single bytes fields, an empty entry is still written here as a
                        // tag and a zero length.
                        if (element != null) {
                            output.writeBytes(1, element);
                        }
                        i++;
                    }
                }
                super.writeTo(output);
            }

            /**
             * Sums each entry's length prefix and bytes, then adds one tag byte per non-null
             * entry, because tag 10 fits in one byte. For two entries of 3 bytes each costs 1 + 3
             * = 4, giving 8, plus 2 tag bytes: 10 in all.
             */
            @Override // com.google.protobuf.nano.MessageNano
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                byte[][] values = this.str;
                // A null or empty array adds nothing beyond the unknown-field size.
                if (values == null || values.length <= 0) {
                    return size;
                }
                // dataCount counts only the non-null entries, the same ones writeTo emits.
                int dataCount = 0;
                int dataSize = 0;
                int i = 0;
                while (true) {
                    byte[][] current = this.str;
                    if (i >= current.length) {
                        // The * 1 is the per-entry tag size; changing the field number to 16 or
                        // more would need 2 here.
                        return size + dataSize + (dataCount * 1);
                    }
                    byte[] element = current[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                    i++;
                }
            }

            /**
             * Tag 10 reads a run of strings appended to the current array; other tags are stored.
             */
            @Override // com.google.protobuf.nano.MessageNano
            public BytesList mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        // Counts consecutive tag-10 records and rewinds, so the run is read into
                        // one correctly sized array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        byte[][] values = this.str;
                        int oldLength = values == null ? 0 : values.length;
                        int i = oldLength;
                        // New outer array sized for the old plus incoming entries. Copying the
                        // references keeps earlier entries, so repeated runs accumulate.
                        byte[][] newArray = new byte[(oldLength + arrayLength)][];
                        if (oldLength != 0) {
                            System.arraycopy(values, 0, newArray, 0, oldLength);
                        }
                        // readBytes returns a separate array per entry. The readTag between
                        // entries consumes the next tag 10, but the last entry is left without
                        // one.
                        while (true) {
                            int length = newArray.length - 1;
                            if (i >= length) {
                                break;
                            }
                            newArray[i] = input.readBytes();
                            input.readTag();
                            i++;
                        }
                        // The last entry of the run; the outer loop then reads the tag that
                        // follows it.
                        newArray[i] = input.readBytes();
                        this.str = newArray;
                    } else if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }

            /**
             * Whole-array parse into a fresh list.
             */
            public static BytesList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new BytesList(), data);
            }

            /**
             * Stream parse into a fresh list.
             */
            public static BytesList parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new BytesList().mergeFrom(input);
            }
        }
    }

  /**
   * One article of an MpNews: eight bytes fields, a single FileMsg attach (field 8), a repeated
   * FileMsg attachlist (field 10), mediaId (field 11) and a uint32 status (field 13). Field 12 has
   * no member, so any data under it is kept as unknown.
   */
  final class MpNewsItem extends ExtendableMessageNano<MpNewsItem> {

    private static volatile MpNewsItem[] _emptyArray;
    public byte[] title;
    public byte[] picUrl;
    public byte[] picThumbUrl;
    public byte[] author;
    public byte[] link;
    /**
     * The trailing underscore is there because abstract is a reserved word in Java; the wire uses
     * field 6.
     */
    public byte[] abstract_;
    public byte[] content;
    /**
     * A single nested FileMsg, null when absent. Repeated field-8 records merge into it instead of
     * replacing it.
     */
    public FileMsg attach;
    public byte[] strkey;
    /**
     * Defaults to the shared FileMsg empty array. Runs of field-10 records are appended to it.
     */
    public FileMsg[] attachlist;
    public byte[] mediaId;
    /**
     * Field 13 as uint32, tag 104; only non-zero values are written.
     */
    public int status;

    /**
     * Delegates to clear.
     */
    public MpNewsItem() {
      clear();
    }

    /**
     * Shared zero-length array, also used by MpNews.clear as its default list.
     */
    public static MpNewsItem[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MpNewsItem[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Whole-array parse into a fresh item.
     */
    public static MpNewsItem parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MpNewsItem(), data);
    }

    /**
     * Sets every bytes field to the shared empty array, attach to null, attachlist to the empty
     * FileMsg array and status to 0. It also drops unknown data and invalidates the cached size.
     */
    public MpNewsItem clear() {
      title = WireFormatNano.EMPTY_BYTES;
      picUrl = WireFormatNano.EMPTY_BYTES;
      picThumbUrl = WireFormatNano.EMPTY_BYTES;
      author = WireFormatNano.EMPTY_BYTES;
      link = WireFormatNano.EMPTY_BYTES;
      abstract_ = WireFormatNano.EMPTY_BYTES;
      content = WireFormatNano.EMPTY_BYTES;
      attach = null;
      strkey = WireFormatNano.EMPTY_BYTES;
      attachlist = FileMsg.emptyArray();
      mediaId = WireFormatNano.EMPTY_BYTES;
      status = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Follows field order 1 to 11, then 13. It must match writeTo test for test, or the counted
     * size would differ from what is written.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, title);
      }
      if (!Arrays.equals(picUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, picUrl);
      }
      if (!Arrays.equals(picThumbUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, picThumbUrl);
      }
      if (!Arrays.equals(author, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, author);
      }
      if (!Arrays.equals(link, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, link);
      }
      if (!Arrays.equals(abstract_, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, abstract_);
      }
      if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, content);
      }
      // A nested message adds its tag, its length prefix and its own size.
      if (attach != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, attach);
      }
      if (!Arrays.equals(strkey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, strkey);
      }
      // Each non-null attachment in the list adds a separate field-10 record.
      if (attachlist != null && attachlist.length > 0) {
        for (int i = 0; i < attachlist.length; i++) {
          FileMsg element = attachlist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, element);
          }
        }
      }
      if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(11, mediaId);
      }
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(13, status);
      }
      return size;
    }

    /**
     * Writes fields 1 to 11, then 13, each only when non-default, then unknown fields.
     */
    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
      if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, title);
      }
      if (!Arrays.equals(picUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, picUrl);
      }
      if (!Arrays.equals(picThumbUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, picThumbUrl);
      }
      if (!Arrays.equals(author, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, author);
      }
      if (!Arrays.equals(link, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, link);
      }
      if (!Arrays.equals(abstract_, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, abstract_);
      }
      if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, content);
      }
      // attach goes out as field 8, before strkey (9) and the repeated attachments (10).
      if (attach != null) {
        output.writeMessage(8, attach);
      }
      if (!Arrays.equals(strkey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, strkey);
      }
      if (attachlist != null && attachlist.length > 0) {
        for (int i = 0; i < attachlist.length; i++) {
          FileMsg element = attachlist[i];
          if (element != null) {
            output.writeMessage(10, element);
          }
        }
      }
      if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, mediaId);
      }
      if (status != 0) {
        output.writeUInt32(13, status);
      }
      super.writeTo(output);
    }

    /**
     * Stream parse into a fresh item.
     */
    public static MpNewsItem parseFrom(final CodedInputByteBufferNano input) throws IOException {
      return new MpNewsItem().mergeFrom(input);
    }

    /**
     * Tags 10 to 90 in steps of 8 are fields 1 to 11 with wire type 2, and 104 is field 13 as a
     * varint.
     */
    @Override
    public MpNewsItem mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // arrayLength and i are declared before the switch because a variable declared after one
        // case label is in scope across the whole switch block.
        int arrayLength;
        int i;
        switch (tag) {
          case 0:
          {
            return this;
          }
          default:
          {
            // Calls storeUnknownField without super. This class does not override it, so the call
            // reaches the same superclass method.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10:
            title = input.readBytes();
            break;
          case 18:
            picUrl = input.readBytes();
            break;
          case 26:
            picThumbUrl = input.readBytes();
            break;
          case 34:
            author = input.readBytes();
            break;
          case 42:
            link = input.readBytes();
            break;
          case 50:
            abstract_ = input.readBytes();
            break;
          case 58:
            content = input.readBytes();
            break;
          // Tag 66 is field 8; the single attachment is created once and merged into.
          case 66:
            if (attach == null) {
              attach = new FileMsg();
            }
            input.readMessage(attach);
            break;
          case 74:
            strkey = input.readBytes();
            break;
          // Tag 82 is field 10, wire type 2. The run of attachments is appended after any already
          // read.
          case 82:
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
            i = attachlist == null ? 0 : attachlist.length;
            FileMsg[] newArray = new FileMsg[i + arrayLength];
            if (i != 0) {
              System.arraycopy(attachlist, 0, newArray, 0, i);
            }
            // Stops one before the end so the last attachment is read without eating the next tag.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new FileMsg();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Reads the final attachment of the run; the outer loop's readTag handles whatever
            // comes next.
            newArray[i] = new FileMsg();
            input.readMessage(newArray[i]);
            attachlist = newArray;
            break;
          case 90:
            mediaId = input.readBytes();
            break;
          // Tag 104 is field 13 as a varint, which is status.
          case 104:
            status = input.readUInt32();
            break;
        }
      }
    }
  }

  /**
   * Emoji content: an enum type (field 1, values 1 to 3), a uint32 len (field 2) and cdnurl bytes
   * (field 3).
   */
  final class EmojiMsg extends ExtendableMessageNano<EmojiMsg> {

    /**
     * Allowed values for type. mergeFrom compares against these three and treats any other number
     * as unknown data.
     */
    public static final int EMOJI_TYPE_PNG = 1;
    public static final int EMOJI_TYPE_GIF = 2;
    public static final int EMOJI_TYPE_JPG = 3;

    private static volatile EmojiMsg[] _emptyArray;
    /**
     * Defaults to 1, EMOJI_TYPE_PNG, and is written only when it differs from that default. A zero
     * therefore does go onto the wire.
     */
    public int type;
    /**
     * Unlike every other field here, len is written on every call, even when it is 0.
     */
    public int len;
    /**
     * Empty bytes are the default and are not written.
     */
    public byte[] cdnurl;

    /**
     * Delegates to clear, so a new emoji has type 1.
     */
    public EmojiMsg() {
      clear();
    }

    public static EmojiMsg[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EmojiMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public static EmojiMsg parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EmojiMsg(), data);
    }

    /**
     * Sets type to 1, not 0, so a cleared emoji counts as PNG, and serialization omits the type.
     */
    public EmojiMsg clear() {
      type = 1;
      len = 0;
      cdnurl = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * len is added unconditionally. With type 1, len 0 and no cdnurl, the size is 2 (one tag byte
     * and one zero byte), not 0.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // int32 encoding: a negative type would take 10 varint bytes; it is only counted when not 1.
      if (type != 1) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, type);
      }
      // Kept unconditional to match writeTo, which always writes len.
      size += CodedOutputByteBufferNano.computeUInt32Size(2, len);
      if (!Arrays.equals(cdnurl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, cdnurl);
      }
      return size;
    }

    /**
     * Writes type when not 1, then len always, then cdnurl when non-empty, then unknown fields.
     */
    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
      if (type != 1) {
        output.writeInt32(1, type);
      }
      // Always emitted, matching the unconditional count in computeSerializedSize.
      output.writeUInt32(2, len);
      if (!Arrays.equals(cdnurl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, cdnurl);
      }
      super.writeTo(output);
    }

    public static EmojiMsg parseFrom(final CodedInputByteBufferNano input) throws IOException {
      return new EmojiMsg().mergeFrom(input);
    }

    /**
     * Tag 8 goes through the enum check, tag 16 is len and tag 26 is cdnurl; other tags are
     * stored.
     */
    @Override
    public EmojiMsg mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
          {
            return this;
          }
          default:
          {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8:
            // Remembers where the value starts, so that an unrecognized number can be re-read into
            // unknown data.
            int position = input.getPosition();
            int value = input.readInt32();
            // Unknown enum values are kept as unknown fields
            if (value != EMOJI_TYPE_PNG && value != EMOJI_TYPE_GIF && value != EMOJI_TYPE_JPG) {
              // Rewinding lets storeUnknownField read the varint again as part of the field. type
              // keeps whatever value it held before, 1 after clear.
              input.rewindToPosition(position);
              storeUnknownField(input, tag);
            } else {
              // Only the three listed values reach the field.
              type = value;
            }
            break;
          // Tag 16 is field 2 as a varint.
          case 16:
            len = input.readUInt32();
            break;
          case 26:
            cdnurl = input.readBytes();
            break;
        }
      }
    }
  }

  /**
   * A task card: cardId (field 1), title and description bytes (fields 2 and 3), a repeated
   * API_TaskCard_Button (field 4), clickButtonid (field 5) and linkUrl (field 6).
   */
  final class TaskCardMsg extends ExtendableMessageNano<TaskCardMsg> {

    private static volatile TaskCardMsg[] _emptyArray;
    /**
     * uint32 field 1 held in an int; zero is not written.
     */
    public int cardId;
    public byte[] title;
    public byte[] description;
    /**
     * Defaults to the shared empty array. Null entries are skipped on output.
     */
    public API_TaskCard_Button[] buttons;
    public int clickButtonid;
    public byte[] linkUrl;

    public TaskCardMsg() {
      clear();
    }

    public static TaskCardMsg[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TaskCardMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public static TaskCardMsg parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TaskCardMsg(), data);
    }

    /**
     * Resets scalars to 0, bytes fields to the shared empty array and buttons to the empty button
     * array. It also drops unknown data and invalidates the cached size.
     */
    public TaskCardMsg clear() {
      cardId = 0;
      title = WireFormatNano.EMPTY_BYTES;
      description = WireFormatNano.EMPTY_BYTES;
      buttons = API_TaskCard_Button.emptyArray();
      clickButtonid = 0;
      linkUrl = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Sums fields 1 to 6 in order under the same tests writeTo uses.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (cardId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, cardId);
      }
      if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, title);
      }
      if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, description);
      }
      // Each non-null button adds its own field-4 record; null slots add nothing.
      if (buttons != null && buttons.length > 0) {
        for (int i = 0; i < buttons.length; i++) {
          API_TaskCard_Button element = buttons[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      if (clickButtonid != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(5, clickButtonid);
      }
      if (!Arrays.equals(linkUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, linkUrl);
      }
      return size;
    }

    /**
     * Writes fields 1 to 6 in order, each button as a separate field-4 record, then unknown
     * fields.
     */
    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
      if (cardId != 0) {
        output.writeUInt32(1, cardId);
      }
      if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, title);
      }
      if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, description);
      }
      if (buttons != null && buttons.length > 0) {
        for (int i = 0; i < buttons.length; i++) {
          API_TaskCard_Button element = buttons[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      if (clickButtonid != 0) {
        output.writeUInt32(5, clickButtonid);
      }
      if (!Arrays.equals(linkUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, linkUrl);
      }
      super.writeTo(output);
    }

    public static TaskCardMsg parseFrom(final CodedInputByteBufferNano input) throws IOException {
      return new TaskCardMsg().mergeFrom(input);
    }

    /**
     * Tag 34 is field 4, wire type 2, read as a run of buttons appended to the current array. Tag
     * 40 is field 5 as a varint and 50 is field 6 as bytes.
     */
    @Override
    public TaskCardMsg mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Declared before the switch so the repeated-field case can use them without a block of
        // its own.
        int arrayLength;
        int i;
        switch (tag) {
          case 0:
          {
            return this;
          }
          default:
          {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8:
            cardId = input.readUInt32();
            break;
          case 18:
            title = input.readBytes();
            break;
          case 26:
            description = input.readBytes();
            break;
          // Tag 34, field 4: the number of consecutive button records sets how many new slots are
          // added.
          case 34:
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            // Starts after the existing buttons, so earlier runs are kept in front.
            i = buttons == null ? 0 : buttons.length;
            API_TaskCard_Button[] newArray = new API_TaskCard_Button[i + arrayLength];
            if (i != 0) {
              System.arraycopy(buttons, 0, newArray, 0, i);
            }
            // All but the last button are followed by a readTag that consumes the next tag 34.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new API_TaskCard_Button();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new API_TaskCard_Button();
            input.readMessage(newArray[i]);
            // Replaces the field only after the whole run has been read.
            buttons = newArray;
            break;
          // Tag 40 is field 5, clickButtonid, as a varint.
          case 40:
            clickButtonid = input.readUInt32();
            break;
          case 50:
            linkUrl = input.readBytes();
            break;
        }
      }
    }
  }

  /**
   * Four bytes fields, title, description, url and btntxt, numbered 1 to 4, each left out when
   * empty.
   */
  final class TextCardMsg extends ExtendableMessageNano<TextCardMsg> {

    private static volatile TextCardMsg[] _emptyArray;
    public byte[] title;
    public byte[] description;
    public byte[] url;
    public byte[] btntxt;

    public TextCardMsg() {
      clear();
    }

    public static TextCardMsg[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TextCardMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public static TextCardMsg parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TextCardMsg(), data);
    }

    /**
     * Sets all four to the shared empty byte array, drops unknown data and invalidates the cached
     * size.
     */
    public TextCardMsg clear() {
      title = WireFormatNano.EMPTY_BYTES;
      description = WireFormatNano.EMPTY_BYTES;
      url = WireFormatNano.EMPTY_BYTES;
      btntxt = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Each non-empty field adds a tag byte, a length varint and its bytes; a 10-byte title adds 1
     * + 1 + 10 = 12.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, title);
      }
      if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, description);
      }
      if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, url);
      }
      if (!Arrays.equals(btntxt, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, btntxt);
      }
      return size;
    }

    /**
     * Writes fields 1 to 4 in order when non-empty, then unknown fields.
     */
    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
      if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, title);
      }
      if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, description);
      }
      if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, url);
      }
      if (!Arrays.equals(btntxt, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, btntxt);
      }
      super.writeTo(output);
    }

    public static TextCardMsg parseFrom(final CodedInputByteBufferNano input) throws IOException {
      return new TextCardMsg().mergeFrom(input);
    }

    /**
     * Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2; a repeated field overwrites the
     * earlier value.
     */
    @Override
    public TextCardMsg mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
          {
            return this;
          }
          default:
          {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10:
            title = input.readBytes();
            break;
          case 18:
            description = input.readBytes();
            break;
          case 26:
            url = input.readBytes();
            break;
          case 34:
            btntxt = input.readBytes();
            break;
        }
      }
    }
  }

    /**
     * Six bytes fields (imageid, title, description, url, status, xml as fields 1 to 6) and a
     * uint32 imgflag (field 7). Here status is raw bytes, unlike the uint32 status fields in other
     * classes.
     */
    public static final class AppMsg extends ExtendableMessageNano<AppMsg> {

        private static volatile AppMsg[] _emptyArray;

        public static AppMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AppMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; every bytes field here defaults to the shared empty array and is written only
         * when non-empty.
         */
        public byte[] imageid;

        public byte[] title;

        public byte[] description;

        public byte[] url;

        /**
         * Field 5, a bytes field whose content is not interpreted by this class.
         */
        public byte[] status;

        public byte[] xml;

        /**
         * Field 7, uint32 held in an int; zero is not written.
         */
        public int imgflag;

        public AppMsg() {
            clear();
        }

        public static AppMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AppMsg(), data);
        }

        public static AppMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AppMsg().mergeFrom(input);
        }

        /**
         * Resets all bytes fields to the shared empty array and imgflag to 0, drops unknown data
         * and invalidates the cached size.
         */
        public AppMsg clear() {
            imageid = WireFormatNano.EMPTY_BYTES;
            title = WireFormatNano.EMPTY_BYTES;
            description = WireFormatNano.EMPTY_BYTES;
            url = WireFormatNano.EMPTY_BYTES;
            status = WireFormatNano.EMPTY_BYTES;
            xml = WireFormatNano.EMPTY_BYTES;
            imgflag = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds fields 1 to 7 under the same tests writeTo uses.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(imageid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, imageid);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, title);
            }
            if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, description);
            }
            if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, url);
            }
            if (!Arrays.equals(status, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, status);
            }
            if (!Arrays.equals(xml, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, xml);
            }
            if (imgflag != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, imgflag);
            }
            return size;
        }

        /**
         * Writes fields 1 to 7 in order, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(imageid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, imageid);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, title);
            }
            if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, description);
            }
            if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, url);
            }
            if (!Arrays.equals(status, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, status);
            }
            if (!Arrays.equals(xml, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, xml);
            }
            if (imgflag != 0) {
                output.writeUInt32(7, imgflag);
            }
            super.writeTo(output);
        }

        /**
         * The bytes fields use tags 10 to 50 in steps of 8. Tag 56 is field 7 as a varint, and
         * other tags are stored.
         */
        @Override
        public AppMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10:
                    imageid = input.readBytes();
                    break;
                case 18:
                    title = input.readBytes();
                    break;
                case 26:
                    description = input.readBytes();
                    break;
                case 34:
                    url = input.readBytes();
                    break;
                case 42:
                    status = input.readBytes();
                    break;
                case 50:
                    xml = input.readBytes();
                    break;
                // Tag 56 is field 7 as a varint.
                case 56:
                    imgflag = input.readUInt32();
                    break;
                // Unknown tags are kept. false from the store marks an end-group tag and ends
                // parsing.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * A file reference: mediaId (field 1), fileName (field 2) and a uint32 size (field 3).
     * fileName is declared first, but the wire order follows field numbers, so mediaId comes
     * first.
     */
    public static final class FileMsg extends ExtendableMessageNano<FileMsg> {

        private static volatile FileMsg[] _emptyArray;

        public static FileMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 2, even though it is declared above mediaId.
         */
        public byte[] fileName;

        public byte[] mediaId;

        /**
         * Shares its name with the local size in computeSerializedSize, where it must be reached
         * as this.size.
         */
        public int size;

        public FileMsg() {
            clear();
        }

        public static FileMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileMsg(), data);
        }

        public static FileMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileMsg().mergeFrom(input);
        }

        /**
         * Resets both byte fields to the shared empty array and size to 0, drops unknown data and
         * invalidates the cached size.
         */
        public FileMsg clear() {
            fileName = WireFormatNano.EMPTY_BYTES;
            mediaId = WireFormatNano.EMPTY_BYTES;
            size = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * The local size shadows the field from the first line. this.size is the file size and
         * size is the running byte count, so confusing them would corrupt the result.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, mediaId);
            }
            if (!Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, fileName);
            }
            // this.size here is the field; testing the local would test the running total instead.
            if (this.size != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.size);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, mediaId);
            }
            if (!Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, fileName);
            }
            if (this.size != 0) {
                output.writeUInt32(3, this.size);
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 fills mediaId and tag 18 fills fileName, the reverse of the declaration order.
         * Tag 24 is field 3.
         */
        @Override
        public FileMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Field 1 is mediaId, matching the order used when writing.
                case 10:
                    mediaId = input.readBytes();
                    break;
                case 18:
                    fileName = input.readBytes();
                    break;
                case 24:
                    size = input.readUInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * A news message: a repeated NewsArticle (field 1), an int32 articleCnt (field 2), a safeFlag
     * bool (field 3) and a uint32 linkType (field 5). Field 4 has no member, so its data is kept
     * as unknown.
     */
    public static final class NewsMsg extends ExtendableMessageNano<NewsMsg> {

        private static volatile NewsMsg[] _emptyArray;

        public static NewsMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NewsMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults to the shared empty array; null entries are skipped on output.
         */
        public NewsArticle[] articles;

        /**
         * Set and read on its own; no code here derives it from articles.length.
         */
        public int articleCnt;

        /**
         * Only true is written, so false and absent are the same after a round trip.
         */
        public boolean safeFlag;

        public int linkType;

        public NewsMsg() {
            clear();
        }

        public static NewsMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NewsMsg(), data);
        }

        public static NewsMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NewsMsg().mergeFrom(input);
        }

        /**
         * Resets the articles to the empty array and the scalars to defaults, drops unknown data
         * and invalidates the cached size.
         */
        public NewsMsg clear() {
            articles = NewsArticle.emptyArray();
            articleCnt = 0;
            safeFlag = false;
            linkType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * articleCnt uses int32 encoding, so a negative count costs 10 varint bytes while 5 costs
         * 1.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (articles != null && articles.length > 0) {
                for (int i = 0; i < articles.length; i++) {
                    NewsArticle element = articles[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            // Zero is the default for the count and is left out.
            if (articleCnt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, articleCnt);
            }
            // safeFlag != false is the same test as safeFlag on its own; only true adds the 2-byte
            // field.
            if (safeFlag != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, safeFlag);
            }
            if (linkType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, linkType);
            }
            return size;
        }

        /**
         * Writes articles as separate field-1 records, then fields 2, 3 and 5, then unknown
         * fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (articles != null && articles.length > 0) {
                for (int i = 0; i < articles.length; i++) {
                    NewsArticle element = articles[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (articleCnt != 0) {
                output.writeInt32(2, articleCnt);
            }
            if (safeFlag != false) {
                output.writeBool(3, safeFlag);
            }
            if (linkType != 0) {
                output.writeUInt32(5, linkType);
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 reads a run of articles, 16 is field 2, 24 is field 3 and 40 is field 5.
         */
        @Override
        public NewsMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Declared inside a case without braces, so these names belong to the whole
                    // switch block; no other case declares them.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = articles == null ? 0 : articles.length;
                    NewsArticle[] newArray = new NewsArticle[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(articles, 0, newArray, 0, i);
                    }
                    // Each article but the last is followed by a readTag that consumes the next
                    // tag 10.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new NewsArticle();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new NewsArticle();
                    input.readMessage(newArray[i]);
                    // Replaces the field only after the entire run is read.
                    articles = newArray;
                    break;
                case 16:
                    articleCnt = input.readInt32();
                    break;
                case 24:
                    safeFlag = input.readBool();
                    break;
                case 40:
                    linkType = input.readUInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * One article: title, description, url, picurl, thumbMediaId and btntxt as bytes fields 1 to
     * 6, each omitted when empty.
     */
    public static final class NewsArticle extends ExtendableMessageNano<NewsArticle> {

        private static volatile NewsArticle[] _emptyArray;

        public static NewsArticle[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NewsArticle[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] title;

        public byte[] description;

        public byte[] url;

        public byte[] picurl;

        public byte[] thumbMediaId;

        public byte[] btntxt;

        public NewsArticle() {
            clear();
        }

        public static NewsArticle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NewsArticle(), data);
        }

        public static NewsArticle parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NewsArticle().mergeFrom(input);
        }

        /**
         * Sets all six bytes fields to the shared empty array, drops unknown data and invalidates
         * the cached size.
         */
        public NewsArticle clear() {
            title = WireFormatNano.EMPTY_BYTES;
            description = WireFormatNano.EMPTY_BYTES;
            url = WireFormatNano.EMPTY_BYTES;
            picurl = WireFormatNano.EMPTY_BYTES;
            thumbMediaId = WireFormatNano.EMPTY_BYTES;
            btntxt = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Each non-empty field adds a tag byte, a length varint and its content.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, title);
            }
            if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, description);
            }
            if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, url);
            }
            if (!Arrays.equals(picurl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, picurl);
            }
            if (!Arrays.equals(thumbMediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, thumbMediaId);
            }
            if (!Arrays.equals(btntxt, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, btntxt);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, title);
            }
            if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, description);
            }
            if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, url);
            }
            if (!Arrays.equals(picurl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, picurl);
            }
            if (!Arrays.equals(thumbMediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, thumbMediaId);
            }
            if (!Arrays.equals(btntxt, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, btntxt);
            }
            super.writeTo(output);
        }

        /**
         * Tags 10 to 50 in steps of 8 are fields 1 to 6 with wire type 2; repeats overwrite, and
         * other tags are stored.
         */
        @Override
        public NewsArticle mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10:
                    title = input.readBytes();
                    break;
                case 18:
                    description = input.readBytes();
                    break;
                case 26:
                    url = input.readBytes();
                    break;
                case 34:
                    picurl = input.readBytes();
                    break;
                case 42:
                    thumbMediaId = input.readBytes();
                    break;
                case 50:
                    btntxt = input.readBytes();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Video content: mediaId, thumbMediaId, title and description as bytes fields 1 to 4, a uint32
     * playtime (field 5) and cdnVideoId bytes (field 6).
     */
    public static final class VideoMsg extends ExtendableMessageNano<VideoMsg> {

        private static volatile VideoMsg[] _emptyArray;

        public static VideoMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VideoMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] mediaId;

        public byte[] thumbMediaId;

        public byte[] title;

        public byte[] description;

        /**
         * uint32 field 5 held in an int; omitted when 0.
         */
        public int playtime;

        /**
         * Field 6, written after playtime even though it is another bytes field.
         */
        public byte[] cdnVideoId;

        public VideoMsg() {
            clear();
        }

        public static VideoMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VideoMsg(), data);
        }

        public static VideoMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VideoMsg().mergeFrom(input);
        }

        /**
         * Resets all bytes fields to the shared empty array and playtime to 0, drops unknown data
         * and invalidates the cached size.
         */
        public VideoMsg clear() {
            mediaId = WireFormatNano.EMPTY_BYTES;
            thumbMediaId = WireFormatNano.EMPTY_BYTES;
            title = WireFormatNano.EMPTY_BYTES;
            description = WireFormatNano.EMPTY_BYTES;
            playtime = 0;
            cdnVideoId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds fields 1 to 6 under the same tests writeTo uses.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, mediaId);
            }
            if (!Arrays.equals(thumbMediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, thumbMediaId);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, title);
            }
            if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, description);
            }
            if (playtime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, playtime);
            }
            if (!Arrays.equals(cdnVideoId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, cdnVideoId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, mediaId);
            }
            if (!Arrays.equals(thumbMediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, thumbMediaId);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, title);
            }
            if (!Arrays.equals(description, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, description);
            }
            if (playtime != 0) {
                output.writeUInt32(5, playtime);
            }
            if (!Arrays.equals(cdnVideoId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, cdnVideoId);
            }
            super.writeTo(output);
        }

        /**
         * Tag 40 is field 5 as a varint, sitting between the bytes tags 34 and 50.
         */
        @Override
        public VideoMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10:
                    mediaId = input.readBytes();
                    break;
                case 18:
                    thumbMediaId = input.readBytes();
                    break;
                case 26:
                    title = input.readBytes();
                    break;
                case 34:
                    description = input.readBytes();
                    break;
                // Tag 40 is field 5, playtime.
                case 40:
                    playtime = input.readUInt32();
                    break;
                case 50:
                    cdnVideoId = input.readBytes();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Voice content. The field-number comments on each member give the wire layout, and writeTo
     * and computeSerializedSize follow it in order 1 to 5.
     */
    public static final class VoiceMsg extends ExtendableMessageNano<VoiceMsg> {
        private static volatile VoiceMsg[] _emptyArray;

        public static VoiceMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VoiceMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bytes mediaId = 1;
        public byte[] mediaId;
        // optional bytes format = 2;
        public byte[] format;
        // optional uint32 playtime = 3;
        public int playtime;
        // optional bytes recognition = 4;
        public byte[] recognition;
        // optional bytes fileName = 5;
        public byte[] fileName;

        /**
         * Delegates to clear.
         */
        public VoiceMsg() {
            clear();
        }

        /**
         * Resets all bytes fields to the shared empty array and playtime to 0, drops unknown data
         * and invalidates the cached size.
         */
        public VoiceMsg clear() {
            mediaId = WireFormatNano.EMPTY_BYTES;
            format = WireFormatNano.EMPTY_BYTES;
            playtime = 0;
            recognition = WireFormatNano.EMPTY_BYTES;
            fileName = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits fields 1 to 5 in order, skipping empty bytes and a zero playtime, then unknown
         * fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, mediaId);
            }
            if (!Arrays.equals(format, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, format);
            }
            if (playtime != 0) {
                output.writeUInt32(3, playtime);
            }
            if (!Arrays.equals(recognition, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, recognition);
            }
            if (!Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, fileName);
            }
            super.writeTo(output);
        }

        /**
         * Counts the same fields under the same tests as writeTo; an empty voice with no unknown
         * data sizes to 0.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, mediaId);
            }
            if (!Arrays.equals(format, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, format);
            }
            if (playtime != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, playtime);
            }
            if (!Arrays.equals(recognition, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(4, recognition);
            }
            if (!Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(5, fileName);
            }
            return size;
        }

        /**
         * Tags 10, 18, 34 and 42 are bytes fields 1, 2, 4 and 5, and tag 24 is field 3 as a
         * varint.
         */
        @Override
        public VoiceMsg mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // The braces close before the break, so a successful store falls through to
                    // the break that ends this branch.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    }
                    // This break belongs to the default branch above; the case labels that follow
                    // begin new branches.
                    break;
                    case 10: {
                        mediaId = input.readBytes();
                        break;
                    }
                    case 18: {
                        format = input.readBytes();
                        break;
                    }
                    // Tag 24 is field 3, playtime, as a varint.
                    case 24: {
                        playtime = input.readUInt32();
                        break;
                    }
                    case 34: {
                        recognition = input.readBytes();
                        break;
                    }
                    case 42: {
                        fileName = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static VoiceMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VoiceMsg(), data);
        }

        public static VoiceMsg parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new VoiceMsg().mergeFrom(input);
        }
    }

    /**
     * An image referenced by URL: picUrl bytes and three uint32 values (size, height and width),
     * numbered as the member comments show.
     */
    public static final class UrlImageMsg extends ExtendableMessageNano<UrlImageMsg> {
        private static volatile UrlImageMsg[] _emptyArray;

        public static UrlImageMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UrlImageMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bytes picUrl = 1;
        public byte[] picUrl;
        // optional uint32 size = 2;
        public int size;
        // optional uint32 height = 3;
        public int height;
        // optional uint32 width = 4;
        public int width;

        public UrlImageMsg() {
            clear();
        }

        /**
         * Resets picUrl to the shared empty array and the three numbers to 0, drops unknown data
         * and invalidates the cached size.
         */
        public UrlImageMsg clear() {
            picUrl = WireFormatNano.EMPTY_BYTES;
            size = 0;
            height = 0;
            width = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * No local variable shadows the field here, so the bare name size refers to the field.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(picUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, picUrl);
            }
            // Field 2 as a uint32; zero is not written.
            if (size != 0) {
                output.writeUInt32(2, size);
            }
            if (height != 0) {
                output.writeUInt32(3, height);
            }
            if (width != 0) {
                output.writeUInt32(4, width);
            }
            super.writeTo(output);
        }

        /**
         * The local size shadows the field from the first line, so the field must be read as
         * this.size. height and width need no qualifier.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(picUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, picUrl);
            }
            // this.size is the field; the unqualified size on the next line is the running total.
            if (this.size != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(2, this.size);
            }
            if (height != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, height);
            }
            if (width != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(4, width);
            }
            return size;
        }

        /**
         * No local shadows the field in this method, so the assignment to size stores into the
         * field.
         */
        @Override
        public UrlImageMsg mergeFrom(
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
                    }
                    break;
                    case 10: {
                        picUrl = input.readBytes();
                        break;
                    }
                    // Tag 16 is field 2 as a varint and sets the size field.
                    case 16: {
                        size = input.readUInt32();
                        break;
                    }
                    case 24: {
                        height = input.readUInt32();
                        break;
                    }
                    case 32: {
                        width = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UrlImageMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UrlImageMsg(), data);
        }

        public static UrlImageMsg parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new UrlImageMsg().mergeFrom(input);
        }
    }

    /**
     * An event: an enum event (field 1), eventKey bytes (field 2) and a uint32 scene (field 13,
     * tag 104).
     */
    public static final class EventMsg extends ExtendableMessageNano<EventMsg> {
        private static volatile EventMsg[] _emptyArray;

        public static EventMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EventMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional enum event = 1;
        public int event;
        // optional bytes eventKey = 2;
        public byte[] eventKey;
        // optional uint32 scene = 13;
        public int scene;

        public EventMsg() {
            clear();
        }

        /**
         * Resets event and scene to 0 and eventKey to the shared empty array, drops unknown data
         * and invalidates the cached size.
         */
        public EventMsg clear() {
            event = 0;
            eventKey = WireFormatNano.EMPTY_BYTES;
            scene = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * event uses int32 encoding on output. scene jumps to field 13, whose tag 13 << 3 = 104
         * still fits in one byte.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (event != 0) {
                output.writeInt32(1, event);
            }
            if (!Arrays.equals(eventKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, eventKey);
            }
            // Field 13 as a uint32; zero is not written.
            if (scene != 0) {
                output.writeUInt32(13, scene);
            }
            super.writeTo(output);
        }

        /**
         * Adds the same three fields under the same tests as writeTo.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (event != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, event);
            }
            if (!Arrays.equals(eventKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, eventKey);
            }
            if (scene != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(13, scene);
            }
            return size;
        }

        /**
         * Tag 8 is checked against the accepted event values, 18 is eventKey and 104 is scene;
         * other tags are stored.
         */
        @Override
        public EventMsg mergeFrom(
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
                    }
                    break;
                    // Tag 8 is field 1 as a varint.
                    case 8: {
                        // Saves the position before the value, so that an unrecognized number can
                        // be rewound and stored whole.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // unknown enum values are kept as unknown field data
                        switch (value) {
                            // Accepted values are 0 to 2 and 4 to 14. 3, negatives and anything
                            // above 14 fall to the default branch and leave event unchanged.
                            case 0:
                            case 1:
                            case 2:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                event = value;
                                break;
                            // Rewinds to the value so storeUnknownField re-reads it as part of the
                            // stored field.
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        eventKey = input.readBytes();
                        break;
                    }
                    // Tag 104 is field 13 as a varint.
                    case 104: {
                        scene = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static EventMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EventMsg(), data);
        }

        public static EventMsg parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new EventMsg().mergeFrom(input);
        }
    }

    /**
     * A location: two float coordinates (fields 1 and 2, fixed 32-bit), a uint32 scale and label
     * bytes.
     */
    public static final class LocationMsg extends ExtendableMessageNano<LocationMsg> {
        private static volatile LocationMsg[] _emptyArray;

        public static LocationMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LocationMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional float locationX = 1;
        public float locationX;
        // optional float locationY = 2;
        public float locationY;
        // optional uint32 scale = 3;
        public int scale;
        // optional bytes label = 4;
        public byte[] label;

        public LocationMsg() {
            clear();
        }

        /**
         * Resets both coordinates to 0F, scale to 0 and label to the shared empty array. It also
         * drops unknown data and invalidates the cached size.
         */
        public LocationMsg clear() {
            locationX = 0F;
            locationY = 0F;
            scale = 0;
            label = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Compares bit patterns rather than using !=. As a result -0.0, whose bits differ from
         * those of 0.0, is written while +0.0 is skipped.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // floatToIntBits folds every NaN to one pattern, which also differs from 0.0, so a NaN
            // coordinate is written.
            if (Float.floatToIntBits(locationX)
                    != Float.floatToIntBits(0F)) {
                output.writeFloat(1, locationX);
            }
            if (Float.floatToIntBits(locationY)
                    != Float.floatToIntBits(0F)) {
                output.writeFloat(2, locationY);
            }
            if (scale != 0) {
                output.writeUInt32(3, scale);
            }
            if (!Arrays.equals(label, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, label);
            }
            super.writeTo(output);
        }

        /**
         * Each written float costs a fixed 5 bytes, one tag byte and four data bytes, whatever its
         * value.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (Float.floatToIntBits(locationX)
                    != Float.floatToIntBits(0F)) {
                size += CodedOutputByteBufferNano
                        .computeFloatSize(1, locationX);
            }
            if (Float.floatToIntBits(locationY)
                    != Float.floatToIntBits(0F)) {
                size += CodedOutputByteBufferNano
                        .computeFloatSize(2, locationY);
            }
            if (scale != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, scale);
            }
            if (!Arrays.equals(label, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(4, label);
            }
            return size;
        }

        /**
         * Tags 13 and 21 are the two floats, 24 is scale and 34 is label; other tags are stored.
         */
        @Override
        public LocationMsg mergeFrom(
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
                    }
                    break;
                    // Tag 13 is field 1 with wire type 5, a fixed 32-bit value (1 << 3 | 5).
                    case 13: {
                        locationX = input.readFloat();
                        break;
                    }
                    // Tag 21 is field 2 with wire type 5 (2 << 3 | 5).
                    case 21: {
                        locationY = input.readFloat();
                        break;
                    }
                    case 24: {
                        scale = input.readUInt32();
                        break;
                    }
                    case 34: {
                        label = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static LocationMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocationMsg(), data);
        }

        public static LocationMsg parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new LocationMsg().mergeFrom(input);
        }
    }

    /**
     * Image content: six bytes fields numbered as the member comments show, each omitted when
     * empty.
     */
    public static final class ImageMsg extends ExtendableMessageNano<ImageMsg> {
        private static volatile ImageMsg[] _emptyArray;

        public static ImageMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImageMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bytes mediaId = 1;
        public byte[] mediaId;
        // optional bytes picUrl = 2;
        public byte[] picUrl;
        // optional bytes thumbMediaId = 3;
        public byte[] thumbMediaId;
        // optional bytes md5 = 4;
        public byte[] md5;
        // optional bytes mediaData = 5;
        public byte[] mediaData;
        // optional bytes fileName = 6;
        public byte[] fileName;

        public ImageMsg() {
            clear();
        }

        /**
         * Sets all six bytes fields to the shared empty array, drops unknown data and invalidates
         * the cached size.
         */
        public ImageMsg clear() {
            mediaId = WireFormatNano.EMPTY_BYTES;
            picUrl = WireFormatNano.EMPTY_BYTES;
            thumbMediaId = WireFormatNano.EMPTY_BYTES;
            md5 = WireFormatNano.EMPTY_BYTES;
            mediaData = WireFormatNano.EMPTY_BYTES;
            fileName = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 6 in order when non-empty, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, mediaId);
            }
            if (!Arrays.equals(picUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, picUrl);
            }
            if (!Arrays.equals(thumbMediaId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, thumbMediaId);
            }
            if (!Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, md5);
            }
            if (!Arrays.equals(mediaData, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, mediaData);
            }
            if (!Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, fileName);
            }
            super.writeTo(output);
        }

        /**
         * Each non-empty field adds its length-delimited size; a 16-byte md5 array adds 1 + 1 + 16
         * = 18.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(mediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, mediaId);
            }
            if (!Arrays.equals(picUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, picUrl);
            }
            if (!Arrays.equals(thumbMediaId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(3, thumbMediaId);
            }
            if (!Arrays.equals(md5, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(4, md5);
            }
            if (!Arrays.equals(mediaData, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(5, mediaData);
            }
            if (!Arrays.equals(fileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(6, fileName);
            }
            return size;
        }

        /**
         * Tags 10 to 50 in steps of 8 are fields 1 to 6, all wire type 2; repeats overwrite.
         */
        @Override
        public ImageMsg mergeFrom(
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
                    }
                    break;
                    case 10: {
                        mediaId = input.readBytes();
                        break;
                    }
                    case 18: {
                        picUrl = input.readBytes();
                        break;
                    }
                    case 26: {
                        thumbMediaId = input.readBytes();
                        break;
                    }
                    case 34: {
                        md5 = input.readBytes();
                        break;
                    }
                    case 42: {
                        mediaData = input.readBytes();
                        break;
                    }
                    case 50: {
                        fileName = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static ImageMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImageMsg(), data);
        }

        public static ImageMsg parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new ImageMsg().mergeFrom(input);
        }
    }

    /**
     * Text content carried as a single bytes field, content, field 1.
     */
    public static final class TextMsg extends ExtendableMessageNano<TextMsg> {
        private static volatile TextMsg[] _emptyArray;

        public static TextMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TextMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bytes content = 1;
        public byte[] content;

        public TextMsg() {
            clear();
        }

        /**
         * Sets content to the shared empty array, drops unknown data and invalidates the cached
         * size.
         */
        public TextMsg clear() {
            content = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * An empty content array produces no output beyond unknown fields, so an empty TextMsg
         * serializes to zero bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, content);
            }
            super.writeTo(output);
        }

        /**
         * A 5-byte content adds 1 tag byte, 1 length byte and 5 data bytes, 7 in all.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, content);
            }
            return size;
        }

        /**
         * Only tag 10 is known; a repeated content record replaces the earlier bytes.
         */
        @Override
        public TextMsg mergeFrom(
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
                    }
                    break;
                    case 10: {
                        content = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static TextMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TextMsg(), data);
        }

        public static TextMsg parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new TextMsg().mergeFrom(input);
        }
    }

    /**
     * A task card button: buttonid (field 1), enum type (field 2), the buttonname, displacename
     * and url bytes (fields 3 to 5) and the enum buttonnameColour (field 6).
     */
    public static final class API_TaskCard_Button extends
            ExtendableMessageNano<API_TaskCard_Button> {
        private static volatile API_TaskCard_Button[] _emptyArray;
        public int buttonid;
        public byte[] buttonname;
        /**
         * Defaults to 1. Reading accepts 1 to 3, the values of the Colour_Type_* constants.
         */
        public int buttonnameColour;
        public byte[] displacename;
        /**
         * Defaults to 1, and only 1 or 2 are accepted when reading, matching Type_API_Button_CB
         * and Type_API_Button_URL.
         */
        public int type;
        public byte[] url;

        public static API_TaskCard_Button[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new API_TaskCard_Button[0];
                    }
                }
            }
            return _emptyArray;
        }

        public API_TaskCard_Button() {
            clear();
        }

        /**
         * type and buttonnameColour reset to 1, not 0, so writeTo leaves them off while they hold
         * that default.
         */
        public API_TaskCard_Button clear() {
            this.buttonid = 0;
            this.type = 1;
            this.buttonname = WireFormatNano.EMPTY_BYTES;
            this.displacename = WireFormatNano.EMPTY_BYTES;
            this.url = WireFormatNano.EMPTY_BYTES;
            this.buttonnameColour = 1;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 6 in order under their default tests, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.buttonid != 0) {
                output.writeUInt32(1, this.buttonid);
            }
            // Written with int32 encoding and only when not the default 1, so a stored 0 is
            // written explicitly.
            if (this.type != 1) {
                output.writeInt32(2, this.type);
            }
            if (!Arrays.equals(this.buttonname, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.buttonname);
            }
            if (!Arrays.equals(this.displacename, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.displacename);
            }
            if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.url);
            }
            // Same rule as type: 1 is skipped and any other value, even 0, is written.
            if (this.buttonnameColour != 1) {
                output.writeInt32(6, this.buttonnameColour);
            }
            super.writeTo(output);
        }

        /**
         * Uses the same tests as writeTo, including the comparisons against 1 for the two enums.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.buttonid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.buttonid);
            }
            if (this.type != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
            }
            if (!Arrays.equals(this.buttonname, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.buttonname);
            }
            if (!Arrays.equals(this.displacename, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.displacename);
            }
            if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.url);
            }
            // Returning early adds the same amount as falling through would.
            if (this.buttonnameColour != 1) {
                return size + CodedOutputByteBufferNano.computeInt32Size(6, this.buttonnameColour);
            }
            return size;
        }

        /**
         * An if chain on tags 8, 16, 26, 34, 42 and 48. The two enum tags check their values, and
         * anything unmatched goes to the store.
         */
        @Override
        public API_TaskCard_Button mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint.
                if (tag == 8) {
                    this.buttonid = input.readUInt32();
                } else if (tag == 16) {
                    // value holds the stream position, not the decoded number; rawValue is the
                    // number.
                    int value = input.getPosition();
                    int rawValue = input.readInt32();
                    if (rawValue == 1 || rawValue == 2) {
                        this.type = rawValue;
                    } else {
                        // Unknown values are rewound and stored so they survive re-serialization,
                        // and type keeps its current value.
                        input.rewindToPosition(value);
                        storeUnknownField(input, tag);
                    }
                } else if (tag == 26) {
                    this.buttonname = input.readBytes();
                } else if (tag == 34) {
                    this.displacename = input.readBytes();
                } else if (tag == 42) {
                    this.url = input.readBytes();
                } else if (tag == 48) {
                    // Same check for field 6, tag 48, with 1 to 3 accepted for buttonnameColour.
                    int value2 = input.getPosition();
                    int rawValue2 = input.readInt32();
                    if (rawValue2 == 1 || rawValue2 == 2 || rawValue2 == 3) {
                        this.buttonnameColour = rawValue2;
                    } else {
                        input.rewindToPosition(value2);
                        storeUnknownField(input, tag);
                    }
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static API_TaskCard_Button parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new API_TaskCard_Button(), data);
        }

        public static API_TaskCard_Button parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new API_TaskCard_Button().mergeFrom(input);
        }
    }

    /**
     * Content holder with one nested message member per content kind, fields 1 to 17, each written
     * only when non-null. Several members are of types declared in WwOpenapi.
     */
    public static final class SubOpenMsg extends ExtendableMessageNano<SubOpenMsg> {
        private static volatile SubOpenMsg[] _emptyArray;
        public EmojiMsg emoji;
        public EventMsg event;
        public FileMsg file;
        public ImageMsg image;
        public WwOpenapi.LinkMsg link;
        public LocationMsg location;
        public MpNews mpnews;
        public NewsMsg news;
        public WwOpenapi.SendPicsInfo picsinfo;
        public RichTextMsg richText;
        public WwOpenapi.ScanCodeInfo scaninfo;
        public TaskCardMsg taskCard;
        public TextMsg text;
        public TextCardMsg textCard;
        public UrlImageMsg urlImage;
        public VideoMsg video;
        public VoiceMsg voice;

        public static SubOpenMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SubOpenMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SubOpenMsg() {
            clear();
        }

        /**
         * Sets every member to null, drops unknown data and invalidates the cached size.
         */
        public SubOpenMsg clear() {
            this.text = null;
            this.image = null;
            this.voice = null;
            this.video = null;
            this.news = null;
            this.mpnews = null;
            this.location = null;
            this.event = null;
            this.link = null;
            this.file = null;
            this.emoji = null;
            this.scaninfo = null;
            this.picsinfo = null;
            this.taskCard = null;
            this.textCard = null;
            this.urlImage = null;
            this.richText = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes every non-null member in field order 1 to 17. Nothing here stops more than one
         * member from being set, and all that are set are written.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            TextMsg textMsg = this.text;
            if (textMsg != null) {
                output.writeMessage(1, textMsg);
            }
            ImageMsg imageMsg = this.image;
            if (imageMsg != null) {
                output.writeMessage(2, imageMsg);
            }
            VoiceMsg voiceMsg = this.voice;
            if (voiceMsg != null) {
                output.writeMessage(3, voiceMsg);
            }
            VideoMsg videoMsg = this.video;
            if (videoMsg != null) {
                output.writeMessage(4, videoMsg);
            }
            NewsMsg newsMsg = this.news;
            if (newsMsg != null) {
                output.writeMessage(5, newsMsg);
            }
            MpNews mpNews = this.mpnews;
            if (mpNews != null) {
                output.writeMessage(6, mpNews);
            }
            LocationMsg locationMsg = this.location;
            if (locationMsg != null) {
                output.writeMessage(7, locationMsg);
            }
            EventMsg eventMsg = this.event;
            if (eventMsg != null) {
                output.writeMessage(8, eventMsg);
            }
            WwOpenapi.LinkMsg linkMsg = this.link;
            if (linkMsg != null) {
                output.writeMessage(9, linkMsg);
            }
            FileMsg fileMsg = this.file;
            if (fileMsg != null) {
                output.writeMessage(10, fileMsg);
            }
            EmojiMsg emojiMsg = this.emoji;
            if (emojiMsg != null) {
                output.writeMessage(11, emojiMsg);
            }
            WwOpenapi.ScanCodeInfo scanCodeInfo = this.scaninfo;
            if (scanCodeInfo != null) {
                output.writeMessage(12, scanCodeInfo);
            }
            WwOpenapi.SendPicsInfo sendPicsInfo = this.picsinfo;
            if (sendPicsInfo != null) {
                output.writeMessage(13, sendPicsInfo);
            }
            TaskCardMsg taskCardMsg = this.taskCard;
            if (taskCardMsg != null) {
                output.writeMessage(14, taskCardMsg);
            }
            TextCardMsg textCardMsg = this.textCard;
            if (textCardMsg != null) {
                output.writeMessage(15, textCardMsg);
            }
            UrlImageMsg urlImageMsg = this.urlImage;
            if (urlImageMsg != null) {
                output.writeMessage(16, urlImageMsg);
            }
            RichTextMsg richTextMsg = this.richText;
            if (richTextMsg != null) {
                output.writeMessage(17, richTextMsg);
            }
            super.writeTo(output);
        }

        /**
         * Adds one message size per non-null member. The early return on field 17 adds what
         * falling through would.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            TextMsg textMsg = this.text;
            if (textMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, textMsg);
            }
            ImageMsg imageMsg = this.image;
            if (imageMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, imageMsg);
            }
            VoiceMsg voiceMsg = this.voice;
            if (voiceMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, voiceMsg);
            }
            VideoMsg videoMsg = this.video;
            if (videoMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, videoMsg);
            }
            NewsMsg newsMsg = this.news;
            if (newsMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, newsMsg);
            }
            MpNews mpNews = this.mpnews;
            if (mpNews != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, mpNews);
            }
            LocationMsg locationMsg = this.location;
            if (locationMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, locationMsg);
            }
            EventMsg eventMsg = this.event;
            if (eventMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, eventMsg);
            }
            WwOpenapi.LinkMsg linkMsg = this.link;
            if (linkMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, linkMsg);
            }
            FileMsg fileMsg = this.file;
            if (fileMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, fileMsg);
            }
            EmojiMsg emojiMsg = this.emoji;
            if (emojiMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, emojiMsg);
            }
            WwOpenapi.ScanCodeInfo scanCodeInfo = this.scaninfo;
            if (scanCodeInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(12, scanCodeInfo);
            }
            WwOpenapi.SendPicsInfo sendPicsInfo = this.picsinfo;
            if (sendPicsInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(13, sendPicsInfo);
            }
            TaskCardMsg taskCardMsg = this.taskCard;
            if (taskCardMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(14, taskCardMsg);
            }
            TextCardMsg textCardMsg = this.textCard;
            if (textCardMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(15, textCardMsg);
            }
            UrlImageMsg urlImageMsg = this.urlImage;
            if (urlImageMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(16, urlImageMsg);
            }
            RichTextMsg richTextMsg = this.richText;
            if (richTextMsg != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(17, richTextMsg);
            }
            return size;
        }

        /**
         * Each case ends with continue, which starts the next loop pass just as breaking out of
         * the switch would.
         */
        @Override
        public SubOpenMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Each member is created when its field first appears, and later records of
                    // the same field merge into it.
                    case 10:
                        if (this.text == null) {
                            this.text = new TextMsg();
                        }
                        input.readMessage(this.text);
                        continue;
                    case 18:
                        if (this.image == null) {
                            this.image = new ImageMsg();
                        }
                        input.readMessage(this.image);
                        continue;
                    case 26:
                        if (this.voice == null) {
                            this.voice = new VoiceMsg();
                        }
                        input.readMessage(this.voice);
                        continue;
                    case 34:
                        if (this.video == null) {
                            this.video = new VideoMsg();
                        }
                        input.readMessage(this.video);
                        continue;
                    case 42:
                        if (this.news == null) {
                            this.news = new NewsMsg();
                        }
                        input.readMessage(this.news);
                        continue;
                    case 50:
                        if (this.mpnews == null) {
                            this.mpnews = new MpNews();
                        }
                        input.readMessage(this.mpnews);
                        continue;
                    case 58:
                        if (this.location == null) {
                            this.location = new LocationMsg();
                        }
                        input.readMessage(this.location);
                        continue;
                    case 66:
                        if (this.event == null) {
                            this.event = new EventMsg();
                        }
                        input.readMessage(this.event);
                        continue;
                    case 74:
                        if (this.link == null) {
                            this.link = new WwOpenapi.LinkMsg();
                        }
                        input.readMessage(this.link);
                        continue;
                    case 82:
                        if (this.file == null) {
                            this.file = new FileMsg();
                        }
                        input.readMessage(this.file);
                        continue;
                    case 90:
                        if (this.emoji == null) {
                            this.emoji = new EmojiMsg();
                        }
                        input.readMessage(this.emoji);
                        continue;
                    case 98:
                        if (this.scaninfo == null) {
                            this.scaninfo = new WwOpenapi.ScanCodeInfo();
                        }
                        input.readMessage(this.scaninfo);
                        continue;
                    case 106:
                        if (this.picsinfo == null) {
                            this.picsinfo = new WwOpenapi.SendPicsInfo();
                        }
                        input.readMessage(this.picsinfo);
                        continue;
                    case 114:
                        if (this.taskCard == null) {
                            this.taskCard = new TaskCardMsg();
                        }
                        input.readMessage(this.taskCard);
                        continue;
                    case 122:
                        if (this.textCard == null) {
                            this.textCard = new TextCardMsg();
                        }
                        input.readMessage(this.textCard);
                        continue;
                    // Fields 16 and 17 have tags 130 and 138 (field << 3 | 2), which take two
                    // varint bytes on the wire. readTag returns the decoded value, so they are
                    // matched like the smaller tags.
                    case 130:
                        if (this.urlImage == null) {
                            this.urlImage = new UrlImageMsg();
                        }
                        input.readMessage(this.urlImage);
                        continue;
                    case 138:
                        if (this.richText == null) {
                            this.richText = new RichTextMsg();
                        }
                        input.readMessage(this.richText);
                        continue;
                    // Unknown tags are stored; false marks an end-group tag and ends parsing.
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static SubOpenMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SubOpenMsg(), data);
        }

        public static SubOpenMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SubOpenMsg().mergeFrom(input);
        }
    }

    /**
     * Rich text: content bytes (field 1), repeated image bytes (field 2), repeated
     * WwOpenapi.RichTextMsgAttach (field 3), title bytes (field 4) and a WwOpenapi.LinkMsg (field
     * 5).
     */
    final class RichTextMsg extends ExtendableMessageNano<RichTextMsg> {

        private static volatile RichTextMsg[] _emptyArray;
        /**
         * Defaults to the shared empty array from WwOpenapi.RichTextMsgAttach; null entries are
         * skipped on output.
         */
        public WwOpenapi.RichTextMsgAttach[] attach;
        public byte[] content;
        /**
         * Repeated bytes defaulting to EMPTY_BYTES_ARRAY. Null entries are skipped, and
         * zero-length ones are still written.
         */
        public byte[][] images;
        public WwOpenapi.LinkMsg link;
        public byte[] title;

        public static RichTextMsg[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RichTextMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The explicit super() call is the one Java would insert anyway; clear then sets the
         * defaults.
         */
        public RichTextMsg() {
            super();
            this.clear();
        }

        /**
         * Resets content and title to empty bytes, images and attach to shared empty arrays and
         * link to null. It also drops unknown data and invalidates the cached size.
         */
        public RichTextMsg clear() {
            this.content = WireFormatNano.EMPTY_BYTES;
            this.images = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.attach = WwOpenapi.RichTextMsgAttach.emptyArray();
            this.title = WireFormatNano.EMPTY_BYTES;
            this.link = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Sums fields 1 to 5 under the same tests writeTo uses.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.content);
            }
            if (this.images != null && this.images.length > 0) {
                // number of non-null images, each of which takes a one-byte tag
                int count = 0;
                int index = 0;
                int dataSize = 0;
                while (true) {
                    final byte[][] images1 = this.images;
                    if (index >= images1.length) {
                        break;
                    }
                    final byte[] array = images1[index];
                    // newDataSize and newCount start as copies, so a null entry leaves both totals
                    // unchanged.
                    int newDataSize = dataSize;
                    int newCount = count;
                    if (array != null) {
                        newCount = count + 1;
                        newDataSize = dataSize + CodedOutputByteBufferNano.computeBytesSizeNoTag(array
                        );
                    }
                    ++index;
                    dataSize = newDataSize;
                    count = newCount;
                }
                // Adds one tag byte per non-null image to their data sizes: three 10-byte images
                // add 3 × 11 + 3 = 36.
                size = size + dataSize + count * 1;
            }
            // Each non-null attachment adds a separate field-3 record.
            if (this.attach != null && this.attach.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.RichTextMsgAttach[] attach1 = this.attach;
                    if (index >= attach1.length) {
                        break;
                    }
                    final WwOpenapi.RichTextMsgAttach richTextMsgAttach = attach1[index];
                    if (richTextMsgAttach != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, richTextMsgAttach
                        );
                    }
                    ++index;
                }
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.title);
            }
            final WwOpenapi.LinkMsg link = this.link;
            if (link != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(5, link);
            }
            return size;
        }

        /**
         * Writes content, each image, each attachment, title and link in field order, then unknown
         * fields.
         */
        @Override
        public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(1, this.content);
            }
            if (this.images != null && this.images.length > 0) {
                int index = 0;
                while (true) {
                    final byte[][] images1 = this.images;
                    if (index >= images1.length) {
                        break;
                    }
                    final byte[] bytes = images1[index];
                    if (bytes != null) {
                        codedOutputByteBufferNano.writeBytes(2, bytes);
                    }
                    ++index;
                }
            }
            if (this.attach != null && this.attach.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.RichTextMsgAttach[] attach1 = this.attach;
                    if (index >= attach1.length) {
                        break;
                    }
                    final WwOpenapi.RichTextMsgAttach richTextMsgAttach = attach1[index];
                    if (richTextMsgAttach != null) {
                        codedOutputByteBufferNano.writeMessage(3, richTextMsgAttach);
                    }
                    ++index;
                }
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(4, this.title);
            }
            final WwOpenapi.LinkMsg link = this.link;
            if (link != null) {
                codedOutputByteBufferNano.writeMessage(5, link);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public static RichTextMsg parseFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new RichTextMsg().mergeFrom(codedInputByteBufferNano);
        }

        public static RichTextMsg parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RichTextMsg(), array);
        }

        /**
         * A nested if-else chain that tests tags 10, 18, 26, 34 and 42 in turn; any other tag
         * reaches storeUnknownField.
         */
        @Override
        public RichTextMsg mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                final int tag = codedInputByteBufferNano.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10, content, is handled in the outermost else at the bottom.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                if (tag != 42) {
                                    if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                                        return this;
                                    }
                                }
                                else {
                                    if (this.link == null) {
                                        this.link = new WwOpenapi.LinkMsg();
                                    }
                                    codedInputByteBufferNano.readMessage(this.link);
                                }
                            }
                            else {
                                this.title = codedInputByteBufferNano.readBytes();
                            }
                        }
                        else {
                            // Tag 26, field 3: the run of attachments is counted, appended after
                            // the existing ones and read, the last one without a trailing readTag.
                            final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                            final WwOpenapi.RichTextMsgAttach[] attach = this.attach;
                            int length;
                            if (attach == null) {
                                length = 0;
                            }
                            else {
                                length = attach.length;
                            }
                            final WwOpenapi.RichTextMsgAttach[] attach2 = new WwOpenapi.RichTextMsgAttach[length + repeatedFieldArrayLength];
                            if (length != 0) {
                                System.arraycopy(attach, 0, attach2, 0, length);
                            }
                            while (length < attach2.length - 1) {
                                attach2[length] = new WwOpenapi.RichTextMsgAttach();
                                codedInputByteBufferNano.readMessage(attach2[length]);
                                codedInputByteBufferNano.readTag();
                                ++length;
                            }
                            attach2[length] = new WwOpenapi.RichTextMsgAttach();
                            codedInputByteBufferNano.readMessage(attach2[length]);
                            this.attach = attach2;
                        }
                    }
                    else {
                        // Tag 18, field 2: image bytes are appended the same way, one fresh array
                        // per record.
                        final int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                        final byte[][] images1 = this.images;
                        int length2;
                        if (images1 == null) {
                            length2 = 0;
                        }
                        else {
                            length2 = images1.length;
                        }
                        final byte[][] images2 = new byte[repeatedFieldArrayLength2 + length2][];
                        if (length2 != 0) {
                            System.arraycopy(images1, 0, images2, 0, length2);
                        }
                        while (length2 < images2.length - 1) {
                            images2[length2] = codedInputByteBufferNano.readBytes();
                            codedInputByteBufferNano.readTag();
                            ++length2;
                        }
                        images2[length2] = codedInputByteBufferNano.readBytes();
                        // Assigned only after the run is complete.
                        this.images = images2;
                    }
                }
                else {
                    this.content = codedInputByteBufferNano.readBytes();
                }
            }
        }
    }

    /**
     * School recipients: repeated party items (topartyParents, field 1), repeated student-parent
     * items (tostudentParents, field 2), repeated parent items (toparents, field 3), an atall bool
     * (field 4) and a uint32 toStudentCnt (field 5).
     */
    final class SchoolMsgReceiver extends ExtendableMessageNano<SchoolMsgReceiver> {

        private static volatile SchoolMsgReceiver[] _emptyArray;
        /**
         * Field 4; only true is written.
         */
        public boolean atall;
        public int toStudentCnt;
        /**
         * Field 3, declared before the field-1 and field-2 arrays; wire order follows the numbers.
         */
        public WwOpenapi.toUserItem[] toparents;
        public WwOpenapi.toUserPartyItem[] topartyParents;
        public WwOpenapi.toUserItem[] tostudentParents;

        public static SchoolMsgReceiver[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SchoolMsgReceiver[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SchoolMsgReceiver() {
            super();
            this.clear();
        }

        /**
         * Resets the three arrays to shared empty arrays and the scalars to defaults, drops
         * unknown data and invalidates the cached size.
         */
        public SchoolMsgReceiver clear() {
            this.topartyParents = WwOpenapi.toUserPartyItem.emptyArray();
            this.tostudentParents = WwOpenapi.toUserItem.emptyArray();
            this.toparents = WwOpenapi.toUserItem.emptyArray();
            this.atall = false;
            this.toStudentCnt = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Adds each non-null item of the three arrays under fields 1, 2 and 3, then the two
         * scalars.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.topartyParents != null && this.topartyParents.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.toUserPartyItem[] topartyParents1 = this.topartyParents;
                    if (index >= topartyParents1.length) {
                        break;
                    }
                    final WwOpenapi.toUserPartyItem toUserPartyItem = topartyParents1[index];
                    if (toUserPartyItem != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, toUserPartyItem);
                    }
                    ++index;
                }
            }
            if (this.tostudentParents != null && this.tostudentParents.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.toUserItem[] tostudentParents1 = this.tostudentParents;
                    if (index >= tostudentParents1.length) {
                        break;
                    }
                    final WwOpenapi.toUserItem toUserItem = tostudentParents1[index];
                    if (toUserItem != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, toUserItem);
                    }
                    ++index;
                }
            }
            if (this.toparents != null && this.toparents.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.toUserItem[] toparents1 = this.toparents;
                    if (index >= toparents1.length) {
                        break;
                    }
                    final WwOpenapi.toUserItem toUserItem2 = toparents1[index];
                    if (toUserItem2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, toUserItem2);
                    }
                    ++index;
                }
            }
            // The bool is counted only when true, matching writeTo.
            final boolean atall = this.atall;
            if (atall) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, atall);
            }
            // Returning early adds the same amount as falling through would.
            final int toStudentCnt = this.toStudentCnt;
            if (toStudentCnt != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(5, toStudentCnt);
            }
            return size;
        }

        /**
         * Writes fields 1 to 5 in order, then unknown fields.
         */
        @Override
        public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.topartyParents != null && this.topartyParents.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.toUserPartyItem[] topartyParents1 = this.topartyParents;
                    if (index >= topartyParents1.length) {
                        break;
                    }
                    final WwOpenapi.toUserPartyItem toUserPartyItem = topartyParents1[index];
                    if (toUserPartyItem != null) {
                        codedOutputByteBufferNano.writeMessage(1, toUserPartyItem);
                    }
                    ++index;
                }
            }
            if (this.tostudentParents != null && this.tostudentParents.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.toUserItem[] tostudentParents1 = this.tostudentParents;
                    if (index >= tostudentParents1.length) {
                        break;
                    }
                    final WwOpenapi.toUserItem toUserItem = tostudentParents1[index];
                    if (toUserItem != null) {
                        codedOutputByteBufferNano.writeMessage(2, toUserItem);
                    }
                    ++index;
                }
            }
            if (this.toparents != null && this.toparents.length > 0) {
                int index = 0;
                while (true) {
                    final WwOpenapi.toUserItem[] toparents1 = this.toparents;
                    if (index >= toparents1.length) {
                        break;
                    }
                    final WwOpenapi.toUserItem toUserItem2 = toparents1[index];
                    if (toUserItem2 != null) {
                        codedOutputByteBufferNano.writeMessage(3, toUserItem2);
                    }
                    ++index;
                }
            }
            final boolean atall = this.atall;
            if (atall) {
                codedOutputByteBufferNano.writeBool(4, atall);
            }
            final int toStudentCnt = this.toStudentCnt;
            if (toStudentCnt != 0) {
                codedOutputByteBufferNano.writeUInt32(5, toStudentCnt);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public static SchoolMsgReceiver parseFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SchoolMsgReceiver().mergeFrom(codedInputByteBufferNano);
        }

        public static SchoolMsgReceiver parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SchoolMsgReceiver(), array);
        }

        /**
         * Nested if-else on tags 10, 18, 26, 32 and 40. Tags 32 and 40 are fields 4 and 5 as
         * varints.
         */
        @Override
        public SchoolMsgReceiver mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                final int tag = codedInputByteBufferNano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                                        return this;
                                    }
                                }
                                else {
                                    this.toStudentCnt = codedInputByteBufferNano.readUInt32();
                                }
                            }
                            else {
                                this.atall = codedInputByteBufferNano.readBool();
                            }
                        }
                        else {
                            // Field 3, toparents: read with the same run-and-append method as the
                            // other repeated fields.
                            final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                            final WwOpenapi.toUserItem[] toparents1 = this.toparents;
                            int length;
                            if (toparents1 == null) {
                                length = 0;
                            }
                            else {
                                length = toparents1.length;
                            }
                            final WwOpenapi.toUserItem[] toparents2 = new WwOpenapi.toUserItem[length + repeatedFieldArrayLength];
                            if (length != 0) {
                                System.arraycopy(toparents1, 0, toparents2, 0, length);
                            }
                            while (length < toparents2.length - 1) {
                                toparents2[length] = new WwOpenapi.toUserItem();
                                codedInputByteBufferNano.readMessage(toparents2[length]);
                                codedInputByteBufferNano.readTag();
                                ++length;
                            }
                            toparents2[length] = new WwOpenapi.toUserItem();
                            codedInputByteBufferNano.readMessage(toparents2[length]);
                            this.toparents = toparents2;
                        }
                    }
                    else {
                        // Field 2, tostudentParents: the run is appended after existing entries.
                        final int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                        final WwOpenapi.toUserItem[] tostudentParents1 = this.tostudentParents;
                        int length2;
                        if (tostudentParents1 == null) {
                            length2 = 0;
                        }
                        else {
                            length2 = tostudentParents1.length;
                        }
                        final WwOpenapi.toUserItem[] tostudentParents2 = new WwOpenapi.toUserItem[repeatedFieldArrayLength2 + length2];
                        if (length2 != 0) {
                            System.arraycopy(tostudentParents1, 0, tostudentParents2, 0, length2);
                        }
                        while (length2 < tostudentParents2.length - 1) {
                            tostudentParents2[length2] = new WwOpenapi.toUserItem();
                            codedInputByteBufferNano.readMessage(tostudentParents2[length2]);
                            codedInputByteBufferNano.readTag();
                            ++length2;
                        }
                        tostudentParents2[length2] = new WwOpenapi.toUserItem();
                        codedInputByteBufferNano.readMessage(tostudentParents2[length2]);
                        this.tostudentParents = tostudentParents2;
                    }
                }
                else {
                    // Field 1, topartyParents, handled in the outermost else.
                    final int repeatedFieldArrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    final WwOpenapi.toUserPartyItem[] topartyParents1 = this.topartyParents;
                    int length3;
                    if (topartyParents1 == null) {
                        length3 = 0;
                    }
                    else {
                        length3 = topartyParents1.length;
                    }
                    final WwOpenapi.toUserPartyItem[] topartyParents2 = new WwOpenapi.toUserPartyItem[repeatedFieldArrayLength3 + length3];
                    if (length3 != 0) {
                        System.arraycopy(topartyParents1, 0, topartyParents2, 0, length3);
                    }
                    while (length3 < topartyParents2.length - 1) {
                        topartyParents2[length3] = new WwOpenapi.toUserPartyItem();
                        codedInputByteBufferNano.readMessage(topartyParents2[length3]);
                        codedInputByteBufferNano.readTag();
                        ++length3;
                    }
                    topartyParents2[length3] = new WwOpenapi.toUserPartyItem();
                    codedInputByteBufferNano.readMessage(topartyParents2[length3]);
                    this.topartyParents = topartyParents2;
                }
            }
        }
    }

  /**
   * Recipient set for a WebMsg: repeated user, party and tag items (fields 1 to 3), a
   * SchoolMsgReceiver (6), an ExternalMsgReceiver (7), repeated groups (8), an EDBMsgReceiver (9)
   * and repeated chains (10). Fields 4 and 5 have no member.
   */
  public static final class MsgReceiver extends
      ExtendableMessageNano<MsgReceiver> {

    private static volatile MsgReceiver[] _emptyArray;
    /**
     * Field 1, defaulting to the shared empty array from WwOpenapi.toUserItem.
     */
    public WwOpenapi.toUserItem[] touserlist;
    public WwOpenapi.toUserPartyItem[] topartylist;
    public WwOpenapi.toUserTagItem[] totaglist;
    /**
     * Single nested message for field 6, null when absent.
     */
    public SchoolMsgReceiver toschool;
    public ExternalMsgReceiver toexternal;
    public WwOpenapi.GroupMsgReceiver[] togrouplist;
    public EDBMsgReceiver toedbreceiver;
    public WwOpenapi.ChainMsgReceiver[] tochainlist;

    public static MsgReceiver[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MsgReceiver[0];
          }
        }
      }
      return _emptyArray;
    }

    public MsgReceiver() {
      clear();
    }

    /**
     * Repeated fields start as shared empty arrays and single messages as null; unknown data is
     * dropped and the cached size invalidated.
     */
    public MsgReceiver clear() {
      touserlist = WwOpenapi.toUserItem.emptyArray();
      topartylist = WwOpenapi.toUserPartyItem.emptyArray();
      totaglist = WwOpenapi.toUserTagItem.emptyArray();
      toschool = null;
      toexternal = null;
      togrouplist = WwOpenapi.GroupMsgReceiver.emptyArray();
      toedbreceiver = null;
      tochainlist = WwOpenapi.ChainMsgReceiver.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Adds every non-null element and message in field order 1, 2, 3, 6, 7, 8, 9, 10.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.touserlist != null && this.touserlist.length > 0) {
        for (int i = 0; i < this.touserlist.length; i++) {
          WwOpenapi.toUserItem element = this.touserlist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (this.topartylist != null && this.topartylist.length > 0) {
        for (int i = 0; i < this.topartylist.length; i++) {
          WwOpenapi.toUserPartyItem element = this.topartylist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (this.totaglist != null && this.totaglist.length > 0) {
        for (int i = 0; i < this.totaglist.length; i++) {
          WwOpenapi.toUserTagItem element = this.totaglist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      // Single messages add their size only when present.
      if (this.toschool != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.toschool);
      }
      if (this.toexternal != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.toexternal);
      }
      if (this.togrouplist != null && this.togrouplist.length > 0) {
        for (int i = 0; i < this.togrouplist.length; i++) {
          WwOpenapi.GroupMsgReceiver element = this.togrouplist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, element);
          }
        }
      }
      if (this.toedbreceiver != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, this.toedbreceiver);
      }
      if (this.tochainlist != null && this.tochainlist.length > 0) {
        for (int i = 0; i < this.tochainlist.length; i++) {
          WwOpenapi.ChainMsgReceiver element = this.tochainlist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, element);
          }
        }
      }
      return size;
    }

    /**
     * Writes the same fields in the same order as they are counted, then unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if (this.touserlist != null && this.touserlist.length > 0) {
        for (int i = 0; i < this.touserlist.length; i++) {
          WwOpenapi.toUserItem element = this.touserlist[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (this.topartylist != null && this.topartylist.length > 0) {
        for (int i = 0; i < this.topartylist.length; i++) {
          WwOpenapi.toUserPartyItem element = this.topartylist[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (this.totaglist != null && this.totaglist.length > 0) {
        for (int i = 0; i < this.totaglist.length; i++) {
          WwOpenapi.toUserTagItem element = this.totaglist[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (this.toschool != null) {
        output.writeMessage(6, this.toschool);
      }
      if (this.toexternal != null) {
        output.writeMessage(7, this.toexternal);
      }
      if (this.togrouplist != null && this.togrouplist.length > 0) {
        for (int i = 0; i < this.togrouplist.length; i++) {
          WwOpenapi.GroupMsgReceiver element = this.togrouplist[i];
          if (element != null) {
            output.writeMessage(8, element);
          }
        }
      }
      if (this.toedbreceiver != null) {
        output.writeMessage(9, this.toedbreceiver);
      }
      if (this.tochainlist != null && this.tochainlist.length > 0) {
        for (int i = 0; i < this.tochainlist.length; i++) {
          WwOpenapi.ChainMsgReceiver element = this.tochainlist[i];
          if (element != null) {
            output.writeMessage(10, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Reads runs for the repeated fields and merges single messages; any other tag, including
     * fields 4 and 5, is stored.
     */
    @Override
    public MsgReceiver mergeFrom(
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
          // Tag 10, field 1: the run of user items goes into a new array after the existing ones.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.touserlist == null ? 0 : this.touserlist.length;
            WwOpenapi.toUserItem[] newArray = new WwOpenapi.toUserItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.touserlist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WwOpenapi.toUserItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WwOpenapi.toUserItem();
            input.readMessage(newArray[i]);
            this.touserlist = newArray;
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.topartylist == null ? 0 : this.topartylist.length;
            WwOpenapi.toUserPartyItem[] newArray = new WwOpenapi.toUserPartyItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.topartylist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WwOpenapi.toUserPartyItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WwOpenapi.toUserPartyItem();
            input.readMessage(newArray[i]);
            this.topartylist = newArray;
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.totaglist == null ? 0 : this.totaglist.length;
            WwOpenapi.toUserTagItem[] newArray = new WwOpenapi.toUserTagItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.totaglist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WwOpenapi.toUserTagItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WwOpenapi.toUserTagItem();
            input.readMessage(newArray[i]);
            this.totaglist = newArray;
            break;
          }
          // Tag 50 is field 6, wire type 2; the school receiver is created once and merged into.
          case 50: {
            if (this.toschool == null) {
              this.toschool = new SchoolMsgReceiver();
            }
            input.readMessage(this.toschool);
            break;
          }
          // Tag 58 is field 7, the external receiver.
          case 58: {
            if (this.toexternal == null) {
              this.toexternal = new ExternalMsgReceiver();
            }
            input.readMessage(this.toexternal);
            break;
          }
          // Tag 66 is field 8, a run of group receivers.
          case 66: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
            int i = this.togrouplist == null ? 0 : this.togrouplist.length;
            WwOpenapi.GroupMsgReceiver[] newArray = new WwOpenapi.GroupMsgReceiver[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.togrouplist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WwOpenapi.GroupMsgReceiver();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WwOpenapi.GroupMsgReceiver();
            input.readMessage(newArray[i]);
            this.togrouplist = newArray;
            break;
          }
          // Tag 74 is field 9, the EDB receiver, merged into if already present.
          case 74: {
            if (this.toedbreceiver == null) {
              this.toedbreceiver = new EDBMsgReceiver();
            }
            input.readMessage(this.toedbreceiver);
            break;
          }
          // Tag 82 is field 10, a run of chain receivers.
          case 82: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
            int i = this.tochainlist == null ? 0 : this.tochainlist.length;
            WwOpenapi.ChainMsgReceiver[] newArray = new WwOpenapi.ChainMsgReceiver[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.tochainlist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WwOpenapi.ChainMsgReceiver();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WwOpenapi.ChainMsgReceiver();
            input.readMessage(newArray[i]);
            this.tochainlist = newArray;
            break;
          }
        }
      }
    }

    /**
     * Whole-array parse into a fresh receiver.
     */
    public static MsgReceiver parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgReceiver(), data);
    }

    /**
     * Stream parse into a fresh receiver.
     */
    public static MsgReceiver parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new MsgReceiver().mergeFrom(input);
    }
  }

    /**
     * External recipients: an atall bool (field 1), repeated toExternalLabel (field 2) and
     * repeated toExternalUser (field 3).
     */
    final class ExternalMsgReceiver extends ExtendableMessageNano<ExternalMsgReceiver> {
        private static volatile ExternalMsgReceiver[] _emptyArray;
        /**
         * Only true is written.
         */
        public boolean atall;
        public toExternalLabel[] tolabel;
        public toExternalUser[] touser;

        public ExternalMsgReceiver() {
            clear();
        }

        public static ExternalMsgReceiver[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExternalMsgReceiver[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ExternalMsgReceiver parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExternalMsgReceiver(), data);
        }

        /**
         * Resets atall to false and the two arrays to shared empty arrays, drops unknown data and
         * invalidates the cached size.
         */
        public ExternalMsgReceiver clear() {
            atall = false;
            tolabel = toExternalLabel.emptyArray();
            touser = toExternalUser.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds atall when true, then each non-null label and user record.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (atall != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, atall);
            }
            if (tolabel != null && tolabel.length > 0) {
                for (int i = 0; i < tolabel.length; i++) {
                    toExternalLabel element = tolabel[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (touser != null && touser.length > 0) {
                for (int i = 0; i < touser.length; i++) {
                    toExternalUser element = touser[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        /**
         * Writes fields 1 to 3 in order, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (atall != false) {
                output.writeBool(1, atall);
            }
            if (tolabel != null && tolabel.length > 0) {
                for (int i = 0; i < tolabel.length; i++) {
                    toExternalLabel element = tolabel[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (touser != null && touser.length > 0) {
                for (int i = 0; i < touser.length; i++) {
                    toExternalUser element = touser[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static ExternalMsgReceiver parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ExternalMsgReceiver().mergeFrom(input);
        }

        /**
         * Tag 8 is atall, and tags 18 and 26 are runs of labels and users appended to the current
         * arrays.
         */
        @Override
        public ExternalMsgReceiver mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 8 is field 1 as a varint bool.
                    case 8: {
                        atall = input.readBool();
                        break;
                    }
                    // Tag 18, field 2: counts the run, appends after existing labels and reads the
                    // last without a trailing readTag.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = tolabel == null ? 0 : tolabel.length;
                        toExternalLabel[] newArray = new toExternalLabel[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tolabel, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new toExternalLabel();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new toExternalLabel();
                        input.readMessage(newArray[i]);
                        tolabel = newArray;
                        break;
                    }
                    // Tag 26, field 3: users are read the same way.
                    case 26: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = touser == null ? 0 : touser.length;
                        toExternalUser[] newArray = new toExternalUser[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(touser, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new toExternalUser();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new toExternalUser();
                        input.readMessage(newArray[i]);
                        touser = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * atall is an int32 here (field 1), unlike the boolean atall in the other receivers.
     * toSchoolList (2), toSchoolSection (3) and toSchoolParty (4) are repeated messages, and the
     * declaration order differs from the field order.
     */
    final class EDBMsgReceiver extends ExtendableMessageNano<EDBMsgReceiver> {
        private static volatile EDBMsgReceiver[] _emptyArray;
        /**
         * int32 encoding: only non-zero values are written, and a negative one would take 10
         * bytes.
         */
        public int atall;
        public ToSchoolItem[] toSchoolList;
        public ToSchoolParty[] toSchoolParty;
        public ToSchoolSectionItem[] toSchoolSection;

        public EDBMsgReceiver() {
            clear();
        }

        public static EDBMsgReceiver[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EDBMsgReceiver[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static EDBMsgReceiver parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EDBMsgReceiver(), data);
        }

        /**
         * Resets atall to 0 and the three arrays to shared empty arrays, drops unknown data and
         * invalidates the cached size.
         */
        public EDBMsgReceiver clear() {
            atall = 0;
            toSchoolList = ToSchoolItem.emptyArray();
            toSchoolSection = ToSchoolSectionItem.emptyArray();
            toSchoolParty = ToSchoolParty.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds atall, then toSchoolList, toSchoolSection and toSchoolParty records under fields 2,
         * 3 and 4.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (atall != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, atall);
            }
            if (toSchoolList != null && toSchoolList.length > 0) {
                for (int i = 0; i < toSchoolList.length; i++) {
                    ToSchoolItem element = toSchoolList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (toSchoolSection != null && toSchoolSection.length > 0) {
                for (int i = 0; i < toSchoolSection.length; i++) {
                    ToSchoolSectionItem element = toSchoolSection[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (toSchoolParty != null && toSchoolParty.length > 0) {
                for (int i = 0; i < toSchoolParty.length; i++) {
                    ToSchoolParty element = toSchoolParty[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        /**
         * Writes in field order 2, 3, 4: toSchoolList, then toSchoolSection, then toSchoolParty.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (atall != 0) {
                output.writeInt32(1, atall);
            }
            if (toSchoolList != null && toSchoolList.length > 0) {
                for (int i = 0; i < toSchoolList.length; i++) {
                    ToSchoolItem element = toSchoolList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (toSchoolSection != null && toSchoolSection.length > 0) {
                for (int i = 0; i < toSchoolSection.length; i++) {
                    ToSchoolSectionItem element = toSchoolSection[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (toSchoolParty != null && toSchoolParty.length > 0) {
                for (int i = 0; i < toSchoolParty.length; i++) {
                    ToSchoolParty element = toSchoolParty[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static EDBMsgReceiver parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new EDBMsgReceiver().mergeFrom(input);
        }

        /**
         * Tag 8 is atall, and tags 18, 26 and 34 are runs for fields 2 to 4.
         */
        @Override
        public EDBMsgReceiver mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 8 is field 1 read as an int32.
                    case 8: {
                        atall = input.readInt32();
                        break;
                    }
                    // Tag 18, field 2, is toSchoolList.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = toSchoolList == null ? 0 : toSchoolList.length;
                        ToSchoolItem[] newArray = new ToSchoolItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(toSchoolList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ToSchoolItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ToSchoolItem();
                        input.readMessage(newArray[i]);
                        toSchoolList = newArray;
                        break;
                    }
                    // Tag 26, field 3, is toSchoolSection, not the third declared member.
                    case 26: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = toSchoolSection == null ? 0 : toSchoolSection.length;
                        ToSchoolSectionItem[] newArray = new ToSchoolSectionItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(toSchoolSection, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ToSchoolSectionItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ToSchoolSectionItem();
                        input.readMessage(newArray[i]);
                        toSchoolSection = newArray;
                        break;
                    }
                    // Tag 34, field 4, is toSchoolParty.
                    case 34: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 34);
                        int i = toSchoolParty == null ? 0 : toSchoolParty.length;
                        ToSchoolParty[] newArray = new ToSchoolParty[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(toSchoolParty, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ToSchoolParty();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ToSchoolParty();
                        input.readMessage(newArray[i]);
                        toSchoolParty = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * A uint64 corpid (field 1) and schoolName bytes (field 2).
     */
    final class ToSchoolItem extends ExtendableMessageNano<ToSchoolItem> {
        private static volatile ToSchoolItem[] _emptyArray;
        /**
         * Held in a signed long; zero is not written.
         */
        public long corpid;
        public byte[] schoolName;

        public ToSchoolItem() {
            clear();
        }

        public static ToSchoolItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ToSchoolItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ToSchoolItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ToSchoolItem(), data);
        }

        /**
         * Resets corpid to 0 and schoolName to the shared empty array, drops unknown data and
         * invalidates the cached size.
         */
        public ToSchoolItem clear() {
            corpid = 0L;
            schoolName = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds corpid when non-zero and schoolName when non-empty.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (corpid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, corpid);
            }
            if (!Arrays.equals(schoolName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, schoolName);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (corpid != 0L) {
                output.writeUInt64(1, corpid);
            }
            if (!Arrays.equals(schoolName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, schoolName);
            }
            super.writeTo(output);
        }

        public static ToSchoolItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ToSchoolItem().mergeFrom(input);
        }

        /**
         * Tag 8 is corpid and 18 is schoolName; other tags are stored.
         */
        @Override
        public ToSchoolItem mergeFrom(CodedInputByteBufferNano input)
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
                    case 8: {
                        corpid = input.readUInt64();
                        break;
                    }
                    case 18: {
                        schoolName = input.readBytes();
                        break;
                    }
                }
            }
        }
    }

    /**
     * A uint32 section (field 1) and name bytes (field 2). name is declared first but written
     * second.
     */
    final class ToSchoolSectionItem extends ExtendableMessageNano<ToSchoolSectionItem> {
        private static volatile ToSchoolSectionItem[] _emptyArray;
        public byte[] name;
        public int section;

        public ToSchoolSectionItem() {
            clear();
        }

        public static ToSchoolSectionItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ToSchoolSectionItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ToSchoolSectionItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ToSchoolSectionItem(), data);
        }

        /**
         * Resets section to 0 and name to the shared empty array, drops unknown data and
         * invalidates the cached size.
         */
        public ToSchoolSectionItem clear() {
            section = 0;
            name = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Counts section first, then name, matching the field numbers.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (section != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, section);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, name);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (section != 0) {
                output.writeUInt32(1, section);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, name);
            }
            super.writeTo(output);
        }

        public static ToSchoolSectionItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ToSchoolSectionItem().mergeFrom(input);
        }

        /**
         * Tag 8 is section and 18 is name.
         */
        @Override
        public ToSchoolSectionItem mergeFrom(CodedInputByteBufferNano input)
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
                    case 8: {
                        section = input.readUInt32();
                        break;
                    }
                    case 18: {
                        name = input.readBytes();
                        break;
                    }
                }
            }
        }
    }

    /**
     * schoolid and partyid as uint64 (fields 1 and 2) and name bytes (field 3).
     */
    final class ToSchoolParty extends ExtendableMessageNano<ToSchoolParty> {
        private static volatile ToSchoolParty[] _emptyArray;
        public byte[] name;
        public long partyid;
        public long schoolid;

        public ToSchoolParty() {
            clear();
        }

        public static ToSchoolParty[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ToSchoolParty[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ToSchoolParty parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ToSchoolParty(), data);
        }

        /**
         * Resets both ids to 0 and name to the shared empty array, drops unknown data and
         * invalidates the cached size.
         */
        public ToSchoolParty clear() {
            schoolid = 0L;
            partyid = 0L;
            name = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds schoolid, partyid and name under their non-default tests.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (schoolid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, schoolid);
            }
            if (partyid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, partyid);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, name);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (schoolid != 0L) {
                output.writeUInt64(1, schoolid);
            }
            if (partyid != 0L) {
                output.writeUInt64(2, partyid);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, name);
            }
            super.writeTo(output);
        }

        public static ToSchoolParty parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ToSchoolParty().mergeFrom(input);
        }

        /**
         * Tag 8 is schoolid, 16 is partyid and 26 is name.
         */
        @Override
        public ToSchoolParty mergeFrom(CodedInputByteBufferNano input)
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
                    case 8: {
                        schoolid = input.readUInt64();
                        break;
                    }
                    // Tag 16 is field 2 as a varint, partyid.
                    case 16: {
                        partyid = input.readUInt64();
                        break;
                    }
                    case 26: {
                        name = input.readBytes();
                        break;
                    }
                }
            }
        }
    }
    /**
     * The root message: ids, sender, recipients (MsgReceiver, field 4), content (SubOpenMsg, field
     * 10), many uint32 codes and times, and WebMsgExtInfo (field 27). Field numbers run 1 to 29
     * with 5, 18, 26 and 28 unused, so data under those arrives as unknown fields.
     */
    public static final class WebMsg extends ExtendableMessageNano<WebMsg> {
        private static volatile WebMsg[] _emptyArray;

        /**
         * The uint64 values are held in signed longs; zero is the default and is not written.
         */
        public long msgid;
        public long from;
        public byte[] fromname;
        public MsgReceiver receiver;
        /**
         * Field 6, a uint32 with no validation on read.
         */
        public int msgtype;
        public int createtime;
        public int savedflag;
        public int toallflag;
        public SubOpenMsg msg;
        public int status;
        public int bepermanent;
        public int encrypt;
        public int sendtime;
        public byte[] msgfid;
        public long appid;
        public int updatetime;
        public byte[] mqjobid;
        public int realsendtime;
        public int roleid;
        public byte[] sendMsgfid;
        public long appOpenId;
        public int bNeedConfirm;
        public int schoolMsgVer;
        /**
         * Field 27, null when absent; created once and merged into by later records.
         */
        public WebMsgExtInfo extInfo;
        public long gMsgid;

        public static WebMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WebMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WebMsg() {
            clear();
        }

        /**
         * 0l uses a lowercase L suffix and is the long literal zero.
         */
        public WebMsg clear() {
            msgid = 0l;
            from = 0l;
            fromname = WireFormatNano.EMPTY_BYTES;
            receiver = null;
            msgtype = 0;
            createtime = 0;
            savedflag = 0;
            toallflag = 0;
            msg = null;
            status = 0;
            bepermanent = 0;
            encrypt = 0;
            sendtime = 0;
            msgfid = WireFormatNano.EMPTY_BYTES;
            appid = 0l;
            updatetime = 0;
            mqjobid = WireFormatNano.EMPTY_BYTES;
            realsendtime = 0;
            roleid = 0;
            sendMsgfid = WireFormatNano.EMPTY_BYTES;
            appOpenId = 0l;
            bNeedConfirm = 0;
            schoolMsgVer = 0;
            extInfo = null;
            gMsgid = 0l;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4, then 6 to 17, 19 to 25, 27 and 29 in ascending order, then unknown
         * fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (msgid != 0l) {
                output.writeUInt64(1, msgid);
            }
            if (from != 0l) {
                output.writeUInt64(2, from);
            }
            if (!Arrays.equals(fromname, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, fromname);
            }
            if (receiver != null) {
                output.writeMessage(4, receiver);
            }
            if (msgtype != 0) {
                output.writeUInt32(6, msgtype);
            }
            if (createtime != 0) {
                output.writeUInt32(7, createtime);
            }
            if (savedflag != 0) {
                output.writeUInt32(8, savedflag);
            }
            if (toallflag != 0) {
                output.writeUInt32(9, toallflag);
            }
            if (msg != null) {
                output.writeMessage(10, msg);
            }
            if (status != 0) {
                output.writeUInt32(11, status);
            }
            if (bepermanent != 0) {
                output.writeUInt32(12, bepermanent);
            }
            if (encrypt != 0) {
                output.writeUInt32(13, encrypt);
            }
            if (sendtime != 0) {
                output.writeUInt32(14, sendtime);
            }
            if (!Arrays.equals(msgfid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(15, msgfid);
            }
            if (appid != 0l) {
                output.writeUInt64(16, appid);
            }
            if (updatetime != 0) {
                output.writeUInt32(17, updatetime);
            }
            if (!Arrays.equals(mqjobid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(19, mqjobid);
            }
            if (realsendtime != 0) {
                output.writeUInt32(20, realsendtime);
            }
            if (roleid != 0) {
                output.writeUInt32(21, roleid);
            }
            if (!Arrays.equals(sendMsgfid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(22, sendMsgfid);
            }
            if (appOpenId != 0l) {
                output.writeUInt64(23, appOpenId);
            }
            if (bNeedConfirm != 0) {
                output.writeUInt32(24, bNeedConfirm);
            }
            if (schoolMsgVer != 0) {
                output.writeUInt32(25, schoolMsgVer);
            }
            if (extInfo != null) {
                output.writeMessage(27, extInfo);
            }
            if (gMsgid != 0l) {
                output.writeUInt64(29, gMsgid);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field for field; any field added to one must be added to the other with
         * the same test.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (msgid != 0l) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, msgid);
            }
            if (from != 0l) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, from);
            }
            if (!Arrays.equals(fromname, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, fromname);
            }
            if (receiver != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, receiver);
            }
            if (msgtype != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, msgtype);
            }
            if (createtime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, createtime);
            }
            if (savedflag != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, savedflag);
            }
            if (toallflag != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, toallflag);
            }
            if (msg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, msg);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(11, status);
            }
            if (bepermanent != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(12, bepermanent);
            }
            if (encrypt != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(13, encrypt);
            }
            if (sendtime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(14, sendtime);
            }
            if (!Arrays.equals(msgfid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(15, msgfid);
            }
            if (appid != 0l) {
                size += CodedOutputByteBufferNano.computeUInt64Size(16, appid);
            }
            if (updatetime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(17, updatetime);
            }
            if (!Arrays.equals(mqjobid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(19, mqjobid);
            }
            if (realsendtime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(20, realsendtime);
            }
            if (roleid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(21, roleid);
            }
            if (!Arrays.equals(sendMsgfid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(22, sendMsgfid);
            }
            if (appOpenId != 0l) {
                size += CodedOutputByteBufferNano.computeUInt64Size(23, appOpenId);
            }
            if (bNeedConfirm != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(24, bNeedConfirm);
            }
            if (schoolMsgVer != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(25, schoolMsgVer);
            }
            if (extInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(27, extInfo);
            }
            if (gMsgid != 0l) {
                size += CodedOutputByteBufferNano.computeUInt64Size(29, gMsgid);
            }
            return size;
        }

        /**
         * Each known tag sets or merges its field; unknown tags, including fields 5, 18, 26 and
         * 28, are stored.
         */
        @Override
        public WebMsg mergeFrom(CodedInputByteBufferNano input)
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
                    case 8: {
                        msgid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        from = input.readUInt64();
                        break;
                    }
                    case 26: {
                        fromname = input.readBytes();
                        break;
                    }
                    // Tag 34 is field 4; the receiver is created once and merged into.
                    case 34: {
                        if (receiver == null) {
                            receiver = new MsgReceiver();
                        }
                        input.readMessage(receiver);
                        break;
                    }
                    case 48: {
                        msgtype = input.readUInt32();
                        break;
                    }
                    case 56: {
                        createtime = input.readUInt32();
                        break;
                    }
                    case 64: {
                        savedflag = input.readUInt32();
                        break;
                    }
                    case 72: {
                        toallflag = input.readUInt32();
                        break;
                    }
                    // Tag 82 is field 10; the content holder is merged into if already present.
                    case 82: {
                        if (msg == null) {
                            msg = new SubOpenMsg();
                        }
                        input.readMessage(msg);
                        break;
                    }
                    case 88: {
                        status = input.readUInt32();
                        break;
                    }
                    case 96: {
                        bepermanent = input.readUInt32();
                        break;
                    }
                    case 104: {
                        encrypt = input.readUInt32();
                        break;
                    }
                    case 112: {
                        sendtime = input.readUInt32();
                        break;
                    }
                    case 122: {
                        msgfid = input.readBytes();
                        break;
                    }
                    // Tag 128 is field 16 as a varint (16 << 3). From here on the tags take two
                    // varint bytes.
                    case 128: {
                        appid = input.readUInt64();
                        break;
                    }
                    case 136: {
                        updatetime = input.readUInt32();
                        break;
                    }
                    // Tag 154 is field 19, wire type 2.
                    case 154: {
                        mqjobid = input.readBytes();
                        break;
                    }
                    case 160: {
                        realsendtime = input.readUInt32();
                        break;
                    }
                    case 168: {
                        roleid = input.readUInt32();
                        break;
                    }
                    case 178: {
                        sendMsgfid = input.readBytes();
                        break;
                    }
                    case 184: {
                        appOpenId = input.readUInt64();
                        break;
                    }
                    case 192: {
                        bNeedConfirm = input.readUInt32();
                        break;
                    }
                    case 200: {
                        schoolMsgVer = input.readUInt32();
                        break;
                    }
                    // Tag 218 is field 27, wire type 2; extInfo is created once and merged into
                    // afterwards.
                    case 218: {
                        if (extInfo == null) {
                            extInfo = new WebMsgExtInfo();
                        }
                        input.readMessage(extInfo);
                        break;
                    }
                    // Tag 232 is field 29 as a varint.
                    case 232: {
                        gMsgid = input.readUInt64();
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a fresh WebMsg.
         */
        public static WebMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WebMsg(), data);
        }

        /**
         * Stream parse into a fresh WebMsg.
         */
        public static WebMsg parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new WebMsg().mergeFrom(input);
        }
    }

    /**
     * An external user: xid uint64 (field 1) and name bytes (field 2).
     */
    public static final class toExternalUser extends ExtendableMessageNano<toExternalUser> {
        private static volatile toExternalUser[] _emptyArray;

        /**
         * Held in a signed long; zero is not written.
         */
        public long xid;
        public byte[] name;

        public static toExternalUser[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new toExternalUser[0];
                    }
                }
            }
            return _emptyArray;
        }

        public toExternalUser() {
            clear();
        }

        /**
         * Resets xid to 0 and name to the shared empty array, drops unknown data and invalidates
         * the cached size.
         */
        public toExternalUser clear() {
            xid = 0l;
            name = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes xid, then name, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (xid != 0l) {
                output.writeUInt64(1, xid);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, name);
            }
            super.writeTo(output);
        }

        /**
         * Counts the same two fields as writeTo.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (xid != 0l) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, xid);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, name);
            }
            return size;
        }

        /**
         * Tag 8 is xid and 18 is name.
         */
        @Override
        public toExternalUser mergeFrom(CodedInputByteBufferNano input)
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
                    case 8: {
                        xid = input.readUInt64();
                        break;
                    }
                    case 18: {
                        name = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static toExternalUser parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new toExternalUser(), data);
        }

        public static toExternalUser parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new toExternalUser().mergeFrom(input);
        }
    }

    /**
     * A repeated Item under field 1; each Item carries a labelId and labelName.
     */
    public static final class toExternalLabel extends ExtendableMessageNano<toExternalLabel> {
        private static volatile toExternalLabel[] _emptyArray;

        /**
         * Defaults to the shared empty Item array; null entries are skipped.
         */
        public Item[] labels;

        public static toExternalLabel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new toExternalLabel[0];
                    }
                }
            }
            return _emptyArray;
        }

        public toExternalLabel() {
            clear();
        }

        /**
         * Resets labels to the empty array, drops unknown data and invalidates the cached size.
         */
        public toExternalLabel clear() {
            labels = Item.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Each non-null Item becomes a separate field-1 record.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (labels != null && labels.length > 0) {
                for (int i = 0; i < labels.length; i++) {
                    Item element = labels[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (labels != null && labels.length > 0) {
                for (int i = 0; i < labels.length; i++) {
                    Item element = labels[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * Tag 10 reads a run of Items appended to the current array.
         */
        @Override
        public toExternalLabel mergeFrom(CodedInputByteBufferNano input)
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
                    // Counts the run, appends after existing labels and reads the last without a
                    // trailing readTag.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = labels == null ? 0 : labels.length;
                        Item[] newArray = new Item[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(labels, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Item();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Item();
                        input.readMessage(newArray[i]);
                        labels = newArray;
                        break;
                    }
                }
            }
        }

        public static toExternalLabel parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new toExternalLabel(), data);
        }

        public static toExternalLabel parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new toExternalLabel().mergeFrom(input);
        }

        /**
         * A static nested label entry: labelId uint64 (field 1) and labelName bytes (field 2).
         */
        public static final class Item extends ExtendableMessageNano<Item> {
            private static volatile Item[] _emptyArray;

            public long labelId;
            public byte[] labelName;

            public static Item[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Item[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public Item() {
                clear();
            }

            /**
             * Resets both fields, drops unknown data and invalidates the cached size.
             */
            public Item clear() {
                labelId = 0l;
                labelName = WireFormatNano.EMPTY_BYTES;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            /**
             * Writes labelId when non-zero and labelName when non-empty.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
                if (labelId != 0l) {
                    output.writeUInt64(1, labelId);
                }
                if (!Arrays.equals(labelName, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(2, labelName);
                }
                super.writeTo(output);
            }

            /**
             * Counts the same fields as writeTo.
             */
            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (labelId != 0l) {
                    size += CodedOutputByteBufferNano.computeUInt64Size(1, labelId);
                }
                if (!Arrays.equals(labelName, WireFormatNano.EMPTY_BYTES)) {
                    size += CodedOutputByteBufferNano.computeBytesSize(2, labelName);
                }
                return size;
            }

            /**
             * Tag 8 is labelId and 18 is labelName.
             */
            @Override
            public Item mergeFrom(CodedInputByteBufferNano input)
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
                        case 8: {
                            labelId = input.readUInt64();
                            break;
                        }
                        case 18: {
                            labelName = input.readBytes();
                            break;
                        }
                    }
                }
            }

            public static Item parseFrom(byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Item(), data);
            }

            public static Item parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return new Item().mergeFrom(input);
            }
        }
    }
}
