package com.tencent.wework.foundation.model.pb;

// Nested protobuf message classes for notify-scope requests and responses, big-message-to-document
// conversion, and document deletion checks.
public interface Tcntdoc
{

    /**
     * Request carrying scode, vid and corpid as fields 1 to 3. Each field is left off the wire
     * while it holds its default of empty bytes or 0.
     */
    public static final class getNotifyScopeReq extends
        com.google.protobuf.nano.ExtendableMessageNano<getNotifyScopeReq> {

        /**
         * This is one shared zero-length array, created on first use. The volatile field plus the
         * second null check under the shared lock make concurrent first calls all see the same
         * fully built array.
         */
        private static volatile getNotifyScopeReq[] _emptyArray;
        public static getNotifyScopeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] scode;
        public long vid;
        public long corpid;

        public getNotifyScopeReq() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq clear() {
            scode = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            vid = 0L;
            corpid = 0L;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next size lookup recomputes
            // it after fields change.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A zero-length scode is not written, and a reader then keeps EMPTY_BYTES from
            // clear(), so empty and absent look the same. Example: a 5-byte scode costs 1 tag byte
            // + 1 length byte + 5 = 7.
            if (!java.util.Arrays.equals(scode,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, scode);
            }
            // vid is a uint64 held in a signed long. Values with the top bit set look negative
            // here but still encode, as a 10-byte varint. Example: vid = 300 costs 1 tag byte + 2
            // varint bytes = 3.
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, vid);
            }
            if (corpid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(3, corpid);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(scode,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, scode);
            }
            if (vid != 0L) {
                output.writeUInt64(2, vid);
            }
            if (corpid != 0L) {
                output.writeUInt64(3, corpid);
            }
            // Unknown fields kept by mergeFrom are written after the known fields.
            super.writeTo(output);
        }

        /**
         * This merges into the current instance: fields absent from the input keep their present
         * values. Call clear() first when reusing an object.
         */
        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                // readTag returns 0 at end of input, which case 0 turns into a normal return.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // default sits before the field cases, which does not change matching in a
                    // Java switch. storeUnknownField returns false on an end-group tag, which ends
                    // the parse of this message there.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2). Tags 16 and 24 are fields
                    // 2 and 3 as varints (2 << 3 and 3 << 3).
                    case 10: {
                        // If field 1 appears more than once, the last occurrence wins.
                        scode = input.readBytes();
                        break;
                    }
                    case 16: {
                        vid = input.readUInt64();
                        break;
                    }
                    case 24: {
                        corpid = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            // Parses a complete buffer into a fresh instance. Malformed or truncated data raises
            // InvalidProtocolBufferNanoException.
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads until end of input or an end-group tag, so the stream must be bounded to this
            // one message.
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.getNotifyScopeReq().mergeFrom(input);
        }
    }

    /**
     * Response with no fields of its own. Anything received is kept only as unknown field data and
     * written back unchanged, which is why the base class size and write logic are enough.
     */
    public static final class SetNotifyScopeRsp extends
        com.google.protobuf.nano.ExtendableMessageNano<SetNotifyScopeRsp> {

        private static volatile SetNotifyScopeRsp[] _emptyArray;
        public static SetNotifyScopeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SetNotifyScopeRsp() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // With no known fields, every tag except 0 goes to the unknown field store.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the same first three fields as getNotifyScopeReq, plus notifyType as field 4.
     * Only the enum values 1 and 2 are accepted into notifyType.
     */
    public static final class SetNotifyScopeReq extends
        com.google.protobuf.nano.ExtendableMessageNano<SetNotifyScopeReq> {

        /**
         * This uses the same lazy, double-checked creation as getNotifyScopeReq.emptyArray.
         */
        private static volatile SetNotifyScopeReq[] _emptyArray;
        public static SetNotifyScopeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] scode;
        public long vid;
        public long corpid;
        public int notifyType;

        public SetNotifyScopeReq() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq clear() {
            scode = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            vid = 0L;
            corpid = 0L;
            // 1 is this field's default. clear() sets it, writeTo skips it, and mergeFrom leaves
            // it when field 4 is absent, so the value 1 never appears on the wire. Changing this
            // default on one side only makes the two ends read an omitted field differently.
            notifyType = 1;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Omission rules for fields 1 to 3 match those of getNotifyScopeReq.
            if (!java.util.Arrays.equals(scode,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, scode);
            }
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, vid);
            }
            if (corpid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(3, corpid);
            }
            // This condition must match the one in writeTo. Otherwise the precomputed size and the
            // bytes actually written disagree.
            if (notifyType != 1) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, notifyType);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(scode,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, scode);
            }
            if (vid != 0L) {
                output.writeUInt64(2, vid);
            }
            if (corpid != 0L) {
                output.writeUInt64(3, corpid);
            }
            if (notifyType != 1) {
                output.writeInt32(4, notifyType);
            }
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        scode = input.readBytes();
                        break;
                    }
                    case 16: {
                        vid = input.readUInt64();
                        break;
                    }
                    case 24: {
                        corpid = input.readUInt64();
                        break;
                    }
                    // Tag 32 is field 4 as a varint (4 << 3 | 0).
                    case 32: {
                        // Values other than the known enum values 1 and 2 are kept as unknown fields
                        int value = input.getPosition();
                        // The position is saved before reading so the raw varint can be reread if
                        // the value is rejected.
                        int ret = input.readInt32();
                        if (ret != 1 && ret != 2) {
                            // Rewinding to the saved position lets storeUnknownField copy the
                            // whole varint, so an unrecognised notifyType is kept and written back
                            // out by super.writeTo. notifyType itself keeps whatever value it held
                            // before.
                            input.rewindToPosition(value);
                            storeUnknownField(input, tag);
                            break;
                        }
                        notifyType = ret;
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.SetNotifyScopeReq().mergeFrom(input);
        }
    }

    /**
     * Response with id, url and title as length-delimited fields 1 to 3. A zero-length value is
     * never written, so a reader cannot tell it from a missing one.
     */
    public static final class ConvertBigMsgToDocInfoRsp extends
        com.google.protobuf.nano.ExtendableMessageNano<ConvertBigMsgToDocInfoRsp> {

        private static volatile ConvertBigMsgToDocInfoRsp[] _emptyArray;
        public static ConvertBigMsgToDocInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] id;
        public byte[] url;
        public byte[] title;

        public ConvertBigMsgToDocInfoRsp() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp clear() {
            id = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            url = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            title = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The three checks here must stay in step with writeTo, field by field.
            if (!java.util.Arrays.equals(id,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, id);
            }
            if (!java.util.Arrays.equals(url,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(2, url);
            }
            if (!java.util.Arrays.equals(title,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(3, title);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(id,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, id);
            }
            if (!java.util.Arrays.equals(url,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, url);
            }
            if (!java.util.Arrays.equals(title,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, title);
            }
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        id = input.readBytes();
                        break;
                    }
                    // Tag 18 is field 2 and tag 26 is field 3, both length-delimited.
                    case 18: {
                        url = input.readBytes();
                        break;
                    }
                    case 26: {
                        title = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with msg as field 1, type as uint32 field 2, and an embedded ForwardMessages as
     * field 3.
     */
    public static final class ConvertBigMsgToDocInfoReq extends
        com.google.protobuf.nano.ExtendableMessageNano<ConvertBigMsgToDocInfoReq> {

        private static volatile ConvertBigMsgToDocInfoReq[] _emptyArray;
        public static ConvertBigMsgToDocInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] msg;
        public int type;
        public com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessages forwardMessages;

        public ConvertBigMsgToDocInfoReq() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq clear() {
            msg = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            type = 0;
            // null here stands for field 3 being absent. mergeFrom creates the instance only when
            // the field arrives.
            forwardMessages = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A zero-length msg is skipped, and type 0 is skipped as well.
            if (!java.util.Arrays.equals(msg,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, msg);
            }
            // type is a uint32 held in an int. A negative int is sent as its unsigned value, so
            // type = -1 costs 1 tag byte + 5 varint bytes = 6.
            if (type != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(2, type);
            }
            // null means absent. A non-null but empty forwardMessages is still written, as a
            // zero-length field 3 that costs 2 bytes.
            if (forwardMessages != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, forwardMessages);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(msg,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, msg);
            }
            if (type != 0) {
                output.writeUInt32(2, type);
            }
            if (forwardMessages != null) {
                output.writeMessage(3, forwardMessages);
            }
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        msg = input.readBytes();
                        break;
                    }
                    case 16: {
                        // readUInt32 returns the raw 32 bits, so values above Integer.MAX_VALUE
                        // land here as negative ints.
                        type = input.readUInt32();
                        break;
                    }
                    case 26: {
                        // A repeated field 3 merges into the instance already held instead of
                        // replacing it, as embedded messages do under protobuf merge rules.
                        if (forwardMessages == null) {
                            forwardMessages = new com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessages();
                        }
                        input.readMessage(forwardMessages);
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.ConvertBigMsgToDocInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with no fields of its own. Like SetNotifyScopeRsp, it only carries unknown field
     * data through a parse and a write.
     */
    public static final class CheckDelDocRsp extends
        com.google.protobuf.nano.ExtendableMessageNano<CheckDelDocRsp> {

        private static volatile CheckDelDocRsp[] _emptyArray;
        public static CheckDelDocRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CheckDelDocRsp() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocRsp().mergeFrom(input);
        }
    }

    /**
     * Request with docid as field 1 and docPlatform as uint32 field 2. Both are omitted at their
     * defaults of empty bytes and 0.
     */
    public static final class CheckDelDocReq extends
        com.google.protobuf.nano.ExtendableMessageNano<CheckDelDocReq> {

        private static volatile CheckDelDocReq[] _emptyArray;
        public static CheckDelDocReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] docid;
        public int docPlatform;

        public CheckDelDocReq() {
            clear();
        }

        public com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq clear() {
            docid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            docPlatform = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(docid,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, docid);
            }
            // docPlatform 0 is never sent, so a reader sees 0 whether it was sent as 0 or left
            // out.
            if (docPlatform != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(2, docPlatform);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(docid,
                    com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, docid);
            }
            if (docPlatform != 0) {
                output.writeUInt32(2, docPlatform);
            }
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited, and tag 16 is field 2 as a varint.
                    case 10: {
                        docid = input.readBytes();
                        break;
                    }
                    case 16: {
                        docPlatform = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq(), data);
        }

        public static com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new com.tencent.wework.foundation.model.pb.Tcntdoc.CheckDelDocReq().mergeFrom(input);
        }
    }
}
