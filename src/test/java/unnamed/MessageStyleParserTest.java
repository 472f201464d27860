package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A message with style items: its row text is the items' texts in order, an item of another kind left out. */
@RunWith(RobolectricTestRunner.class)
public class MessageStyleParserTest {

    private static WwMessage.ExtraStyle.StyleItem textItem(int type, String text) {
        WwMessage.ExtraStyle.StyleItem item = new WwMessage.ExtraStyle.StyleItem();
        item.type = type;
        item.text = new WwMessage.ExtraStyle.StyleItem.StyleText();
        item.text.text = text.getBytes();
        return item;
    }

    @Test
    public void styledMessageShowsItsItemsInOrder() {
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("plain"));
        WwMessage.ExtraStyle style = new WwMessage.ExtraStyle();
        style.styleList = new WwMessage.ExtraStyle.StyleItem[] {
                textItem(0, "Hello "), textItem(7, "skipped"), textItem(0, "world")};
        WwMessage.ExtraContent extra = new WwMessage.ExtraContent();
        extra.setExtension(WwMessage.styleText, style);
        message.getInfo().extraContent = extra;
        MessageItem item = MessageItem.createItem(new MessageItem(), new WwConversation.Conversation(), message);

        item.generateExtraContent(null);
        assertEquals("Hello world", item.getContent().toString());
    }
}
