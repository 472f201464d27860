package unnamed;

import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.logic.FileCheckService;
import com.tencent.weworklocal.foundation.model.Message;

/** Whether a message that is sent (again) must pass the corp's file check first. */
public final class FileSendPolicy {
    private FileSendPolicy() {
    }

    /**
     * Only a message with a file, when the corp has the check on, its type is checked and the
     * conversation's kind (group or single, external or not) has a check type.
     */
    public static boolean needsCheck(long conversationLocalId, Message message, boolean containsFile, boolean isExternal, MessageItem item) {
        if (!containsFile || item == null) {
            return false;
        }
        FileCheckService service = FileCheckService.getService();
        int contentType = message != null && message.getInfo() != null ? message.getInfo().contentType : item.getContentType();
        boolean isGroup = ConversationEngine.getInstance().isGroupConversation(conversationLocalId);
        return service.isOpenFileCheck() && service.isMessageNeedCheck(contentType) && service.getFileCheckType(isGroup, isExternal) != 0;
    }
}
