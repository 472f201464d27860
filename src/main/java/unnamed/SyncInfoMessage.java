/*
 * Protobuf nano message with sixteen fields: strings, a uint32, a uint64, two bools and six nested
 * messages. clear sets every field to its proto default, and readFields/mergeFrom parse tags into
 * those fields. computeSerializedSize and writeTo emit only fields that differ from the defaults,
 * in field-number order, followed by whatever the base class writes. Those two methods must test
 * the same conditions; otherwise a length prefix computed for this message when nested would not
 * match the bytes actually written.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SyncInfoMessage extends MessageNano {
    /**
     * The string fields must stay non-null, because computeSerializedSize and writeTo call equals
     * on them directly.
     */
    public String name;
    public String description;
    public String url;
    public int type;
    /**
     * A nested message field is null when absent, and null is what keeps it off the wire.
     */
    public DeviceInfoMessage owner;
    public ChatInfoMessage settings;
    public MeetingInfoMessage extra;
    public AudioConfigMessage avatar;
    public String token;
    public long timestamp;
    public boolean enabled;
    public VideoConfigMessage info;
    public ShareInfoMessage config;
    public StatsMessage stats;
    public boolean visible;
    public String remark;

    /**
     * Starting from clear gives a new instance the same defaults as a reset one.
     */
    public SyncInfoMessage() {
        clear();
    }

    /**
     * Sets cachedSize to -1 so that a previously computed size is never reused. Returns this so
     * calls can be chained.
     */
    public SyncInfoMessage clear() {
        this.name = "";
        this.description = "";
        this.url = "";
        this.type = 0;
        this.owner = null;
        this.settings = null;
        this.extra = null;
        this.avatar = null;
        this.token = "";
        this.timestamp = 0L;
        this.enabled = false;
        this.info = null;
        this.config = null;
        this.stats = null;
        this.visible = false;
        this.remark = "";
        this.cachedSize = -1;
        return this;
    }

    /**
     * Reads until the end tag 0, so fields already set but absent from the input keep their
     * values. A scalar field that appears twice ends with the last value read.
     */
    public SyncInfoMessage readFields(CodedInputByteBufferNano paramCodedInputByteBufferNano)
            throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type. For
            // example, 10 is field 1 with wire type 2 (length-delimited), 32 is field 4 with wire
            // type 0 (varint), and 130 is field 16 with wire type 2.
            int i = paramCodedInputByteBufferNano.readTag();
            switch (i) {
                default:
                    // Unrecognised tags are skipped by parseUnknownField and not kept. When it
                    // returns false, the missing break falls through into case 0 and parsing
                    // stops.
                    if (WireFormatNano.parseUnknownField(paramCodedInputByteBufferNano, i)) {
                        break;
                    }
                case 0:
                    return this;
                case 10:
                    this.name = paramCodedInputByteBufferNano.readString();
                    break;
                case 18:
                    this.description = paramCodedInputByteBufferNano.readString();
                    break;
                case 26:
                    this.url = paramCodedInputByteBufferNano.readString();
                    break;
                case 32:
                    // readUInt32 returns an int, so unsigned values above Integer.MAX_VALUE are
                    // stored as negative numbers.
                    this.type = paramCodedInputByteBufferNano.readUInt32();
                    break;
                case 42:
                    // An existing nested message is reused, so a second occurrence of field 5
                    // merges into it rather than replacing it. The other message fields behave the
                    // same way.
                    if (this.owner == null) {
                        this.owner = new DeviceInfoMessage();
                    }
                    paramCodedInputByteBufferNano.readMessage(this.owner);
                    break;
                case 50:
                    if (this.settings == null) {
                        this.settings = new ChatInfoMessage();
                    }
                    paramCodedInputByteBufferNano.readMessage(this.settings);
                    break;
                case 58:
                    if (this.extra == null) {
                        this.extra = new MeetingInfoMessage();
                    }
                    paramCodedInputByteBufferNano.readMessage(this.extra);
                    break;
                case 66:
                    if (this.avatar == null) {
                        this.avatar = new AudioConfigMessage();
                    }
                    paramCodedInputByteBufferNano.readMessage(this.avatar);
                    break;
                case 74:
                    this.token = paramCodedInputByteBufferNano.readString();
                    break;
                case 80:
                    // readUInt64 returns a long, so values above Long.MAX_VALUE appear negative
                    // here; writeUInt64 emits the same bits back.
                    this.timestamp = paramCodedInputByteBufferNano.readUInt64();
                    break;
                case 88:
                    this.enabled = paramCodedInputByteBufferNano.readBool();
                    break;
                case 98:
                    if (this.info == null) {
                        this.info = new VideoConfigMessage();
                    }
                    paramCodedInputByteBufferNano.readMessage(this.info);
                    break;
                case 106:
                    if (this.config == null) {
                        this.config = new ShareInfoMessage();
                    }
                    paramCodedInputByteBufferNano.readMessage(this.config);
                    break;
                case 114:
                    if (this.stats == null) {
                        this.stats = new StatsMessage();
                    }
                    paramCodedInputByteBufferNano.readMessage(this.stats);
                    break;
                case 120:
                    this.visible = paramCodedInputByteBufferNano.readBool();
                    break;
                // This is the last case, so no break is needed to leave the switch and continue
                // the loop.
                case 130:
                    this.remark = paramCodedInputByteBufferNano.readString();
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        // i and j alternate as the running total. Each field adds its tagged size only when it is
        // non-default, matching the checks in writeTo.
        int i = super.computeSerializedSize();
        int j = i;
        if (!this.name.equals("")) {
            j = i + CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        i = j;
        if (!this.description.equals("")) {
            i = j + CodedOutputByteBufferNano.computeStringSize(2, this.description);
        }
        j = i;
        if (!this.url.equals("")) {
            j = i + CodedOutputByteBufferNano.computeStringSize(3, this.url);
        }
        i = j;
        if (this.type != 0) {
            i = j + CodedOutputByteBufferNano.computeUInt32Size(4, this.type);
        }
        j = i;
        if (this.owner != null) {
            j = i + CodedOutputByteBufferNano.computeMessageSize(5, this.owner);
        }
        i = j;
        if (this.settings != null) {
            i = j + CodedOutputByteBufferNano.computeMessageSize(6, this.settings);
        }
        j = i;
        if (this.extra != null) {
            j = i + CodedOutputByteBufferNano.computeMessageSize(7, this.extra);
        }
        i = j;
        if (this.avatar != null) {
            i = j + CodedOutputByteBufferNano.computeMessageSize(8, this.avatar);
        }
        j = i;
        if (!this.token.equals("")) {
            j = i + CodedOutputByteBufferNano.computeStringSize(9, this.token);
        }
        i = j;
        if (this.timestamp != 0L) {
            i = j + CodedOutputByteBufferNano.computeUInt64Size(10, this.timestamp);
        }
        j = i;
        if (this.enabled) {
            j = i + CodedOutputByteBufferNano.computeBoolSize(11, this.enabled);
        }
        i = j;
        if (this.info != null) {
            i = j + CodedOutputByteBufferNano.computeMessageSize(12, this.info);
        }
        j = i;
        if (this.config != null) {
            j = i + CodedOutputByteBufferNano.computeMessageSize(13, this.config);
        }
        i = j;
        if (this.stats != null) {
            i = j + CodedOutputByteBufferNano.computeMessageSize(14, this.stats);
        }
        j = i;
        if (this.visible) {
            j = i + CodedOutputByteBufferNano.computeBoolSize(15, this.visible);
        }
        i = j;
        if (!this.remark.equals("")) {
            i = j + CodedOutputByteBufferNano.computeStringSize(16, this.remark);
        }
        return i;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInputByteBufferNano)
            throws IOException {
        // Delegates to readFields, so the generic MessageNano parsing path fills the same fields.
        return readFields(paramCodedInputByteBufferNano);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano paramCodedOutputByteBufferNano)
            throws IOException {
        // An empty string, zero number, false or null field writes nothing, so a cleared message
        // serialises to only what super.writeTo adds.
        if (!this.name.equals("")) {
            paramCodedOutputByteBufferNano.writeString(1, this.name);
        }
        if (!this.description.equals("")) {
            paramCodedOutputByteBufferNano.writeString(2, this.description);
        }
        if (!this.url.equals("")) {
            paramCodedOutputByteBufferNano.writeString(3, this.url);
        }
        if (this.type != 0) {
            paramCodedOutputByteBufferNano.writeUInt32(4, this.type);
        }
        if (this.owner != null) {
            paramCodedOutputByteBufferNano.writeMessage(5, this.owner);
        }
        if (this.settings != null) {
            paramCodedOutputByteBufferNano.writeMessage(6, this.settings);
        }
        if (this.extra != null) {
            paramCodedOutputByteBufferNano.writeMessage(7, this.extra);
        }
        if (this.avatar != null) {
            paramCodedOutputByteBufferNano.writeMessage(8, this.avatar);
        }
        if (!this.token.equals("")) {
            paramCodedOutputByteBufferNano.writeString(9, this.token);
        }
        if (this.timestamp != 0L) {
            paramCodedOutputByteBufferNano.writeUInt64(10, this.timestamp);
        }
        if (this.enabled) {
            paramCodedOutputByteBufferNano.writeBool(11, this.enabled);
        }
        if (this.info != null) {
            paramCodedOutputByteBufferNano.writeMessage(12, this.info);
        }
        if (this.config != null) {
            paramCodedOutputByteBufferNano.writeMessage(13, this.config);
        }
        if (this.stats != null) {
            paramCodedOutputByteBufferNano.writeMessage(14, this.stats);
        }
        if (this.visible) {
            paramCodedOutputByteBufferNano.writeBool(15, this.visible);
        }
        if (!this.remark.equals("")) {
            paramCodedOutputByteBufferNano.writeString(16, this.remark);
        }
        // Written last, so base-class content follows the declared fields.
        super.writeTo(paramCodedOutputByteBufferNano);
    }
}
