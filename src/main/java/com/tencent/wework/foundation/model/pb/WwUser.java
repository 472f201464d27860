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
public interface WwUser {
  public static final class UserExtras extends ExtendableMessageNano<UserExtras> {
    private static volatile UserExtras[] _emptyArray;

    public static UserExtras[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserExtras[0];
          }
        }
      }
      return _emptyArray;
    }

    public User contactInfoWx;
    public long customerAddTime;
    public byte[] remarks;
    public AppletAttrProto.CustomAttrInfo customInfo;
    public int attribute;
    public String newContactApplyContent;
    public byte[] bizMail;
    public boolean realRemark;
    public byte[] companyRemark;

    public UserExtras() {
      clear();
    }

    public UserExtras clear() {
      this.contactInfoWx = null;
      this.customerAddTime = 0L;
      this.remarks = WireFormatNano.EMPTY_BYTES;
      this.customInfo = null;
      this.attribute = 0;
      this.newContactApplyContent = "";
      this.bizMail = WireFormatNano.EMPTY_BYTES;
      this.realRemark = false;
      this.companyRemark = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.contactInfoWx != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.contactInfoWx);
      }
      if (this.customerAddTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.customerAddTime);
      }
      if (!java.util.Arrays.equals(this.remarks, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.remarks);
      }
      if (this.customInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.customInfo);
      }
      if (this.attribute != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.attribute);
      }
      if (!this.newContactApplyContent.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.newContactApplyContent);
      }
      if (!java.util.Arrays.equals(this.bizMail, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.bizMail);
      }
      if (this.realRemark != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, this.realRemark);
      }
      if (!java.util.Arrays.equals(this.companyRemark, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, this.companyRemark);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.contactInfoWx != null) {
        output.writeMessage(1, this.contactInfoWx);
      }
      if (this.customerAddTime != 0L) {
        output.writeUInt64(2, this.customerAddTime);
      }
      if (!java.util.Arrays.equals(this.remarks, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.remarks);
      }
      if (this.customInfo != null) {
        output.writeMessage(4, this.customInfo);
      }
      if (this.attribute != 0) {
        output.writeInt32(5, this.attribute);
      }
      if (!this.newContactApplyContent.equals("")) {
        output.writeString(6, this.newContactApplyContent);
      }
      if (!java.util.Arrays.equals(this.bizMail, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.bizMail);
      }
      if (this.realRemark != false) {
        output.writeBool(8, this.realRemark);
      }
      if (!java.util.Arrays.equals(this.companyRemark, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, this.companyRemark);
      }
      super.writeTo(output);
    }

    @Override
    public UserExtras mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.contactInfoWx == null) {
              this.contactInfoWx = new User();
            }
            input.readMessage(this.contactInfoWx);
            break;
          }
          case 16: {
            this.customerAddTime = input.readUInt64();
            break;
          }
          case 26: {
            this.remarks = input.readBytes();
            break;
          }
          case 34: {
            if (this.customInfo == null) {
              this.customInfo = new AppletAttrProto.CustomAttrInfo();
            }
            input.readMessage(this.customInfo);
            break;
          }
          case 40: {
            this.attribute = input.readInt32();
            break;
          }
          case 50: {
            this.newContactApplyContent = input.readString();
            break;
          }
          case 58: {
            this.bizMail = input.readBytes();
            break;
          }
          case 64: {
            this.realRemark = input.readBool();
            break;
          }
          case 74: {
            this.companyRemark = input.readBytes();
            break;
          }
        }
      }
    }

    public static UserExtras parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserExtras(), data);
    }

    public static UserExtras parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserExtras().mergeFrom(input);
    }
  }

  public static final class User extends ExtendableMessageNano<User> {
    private static volatile User[] _emptyArray;

    public static User[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new User[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] name;
    public byte[] englishName;
    public UserExtras extras;
    public byte[] mobile;
    public long remoteId;
    public byte[] avatorUrl;
    public long corpid;
    public byte[] realName;
    public long saasVid;
    public String recommendNickName;
    public String phone;
    public String alias;
    public String emailAddr;
    public boolean applyHasRead;
    public String job;
    public int attr;
    public UserDepartmentInfo[] userDeptInfoList;
    public int recommendContactSource;
    public long cardSourceVid;
    public String unionid;
    public int gender;

    public byte[] ticket;
    /** The account id of a login user. */
    public String acctid;

    public User() {
      clear();
    }

    public User clear() {
      this.name = WireFormatNano.EMPTY_BYTES;
      this.englishName = WireFormatNano.EMPTY_BYTES;
      this.extras = null;
      this.mobile = WireFormatNano.EMPTY_BYTES;
      this.remoteId = 0L;
      this.avatorUrl = WireFormatNano.EMPTY_BYTES;
      this.corpid = 0L;
      this.realName = WireFormatNano.EMPTY_BYTES;
      this.saasVid = 0L;
      this.recommendNickName = "";
      this.phone = "";
      this.alias = "";
      this.emailAddr = "";
      this.applyHasRead = false;
      this.job = "";
      this.attr = 0;
      this.userDeptInfoList = UserDepartmentInfo.emptyArray();
      this.recommendContactSource = 0;
      this.cardSourceVid = 0L;
      this.unionid = "";
      this.gender = 0;
      this.ticket = WireFormatNano.EMPTY_BYTES;
      this.acctid = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.ticket, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(22, this.ticket);
      }
      if (!this.acctid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(23, this.acctid);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.name);
      }
      if (!java.util.Arrays.equals(this.englishName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.englishName);
      }
      if (this.extras != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.extras);
      }
      if (!java.util.Arrays.equals(this.mobile, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.mobile);
      }
      if (this.remoteId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.remoteId);
      }
      if (!java.util.Arrays.equals(this.avatorUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.avatorUrl);
      }
      if (this.corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(7, this.corpid);
      }
      if (!java.util.Arrays.equals(this.realName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.realName);
      }
      if (this.saasVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(9, this.saasVid);
      }
      if (!this.recommendNickName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.recommendNickName);
      }
      if (!this.phone.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.phone);
      }
      if (!this.alias.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(12, this.alias);
      }
      if (!this.emailAddr.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(13, this.emailAddr);
      }
      if (this.applyHasRead != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(14, this.applyHasRead);
      }
      if (!this.job.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(15, this.job);
      }
      if (this.attr != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(16, this.attr);
      }
      if (this.userDeptInfoList != null && this.userDeptInfoList.length > 0) {
        for (int i = 0; i < this.userDeptInfoList.length; i++) {
          UserDepartmentInfo element = this.userDeptInfoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(17, element);
          }
        }
      }
      if (this.recommendContactSource != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(18, this.recommendContactSource);
      }
      if (this.cardSourceVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(19, this.cardSourceVid);
      }
      if (!this.unionid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(20, this.unionid);
      }
      if (this.gender != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(21, this.gender);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.ticket, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(22, this.ticket);
      }
      if (!this.acctid.equals("")) {
        output.writeString(23, this.acctid);
      }
      if (!java.util.Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.name);
      }
      if (!java.util.Arrays.equals(this.englishName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.englishName);
      }
      if (this.extras != null) {
        output.writeMessage(3, this.extras);
      }
      if (!java.util.Arrays.equals(this.mobile, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.mobile);
      }
      if (this.remoteId != 0L) {
        output.writeUInt64(5, this.remoteId);
      }
      if (!java.util.Arrays.equals(this.avatorUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.avatorUrl);
      }
      if (this.corpid != 0L) {
        output.writeUInt64(7, this.corpid);
      }
      if (!java.util.Arrays.equals(this.realName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.realName);
      }
      if (this.saasVid != 0L) {
        output.writeUInt64(9, this.saasVid);
      }
      if (!this.recommendNickName.equals("")) {
        output.writeString(10, this.recommendNickName);
      }
      if (!this.phone.equals("")) {
        output.writeString(11, this.phone);
      }
      if (!this.alias.equals("")) {
        output.writeString(12, this.alias);
      }
      if (!this.emailAddr.equals("")) {
        output.writeString(13, this.emailAddr);
      }
      if (this.applyHasRead != false) {
        output.writeBool(14, this.applyHasRead);
      }
      if (!this.job.equals("")) {
        output.writeString(15, this.job);
      }
      if (this.attr != 0) {
        output.writeInt32(16, this.attr);
      }
      if (this.userDeptInfoList != null && this.userDeptInfoList.length > 0) {
        for (int i = 0; i < this.userDeptInfoList.length; i++) {
          if (this.userDeptInfoList[i] != null) {
            output.writeMessage(17, this.userDeptInfoList[i]);
          }
        }
      }
      if (this.recommendContactSource != 0) {
        output.writeInt32(18, this.recommendContactSource);
      }
      if (this.cardSourceVid != 0L) {
        output.writeUInt64(19, this.cardSourceVid);
      }
      if (!this.unionid.equals("")) {
        output.writeString(20, this.unionid);
      }
      if (this.gender != 0) {
        output.writeInt32(21, this.gender);
      }
      super.writeTo(output);
    }

    @Override
    public User mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 186: {
            this.acctid = input.readString();
            break;
          }
          case 178: {
            this.ticket = input.readBytes();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.name = input.readBytes();
            break;
          }
          case 18: {
            this.englishName = input.readBytes();
            break;
          }
          case 26: {
            if (this.extras == null) {
              this.extras = new UserExtras();
            }
            input.readMessage(this.extras);
            break;
          }
          case 34: {
            this.mobile = input.readBytes();
            break;
          }
          case 40: {
            this.remoteId = input.readUInt64();
            break;
          }
          case 50: {
            this.avatorUrl = input.readBytes();
            break;
          }
          case 56: {
            this.corpid = input.readUInt64();
            break;
          }
          case 66: {
            this.realName = input.readBytes();
            break;
          }
          case 72: {
            this.saasVid = input.readUInt64();
            break;
          }
          case 82: {
            this.recommendNickName = input.readString();
            break;
          }
          case 90: {
            this.phone = input.readString();
            break;
          }
          case 98: {
            this.alias = input.readString();
            break;
          }
          case 106: {
            this.emailAddr = input.readString();
            break;
          }
          case 112: {
            this.applyHasRead = input.readBool();
            break;
          }
          case 122: {
            this.job = input.readString();
            break;
          }
          case 128: {
            this.attr = input.readInt32();
            break;
          }
          case 138: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 138);
            int i = this.userDeptInfoList == null ? 0 : this.userDeptInfoList.length;
            UserDepartmentInfo[] newArray = new UserDepartmentInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.userDeptInfoList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UserDepartmentInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UserDepartmentInfo();
            input.readMessage(newArray[i]);
            this.userDeptInfoList = newArray;
            break;
          }
          case 144: {
            this.recommendContactSource = input.readInt32();
            break;
          }
          case 152: {
            this.cardSourceVid = input.readUInt64();
            break;
          }
          case 162: {
            this.unionid = input.readString();
            break;
          }
          case 168: {
            this.gender = input.readInt32();
            break;
          }
        }
      }
    }

    public static User parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new User(), data);
    }

    public static User parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new User().mergeFrom(input);
    }
  }

  public static final class UserDepartmentInfo extends ExtendableMessageNano<UserDepartmentInfo> {
    private static volatile UserDepartmentInfo[] _emptyArray;

    public static UserDepartmentInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserDepartmentInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long partyid;
    public int attr;

    public UserDepartmentInfo() {
      clear();
    }

    public UserDepartmentInfo clear() {
      this.partyid = 0L;
      this.attr = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.partyid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
      }
      if (this.attr != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.attr);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.partyid != 0L) {
        output.writeUInt64(1, this.partyid);
      }
      if (this.attr != 0) {
        output.writeInt32(2, this.attr);
      }
      super.writeTo(output);
    }

    @Override
    public UserDepartmentInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.partyid = input.readUInt64();
            break;
          }
          case 16: {
            this.attr = input.readInt32();
            break;
          }
        }
      }
    }

    public static UserDepartmentInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserDepartmentInfo(), data);
    }

    public static UserDepartmentInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserDepartmentInfo().mergeFrom(input);
    }
  }
}
