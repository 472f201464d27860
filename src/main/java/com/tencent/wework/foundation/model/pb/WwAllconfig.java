package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano messages of the native core and its servers, with the fields the app reads and writes.
 */
public interface WwAllconfig {
  public static final class DockerData extends ExtendableMessageNano<DockerData> {
    private static volatile DockerData[] _emptyArray;

    public static DockerData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DockerData[0];
          }
        }
      }
      return _emptyArray;
    }

    public long id;
    public byte[] dockerName;
    public byte[] dockerDescribe;
    public int role;

    public DockerData() {
      clear();
    }

    public DockerData clear() {
      this.id = 0L;
      this.dockerName = WireFormatNano.EMPTY_BYTES;
      this.dockerDescribe = WireFormatNano.EMPTY_BYTES;
      this.role = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.id != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.id);
      }
      if (!java.util.Arrays.equals(this.dockerName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.dockerName);
      }
      if (!java.util.Arrays.equals(this.dockerDescribe, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.dockerDescribe);
      }
      if (this.role != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.role);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.id != 0L) {
        output.writeUInt64(1, this.id);
      }
      if (!java.util.Arrays.equals(this.dockerName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.dockerName);
      }
      if (!java.util.Arrays.equals(this.dockerDescribe, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.dockerDescribe);
      }
      if (this.role != 0) {
        output.writeInt32(4, this.role);
      }
      super.writeTo(output);
    }

    @Override
    public DockerData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.id = input.readUInt64();
            break;
          }
          case 18: {
            this.dockerName = input.readBytes();
            break;
          }
          case 26: {
            this.dockerDescribe = input.readBytes();
            break;
          }
          case 32: {
            this.role = input.readInt32();
            break;
          }
        }
      }
    }

    public static DockerData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DockerData(), data);
    }

    public static DockerData parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DockerData().mergeFrom(input);
    }
  }

  public static final class systemconfig extends ExtendableMessageNano<systemconfig> {
    private static volatile systemconfig[] _emptyArray;

    public static systemconfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new systemconfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public int roomOnlineQueryLimit;
    public int version;
    public WallPaperPic[] convWallpaperPics;
    public com.tencent.wework.foundation.model.pb.Corpinfo.config_option[] options;
    public DynamicConvInfo[] dynConvInfo;
    public String upgradeUrl;
    public long upgradePackageSize;
    public TcsConfig tcsConfig;

    public systemconfig() {
      clear();
    }

    public systemconfig clear() {
      this.roomOnlineQueryLimit = 0;
      this.version = 0;
      this.convWallpaperPics = WallPaperPic.emptyArray();
      this.options = com.tencent.wework.foundation.model.pb.Corpinfo.config_option.emptyArray();
      this.dynConvInfo = DynamicConvInfo.emptyArray();
      this.upgradeUrl = "";
      this.upgradePackageSize = 0L;
      this.tcsConfig = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.roomOnlineQueryLimit != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.roomOnlineQueryLimit);
      }
      if (this.version != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.version);
      }
      if (this.convWallpaperPics != null && this.convWallpaperPics.length > 0) {
        for (int i = 0; i < this.convWallpaperPics.length; i++) {
          WallPaperPic element = this.convWallpaperPics[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (this.options != null && this.options.length > 0) {
        for (int i = 0; i < this.options.length; i++) {
          com.tencent.wework.foundation.model.pb.Corpinfo.config_option element = this.options[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      if (this.dynConvInfo != null && this.dynConvInfo.length > 0) {
        for (int i = 0; i < this.dynConvInfo.length; i++) {
          DynamicConvInfo element = this.dynConvInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      if (!this.upgradeUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.upgradeUrl);
      }
      if (this.upgradePackageSize != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(7, this.upgradePackageSize);
      }
      if (this.tcsConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, this.tcsConfig);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.roomOnlineQueryLimit != 0) {
        output.writeInt32(1, this.roomOnlineQueryLimit);
      }
      if (this.version != 0) {
        output.writeInt32(2, this.version);
      }
      if (this.convWallpaperPics != null && this.convWallpaperPics.length > 0) {
        for (int i = 0; i < this.convWallpaperPics.length; i++) {
          if (this.convWallpaperPics[i] != null) {
            output.writeMessage(3, this.convWallpaperPics[i]);
          }
        }
      }
      if (this.options != null && this.options.length > 0) {
        for (int i = 0; i < this.options.length; i++) {
          if (this.options[i] != null) {
            output.writeMessage(4, this.options[i]);
          }
        }
      }
      if (this.dynConvInfo != null && this.dynConvInfo.length > 0) {
        for (int i = 0; i < this.dynConvInfo.length; i++) {
          if (this.dynConvInfo[i] != null) {
            output.writeMessage(5, this.dynConvInfo[i]);
          }
        }
      }
      if (!this.upgradeUrl.equals("")) {
        output.writeString(6, this.upgradeUrl);
      }
      if (this.upgradePackageSize != 0L) {
        output.writeUInt64(7, this.upgradePackageSize);
      }
      if (this.tcsConfig != null) {
        output.writeMessage(8, this.tcsConfig);
      }
      super.writeTo(output);
    }

    @Override
    public systemconfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.roomOnlineQueryLimit = input.readInt32();
            break;
          }
          case 16: {
            this.version = input.readInt32();
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.convWallpaperPics == null ? 0 : this.convWallpaperPics.length;
            WallPaperPic[] newArray = new WallPaperPic[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.convWallpaperPics, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WallPaperPic();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WallPaperPic();
            input.readMessage(newArray[i]);
            this.convWallpaperPics = newArray;
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.options == null ? 0 : this.options.length;
            com.tencent.wework.foundation.model.pb.Corpinfo.config_option[] newArray = new com.tencent.wework.foundation.model.pb.Corpinfo.config_option[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.options, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new com.tencent.wework.foundation.model.pb.Corpinfo.config_option();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.foundation.model.pb.Corpinfo.config_option();
            input.readMessage(newArray[i]);
            this.options = newArray;
            break;
          }
          case 42: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = this.dynConvInfo == null ? 0 : this.dynConvInfo.length;
            DynamicConvInfo[] newArray = new DynamicConvInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.dynConvInfo, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DynamicConvInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new DynamicConvInfo();
            input.readMessage(newArray[i]);
            this.dynConvInfo = newArray;
            break;
          }
          case 50: {
            this.upgradeUrl = input.readString();
            break;
          }
          case 56: {
            this.upgradePackageSize = input.readUInt64();
            break;
          }
          case 66: {
            if (this.tcsConfig == null) {
              this.tcsConfig = new TcsConfig();
            }
            input.readMessage(this.tcsConfig);
            break;
          }
        }
      }
    }

    public static systemconfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new systemconfig(), data);
    }

    public static systemconfig parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new systemconfig().mergeFrom(input);
    }
  }

  public static final class WallPaperPic extends ExtendableMessageNano<WallPaperPic> {
    private static volatile WallPaperPic[] _emptyArray;

    public static WallPaperPic[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WallPaperPic[0];
          }
        }
      }
      return _emptyArray;
    }

    public String wallpaperUrl;

    public WallPaperPic() {
      clear();
    }

    public WallPaperPic clear() {
      this.wallpaperUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.wallpaperUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.wallpaperUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.wallpaperUrl.equals("")) {
        output.writeString(1, this.wallpaperUrl);
      }
      super.writeTo(output);
    }

    @Override
    public WallPaperPic mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.wallpaperUrl = input.readString();
            break;
          }
        }
      }
    }

    public static WallPaperPic parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WallPaperPic(), data);
    }

    public static WallPaperPic parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WallPaperPic().mergeFrom(input);
    }
  }

  public static final class DisasterNoticeInfo extends ExtendableMessageNano<DisasterNoticeInfo> {
    private static volatile DisasterNoticeInfo[] _emptyArray;

    public static DisasterNoticeInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DisasterNoticeInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] content;

    public DisasterNoticeInfo() {
      clear();
    }

    public DisasterNoticeInfo clear() {
      this.content = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.content);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.content);
      }
      super.writeTo(output);
    }

    @Override
    public DisasterNoticeInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.content = input.readBytes();
            break;
          }
        }
      }
    }

    public static DisasterNoticeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DisasterNoticeInfo(), data);
    }

    public static DisasterNoticeInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DisasterNoticeInfo().mergeFrom(input);
    }
  }

  public static final class DynamicConvInfo extends ExtendableMessageNano<DynamicConvInfo> {
    private static volatile DynamicConvInfo[] _emptyArray;

    public static DynamicConvInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DynamicConvInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long convId;
    public DynamicConvInfo.ConvName convName;
    public byte[] avatarUrl;

    public static final class ConvName extends ExtendableMessageNano<ConvName> {
      private static volatile ConvName[] _emptyArray;

      public static ConvName[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new ConvName[0];
            }
          }
        }
        return _emptyArray;
      }

      public byte[] enUS;
      public byte[] zhHK;
      public byte[] zhCN;

      public ConvName() {
        clear();
      }

      public ConvName clear() {
        this.enUS = WireFormatNano.EMPTY_BYTES;
        this.zhHK = WireFormatNano.EMPTY_BYTES;
        this.zhCN = WireFormatNano.EMPTY_BYTES;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!java.util.Arrays.equals(this.enUS, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(1, this.enUS);
        }
        if (!java.util.Arrays.equals(this.zhHK, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(2, this.zhHK);
        }
        if (!java.util.Arrays.equals(this.zhCN, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(3, this.zhCN);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!java.util.Arrays.equals(this.enUS, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(1, this.enUS);
        }
        if (!java.util.Arrays.equals(this.zhHK, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(2, this.zhHK);
        }
        if (!java.util.Arrays.equals(this.zhCN, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(3, this.zhCN);
        }
        super.writeTo(output);
      }

      @Override
      public ConvName mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.enUS = input.readBytes();
              break;
            }
            case 18: {
              this.zhHK = input.readBytes();
              break;
            }
            case 26: {
              this.zhCN = input.readBytes();
              break;
            }
          }
        }
      }

      public static ConvName parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ConvName(), data);
      }

      public static ConvName parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new ConvName().mergeFrom(input);
      }
    }

    public DynamicConvInfo() {
      clear();
    }

    public DynamicConvInfo clear() {
      this.convId = 0L;
      this.convName = null;
      this.avatarUrl = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.convId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.convId);
      }
      if (this.convName != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.convName);
      }
      if (!java.util.Arrays.equals(this.avatarUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.avatarUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.convId != 0L) {
        output.writeUInt64(1, this.convId);
      }
      if (this.convName != null) {
        output.writeMessage(2, this.convName);
      }
      if (!java.util.Arrays.equals(this.avatarUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.avatarUrl);
      }
      super.writeTo(output);
    }

    @Override
    public DynamicConvInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.convId = input.readUInt64();
            break;
          }
          case 18: {
            if (this.convName == null) {
              this.convName = new DynamicConvInfo.ConvName();
            }
            input.readMessage(this.convName);
            break;
          }
          case 26: {
            this.avatarUrl = input.readBytes();
            break;
          }
        }
      }
    }

    public static DynamicConvInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DynamicConvInfo(), data);
    }

    public static DynamicConvInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DynamicConvInfo().mergeFrom(input);
    }
  }

  public static final class TcsConfig extends ExtendableMessageNano<TcsConfig> {
    public SvrAddr mailInfoIntranet;
    public SvrAddr mailInfoExtranet;

    public TcsConfig() {
      clear();
    }

    public TcsConfig clear() {
      this.mailInfoIntranet = null;
      this.mailInfoExtranet = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.mailInfoIntranet != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.mailInfoIntranet);
      }
      if (this.mailInfoExtranet != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.mailInfoExtranet);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.mailInfoIntranet != null) {
        output.writeMessage(1, this.mailInfoIntranet);
      }
      if (this.mailInfoExtranet != null) {
        output.writeMessage(2, this.mailInfoExtranet);
      }
      super.writeTo(output);
    }

    @Override
    public TcsConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.mailInfoIntranet == null) {
              this.mailInfoIntranet = new SvrAddr();
            }
            input.readMessage(this.mailInfoIntranet);
            break;
          }
          case 18: {
            if (this.mailInfoExtranet == null) {
              this.mailInfoExtranet = new SvrAddr();
            }
            input.readMessage(this.mailInfoExtranet);
            break;
          }
        }
      }
    }
  }

  public static final class SvrAddr extends ExtendableMessageNano<SvrAddr> {
    private static volatile SvrAddr[] _emptyArray;

    public static SvrAddr[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SvrAddr[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] protocol;
    public int port;
    public byte[][] addr;

    public SvrAddr() {
      clear();
    }

    public SvrAddr clear() {
      this.protocol = WireFormatNano.EMPTY_BYTES;
      this.port = 0;
      this.addr = WireFormatNano.EMPTY_BYTES_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.protocol, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.protocol);
      }
      if (this.port != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.port);
      }
      if (this.addr != null && this.addr.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.addr.length; i++) {
          byte[] element = this.addr[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.protocol, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.protocol);
      }
      if (this.port != 0) {
        output.writeInt32(2, this.port);
      }
      if (this.addr != null && this.addr.length > 0) {
        for (int i = 0; i < this.addr.length; i++) {
          if (this.addr[i] != null) {
            output.writeBytes(3, this.addr[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public SvrAddr mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.protocol = input.readBytes();
            break;
          }
          case 16: {
            this.port = input.readInt32();
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.addr == null ? 0 : this.addr.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              System.arraycopy(this.addr, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            newArray[i] = input.readBytes();
            this.addr = newArray;
            break;
          }
        }
      }
    }

    public static SvrAddr parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SvrAddr(), data);
    }

    public static SvrAddr parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SvrAddr().mergeFrom(input);
    }
  }
}
