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
public interface WwCrmRoom {
  public static final class CRMRoomFilterCondition extends ExtendableMessageNano<CRMRoomFilterCondition> {
    private static volatile CRMRoomFilterCondition[] _emptyArray;

    public static CRMRoomFilterCondition[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CRMRoomFilterCondition[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] partyids;
    public long[] vids;
    public CRMRoomFilterKeywordList keywords;
    public int orderby;
    public boolean asc;
    public int type;

    public CRMRoomFilterCondition() {
      clear();
    }

    public CRMRoomFilterCondition clear() {
      this.partyids = WireFormatNano.EMPTY_LONG_ARRAY;
      this.vids = WireFormatNano.EMPTY_LONG_ARRAY;
      this.keywords = null;
      this.orderby = 0;
      this.asc = false;
      this.type = 0;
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
      if (this.keywords != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.keywords);
      }
      if (this.orderby != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.orderby);
      }
      if (this.asc != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.asc);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.type);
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
      if (this.keywords != null) {
        output.writeMessage(3, this.keywords);
      }
      if (this.orderby != 0) {
        output.writeInt32(4, this.orderby);
      }
      if (this.asc != false) {
        output.writeBool(5, this.asc);
      }
      if (this.type != 0) {
        output.writeInt32(6, this.type);
      }
      super.writeTo(output);
    }

    @Override
    public CRMRoomFilterCondition mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 26: {
            if (this.keywords == null) {
              this.keywords = new CRMRoomFilterKeywordList();
            }
            input.readMessage(this.keywords);
            break;
          }
          case 32: {
            this.orderby = input.readInt32();
            break;
          }
          case 40: {
            this.asc = input.readBool();
            break;
          }
          case 48: {
            this.type = input.readInt32();
            break;
          }
        }
      }
    }

    public static CRMRoomFilterCondition parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CRMRoomFilterCondition(), data);
    }

    public static CRMRoomFilterCondition parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CRMRoomFilterCondition().mergeFrom(input);
    }
  }

  public static final class GetServiceRoomByPageReq extends ExtendableMessageNano<GetServiceRoomByPageReq> {
    private static volatile GetServiceRoomByPageReq[] _emptyArray;

    public static GetServiceRoomByPageReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetServiceRoomByPageReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;
    public long groupId;
    public com.tencent.wework.foundation.model.pb.WwCustomer.KFMemInfo range;
    public int batchlimit;
    public int startIndex;
    public int orderby;
    public boolean asc;
    public byte[] keywords;
    public long lastPageMaxId;
    public byte[] nextPageBuff;

    public GetServiceRoomByPageReq() {
      clear();
    }

    public GetServiceRoomByPageReq clear() {
      this.type = 0;
      this.groupId = 0L;
      this.range = null;
      this.batchlimit = 0;
      this.startIndex = 0;
      this.orderby = 0;
      this.asc = false;
      this.keywords = WireFormatNano.EMPTY_BYTES;
      this.lastPageMaxId = 0L;
      this.nextPageBuff = WireFormatNano.EMPTY_BYTES;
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
      if (this.groupId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.groupId);
      }
      if (this.range != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.range);
      }
      if (this.batchlimit != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.batchlimit);
      }
      if (this.startIndex != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.startIndex);
      }
      if (this.orderby != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.orderby);
      }
      if (this.asc != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(7, this.asc);
      }
      if (!java.util.Arrays.equals(this.keywords, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.keywords);
      }
      if (this.lastPageMaxId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(9, this.lastPageMaxId);
      }
      if (!java.util.Arrays.equals(this.nextPageBuff, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(10, this.nextPageBuff);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (this.groupId != 0L) {
        output.writeUInt64(2, this.groupId);
      }
      if (this.range != null) {
        output.writeMessage(3, this.range);
      }
      if (this.batchlimit != 0) {
        output.writeInt32(4, this.batchlimit);
      }
      if (this.startIndex != 0) {
        output.writeInt32(5, this.startIndex);
      }
      if (this.orderby != 0) {
        output.writeInt32(6, this.orderby);
      }
      if (this.asc != false) {
        output.writeBool(7, this.asc);
      }
      if (!java.util.Arrays.equals(this.keywords, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, this.keywords);
      }
      if (this.lastPageMaxId != 0L) {
        output.writeUInt64(9, this.lastPageMaxId);
      }
      if (!java.util.Arrays.equals(this.nextPageBuff, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, this.nextPageBuff);
      }
      super.writeTo(output);
    }

    @Override
    public GetServiceRoomByPageReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 16: {
            this.groupId = input.readUInt64();
            break;
          }
          case 26: {
            if (this.range == null) {
              this.range = new com.tencent.wework.foundation.model.pb.WwCustomer.KFMemInfo();
            }
            input.readMessage(this.range);
            break;
          }
          case 32: {
            this.batchlimit = input.readInt32();
            break;
          }
          case 40: {
            this.startIndex = input.readInt32();
            break;
          }
          case 48: {
            this.orderby = input.readInt32();
            break;
          }
          case 56: {
            this.asc = input.readBool();
            break;
          }
          case 66: {
            this.keywords = input.readBytes();
            break;
          }
          case 72: {
            this.lastPageMaxId = input.readUInt64();
            break;
          }
          case 82: {
            this.nextPageBuff = input.readBytes();
            break;
          }
        }
      }
    }

    public static GetServiceRoomByPageReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetServiceRoomByPageReq(), data);
    }

    public static GetServiceRoomByPageReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetServiceRoomByPageReq().mergeFrom(input);
    }
  }

  public static final class ServiceRoomData extends ExtendableMessageNano<ServiceRoomData> {
    private static volatile ServiceRoomData[] _emptyArray;

    public static ServiceRoomData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ServiceRoomData[0];
          }
        }
      }
      return _emptyArray;
    }

    public long ownerVid;

    public ServiceRoomData() {
      clear();
    }

    public ServiceRoomData clear() {
      this.ownerVid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.ownerVid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.ownerVid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.ownerVid != 0L) {
        output.writeUInt64(1, this.ownerVid);
      }
      super.writeTo(output);
    }

    @Override
    public ServiceRoomData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.ownerVid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static ServiceRoomData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ServiceRoomData(), data);
    }

    public static ServiceRoomData parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ServiceRoomData().mergeFrom(input);
    }
  }

  public static final class GetServiceRoomRecordRsp extends ExtendableMessageNano<GetServiceRoomRecordRsp> {
    private static volatile GetServiceRoomRecordRsp[] _emptyArray;

    public static GetServiceRoomRecordRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetServiceRoomRecordRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] nextStart;
    public ServiceRoomDataList roomdata;

    public GetServiceRoomRecordRsp() {
      clear();
    }

    public GetServiceRoomRecordRsp clear() {
      this.nextStart = WireFormatNano.EMPTY_BYTES;
      this.roomdata = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.nextStart, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.nextStart);
      }
      if (this.roomdata != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.roomdata);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.nextStart, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.nextStart);
      }
      if (this.roomdata != null) {
        output.writeMessage(2, this.roomdata);
      }
      super.writeTo(output);
    }

    @Override
    public GetServiceRoomRecordRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.nextStart = input.readBytes();
            break;
          }
          case 18: {
            if (this.roomdata == null) {
              this.roomdata = new ServiceRoomDataList();
            }
            input.readMessage(this.roomdata);
            break;
          }
        }
      }
    }

    public static GetServiceRoomRecordRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetServiceRoomRecordRsp(), data);
    }

    public static GetServiceRoomRecordRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetServiceRoomRecordRsp().mergeFrom(input);
    }
  }

  public static final class GetServiceRoomByPageRsp extends ExtendableMessageNano<GetServiceRoomByPageRsp> {
    private static volatile GetServiceRoomByPageRsp[] _emptyArray;

    public static GetServiceRoomByPageRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetServiceRoomByPageRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public ServiceRoomDataList roomdata;
    public int totalCount;
    public int nextStart;
    public long lastPageMaxId;

    public GetServiceRoomByPageRsp() {
      clear();
    }

    public GetServiceRoomByPageRsp clear() {
      this.roomdata = null;
      this.totalCount = 0;
      this.nextStart = 0;
      this.lastPageMaxId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.roomdata != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.roomdata);
      }
      if (this.totalCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.totalCount);
      }
      if (this.nextStart != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.nextStart);
      }
      if (this.lastPageMaxId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.lastPageMaxId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.roomdata != null) {
        output.writeMessage(1, this.roomdata);
      }
      if (this.totalCount != 0) {
        output.writeInt32(2, this.totalCount);
      }
      if (this.nextStart != 0) {
        output.writeInt32(3, this.nextStart);
      }
      if (this.lastPageMaxId != 0L) {
        output.writeUInt64(4, this.lastPageMaxId);
      }
      super.writeTo(output);
    }

    @Override
    public GetServiceRoomByPageRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.roomdata == null) {
              this.roomdata = new ServiceRoomDataList();
            }
            input.readMessage(this.roomdata);
            break;
          }
          case 16: {
            this.totalCount = input.readInt32();
            break;
          }
          case 24: {
            this.nextStart = input.readInt32();
            break;
          }
          case 32: {
            this.lastPageMaxId = input.readUInt64();
            break;
          }
        }
      }
    }

    public static GetServiceRoomByPageRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetServiceRoomByPageRsp(), data);
    }

    public static GetServiceRoomByPageRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetServiceRoomByPageRsp().mergeFrom(input);
    }
  }

  public static final class BatchGetCustomerStatRsp extends ExtendableMessageNano<BatchGetCustomerStatRsp> {
    private static volatile BatchGetCustomerStatRsp[] _emptyArray;

    public static BatchGetCustomerStatRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BatchGetCustomerStatRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public VidCustomerStat[] datalist;

    public BatchGetCustomerStatRsp() {
      clear();
    }

    public BatchGetCustomerStatRsp clear() {
      this.datalist = VidCustomerStat.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.datalist != null) {
        for (VidCustomerStat element : this.datalist) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.datalist != null) {
        for (VidCustomerStat element : this.datalist) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public BatchGetCustomerStatRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.datalist == null ? 0 : this.datalist.length;
            VidCustomerStat[] newArray = new VidCustomerStat[i + length];
            if (i != 0) {
              System.arraycopy(this.datalist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new VidCustomerStat();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new VidCustomerStat();
            input.readMessage(newArray[i]);
            this.datalist = newArray;
            break;
          }
        }
      }
    }

    public static BatchGetCustomerStatRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BatchGetCustomerStatRsp(), data);
    }

    public static BatchGetCustomerStatRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BatchGetCustomerStatRsp().mergeFrom(input);
    }
  }

  public static final class BatchGetCustomerStatReq extends ExtendableMessageNano<BatchGetCustomerStatReq> {
    private static volatile BatchGetCustomerStatReq[] _emptyArray;

    public static BatchGetCustomerStatReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BatchGetCustomerStatReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] vids;

    public BatchGetCustomerStatReq() {
      clear();
    }

    public BatchGetCustomerStatReq clear() {
      this.vids = WireFormatNano.EMPTY_LONG_ARRAY;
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
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vids != null && this.vids.length > 0) {
        for (int i = 0; i < this.vids.length; i++) {
          output.writeUInt64(1, this.vids[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    public BatchGetCustomerStatReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
        }
      }
    }

    public static BatchGetCustomerStatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BatchGetCustomerStatReq(), data);
    }

    public static BatchGetCustomerStatReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BatchGetCustomerStatReq().mergeFrom(input);
    }
  }

  public static final class GetServiceRoomRecordReq extends ExtendableMessageNano<GetServiceRoomRecordReq> {
    private static volatile GetServiceRoomRecordReq[] _emptyArray;

    public static GetServiceRoomRecordReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetServiceRoomRecordReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long groupId;
    public com.tencent.wework.foundation.model.pb.WwCustomer.KFMemInfo range;
    public int batchlimit;
    public int startIndex;

    public GetServiceRoomRecordReq() {
      clear();
    }

    public GetServiceRoomRecordReq clear() {
      this.groupId = 0L;
      this.range = null;
      this.batchlimit = 0;
      this.startIndex = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.groupId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.groupId);
      }
      if (this.range != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.range);
      }
      if (this.batchlimit != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.batchlimit);
      }
      if (this.startIndex != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.startIndex);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.groupId != 0L) {
        output.writeUInt64(1, this.groupId);
      }
      if (this.range != null) {
        output.writeMessage(2, this.range);
      }
      if (this.batchlimit != 0) {
        output.writeInt32(3, this.batchlimit);
      }
      if (this.startIndex != 0) {
        output.writeInt32(4, this.startIndex);
      }
      super.writeTo(output);
    }

    @Override
    public GetServiceRoomRecordReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.groupId = input.readUInt64();
            break;
          }
          case 18: {
            if (this.range == null) {
              this.range = new com.tencent.wework.foundation.model.pb.WwCustomer.KFMemInfo();
            }
            input.readMessage(this.range);
            break;
          }
          case 24: {
            this.batchlimit = input.readInt32();
            break;
          }
          case 32: {
            this.startIndex = input.readInt32();
            break;
          }
        }
      }
    }

    public static GetServiceRoomRecordReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetServiceRoomRecordReq(), data);
    }

    public static GetServiceRoomRecordReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetServiceRoomRecordReq().mergeFrom(input);
    }
  }

  public static final class CRMRoomFilterKeywordList extends ExtendableMessageNano<CRMRoomFilterKeywordList> {
    private static volatile CRMRoomFilterKeywordList[] _emptyArray;

    public static CRMRoomFilterKeywordList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CRMRoomFilterKeywordList[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] keywordList;

    public CRMRoomFilterKeywordList() {
      clear();
    }

    public CRMRoomFilterKeywordList clear() {
      this.keywordList = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.keywordList != null && this.keywordList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.keywordList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.keywordList[i]);
        }
        size += dataSize + 1 * this.keywordList.length;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.keywordList != null && this.keywordList.length > 0) {
        for (int i = 0; i < this.keywordList.length; i++) {
          output.writeUInt64(1, this.keywordList[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    public CRMRoomFilterKeywordList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.keywordList == null ? 0 : this.keywordList.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.keywordList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.keywordList = newArray;
            break;
          }
        }
      }
    }

    public static CRMRoomFilterKeywordList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CRMRoomFilterKeywordList(), data);
    }

    public static CRMRoomFilterKeywordList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CRMRoomFilterKeywordList().mergeFrom(input);
    }
  }

  public static final class ServiceRoomDataList extends ExtendableMessageNano<ServiceRoomDataList> {
    private static volatile ServiceRoomDataList[] _emptyArray;

    public static ServiceRoomDataList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ServiceRoomDataList[0];
          }
        }
      }
      return _emptyArray;
    }

    public ServiceRoomData[] datas;

    public ServiceRoomDataList() {
      clear();
    }

    public ServiceRoomDataList clear() {
      this.datas = ServiceRoomData.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.datas != null && this.datas.length > 0) {
        for (int i = 0; i < this.datas.length; i++) {
          ServiceRoomData element = this.datas[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.datas != null && this.datas.length > 0) {
        for (int i = 0; i < this.datas.length; i++) {
          if (this.datas[i] != null) {
            output.writeMessage(1, this.datas[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public ServiceRoomDataList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.datas == null ? 0 : this.datas.length;
            ServiceRoomData[] newArray = new ServiceRoomData[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.datas, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ServiceRoomData();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new ServiceRoomData();
            input.readMessage(newArray[i]);
            this.datas = newArray;
            break;
          }
        }
      }
    }

    public static ServiceRoomDataList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ServiceRoomDataList(), data);
    }

    public static ServiceRoomDataList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ServiceRoomDataList().mergeFrom(input);
    }
  }

  public static final class VidCustomerStat extends ExtendableMessageNano<VidCustomerStat> {
    private static volatile VidCustomerStat[] _emptyArray;

    public static VidCustomerStat[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VidCustomerStat[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;
    public int stat;

    public VidCustomerStat() {
      clear();
    }

    public VidCustomerStat clear() {
      this.vid = 0L;
      this.stat = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
      }
      if (this.stat != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.stat);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vid != 0L) {
        output.writeUInt64(1, this.vid);
      }
      if (this.stat != 0) {
        output.writeInt32(2, this.stat);
      }
      super.writeTo(output);
    }

    @Override
    public VidCustomerStat mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.vid = input.readUInt64();
            break;
          }
          case 16: {
            this.stat = input.readInt32();
            break;
          }
        }
      }
    }

    public static VidCustomerStat parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VidCustomerStat(), data);
    }

    public static VidCustomerStat parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VidCustomerStat().mergeFrom(input);
    }
  }

  public static final class CRMAntiSpamRule extends ExtendableMessageNano<CRMAntiSpamRule> {
    private static volatile CRMAntiSpamRule[] _emptyArray;

    public static CRMAntiSpamRule[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CRMAntiSpamRule[0];
          }
        }
      }
      return _emptyArray;
    }

    public CRMAntiSpamRule() {
      clear();
    }

    public CRMAntiSpamRule clear() {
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
    public CRMAntiSpamRule mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static CRMAntiSpamRule parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CRMAntiSpamRule(), data);
    }

    public static CRMAntiSpamRule parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CRMAntiSpamRule().mergeFrom(input);
    }
  }

  public static final class CRMAntiSpamRuleRoomConfigNotifMsg extends ExtendableMessageNano<CRMAntiSpamRuleRoomConfigNotifMsg> {
    private static volatile CRMAntiSpamRuleRoomConfigNotifMsg[] _emptyArray;

    public static CRMAntiSpamRuleRoomConfigNotifMsg[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CRMAntiSpamRuleRoomConfigNotifMsg[0];
          }
        }
      }
      return _emptyArray;
    }

    public long ruleid;
    public int ruleType;

    public byte[] title;
    public byte[] ruleName;

    public CRMAntiSpamRuleRoomConfigNotifMsg() {
      clear();
    }

    public CRMAntiSpamRuleRoomConfigNotifMsg clear() {
      this.ruleid = 0L;
      this.ruleType = 0;
      this.title = WireFormatNano.EMPTY_BYTES;
      this.ruleName = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.title);
      }
      if (!java.util.Arrays.equals(this.ruleName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.ruleName);
      }
      if (this.ruleid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.ruleid);
      }
      if (this.ruleType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.ruleType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.title);
      }
      if (!java.util.Arrays.equals(this.ruleName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.ruleName);
      }
      if (this.ruleid != 0L) {
        output.writeUInt64(1, this.ruleid);
      }
      if (this.ruleType != 0) {
        output.writeInt32(2, this.ruleType);
      }
      super.writeTo(output);
    }

    @Override
    public CRMAntiSpamRuleRoomConfigNotifMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 26: {
            this.title = input.readBytes();
            break;
          }
          case 34: {
            this.ruleName = input.readBytes();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.ruleid = input.readUInt64();
            break;
          }
          case 16: {
            this.ruleType = input.readInt32();
            break;
          }
        }
      }
    }

    public static CRMAntiSpamRuleRoomConfigNotifMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CRMAntiSpamRuleRoomConfigNotifMsg(), data);
    }

    public static CRMAntiSpamRuleRoomConfigNotifMsg parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CRMAntiSpamRuleRoomConfigNotifMsg().mergeFrom(input);
    }
  }
}
