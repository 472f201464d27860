package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * The parameters of the Flutter pages the router opens (mini customer service, video account, the
 * ilink meeting's call and in-meeting pages), and the route a page host is started with.
 */
public interface FlutterRouter {
    /** The assist-account picker of a mini customer service. */
    final class MiniCustomerServiceEnterSelectAssistAccountsParam {
    }

    /** The customer picker of a mini customer service. */
    final class MiniCustomerServiceEnterCustomerSelectParam {
    }

    /** The picker of the user's own video account. */
    final class AccountWxFinderSelectParam {
    }

    /** A video account as a post page shows it. */
    final class WxFinderBaseFinder {
    }
    /** The page a Flutter host shows: its route number and the page's serialized parameter. */
    final class Router extends MessageNano {
        public int route;
        public byte[] param = WireFormatNano.EMPTY_BYTES;

        public static Router parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Router(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (route != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, route);
            }
            if (param.length > 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, param);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (route != 0) {
                output.writeInt32(1, route);
            }
            if (param.length > 0) {
                output.writeBytes(2, param);
            }
            super.writeTo(output);
        }

        @Override
        public Router mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 8) {
                    route = input.readInt32();
                } else if (tag == 18) {
                    param = input.readBytes();
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A pointer of the ilink call engine's native meeting room, handed to the meeting page. */
    final class IlinkVoipMtCppPtrWrapper extends MessageNano {
        public long ptr;

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (ptr != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, ptr);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (ptr != 0) {
                output.writeInt64(1, ptr);
            }
            super.writeTo(output);
        }

        @Override
        public IlinkVoipMtCppPtrWrapper mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 8) {
                    ptr = input.readInt64();
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The incoming-call page of a meeting (route 1300200): the room that calls. */
    final class IlinkVoipMtIncomingCallEntryParam extends MessageNano {
        public IlinkVoipMtCppPtrWrapper mtRoomPtr;

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (mtRoomPtr != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, mtRoomPtr);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (mtRoomPtr != null) {
                output.writeMessage(1, mtRoomPtr);
            }
            super.writeTo(output);
        }

        @Override
        public IlinkVoipMtIncomingCallEntryParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 10) {
                    if (mtRoomPtr == null) {
                        mtRoomPtr = new IlinkVoipMtCppPtrWrapper();
                    }
                    input.readMessage(mtRoomPtr);
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** How a meeting is joined: its scene (2: joined in the background, the screen goes to the back). */
    final class IlinkVoipMtJoinParam extends MessageNano {
        public int scene;

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (scene != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, scene);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (scene != 0) {
                output.writeInt32(1, scene);
            }
            super.writeTo(output);
        }

        @Override
        public IlinkVoipMtJoinParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 8) {
                    scene = input.readInt32();
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The in-meeting page (route 1300201): how the meeting was joined, when it was. */
    final class IlinkVoipMtInMeetingEntryParam extends MessageNano {
        public IlinkVoipMtJoinParam joinParam;

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (joinParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, joinParam);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (joinParam != null) {
                output.writeMessage(1, joinParam);
            }
            super.writeTo(output);
        }

        @Override
        public IlinkVoipMtInMeetingEntryParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 10) {
                    if (joinParam == null) {
                        joinParam = new IlinkVoipMtJoinParam();
                    }
                    input.readMessage(joinParam);
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
