package com.tencent.pb.collectionfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.pb.collectionfile.api.ICollectionFile;
import com.tencent.pb.collectionfile.controller.ChatRecordDetailActivity;
import com.tencent.pb.collectionfile.controller.MyFavoriteItemMultiDetailActivity;
import com.tencent.wecomponent.MK;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import cn.crec.wxwork.R;
import unnamed.AiRobotManager;
import unnamed.MessageAdapter;
import unnamed.MessageFeatureChecker;

/** A chat record tapped in a chat opens the multi-message detail (through the favourites service) with the record's lines, sender first. */
@RunWith(RobolectricTestRunner.class)
public class ChatRecordDetailTest {
    @Test
    public void chatRecordOpensItsLines() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 34341L;
        conversation.getInfo().remoteId = 3434L;
        ConversationEngine.getInstance().addConversation(conversation);
        ForwardMessageProto.ForwardMessages record = new ForwardMessageProto.ForwardMessages();
        record.messageTitle = "Team chat".getBytes();
        record.messages = new ForwardMessageProto.ForwardMessage[]{line("Ann", "lunch at noon"), line("Bob", "see you there")};
        Message message = MessageManager.buildMessageWithContent(4, record);
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        message.getInfo().sender = 888L;
        MessageManager.getInstance().updateCacheBatch(34341L, 0, new Message[]{message});

        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(chat);
        adapter.setData(ConversationEngine.getInstance().findItem(34341L), MessageManager.getInstance().getMessageItems2(34341L));
        View row = adapter.getView(0, null, new FrameLayout(chat));
        row.findViewById(MessageListBaseItemView.ItemViewIds.clickableViewId).performClick();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyFavoriteItemMultiDetailActivity detail = Robolectric.buildActivity(MyFavoriteItemMultiDetailActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("Team chat", ((TextView) detail.findViewById(R.id.multi_detail_title)).getText().toString());
        ListView lines = detail.findViewById(R.id.multi_detail_list);
        assertEquals(2, lines.getAdapter().getCount());
        String first = lines.getAdapter().getItem(0).toString();
        assertTrue(first, first.startsWith("Ann: ") && first.contains("lunch at noon"));
    }

    /** The collection module's public call opens a chat record's own detail screen, the record handed over outside the intent. */
    @Test
    public void chatRecordDetailCallShowsTheRecordHandedOver() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 34342L;
        conversation.getInfo().remoteId = 3435L;
        ConversationEngine.getInstance().addConversation(conversation);
        ForwardMessageProto.ForwardMessages record = new ForwardMessageProto.ForwardMessages();
        record.messageTitle = "Plans".getBytes();
        record.messages = new ForwardMessageProto.ForwardMessage[]{line("Cy", "ship it")};
        Message message = MessageManager.buildMessageWithContent(4, record);
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        MessageManager.getInstance().updateCacheBatch(34342L, 0, new Message[]{message});

        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        MK.service(ICollectionFile.class).startChatRecordDetailActivity(chat, MessageManager.getInstance().getMessageItems2(34342L).get(0));
        Intent started = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatRecordDetailActivity.class.getName(), started.getComponent().getClassName());
        ChatRecordDetailActivity detail = Robolectric.buildActivity(ChatRecordDetailActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        MessageFeatureChecker.getInstance().setTempMessageItem(null);

        assertEquals("Plans", ((TextView) detail.findViewById(R.id.multi_detail_title)).getText().toString());
        ListView lines = detail.findViewById(R.id.multi_detail_list);
        assertEquals(1, lines.getAdapter().getCount());
        assertTrue(lines.getAdapter().getItem(0).toString().contains("ship it"));
    }

    /** A message opened for a preview shows over the screen below: its window has no background of its own. */
    @Test
    public void previewWindowHasNoBackground() {
        ForwardMessageProto.ForwardMessages record = new ForwardMessageProto.ForwardMessages();
        record.messageTitle = "Plans".getBytes();
        record.messages = new ForwardMessageProto.ForwardMessage[]{line("Cy", "ship it")};
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        MyFavoriteItemMultiDetailActivity.startWithTempMessage(chat,
                MessageItem.build(1L, 0, MessageManager.buildMessageWithContent(4, record)).get(0));
        Intent started = Shadows.shadowOf(chat).getNextStartedActivity();
        MyFavoriteItemMultiDetailActivity detail = Robolectric.buildActivity(MyFavoriteItemMultiDetailActivity.class, started).setup().get();
        AiRobotManager.getInstance().setTempMessageItem(null);

        Drawable background = detail.getWindow().getDecorView().getBackground();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) background).getColor());
    }

    private static ForwardMessageProto.ForwardMessage line(String sender, String text) {
        ForwardMessageProto.ForwardMessage line = new ForwardMessageProto.ForwardMessage();
        line.senderName = sender;
        line.contenttype = 0;
        line.setExtension(ForwardMessageProto.rICHMESSAGE, MessageManager.buildPlainRichMessage(text));
        return line;
    }
}
