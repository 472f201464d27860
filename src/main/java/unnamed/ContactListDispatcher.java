package unnamed;

import com.tencent.wework.common.controller.SuperActivity;

import java.util.List;

/** Hands a contact list's changed data on to the screen that shows it: the screen redraws. */
public final class ContactListDispatcher {
    private ContactListDispatcher() {
    }

    public static <T> void dispatchDataChanged(ContactItemListener<T> listener, List<T> departments, List<T> users, List<T> chats, List<T> data) {
        if (listener instanceof SuperActivity) {
            ((SuperActivity) listener).refreshView();
        }
    }
}
