package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;

/** The card of a phone (PSTN) call message: field 1 its notice, whose field 1 is the description. */
public final class PstnCardProto {
    /** Tag of field 1 with length-delimited wire type. */
    private static final int FIELD_1_BYTES = (1 << 3) | 2;

    private PstnCardProto() {
    }

    public static final class Notice {
        public String description = "";
    }

    public static final class PstnCard {
        public Notice notice;
    }

    public static PstnCard parse(byte[] data) throws IOException {
        PstnCard card = new PstnCard();
        CodedInputByteBufferNano in = CodedInputByteBufferNano.newInstance(data == null ? new byte[0] : data);
        int tag;
        while ((tag = in.readTag()) != 0) {
            if (tag == FIELD_1_BYTES) {
                card.notice = parseNotice(in.readBytes());
            } else if (!in.skipField(tag)) {
                break;
            }
        }
        return card;
    }

    private static Notice parseNotice(byte[] data) throws IOException {
        Notice notice = new Notice();
        CodedInputByteBufferNano in = CodedInputByteBufferNano.newInstance(data);
        int tag;
        while ((tag = in.readTag()) != 0) {
            if (tag == FIELD_1_BYTES) {
                notice.description = in.readString();
            } else if (!in.skipField(tag)) {
                break;
            }
        }
        return notice;
    }
}
