package com.tencent.pb.collectionfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;


import com.tencent.pb.collectionfile.controller.MyFavoriteItemMultiDetailActivity;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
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
import unnamed.CollectionManager;

/** A chat record tapped in a chat (the favourites service's multi-message detail) opens the record's lines, sender first. */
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
        MessageManager.getInstance().updateCacheBatch(34341L, 0, new Message[]{message});
        long localId = MessageManager.getInstance().getMessageItems2(34341L).get(0).getLocalId();

        Application app = RuntimeEnvironment.getApplication();
        CollectionManager.getInstance().start_MyFavoriteItemMultiDetailActivity(app, 34341L, localId, 0, 7);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        MyFavoriteItemMultiDetailActivity detail = Robolectric.buildActivity(MyFavoriteItemMultiDetailActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("Team chat", ((TextView) detail.findViewById(R.id.multi_detail_title)).getText().toString());
        ListView lines = detail.findViewById(R.id.multi_detail_list);
        assertEquals(2, lines.getAdapter().getCount());
        String first = lines.getAdapter().getItem(0).toString();
        assertTrue(first, first.startsWith("Ann: ") && first.contains("lunch at noon"));
    }

    private static ForwardMessageProto.ForwardMessage line(String sender, String text) {
        ForwardMessageProto.ForwardMessage line = new ForwardMessageProto.ForwardMessage();
        line.senderName = sender;
        line.contenttype = 0;
        line.setExtension(ForwardMessageProto.rICHMESSAGE, MessageManager.buildPlainRichMessage(text));
        return line;
    }
}
