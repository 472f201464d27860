package unnamed;

import android.content.Intent;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;

/** What the contact and conversation picker hands back in its result Intent. */
public final class ContactSelectRouter {
    private static final ContactSelectRouter INSTANCE = new ContactSelectRouter();

    private ContactSelectRouter() {
    }

    public static ContactSelectRouter getInstance() {
        return INSTANCE;
    }

    public static ContactSelectRouter get() {
        return INSTANCE;
    }

    public static ContactSelectRouter getService() {
        return INSTANCE;
    }

    /** How the picked messages are to be forwarded (one by one, or merged), as the picker says. */
    public int getForwardOpTypeFromIntent(Intent intent) {
        return intent == null ? 0 : intent.getIntExtra("select_extra_key_forward_op_type", 0);
    }

    /** The text typed on the picker to send along with a forward, or null when none was. */
    public WwRichmessageBase.RichMessage getForwardInputTextFromIntent(Intent intent) {
        byte[] data = intent == null ? null : intent.getByteArrayExtra("select_extra_key_forward_input_text");
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return WwRichmessageBase.RichMessage.parseFrom(data);
        } catch (InvalidProtocolBufferNanoException e) {
            return null;
        }
    }
}
