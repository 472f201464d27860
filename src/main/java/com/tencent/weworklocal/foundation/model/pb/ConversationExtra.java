package com.tencent.weworklocal.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The conversation service's extra records: the recent searches (ConversationService
 * GetRecentSearchDatas), each a user (type 0) or a conversation (type 1) with the time it was
 * searched.
 */
public interface ConversationExtra {

    final class RecentSearchData extends MessageNano {
        public int type;
        public long itemId;
        public long date;

        public RecentSearchData() {
            clear();
        }

        public RecentSearchData clear() {
            type = 0;
            itemId = 0L;
            date = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (type != 0) {
                output.writeInt32(1, type);
            }
            if (itemId != 0L) {
                output.writeUInt64(2, itemId);
            }
            if (date != 0L) {
                output.writeInt64(3, date);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }
            if (itemId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, itemId);
            }
            if (date != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, date);
            }
            return size;
        }

        @Override
        public RecentSearchData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        type = input.readInt32();
                        break;
                    case 16:
                        itemId = input.readUInt64();
                        break;
                    case 24:
                        date = input.readInt64();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class RecentSearchDatas extends MessageNano {
        public RecentSearchData[] items;

        public RecentSearchDatas() {
            clear();
        }

        public static RecentSearchDatas parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecentSearchDatas(), data);
        }

        public RecentSearchDatas clear() {
            items = new RecentSearchData[0];
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (RecentSearchData item : items) {
                if (item != null) {
                    output.writeMessage(1, item);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (RecentSearchData item : items) {
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                }
            }
            return size;
        }

        @Override
        public RecentSearchDatas mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        RecentSearchData item = new RecentSearchData();
                        input.readMessage(item);
                        RecentSearchData[] more = java.util.Arrays.copyOf(items, items.length + 1);
                        more[items.length] = item;
                        items = more;
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }
}
