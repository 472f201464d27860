/*
 * Holds a proxy configuration message in the nano protocol buffer format: an optional basic-info
 * submessage in field 1 and a repeated list of entries in field 2. Parsing merges into the current
 * state, so repeated entries are appended after any already present. Sizing and writing skip a
 * null basicInfo and null elements. Fields that are not recognized are kept by the extendable base
 * class and written back after the known ones.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProxySettingMessage extends ExtendableMessageNano<ProxySettingMessage> {

    public ProxyInfo basicInfo;

    public ProxyEntry[] items;

    /**
     * Parses a whole byte array into a fresh, cleared instance; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static ProxySettingMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ProxySettingMessage(), data);
    }

    public ProxySettingMessage() {
        clear();
    }

    /**
     * Resets to the empty state: items becomes an empty array, never null, and a cachedSize of -1
     * marks the serialized size as not yet computed.
     */
    public ProxySettingMessage clear() {
        basicInfo = null;
        items = ProxyEntry.emptyArray();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    public ProxySettingMessage parseFields(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag of 0 means the end of input. Tag 10 is field 1 and tag 18 is field 2, both
            // length-delimited.
            int tag = input.readTag();
            if (tag == 0) return this;
            switch (tag) {
                case 10: {
                    // Reuses an existing basicInfo, so a second occurrence merges into it rather
                    // than replacing it.
                    if (basicInfo == null) {
                        basicInfo = new ProxyInfo();
                    }
                    input.readMessage(basicInfo);
                    break;
                }
                case 18: {
                    // Counts the consecutive entries carrying tag 18 so the array grows once.
                    // Example: with 2 existing items and 3 entries in a row, newArray has 5 slots
                    // and indices 2 to 4 are filled.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = (items == null) ? 0 : items.length;
                    ProxyEntry[] newArray = new ProxyEntry[i + arrayLength];
                    if (i != 0) System.arraycopy(items, 0, newArray, 0, i);
                    // Every entry but the last is followed by a readTag that consumes the next
                    // repeated tag. The last one is read without it, so the outer loop reads the
                    // tag that follows the run.
                    while (i < newArray.length - 1) {
                        newArray[i] = new ProxyEntry();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new ProxyEntry();
                    input.readMessage(newArray[i]);
                    items = newArray;
                    break;
                }
                default: {
                    // storeUnknownField returns false when the tag ends the current group, which
                    // also ends parsing of this message.
                    if (!super.storeUnknownField(input, tag)) return this;
                }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (basicInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, basicInfo);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ProxyEntry element = items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        parseFields(input);
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (basicInfo != null) {
            output.writeMessage(1, basicInfo);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ProxyEntry element = items[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }
}
