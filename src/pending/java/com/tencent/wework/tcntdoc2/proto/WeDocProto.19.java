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

public interface WeDocProto
{
  /**
   * A notification body with type as field 1 (uint32) and iconTextInfo as field 2 (nested
   * message). A zero type and a null iconTextInfo are not serialized.
   */
  public static final class DocTabSysNotifyBody
    extends ExtendableMessageNano<DocTabSysNotifyBody>
  {
    private static volatile DocTabSysNotifyBody[] _emptyArray;
    public WeDocProto.DocTabSysNotifyIconTextInfo iconTextInfo;
    public int type;
    
    public DocTabSysNotifyBody()
    {
      clear();
    }
    
    /**
     * This lazily creates one shared zero-length array. The volatile field plus the second null
     * check under the shared lock keep threads from publishing different or half-built instances.
     */
    public static DocTabSysNotifyBody[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new DocTabSysNotifyBody[0];
          }
        }
      }
      return _emptyArray;
    }
    
    /**
     * This throws InvalidProtocolBufferNanoException when data is not a well-formed message.
     */
    public static DocTabSysNotifyBody parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new DocTabSysNotifyBody(), data);
    }
    
    /**
     * Reads until the end of input or an end-group tag into a fresh instance. To keep existing
     * values, call mergeFrom on that instance instead.
     */
    public static DocTabSysNotifyBody parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new DocTabSysNotifyBody().mergeFrom(input);
    }
    
    public DocTabSysNotifyBody clear()
    {
      this.type = 0;
      this.iconTextInfo = null;
      this.unknownFieldData = null;
      // -1 marks the size as not yet computed, so the next size request recomputes it after a
      // clear.
      this.cachedSize = -1;
      return this;
    }
    
    @Override
    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      int type = this.type;
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
      }
      WeDocProto.DocTabSysNotifyIconTextInfo iconTextInfo = this.iconTextInfo;
      if (iconTextInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, iconTextInfo);
      }
      return size;
    }
    
    @Override
    public DocTabSysNotifyBody mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      for (;;)
      {
        // readTag returns 0 at the end of input, which ends the loop.
        int tag = input.readTag();
        if (tag != 0)
        {
          // A tag is the field number shifted left by three, plus the wire type. 8 is field 1 as a
          // varint and 18 is field 2 length-delimited. A tag of 18 falls out of both checks to the
          // nested-message read below.
          if (tag != 8)
          {
            if (tag != 18) {
              // storeUnknownField returns false on an end-group tag, which ends this message. Any
              // other unknown field is kept and written back after the known fields.
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              continue;
            }
          }
          else
          {
            this.type = input.readUInt32();
            continue;
          }
          // A repeated field 2 merges into the existing iconTextInfo instead of replacing it.
          // Fields set by an earlier occurrence survive unless the later one overwrites them.
          if (this.iconTextInfo == null) {
            this.iconTextInfo = new WeDocProto.DocTabSysNotifyIconTextInfo();
          }
          input.readMessage(this.iconTextInfo);
          continue;
        }
        return this;
      }
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      int type = this.type;
      if (type != 0) {
        output.writeUInt32(1, type);
      }
      WeDocProto.DocTabSysNotifyIconTextInfo iconTextInfo = this.iconTextInfo;
      if (iconTextInfo != null) {
        output.writeMessage(2, iconTextInfo);
      }
      // Unknown fields kept during parsing are written after all known fields. A round trip can
      // therefore move them relative to their place in the input.
      super.writeTo(output);
    }
  }
  
  /**
   * Holds separate bodies for PC (field 1) and mobile (field 2). Either may be null, and a null
   * body is left out of the output.
   */
  public static final class DocTabSysNotifyContent
    extends ExtendableMessageNano<DocTabSysNotifyContent>
  {
    private static volatile DocTabSysNotifyContent[] _emptyArray;
    public WeDocProto.DocTabSysNotifyBody mobileBody;
    public WeDocProto.DocTabSysNotifyBody pcBody;
    
    public DocTabSysNotifyContent()
    {
      clear();
    }
    
    public static DocTabSysNotifyContent[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new DocTabSysNotifyContent[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public static DocTabSysNotifyContent parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new DocTabSysNotifyContent(), data);
    }
    
    public static DocTabSysNotifyContent parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new DocTabSysNotifyContent().mergeFrom(input);
    }
    
    public DocTabSysNotifyContent clear()
    {
      this.pcBody = null;
      this.mobileBody = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }
    
    @Override
    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      WeDocProto.DocTabSysNotifyBody body = this.pcBody;
      if (body != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, body);
      }
      body = this.mobileBody;
      if (body != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, body);
      }
      return size;
    }
    
    @Override
    public DocTabSysNotifyContent mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      for (;;)
      {
        int tag = input.readTag();
        if (tag != 0)
        {
          if (tag != 10)
          {
            if (tag != 18) {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              continue;
            }
            else
            {
              // As with pcBody, a repeated field merges into the existing body rather than
              // replacing it.
              if (this.mobileBody == null) {
                this.mobileBody = new WeDocProto.DocTabSysNotifyBody();
              }
              input.readMessage(this.mobileBody);
              continue;
            }
          }
          else
          {
            if (this.pcBody == null) {
              this.pcBody = new WeDocProto.DocTabSysNotifyBody();
            }
            input.readMessage(this.pcBody);
            continue;
          }
        }
        return this;
      }
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      WeDocProto.DocTabSysNotifyBody body = this.pcBody;
      if (body != null) {
        output.writeMessage(1, body);
      }
      body = this.mobileBody;
      if (body != null) {
        output.writeMessage(2, body);
      }
      super.writeTo(output);
    }
  }
  
  /**
   * All text-like fields are kept as raw bytes, and no character decoding is done here. Fields 4
   * and 10 are the only integer fields.
   */
  public static final class DocTabSysNotifyIconTextInfo
    extends ExtendableMessageNano<DocTabSysNotifyIconTextInfo>
  {
    private static volatile DocTabSysNotifyIconTextInfo[] _emptyArray;
    public byte[] appinfo;
    public byte[] buttonText;
    public int buttonTextStyle;
    public byte[] content;
    public byte[] iconUrl;
    public int jumpType;
    public byte[] jumpUrl;
    public byte[] markKey;
    public byte[] notifyAbstract;
    public byte[] notifyTitle;
    
    public DocTabSysNotifyIconTextInfo()
    {
      clear();
    }
    
    public static DocTabSysNotifyIconTextInfo[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new DocTabSysNotifyIconTextInfo[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public static DocTabSysNotifyIconTextInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new DocTabSysNotifyIconTextInfo(), data);
    }
    
    public static DocTabSysNotifyIconTextInfo parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new DocTabSysNotifyIconTextInfo().mergeFrom(input);
    }
    
    public DocTabSysNotifyIconTextInfo clear()
    {
      // Byte fields start as the empty array rather than null. A null field would not equal
      // EMPTY_BYTES and would be passed on to be sized and written.
      byte[] empty = WireFormatNano.EMPTY_BYTES;
      this.content = empty;
      this.buttonText = empty;
      this.jumpUrl = empty;
      this.jumpType = 0;
      this.iconUrl = empty;
      this.markKey = empty;
      this.notifyTitle = empty;
      this.notifyAbstract = empty;
      this.appinfo = empty;
      this.buttonTextStyle = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }
    
    @Override
    public int computeSerializedSize()
    {
      // This must skip exactly the fields writeTo skips, under the same conditions, or the cached
      // size disagrees with the bytes written. For example, a five-byte content adds 1 tag byte, 1
      // length byte and 5 data bytes, 7 in all.
      int size = super.computeSerializedSize();
      byte[] content = this.content;
      byte[] empty = WireFormatNano.EMPTY_BYTES;
      int total = size;
      // Arrays.equals compares content, so any zero-length array counts as unset and is left out,
      // not only the shared EMPTY_BYTES. An empty field and an absent one therefore parse back the
      // same.
      if (!Arrays.equals(content, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(1, this.content);
      }
      size = total;
      if (!Arrays.equals(this.buttonText, empty)) {
        size = total + CodedOutputByteBufferNano.computeBytesSize(2, this.buttonText);
      }
      total = size;
      if (!Arrays.equals(this.jumpUrl, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(3, this.jumpUrl);
      }
      size = total;
      // jumpType is unsigned on the wire. A negative Java int is written as a value of 2^31 or
      // more and takes five bytes.
      if (this.jumpType != 0) {
        size = total + CodedOutputByteBufferNano.computeUInt32Size(4, this.jumpType);
      }
      total = size;
      if (!Arrays.equals(this.iconUrl, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(5, this.iconUrl);
      }
      size = total;
      if (!Arrays.equals(this.markKey, empty)) {
        size = total + CodedOutputByteBufferNano.computeBytesSize(6, this.markKey);
      }
      total = size;
      if (!Arrays.equals(this.notifyTitle, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(7, this.notifyTitle);
      }
      size = total;
      if (!Arrays.equals(this.notifyAbstract, empty)) {
        size = total + CodedOutputByteBufferNano.computeBytesSize(8, this.notifyAbstract);
      }
      total = size;
      if (!Arrays.equals(this.appinfo, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(9, this.appinfo);
      }
      size = total;
      // buttonTextStyle is encoded as int32, so a negative value would take ten bytes. Parsing
      // keeps only 0 and 1 in this field.
      if (this.buttonTextStyle != 0) {
        size = total + CodedOutputByteBufferNano.computeInt32Size(10, this.buttonTextStyle);
      }
      return size;
    }
    
    @Override
    public DocTabSysNotifyIconTextInfo mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      for (;;)
      {
        int tag = input.readTag();
        switch (tag)
        {
        default: 
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        // 80 is field 10 as a varint (10 << 3 | 0), and 74 is field 9 length-delimited (9 << 3 |
        // 2). A repeated bytes field replaces the earlier value rather than appending to it.
        case 80: 
          // The position is saved before reading so that an out-of-range value can be re-read as a
          // whole field by storeUnknownField.
          int position = input.getPosition();
          int value = input.readInt32();
          // only 0 and 1 are known values; anything else is kept as an unknown field
          if ((value != 0) && (value != 1))
          {
            // Without the rewind the varint is already consumed, and storeUnknownField would read
            // the following bytes as this field's value. An out-of-range value leaves
            // buttonTextStyle at whatever it held before.
            input.rewindToPosition(position);
            storeUnknownField(input, tag);
          }
          else
          {
            this.buttonTextStyle = value;
          }
          break;
        case 74: 
          this.appinfo = input.readBytes();
          break;
        case 66: 
          this.notifyAbstract = input.readBytes();
          break;
        case 58: 
          this.notifyTitle = input.readBytes();
          break;
        case 50: 
          this.markKey = input.readBytes();
          break;
        case 42: 
          this.iconUrl = input.readBytes();
          break;
        case 32: 
          this.jumpType = input.readUInt32();
          break;
        case 26: 
          this.jumpUrl = input.readBytes();
          break;
        case 18: 
          this.buttonText = input.readBytes();
          break;
        case 10: 
          this.content = input.readBytes();
          break;
        case 0: 
          return this;
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      byte[] content = this.content;
      byte[] empty = WireFormatNano.EMPTY_BYTES;
      if (!Arrays.equals(content, empty)) {
        output.writeBytes(1, this.content);
      }
      if (!Arrays.equals(this.buttonText, empty)) {
        output.writeBytes(2, this.buttonText);
      }
      if (!Arrays.equals(this.jumpUrl, empty)) {
        output.writeBytes(3, this.jumpUrl);
      }
      int value = this.jumpType;
      if (value != 0) {
        output.writeUInt32(4, value);
      }
      if (!Arrays.equals(this.iconUrl, empty)) {
        output.writeBytes(5, this.iconUrl);
      }
      if (!Arrays.equals(this.markKey, empty)) {
        output.writeBytes(6, this.markKey);
      }
      if (!Arrays.equals(this.notifyTitle, empty)) {
        output.writeBytes(7, this.notifyTitle);
      }
      if (!Arrays.equals(this.notifyAbstract, empty)) {
        output.writeBytes(8, this.notifyAbstract);
      }
      if (!Arrays.equals(this.appinfo, empty)) {
        output.writeBytes(9, this.appinfo);
      }
      value = this.buttonTextStyle;
      if (value != 0) {
        output.writeInt32(10, value);
      }
      super.writeTo(output);
    }
  }
  
  /**
   * A template entry with templateId, name and thumbnail as fields 1 to 3, all raw bytes.
   */
  public static final class LocalSmartSheetTemplate
    extends ExtendableMessageNano<LocalSmartSheetTemplate>
  {
    private static volatile LocalSmartSheetTemplate[] _emptyArray;
    public byte[] name;
    public byte[] templateId;
    public byte[] thumbnail;
    
    public LocalSmartSheetTemplate()
    {
      clear();
    }
    
    public static LocalSmartSheetTemplate[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new LocalSmartSheetTemplate[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public static LocalSmartSheetTemplate parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new LocalSmartSheetTemplate(), data);
    }
    
    public static LocalSmartSheetTemplate parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new LocalSmartSheetTemplate().mergeFrom(input);
    }
    
    public LocalSmartSheetTemplate clear()
    {
      byte[] empty = WireFormatNano.EMPTY_BYTES;
      this.templateId = empty;
      this.name = empty;
      this.thumbnail = empty;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }
    
    @Override
    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      byte[] templateId = this.templateId;
      byte[] empty = WireFormatNano.EMPTY_BYTES;
      int total = size;
      if (!Arrays.equals(templateId, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(1, this.templateId);
      }
      size = total;
      if (!Arrays.equals(this.name, empty)) {
        size = total + CodedOutputByteBufferNano.computeBytesSize(2, this.name);
      }
      total = size;
      if (!Arrays.equals(this.thumbnail, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(3, this.thumbnail);
      }
      return total;
    }
    
    @Override
    public LocalSmartSheetTemplate mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      for (;;)
      {
        int tag = input.readTag();
        if (tag != 0)
        {
          if (tag != 10)
          {
            if (tag != 18)
            {
              if (tag != 26)
              {
                if (!super.storeUnknownField(input, tag)) {
                  return this;
                }
              }
              else {
                this.thumbnail = input.readBytes();
              }
            }
            else {
              this.name = input.readBytes();
            }
          }
          else {
            this.templateId = input.readBytes();
          }
        }
        else {
          return this;
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      byte[] templateId = this.templateId;
      byte[] empty = WireFormatNano.EMPTY_BYTES;
      if (!Arrays.equals(templateId, empty)) {
        output.writeBytes(1, this.templateId);
      }
      if (!Arrays.equals(this.name, empty)) {
        output.writeBytes(2, this.name);
      }
      if (!Arrays.equals(this.thumbnail, empty)) {
        output.writeBytes(3, this.thumbnail);
      }
      super.writeTo(output);
    }
  }
  
  /**
   * A request carrying only language as field 1. With an empty language it serializes to nothing
   * beyond any kept unknown fields.
   */
  public static final class LocalSmartSheetTemplateReq
    extends ExtendableMessageNano<LocalSmartSheetTemplateReq>
  {
    private static volatile LocalSmartSheetTemplateReq[] _emptyArray;
    public byte[] language;
    
    public LocalSmartSheetTemplateReq()
    {
      clear();
    }
    
    public static LocalSmartSheetTemplateReq[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new LocalSmartSheetTemplateReq[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public static LocalSmartSheetTemplateReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new LocalSmartSheetTemplateReq(), data);
    }
    
    public static LocalSmartSheetTemplateReq parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new LocalSmartSheetTemplateReq().mergeFrom(input);
    }
    
    public LocalSmartSheetTemplateReq clear()
    {
      this.language = WireFormatNano.EMPTY_BYTES;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }
    
    @Override
    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      int total = size;
      if (!Arrays.equals(this.language, WireFormatNano.EMPTY_BYTES)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(1, this.language);
      }
      return total;
    }
    
    @Override
    public LocalSmartSheetTemplateReq mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      for (;;)
      {
        int tag = input.readTag();
        if (tag != 0)
        {
          if (tag != 10)
          {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
          }
          else {
            this.language = input.readBytes();
          }
        }
        else {
          return this;
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      byte[] language = this.language;
      if (!Arrays.equals(language, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, language);
      }
      super.writeTo(output);
    }
  }
  
  /**
   * content (field 1) and contentJsonStr (field 2) are independent. Both, either or neither may be
   * present.
   */
  public static final class DocTabSysNotify
    extends ExtendableMessageNano<DocTabSysNotify>
  {
    private static volatile DocTabSysNotify[] _emptyArray;
    public WeDocProto.DocTabSysNotifyContent content;
    public byte[] contentJsonStr;
    
    public DocTabSysNotify()
    {
      clear();
    }
    
    public static DocTabSysNotify[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new DocTabSysNotify[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public static DocTabSysNotify parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new DocTabSysNotify(), data);
    }
    
    public static DocTabSysNotify parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new DocTabSysNotify().mergeFrom(input);
    }
    
    public DocTabSysNotify clear()
    {
      this.content = null;
      this.contentJsonStr = WireFormatNano.EMPTY_BYTES;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }
    
    @Override
    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      WeDocProto.DocTabSysNotifyContent content = this.content;
      int total = size;
      if (content != null) {
        total = size + CodedOutputByteBufferNano.computeMessageSize(1, content);
      }
      size = total;
      if (!Arrays.equals(this.contentJsonStr, WireFormatNano.EMPTY_BYTES)) {
        size = total + CodedOutputByteBufferNano.computeBytesSize(2, this.contentJsonStr);
      }
      return size;
    }
    
    @Override
    public DocTabSysNotify mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      for (;;)
      {
        int tag = input.readTag();
        if (tag != 0)
        {
          if (tag != 10)
          {
            if (tag != 18)
            {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
            }
            else {
              this.contentJsonStr = input.readBytes();
            }
          }
          else
          {
            // A repeated field 1 merges into the existing content rather than replacing it.
            if (this.content == null) {
              this.content = new WeDocProto.DocTabSysNotifyContent();
            }
            input.readMessage(this.content);
          }
        }
        else {
          return this;
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      WeDocProto.DocTabSysNotifyContent content = this.content;
      if (content != null) {
        output.writeMessage(1, content);
      }
      byte[] contentJsonStr = this.contentJsonStr;
      if (!Arrays.equals(contentJsonStr, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, contentJsonStr);
      }
      super.writeTo(output);
    }
  }
}
