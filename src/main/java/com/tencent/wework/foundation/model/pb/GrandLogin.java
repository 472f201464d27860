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
public interface GrandLogin {
  public static final class CorpBriefInfo extends ExtendableMessageNano<CorpBriefInfo> {
    private static volatile CorpBriefInfo[] _emptyArray;

    public static CorpBriefInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CorpBriefInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String corpName;
    public String corpFullName;
    public int corpStat;
    public byte[] authedDomain;
    public boolean bAuthedLicence;
    public byte[] corpCardUrl;
    public String ownername;
    public String mail;
    public StaffInfo staffInfo;
    public long corpid;
    public long strCorpid;
    public long vid;
    public int corpType;

    public CorpBriefInfo() {
      clear();
    }

    public CorpBriefInfo clear() {
      this.corpName = "";
      this.corpFullName = "";
      this.corpStat = 0;
      this.authedDomain = WireFormatNano.EMPTY_BYTES;
      this.bAuthedLicence = false;
      this.corpCardUrl = WireFormatNano.EMPTY_BYTES;
      this.ownername = "";
      this.mail = "";
      this.staffInfo = null;
      this.corpid = 0L;
      this.strCorpid = 0L;
      this.vid = 0L;
      this.corpType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.corpName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.corpName);
      }
      if (!this.corpFullName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.corpFullName);
      }
      if (this.corpStat != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.corpStat);
      }
      if (!java.util.Arrays.equals(this.authedDomain, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.authedDomain);
      }
      if (this.bAuthedLicence != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.bAuthedLicence);
      }
      if (!java.util.Arrays.equals(this.corpCardUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.corpCardUrl);
      }
      if (!this.ownername.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.ownername);
      }
      if (!this.mail.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.mail);
      }
      if (this.staffInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, this.staffInfo);
      }
      if (this.corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(10, this.corpid);
      }
      if (this.strCorpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(11, this.strCorpid);
      }
      if (this.vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(12, this.vid);
      }
      if (this.corpType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(13, this.corpType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.corpName.equals("")) {
        output.writeString(1, this.corpName);
      }
      if (!this.corpFullName.equals("")) {
        output.writeString(2, this.corpFullName);
      }
      if (this.corpStat != 0) {
        output.writeInt32(3, this.corpStat);
      }
      if (!java.util.Arrays.equals(this.authedDomain, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.authedDomain);
      }
      if (this.bAuthedLicence != false) {
        output.writeBool(5, this.bAuthedLicence);
      }
      if (!java.util.Arrays.equals(this.corpCardUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.corpCardUrl);
      }
      if (!this.ownername.equals("")) {
        output.writeString(7, this.ownername);
      }
      if (!this.mail.equals("")) {
        output.writeString(8, this.mail);
      }
      if (this.staffInfo != null) {
        output.writeMessage(9, this.staffInfo);
      }
      if (this.corpid != 0L) {
        output.writeUInt64(10, this.corpid);
      }
      if (this.strCorpid != 0L) {
        output.writeUInt64(11, this.strCorpid);
      }
      if (this.vid != 0L) {
        output.writeUInt64(12, this.vid);
      }
      if (this.corpType != 0) {
        output.writeInt32(13, this.corpType);
      }
      super.writeTo(output);
    }

    @Override
    public CorpBriefInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.corpName = input.readString();
            break;
          }
          case 18: {
            this.corpFullName = input.readString();
            break;
          }
          case 24: {
            this.corpStat = input.readInt32();
            break;
          }
          case 104: {
            this.corpType = input.readInt32();
            break;
          }
          case 34: {
            this.authedDomain = input.readBytes();
            break;
          }
          case 40: {
            this.bAuthedLicence = input.readBool();
            break;
          }
          case 50: {
            this.corpCardUrl = input.readBytes();
            break;
          }
          case 58: {
            this.ownername = input.readString();
            break;
          }
          case 66: {
            this.mail = input.readString();
            break;
          }
          case 74: {
            if (this.staffInfo == null) {
              this.staffInfo = new StaffInfo();
            }
            input.readMessage(this.staffInfo);
            break;
          }
          case 80: {
            this.corpid = input.readUInt64();
            break;
          }
          case 88: {
            this.strCorpid = input.readUInt64();
            break;
          }
          case 96: {
            this.vid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static CorpBriefInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CorpBriefInfo(), data);
    }

    public static CorpBriefInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CorpBriefInfo().mergeFrom(input);
    }
  }

  public static final class RecommCorpVidInfo extends ExtendableMessageNano<RecommCorpVidInfo> {
    private static volatile RecommCorpVidInfo[] _emptyArray;

    public static RecommCorpVidInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RecommCorpVidInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public RecommCorpVidInfo() {
      clear();
    }

    public RecommCorpVidInfo clear() {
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
    public RecommCorpVidInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static RecommCorpVidInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecommCorpVidInfo(), data);
    }

    public static RecommCorpVidInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RecommCorpVidInfo().mergeFrom(input);
    }
  }

  public static final class VirtualRecommCorpVidInfo extends ExtendableMessageNano<VirtualRecommCorpVidInfo> {
    private static volatile VirtualRecommCorpVidInfo[] _emptyArray;

    public static VirtualRecommCorpVidInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VirtualRecommCorpVidInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public CorpBriefInfo corpBrifeInfo;
    public long corpid;
    public RecommFriendInfo[] friendInfo;
    public int friendNum;
    public boolean clicked;

    public VirtualRecommCorpVidInfo() {
      clear();
    }

    public VirtualRecommCorpVidInfo clear() {
      this.corpBrifeInfo = null;
      this.corpid = 0L;
      this.friendInfo = RecommFriendInfo.emptyArray();
      this.friendNum = 0;
      this.clicked = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.corpBrifeInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.corpBrifeInfo);
      }
      if (this.corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.corpid);
      }
      if (this.friendInfo != null && this.friendInfo.length > 0) {
        for (int i = 0; i < this.friendInfo.length; i++) {
          RecommFriendInfo element = this.friendInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (this.friendNum != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.friendNum);
      }
      if (this.clicked != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.clicked);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.corpBrifeInfo != null) {
        output.writeMessage(1, this.corpBrifeInfo);
      }
      if (this.corpid != 0L) {
        output.writeUInt64(2, this.corpid);
      }
      if (this.friendInfo != null && this.friendInfo.length > 0) {
        for (int i = 0; i < this.friendInfo.length; i++) {
          if (this.friendInfo[i] != null) {
            output.writeMessage(3, this.friendInfo[i]);
          }
        }
      }
      if (this.friendNum != 0) {
        output.writeInt32(4, this.friendNum);
      }
      if (this.clicked != false) {
        output.writeBool(5, this.clicked);
      }
      super.writeTo(output);
    }

    @Override
    public VirtualRecommCorpVidInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.corpBrifeInfo == null) {
              this.corpBrifeInfo = new CorpBriefInfo();
            }
            input.readMessage(this.corpBrifeInfo);
            break;
          }
          case 16: {
            this.corpid = input.readUInt64();
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.friendInfo == null ? 0 : this.friendInfo.length;
            RecommFriendInfo[] newArray = new RecommFriendInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.friendInfo, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new RecommFriendInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new RecommFriendInfo();
            input.readMessage(newArray[i]);
            this.friendInfo = newArray;
            break;
          }
          case 32: {
            this.friendNum = input.readInt32();
            break;
          }
          case 40: {
            this.clicked = input.readBool();
            break;
          }
        }
      }
    }

    public static VirtualRecommCorpVidInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VirtualRecommCorpVidInfo(), data);
    }

    public static VirtualRecommCorpVidInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VirtualRecommCorpVidInfo().mergeFrom(input);
    }
  }

  public static final class AppliInfo extends ExtendableMessageNano<AppliInfo> {
    private static volatile AppliInfo[] _emptyArray;

    public static AppliInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AppliInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String name;
    public String phone;

    public AppliInfo() {
      clear();
    }

    public AppliInfo clear() {
      this.name = "";
      this.phone = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
      }
      if (!this.phone.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.phone);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.name.equals("")) {
        output.writeString(1, this.name);
      }
      if (!this.phone.equals("")) {
        output.writeString(2, this.phone);
      }
      super.writeTo(output);
    }

    @Override
    public AppliInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.name = input.readString();
            break;
          }
          case 18: {
            this.phone = input.readString();
            break;
          }
        }
      }
    }

    public static AppliInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AppliInfo(), data);
    }

    public static AppliInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AppliInfo().mergeFrom(input);
    }
  }

  public static final class CorpInfoList extends ExtendableMessageNano<CorpInfoList> {
    private static volatile CorpInfoList[] _emptyArray;

    public static CorpInfoList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CorpInfoList[0];
          }
        }
      }
      return _emptyArray;
    }

    public CorpBriefInfo[] corps;

    public CorpInfoList() {
      clear();
    }

    public CorpInfoList clear() {
      this.corps = CorpBriefInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.corps != null && this.corps.length > 0) {
        for (int i = 0; i < this.corps.length; i++) {
          CorpBriefInfo element = this.corps[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.corps != null && this.corps.length > 0) {
        for (int i = 0; i < this.corps.length; i++) {
          if (this.corps[i] != null) {
            output.writeMessage(1, this.corps[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public CorpInfoList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.corps == null ? 0 : this.corps.length;
            CorpBriefInfo[] newArray = new CorpBriefInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.corps, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new CorpBriefInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new CorpBriefInfo();
            input.readMessage(newArray[i]);
            this.corps = newArray;
            break;
          }
        }
      }
    }

    public static CorpInfoList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CorpInfoList(), data);
    }

    public static CorpInfoList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CorpInfoList().mergeFrom(input);
    }
  }

  public static final class WxInfo extends ExtendableMessageNano<WxInfo> {
    private static volatile WxInfo[] _emptyArray;

    public static WxInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public WxInfo() {
      clear();
    }

    public WxInfo clear() {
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
    public WxInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static WxInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WxInfo(), data);
    }

    public static WxInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WxInfo().mergeFrom(input);
    }
  }

  public static final class CreateRealCorp extends ExtendableMessageNano<CreateRealCorp> {
    private static volatile CreateRealCorp[] _emptyArray;

    public static CreateRealCorp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateRealCorp[0];
          }
        }
      }
      return _emptyArray;
    }

    public String corpName;
    public String mail;
    public String ownerName;
    public int recommType;

    public CreateRealCorp() {
      clear();
    }

    public CreateRealCorp clear() {
      this.corpName = "";
      this.mail = "";
      this.ownerName = "";
      this.recommType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.corpName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.corpName);
      }
      if (!this.mail.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.mail);
      }
      if (!this.ownerName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.ownerName);
      }
      if (this.recommType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.recommType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.corpName.equals("")) {
        output.writeString(1, this.corpName);
      }
      if (!this.mail.equals("")) {
        output.writeString(2, this.mail);
      }
      if (!this.ownerName.equals("")) {
        output.writeString(3, this.ownerName);
      }
      if (this.recommType != 0) {
        output.writeInt32(4, this.recommType);
      }
      super.writeTo(output);
    }

    @Override
    public CreateRealCorp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.corpName = input.readString();
            break;
          }
          case 18: {
            this.mail = input.readString();
            break;
          }
          case 26: {
            this.ownerName = input.readString();
            break;
          }
          case 32: {
            this.recommType = input.readInt32();
            break;
          }
        }
      }
    }

    public static CreateRealCorp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CreateRealCorp(), data);
    }

    public static CreateRealCorp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CreateRealCorp().mergeFrom(input);
    }
  }

  public static final class InitInviteCorp extends ExtendableMessageNano<InitInviteCorp> {
    private static volatile InitInviteCorp[] _emptyArray;

    public static InitInviteCorp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new InitInviteCorp[0];
          }
        }
      }
      return _emptyArray;
    }

    public long corpid;
    public String name;

    public InitInviteCorp() {
      clear();
    }

    public InitInviteCorp clear() {
      this.corpid = 0L;
      this.name = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.corpid);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.corpid != 0L) {
        output.writeUInt64(1, this.corpid);
      }
      if (!this.name.equals("")) {
        output.writeString(2, this.name);
      }
      super.writeTo(output);
    }

    @Override
    public InitInviteCorp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.corpid = input.readUInt64();
            break;
          }
          case 18: {
            this.name = input.readString();
            break;
          }
        }
      }
    }

    public static InitInviteCorp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new InitInviteCorp(), data);
    }

    public static InitInviteCorp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new InitInviteCorp().mergeFrom(input);
    }
  }

  public static final class ContractInfo extends ExtendableMessageNano<ContractInfo> {
    private static volatile ContractInfo[] _emptyArray;

    public static ContractInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ContractInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;
    public byte[] contractName;
    public byte[] contractUrl;

    public ContractInfo() {
      clear();
    }

    public ContractInfo clear() {
      this.type = 0;
      this.contractName = WireFormatNano.EMPTY_BYTES;
      this.contractUrl = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
      }
      if (!java.util.Arrays.equals(this.contractName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.contractName);
      }
      if (!java.util.Arrays.equals(this.contractUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.contractUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!java.util.Arrays.equals(this.contractName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.contractName);
      }
      if (!java.util.Arrays.equals(this.contractUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.contractUrl);
      }
      super.writeTo(output);
    }

    @Override
    public ContractInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.type = input.readInt32();
            break;
          }
          case 18: {
            this.contractName = input.readBytes();
            break;
          }
          case 26: {
            this.contractUrl = input.readBytes();
            break;
          }
        }
      }
    }

    public static ContractInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ContractInfo(), data);
    }

    public static ContractInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ContractInfo().mergeFrom(input);
    }
  }

  public static final class RecommCorpInfoList extends ExtendableMessageNano<RecommCorpInfoList> {
    private static volatile RecommCorpInfoList[] _emptyArray;

    public static RecommCorpInfoList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RecommCorpInfoList[0];
          }
        }
      }
      return _emptyArray;
    }

    public RecommCorpVidInfo[] corps;

    public RecommCorpInfoList() {
      clear();
    }

    public RecommCorpInfoList clear() {
      this.corps = RecommCorpVidInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.corps != null && this.corps.length > 0) {
        for (int i = 0; i < this.corps.length; i++) {
          RecommCorpVidInfo element = this.corps[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.corps != null && this.corps.length > 0) {
        for (int i = 0; i < this.corps.length; i++) {
          if (this.corps[i] != null) {
            output.writeMessage(1, this.corps[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public RecommCorpInfoList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.corps == null ? 0 : this.corps.length;
            RecommCorpVidInfo[] newArray = new RecommCorpVidInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.corps, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new RecommCorpVidInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new RecommCorpVidInfo();
            input.readMessage(newArray[i]);
            this.corps = newArray;
            break;
          }
        }
      }
    }

    public static RecommCorpInfoList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecommCorpInfoList(), data);
    }

    public static RecommCorpInfoList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RecommCorpInfoList().mergeFrom(input);
    }
  }

  public static final class StaffInfo extends ExtendableMessageNano<StaffInfo> {
    private static volatile StaffInfo[] _emptyArray;

    public static StaffInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StaffInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String name;
    public String corpMail;
    public long vid;

    public String phone;

    public String corpPosition;

    public String corpRank;

    public String headImage;

    public StaffInfo() {
      clear();
    }

    public StaffInfo clear() {
      this.name = "";
      this.corpMail = "";
      this.vid = 0L;
      this.phone = "";
      this.corpPosition = "";
      this.corpRank = "";
      this.headImage = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.headImage.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.headImage);
      }
      if (!this.corpRank.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.corpRank);
      }
      if (!this.corpPosition.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.corpPosition);
      }
      if (!this.phone.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.phone);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
      }
      if (!this.corpMail.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.corpMail);
      }
      if (this.vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, this.vid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.headImage.equals("")) {
        output.writeString(7, this.headImage);
      }
      if (!this.corpRank.equals("")) {
        output.writeString(6, this.corpRank);
      }
      if (!this.corpPosition.equals("")) {
        output.writeString(5, this.corpPosition);
      }
      if (!this.phone.equals("")) {
        output.writeString(4, this.phone);
      }
      if (!this.name.equals("")) {
        output.writeString(1, this.name);
      }
      if (!this.corpMail.equals("")) {
        output.writeString(2, this.corpMail);
      }
      if (this.vid != 0L) {
        output.writeUInt64(3, this.vid);
      }
      super.writeTo(output);
    }

    @Override
    public StaffInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 58: {
            this.headImage = input.readString();
            break;
          }
          case 50: {
            this.corpRank = input.readString();
            break;
          }
          case 42: {
            this.corpPosition = input.readString();
            break;
          }
          case 34: {
            this.phone = input.readString();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.name = input.readString();
            break;
          }
          case 18: {
            this.corpMail = input.readString();
            break;
          }
          case 24: {
            this.vid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static StaffInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StaffInfo(), data);
    }

    public static StaffInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StaffInfo().mergeFrom(input);
    }
  }

  public static final class RecommFriendInfo extends ExtendableMessageNano<RecommFriendInfo> {
    private static volatile RecommFriendInfo[] _emptyArray;

    public static RecommFriendInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RecommFriendInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String headUrl;
    public byte[] name;

    public RecommFriendInfo() {
      clear();
    }

    public RecommFriendInfo clear() {
      this.headUrl = "";
      this.name = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.headUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.headUrl);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.name);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.headUrl.equals("")) {
        output.writeString(1, this.headUrl);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.name);
      }
      super.writeTo(output);
    }

    @Override
    public RecommFriendInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.headUrl = input.readString();
            break;
          }
          case 18: {
            this.name = input.readBytes();
            break;
          }
        }
      }
    }

    public static RecommFriendInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecommFriendInfo(), data);
    }

    public static RecommFriendInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RecommFriendInfo().mergeFrom(input);
    }
  }
}
