package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/** The extra data a call's create message carries in its buff: the scene the call was started from. */
public final class PvMergeExtraInfo extends ExtendableMessageNano<PvMergeExtraInfo> {
  private static volatile PvMergeExtraInfo[] _emptyArray;

  public static PvMergeExtraInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new PvMergeExtraInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public int scene;

  public PvMergeExtraInfo() {
    clear();
  }

  public PvMergeExtraInfo clear() {
    this.scene = 0;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.scene != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.scene);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
    if (this.scene != 0) {
      output.writeInt32(4, this.scene);
    }
    super.writeTo(output);
  }

  @Override
  public PvMergeExtraInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 32: {
          this.scene = input.readInt32();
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

  public static PvMergeExtraInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new PvMergeExtraInfo(), data);
  }

  public static PvMergeExtraInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new PvMergeExtraInfo().mergeFrom(input);
  }
}
