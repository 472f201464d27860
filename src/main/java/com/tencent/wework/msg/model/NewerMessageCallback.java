/*
 * Receives the newer-message list for a conversation and completes the request in one of two ways.
 * On error it trims the returned list and reports it at once. On success it requests history from
 * the last newer message and lets NewerHistoryCallback merge both sides. Its fields carry the
 * request parameters through to accessHandleMessageListResult.
 */
package com.tencent.wework.msg.model;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.callback.IGetNewerMessageCallback;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileRequestCallback;
import unnamed.Logger2;

public class NewerMessageCallback implements IGetNewerMessageCallback {
    public final ConversationItem conversationItem;
    public final FileRequestCallback callback;
    /**
     * Passed through unchanged to accessHandleMessageListResult, together with extra, minId and
     * maxId.
     */
    public final int itemType;
    public final MessageManager manager;
    public final Object extra;
    public final long minId;
    public final long maxId;

    public NewerMessageCallback(MessageManager manager, ConversationItem conversationItem, int itemType, FileRequestCallback callback, Object extra, long minId, long maxId) {
        this.manager = manager;
        this.conversationItem = conversationItem;
        this.itemType = itemType;
        this.callback = callback;
        this.extra = extra;
        this.minId = minId;
        this.maxId = maxId;
    }

    @Override
    public void onResult(int errorCode, Message[] newerMessages) {
        Logger2.info(MessageManager.getTag(), "doRequestNewerMessageList GetNewerMessageListByMsg onResult errorCode",
                errorCode, "newerMessages size", WwUtil.arrayLength(newerMessages));
        // The error path still forwards whatever messages came back, trimmed by the same rule as
        // the history merge.
        if (errorCode != 0) {
            // 避免两边都多
            ArrayList<Message> searchMessages = new ArrayList<>();

            List<Message> preMessages = WwUtil.toList(newerMessages);

            // Above 1000 messages only the first 500 and last 500 are kept; e.g. 1001 keep indices
            // 0-499 and 501-1000.
            if (preMessages.size() > 1000) {
                searchMessages.addAll(preMessages.subList(0, 500));

                searchMessages.addAll(preMessages.subList(preMessages.size() - 500, preMessages.size()));
            } else {
                searchMessages.addAll(preMessages);
            }

            MessageManager.accessHandleMessageListResult(manager, conversationItem, itemType, errorCode, searchMessages.toArray(new Message[searchMessages.size()]), callback, extra, minId, maxId);
            return;
        }

        // History is anchored at the last newer message; 11 and true are passed to
        // GetHistoryMessage unchanged. The newer array is kept for the merge.
        MessageManager.getConversationService().GetHistoryMessage(conversationItem.getConversation(), WwUtil.getLast(WwUtil.toList(newerMessages)), 11, true, new NewerHistoryCallback(this, newerMessages));
    }
}
