package com.tencent.wework.tcntdoc2.proto;

/**
 * Each nested class is one protobuf message. Field numbers and wire types must stay as they are,
 * or bytes from the other side are read as unknown fields or into the wrong field.
 */
public interface WeDocProto {

  /**
   * Request message with ten fields. shareType defaults to 1 and every other field defaults to
   * zero, false or empty.
   */
  public final class DocShareReq extends
      com.google.protobuf.nano.ExtendableMessageNano<DocShareReq> {

    private static volatile DocShareReq[] _emptyArray;
    /**
     * Returns one shared zero-length array. The volatile field and the second null check inside
     * the lock make sure only one array is ever stored, even when several threads call at once.
     */
    public static DocShareReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocShareReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] docid;
    public long vid;
    public long corpid;
    public byte[] ticket;
    // 分享类型，默认 1，只接受 1
    public int shareType;
    public byte[] scode;
    // 分享来源，取值 0 或 1
    public int fromType;
    // 是否分享为隐私文档
    public boolean isSecret;
    public int authType;
    public byte[] wikiFileId;

    /**
     * Starts from the same defaults as clear(), so a fresh object and a cleared one serialize the
     * same way.
     */
    public DocShareReq() {
      clear();
    }

    /**
     * Resets every field to its default and returns this, so the object can be reused for another
     * parse.
     */
    public DocShareReq clear() {
      docid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      vid = 0L;
      corpid = 0L;
      ticket = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      // The default is 1, not 0. writeTo leaves the field out when it holds 1, so a peer that
      // misses it must also treat a missing field as 1.
      shareType = 1;
      scode = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      fromType = 0;
      isSecret = false;
      authType = 0;
      wikiFileId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      // Clearing also drops any unknown fields kept from an earlier parse, including shareType or
      // fromType values that mergeFrom rejected.
      unknownFieldData = null;
      // -1 marks the cached size as stale, so the next size request computes it again after the
      // fields change.
      cachedSize = -1;
      return this;
    }

    /**
     * The conditions here must match writeTo field by field. The sizes of nested messages are
     * taken from this count, so any mismatch corrupts the output.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // An empty array is the default and is not written, so empty and absent mean the same thing
      // on the wire.
      if (!java.util.Arrays.equals(docid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            1, docid);
      }
      // vid and corpid are unsigned 64-bit on the wire. A value above Long.MAX_VALUE shows up in
      // Java as a negative long but round-trips unchanged.
      if (vid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(2, vid);
      }
      if (corpid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(3, corpid);
      }
      if (!java.util.Arrays.equals(ticket, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            4, ticket);
      }
      if (shareType != 1) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(5, shareType);
      }
      if (!java.util.Arrays.equals(scode, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            6, scode);
      }
      if (fromType != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(7, fromType);
      }
      if (isSecret != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(8, isSecret);
      }
      // A negative int32 such as -1 is sign-extended to a 10-byte varint, so it costs 11 bytes
      // with its tag.
      if (authType != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(9, authType);
      }
      if (!java.util.Arrays.equals(wikiFileId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            10, wikiFileId);
      }
      return size;
    }

    /**
     * Fields go out in ascending field number. Unknown fields kept by the superclass are written
     * last.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!java.util.Arrays.equals(docid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, docid);
      }
      if (vid != 0L) {
        output.writeUInt64(2, vid);
      }
      if (corpid != 0L) {
        output.writeUInt64(3, corpid);
      }
      if (!java.util.Arrays.equals(ticket, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, ticket);
      }
      // Only a shareType other than 1 is written. A received 1 and a missing field therefore look
      // the same to the reader.
      if (shareType != 1) {
        output.writeInt32(5, shareType);
      }
      if (!java.util.Arrays.equals(scode, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, scode);
      }
      if (fromType != 0) {
        output.writeInt32(7, fromType);
      }
      if (isSecret != false) {
        output.writeBool(8, isSecret);
      }
      if (authType != 0) {
        output.writeInt32(9, authType);
      }
      if (!java.util.Arrays.equals(wikiFileId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, wikiFileId);
      }
      super.writeTo(output);
    }

    /**
     * Parses into a new object, so fields missing from data keep their defaults. Malformed input
     * throws instead of returning a partial message.
     */
    public static DocShareReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new DocShareReq(), data);
    }

    public static DocShareReq parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DocShareReq().mergeFrom(input);
    }

    /**
     * Reads tags until the input ends and overwrites the current values. Fields missing from the
     * input keep what they held before. If a field appears more than once, the last value wins.
     */
    @Override
    public DocShareReq mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the end of the input.
          case 0:
            return this;
          // Unknown tags are kept as unknown field data. storeUnknownField returns false on an
          // end-group tag, which ends this message.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is the field number times 8 plus the wire type. Here 10 = 1*8+2 is field 1,
          // length-delimited, and 16 = 2*8+0 is field 2, varint.
          case 10: {
            docid = input.readBytes();
            break;
          }
          case 16: {
            vid = input.readUInt64();
            break;
          }
          case 24: {
            corpid = input.readUInt64();
            break;
          }
          case 34: {
            ticket = input.readBytes();
            break;
          }
          // Only 1 is accepted for shareType. For example, a 3 leaves shareType at its earlier
          // value, usually 1.
          case 40: {
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 1:
                shareType = value;
                break;
              default:
                // The read is undone and the raw field is kept as unknown data. A rejected value
                // is not lost: writeTo sends it out again after the known fields.
                input.rewindToPosition(position);
                super.storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 50: {
            scode = input.readBytes();
            break;
          }
          // fromType accepts only 0 or 1. Any other value is kept as unknown data the same way as
          // for shareType.
          case 56: {
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
                fromType = value;
                break;
              default:
                input.rewindToPosition(position);
                super.storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 64: {
            isSecret = input.readBool();
            break;
          }
          // authType is not range-checked. Any int32, negative ones included, is stored as is.
          case 72: {
            authType = input.readInt32();
            break;
          }
          case 82: {
            wikiFileId = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * Response message. cardType defaults to 1 and every other field defaults to zero, false or
   * empty.
   */
  public final class DocShareRsp extends
      com.google.protobuf.nano.ExtendableMessageNano<DocShareRsp> {

    private static volatile DocShareRsp[] _emptyArray;
    public static DocShareRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocShareRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // 分享url
    public byte[] shareUrl;
    // 分享code
    public byte[] docShareCode;
    // 文档标题
    public byte[] title;
    // 用户名
    public byte[] username;
    // 分享时候的描述信息
    public byte[] desc;
    // 页面路径
    public byte[] pagePath;
    // 环境
    public int env;
    // 分享缩略图
    public byte[] thumbUrl;
    // 卡片类型，取值 1 或 2，默认 1
    public int cardType;
    // 文档缩略图
    public byte[] docThumbUrl;
    // 二维码
    public byte[] qrCodeUrl;
    // 标记是否是隐私文档，true:表示隐私文档
    public boolean useSecret;
    // 活动 id
    public byte[] activityid;

    public DocShareRsp() {
      clear();
    }

    public DocShareRsp clear() {
      shareUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      docShareCode = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      title = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      username = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      desc = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      pagePath = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      env = 0;
      thumbUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      // As with shareType, the default is 1, and a cardType of 1 is never written.
      cardType = 1;
      docThumbUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      qrCodeUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      useSecret = false;
      activityid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(shareUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            1, shareUrl);
      }
      if (!java.util.Arrays.equals(docShareCode, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            2, docShareCode);
      }
      if (!java.util.Arrays.equals(title, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            3, title);
      }
      if (!java.util.Arrays.equals(username, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            4, username);
      }
      if (!java.util.Arrays.equals(desc, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            5, desc);
      }
      if (!java.util.Arrays.equals(pagePath, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            6, pagePath);
      }
      // env is unsigned 32-bit on the wire but is held in an int. A value of 2^31 or more reads
      // back as a negative int and is still written as the same bits.
      if (env != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(7, env);
      }
      if (!java.util.Arrays.equals(thumbUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            8, thumbUrl);
      }
      // This must match the condition in writeTo. A cardType of 1 adds nothing to the size.
      if (cardType != 1) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(9, cardType);
      }
      if (!java.util.Arrays.equals(docThumbUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            10, docThumbUrl);
      }
      if (!java.util.Arrays.equals(qrCodeUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            11, qrCodeUrl);
      }
      if (useSecret != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(12, useSecret);
      }
      if (!java.util.Arrays.equals(activityid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            13, activityid);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!java.util.Arrays.equals(shareUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, shareUrl);
      }
      if (!java.util.Arrays.equals(docShareCode, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, docShareCode);
      }
      if (!java.util.Arrays.equals(title, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, title);
      }
      if (!java.util.Arrays.equals(username, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, username);
      }
      if (!java.util.Arrays.equals(desc, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, desc);
      }
      if (!java.util.Arrays.equals(pagePath, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, pagePath);
      }
      if (env != 0) {
        output.writeUInt32(7, env);
      }
      if (!java.util.Arrays.equals(thumbUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, thumbUrl);
      }
      if (cardType != 1) {
        output.writeInt32(9, cardType);
      }
      if (!java.util.Arrays.equals(docThumbUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, docThumbUrl);
      }
      if (!java.util.Arrays.equals(qrCodeUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, qrCodeUrl);
      }
      if (useSecret != false) {
        output.writeBool(12, useSecret);
      }
      if (!java.util.Arrays.equals(activityid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(13, activityid);
      }
      // Unknown fields come last, including a rejected cardType value.
      super.writeTo(output);
    }

    public static DocShareRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new DocShareRsp(), data);
    }

    public static DocShareRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DocShareRsp().mergeFrom(input);
    }

    @Override
    public DocShareRsp mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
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
          case 10: {
            shareUrl = input.readBytes();
            break;
          }
          case 18: {
            docShareCode = input.readBytes();
            break;
          }
          case 26: {
            title = input.readBytes();
            break;
          }
          case 34: {
            username = input.readBytes();
            break;
          }
          case 42: {
            desc = input.readBytes();
            break;
          }
          case 50: {
            pagePath = input.readBytes();
            break;
          }
          case 56: {
            env = input.readUInt32();
            break;
          }
          case 66: {
            thumbUrl = input.readBytes();
            break;
          }
          // Only cardType 1 or 2 is accepted. For example, a 0 keeps the earlier value, 1 after
          // clear(), and the raw field is kept as unknown data.
          case 72: {
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 1:
              case 2:
                cardType = value;
                break;
              default:
                // The position must be rewound before storing, because storeUnknownField reads the
                // varint again from the tag onward.
                input.rewindToPosition(position);
                super.storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 82: {
            docThumbUrl = input.readBytes();
            break;
          }
          case 90: {
            qrCodeUrl = input.readBytes();
            break;
          }
          case 96: {
            useSecret = input.readBool();
            break;
          }
          case 106: {
            activityid = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * Template description message. Every field defaults to zero, false or empty, and no field is
   * range-checked when parsed.
   */
  public final class TplInfo extends
      com.google.protobuf.nano.ExtendableMessageNano<TplInfo> {

    private static volatile TplInfo[] _emptyArray;
    public static TplInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TplInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] docId;
    public byte[] title;
    public int type;
    public byte[] label;
    /**
     * order is unsigned 64-bit on the wire. Values above Long.MAX_VALUE are negative in Java.
     */
    public long order;
    public byte[] lang;
    public byte[] thumbnail;
    public byte[] mobileThumbnail;
    public boolean multiSheet;
    public int userLevel;
    /**
     * The unsigned 32-bit fields type, userLevel, tplAttr, version and business are held in int.
     * Values of 2^31 or more show up as negative.
     */
    public int tplAttr;
    public int version;
    public int business;
    // 扩展字段
    public byte[] ext;
    // 表单的 id
    public byte[] formId;
    // 文档切片缩略图
    public byte[] slicingimag;

    public TplInfo() {
      clear();
    }

    public TplInfo clear() {
      docId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      title = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      type = 0;
      label = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      order = 0L;
      lang = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      thumbnail = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      mobileThumbnail = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      multiSheet = false;
      userLevel = 0;
      tplAttr = 0;
      version = 0;
      business = 0;
      ext = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      formId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      slicingimag = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(docId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            1, docId);
      }
      if (!java.util.Arrays.equals(title, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            2, title);
      }
      if (type != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(3, type);
      }
      if (!java.util.Arrays.equals(label, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            4, label);
      }
      // Zero is the default and is left out. A template with order 0 and one without order cannot
      // be told apart.
      if (order != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(5, order);
      }
      if (!java.util.Arrays.equals(lang, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            6, lang);
      }
      if (!java.util.Arrays.equals(thumbnail, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            7, thumbnail);
      }
      if (!java.util.Arrays.equals(mobileThumbnail, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            8, mobileThumbnail);
      }
      if (multiSheet != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(9, multiSheet);
      }
      if (userLevel != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(10, userLevel);
      }
      if (tplAttr != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(11, tplAttr);
      }
      if (version != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(12, version);
      }
      if (business != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(13, business);
      }
      if (!java.util.Arrays.equals(ext, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            14, ext);
      }
      if (!java.util.Arrays.equals(formId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            15, formId);
      }
      // Field 16 is the first field whose tag needs two bytes: 16*8+2 = 130, which is more than
      // the one-byte limit of 127.
      if (!java.util.Arrays.equals(slicingimag, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            16, slicingimag);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!java.util.Arrays.equals(docId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, docId);
      }
      if (!java.util.Arrays.equals(title, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, title);
      }
      if (type != 0) {
        output.writeUInt32(3, type);
      }
      if (!java.util.Arrays.equals(label, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, label);
      }
      if (order != 0L) {
        output.writeUInt64(5, order);
      }
      if (!java.util.Arrays.equals(lang, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, lang);
      }
      if (!java.util.Arrays.equals(thumbnail, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, thumbnail);
      }
      if (!java.util.Arrays.equals(mobileThumbnail, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, mobileThumbnail);
      }
      if (multiSheet != false) {
        output.writeBool(9, multiSheet);
      }
      if (userLevel != 0) {
        output.writeUInt32(10, userLevel);
      }
      if (tplAttr != 0) {
        output.writeUInt32(11, tplAttr);
      }
      if (version != 0) {
        output.writeUInt32(12, version);
      }
      if (business != 0) {
        output.writeUInt32(13, business);
      }
      if (!java.util.Arrays.equals(ext, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(14, ext);
      }
      if (!java.util.Arrays.equals(formId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(15, formId);
      }
      if (!java.util.Arrays.equals(slicingimag, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(16, slicingimag);
      }
      super.writeTo(output);
    }

    public static TplInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new TplInfo(), data);
    }

    public static TplInfo parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new TplInfo().mergeFrom(input);
    }

    @Override
    public TplInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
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
          case 10: {
            docId = input.readBytes();
            break;
          }
          case 18: {
            title = input.readBytes();
            break;
          }
          case 24: {
            type = input.readUInt32();
            break;
          }
          case 34: {
            label = input.readBytes();
            break;
          }
          case 40: {
            order = input.readUInt64();
            break;
          }
          case 50: {
            lang = input.readBytes();
            break;
          }
          case 58: {
            thumbnail = input.readBytes();
            break;
          }
          case 66: {
            mobileThumbnail = input.readBytes();
            break;
          }
          case 72: {
            multiSheet = input.readBool();
            break;
          }
          case 80: {
            userLevel = input.readUInt32();
            break;
          }
          case 88: {
            tplAttr = input.readUInt32();
            break;
          }
          case 96: {
            version = input.readUInt32();
            break;
          }
          case 104: {
            business = input.readUInt32();
            break;
          }
          case 114: {
            ext = input.readBytes();
            break;
          }
          case 122: {
            formId = input.readBytes();
            break;
          }
          // 130 is field 16, length-delimited. readTag returns the whole varint, so the two-byte
          // tag still matches one case.
          case 130: {
            slicingimag = input.readBytes();
            break;
          }
        }
      }
    }
  }
}
