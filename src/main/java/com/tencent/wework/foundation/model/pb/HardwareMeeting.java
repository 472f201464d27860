package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/** Messages of meeting-room hardware: the VoIP meeting that runs, as a box is told it. */
public final class HardwareMeeting {
    public static final class VoipMeetingInfo extends MessageNano {
        public long meetingId;

        @Override
        protected int computeSerializedSize() {
            return meetingId == 0 ? 0 : com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(1, meetingId);
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
            if (meetingId != 0) {
                output.writeUInt64(1, meetingId);
            }
        }

        @Override
        public VoipMeetingInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    meetingId = input.readUInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
