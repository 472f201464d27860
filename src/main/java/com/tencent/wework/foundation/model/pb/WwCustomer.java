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
public interface WwCustomer {
  public static final class KFMemInfo extends ExtendableMessageNano<KFMemInfo> {
    private static volatile KFMemInfo[] _emptyArray;

    public static KFMemInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KFMemInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] partyids;
    public long[] vids;
    public long[] keywords;

    public KFMemInfo() {
      clear();
    }

    public KFMemInfo clear() {
      this.partyids = WireFormatNano.EMPTY_LONG_ARRAY;
      this.vids = WireFormatNano.EMPTY_LONG_ARRAY;
      this.keywords = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.partyids != null && this.partyids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.partyids.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.partyids[i]);
        }
        size += dataSize + 1 * this.partyids.length;
      }
      if (this.vids != null && this.vids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.vids.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.vids[i]);
        }
        size += dataSize + 1 * this.vids.length;
      }
      if (this.keywords != null && this.keywords.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.keywords.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.keywords[i]);
        }
        size += dataSize + 1 * this.keywords.length;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.partyids != null && this.partyids.length > 0) {
        for (int i = 0; i < this.partyids.length; i++) {
          output.writeUInt64(1, this.partyids[i]);
        }
      }
      if (this.vids != null && this.vids.length > 0) {
        for (int i = 0; i < this.vids.length; i++) {
          output.writeUInt64(2, this.vids[i]);
        }
      }
      if (this.keywords != null && this.keywords.length > 0) {
        for (int i = 0; i < this.keywords.length; i++) {
          output.writeUInt64(3, this.keywords[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    public KFMemInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = this.partyids == null ? 0 : this.partyids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.partyids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.partyids = newArray;
            break;
          }
          case 16: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = this.vids == null ? 0 : this.vids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.vids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.vids = newArray;
            break;
          }
          case 24: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            int i = this.keywords == null ? 0 : this.keywords.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.keywords, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.keywords = newArray;
            break;
          }
        }
      }
    }

    public static KFMemInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new KFMemInfo(), data);
    }

    public static KFMemInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new KFMemInfo().mergeFrom(input);
    }
  }

  public static final class CustomerRelationInfo extends ExtendableMessageNano<CustomerRelationInfo> {
    private static volatile CustomerRelationInfo[] _emptyArray;

    public static CustomerRelationInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CustomerRelationInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public CustomerRelationInfo.CurTagInfo curTagInfo;

    public static final class CurTagInfo extends ExtendableMessageNano<CurTagInfo> {
      private static volatile CurTagInfo[] _emptyArray;

      public static CurTagInfo[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new CurTagInfo[0];
            }
          }
        }
        return _emptyArray;
      }

      public String[] labelId;

      public CurTagInfo() {
        clear();
      }

      public CurTagInfo clear() {
        this.labelId = WireFormatNano.EMPTY_STRING_ARRAY;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.labelId != null && this.labelId.length > 0) {
          int dataCount = 0;
          int dataSize = 0;
          for (int i = 0; i < this.labelId.length; i++) {
            String element = this.labelId[i];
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
        if (this.labelId != null && this.labelId.length > 0) {
          for (int i = 0; i < this.labelId.length; i++) {
            if (this.labelId[i] != null) {
              output.writeString(1, this.labelId[i]);
            }
          }
        }
        super.writeTo(output);
      }

      @Override
      public CurTagInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              int i = this.labelId == null ? 0 : this.labelId.length;
              String[] newArray = new String[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.labelId, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; i++) {
                newArray[i] = input.readString();
                input.readTag();
              }
              newArray[i] = input.readString();
              this.labelId = newArray;
              break;
            }
          }
        }
      }

      public static CurTagInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CurTagInfo(), data);
      }

      public static CurTagInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new CurTagInfo().mergeFrom(input);
      }
    }

    public CustomerRelationInfo() {
      clear();
    }

    public CustomerRelationInfo clear() {
      this.curTagInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.curTagInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.curTagInfo);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.curTagInfo != null) {
        output.writeMessage(1, this.curTagInfo);
      }
      super.writeTo(output);
    }

    @Override
    public CustomerRelationInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.curTagInfo == null) {
              this.curTagInfo = new CustomerRelationInfo.CurTagInfo();
            }
            input.readMessage(this.curTagInfo);
            break;
          }
        }
      }
    }

    public static CustomerRelationInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CustomerRelationInfo(), data);
    }

    public static CustomerRelationInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CustomerRelationInfo().mergeFrom(input);
    }
  }

  public static final class ServiceGroupData extends ExtendableMessageNano<ServiceGroupData> {
    private static volatile ServiceGroupData[] _emptyArray;

    public static ServiceGroupData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ServiceGroupData[0];
          }
        }
      }
      return _emptyArray;
    }

    public String groupName;
    public long groupId;
    public UsersAndPartiesData ownerData;
    public UsersAndPartiesData servicePeople;
    public long levelId;

    public ServiceGroupData() {
      clear();
    }

    public ServiceGroupData clear() {
      this.groupName = "";
      this.groupId = 0L;
      this.ownerData = null;
      this.servicePeople = null;
      this.levelId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.groupName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.groupName);
      }
      if (this.groupId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.groupId);
      }
      if (this.ownerData != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.ownerData);
      }
      if (this.servicePeople != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.servicePeople);
      }
      if (this.levelId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.levelId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.groupName.equals("")) {
        output.writeString(1, this.groupName);
      }
      if (this.groupId != 0L) {
        output.writeUInt64(2, this.groupId);
      }
      if (this.ownerData != null) {
        output.writeMessage(3, this.ownerData);
      }
      if (this.servicePeople != null) {
        output.writeMessage(4, this.servicePeople);
      }
      if (this.levelId != 0L) {
        output.writeUInt64(5, this.levelId);
      }
      super.writeTo(output);
    }

    @Override
    public ServiceGroupData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.groupName = input.readString();
            break;
          }
          case 16: {
            this.groupId = input.readUInt64();
            break;
          }
          case 26: {
            if (this.ownerData == null) {
              this.ownerData = new UsersAndPartiesData();
            }
            input.readMessage(this.ownerData);
            break;
          }
          case 34: {
            if (this.servicePeople == null) {
              this.servicePeople = new UsersAndPartiesData();
            }
            input.readMessage(this.servicePeople);
            break;
          }
          case 40: {
            this.levelId = input.readUInt64();
            break;
          }
        }
      }
    }

    public static ServiceGroupData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ServiceGroupData(), data);
    }

    public static ServiceGroupData parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ServiceGroupData().mergeFrom(input);
    }
  }

  public static final class SingleCusDateDataList extends ExtendableMessageNano<SingleCusDateDataList> {
    private static volatile SingleCusDateDataList[] _emptyArray;

    public static SingleCusDateDataList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SingleCusDateDataList[0];
          }
        }
      }
      return _emptyArray;
    }

    public SingleCusDateData[] cusDateDatas;

    public SingleCusDateDataList() {
      clear();
    }

    public SingleCusDateDataList clear() {
      this.cusDateDatas = SingleCusDateData.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.cusDateDatas != null && this.cusDateDatas.length > 0) {
        for (int i = 0; i < this.cusDateDatas.length; i++) {
          SingleCusDateData element = this.cusDateDatas[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.cusDateDatas != null && this.cusDateDatas.length > 0) {
        for (int i = 0; i < this.cusDateDatas.length; i++) {
          if (this.cusDateDatas[i] != null) {
            output.writeMessage(1, this.cusDateDatas[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public SingleCusDateDataList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.cusDateDatas == null ? 0 : this.cusDateDatas.length;
            SingleCusDateData[] newArray = new SingleCusDateData[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.cusDateDatas, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new SingleCusDateData();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new SingleCusDateData();
            input.readMessage(newArray[i]);
            this.cusDateDatas = newArray;
            break;
          }
        }
      }
    }

    public static SingleCusDateDataList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SingleCusDateDataList(), data);
    }

    public static SingleCusDateDataList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SingleCusDateDataList().mergeFrom(input);
    }
  }

  public static final class ShareCustomerInfo extends ExtendableMessageNano<ShareCustomerInfo> {
    private static volatile ShareCustomerInfo[] _emptyArray;

    public static ShareCustomerInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ShareCustomerInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int customerShareType;
    public byte[] shareApplyContent;

    public ShareCustomerInfo() {
      clear();
    }

    public ShareCustomerInfo clear() {
      this.customerShareType = 0;
      this.shareApplyContent = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.customerShareType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.customerShareType);
      }
      if (!java.util.Arrays.equals(this.shareApplyContent, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.shareApplyContent);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.customerShareType != 0) {
        output.writeInt32(1, this.customerShareType);
      }
      if (!java.util.Arrays.equals(this.shareApplyContent, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.shareApplyContent);
      }
      super.writeTo(output);
    }

    @Override
    public ShareCustomerInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.customerShareType = input.readInt32();
            break;
          }
          case 18: {
            this.shareApplyContent = input.readBytes();
            break;
          }
        }
      }
    }

    public static ShareCustomerInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ShareCustomerInfo(), data);
    }

    public static ShareCustomerInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ShareCustomerInfo().mergeFrom(input);
    }
  }

  public static final class UsersAndPartiesData extends ExtendableMessageNano<UsersAndPartiesData> {
    private static volatile UsersAndPartiesData[] _emptyArray;

    public static UsersAndPartiesData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UsersAndPartiesData[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] vids;
    public long[] partyIds;

    public UsersAndPartiesData() {
      clear();
    }

    public UsersAndPartiesData clear() {
      this.vids = WireFormatNano.EMPTY_LONG_ARRAY;
      this.partyIds = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.vids != null && this.vids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.vids.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.vids[i]);
        }
        size += dataSize + 1 * this.vids.length;
      }
      if (this.partyIds != null && this.partyIds.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.partyIds.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.partyIds[i]);
        }
        size += dataSize + 1 * this.partyIds.length;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vids != null && this.vids.length > 0) {
        for (int i = 0; i < this.vids.length; i++) {
          output.writeUInt64(1, this.vids[i]);
        }
      }
      if (this.partyIds != null && this.partyIds.length > 0) {
        for (int i = 0; i < this.partyIds.length; i++) {
          output.writeUInt64(2, this.partyIds[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    public UsersAndPartiesData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = this.vids == null ? 0 : this.vids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.vids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.vids = newArray;
            break;
          }
          case 16: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = this.partyIds == null ? 0 : this.partyIds.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.partyIds, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.partyIds = newArray;
            break;
          }
        }
      }
    }

    public static UsersAndPartiesData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UsersAndPartiesData(), data);
    }

    public static UsersAndPartiesData parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UsersAndPartiesData().mergeFrom(input);
    }
  }

  public static final class SingleCusDateData extends ExtendableMessageNano<SingleCusDateData> {
    private static volatile SingleCusDateData[] _emptyArray;

    public static SingleCusDateData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SingleCusDateData[0];
          }
        }
      }
      return _emptyArray;
    }

    public int total;

    public SingleCusDateData() {
      clear();
    }

    public SingleCusDateData clear() {
      this.total = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.total != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.total);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.total != 0) {
        output.writeInt32(1, this.total);
      }
      super.writeTo(output);
    }

    @Override
    public SingleCusDateData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.total = input.readInt32();
            break;
          }
        }
      }
    }

    public static SingleCusDateData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SingleCusDateData(), data);
    }

    public static SingleCusDateData parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SingleCusDateData().mergeFrom(input);
    }
  }

  public static final class SearchOnJobCustmerRelationInfoRsp extends ExtendableMessageNano<SearchOnJobCustmerRelationInfoRsp> {
    private static volatile SearchOnJobCustmerRelationInfoRsp[] _emptyArray;

    public static SearchOnJobCustmerRelationInfoRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SearchOnJobCustmerRelationInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public SearchOnJobCustmerRelationInfoRsp() {
      clear();
    }

    public SearchOnJobCustmerRelationInfoRsp clear() {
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
    public SearchOnJobCustmerRelationInfoRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static SearchOnJobCustmerRelationInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SearchOnJobCustmerRelationInfoRsp(), data);
    }

    public static SearchOnJobCustmerRelationInfoRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SearchOnJobCustmerRelationInfoRsp().mergeFrom(input);
    }
  }

  public static final class QueryGroupSendMaterialReq extends ExtendableMessageNano<QueryGroupSendMaterialReq> {
    private static volatile QueryGroupSendMaterialReq[] _emptyArray;

    public static QueryGroupSendMaterialReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QueryGroupSendMaterialReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public QueryGroupSendMaterialReq() {
      clear();
    }

    public QueryGroupSendMaterialReq clear() {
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
    public QueryGroupSendMaterialReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static QueryGroupSendMaterialReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QueryGroupSendMaterialReq(), data);
    }

    public static QueryGroupSendMaterialReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new QueryGroupSendMaterialReq().mergeFrom(input);
    }
  }

  public static final class QueryGroupSendMaterialRsp extends ExtendableMessageNano<QueryGroupSendMaterialRsp> {
    private static volatile QueryGroupSendMaterialRsp[] _emptyArray;

    public static QueryGroupSendMaterialRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QueryGroupSendMaterialRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public QueryGroupSendMaterialRsp() {
      clear();
    }

    public QueryGroupSendMaterialRsp clear() {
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
    public QueryGroupSendMaterialRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static QueryGroupSendMaterialRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QueryGroupSendMaterialRsp(), data);
    }

    public static QueryGroupSendMaterialRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new QueryGroupSendMaterialRsp().mergeFrom(input);
    }
  }

  public static final class GroupSendNotifyMsg extends ExtendableMessageNano<GroupSendNotifyMsg> {
    private static volatile GroupSendNotifyMsg[] _emptyArray;

    public static GroupSendNotifyMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupSendNotifyMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] content;

    public int type;
    public int laterTimestamp;
    public long adminVid;

    public GroupSendNotifyMsg() {
      clear();
    }

    public GroupSendNotifyMsg clear() {
      this.content = WireFormatNano.EMPTY_BYTES;
      this.type = 0;
      this.laterTimestamp = 0;
      this.adminVid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      if (this.laterTimestamp != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.laterTimestamp);
      }
      if (this.adminVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.adminVid);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.content);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      if (this.laterTimestamp != 0) {
        output.writeUInt32(3, this.laterTimestamp);
      }
      if (this.adminVid != 0L) {
        output.writeUInt64(4, this.adminVid);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.content);
      }
      super.writeTo(output);
    }

    @Override
    public GroupSendNotifyMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 16: {
            this.type = input.readInt32();
            break;
          }
          case 24: {
            this.laterTimestamp = input.readUInt32();
            break;
          }
          case 32: {
            this.adminVid = input.readUInt64();
            break;
          }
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

    public static GroupSendNotifyMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupSendNotifyMsg(), data);
    }

    public static GroupSendNotifyMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GroupSendNotifyMsg().mergeFrom(input);
    }
  }

  public static final class CustomerTransferStatisticMsg extends ExtendableMessageNano<CustomerTransferStatisticMsg> {
    private static volatile CustomerTransferStatisticMsg[] _emptyArray;

    public static CustomerTransferStatisticMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CustomerTransferStatisticMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] content;

    public int statisticType;

    public CustomerTransferStatisticMsg() {
      clear();
    }

    public CustomerTransferStatisticMsg clear() {
      this.content = WireFormatNano.EMPTY_BYTES;
      this.statisticType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.statisticType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.statisticType);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.content);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.statisticType != 0) {
        output.writeInt32(2, this.statisticType);
      }
      if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.content);
      }
      super.writeTo(output);
    }

    @Override
    public CustomerTransferStatisticMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 16: {
            this.statisticType = input.readInt32();
            break;
          }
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

    public static CustomerTransferStatisticMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CustomerTransferStatisticMsg(), data);
    }

    public static CustomerTransferStatisticMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CustomerTransferStatisticMsg().mergeFrom(input);
    }
  }

  public static final class BannerItem extends ExtendableMessageNano<BannerItem> {
    private static volatile BannerItem[] _emptyArray;

    public static BannerItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BannerItem[0];
          }
        }
      }
      return _emptyArray;
    }

    /** 1: open (shows in the tool bar), 2: stopped. */
    public int openStat;
    public long itemId;
    public int itemType;
    public byte[] title;

    public BannerItem() {
      clear();
    }

    public BannerItem clear() {
      this.openStat = 0;
      this.itemId = 0L;
      this.itemType = 0;
      this.title = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.openStat != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.openStat);
      }
      if (this.itemId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.itemId);
      }
      if (this.itemType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.itemType);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.title);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.openStat != 0) {
        output.writeInt32(1, this.openStat);
      }
      if (this.itemId != 0L) {
        output.writeUInt64(2, this.itemId);
      }
      if (this.itemType != 0) {
        output.writeInt32(3, this.itemType);
      }
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.title);
      }
      super.writeTo(output);
    }

    @Override
    public BannerItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.openStat = input.readInt32();
            break;
          }
          case 16: {
            this.itemId = input.readUInt64();
            break;
          }
          case 24: {
            this.itemType = input.readInt32();
            break;
          }
          case 34: {
            this.title = input.readBytes();
            break;
          }
        }
      }
    }

    public static BannerItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BannerItem(), data);
    }

    public static BannerItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BannerItem().mergeFrom(input);
    }
  }
}
