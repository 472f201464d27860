package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * The customer service (KF) messages of the native core: customer service tool apps, online
 * customer service accounts (their channel and call-center configs, member ranges and message
 * sources), their history requests and tags. Fields come as callers read them.
 */
public interface Vcustomer {

  public static final class KfToolAppInfo extends ExtendableMessageNano<KfToolAppInfo> {
    private static volatile KfToolAppInfo[] _emptyArray;

    public static KfToolAppInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KfToolAppInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] appid;
    public KfToolAppInfo.AppInfo info;

    public static final class AppInfo extends ExtendableMessageNano<AppInfo> {
      private static volatile AppInfo[] _emptyArray;

      public static AppInfo[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new AppInfo[0];
            }
          }
        }
        return _emptyArray;
      }

      public AuthorizerInfo authorizerInfo;

      public AppInfo() {
        clear();
      }

      public AppInfo clear() {
        authorizerInfo = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (authorizerInfo != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, authorizerInfo);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (authorizerInfo != null) {
          output.writeMessage(1, authorizerInfo);
        }
        super.writeTo(output);
      }

      @Override
      public AppInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10: {
              if (authorizerInfo == null) {
                authorizerInfo = new AuthorizerInfo();
              }
              input.readMessage(authorizerInfo);
              break;
            }
            default: {
              if (!storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
          }
        }
      }

      public static AppInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AppInfo(), data);
      }
    }

    public KfToolAppInfo() {
      clear();
    }

    public KfToolAppInfo clear() {
      appid = WireFormatNano.EMPTY_BYTES;
      info = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(appid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, appid);
      }
      if (info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, info);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(appid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, appid);
      }
      if (info != null) {
        output.writeMessage(2, info);
      }
      super.writeTo(output);
    }

    @Override
    public KfToolAppInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            appid = input.readBytes();
            break;
          }
          case 18: {
            if (info == null) {
              info = new KfToolAppInfo.AppInfo();
            }
            input.readMessage(info);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static KfToolAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new KfToolAppInfo(), data);
    }
  }

  public static final class OnlineKFConfig extends ExtendableMessageNano<OnlineKFConfig> {
    private static volatile OnlineKFConfig[] _emptyArray;

    public static OnlineKFConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OnlineKFConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public OnlineKFChannelConfig kfChannelConfig;
    public CallCenterKFConfig[] callCenterKf;

    public OnlineKFConfig() {
      clear();
    }

    public OnlineKFConfig clear() {
      kfChannelConfig = null;
      callCenterKf = CallCenterKFConfig.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (kfChannelConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, kfChannelConfig);
      }
      if (callCenterKf != null) {
        for (CallCenterKFConfig element : callCenterKf) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (kfChannelConfig != null) {
        output.writeMessage(1, kfChannelConfig);
      }
      if (callCenterKf != null) {
        for (CallCenterKFConfig element : callCenterKf) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public OnlineKFConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (kfChannelConfig == null) {
              kfChannelConfig = new OnlineKFChannelConfig();
            }
            input.readMessage(kfChannelConfig);
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = callCenterKf == null ? 0 : callCenterKf.length;
            CallCenterKFConfig[] newArray = new CallCenterKFConfig[i + arrayLength];
            if (i != 0) {
              System.arraycopy(callCenterKf, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new CallCenterKFConfig();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new CallCenterKFConfig();
            input.readMessage(newArray[i]);
            callCenterKf = newArray;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static OnlineKFConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OnlineKFConfig(), data);
    }
  }

  public static final class GetOpenKfHistoryMsgReq extends ExtendableMessageNano<GetOpenKfHistoryMsgReq> {
    private static volatile GetOpenKfHistoryMsgReq[] _emptyArray;

    public static GetOpenKfHistoryMsgReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetOpenKfHistoryMsgReq[0];
          }
        }
      }
      return _emptyArray;
    }


    public GetOpenKfHistoryMsgReq() {
      clear();
    }

    public GetOpenKfHistoryMsgReq clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }

    @Override
    public GetOpenKfHistoryMsgReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
        }
      }
    }

    public static GetOpenKfHistoryMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetOpenKfHistoryMsgReq(), data);
    }
  }

  public static final class TagInfo extends ExtendableMessageNano<TagInfo> {
    private static volatile TagInfo[] _emptyArray;

    public static TagInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TagInfo[0];
          }
        }
      }
      return _emptyArray;
    }


    public TagInfo() {
      clear();
    }

    public TagInfo clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }

    @Override
    public TagInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
        }
      }
    }

    public static TagInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TagInfo(), data);
    }
  }

  public static final class AuthorizerInfo extends ExtendableMessageNano<AuthorizerInfo> {
    private static volatile AuthorizerInfo[] _emptyArray;

    public static AuthorizerInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AuthorizerInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] nickName;
    public byte[] headImg;
    public MiniProgramInfo miniProgramInfo;

    public AuthorizerInfo() {
      clear();
    }

    public AuthorizerInfo clear() {
      nickName = WireFormatNano.EMPTY_BYTES;
      headImg = WireFormatNano.EMPTY_BYTES;
      miniProgramInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(nickName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, nickName);
      }
      if (!java.util.Arrays.equals(headImg, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, headImg);
      }
      if (miniProgramInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, miniProgramInfo);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(nickName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, nickName);
      }
      if (!java.util.Arrays.equals(headImg, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, headImg);
      }
      if (miniProgramInfo != null) {
        output.writeMessage(3, miniProgramInfo);
      }
      super.writeTo(output);
    }

    @Override
    public AuthorizerInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            nickName = input.readBytes();
            break;
          }
          case 18: {
            headImg = input.readBytes();
            break;
          }
          case 26: {
            if (miniProgramInfo == null) {
              miniProgramInfo = new MiniProgramInfo();
            }
            input.readMessage(miniProgramInfo);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static AuthorizerInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AuthorizerInfo(), data);
    }
  }

  public static final class MiniProgramInfo extends ExtendableMessageNano<MiniProgramInfo> {
    private static volatile MiniProgramInfo[] _emptyArray;

    public static MiniProgramInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MiniProgramInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public MiniProgramInfo() {
      clear();
    }

    public MiniProgramInfo clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }

    @Override
    public MiniProgramInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
        }
      }
    }

    public static MiniProgramInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MiniProgramInfo(), data);
    }
  }

  public static final class OnlineKFChannelConfig extends ExtendableMessageNano<OnlineKFChannelConfig> {
    private static volatile OnlineKFChannelConfig[] _emptyArray;

    public static OnlineKFChannelConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OnlineKFChannelConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public OnlineKFChannelConfigExt extConfig;

    public OnlineKFChannelConfig() {
      clear();
    }

    public OnlineKFChannelConfig clear() {
      extConfig = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (extConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, extConfig);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (extConfig != null) {
        output.writeMessage(1, extConfig);
      }
      super.writeTo(output);
    }

    @Override
    public OnlineKFChannelConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (extConfig == null) {
              extConfig = new OnlineKFChannelConfigExt();
            }
            input.readMessage(extConfig);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static OnlineKFChannelConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OnlineKFChannelConfig(), data);
    }
  }

  public static final class OnlineKFChannelConfigExt extends ExtendableMessageNano<OnlineKFChannelConfigExt> {
    private static volatile OnlineKFChannelConfigExt[] _emptyArray;

    public static OnlineKFChannelConfigExt[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OnlineKFChannelConfigExt[0];
          }
        }
      }
      return _emptyArray;
    }

    public String name;
    public String headImgUrl;

    public OnlineKFChannelConfigExt() {
      clear();
    }

    public OnlineKFChannelConfigExt clear() {
      name = "";
      headImgUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, name);
      }
      if (!headImgUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, headImgUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!name.equals("")) {
        output.writeString(1, name);
      }
      if (!headImgUrl.equals("")) {
        output.writeString(2, headImgUrl);
      }
      super.writeTo(output);
    }

    @Override
    public OnlineKFChannelConfigExt mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            name = input.readString();
            break;
          }
          case 18: {
            headImgUrl = input.readString();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static OnlineKFChannelConfigExt parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OnlineKFChannelConfigExt(), data);
    }
  }

  public static final class CallCenterKFConfig extends ExtendableMessageNano<CallCenterKFConfig> {
    private static volatile CallCenterKFConfig[] _emptyArray;

    public static CallCenterKFConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CallCenterKFConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public CallCenterKFConfigExt extConfig;
    public KFMemberRange memberRange;
    public int flags;

    public CallCenterKFConfig() {
      clear();
    }

    public CallCenterKFConfig clear() {
      extConfig = null;
      memberRange = null;
      flags = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (extConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, extConfig);
      }
      if (memberRange != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, memberRange);
      }
      if (flags != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, flags);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (extConfig != null) {
        output.writeMessage(1, extConfig);
      }
      if (memberRange != null) {
        output.writeMessage(2, memberRange);
      }
      if (flags != 0) {
        output.writeInt32(3, flags);
      }
      super.writeTo(output);
    }

    @Override
    public CallCenterKFConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (extConfig == null) {
              extConfig = new CallCenterKFConfigExt();
            }
            input.readMessage(extConfig);
            break;
          }
          case 18: {
            if (memberRange == null) {
              memberRange = new KFMemberRange();
            }
            input.readMessage(memberRange);
            break;
          }
          case 24: {
            flags = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static CallCenterKFConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CallCenterKFConfig(), data);
    }
  }

  public static final class CallCenterKFConfigExt extends ExtendableMessageNano<CallCenterKFConfigExt> {
    private static volatile CallCenterKFConfigExt[] _emptyArray;

    public static CallCenterKFConfigExt[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CallCenterKFConfigExt[0];
          }
        }
      }
      return _emptyArray;
    }

    public MsgSourceInfo[] msgSource;

    public CallCenterKFConfigExt() {
      clear();
    }

    public CallCenterKFConfigExt clear() {
      msgSource = MsgSourceInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (msgSource != null) {
        for (MsgSourceInfo element : msgSource) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (msgSource != null) {
        for (MsgSourceInfo element : msgSource) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public CallCenterKFConfigExt mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = msgSource == null ? 0 : msgSource.length;
            MsgSourceInfo[] newArray = new MsgSourceInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(msgSource, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MsgSourceInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new MsgSourceInfo();
            input.readMessage(newArray[i]);
            msgSource = newArray;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static CallCenterKFConfigExt parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CallCenterKFConfigExt(), data);
    }
  }

  public static final class MsgSourceInfo extends ExtendableMessageNano<MsgSourceInfo> {
    private static volatile MsgSourceInfo[] _emptyArray;

    public static MsgSourceInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MsgSourceInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String openAppid;
    public int type;
    public int status;
    public int errCode;
    public boolean verified;

    public MsgSourceInfo() {
      clear();
    }

    public MsgSourceInfo clear() {
      openAppid = "";
      type = 0;
      status = 0;
      errCode = 0;
      verified = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!openAppid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, openAppid);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, type);
      }
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, status);
      }
      if (errCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, errCode);
      }
      if (verified) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, verified);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!openAppid.equals("")) {
        output.writeString(1, openAppid);
      }
      if (type != 0) {
        output.writeInt32(2, type);
      }
      if (status != 0) {
        output.writeInt32(3, status);
      }
      if (errCode != 0) {
        output.writeInt32(4, errCode);
      }
      if (verified) {
        output.writeBool(5, verified);
      }
      super.writeTo(output);
    }

    @Override
    public MsgSourceInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            openAppid = input.readString();
            break;
          }
          case 16: {
            type = input.readInt32();
            break;
          }
          case 24: {
            status = input.readInt32();
            break;
          }
          case 32: {
            errCode = input.readInt32();
            break;
          }
          case 40: {
            verified = input.readBool();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static MsgSourceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgSourceInfo(), data);
    }
  }

  public static final class KFMemberRange extends ExtendableMessageNano<KFMemberRange> {
    private static volatile KFMemberRange[] _emptyArray;

    public static KFMemberRange[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KFMemberRange[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] vid;
    public long[] partyId;
    public long[] tagId;

    public KFMemberRange() {
      clear();
    }

    public KFMemberRange clear() {
      vid = WireFormatNano.EMPTY_LONG_ARRAY;
      partyId = WireFormatNano.EMPTY_LONG_ARRAY;
      tagId = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (vid != null) {
        for (long element : vid) {
          size += CodedOutputByteBufferNano.computeUInt64Size(1, element);
        }
      }
      if (partyId != null) {
        for (long element : partyId) {
          size += CodedOutputByteBufferNano.computeUInt64Size(2, element);
        }
      }
      if (tagId != null) {
        for (long element : tagId) {
          size += CodedOutputByteBufferNano.computeUInt64Size(3, element);
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (vid != null) {
        for (long element : vid) {
          output.writeUInt64(1, element);
        }
      }
      if (partyId != null) {
        for (long element : partyId) {
          output.writeUInt64(2, element);
        }
      }
      if (tagId != null) {
        for (long element : tagId) {
          output.writeUInt64(3, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    public KFMemberRange mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = vid == null ? 0 : vid.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(vid, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            vid = newArray;
            break;
          }
          case 16: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = partyId == null ? 0 : partyId.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(partyId, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            partyId = newArray;
            break;
          }
          case 24: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            int i = tagId == null ? 0 : tagId.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(tagId, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            tagId = newArray;
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static KFMemberRange parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new KFMemberRange(), data);
    }
  }
}
