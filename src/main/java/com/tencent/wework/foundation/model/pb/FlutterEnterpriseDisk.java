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
    public int[] permissionTypes;
    public TencentOfficeSelectExtraParam tencentOfficeSelectExtraParam;
    public boolean showAlbumTab;
    public String[] disallowItemTypes;

    public DiskSelectParam() {
      clear();
    }

    public DiskSelectParam clear() {
      this.interceptSelect = false;
      this.maxSelectCount = 0;
      this.showConfirm = false;
      this.allowItemTypes = WireFormatNano.EMPTY_STRING_ARRAY;
      this.permissionTypes = WireFormatNano.EMPTY_INT_ARRAY;
      this.tencentOfficeSelectExtraParam = null;
      this.showAlbumTab = false;
      this.disallowItemTypes = WireFormatNano.EMPTY_STRING_ARRAY;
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
      if (this.permissionTypes != null && this.permissionTypes.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.permissionTypes.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.permissionTypes[i]);
        }
        size += dataSize + 1 * this.permissionTypes.length;
      }
      if (this.tencentOfficeSelectExtraParam != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.tencentOfficeSelectExtraParam);
      }
      if (this.showAlbumTab != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(7, this.showAlbumTab);
      }
      if (this.disallowItemTypes != null && this.disallowItemTypes.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.disallowItemTypes.length; i++) {
          String element = this.disallowItemTypes[i];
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
      if (this.permissionTypes != null && this.permissionTypes.length > 0) {
        for (int i = 0; i < this.permissionTypes.length; i++) {
          output.writeInt32(5, this.permissionTypes[i]);
        }
      }
      if (this.tencentOfficeSelectExtraParam != null) {
        output.writeMessage(6, this.tencentOfficeSelectExtraParam);
      }
      if (this.showAlbumTab != false) {
        output.writeBool(7, this.showAlbumTab);
      }
      if (this.disallowItemTypes != null && this.disallowItemTypes.length > 0) {
        for (int i = 0; i < this.disallowItemTypes.length; i++) {
          if (this.disallowItemTypes[i] != null) {
            output.writeString(8, this.disallowItemTypes[i]);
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
          case 40: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
            int i = this.permissionTypes == null ? 0 : this.permissionTypes.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.permissionTypes, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            newArray[i] = input.readInt32();
            this.permissionTypes = newArray;
            break;
          }
          case 50: {
            if (this.tencentOfficeSelectExtraParam == null) {
              this.tencentOfficeSelectExtraParam = new TencentOfficeSelectExtraParam();
            }
            input.readMessage(this.tencentOfficeSelectExtraParam);
            break;
          }
          case 56: {
            this.showAlbumTab = input.readBool();
            break;
          }
          case 66: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
            int i = this.disallowItemTypes == null ? 0 : this.disallowItemTypes.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.disallowItemTypes, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            this.disallowItemTypes = newArray;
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

  public static final class DiskMainPageParam extends ExtendableMessageNano<DiskMainPageParam> {
    private static volatile DiskMainPageParam[] _emptyArray;

    public static DiskMainPageParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DiskMainPageParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public int sceneType;
    public DiskJumpParam jumpParam;
    public DiskSelectParam selectParam;
    public byte[] routeParam;
    public DiskMainPageSetting mainPageSetting;
    public DiskMoveParam moveParam;
    public DiskTechParam techParam;

    public DiskMainPageParam() {
      clear();
    }

    public DiskMainPageParam clear() {
      this.sceneType = 0;
      this.jumpParam = null;
      this.selectParam = null;
      this.routeParam = WireFormatNano.EMPTY_BYTES;
      this.mainPageSetting = null;
      this.moveParam = null;
      this.techParam = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.sceneType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.sceneType);
      }
      if (this.jumpParam != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.jumpParam);
      }
      if (this.selectParam != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.selectParam);
      }
      if (!java.util.Arrays.equals(this.routeParam, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.routeParam);
      }
      if (this.mainPageSetting != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.mainPageSetting);
      }
      if (this.moveParam != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.moveParam);
      }
      if (this.techParam != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.techParam);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.sceneType != 0) {
        output.writeInt32(1, this.sceneType);
      }
      if (this.jumpParam != null) {
        output.writeMessage(2, this.jumpParam);
      }
      if (this.selectParam != null) {
        output.writeMessage(3, this.selectParam);
      }
      if (!java.util.Arrays.equals(this.routeParam, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.routeParam);
      }
      if (this.mainPageSetting != null) {
        output.writeMessage(5, this.mainPageSetting);
      }
      if (this.moveParam != null) {
        output.writeMessage(6, this.moveParam);
      }
      if (this.techParam != null) {
        output.writeMessage(7, this.techParam);
      }
      super.writeTo(output);
    }

    @Override
    public DiskMainPageParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.sceneType = input.readInt32();
            break;
          }
          case 18: {
            if (this.jumpParam == null) {
              this.jumpParam = new DiskJumpParam();
            }
            input.readMessage(this.jumpParam);
            break;
          }
          case 26: {
            if (this.selectParam == null) {
              this.selectParam = new DiskSelectParam();
            }
            input.readMessage(this.selectParam);
            break;
          }
          case 34: {
            this.routeParam = input.readBytes();
            break;
          }
          case 42: {
            if (this.mainPageSetting == null) {
              this.mainPageSetting = new DiskMainPageSetting();
            }
            input.readMessage(this.mainPageSetting);
            break;
          }
          case 50: {
            if (this.moveParam == null) {
              this.moveParam = new DiskMoveParam();
            }
            input.readMessage(this.moveParam);
            break;
          }
          case 58: {
            if (this.techParam == null) {
              this.techParam = new DiskTechParam();
            }
            input.readMessage(this.techParam);
            break;
          }
        }
      }
    }

    public static DiskMainPageParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DiskMainPageParam(), data);
    }

    public static DiskMainPageParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DiskMainPageParam().mergeFrom(input);
    }
  }

  public static final class DiskJumpParam extends ExtendableMessageNano<DiskJumpParam> {
    private static volatile DiskJumpParam[] _emptyArray;

    public static DiskJumpParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DiskJumpParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.qydisk.proto.QyDiskProto.SpaceItem spaceItem;
    public com.tencent.wework.qydisk.proto.QyDiskProto.FileItem fatherItem;
    public String[] fileIds;

    public DiskJumpParam() {
      clear();
    }

    public DiskJumpParam clear() {
      this.spaceItem = null;
      this.fatherItem = null;
      this.fileIds = WireFormatNano.EMPTY_STRING_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.spaceItem != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.spaceItem);
      }
      if (this.fatherItem != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.fatherItem);
      }
      if (this.fileIds != null && this.fileIds.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.fileIds.length; i++) {
          String element = this.fileIds[i];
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
      if (this.spaceItem != null) {
        output.writeMessage(1, this.spaceItem);
      }
      if (this.fatherItem != null) {
        output.writeMessage(2, this.fatherItem);
      }
      if (this.fileIds != null && this.fileIds.length > 0) {
        for (int i = 0; i < this.fileIds.length; i++) {
          if (this.fileIds[i] != null) {
            output.writeString(3, this.fileIds[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public DiskJumpParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.spaceItem == null) {
              this.spaceItem = new com.tencent.wework.qydisk.proto.QyDiskProto.SpaceItem();
            }
            input.readMessage(this.spaceItem);
            break;
          }
          case 18: {
            if (this.fatherItem == null) {
              this.fatherItem = new com.tencent.wework.qydisk.proto.QyDiskProto.FileItem();
            }
            input.readMessage(this.fatherItem);
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.fileIds == null ? 0 : this.fileIds.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.fileIds, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            this.fileIds = newArray;
            break;
          }
        }
      }
    }

    public static DiskJumpParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DiskJumpParam(), data);
    }

    public static DiskJumpParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DiskJumpParam().mergeFrom(input);
    }
  }

  public static final class TencentOfficeSelectExtraParam extends ExtendableMessageNano<TencentOfficeSelectExtraParam> {
    private static volatile TencentOfficeSelectExtraParam[] _emptyArray;

    public static TencentOfficeSelectExtraParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TencentOfficeSelectExtraParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean allowMainPageAddNewTencentOffice;
    public String detailPageRightButtonTitle;
    public String mainPageTitle;
    public long roomId;

    public TencentOfficeSelectExtraParam() {
      clear();
    }

    public TencentOfficeSelectExtraParam clear() {
      this.allowMainPageAddNewTencentOffice = false;
      this.detailPageRightButtonTitle = "";
      this.mainPageTitle = "";
      this.roomId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.allowMainPageAddNewTencentOffice != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.allowMainPageAddNewTencentOffice);
      }
      if (!this.detailPageRightButtonTitle.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.detailPageRightButtonTitle);
      }
      if (!this.mainPageTitle.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.mainPageTitle);
      }
      if (this.roomId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.roomId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.allowMainPageAddNewTencentOffice != false) {
        output.writeBool(1, this.allowMainPageAddNewTencentOffice);
      }
      if (!this.detailPageRightButtonTitle.equals("")) {
        output.writeString(2, this.detailPageRightButtonTitle);
      }
      if (!this.mainPageTitle.equals("")) {
        output.writeString(3, this.mainPageTitle);
      }
      if (this.roomId != 0L) {
        output.writeUInt64(4, this.roomId);
      }
      super.writeTo(output);
    }

    @Override
    public TencentOfficeSelectExtraParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.allowMainPageAddNewTencentOffice = input.readBool();
            break;
          }
          case 18: {
            this.detailPageRightButtonTitle = input.readString();
            break;
          }
          case 26: {
            this.mainPageTitle = input.readString();
            break;
          }
          case 32: {
            this.roomId = input.readUInt64();
            break;
          }
        }
      }
    }

    public static TencentOfficeSelectExtraParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TencentOfficeSelectExtraParam(), data);
    }

    public static TencentOfficeSelectExtraParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TencentOfficeSelectExtraParam().mergeFrom(input);
    }
  }

  public static final class DiskMoveParam extends ExtendableMessageNano<DiskMoveParam> {
    private static volatile DiskMoveParam[] _emptyArray;

    public static DiskMoveParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DiskMoveParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.qydisk.proto.QyDiskProto.FileItem[] fileItems;

    public DiskMoveParam() {
      clear();
    }

    public DiskMoveParam clear() {
      this.fileItems = com.tencent.wework.qydisk.proto.QyDiskProto.FileItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (com.tencent.wework.qydisk.proto.QyDiskProto.FileItem item : this.fileItems) {
        if (item != null) size += CodedOutputByteBufferNano.computeMessageSize(1, item);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (com.tencent.wework.qydisk.proto.QyDiskProto.FileItem item : this.fileItems) {
        if (item != null) output.writeMessage(1, item);
      }
      super.writeTo(output);
    }

    @Override
    public DiskMoveParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.fileItems == null ? 0 : this.fileItems.length;
            com.tencent.wework.qydisk.proto.QyDiskProto.FileItem[] newArray = new com.tencent.wework.qydisk.proto.QyDiskProto.FileItem[i + WireFormatNano.getRepeatedFieldArrayLength(input, 10)];
            if (i != 0) System.arraycopy(this.fileItems, 0, newArray, 0, i);
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new com.tencent.wework.qydisk.proto.QyDiskProto.FileItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.qydisk.proto.QyDiskProto.FileItem();
            input.readMessage(newArray[i]);
            this.fileItems = newArray;
            break;
          }
        }
      }
    }

    public static DiskMoveParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DiskMoveParam(), data);
    }

    public static DiskMoveParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DiskMoveParam().mergeFrom(input);
    }
  }

  public static final class DiskTechParam extends ExtendableMessageNano<DiskTechParam> {
    private static volatile DiskTechParam[] _emptyArray;

    public static DiskTechParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DiskTechParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean isFromDocQuickView;
    public long startTime;

    public DiskTechParam() {
      clear();
    }

    public DiskTechParam clear() {
      this.isFromDocQuickView = false;
      this.startTime = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isFromDocQuickView != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.isFromDocQuickView);
      }
      if (this.startTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.startTime);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.isFromDocQuickView != false) {
        output.writeBool(1, this.isFromDocQuickView);
      }
      if (this.startTime != 0L) {
        output.writeUInt64(2, this.startTime);
      }
      super.writeTo(output);
    }

    @Override
    public DiskTechParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.isFromDocQuickView = input.readBool();
            break;
          }
          case 16: {
            this.startTime = input.readUInt64();
            break;
          }
        }
      }
    }

    public static DiskTechParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DiskTechParam(), data);
    }

    public static DiskTechParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DiskTechParam().mergeFrom(input);
    }
  }

  public static final class DiskMainPageSetting extends ExtendableMessageNano<DiskMainPageSetting> {
    private static volatile DiskMainPageSetting[] _emptyArray;

    public static DiskMainPageSetting[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DiskMainPageSetting[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean isPersonalMode;
    public boolean canCreateSpace;
    public String driveAppName;
    public String docAppName;

    public DiskMainPageSetting() {
      clear();
    }

    public DiskMainPageSetting clear() {
      this.isPersonalMode = false;
      this.canCreateSpace = false;
      this.driveAppName = "";
      this.docAppName = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isPersonalMode != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.isPersonalMode);
      }
      if (this.canCreateSpace != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.canCreateSpace);
      }
      if (!this.driveAppName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.driveAppName);
      }
      if (!this.docAppName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.docAppName);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.isPersonalMode != false) {
        output.writeBool(1, this.isPersonalMode);
      }
      if (this.canCreateSpace != false) {
        output.writeBool(2, this.canCreateSpace);
      }
      if (!this.driveAppName.equals("")) {
        output.writeString(3, this.driveAppName);
      }
      if (!this.docAppName.equals("")) {
        output.writeString(4, this.docAppName);
      }
      super.writeTo(output);
    }

    @Override
    public DiskMainPageSetting mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.isPersonalMode = input.readBool();
            break;
          }
          case 16: {
            this.canCreateSpace = input.readBool();
            break;
          }
          case 26: {
            this.driveAppName = input.readString();
            break;
          }
          case 34: {
            this.docAppName = input.readString();
            break;
          }
        }
      }
    }

    public static DiskMainPageSetting parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DiskMainPageSetting(), data);
    }

    public static DiskMainPageSetting parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DiskMainPageSetting().mergeFrom(input);
    }
  }

  public static final class TencentOfficeWebViewParam extends ExtendableMessageNano<TencentOfficeWebViewParam> {
    private static volatile TencentOfficeWebViewParam[] _emptyArray;

    public static TencentOfficeWebViewParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TencentOfficeWebViewParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] rawDocInfoForCooperationItem;

    public TencentOfficeWebViewParam() {
      clear();
    }

    public TencentOfficeWebViewParam clear() {
      this.rawDocInfoForCooperationItem = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.rawDocInfoForCooperationItem, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.rawDocInfoForCooperationItem);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.rawDocInfoForCooperationItem, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.rawDocInfoForCooperationItem);
      }
      super.writeTo(output);
    }

    @Override
    public TencentOfficeWebViewParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.rawDocInfoForCooperationItem = input.readBytes();
            break;
          }
        }
      }
    }

    public static TencentOfficeWebViewParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TencentOfficeWebViewParam(), data);
    }

    public static TencentOfficeWebViewParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TencentOfficeWebViewParam().mergeFrom(input);
    }
  }

  /** The filter a file or document menu gives back. */
  public static final class FileOrDocFilterMenuPbResult extends ExtendableMessageNano<FileOrDocFilterMenuPbResult> {
    private static volatile FileOrDocFilterMenuPbResult[] _emptyArray;


    public static FileOrDocFilterMenuPbResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FileOrDocFilterMenuPbResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public static FileOrDocFilterMenuPbResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FileOrDocFilterMenuPbResult(), data);
    }

    public static FileOrDocFilterMenuPbResult parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FileOrDocFilterMenuPbResult().mergeFrom(input);
    }

    public FileOrDocFilterMenuPbResult() {
      clear();
    }

    public FileOrDocFilterMenuPbResult clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }

    @Override
    public FileOrDocFilterMenuPbResult mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** The kind of item a create menu action makes. */
  public static final class CreateMenuActionTypeForPegion extends ExtendableMessageNano<CreateMenuActionTypeForPegion> {
    private static volatile CreateMenuActionTypeForPegion[] _emptyArray;


    public static CreateMenuActionTypeForPegion[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateMenuActionTypeForPegion[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CreateMenuActionTypeForPegion parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CreateMenuActionTypeForPegion(), data);
    }

    public static CreateMenuActionTypeForPegion parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CreateMenuActionTypeForPegion().mergeFrom(input);
    }

    public CreateMenuActionTypeForPegion() {
      clear();
    }

    public CreateMenuActionTypeForPegion clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }

    @Override
    public CreateMenuActionTypeForPegion mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** What a create menu action gives back. */
  public static final class CreateMenuActionPbResult extends ExtendableMessageNano<CreateMenuActionPbResult> {
    private static volatile CreateMenuActionPbResult[] _emptyArray;


    public static CreateMenuActionPbResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateMenuActionPbResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CreateMenuActionPbResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CreateMenuActionPbResult(), data);
    }

    public static CreateMenuActionPbResult parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CreateMenuActionPbResult().mergeFrom(input);
    }

    public CreateMenuActionPbResult() {
      clear();
    }

    public CreateMenuActionPbResult clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }

    @Override
    public CreateMenuActionPbResult mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }
}
