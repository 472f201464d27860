package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano messages of the corp payment's voice announcements, with the fields the app reads
 * (numbered in the order they are declared).
 */
public interface WwCorppayment {
  /** A payment's announcement: whether its speech was downloaded, the payment, and the speech audio. */
  public static final class WWPaySpeechData extends ExtendableMessageNano<WWPaySpeechData> {
    public boolean downloadSucc;
    public WWPaySpeechParams params;
    public byte[] ttsData;

    public WWPaySpeechData() {
      clear();
    }

    public WWPaySpeechData clear() {
      this.downloadSucc = false;
      this.params = null;
      this.ttsData = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.downloadSucc) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.downloadSucc);
      }
      if (this.params != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.params);
      }
      if (this.ttsData.length != 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.ttsData);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.downloadSucc) {
        output.writeBool(1, this.downloadSucc);
      }
      if (this.params != null) {
        output.writeMessage(2, this.params);
      }
      if (this.ttsData.length != 0) {
        output.writeBytes(3, this.ttsData);
      }
      super.writeTo(output);
    }

    @Override
    public WWPaySpeechData mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            this.downloadSucc = input.readBool();
            break;
          case 18:
            if (this.params == null) {
              this.params = new WWPaySpeechParams();
            }
            input.readMessage(this.params);
            break;
          case 26:
            this.ttsData = input.readBytes();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static WWPaySpeechData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WWPaySpeechData(), data);
    }
  }

  /** The payment announced: its transaction id, and which announcement it takes (1: the app's prefix, else the template). */
  public static final class WWPaySpeechParams extends ExtendableMessageNano<WWPaySpeechParams> {
    public byte[] transid;
    public int payTtsSrc;

    public WWPaySpeechParams() {
      clear();
    }

    public WWPaySpeechParams clear() {
      this.transid = WireFormatNano.EMPTY_BYTES;
      this.payTtsSrc = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.transid.length != 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.transid);
      }
      if (this.payTtsSrc != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.payTtsSrc);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.transid.length != 0) {
        output.writeBytes(1, this.transid);
      }
      if (this.payTtsSrc != 0) {
        output.writeInt32(2, this.payTtsSrc);
      }
      super.writeTo(output);
    }

    @Override
    public WWPaySpeechParams mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.transid = input.readBytes();
            break;
          case 16:
            this.payTtsSrc = input.readInt32();
            break;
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
