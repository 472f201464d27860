package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano messages of the vote and form cards that link messages carry (LinkMessageProto
 * vOTECRDMESSAGE / fORMVIEWMESSAGE), with the fields the app reads.
 */
public interface VoteProtocol {

  public static final class WWVoteCardMsg extends ExtendableMessageNano<WWVoteCardMsg> {
    public VoteInfo info;

    public WWVoteCardMsg() {
      clear();
    }

    public WWVoteCardMsg clear() {
      this.info = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.info != null) {
        output.writeMessage(1, this.info);
      }
      super.writeTo(output);
    }

    @Override
    public WWVoteCardMsg mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.info == null) {
              this.info = new VoteInfo();
            }
            input.readMessage(this.info);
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

  /** A vote or form: its kind (1 invite, 2 result), title, description and options. */
  public static final class VoteInfo extends ExtendableMessageNano<VoteInfo> {
    public int collecttype;
    public byte[] votetitle;
    public byte[] votedesc;
    public VoteItem[] items;

    public VoteInfo() {
      clear();
    }

    public VoteInfo clear() {
      this.collecttype = 0;
      this.votetitle = WireFormatNano.EMPTY_BYTES;
      this.votedesc = WireFormatNano.EMPTY_BYTES;
      this.items = VoteItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.collecttype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.collecttype);
      }
      if (this.votetitle.length > 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.votetitle);
      }
      if (this.votedesc.length > 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.votedesc);
      }
      for (VoteItem item : this.items) {
        if (item != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(4, item);
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.collecttype != 0) {
        output.writeInt32(1, this.collecttype);
      }
      if (this.votetitle.length > 0) {
        output.writeBytes(2, this.votetitle);
      }
      if (this.votedesc.length > 0) {
        output.writeBytes(3, this.votedesc);
      }
      for (VoteItem item : this.items) {
        if (item != null) {
          output.writeMessage(4, item);
        }
      }
      super.writeTo(output);
    }

    @Override
    public VoteInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            this.collecttype = input.readInt32();
            break;
          case 18:
            this.votetitle = input.readBytes();
            break;
          case 26:
            this.votedesc = input.readBytes();
            break;
          case 34: {
            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.items.length;
            VoteItem[] newArray = new VoteItem[i + count];
            System.arraycopy(this.items, 0, newArray, 0, i);
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new VoteItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new VoteItem();
            input.readMessage(newArray[i]);
            this.items = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** One option of a vote: its type (0 open, 1 voted), title and name. */
  public static final class VoteItem extends ExtendableMessageNano<VoteItem> {
    private static volatile VoteItem[] _emptyArray;

    public static VoteItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VoteItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public int itemtype;
    public byte[] itemtitle;
    public byte[] itemname;

    public VoteItem() {
      clear();
    }

    public VoteItem clear() {
      this.itemtype = 0;
      this.itemtitle = WireFormatNano.EMPTY_BYTES;
      this.itemname = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.itemtype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.itemtype);
      }
      if (this.itemtitle.length > 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.itemtitle);
      }
      if (this.itemname.length > 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.itemname);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.itemtype != 0) {
        output.writeInt32(1, this.itemtype);
      }
      if (this.itemtitle.length > 0) {
        output.writeBytes(2, this.itemtitle);
      }
      if (this.itemname.length > 0) {
        output.writeBytes(3, this.itemname);
      }
      super.writeTo(output);
    }

    @Override
    public VoteItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            this.itemtype = input.readInt32();
            break;
          case 18:
            this.itemtitle = input.readBytes();
            break;
          case 26:
            this.itemname = input.readBytes();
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
