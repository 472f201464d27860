package unnamed;

import com.tencent.wework.foundation.model.pb.WwRichmessageBase;

import android.app.Activity;

import com.tencent.wework.contact.api.IContactItem;

/**
 * The answer of the forward picker: the chats or contacts picked to forward to (with how they
 * were picked), and any further step the picker reports.
 */
public abstract class ForwardCallback {
    /** The message typed in the picker's confirm step to go with the forward (null: none). */
    public WwRichmessageBase.RichMessage extraMessage;

    /** True when the forward goes on with the picked contacts. */
    public abstract boolean onContactsSelected(Activity activity, IContactItem[] items, int selectType);

    public void onCallback(Activity activity, Object... args) {
    }
}
