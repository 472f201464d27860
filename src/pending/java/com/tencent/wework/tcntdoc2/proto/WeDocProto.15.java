package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface WeDocProto {

  public static final class LocalTemplateReq extends
      ExtendableMessageNano<LocalTemplateReq> {

    /**
     * volatile makes the array published inside the lock visible to threads taking the unlocked
     * first check. One zero-length instance is shared by every caller.
     */
    private static volatile LocalTemplateReq[] _emptyArray;
    /**
     * Shared default for repeated LocalTemplateReq fields, so clear() does not allocate. Being
     * zero-length, it cannot be altered through any holder.
     */
    public static LocalTemplateReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalTemplateReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] language;

    public LocalTemplateReq() {
      clear();
    }

    public LocalTemplateReq clear() {
      language = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      // -1 marks the size as not yet computed, so the next size request recomputes it instead of
      // using a stale value.
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Compared by content, so any zero-length array counts as the default and is left off the
      // wire, in the proto3 manner. A reader then sees EMPTY_BYTES.
      if (!Arrays.equals(this.language, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.language);
      }
      return size;
    }

    /**
     * Must emit exactly the bytes computeSerializedSize counts, because writeMessage prefixes
     * nested messages with that size. Keep both methods' conditions in step.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!Arrays.equals(this.language, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.language);
      }
      // Unknown fields go after the known ones, which are written in ascending field number.
      super.writeTo(output);
    }

    @Override
    public LocalTemplateReq mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      int lastTag;

      // readTag() returns 0 at the end of the input or of the enclosing length-limited message,
      // which ends the loop.
      while ((lastTag = input.readTag()) != 0) {

        switch (lastTag) {

          // Unknown tags are kept in unknownFieldData and written back out by super.writeTo. A
          // false return means an end-group tag, which ends this message.
          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            break;
          }

          // Tag 10 is field 1 with wire type 2, because (1 << 3) | 2 = 10. If this field occurs
          // more than once, the last occurrence wins.
          case 10: {
            this.language = input.readBytes();
            break;
          }

        }
      }
      return this;
    }

    /**
     * Reads the whole array. Malformed input is reported as InvalidProtocolBufferNanoException.
     */
    public static LocalTemplateReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalTemplateReq(), data);
    }

    /**
     * Reads until the stream's current limit or end, so a caller sharing the stream should bound
     * it first.
     */
    public static LocalTemplateReq parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LocalTemplateReq().mergeFrom(input);
    }
  }

  public static final class LocalTemplate extends
      ExtendableMessageNano<LocalTemplate> {

    private static volatile LocalTemplate[] _emptyArray;
    public static LocalTemplate[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalTemplate[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] templateId;
    public byte[] name;
    public byte[] thumbnail;
    public int templateType;
    public int docType;
    public byte[] templateUrl;

    public LocalTemplate() {
      clear();
    }

    public LocalTemplate clear() {
      templateId = WireFormatNano.EMPTY_BYTES;
      name = WireFormatNano.EMPTY_BYTES;
      thumbnail = WireFormatNano.EMPTY_BYTES;
      templateType = 0;
      docType = 0;
      templateUrl = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(this.templateId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.templateId);
      }
      if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.name);
      }
      if (!Arrays.equals(this.thumbnail, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.thumbnail);
      }
      // Zero is the default and is not written, so a reader cannot tell an explicit 0 from an
      // absent field.
      if (this.templateType != 0) {
        // int32 sign-extends, so a negative templateType costs 10 bytes on the wire.
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.templateType);
      }
      if (this.docType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.docType);
      }
      if (!Arrays.equals(this.templateUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.templateUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!Arrays.equals(this.templateId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.templateId);
      }
      if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.name);
      }
      if (!Arrays.equals(this.thumbnail, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.thumbnail);
      }
      if (this.templateType != 0) {
        output.writeInt32(4, this.templateType);
      }
      if (this.docType != 0) {
        output.writeInt32(5, this.docType);
      }
      if (!Arrays.equals(this.templateUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.templateUrl);
      }
      super.writeTo(output);
    }

    @Override
    public LocalTemplate mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      int lastTag;

      while ((lastTag = input.readTag()) != 0) {

        switch (lastTag) {

          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            break;
          }

          // Tags follow (field << 3) | wireType. Byte fields use type 2, giving 10, 18, 26 and 50
          // for fields 1, 2, 3 and 6. Varint ints use type 0, giving 32 and 40 for fields 4 and 5.
          case 10: {
            this.templateId = input.readBytes();
            break;
          }

          case 18: {
            this.name = input.readBytes();
            break;
          }

          case 26: {
            this.thumbnail = input.readBytes();
            break;
          }

          case 32: {
            this.templateType = input.readInt32();
            break;
          }

          case 40: {
            this.docType = input.readInt32();
            break;
          }

          case 50: {
            this.templateUrl = input.readBytes();
            break;
          }

        }
      }
      return this;
    }

    public static LocalTemplate parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalTemplate(), data);
    }

    public static LocalTemplate parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LocalTemplate().mergeFrom(input);
    }
  }

  public static final class LocalTopic extends
      ExtendableMessageNano<LocalTopic> {

    private static volatile LocalTopic[] _emptyArray;
    public static LocalTopic[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalTopic[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] name;
    public byte[] topicId;
    /**
     * Field 3, repeated. Each element is written as its own length-delimited entry with tag 26.
     */
    public com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate[] templates;

    public LocalTopic() {
      clear();
    }

    public LocalTopic clear() {
      name = WireFormatNano.EMPTY_BYTES;
      topicId = WireFormatNano.EMPTY_BYTES;
      // Starts from the shared empty array. Parsing replaces it with a new array rather than
      // writing into it.
      templates = com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.name);
      }
      if (!Arrays.equals(this.topicId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.topicId);
      }
      // Null slots in templates are skipped both here and in writeTo. They vanish on a round trip,
      // and the sizes still match.
      if (this.templates != null && this.templates.length > 0) {
        for (int i = 0; i < this.templates.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate element = this.templates[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.name);
      }
      if (!Arrays.equals(this.topicId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.topicId);
      }
      if (this.templates != null && this.templates.length > 0) {
        for (int i = 0; i < this.templates.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate element = this.templates[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public LocalTopic mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      int lastTag;

      while ((lastTag = input.readTag()) != 0) {

        switch (lastTag) {

          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            break;
          }

          case 10: {
            this.name = input.readBytes();
            break;
          }

          case 18: {
            this.topicId = input.readBytes();
            break;
          }

          case 26: {
            // Counts this entry plus every directly following entry with tag 26, then rewinds, so
            // the count is at least 1. The last slot written below is therefore always in bounds.
            int arrayLength
                = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            // Repeated messages merge by appending to the existing array, never replacing it.
            // Parsing into a reused instance without clear() keeps earlier templates.
            int i = this.templates == null ? 0 : this.templates.length;
            com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate[] newArray
                = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate[arrayLength + i];
            if (i != 0) {
              System.arraycopy(this.templates, 0, newArray, 0, i);
            }
            // Example: with 2 templates already held and 3 consecutive tag-26 entries, newArray
            // has 5 slots. Slots 2 and 3 are read here, each followed by readTag() to consume the
            // next element's tag. Slot 4 is read below without consuming a tag, so the outer loop
            // reads whatever follows.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate();
            input.readMessage(newArray[i]);
            this.templates = newArray;
            break;
          }

        }
      }
      return this;
    }

    public static LocalTopic parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalTopic(), data);
    }

    public static LocalTopic parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LocalTopic().mergeFrom(input);
    }
  }

  public static final class LocalTemplateRsp extends
      ExtendableMessageNano<LocalTemplateRsp> {

    private static volatile LocalTemplateRsp[] _emptyArray;
    public static LocalTemplateRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalTemplateRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1, repeated. An empty or null array writes nothing.
     */
    public com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic[] topics;

    public LocalTemplateRsp() {
      clear();
    }

    public LocalTemplateRsp clear() {
      topics = com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.topics != null && this.topics.length > 0) {
        for (int i = 0; i < this.topics.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic element = this.topics[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.topics != null && this.topics.length > 0) {
        for (int i = 0; i < this.topics.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic element = this.topics[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public LocalTemplateRsp mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      int lastTag;

      while ((lastTag = input.readTag()) != 0) {

        switch (lastTag) {

          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            break;
          }

          case 10: {
            int arrayLength
                = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.topics == null ? 0 : this.topics.length;
            com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic[] newArray
                = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic[arrayLength + i];
            if (i != 0) {
              System.arraycopy(this.topics, 0, newArray, 0, i);
            }
            // Same append scheme as LocalTopic.templates. Every element but the last consumes the
            // following tag 10, which the length count has already checked.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic();
            input.readMessage(newArray[i]);
            this.topics = newArray;
            break;
          }

        }
      }
      return this;
    }

    public static LocalTemplateRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalTemplateRsp(), data);
    }

    public static LocalTemplateRsp parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LocalTemplateRsp().mergeFrom(input);
    }
  }

  public static final class LocalColdStartTemplateRsp extends
      ExtendableMessageNano<LocalColdStartTemplateRsp> {

    private static volatile LocalColdStartTemplateRsp[] _emptyArray;
    public static LocalColdStartTemplateRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalColdStartTemplateRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1, repeated. Same element rules as LocalTopic.templates.
     */
    public com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate[] templates;

    public LocalColdStartTemplateRsp() {
      clear();
    }

    public LocalColdStartTemplateRsp clear() {
      templates = com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.templates != null && this.templates.length > 0) {
        for (int i = 0; i < this.templates.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate element = this.templates[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.templates != null && this.templates.length > 0) {
        for (int i = 0; i < this.templates.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate element = this.templates[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public LocalColdStartTemplateRsp mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      int lastTag;

      while ((lastTag = input.readTag()) != 0) {

        switch (lastTag) {

          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            break;
          }

          case 10: {
            int arrayLength
                = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.templates == null ? 0 : this.templates.length;
            com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate[] newArray
                = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate[arrayLength + i];
            if (i != 0) {
              System.arraycopy(this.templates, 0, newArray, 0, i);
            }
            // Same append scheme as LocalTopic.templates, keyed on tag 10 here.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate();
            input.readMessage(newArray[i]);
            this.templates = newArray;
            break;
          }

        }
      }
      return this;
    }

    public static LocalColdStartTemplateRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalColdStartTemplateRsp(), data);
    }

    public static LocalColdStartTemplateRsp parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LocalColdStartTemplateRsp().mergeFrom(input);
    }
  }

  public static final class LocalVidValueItem extends
      ExtendableMessageNano<LocalVidValueItem> {

    private static volatile LocalVidValueItem[] _emptyArray;
    public static LocalVidValueItem[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalVidValueItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;
    public int intValue;
    public String stringValue;

    public LocalVidValueItem() {
      clear();
    }

    public LocalVidValueItem clear() {
      vid = 0L;
      intValue = 0;
      // Reset to the empty string so that the equals checks in the size and write methods have a
      // non-null value to test.
      stringValue = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // vid is written as uint64, so a negative long is treated as a large unsigned value and
      // takes 10 bytes.
      if (this.vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
      }
      if (this.intValue != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.intValue);
      }
      // The empty string is the default and is omitted from the output.
      if (!this.stringValue.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.stringValue);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.vid != 0L) {
        output.writeUInt64(1, this.vid);
      }
      if (this.intValue != 0) {
        output.writeInt32(2, this.intValue);
      }
      if (!this.stringValue.equals("")) {
        output.writeString(3, this.stringValue);
      }
      super.writeTo(output);
    }

    @Override
    public LocalVidValueItem mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      int lastTag;

      while ((lastTag = input.readTag()) != 0) {

        switch (lastTag) {

          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            break;
          }

          // Tags 8 and 16 are fields 1 and 2 as varints ((n << 3) | 0). Tag 26 is field 3 as a
          // length-delimited UTF-8 string.
          case 8: {
            this.vid = input.readUInt64();
            break;
          }

          case 16: {
            this.intValue = input.readInt32();
            break;
          }

          case 26: {
            this.stringValue = input.readString();
            break;
          }

        }
      }
      return this;
    }

    public static LocalVidValueItem parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalVidValueItem(), data);
    }

    public static LocalVidValueItem parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LocalVidValueItem().mergeFrom(input);
    }
  }

}
