package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** A live's link card sent to a chat picked for it, with the message typed in the picker's confirm step. */
@RunWith(RobolectricTestRunner.class)
public class MessageSenderTest {
    @After
    public void clear() {
        ShadowConversationService.reset();
    }

    @Test
    public void theLiveCardReachesTheChat() {
        Message[] held = send(null);
        assertEquals(13, held[0].getInfo().contentType);
    }

    @Test
    public void theMessageTypedInThePickerFollowsTheCardIntoTheChat() {
        Message[] held = send(new MessageSender.MessageSendParam(MessageManager.buildPlainRichMessage("join us at ten")));
        assertTrue(new String(held[held.length - 1].getInfo().content, StandardCharsets.UTF_8).contains("join us at ten"));
    }

    /** The card, built as the live screens build it, sent into a single chat; what the chat then holds. */
    private static Message[] send(MessageSender.MessageSendParam param) {
        Conversation chat = Conversation.getTemp();
        chat.getInfo().id = 7561L;
        chat.getInfo().remoteId = 756L;
        ConversationEngine.getInstance().addConversation(chat);
        MessageItem<?> card = new MessageItem<>();
        card.setContentType(13);
        card.setLinkMessages(new LinkMessageProto.LinkMessage());
        MessageSender.getInstance().sendMessage(RuntimeEnvironment.getApplication(), 7561L, card, -1L, param, null);
        shadowOf(Looper.getMainLooper()).idle();
        Message[][] held = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(chat, null, 20, true, (code, messages) -> held[0] = messages);
        return held[0];
    }
}
