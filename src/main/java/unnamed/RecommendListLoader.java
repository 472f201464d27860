package unnamed;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

/** Loads a list of contacts to add (by the list's type: recommended, phone, mail, history ...) from the core. */
public final class RecommendListLoader {
    private RecommendListLoader() {
    }

    /** The core's users matched for the list's type, as contact items, to the callback (with the type). */
    public static void load(final int type, final IMatchedContactListCallback callback) {
        ContactService.getService().GetMatchedContactList(type, (errorCode, users) -> {
            List<IContactItem> items = new ArrayList<>();
            if (users != null) {
                for (User user : users) {
                    if (user != null) {
                        items.add(new ContactItem(1, user, false));
                    }
                }
            }
            callback.onGetMatchedContactList(errorCode, "", items, type, "", false);
        });
    }
}
