package unnamed;

import com.tencent.wework.msg.api.IMsgItem;

/**
 * Whether the user may act on a message of a conversation before the action runs. Only files of
 * the enterprise disk carry a right of their own (the file rows ask it through the disk's
 * permission check); any other message's action is the conversation's, which the row's user
 * already has: it runs.
 */
public final class ActionPermissionChecker {
    private ActionPermissionChecker() {
    }

    public static void checkAndRun(long conversationLocalId, IMsgItem item, Runnable action) {
        if (item != null && action != null) {
            action.run();
        }
    }
}
