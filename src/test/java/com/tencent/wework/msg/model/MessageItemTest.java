package com.tencent.wework.msg.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ExtraLinkProto;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.pb.WwLocalRichMesage;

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

    @Test
    public void aJumpLinkKeepsTheTextAfterIt() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        Message message = MessageManager.buildMessageWithContent(1014, null);
        message.getInfo().sender = 5L;
        message.getInfo().id = 77L;
        ExtraLinkProto.ExtraMessageLink.Item link = new ExtraLinkProto.ExtraMessageLink.Item();
        link.startPos = 4; // "group" in "The group was dismissed"
        link.endPos = 8;
        link.jumpUrl = "wxwork://jump?page=group".getBytes();
        ExtraLinkProto.ExtraMessageLink links = new ExtraLinkProto.ExtraMessageLink();
        links.items = new ExtraLinkProto.ExtraMessageLink.Item[] {link};
        message.getInfo().extraContent = new WwMessage.ExtraContent();
        message.getInfo().extraContent.setExtension(WwMessage.mESSAGELINK, links);

        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));

        assertTrue(String.valueOf(item.sourceLabel), String.valueOf(item.sourceLabel).endsWith(" was dismissed"));
    }

    @Test
    public void aCloudDiskItemIsSentNowInSeconds() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        MessageItem item = MessageItem.createCloudDiskMessageItem(new WwRichmessage.FileMessage(), 8);

        assertTrue(Math.abs(System.currentTimeMillis() / 1000L - item.getSendTime()) < 60);
    }

    @Test
    public void aTemplateCardFillsItsListsAndAction() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        WwLocalRichMesage.TemplateCard card = new WwLocalRichMesage.TemplateCard();
        WwLocalRichMesage.VerticalContentList line = new WwLocalRichMesage.VerticalContentList();
        line.title = "Budget";
        card.verticalContentList = new WwLocalRichMesage.VerticalContentList[] {line};
        card.cardAction = new WwLocalRichMesage.CardAction();
        card.cardAction.url = "https://example.com/card";
        MessageItem<?> item = MessageItem.buildTemp(45, new byte[0]);

        item.generateContent(card);

        assertEquals("Budget", item.verticalContentList.get(0).title);
        assertEquals("https://example.com/card", item.cardAction.url);
    }

    @Test
    public void aTemplateCardWithOnlyATitleBecomesALink() {
        WwLocalRichMesage.TemplateCard card = new WwLocalRichMesage.TemplateCard();
        card.mainTitle = new WwLocalRichMesage.MainTitle();
        card.mainTitle.title = "Weekly";

        assertNotNull(MessageItem.transformMessage(card)[0]);
    }

    @Test
    public void anAnonymousMessageIsTitledAnonymous() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        WwMessage.Message info = new WwMessage.Message();
        info.contentType = 0;
        info.content = MessageNano.toByteArray(MessageManager.buildPlainRichMessage("hello"));
        info.flag = 2048;
        info.sender = 7L;

        MessageItem item = MessageItem.buildTemp(info);

        assertEquals("Anonymous", String.valueOf(item.getTitle()));
    }

    @Test
    public void aVoiceItemHandsItsRandomKeyToTheDownload() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        WwRichmessage.FileMessage voice = new WwRichmessage.FileMessage();
        voice.fileId = "v1".getBytes();
        voice.randomKey = new byte[] {1, 2, 3};
        WwMessage.Message info = new WwMessage.Message();
        info.contentType = 9;
        info.content = MessageNano.toByteArray(voice);
        MessageItem item = MessageItem.createBaseItem(null, 0, info, 0, 0, 0);

        item.setFileContent(voice);

        assertArrayEquals(voice.randomKey, item.getFileRandomKey());
    }
}
