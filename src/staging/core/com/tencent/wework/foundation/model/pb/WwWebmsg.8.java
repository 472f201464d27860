package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface WwWebmsg {

  public static final class MsgReceiver extends
      ExtendableMessageNano<MsgReceiver> {

    private static volatile MsgReceiver[] _emptyArray;
    public WwOpenapi.toUserItem[] touserlist;
    public WwOpenapi.toUserPartyItem[] topartylist;
    public WwOpenapi.toUserTagItem[] totaglist;
    public SchoolMsgReceiver toschool;
    public ExternalMsgReceiver toexternal;
    public WwOpenapi.GroupMsgReceiver[] togrouplist;
    public EDBMsgReceiver toedbreceiver;
    public WwOpenapi.ChainMsgReceiver[] tochainlist;

    /**
     * Returns one shared zero-length array. The volatile field and the second null check under the
     * lock ensure it is built once and seen fully built by every thread.
     */
    public static MsgReceiver[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MsgReceiver[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Starts from the cleared state, so every repeated field is an empty array and every message
     * field is null.
     */
    public MsgReceiver() {
      clear();
    }

    public MsgReceiver clear() {
      // Repeated fields hold shared zero-length arrays rather than null, so a cleared message
      // writes none of them.
      touserlist = WwOpenapi.toUserItem.emptyArray();
      topartylist = WwOpenapi.toUserPartyItem.emptyArray();
      totaglist = WwOpenapi.toUserTagItem.emptyArray();
      toschool = null;
      toexternal = null;
      togrouplist = WwOpenapi.GroupMsgReceiver.emptyArray();
      toedbreceiver = null;
      tochainlist = WwOpenapi.ChainMsgReceiver.emptyArray();
      // Drops any unknown fields kept from an earlier parse.
      unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so a stale cached value is never reused
      // after a reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Null array slots are skipped here and in writeTo alike, so the computed size always
      // matches the bytes written.
      if (this.touserlist != null && this.touserlist.length > 0) {
        for (int i = 0; i < this.touserlist.length; i++) {
          WwOpenapi.toUserItem element = this.touserlist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (this.topartylist != null && this.topartylist.length > 0) {
        for (int i = 0; i < this.topartylist.length; i++) {
          WwOpenapi.toUserPartyItem element = this.topartylist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (this.totaglist != null && this.totaglist.length > 0) {
        for (int i = 0; i < this.totaglist.length; i++) {
          WwOpenapi.toUserTagItem element = this.totaglist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (this.toschool != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.toschool);
      }
      if (this.toexternal != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.toexternal);
      }
      if (this.togrouplist != null && this.togrouplist.length > 0) {
        for (int i = 0; i < this.togrouplist.length; i++) {
          WwOpenapi.GroupMsgReceiver element = this.togrouplist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, element);
          }
        }
      }
      if (this.toedbreceiver != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, this.toedbreceiver);
      }
      if (this.tochainlist != null && this.tochainlist.length > 0) {
        for (int i = 0; i < this.tochainlist.length; i++) {
          WwOpenapi.ChainMsgReceiver element = this.tochainlist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
      // Fields go out in ascending field-number order, followed by the preserved unknown fields.
      if (this.touserlist != null && this.touserlist.length > 0) {
        for (int i = 0; i < this.touserlist.length; i++) {
          WwOpenapi.toUserItem element = this.touserlist[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (this.topartylist != null && this.topartylist.length > 0) {
        for (int i = 0; i < this.topartylist.length; i++) {
          WwOpenapi.toUserPartyItem element = this.topartylist[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (this.totaglist != null && this.totaglist.length > 0) {
        for (int i = 0; i < this.totaglist.length; i++) {
          WwOpenapi.toUserTagItem element = this.totaglist[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (this.toschool != null) {
        output.writeMessage(6, this.toschool);
      }
      if (this.toexternal != null) {
        output.writeMessage(7, this.toexternal);
      }
      if (this.togrouplist != null && this.togrouplist.length > 0) {
        for (int i = 0; i < this.togrouplist.length; i++) {
          WwOpenapi.GroupMsgReceiver element = this.togrouplist[i];
          if (element != null) {
            output.writeMessage(8, element);
          }
        }
      }
      if (this.toedbreceiver != null) {
        output.writeMessage(9, this.toedbreceiver);
      }
      if (this.tochainlist != null && this.tochainlist.length > 0) {
        for (int i = 0; i < this.tochainlist.length; i++) {
          WwOpenapi.ChainMsgReceiver element = this.tochainlist[i];
          if (element != null) {
            output.writeMessage(10, element);
          }
        }
      }
      // Unknown fields kept by mergeFrom are appended after all known fields.
      super.writeTo(output);
    }

    @Override
    public MsgReceiver mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is (field number << 3) | 2, the length-delimited wire type. For example, 10 is
        // field 1 and 82 is field 10.
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the message.
          case 0:
            return this;
          default: {
            // Unrecognised tags are kept in unknownFieldData so they are written back out. A false
            // return ends this message, as for an end-group tag.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Repeated-field parsing: the count covers this tag and every directly following copy
            // of it, and the stream is rewound so the loop reads them in place. New items are
            // appended after any existing ones, so merging twice accumulates entries rather than
            // replacing them.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.touserlist == null ? 0 : this.touserlist.length;
            WwOpenapi.toUserItem[] newArray = new WwOpenapi.toUserItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.touserlist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WwOpenapi.toUserItem();
              input.readMessage(newArray[i]);
              // Consumes the repeated tag that introduces the next item. The last item skips this
              // so the outer readTag sees the following field.
              input.readTag();
            }
            newArray[i] = new WwOpenapi.toUserItem();
            input.readMessage(newArray[i]);
            this.touserlist = newArray;
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.topartylist == null ? 0 : this.topartylist.length;
            WwOpenapi.toUserPartyItem[] newArray = new WwOpenapi.toUserPartyItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.topartylist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WwOpenapi.toUserPartyItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WwOpenapi.toUserPartyItem();
            input.readMessage(newArray[i]);
            this.topartylist = newArray;
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.totaglist == null ? 0 : this.totaglist.length;
            WwOpenapi.toUserTagItem[] newArray = new WwOpenapi.toUserTagItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.totaglist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WwOpenapi.toUserTagItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WwOpenapi.toUserTagItem();
            input.readMessage(newArray[i]);
            this.totaglist = newArray;
            break;
          }
          case 50: {
            // A singular message field that appears again is merged into the existing instance,
            // not replaced.
            if (this.toschool == null) {
              this.toschool = new SchoolMsgReceiver();
            }
            input.readMessage(this.toschool);
            break;
          }
          case 58: {
            if (this.toexternal == null) {
              this.toexternal = new ExternalMsgReceiver();
            }
            input.readMessage(this.toexternal);
            break;
          }
          case 66: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
            int i = this.togrouplist == null ? 0 : this.togrouplist.length;
            WwOpenapi.GroupMsgReceiver[] newArray = new WwOpenapi.GroupMsgReceiver[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.togrouplist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WwOpenapi.GroupMsgReceiver();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WwOpenapi.GroupMsgReceiver();
            input.readMessage(newArray[i]);
            this.togrouplist = newArray;
            break;
          }
          case 74: {
            if (this.toedbreceiver == null) {
              this.toedbreceiver = new EDBMsgReceiver();
            }
            input.readMessage(this.toedbreceiver);
            break;
          }
          case 82: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
            int i = this.tochainlist == null ? 0 : this.tochainlist.length;
            WwOpenapi.ChainMsgReceiver[] newArray = new WwOpenapi.ChainMsgReceiver[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.tochainlist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WwOpenapi.ChainMsgReceiver();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WwOpenapi.ChainMsgReceiver();
            input.readMessage(newArray[i]);
            this.tochainlist = newArray;
            break;
          }
        }
      }
    }

    /**
     * Throws InvalidProtocolBufferNanoException if the bytes are not a well-formed message.
     */
    public static MsgReceiver parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgReceiver(), data);
    }

    /**
     * Reads until the end of the input or an end-group tag, so the caller must bound the input to
     * this one message.
     */
    public static MsgReceiver parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new MsgReceiver().mergeFrom(input);
    }
  }

}
