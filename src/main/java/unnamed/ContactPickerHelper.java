package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.ISelectFactory;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.model.ContactItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Reaches the contact picker ({@link ISelectFactory}): forwarding, sharing and mail recipient
 * selection, and reading the picked contacts back from a result intent.
 */
public final class ContactPickerHelper {
    private ContactPickerHelper() {
    }

    public static ISelectFactory get() {
        return MK.service(ISelectFactory.class);
    }

    public static ISelectFactory getInstance() {
        return MK.service(ISelectFactory.class);
    }

    /** Opens the mail recipient picker; its result comes back under the request code. */
    public static void launchPicker(Activity activity, int requestCode) {
        get().openSelectForMail(activity, requestCode, -1L);
    }

    /** The contacts a picker's result intent holds; null without a result. */
    public static ContactItem[] getPickedContacts(Intent data) {
        IContactItem[] items = data == null ? null : get().getSelectedResultFromIntent(data);
        if (items == null) {
            return null;
        }
        List<ContactItem> contacts = new ArrayList<>(items.length);
        for (IContactItem item : items) {
            if (item instanceof ContactItem) {
                contacts.add((ContactItem) item);
            }
        }
        return contacts.toArray(new ContactItem[0]);
    }

    /** Opens the forward picker for a link with its summary; the callback hears the choice. */
    public static boolean selectContacts(Activity activity, int curRoleVid, long fromId, long toId, String toName, CharSequence tag,
                                         CharSequence content, CommonSelectActivity.SelectCallback callback) {
        return get().openSelectForMsgForward(activity, curRoleVid, fromId, toId, toName, tag, content, callback, 0, null);
    }

    /** As above, with the picker's select flag. */
    public static boolean selectContacts(Activity activity, int curRoleVid, long fromId, long toId, String toName, CharSequence tag,
                                         CharSequence content, CommonSelectActivity.SelectCallback callback, int selectFlag) {
        return get().openSelectForMsgForward(activity, curRoleVid, fromId, toId, toName, tag, content, callback, selectFlag, null);
    }
}
