package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;

import java.util.ArrayList;
import java.util.List;

/** What the contact and conversation picker hands back in its result Intent. */
public final class ContactSelectRouter {
    /** The extra under which the picker hands back the items picked. */
    public static final String EXTRA_SELECT_RESULT = "select_extra_key_select_result";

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

    /** The picker's result: the items picked, never null (an empty array when none came back). */
    public IContactItem[] getSelectedResultFromIntent(Intent intent) {
        Parcelable[] items = intent == null ? null : intent.getParcelableArrayExtra(EXTRA_SELECT_RESULT);
        if (items == null) {
            return new IContactItem[0];
        }
        List<IContactItem> result = new ArrayList<>();
        for (Parcelable item : items) {
            if (item instanceof IContactItem) {
                result.add((IContactItem) item);
            }
        }
        return result.toArray(new IContactItem[0]);
    }

    /** The intent that opens the picker to forward messages, carrying the picker's options. */
    public Intent obtainSelectForMsgForward(Activity activity, CommonSelectFragment_CommonSelectParams params, Intent intent) {
        Intent target = intent != null ? intent : new Intent();
        return CommonSelectFragment_CommonSelectParams.putParamsToIntent(target, params);
    }
}
