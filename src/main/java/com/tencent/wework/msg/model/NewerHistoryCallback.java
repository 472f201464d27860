/*
 * Combines the newer messages already fetched with the history fetched before them, trimming both
 * sides to bound the size, then passes the merged array to accessHandleMessageListResult. The
 * history part comes first, then the newer messages, and all query parameters come from the parent
 * NewerMessageCallback.
 */
package com.tencent.wework.msg.model;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.callback.IGetHistoryMessageCallback;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

public class NewerHistoryCallback implements IGetHistoryMessageCallback {
    public final NewerMessageCallback parent;
    public final Message[] newerMessages;

    public NewerHistoryCallback(NewerMessageCallback parent, Message[] newerMessages) {
        this.parent = parent;
        this.newerMessages = newerMessages;
    }

    @Override
    public void onResult(int errorCode, Message[] historyMessages) {
        int historyMessageSize = WwUtil.sizeOf(historyMessages);
        // Both sizes are only logged; the merge below uses its own limits.
        int size = WwUtil.sizeOf(newerMessages) + historyMessageSize;
        Logger2.info(MessageManager.getTag(), "doRequestNewerMessageList GetNewerMessageListByMsg GetHistoryMessage errorCode",
                errorCode, "historyMessageSize", historyMessageSize, "size", size);

        // 避免两边都多
        ArrayList<Message> searchMessages = new ArrayList<>();
        // Keeps at most the last 500 history messages; e.g. 700 entries give subList(200, 700),
        // while 300 entries are kept whole.
        searchMessages.addAll(WwUtil.toList(historyMessages).subList(WwUtil.sizeOf(historyMessages) > 500 ? WwUtil.sizeOf(historyMessages) - 500 : 0, WwUtil.sizeOf(historyMessages)));

        List<Message> preMessages = WwUtil.toList(newerMessages);
        // Above 1000 newer messages only the first and last 500 survive; e.g. 1200 keep indices
        // 0-499 and 700-1199, and exactly 1000 are kept whole.
        if (preMessages.size() > 1000) {
            searchMessages.addAll(preMessages.subList(0, 500));

            searchMessages.addAll(preMessages.subList(preMessages.size() - 500, preMessages.size()));
        } else {
            searchMessages.addAll(preMessages);
        }

        // errorCode is the history request's code, so a history failure is reported even if the
        // newer list succeeded.
        MessageManager.accessHandleMessageListResult(parent.manager, parent.conversationItem, parent.itemType, errorCode, searchMessages.toArray(new Message[searchMessages.size()]), parent.callback, parent.extra, parent.minId, parent.maxId);
    }
}
