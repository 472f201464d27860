package com.tencent.weworklocal.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Protobuf-nano messages of the native core's urgent message requests, with the fields the app reads. */
public interface EmergencyCgi {

    /** An urgent message's detail: the message, its receivers' count, how many have not read it, and each receiver's state. */
    final class GetUrgentMsgRsp extends MessageNano {
        public WwEmergency.EmergencyMsg msg;
        public int totalcnt;
        public int unreadnums;
        public WwEmergency.UserStatus[] userlist;

        public GetUrgentMsgRsp() {
            msg = null;
            totalcnt = 0;
            unreadnums = 0;
            userlist = new WwEmergency.UserStatus[0];
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (msg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, msg);
            }
            if (totalcnt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, totalcnt);
            }
            if (unreadnums != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, unreadnums);
            }
            for (WwEmergency.UserStatus status : userlist) {
                if (status != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, status);
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (msg != null) {
                output.writeMessage(1, msg);
            }
            if (totalcnt != 0) {
                output.writeInt32(2, totalcnt);
            }
            if (unreadnums != 0) {
                output.writeInt32(3, unreadnums);
            }
            for (WwEmergency.UserStatus status : userlist) {
                if (status != null) {
                    output.writeMessage(4, status);
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetUrgentMsgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (msg == null) {
                            msg = new WwEmergency.EmergencyMsg();
                        }
                        input.readMessage(msg);
                        break;
                    case 16:
                        totalcnt = input.readInt32();
                        break;
                    case 24:
                        unreadnums = input.readInt32();
                        break;
                    case 34: {
                        WwEmergency.UserStatus status = new WwEmergency.UserStatus();
                        input.readMessage(status);
                        WwEmergency.UserStatus[] more = java.util.Arrays.copyOf(userlist, userlist.length + 1);
                        more[userlist.length] = status;
                        userlist = more;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static GetUrgentMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetUrgentMsgRsp(), data);
        }
    }
}
