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
public interface Common {
  /** Keys of the profile's settings, one each. */
  public static final int cMDINTCLICKFINANCAILAGREETMENT = 1;
  public static final int cMDBOOLISOPENNEWRECEIPT = 2;
  public static final int cMDIMAGEANDVIDEO = 3;
  public static final int cMDBOOLSHAREROOMHISTORYMSG = 4;
  public static final int cMDBOOLVISITTINGCARDOFFICEPHONE = 5;
  public static final int cMDOTHERCORPMSG = 6;
  public static final int cMDBOOLISCLOSEMEETINGAPNSPUSH = 7;
  public static final int cMDBOOLISCLOSEMEETINGNOTIFYPUSH = 8;
  public static final int cMDBOOLNOPUSHNIGHT = 9;
  public static final int cMDSTOPPUSH = 10;
  public static final int cMDBOOLUSEVOICE = 11;
  public static final int cMDBOOLUSESHAKE = 12;
  public static final int cMDADMINTHIRDDEVICELOCK = 13;
  public static final int cMDBOOLNEWCLOUDSERVICECLIENT = 14;
  /** The app's language type (0 default, 1 English, 2 traditional Chinese). */
  public static final int languageType = 15;

  public static final class GovUnitInfo extends ExtendableMessageNano<GovUnitInfo> {
    private static volatile GovUnitInfo[] _emptyArray;

    public static GovUnitInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GovUnitInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] partyName;

    public GovUnitInfo() {
      clear();
    }

    public GovUnitInfo clear() {
      this.partyName = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.partyName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.partyName);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.partyName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.partyName);
      }
      super.writeTo(output);
    }

    @Override
    public GovUnitInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.partyName = input.readBytes();
            break;
          }
        }
      }
    }

    public static GovUnitInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GovUnitInfo(), data);
    }

    public static GovUnitInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GovUnitInfo().mergeFrom(input);
    }
  }

  public static final class CheckDLPResult extends ExtendableMessageNano<CheckDLPResult> {
    private static volatile CheckDLPResult[] _emptyArray;

    public static CheckDLPResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckDLPResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public int resultCode;
    public byte[][] checkFailMsgs;

    public CheckDLPResult() {
      clear();
    }

    public CheckDLPResult clear() {
      this.resultCode = 0;
      this.checkFailMsgs = WireFormatNano.EMPTY_BYTES_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.resultCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.resultCode);
      }
      if (this.checkFailMsgs != null) {
        for (byte[] element : this.checkFailMsgs) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.resultCode != 0) {
        output.writeInt32(1, this.resultCode);
      }
      if (this.checkFailMsgs != null) {
        for (byte[] element : this.checkFailMsgs) {
          if (element != null) {
            output.writeBytes(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public CheckDLPResult mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.resultCode = input.readInt32();
            break;
          }
          case 18: {
            byte[][] newArray = java.util.Arrays.copyOf(this.checkFailMsgs, this.checkFailMsgs.length + 1);
            newArray[this.checkFailMsgs.length] = input.readBytes();
            this.checkFailMsgs = newArray;
            break;
          }
        }
      }
    }

    public static CheckDLPResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckDLPResult(), data);
    }

    public static CheckDLPResult parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckDLPResult().mergeFrom(input);
    }
  }

  public static final class IDCardInfo extends ExtendableMessageNano<IDCardInfo> {
    private static volatile IDCardInfo[] _emptyArray;

    public static IDCardInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new IDCardInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] realName;
    public String idCardFaceId;
    public String idCardBackId;
    public int commitTime;

    public IDCardInfo() {
      clear();
    }

    public IDCardInfo clear() {
      this.realName = WireFormatNano.EMPTY_BYTES;
      this.idCardFaceId = "";
      this.idCardBackId = "";
      this.commitTime = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.realName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.realName);
      }
      if (!this.idCardFaceId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.idCardFaceId);
      }
      if (!this.idCardBackId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.idCardBackId);
      }
      if (this.commitTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.commitTime);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.realName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.realName);
      }
      if (!this.idCardFaceId.equals("")) {
        output.writeString(2, this.idCardFaceId);
      }
      if (!this.idCardBackId.equals("")) {
        output.writeString(3, this.idCardBackId);
      }
      if (this.commitTime != 0) {
        output.writeInt32(4, this.commitTime);
      }
      super.writeTo(output);
    }

    @Override
    public IDCardInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.realName = input.readBytes();
            break;
          }
          case 18: {
            this.idCardFaceId = input.readString();
            break;
          }
          case 26: {
            this.idCardBackId = input.readString();
            break;
          }
          case 32: {
            this.commitTime = input.readInt32();
            break;
          }
        }
      }
    }

    public static IDCardInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IDCardInfo(), data);
    }

    public static IDCardInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new IDCardInfo().mergeFrom(input);
    }
  }

  public static final class AccountWxFinder extends ExtendableMessageNano<AccountWxFinder> {
    private static volatile AccountWxFinder[] _emptyArray;

    public static AccountWxFinder[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AccountWxFinder[0];
          }
        }
      }
      return _emptyArray;
    }

    public AccountWxFinder() {
      clear();
    }

    public AccountWxFinder clear() {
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
    public AccountWxFinder mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static AccountWxFinder parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AccountWxFinder(), data);
    }

    public static AccountWxFinder parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AccountWxFinder().mergeFrom(input);
    }
  }

  public static final class DeviceInfo extends ExtendableMessageNano<DeviceInfo> {
    private static volatile DeviceInfo[] _emptyArray;

    public static DeviceInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DeviceInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String imei;
    public String imsi;
    public String cpuType;
    public String manufactory;
    public String model;
    public byte[] system;
    public String apilevel;
    public String displayId;
    public String versionIncremental;
    public String rom;
    public int isDualCard;
    public int isRooted;
    public int screenHeight;
    public int screenWidth;

    public DeviceInfo() {
      clear();
    }

    public DeviceInfo clear() {
      this.imei = "";
      this.imsi = "";
      this.cpuType = "";
      this.manufactory = "";
      this.model = "";
      this.system = WireFormatNano.EMPTY_BYTES;
      this.apilevel = "";
      this.displayId = "";
      this.versionIncremental = "";
      this.rom = "";
      this.isDualCard = 0;
      this.isRooted = 0;
      this.screenHeight = 0;
      this.screenWidth = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.imei.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.imei);
      }
      if (!this.imsi.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.imsi);
      }
      if (!this.cpuType.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.cpuType);
      }
      if (!this.manufactory.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.manufactory);
      }
      if (!this.model.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.model);
      }
      if (!java.util.Arrays.equals(this.system, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.system);
      }
      if (!this.apilevel.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.apilevel);
      }
      if (!this.displayId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.displayId);
      }
      if (!this.versionIncremental.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.versionIncremental);
      }
      if (!this.rom.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.rom);
      }
      if (this.isDualCard != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, this.isDualCard);
      }
      if (this.isRooted != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, this.isRooted);
      }
      if (this.screenHeight != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(13, this.screenHeight);
      }
      if (this.screenWidth != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(14, this.screenWidth);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.imei.equals("")) {
        output.writeString(1, this.imei);
      }
      if (!this.imsi.equals("")) {
        output.writeString(2, this.imsi);
      }
      if (!this.cpuType.equals("")) {
        output.writeString(3, this.cpuType);
      }
      if (!this.manufactory.equals("")) {
        output.writeString(4, this.manufactory);
      }
      if (!this.model.equals("")) {
        output.writeString(5, this.model);
      }
      if (!java.util.Arrays.equals(this.system, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.system);
      }
      if (!this.apilevel.equals("")) {
        output.writeString(7, this.apilevel);
      }
      if (!this.displayId.equals("")) {
        output.writeString(8, this.displayId);
      }
      if (!this.versionIncremental.equals("")) {
        output.writeString(9, this.versionIncremental);
      }
      if (!this.rom.equals("")) {
        output.writeString(10, this.rom);
      }
      if (this.isDualCard != 0) {
        output.writeInt32(11, this.isDualCard);
      }
      if (this.isRooted != 0) {
        output.writeInt32(12, this.isRooted);
      }
      if (this.screenHeight != 0) {
        output.writeInt32(13, this.screenHeight);
      }
      if (this.screenWidth != 0) {
        output.writeInt32(14, this.screenWidth);
      }
      super.writeTo(output);
    }

    @Override
    public DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.imei = input.readString();
            break;
          }
          case 18: {
            this.imsi = input.readString();
            break;
          }
          case 26: {
            this.cpuType = input.readString();
            break;
          }
          case 34: {
            this.manufactory = input.readString();
            break;
          }
          case 42: {
            this.model = input.readString();
            break;
          }
          case 50: {
            this.system = input.readBytes();
            break;
          }
          case 58: {
            this.apilevel = input.readString();
            break;
          }
          case 66: {
            this.displayId = input.readString();
            break;
          }
          case 74: {
            this.versionIncremental = input.readString();
            break;
          }
          case 82: {
            this.rom = input.readString();
            break;
          }
          case 88: {
            this.isDualCard = input.readInt32();
            break;
          }
          case 96: {
            this.isRooted = input.readInt32();
            break;
          }
          case 104: {
            this.screenHeight = input.readInt32();
            break;
          }
          case 112: {
            this.screenWidth = input.readInt32();
            break;
          }
        }
      }
    }

    public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeviceInfo(), data);
    }

    public static DeviceInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DeviceInfo().mergeFrom(input);
    }
  }

  public static final class GlobalOtherCorpMsgList extends ExtendableMessageNano<GlobalOtherCorpMsgList> {
    private static volatile GlobalOtherCorpMsgList[] _emptyArray;

    public static GlobalOtherCorpMsgList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GlobalOtherCorpMsgList[0];
          }
        }
      }
      return _emptyArray;
    }

    public GlobalOtherCorpMsg[] list;

    public GlobalOtherCorpMsgList() {
      clear();
    }

    public GlobalOtherCorpMsgList clear() {
      this.list = GlobalOtherCorpMsg.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.list != null && this.list.length > 0) {
        for (int i = 0; i < this.list.length; i++) {
          GlobalOtherCorpMsg element = this.list[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.list != null && this.list.length > 0) {
        for (int i = 0; i < this.list.length; i++) {
          if (this.list[i] != null) {
            output.writeMessage(1, this.list[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public GlobalOtherCorpMsgList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.list == null ? 0 : this.list.length;
            GlobalOtherCorpMsg[] newArray = new GlobalOtherCorpMsg[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.list, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new GlobalOtherCorpMsg();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new GlobalOtherCorpMsg();
            input.readMessage(newArray[i]);
            this.list = newArray;
            break;
          }
        }
      }
    }

    public static GlobalOtherCorpMsgList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GlobalOtherCorpMsgList(), data);
    }

    public static GlobalOtherCorpMsgList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GlobalOtherCorpMsgList().mergeFrom(input);
    }
  }

  public static final class UserInfo extends ExtendableMessageNano<UserInfo> {
    private static volatile UserInfo[] _emptyArray;

    public static UserInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int attr;
    public byte[] name;
    public byte[] iconurl;
    public long corpid;
    public long uin;

    public UserInfo() {
      clear();
    }

    public UserInfo clear() {
      this.attr = 0;
      this.name = WireFormatNano.EMPTY_BYTES;
      this.iconurl = WireFormatNano.EMPTY_BYTES;
      this.corpid = 0L;
      this.uin = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.attr != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.attr);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.name);
      }
      if (!java.util.Arrays.equals(this.iconurl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.iconurl);
      }
      if (this.corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.corpid);
      }
      if (this.uin != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.uin);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.attr != 0) {
        output.writeInt32(1, this.attr);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.name);
      }
      if (!java.util.Arrays.equals(this.iconurl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.iconurl);
      }
      if (this.corpid != 0L) {
        output.writeUInt64(4, this.corpid);
      }
      if (this.uin != 0L) {
        output.writeUInt64(5, this.uin);
      }
      super.writeTo(output);
    }

    @Override
    public UserInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.attr = input.readInt32();
            break;
          }
          case 18: {
            this.name = input.readBytes();
            break;
          }
          case 26: {
            this.iconurl = input.readBytes();
            break;
          }
          case 32: {
            this.corpid = input.readUInt64();
            break;
          }
          case 40: {
            this.uin = input.readUInt64();
            break;
          }
        }
      }
    }

    public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserInfo(), data);
    }

    public static UserInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserInfo().mergeFrom(input);
    }
  }

  public static final class GlobalInt extends ExtendableMessageNano<GlobalInt> {
    private static volatile GlobalInt[] _emptyArray;

    public static GlobalInt[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GlobalInt[0];
          }
        }
      }
      return _emptyArray;
    }

    public int ivalue;

    public GlobalInt() {
      clear();
    }

    public GlobalInt clear() {
      this.ivalue = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.ivalue != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.ivalue);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.ivalue != 0) {
        output.writeInt32(1, this.ivalue);
      }
      super.writeTo(output);
    }

    @Override
    public GlobalInt mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.ivalue = input.readInt32();
            break;
          }
        }
      }
    }

    public static GlobalInt parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GlobalInt(), data);
    }

    public static GlobalInt parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GlobalInt().mergeFrom(input);
    }
  }

  public static final class GlobalImageAndVedioSetting extends ExtendableMessageNano<GlobalImageAndVedioSetting> {
    private static volatile GlobalImageAndVedioSetting[] _emptyArray;

    public static GlobalImageAndVedioSetting[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GlobalImageAndVedioSetting[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean autoSaveImage;
    public boolean autoSaveVedio;

    public GlobalImageAndVedioSetting() {
      clear();
    }

    public GlobalImageAndVedioSetting clear() {
      this.autoSaveImage = false;
      this.autoSaveVedio = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.autoSaveImage != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.autoSaveImage);
      }
      if (this.autoSaveVedio != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.autoSaveVedio);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.autoSaveImage != false) {
        output.writeBool(1, this.autoSaveImage);
      }
      if (this.autoSaveVedio != false) {
        output.writeBool(2, this.autoSaveVedio);
      }
      super.writeTo(output);
    }

    @Override
    public GlobalImageAndVedioSetting mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.autoSaveImage = input.readBool();
            break;
          }
          case 16: {
            this.autoSaveVedio = input.readBool();
            break;
          }
        }
      }
    }

    public static GlobalImageAndVedioSetting parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GlobalImageAndVedioSetting(), data);
    }

    public static GlobalImageAndVedioSetting parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GlobalImageAndVedioSetting().mergeFrom(input);
    }
  }

  public static final class GlobalBool extends ExtendableMessageNano<GlobalBool> {
    private static volatile GlobalBool[] _emptyArray;

    public static GlobalBool[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GlobalBool[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean value;

    public GlobalBool() {
      clear();
    }

    public GlobalBool clear() {
      this.value = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.value != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.value);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.value != false) {
        output.writeBool(1, this.value);
      }
      super.writeTo(output);
    }

    @Override
    public GlobalBool mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.value = input.readBool();
            break;
          }
        }
      }
    }

    public static GlobalBool parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GlobalBool(), data);
    }

    public static GlobalBool parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GlobalBool().mergeFrom(input);
    }
  }

  public static final class GlobalOtherCorpMsg extends ExtendableMessageNano<GlobalOtherCorpMsg> {
    private static volatile GlobalOtherCorpMsg[] _emptyArray;

    public static GlobalOtherCorpMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GlobalOtherCorpMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public GlobalOtherCorpMsg() {
      clear();
    }

    public GlobalOtherCorpMsg clear() {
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
    public GlobalOtherCorpMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GlobalOtherCorpMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GlobalOtherCorpMsg(), data);
    }

    public static GlobalOtherCorpMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GlobalOtherCorpMsg().mergeFrom(input);
    }
  }

  public static final class GlobalMailUnRead extends ExtendableMessageNano<GlobalMailUnRead> {
    private static volatile GlobalMailUnRead[] _emptyArray;

    public static GlobalMailUnRead[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GlobalMailUnRead[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean bOpen;

    public GlobalMailUnRead() {
      clear();
    }

    public GlobalMailUnRead clear() {
      this.bOpen = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.bOpen != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.bOpen);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.bOpen != false) {
        output.writeBool(1, this.bOpen);
      }
      super.writeTo(output);
    }

    @Override
    public GlobalMailUnRead mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.bOpen = input.readBool();
            break;
          }
        }
      }
    }

    public static GlobalMailUnRead parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GlobalMailUnRead(), data);
    }

    public static GlobalMailUnRead parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GlobalMailUnRead().mergeFrom(input);
    }
  }

  public static final class DLPItemForSchedule extends ExtendableMessageNano<DLPItemForSchedule> {
    private static volatile DLPItemForSchedule[] _emptyArray;

    public static DLPItemForSchedule[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DLPItemForSchedule[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] calendarTextTicket;
    public byte[][] calendarFileTickets;
    public byte[] calendarJoincheckTicket;

    public DLPItemForSchedule() {
      clear();
    }

    public DLPItemForSchedule clear() {
      this.calendarTextTicket = WireFormatNano.EMPTY_BYTES;
      this.calendarFileTickets = WireFormatNano.EMPTY_BYTES_ARRAY;
      this.calendarJoincheckTicket = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.calendarTextTicket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.calendarTextTicket);
      }
      if (this.calendarFileTickets != null) {
        for (byte[] element : this.calendarFileTickets) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, element);
          }
        }
      }
      if (!java.util.Arrays.equals(this.calendarJoincheckTicket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.calendarJoincheckTicket);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.calendarTextTicket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.calendarTextTicket);
      }
      if (this.calendarFileTickets != null) {
        for (byte[] element : this.calendarFileTickets) {
          if (element != null) {
            output.writeBytes(2, element);
          }
        }
      }
      if (!java.util.Arrays.equals(this.calendarJoincheckTicket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.calendarJoincheckTicket);
      }
      super.writeTo(output);
    }

    @Override
    public DLPItemForSchedule mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.calendarTextTicket = input.readBytes();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.calendarFileTickets == null ? 0 : this.calendarFileTickets.length;
            byte[][] newArray = new byte[i + arrayLength][];
            if (i != 0) {
              System.arraycopy(this.calendarFileTickets, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readBytes();
              input.readTag();
            }
            newArray[i] = input.readBytes();
            this.calendarFileTickets = newArray;
            break;
          }
          case 26: {
            this.calendarJoincheckTicket = input.readBytes();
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

    public static DLPItemForSchedule parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DLPItemForSchedule(), data);
    }

    public static DLPItemForSchedule parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DLPItemForSchedule().mergeFrom(input);
    }
  }

  /** The core's answer with the corp's AI bot list; the app reads none of its fields. */
  public static final class ww_GetAiBotListRsp extends FieldlessMessageNano {
    public static ww_GetAiBotListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ww_GetAiBotListRsp(), data);
    }
  }
}
