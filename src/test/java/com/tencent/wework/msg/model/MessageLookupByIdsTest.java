package com.tencent.wework.msg.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.wework.msg.api.MessageID;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat's message is found by its local id and its server id, which differ once the server has
 * it: deleting it removes it from the core, and searching for it in the open chat finds it there.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageLookupByIdsTest {
    @After
    public void leaveTheChat() {
        ConversationEngine.getInstance().setActiveConversation(0L);
    }

    /** A text the core holds in the open chat, with a server id unlike its local one. */
    private static Message cachedText(long conversationId, String text) {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = conversationId;
        conversation.getInfo().remoteId = conversationId / 10;
        conversation.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(conversation);
        ConversationEngine.getInstance().setActiveConversation(conversationId);
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage(text));
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        message.getInfo().remoteId = message.getInfo().id + 5000L;
        MessageManager.getInstance().updateCacheBatch(conversationId, 0, new Message[]{message});
        return message;
    }

    @Test
    public void aMessageWithItsServerIdIsDeletedAndFoundBySearch() {
        Message deleted = cachedText(72721L, "to delete");
        assertTrue(MessageManager.getInstance().deleteMessage(72721L, new MessageID(deleted.getInfo().id, deleted.getInfo().remoteId)));
        Message[][] held = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(
                ConversationEngine.getInstance().findItem(72721L).getConversation(), null, 20, true, (code, messages) -> held[0] = messages);
        assertEquals(0, held[0].length);

        Message searched = cachedText(72722L, "to find");
        // The searched message is already in the open chat, so no request is made for it.
        assertFalse(MessageManager.getInstance().requestMessageList(72722L, searched.getInfo().id, searched.getInfo().remoteId,
                20, false, null, null));
    }
}
