/*
 * A plain nano protobuf message, not extendable, made of sixteen fields: strings, integers,
 * booleans and nested messages. Each field is read from its wire tag in mergeFrom, and is sized
 * and written in field-number order only when it differs from its default. computeSerializedSize
 * and writeTo use identical conditions, so the computed size matches the bytes written. Unknown
 * fields are skipped during parsing and are not kept, so they are lost on a round trip.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MsgDetailNano extends MessageNano {

    /**
     * Field 1, tag 10; an empty string counts as unset and is not written.
     */
    public String sessionId;

    public String msgId;

    public String sender;

    /**
     * Field 4, written as an unsigned varint only when non-zero.
     */
    public int msgType;

    public MsgPayloadInfo payload;

    public MsgFileInfo fileInfo;

    public MsgLinkInfo linkInfo;

    public MsgCardInfo cardInfo;

    public String extra;

    /**
     * Field 10, an unsigned 64-bit varint held in a signed long.
     */
    public long timestamp;

    /**
     * Field 11, written only when true; the same holds for deleted, field 15.
     */
    public boolean recalled;

    public MsgLocationInfo locationInfo;

    public MsgVoiceInfo voiceInfo;

    public MsgVideoInfo videoInfo;

    public boolean deleted;

    /**
     * Field 16, whose tag 130 needs two bytes as a varint.
     */
    public String remark;

    public MsgDetailNano() {
        clear();
    }

    /**
     * Strings are reset to "" rather than null because sizing and writing call equals on them, and
     * a null string would throw NullPointerException there. Nested messages use null to mean
     * absent.
     */
    public MsgDetailNano clear() {
        sessionId = "";
        msgId = "";
        sender = "";
        msgType = 0;
        payload = null;
        fileInfo = null;
        linkInfo = null;
        cardInfo = null;
        extra = "";
        timestamp = 0L;
        recalled = false;
        locationInfo = null;
        voiceInfo = null;
        videoInfo = null;
        deleted = false;
        remark = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public MsgDetailNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left by three plus the wire type. For example
            // 10 is field 1 with type 2 (length-delimited), 32 is field 4 with type 0 (varint),
            // and 130 is field 16 with type 2.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // The unknown field is skipped and discarded. A false result ends parsing and
                    // returns what was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    sessionId = input.readString();
                    break;
                }
                case 18: {
                    msgId = input.readString();
                    break;
                }
                case 26: {
                    sender = input.readString();
                    break;
                }
                case 32: {
                    // Unsigned values above 2^31-1 land in the int as negative numbers.
                    msgType = input.readUInt32();
                    break;
                }
                case 42: {
                    // An existing nested message is reused, so a repeated field 5 in the input is
                    // merged into the earlier one instead of replacing it. The other nested fields
                    // work the same way.
                    if (payload == null) {
                        payload = new MsgPayloadInfo();
                    }
                    input.readMessage(payload);
                    break;
                }
                case 50: {
                    if (fileInfo == null) {
                        fileInfo = new MsgFileInfo();
                    }
                    input.readMessage(fileInfo);
                    break;
                }
                case 58: {
                    if (linkInfo == null) {
                        linkInfo = new MsgLinkInfo();
                    }
                    input.readMessage(linkInfo);
                    break;
                }
                case 66: {
                    if (cardInfo == null) {
                        cardInfo = new MsgCardInfo();
                    }
                    input.readMessage(cardInfo);
                    break;
                }
                case 74: {
                    extra = input.readString();
                    break;
                }
                case 80: {
                    // Unsigned values above 2^63-1 appear negative in the long.
                    timestamp = input.readUInt64();
                    break;
                }
                case 88: {
                    recalled = input.readBool();
                    break;
                }
                case 98: {
                    if (locationInfo == null) {
                        locationInfo = new MsgLocationInfo();
                    }
                    input.readMessage(locationInfo);
                    break;
                }
                case 106: {
                    if (voiceInfo == null) {
                        voiceInfo = new MsgVoiceInfo();
                    }
                    input.readMessage(voiceInfo);
                    break;
                }
                case 114: {
                    if (videoInfo == null) {
                        videoInfo = new MsgVideoInfo();
                    }
                    input.readMessage(videoInfo);
                    break;
                }
                case 120: {
                    deleted = input.readBool();
                    break;
                }
                case 130: {
                    remark = input.readString();
                    break;
                }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize();
        // Fields at their default values are skipped. Each test here must match the one in
        // writeTo, or the cached size will disagree with the output.
        if (!sessionId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, sessionId);
        }
        if (!msgId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, msgId);
        }
        if (!sender.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, sender);
        }
        if (msgType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, msgType);
        }
        if (payload != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, payload);
        }
        if (fileInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, fileInfo);
        }
        if (linkInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, linkInfo);
        }
        if (cardInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, cardInfo);
        }
        if (!extra.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, extra);
        }
        if (timestamp != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(10, timestamp);
        }
        if (recalled) {
            size += CodedOutputByteBufferNano.computeBoolSize(11, recalled);
        }
        if (locationInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, locationInfo);
        }
        if (voiceInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, voiceInfo);
        }
        if (videoInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, videoInfo);
        }
        if (deleted) {
            size += CodedOutputByteBufferNano.computeBoolSize(15, deleted);
        }
        if (!remark.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(16, remark);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order, the order protobuf serializers
        // normally emit.
        if (!sessionId.equals("")) {
            output.writeString(1, sessionId);
        }
        if (!msgId.equals("")) {
            output.writeString(2, msgId);
        }
        if (!sender.equals("")) {
            output.writeString(3, sender);
        }
        if (msgType != 0) {
            output.writeUInt32(4, msgType);
        }
        if (payload != null) {
            output.writeMessage(5, payload);
        }
        if (fileInfo != null) {
            output.writeMessage(6, fileInfo);
        }
        if (linkInfo != null) {
            output.writeMessage(7, linkInfo);
        }
        if (cardInfo != null) {
            output.writeMessage(8, cardInfo);
        }
        if (!extra.equals("")) {
            output.writeString(9, extra);
        }
        if (timestamp != 0L) {
            output.writeUInt64(10, timestamp);
        }
        if (recalled) {
            output.writeBool(11, recalled);
        }
        if (locationInfo != null) {
            output.writeMessage(12, locationInfo);
        }
        if (voiceInfo != null) {
            output.writeMessage(13, voiceInfo);
        }
        if (videoInfo != null) {
            output.writeMessage(14, videoInfo);
        }
        if (deleted) {
            output.writeBool(15, deleted);
        }
        if (!remark.equals("")) {
            output.writeString(16, remark);
        }
        super.writeTo(output);
    }

}
