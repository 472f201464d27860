package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/** Protobuf-nano messages of the mini customer-service accounts: a recommended account and its duty days and hours. */
public interface MiniCustomerService {
    /** A recommended customer-service account: its name and its company's. */
    final class RecommendWxKfItem extends MessageNano {
        public String kfName = "";
        public String corpName = "";

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!kfName.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, kfName);
            }
            if (!corpName.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(2, corpName);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (!kfName.isEmpty()) {
                output.writeString(1, kfName);
            }
            if (!corpName.isEmpty()) {
                output.writeString(2, corpName);
            }
            super.writeTo(output);
        }

        @Override
        public RecommendWxKfItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 10) {
                    kfName = input.readString();
                } else if (tag == 18) {
                    corpName = input.readString();
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The days of the week on duty: 0 Sunday, 1 Monday ... 6 Saturday. */
    final class OnDutyWorkdayList extends MessageNano {
        public int[] days = WireFormatNano.EMPTY_INT_ARRAY;

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (int day : days) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, day);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            for (int day : days) {
                output.writeUInt32(1, day);
            }
            super.writeTo(output);
        }

        @Override
        public OnDutyWorkdayList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 8) {
                    int[] grown = java.util.Arrays.copyOf(days, days.length + 1);
                    grown[days.length] = input.readUInt32();
                    days = grown;
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The hours on duty, in seconds from midnight. */
    final class OnDutyRange extends MessageNano {
        public int startTime;
        public int endTime;

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (startTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, startTime);
            }
            if (endTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, endTime);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (startTime != 0) {
                output.writeUInt32(1, startTime);
            }
            if (endTime != 0) {
                output.writeUInt32(2, endTime);
            }
            super.writeTo(output);
        }

        @Override
        public OnDutyRange mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 8) {
                    startTime = input.readUInt32();
                } else if (tag == 16) {
                    endTime = input.readUInt32();
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A customer-service account's profile, as a picker hands it back; its fields aren't read here. */
    final class KfProfile {
    }
}
