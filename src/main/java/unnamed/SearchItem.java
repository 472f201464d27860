package unnamed;

import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.User;

/** A search hit as a search filter (DataSearchHelper.ItemFilter) sees it: what kind of row it is. */
public class SearchItem {
    public final ContactItem item;

    public SearchItem(ContactItem item) {
        this.item = item;
    }

    /** A user row; out-friends count only when includeOutFriends. */
    public boolean isUser(boolean includeOutFriends) {
        User user = item.getUser();
        return item.mType == 1 && user != null && (includeOutFriends || !user.isOutFriend());
    }

    public boolean isDepartment() {
        return item.mType == 2;
    }

    /** A fixed entry of the list (a folder). */
    public boolean isFolder() {
        return item.mType == 4;
    }

    public boolean isGroupChat() {
        ConversationItem conversation = item.mConvsationItem;
        return item.mType == 3 && conversation != null && conversation.isGroup();
    }

    /** An outside contact, or a conversation with outside members. */
    public boolean isExternal() {
        User user = item.getUser();
        if (item.mType == 1 && user != null) {
            return user.isOutFriend();
        }
        ConversationItem conversation = item.mConvsationItem;
        return conversation != null && conversation.isExternal();
    }

    /** A conversation the user has been removed from. */
    public boolean isRemoved() {
        ConversationItem conversation = item.mConvsationItem;
        return conversation != null && conversation.isRemovedFromRoom();
    }
}
