package unnamed;

import com.tencent.wework.msg.model.MessageItem;

/** The message being forwarded, kept while the forward picker is open. */
public final class ForwardMessageCache {
    private static final ForwardMessageCache INSTANCE = new ForwardMessageCache();

    public MessageItem forwardItem;

    public static ForwardMessageCache getInstance() {
        return INSTANCE;
    }

    public void setForwardItem(MessageItem item) {
        this.forwardItem = item;
    }
}
