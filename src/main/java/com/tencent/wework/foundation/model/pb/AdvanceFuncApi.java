package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * The advanced functions' messages: the prompt of an advanced function, which the Java side only
 * carries inside another message (unnamed.AdvancePromptMessage), and the members' applications for
 * the advanced functions of a business (the meeting service's profile page shows them).
 */
public interface AdvanceFuncApi {

    final class AdvanceFunctionPrompt extends FieldlessMessageNano {
    }

    public static final class GetAdvancedFuncApplicationReq extends ExtendableMessageNano<GetAdvancedFuncApplicationReq> {
      public int businessType;
      public int interfaceType;

      public GetAdvancedFuncApplicationReq() {
        clear();
      }

      public GetAdvancedFuncApplicationReq clear() {
        this.businessType = 0;
        this.interfaceType = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.businessType != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.businessType);
        }
        if (this.interfaceType != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(2, this.interfaceType);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.businessType != 0) {
          output.writeInt32(1, this.businessType);
        }
        if (this.interfaceType != 0) {
          output.writeInt32(2, this.interfaceType);
        }
        super.writeTo(output);
      }

      @Override
      public GetAdvancedFuncApplicationReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 8: {
              this.businessType = input.readInt32();
              break;
            }
            case 16: {
              this.interfaceType = input.readInt32();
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

      public static GetAdvancedFuncApplicationReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetAdvancedFuncApplicationReq(), data);
      }
    }

    public static final class GetAdvancedFuncApplicationRsp extends ExtendableMessageNano<GetAdvancedFuncApplicationRsp> {
      public ApplyUseInfo applyUseInfo;
      public byte[] jumpUrl;

      public GetAdvancedFuncApplicationRsp() {
        clear();
      }

      public GetAdvancedFuncApplicationRsp clear() {
        this.applyUseInfo = null;
        this.jumpUrl = WireFormatNano.EMPTY_BYTES;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.applyUseInfo != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, this.applyUseInfo);
        }
        if (!java.util.Arrays.equals(this.jumpUrl, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(2, this.jumpUrl);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.applyUseInfo != null) {
          output.writeMessage(1, this.applyUseInfo);
        }
        if (!java.util.Arrays.equals(this.jumpUrl, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(2, this.jumpUrl);
        }
        super.writeTo(output);
      }

      @Override
      public GetAdvancedFuncApplicationRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10: {
              if (this.applyUseInfo == null) {
                this.applyUseInfo = new ApplyUseInfo();
              }
              input.readMessage(this.applyUseInfo);
              break;
            }
            case 18: {
              this.jumpUrl = input.readBytes();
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

      public static GetAdvancedFuncApplicationRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetAdvancedFuncApplicationRsp(), data);
      }
    }

    public static final class ApplyUseInfo extends ExtendableMessageNano<ApplyUseInfo> {
      public ApplyUser[] users;
      public long totalApplyCount;

      public ApplyUseInfo() {
        clear();
      }

      public ApplyUseInfo clear() {
        this.users = new ApplyUser[0];
        this.totalApplyCount = 0L;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.users != null) {
          for (ApplyUser element : this.users) {
            if (element != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(1, element);
            }
          }
        }
        if (this.totalApplyCount != 0L) {
          size += CodedOutputByteBufferNano.computeInt64Size(2, this.totalApplyCount);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.users != null) {
          for (ApplyUser element : this.users) {
            if (element != null) {
              output.writeMessage(1, element);
            }
          }
        }
        if (this.totalApplyCount != 0L) {
          output.writeInt64(2, this.totalApplyCount);
        }
        super.writeTo(output);
      }

      @Override
      public ApplyUseInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10: {
              int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
              int i = this.users == null ? 0 : this.users.length;
              ApplyUser[] newArray = new ApplyUser[i + length];
              if (i != 0) {
                System.arraycopy(this.users, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new ApplyUser();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              newArray[i] = new ApplyUser();
              input.readMessage(newArray[i]);
              this.users = newArray;
              break;
            }
            case 16: {
              this.totalApplyCount = input.readInt64();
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

      public static ApplyUseInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ApplyUseInfo(), data);
      }
    }

    public static final class ApplyUser extends ExtendableMessageNano<ApplyUser> {
      public long vid;
      public String name;

      public ApplyUser() {
        clear();
      }

      public ApplyUser clear() {
        this.vid = 0L;
        this.name = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.vid != 0L) {
          size += CodedOutputByteBufferNano.computeInt64Size(1, this.vid);
        }
        if (!this.name.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.vid != 0L) {
          output.writeInt64(1, this.vid);
        }
        if (!this.name.equals("")) {
          output.writeString(2, this.name);
        }
        super.writeTo(output);
      }

      @Override
      public ApplyUser mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 8: {
              this.vid = input.readInt64();
              break;
            }
            case 18: {
              this.name = input.readString();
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

      public static ApplyUser parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ApplyUser(), data);
      }
    }
}
