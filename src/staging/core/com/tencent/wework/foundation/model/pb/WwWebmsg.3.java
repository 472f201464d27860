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

public interface WwWebmsg {

  /**
   * Inside MpNewsItem, the byte[] field link shadows this constant, so every link there refers to
   * the field.
   */
  int link = 7;

  /**
   * Fields are serialized in field-number order, 1 through 11 and then 13. An empty byte array, a
   * null attach, an empty attachlist and a zero status are all treated as unset and not written.
   */
  final class MpNewsItem extends ExtendableMessageNano<MpNewsItem> {

    private static volatile MpNewsItem[] _emptyArray;
    public byte[] title;
    public byte[] picUrl;
    public byte[] picThumbUrl;
    public byte[] author;
    public byte[] link;
    public byte[] abstract_;
    public byte[] content;
    public FileMsg attach;
    public byte[] strkey;
    public FileMsg[] attachlist;
    public byte[] mediaId;
    public int status;

    public MpNewsItem() {
      clear();
    }

    /**
     * Double-checked lazy init. The field is volatile, so a thread that sees it non-null also sees
     * the finished array. A zero-length array has no elements to change, so one instance serves
     * all callers.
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

    public static MpNewsItem parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MpNewsItem(), data);
    }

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
      // -1 marks the size as not yet computed.
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      // super adds the size of stored unknown fields, which writeTo emits last through
      // super.writeTo.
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
      // Each condition here must match the one in writeTo exactly. Otherwise the computed size
      // disagrees with the bytes written and length-prefixed nesting breaks.
      if (attach != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, attach);
      }
      if (!Arrays.equals(strkey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, strkey);
      }
      // Null elements are skipped here and in writeTo alike, so a sparse array serializes as if
      // compacted.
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
      // Encoded as unsigned, so a negative status takes 5 bytes. For example, -1 becomes
      // 0xFFFFFFFF.
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(13, status);
      }
      return size;
    }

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
      // Unknown fields go after all known fields, so they keep their raw bytes but not their
      // original position.
      super.writeTo(output);
    }

    public static MpNewsItem parseFrom(final CodedInputByteBufferNano input) throws IOException {
      return new MpNewsItem().mergeFrom(input);
    }

    @Override
    public MpNewsItem mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        int arrayLength;
        int i;
        switch (tag) {
          // Tag 0 means the input is exhausted or the current message limit has been reached.
          case 0:
          {
            return this;
          }
          default:
          {
            // storeUnknownField returns false on an end-group tag, which ends this message. Any
            // other unknown tag is kept and the loop goes on.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10:
            // For a scalar field, a later occurrence overwrites an earlier one.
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
          case 66:
            // An existing attach is merged into, not replaced, so fields from earlier occurrences
            // survive unless overwritten.
            if (attach == null) {
              attach = new FileMsg();
            }
            input.readMessage(attach);
            break;
          case 74:
            strkey = input.readBytes();
            break;
          case 82:
            // Tag 82 is field 10 with wire type 2. The helper counts how many tags of this field
            // follow back to back, then rewinds, so the whole run is read here in one pass. New
            // elements are appended after any already held, so repeated merges accumulate instead
            // of replacing.
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
            i = attachlist == null ? 0 : attachlist.length;
            FileMsg[] newArray = new FileMsg[i + arrayLength];
            if (i != 0) {
              System.arraycopy(attachlist, 0, newArray, 0, i);
            }
            // Between elements the repeated tag is consumed so the next readMessage starts at a
            // body. After the last element no tag is read, because the outer loop reads the next
            // one.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new FileMsg();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new FileMsg();
            input.readMessage(newArray[i]);
            attachlist = newArray;
            break;
          case 90:
            mediaId = input.readBytes();
            break;
          case 104:
            status = input.readUInt32();
            break;
        }
      }
    }
  }

  /**
   * The EMOJI_TYPE_* constants are the only type values accepted when parsing.
   */
  final class EmojiMsg extends ExtendableMessageNano<EmojiMsg> {

    public static final int EMOJI_TYPE_PNG = 1;
    public static final int EMOJI_TYPE_GIF = 2;
    public static final int EMOJI_TYPE_JPG = 3;

    private static volatile EmojiMsg[] _emptyArray;
    public int type;
    public int len;
    public byte[] cdnurl;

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

    public EmojiMsg clear() {
      // The default type is 1, not 0. Serialization omits type only when it equals 1, so this
      // default and the checks in computeSerializedSize and writeTo must change together.
      type = 1;
      len = 0;
      cdnurl = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (type != 1) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, type);
      }
      // len is written even when 0, unlike the other scalar fields here, so an EmojiMsg always
      // serializes to at least 2 bytes (tag 16 plus a one-byte varint).
      size += CodedOutputByteBufferNano.computeUInt32Size(2, len);
      if (!Arrays.equals(cdnurl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, cdnurl);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
      if (type != 1) {
        output.writeInt32(1, type);
      }
      // Written unconditionally; this must stay in step with the unconditional size added in
      // computeSerializedSize.
      output.writeUInt32(2, len);
      if (!Arrays.equals(cdnurl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, cdnurl);
      }
      super.writeTo(output);
    }

    public static EmojiMsg parseFrom(final CodedInputByteBufferNano input) throws IOException {
      return new EmojiMsg().mergeFrom(input);
    }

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
            // The position is saved before the read so that an unrecognised value can be re-read
            // as a raw unknown field.
            int position = input.getPosition();
            int value = input.readInt32();
            // Unknown enum values are kept as unknown fields
            if (value != EMOJI_TYPE_PNG && value != EMOJI_TYPE_GIF && value != EMOJI_TYPE_JPG) {
              // The value goes back into unknownFieldData unchanged and is written out again by
              // super.writeTo. type keeps whatever it held before, which is 1 after clear.
              input.rewindToPosition(position);
              storeUnknownField(input, tag);
            } else {
              type = value;
            }
            break;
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
   * Fields 1 to 6 in field-number order. A zero cardId or clickButtonid is treated as unset and
   * omitted.
   */
  final class TaskCardMsg extends ExtendableMessageNano<TaskCardMsg> {

    private static volatile TaskCardMsg[] _emptyArray;
    public int cardId;
    public byte[] title;
    public byte[] description;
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
      // Null buttons are skipped here and in writeTo alike.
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

    @Override
    public TaskCardMsg mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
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
          case 34:
            // Same repeated-field pattern as attachlist: tag 34 is field 4, length-delimited.
            // Elements are appended to existing buttons and the run is read in one pass.
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            i = buttons == null ? 0 : buttons.length;
            API_TaskCard_Button[] newArray = new API_TaskCard_Button[i + arrayLength];
            if (i != 0) {
              System.arraycopy(buttons, 0, newArray, 0, i);
            }
            // The tag after each non-final element is skipped. The outer loop reads the tag after
            // the last one.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new API_TaskCard_Button();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new API_TaskCard_Button();
            input.readMessage(newArray[i]);
            buttons = newArray;
            break;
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
   * All four fields are byte arrays. An empty array is treated as unset, so a message with all
   * fields empty serializes to zero bytes, plus any stored unknown fields.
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

    public TextCardMsg clear() {
      title = WireFormatNano.EMPTY_BYTES;
      description = WireFormatNano.EMPTY_BYTES;
      url = WireFormatNano.EMPTY_BYTES;
      btntxt = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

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
          // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited (wire type 2).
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
}
