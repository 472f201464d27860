package unnamed;

import com.tencent.wework.contact.api.IContactItem;

import java.util.Comparator;

/** Orders chats by their last activity, the latest first. */
public class ConversationComparator implements Comparator<IContactItem> {
    /** How many items the sort takes (only logged). */
    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int compare(IContactItem left, IContactItem right) {
        long leftTime = left == null ? 0 : left.getLastUpdateTime();
        long rightTime = right == null ? 0 : right.getLastUpdateTime();
        return Long.compare(rightTime, leftTime);
    }
}
