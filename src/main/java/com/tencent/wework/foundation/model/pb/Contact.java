package com.tencent.wework.foundation.model.pb;

/** Contact protocol messages: department and app nodes, operate parameters, corp brief info and customer limits. */
public interface Contact {
  public static final class ContactNode extends com.google.protobuf.nano.MessageNano {
    private static volatile ContactNode[] _emptyArray;
    public static ContactNode[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ContactNode[0];
          }
        }
      }
      return _emptyArray;
    }
    public byte[] nodeId;
    public byte[] nodeName;
    public ContactNode() {
      clear();
    }
    public ContactNode clear() {
      nodeId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      nodeName = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      if (nodeId != null) output.writeBytes(1, nodeId);
      if (nodeName != null) output.writeBytes(2, nodeName);
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (nodeId != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(1, nodeId);
      if (nodeName != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(2, nodeName);
      return size;
    }
    @Override
    public ContactNode mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            nodeId = input.readBytes();
            break;
          case 18:
            nodeName = input.readBytes();
            break;
          default:
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }
    public static ContactNode parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ContactNode(), data);
    }
  }
  public static final class GongAnAppNode extends com.google.protobuf.nano.MessageNano {
    private static volatile GongAnAppNode[] _emptyArray;
    public static GongAnAppNode[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GongAnAppNode[0];
          }
        }
      }
      return _emptyArray;
    }
    public byte[] nodeId;
    public byte[] nodeName;
    public GongAnAppNode() {
      clear();
    }
    public GongAnAppNode clear() {
      nodeId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      nodeName = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      if (nodeId != null) output.writeBytes(1, nodeId);
      if (nodeName != null) output.writeBytes(2, nodeName);
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (nodeId != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(1, nodeId);
      if (nodeName != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(2, nodeName);
      return size;
    }
    @Override
    public GongAnAppNode mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            nodeId = input.readBytes();
            break;
          case 18:
            nodeName = input.readBytes();
            break;
          default:
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }
    public static GongAnAppNode parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GongAnAppNode(), data);
    }
  }
  public static final class OperateExtraParam extends com.google.protobuf.nano.MessageNano {
    private static volatile OperateExtraParam[] _emptyArray;
    public static OperateExtraParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OperateExtraParam[0];
          }
        }
      }
      return _emptyArray;
    }
    public byte[] scheduleid;
    public OperateExtraParam() {
      clear();
    }
    public OperateExtraParam clear() {
      scheduleid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      if (scheduleid != null) output.writeBytes(1, scheduleid);
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (scheduleid != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(1, scheduleid);
      return size;
    }
    @Override
    public OperateExtraParam mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            scheduleid = input.readBytes();
            break;
          default:
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }
    public static OperateExtraParam parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new OperateExtraParam(), data);
    }
  }
  public static final class PersonalCorpFirstInviteMemberReq extends com.google.protobuf.nano.MessageNano {
    private static volatile PersonalCorpFirstInviteMemberReq[] _emptyArray;
    public static PersonalCorpFirstInviteMemberReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PersonalCorpFirstInviteMemberReq[0];
          }
        }
      }
      return _emptyArray;
    }
    public byte[][] unionIds;
    public int inviteType;
    public PersonalCorpFirstInviteMemberReq() {
      clear();
    }
    public PersonalCorpFirstInviteMemberReq clear() {
      unionIds = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES_ARRAY;
      inviteType = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      if (unionIds != null) for (byte[] e : unionIds) output.writeBytes(1, e);
      output.writeInt32(2, inviteType);
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (unionIds != null) for (byte[] e : unionIds) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(1, e);
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(2, inviteType);
      return size;
    }
    @Override
    public PersonalCorpFirstInviteMemberReq mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            byte[] v = input.readBytes();
            byte[][] a = java.util.Arrays.copyOf(unionIds, unionIds.length + 1);
            a[a.length - 1] = v;
            unionIds = a;
            break;
          }
          case 16:
            inviteType = input.readInt32();
            break;
          default:
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }
    public static PersonalCorpFirstInviteMemberReq parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new PersonalCorpFirstInviteMemberReq(), data);
    }
  }
  public static final class WeixinInfoByQrcode extends com.google.protobuf.nano.MessageNano {
    private static volatile WeixinInfoByQrcode[] _emptyArray;
    public static WeixinInfoByQrcode[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WeixinInfoByQrcode[0];
          }
        }
      }
      return _emptyArray;
    }
    public WeixinInfoByQrcode() {
      clear();
    }
    public WeixinInfoByQrcode clear() {
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }
    @Override
    public WeixinInfoByQrcode mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }
    public static WeixinInfoByQrcode parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new WeixinInfoByQrcode(), data);
    }
  }
  public static final class GetCorpBriefInfoInSceneRsp extends com.google.protobuf.nano.MessageNano {
    private static volatile GetCorpBriefInfoInSceneRsp[] _emptyArray;
    public static GetCorpBriefInfoInSceneRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetCorpBriefInfoInSceneRsp[0];
          }
        }
      }
      return _emptyArray;
    }
    public GrandLogin.CorpBriefInfo[] corpinfo;
    public GetCorpBriefInfoInSceneRsp() {
      clear();
    }
    public GetCorpBriefInfoInSceneRsp clear() {
      corpinfo = GrandLogin.CorpBriefInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      if (corpinfo != null) for (GrandLogin.CorpBriefInfo e : corpinfo) if (e != null) output.writeMessage(1, e);
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (corpinfo != null) for (GrandLogin.CorpBriefInfo e : corpinfo) if (e != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, e);
      return size;
    }
    @Override
    public GetCorpBriefInfoInSceneRsp mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            GrandLogin.CorpBriefInfo e = new GrandLogin.CorpBriefInfo();
            input.readMessage(e);
            GrandLogin.CorpBriefInfo[] a = java.util.Arrays.copyOf(corpinfo == null ? new GrandLogin.CorpBriefInfo[0] : corpinfo, (corpinfo == null ? 0 : corpinfo.length) + 1);
            a[a.length - 1] = e;
            corpinfo = a;
            break;
          }
          default:
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }
    public static GetCorpBriefInfoInSceneRsp parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GetCorpBriefInfoInSceneRsp(), data);
    }
  }
  public static final class GetCorpMaxCustomerInfoRsp extends com.google.protobuf.nano.MessageNano {
    private static volatile GetCorpMaxCustomerInfoRsp[] _emptyArray;
    public static GetCorpMaxCustomerInfoRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetCorpMaxCustomerInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }
    public static final class AppBarDetail extends com.google.protobuf.nano.MessageNano {
      private static volatile AppBarDetail[] _emptyArray;
      public static AppBarDetail[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new AppBarDetail[0];
            }
          }
        }
        return _emptyArray;
      }
      public boolean needShow;
      public boolean reachMax;
      public String content;
      public String buttonName;
      public String jumpUrl;
      public AppBarDetail() {
        clear();
      }
      public AppBarDetail clear() {
        needShow = false;
        reachMax = false;
        content = "";
        buttonName = "";
        jumpUrl = "";
        cachedSize = -1;
        return this;
      }
      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        output.writeBool(1, needShow);
        output.writeBool(2, reachMax);
        if (content != null) output.writeString(3, content);
        if (buttonName != null) output.writeString(4, buttonName);
        if (jumpUrl != null) output.writeString(5, jumpUrl);
        super.writeTo(output);
      }
      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(1, needShow);
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(2, reachMax);
        if (content != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, content);
        if (buttonName != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, buttonName);
        if (jumpUrl != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, jumpUrl);
        return size;
      }
      @Override
      public AppBarDetail mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 8:
              needShow = input.readBool();
              break;
            case 16:
              reachMax = input.readBool();
              break;
            case 26:
              content = input.readString();
              break;
            case 34:
              buttonName = input.readString();
              break;
            case 42:
              jumpUrl = input.readString();
              break;
            default:
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
              break;
          }
        }
      }
      public static AppBarDetail parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new AppBarDetail(), data);
      }
    }
    public AppBarDetail customerAppBar;
    public AppBarDetail roomAppBar;
    public GetCorpMaxCustomerInfoRsp() {
      clear();
    }
    public GetCorpMaxCustomerInfoRsp clear() {
      customerAppBar = null;
      roomAppBar = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
      if (customerAppBar != null) output.writeMessage(1, customerAppBar);
      if (roomAppBar != null) output.writeMessage(2, roomAppBar);
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (customerAppBar != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, customerAppBar);
      if (roomAppBar != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, roomAppBar);
      return size;
    }
    @Override
    public GetCorpMaxCustomerInfoRsp mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (customerAppBar == null) customerAppBar = new AppBarDetail();
            input.readMessage(customerAppBar);
            break;
          case 18:
            if (roomAppBar == null) roomAppBar = new AppBarDetail();
            input.readMessage(roomAppBar);
            break;
          default:
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
            break;
        }
      }
    }
    public static GetCorpMaxCustomerInfoRsp parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GetCorpMaxCustomerInfoRsp(), data);
    }
  }
}
