package com.tencent.wework.msg.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Message items as the chat builds them from stored messages, and the pages that they hand on.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageItemTest {
    @Test
    public void aTextsMarkupGoesIntoTheMailPageAsText() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        MessageItem item = MessageItem.buildTemp(45, new byte[0]);
        item.sourceLabel = "<b>hi</b> & bye";

        assertEquals("<div style=\"color:#262626;\">&lt;b&gt;hi&lt;/b&gt; &amp; bye</div>",
                item.getH5RepresentString(null, 0));
    }

    @Test
    public void aPartOutsideTheTextKeepsItsContentInItsOwnItem() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        WwRichmessageBase.Message text = new WwRichmessageBase.Message();
        text.contentType = 0;
        text.data = "look".getBytes();
        WwRichmessageBase.Message video = new WwRichmessageBase.Message();
        video.contentType = 7;
        video.data = new byte[] {10, 3, 'v', 'i', 'd'};
        WwRichmessageBase.RichMessage rich = new WwRichmessageBase.RichMessage();
        rich.messages = new WwRichmessageBase.Message[] {text, video};
        WwMessage.Message info = new WwMessage.Message();
        info.contentType = 0;
        info.content = MessageNano.toByteArray(rich);
        Message message = Message.NewMessage();
        message.setInfo(info);

        List<MessageItem> items = MessageItem.build(5101L, 0, message);

        WwRichmessageBase.RichMessage second = (WwRichmessageBase.RichMessage) items.get(1).getMessageEntity();
        assertEquals(1, second.messages.length);
        assertArrayEquals(video.data, second.messages[0].data);
    }

    @Test
    public void anAnnouncementsPageIsAskedForOverHttps() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        assertTrue(MessageItem.buildTemp(45, new byte[0]).getAnnouncementNewUrl().startsWith("https://"));
    }

    @Test
    public void aChatRecordGivenToAPlainItemSumsUpItsLines() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        ForwardMessageProto.ForwardMessage line = new ForwardMessageProto.ForwardMessage();
        line.senderName = "Cy";
        line.contenttype = 0;
        line.setExtension(ForwardMessageProto.rICHMESSAGE, MessageManager.buildPlainRichMessage("ship it"));
        ForwardMessageProto.ForwardMessages record = new ForwardMessageProto.ForwardMessages();
        record.messageTitle = "Plans".getBytes();
        record.messages = new ForwardMessageProto.ForwardMessage[] {line};

        WwMessage.Message info = new WwMessage.Message();
        info.contentType = 4;
        info.content = MessageNano.toByteArray(record);
        MessageItem item = MessageItem.createCollectionMessageItem(null, 0, info, 0, 0, 0);
        item.setForwardMessages(record);

        assertTrue(String.valueOf(item.sourceLabel), String.valueOf(item.sourceLabel).contains("ship it"));
    }
}
