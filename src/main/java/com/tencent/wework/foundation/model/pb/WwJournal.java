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
public interface WwJournal {
  public static final com.google.protobuf.nano.Extension<com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage, WorkLogRecordShareMessage> wORKLOGSHAREDMESSAGE =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, WorkLogRecordShareMessage.class, 8010L);

  public static final com.google.protobuf.nano.Extension<com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage, WorkLogRecordShareMessage> wORKLOGSHAREDMESSAGEV2 =
      com.google.protobuf.nano.Extension.createMessageTyped(com.google.protobuf.nano.Extension.TYPE_MESSAGE, WorkLogRecordShareMessage.class, 8018L);

  public static final class WorkLogRecordShareMessage extends ExtendableMessageNano<WorkLogRecordShareMessage> {
    private static volatile WorkLogRecordShareMessage[] _emptyArray;

    public static WorkLogRecordShareMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WorkLogRecordShareMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public JournalEntry journalitem;
    public int supportMinVersion;

    public WorkLogRecordShareMessage() {
      clear();
    }

    public WorkLogRecordShareMessage clear() {
      this.journalitem = null;
      this.supportMinVersion = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.journalitem != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.journalitem);
      }
      if (this.supportMinVersion != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.supportMinVersion);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.journalitem != null) {
        output.writeMessage(1, this.journalitem);
      }
      if (this.supportMinVersion != 0) {
        output.writeInt32(2, this.supportMinVersion);
      }
      super.writeTo(output);
    }

    @Override
    public WorkLogRecordShareMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.journalitem == null) {
              this.journalitem = new JournalEntry();
            }
            input.readMessage(this.journalitem);
            break;
          }
          case 16: {
            this.supportMinVersion = input.readInt32();
            break;
          }
        }
      }
    }

    public static WorkLogRecordShareMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WorkLogRecordShareMessage(), data);
    }

    public static WorkLogRecordShareMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WorkLogRecordShareMessage().mergeFrom(input);
    }
  }

  public static final class JournalEntry extends ExtendableMessageNano<JournalEntry> {
    private static volatile JournalEntry[] _emptyArray;

    public static JournalEntry[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new JournalEntry[0];
          }
        }
      }
      return _emptyArray;
    }

    public JournalEntry() {
      clear();
    }

    public JournalEntry clear() {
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
    public JournalEntry mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static JournalEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new JournalEntry(), data);
    }

    public static JournalEntry parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new JournalEntry().mergeFrom(input);
    }
  }

  public static final class JournalAppMsgContent extends ExtendableMessageNano<JournalAppMsgContent> {
    private static volatile JournalAppMsgContent[] _emptyArray;

    public static JournalAppMsgContent[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new JournalAppMsgContent[0];
          }
        }
      }
      return _emptyArray;
    }

    public int subtype;
    public JournalSumNotifyContent notify;

    public JournalAppMsgContent() {
      clear();
    }

    public JournalAppMsgContent clear() {
      this.subtype = 0;
      this.notify = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.subtype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.subtype);
      }
      if (this.notify != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.notify);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.subtype != 0) {
        output.writeInt32(1, this.subtype);
      }
      if (this.notify != null) {
        output.writeMessage(2, this.notify);
      }
      super.writeTo(output);
    }

    @Override
    public JournalAppMsgContent mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.subtype = input.readInt32();
            break;
          }
          case 18: {
            if (this.notify == null) {
              this.notify = new JournalSumNotifyContent();
            }
            input.readMessage(this.notify);
            break;
          }
        }
      }
    }

    public static JournalAppMsgContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new JournalAppMsgContent(), data);
    }

    public static JournalAppMsgContent parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new JournalAppMsgContent().mergeFrom(input);
    }
  }

  public static final class JournalSumNotifyContent extends ExtendableMessageNano<JournalSumNotifyContent> {
    private static volatile JournalSumNotifyContent[] _emptyArray;

    public static JournalSumNotifyContent[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new JournalSumNotifyContent[0];
          }
        }
      }
      return _emptyArray;
    }

    public String title;

    public JournalSumNotifyContent() {
      clear();
    }

    public JournalSumNotifyContent clear() {
      this.title = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.title.equals("")) {
        output.writeString(1, this.title);
      }
      super.writeTo(output);
    }

    @Override
    public JournalSumNotifyContent mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readString();
            break;
          }
        }
      }
    }

    public static JournalSumNotifyContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new JournalSumNotifyContent(), data);
    }

    public static JournalSumNotifyContent parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new JournalSumNotifyContent().mergeFrom(input);
    }
  }
}
