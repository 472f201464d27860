package unnamed;

import cn.crec.wxwork.R;

/** Shows the message-limit dialog of a listener that holds a pending request. */
public final class MessageLimitDialogManager {
    private static final MessageLimitDialogManager INSTANCE = new MessageLimitDialogManager();

    public static MessageLimitDialogManager getInstance() {
        return INSTANCE;
    }

    public void show(MessageLimitDialogListener listener) {
        if (listener == null || listener.getRequest() == null) {
            return;
        }
        FileCheckDialogs.show(listener, R.string.message_limit_message);
    }
}
