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
public interface FlutterEnterpriseDisk {
  public static final class DiskSpaceLabelInfo extends ExtendableMessageNano<DiskSpaceLabelInfo> {
    private static volatile DiskSpaceLabelInfo[] _emptyArray;

    public static DiskSpaceLabelInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DiskSpaceLabelInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public DiskSpaceLabelInfo() {
      clear();
    }

    public DiskSpaceLabelInfo clear() {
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
    public DiskSpaceLabelInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static DiskSpaceLabelInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DiskSpaceLabelInfo(), data);
    }

    public static DiskSpaceLabelInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DiskSpaceLabelInfo().mergeFrom(input);
    }
  }

  public static final class DiskSelectParam extends ExtendableMessageNano<DiskSelectParam> {
    private static volatile DiskSelectParam[] _emptyArray;

    public static DiskSelectParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DiskSelectParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean interceptSelect;
    public int maxSelectCount;
    public boolean showConfirm;
    public String[] allowItemTypes;

    public DiskSelectParam() {
      clear();
    }

    public DiskSelectParam clear() {
      this.interceptSelect = false;
      this.maxSelectCount = 0;
      this.showConfirm = false;
      this.allowItemTypes = WireFormatNano.EMPTY_STRING_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.interceptSelect != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.interceptSelect);
      }
      if (this.maxSelectCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.maxSelectCount);
      }
      if (this.showConfirm != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.showConfirm);
      }
      if (this.allowItemTypes != null && this.allowItemTypes.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.allowItemTypes.length; i++) {
          String element = this.allowItemTypes[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize + 1 * dataCount;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.interceptSelect != false) {
        output.writeBool(1, this.interceptSelect);
      }
      if (this.maxSelectCount != 0) {
        output.writeInt32(2, this.maxSelectCount);
      }
      if (this.showConfirm != false) {
        output.writeBool(3, this.showConfirm);
      }
      if (this.allowItemTypes != null && this.allowItemTypes.length > 0) {
        for (int i = 0; i < this.allowItemTypes.length; i++) {
          if (this.allowItemTypes[i] != null) {
            output.writeString(4, this.allowItemTypes[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public DiskSelectParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.interceptSelect = input.readBool();
            break;
          }
          case 16: {
            this.maxSelectCount = input.readInt32();
            break;
          }
          case 24: {
            this.showConfirm = input.readBool();
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.allowItemTypes == null ? 0 : this.allowItemTypes.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.allowItemTypes, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            this.allowItemTypes = newArray;
            break;
          }
        }
      }
    }

    public static DiskSelectParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DiskSelectParam(), data);
    }

    public static DiskSelectParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DiskSelectParam().mergeFrom(input);
    }
  }

  public static final class DiskLicenseInterceptPageShowParam extends ExtendableMessageNano<DiskLicenseInterceptPageShowParam> {
    private static volatile DiskLicenseInterceptPageShowParam[] _emptyArray;

    public static DiskLicenseInterceptPageShowParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DiskLicenseInterceptPageShowParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public int showType;

    public DiskLicenseInterceptPageShowParam() {
      clear();
    }

    public DiskLicenseInterceptPageShowParam clear() {
      this.showType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.showType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.showType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.showType != 0) {
        output.writeInt32(1, this.showType);
      }
      super.writeTo(output);
    }

    @Override
    public DiskLicenseInterceptPageShowParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.showType = input.readInt32();
            break;
          }
        }
      }
    }

    public static DiskLicenseInterceptPageShowParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DiskLicenseInterceptPageShowParam(), data);
    }

    public static DiskLicenseInterceptPageShowParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DiskLicenseInterceptPageShowParam().mergeFrom(input);
    }
  }

  public static final class DiskBlockPageInputParam extends ExtendableMessageNano<DiskBlockPageInputParam> {
    private static volatile DiskBlockPageInputParam[] _emptyArray;

    public static DiskBlockPageInputParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DiskBlockPageInputParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public int errorCode;
    public String content;

    public DiskBlockPageInputParam() {
      clear();
    }

    public DiskBlockPageInputParam clear() {
      this.errorCode = 0;
      this.content = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.errorCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode);
      }
      if (!this.content.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.content);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.errorCode != 0) {
        output.writeInt32(1, this.errorCode);
      }
      if (!this.content.equals("")) {
        output.writeString(2, this.content);
      }
      super.writeTo(output);
    }

    @Override
    public DiskBlockPageInputParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.errorCode = input.readInt32();
            break;
          }
          case 18: {
            this.content = input.readString();
            break;
          }
        }
      }
    }

    public static DiskBlockPageInputParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DiskBlockPageInputParam(), data);
    }

    public static DiskBlockPageInputParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DiskBlockPageInputParam().mergeFrom(input);
    }
  }

  public static final class DiskPermissionSelectParam extends ExtendableMessageNano<DiskPermissionSelectParam> {
    private static volatile DiskPermissionSelectParam[] _emptyArray;

    public static DiskPermissionSelectParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DiskPermissionSelectParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public int itemType;
    public int selectedAuth;
    public int selfAuth;
    public String username;
    public boolean showCancelButton;
    public boolean showRemoteButton;
    public boolean hideTranferManager;

    public DiskPermissionSelectParam() {
      clear();
    }

    public DiskPermissionSelectParam clear() {
      this.itemType = 0;
      this.selectedAuth = 0;
      this.selfAuth = 0;
      this.username = "";
      this.showCancelButton = false;
      this.showRemoteButton = false;
      this.hideTranferManager = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.itemType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.itemType);
      }
      if (this.selectedAuth != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.selectedAuth);
      }
      if (this.selfAuth != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.selfAuth);
      }
      if (!this.username.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.username);
      }
      if (this.showCancelButton != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.showCancelButton);
      }
      if (this.showRemoteButton != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, this.showRemoteButton);
      }
      if (this.hideTranferManager != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(7, this.hideTranferManager);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.itemType != 0) {
        output.writeInt32(1, this.itemType);
      }
      if (this.selectedAuth != 0) {
        output.writeInt32(2, this.selectedAuth);
      }
      if (this.selfAuth != 0) {
        output.writeInt32(3, this.selfAuth);
      }
      if (!this.username.equals("")) {
        output.writeString(4, this.username);
      }
      if (this.showCancelButton != false) {
        output.writeBool(5, this.showCancelButton);
      }
      if (this.showRemoteButton != false) {
        output.writeBool(6, this.showRemoteButton);
      }
      if (this.hideTranferManager != false) {
        output.writeBool(7, this.hideTranferManager);
      }
      super.writeTo(output);
    }

    @Override
    public DiskPermissionSelectParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.itemType = input.readInt32();
            break;
          }
          case 16: {
            this.selectedAuth = input.readInt32();
            break;
          }
          case 24: {
            this.selfAuth = input.readInt32();
            break;
          }
          case 34: {
            this.username = input.readString();
            break;
          }
          case 40: {
            this.showCancelButton = input.readBool();
            break;
          }
          case 48: {
            this.showRemoteButton = input.readBool();
            break;
          }
          case 56: {
            this.hideTranferManager = input.readBool();
            break;
          }
        }
      }
    }

    public static DiskPermissionSelectParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DiskPermissionSelectParam(), data);
    }

    public static DiskPermissionSelectParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DiskPermissionSelectParam().mergeFrom(input);
    }
  }
}
