package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/*
 * Nested protobuf message types for form view share settings.
 */
public interface WeDocProto {
    /**
     * Wire message for one form view's share settings. Fields left at their defaults (empty
     * string, 0, null) are never written, so after a round trip a field set to its default reads
     * the same as one never set.
     */
    final class SSFormViewShare extends ExtendableMessageNano<SSFormViewShare> {
        public String docId;
        public String subId;
        public String viewId;
        public int isClose;
        public String qrCodeUrl;
        public String shareUrl;
        public String wechatDesc;
        /**
         * Shared zero-length array, built once on first use. It is volatile so the lazy init in
         * emptyArray publishes it fully to other threads.
         */
        private static volatile SSFormViewShare[] _emptyArray;
        public long shareVid;
        public String shareCode;
        public int fillOutAuth;
        public SSUserRange fillRange;
        public long ctime;
        public long mtime;
        public long modifyVid;
        public int version;

        public static SSFormViewShare[] emptyArray(){
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // The second check inside the lock stops two racing callers from each
                    // allocating an array.
                    if (_emptyArray == null) {
                        _emptyArray = new SSFormViewShare[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SSFormViewShare(){
            // Start from defaults so no String field is null. The size and write paths call equals
            // on every String field and would throw on null.
            this.clear();
        }

        public SSFormViewShare clear(){
            this.docId = "";
            this.subId = "";
            this.viewId = "";
            this.shareVid = 0;
            this.shareCode = "";
            this.isClose = 0;
            this.fillOutAuth = 0;
            // Null marks the nested message as absent. mergeFrom creates it when field 8 arrives.
            this.fillRange = null;
            this.ctime = 0;
            this.mtime = 0;
            this.modifyVid = 0;
            this.version = 0;
            this.qrCodeUrl = "";
            this.shareUrl = "";
            this.wechatDesc = "";
            // Dropping unknown data here means a cleared message re-encodes only the fields it
            // declares.
            this.unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so a length from before the clear is
            // never reused.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The base size counts stored unknown fields, which writeTo emits last through
            // super.writeTo.
            int size = super.computeSerializedSize();
            // Each condition here must match the one in writeTo exactly. Otherwise the length
            // prefix written when this message is nested disagrees with the bytes that follow it.
            if (!this.docId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.docId);
            }
            if (!this.subId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.subId);
            }
            if (!this.viewId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.viewId);
            }
            if (this.shareVid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.shareVid);
            }
            if (!this.shareCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.shareCode);
            }
            if (this.isClose != 0) {
                // uint32 values above 2147483647 are held in the int as negatives. They still
                // differ from 0 and are still sent.
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.isClose);
            }
            if (this.fillOutAuth != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, this.fillOutAuth);
            }
            if (this.fillRange != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, this.fillRange);
            }
            if (this.ctime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(9, this.ctime);
            }
            if (this.mtime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(10, this.mtime);
            }
            if (this.modifyVid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(11, this.modifyVid);
            }
            if (this.version != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(12, this.version);
            }
            if (!this.qrCodeUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.qrCodeUrl);
            }
            if (!this.shareUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(14, this.shareUrl);
            }
            if (!this.wechatDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(15, this.wechatDesc);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending field number. Readers accept fields in any order.
            if (!this.docId.equals("")) {
                output.writeString(1, this.docId);
            }
            if (!this.subId.equals("")) {
                output.writeString(2, this.subId);
            }
            if (!this.viewId.equals("")) {
                output.writeString(3, this.viewId);
            }
            if (this.shareVid != 0L) {
                output.writeUInt64(4, this.shareVid);
            }
            if (!this.shareCode.equals("")) {
                output.writeString(5, this.shareCode);
            }
            if (this.isClose != 0) {
                output.writeUInt32(6, this.isClose);
            }
            if (this.fillOutAuth != 0) {
                output.writeUInt32(7, this.fillOutAuth);
            }
            if (this.fillRange != null) {
                output.writeMessage(8, this.fillRange);
            }
            if (this.ctime != 0L) {
                output.writeUInt64(9, this.ctime);
            }
            if (this.mtime != 0L) {
                output.writeUInt64(10, this.mtime);
            }
            if (this.modifyVid != 0L) {
                output.writeUInt64(11, this.modifyVid);
            }
            if (this.version != 0) {
                output.writeUInt32(12, this.version);
            }
            if (!this.qrCodeUrl.equals("")) {
                output.writeString(13, this.qrCodeUrl);
            }
            if (!this.shareUrl.equals("")) {
                output.writeString(14, this.shareUrl);
            }
            if (!this.wechatDesc.equals("")) {
                output.writeString(15, this.wechatDesc);
            }
            // Unknown fields kept from an earlier mergeFrom go last, so they survive a
            // read-modify-write cycle.
            super.writeTo(output);
        }

        /**
         * Merging into a used object keeps old values for every field absent from the input. Call
         * clear first to start fresh.
         */
        @Override
        public SSFormViewShare mergeFrom(CodedInputByteBufferNano _input_) throws IOException {
            while (true) {
                // A tag is the field number shifted left three bits, ORed with the wire type. For
                // example, 10 is field 1 with type 2 (length-delimited), 32 is field 4 with type 0
                // (varint), and 122 is field 15 with type 2.
                int tag = _input_.readTag();
                switch(tag){
                    // Tag 0 means the input is exhausted, which ends the message.
                    case 0:
                        return this;
                    case 10:
                        // If a scalar field appears more than once, the last value read wins.
                        this.docId = _input_.readString();
                        continue;
                    case 18:
                        this.subId = _input_.readString();
                        continue;
                    case 26:
                        this.viewId = _input_.readString();
                        continue;
                    case 32:
                        this.shareVid = _input_.readUInt64();
                        continue;
                    case 42:
                        this.shareCode = _input_.readString();
                        continue;
                    case 48:
                        this.isClose = _input_.readUInt32();
                        continue;
                    case 56:
                        this.fillOutAuth = _input_.readUInt32();
                        continue;
                    // 66 is field 8, length-delimited. An existing fillRange is reused, so a
                    // repeated field 8 merges into it instead of replacing it.
                    case 66:
                        if (this.fillRange == null) {
                            this.fillRange = new SSUserRange();
                        }
                        _input_.readMessage(this.fillRange);
                        continue;
                    case 72:
                        this.ctime = _input_.readUInt64();
                        continue;
                    case 80:
                        this.mtime = _input_.readUInt64();
                        continue;
                    case 88:
                        this.modifyVid = _input_.readUInt64();
                        continue;
                    case 96:
                        this.version = _input_.readUInt32();
                        continue;
                    case 106:
                        this.qrCodeUrl = _input_.readString();
                        continue;
                    case 114:
                        this.shareUrl = _input_.readString();
                        continue;
                    case 122:
                        this.wechatDesc = _input_.readString();
                        continue;
                }
                // Tags not listed above are kept as unknown data, including a known field number
                // arriving with another wire type. storeUnknownField returns false on an end-group
                // tag, which ends this message.
                if (!super.storeUnknownField(_input_, tag)) {
                    return this;
                }
            }
        }

        public static SSFormViewShare parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            // Parses the whole array as one message. Malformed bytes surface as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new SSFormViewShare(), data);
        }

        public static SSFormViewShare parseFrom(CodedInputByteBufferNano _input_) throws IOException{
            // Reads until the input ends or an end-group tag appears, so a stream shared with
            // other data must be bounded before this call.
            return new SSFormViewShare().mergeFrom(_input_);
        }

    }

    /**
     * Request carrying docId, subId and viewId as fields 1 to 3. An empty id is not sent at all.
     */
    final class GetFormViewShareSettingReq extends ExtendableMessageNano<WeDocProto.GetFormViewShareSettingReq> {
        private static volatile WeDocProto.GetFormViewShareSettingReq[] _emptyArray;
        public String docId;
        public String subId;
        public String viewId;

        public static WeDocProto.GetFormViewShareSettingReq[] emptyArray(){
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.GetFormViewShareSettingReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetFormViewShareSettingReq(){
            this.clear();
        }

        public WeDocProto.GetFormViewShareSettingReq clear(){
            this.docId = "";
            this.subId = "";
            this.viewId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.docId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.docId);
            }
            if (!this.subId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.subId);
            }
            if (!this.viewId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.viewId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.docId.equals("")) {
                output.writeString(1, this.docId);
            }
            if (!this.subId.equals("")) {
                output.writeString(2, this.subId);
            }
            if (!this.viewId.equals("")) {
                output.writeString(3, this.viewId);
            }
            super.writeTo(output);
        }

        @Override
        public WeDocProto.GetFormViewShareSettingReq mergeFrom(CodedInputByteBufferNano _input_) throws IOException {
            while (true) {
                int tag = _input_.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 10:
                        this.docId = _input_.readString();
                        continue;
                    case 18:
                        this.subId = _input_.readString();
                        continue;
                    case 26:
                        this.viewId = _input_.readString();
                        continue;
                }
                if (!super.storeUnknownField(_input_, tag)) {
                    return this;
                }
            }
        }

        public static WeDocProto.GetFormViewShareSettingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new WeDocProto.GetFormViewShareSettingReq(), data);
        }

        public static WeDocProto.GetFormViewShareSettingReq parseFrom(CodedInputByteBufferNano _input_) throws IOException{
            return new WeDocProto.GetFormViewShareSettingReq().mergeFrom(_input_);
        }

    }

    /**
     * Request to change a view's share settings: ids as fields 1 to 3, then open, ssFillOutAuth
     * and userRange as fields 4 to 6.
     */
    final class ModifyFormViewShareSettingReq extends ExtendableMessageNano<WeDocProto.ModifyFormViewShareSettingReq> {
        private static volatile WeDocProto.ModifyFormViewShareSettingReq[] _emptyArray;
        public String docId;
        public String subId;
        public String viewId;
        /**
         * false is never written, so the receiver cannot tell an explicit false from an absent
         * field 4.
         */
        public boolean open;
        public int ssFillOutAuth;
        /**
         * Null leaves field 6 out of the request entirely.
         */
        public WeDocProto.SSUserRange userRange;

        public static WeDocProto.ModifyFormViewShareSettingReq[] emptyArray(){
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.ModifyFormViewShareSettingReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ModifyFormViewShareSettingReq(){
            this.clear();
        }

        public WeDocProto.ModifyFormViewShareSettingReq clear(){
            this.docId = "";
            this.subId = "";
            this.viewId = "";
            this.open = false;
            this.ssFillOutAuth = 0;
            this.userRange = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.docId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.docId);
            }
            if (!this.subId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.subId);
            }
            if (!this.viewId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.viewId);
            }
            if (this.open) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.open);
            }
            if (this.ssFillOutAuth != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.ssFillOutAuth);
            }
            if (this.userRange != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.userRange);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.docId.equals("")) {
                output.writeString(1, this.docId);
            }
            if (!this.subId.equals("")) {
                output.writeString(2, this.subId);
            }
            if (!this.viewId.equals("")) {
                output.writeString(3, this.viewId);
            }
            if (this.open) {
                output.writeBool(4, this.open);
            }
            if (this.ssFillOutAuth != 0) {
                output.writeUInt32(5, this.ssFillOutAuth);
            }
            if (this.userRange != null) {
                output.writeMessage(6, this.userRange);
            }
            super.writeTo(output);
        }

        @Override
        public WeDocProto.ModifyFormViewShareSettingReq mergeFrom(CodedInputByteBufferNano _input_) throws IOException {
            while (true) {
                int tag = _input_.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 10:
                        this.docId = _input_.readString();
                        continue;
                    case 18:
                        this.subId = _input_.readString();
                        continue;
                    case 26:
                        this.viewId = _input_.readString();
                        continue;
                    // Any nonzero varint reads as true.
                    case 32:
                        this.open = _input_.readBool();
                        continue;
                    case 40:
                        this.ssFillOutAuth = _input_.readUInt32();
                        continue;
                    // 50 is field 6, length-delimited. Data merges into an existing userRange.
                    case 50:
                        if (this.userRange == null) {
                            this.userRange = new WeDocProto.SSUserRange();
                        }
                        _input_.readMessage(this.userRange);
                        continue;
                }
                if (!super.storeUnknownField(_input_, tag)) {
                    return this;
                }
            }
        }

        public static WeDocProto.ModifyFormViewShareSettingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new WeDocProto.ModifyFormViewShareSettingReq(), data);
        }

        public static WeDocProto.ModifyFormViewShareSettingReq parseFrom(CodedInputByteBufferNano _input_) throws IOException{
            return new WeDocProto.ModifyFormViewShareSettingReq().mergeFrom(_input_);
        }

    }

    /**
     * Response carrying the resulting share settings as field 1. shareInfo stays null when the
     * bytes hold no field 1.
     */
    final class ModifyFormViewShareSettingRsp extends ExtendableMessageNano<WeDocProto.ModifyFormViewShareSettingRsp> {
        private static volatile WeDocProto.ModifyFormViewShareSettingRsp[] _emptyArray;
        public WeDocProto.SSFormViewShare shareInfo;

        public static WeDocProto.ModifyFormViewShareSettingRsp[] emptyArray(){
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.ModifyFormViewShareSettingRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ModifyFormViewShareSettingRsp(){
            this.clear();
        }

        public WeDocProto.ModifyFormViewShareSettingRsp clear(){
            this.shareInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.shareInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.shareInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.shareInfo != null) {
                output.writeMessage(1, this.shareInfo);
            }
            super.writeTo(output);
        }

        @Override
        public WeDocProto.ModifyFormViewShareSettingRsp mergeFrom(CodedInputByteBufferNano _input_) throws IOException {
            while (true) {
                int tag = _input_.readTag();
                switch(tag){
                    case 0:
                        return this;
                    // 10 is field 1, length-delimited. An existing shareInfo is merged into, so a
                    // reused response keeps fields the new bytes leave unset.
                    case 10:
                        if (this.shareInfo == null) {
                            this.shareInfo = new WeDocProto.SSFormViewShare();
                        }
                        _input_.readMessage(this.shareInfo);
                        continue;
                }
                if (!super.storeUnknownField(_input_, tag)) {
                    return this;
                }
            }
        }

        public static WeDocProto.ModifyFormViewShareSettingRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new WeDocProto.ModifyFormViewShareSettingRsp(), data);
        }

        public static WeDocProto.ModifyFormViewShareSettingRsp parseFrom(CodedInputByteBufferNano _input_) throws IOException{
            return new WeDocProto.ModifyFormViewShareSettingRsp().mergeFrom(_input_);
        }

    }

}
