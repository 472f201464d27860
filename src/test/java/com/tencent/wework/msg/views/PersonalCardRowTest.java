package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;
import unnamed.ViewIds;

/** A contact card received in a chat (content 41, view type 48) shows the contact's name and corp; a card without a corp hides that line. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCardRowTest {
    @Test
    public void cardShowsTheContactsNameAndCorp() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 4848L;
        conversation.getInfo().remoteId = 484L;
        ConversationEngine.getInstance().addConversation(conversation);
        WwRichmessage.PersonalCard card = new WwRichmessage.PersonalCard();
        card.name = "Alice".getBytes();
        card.corpName = "Build Corp".getBytes();
        Message message = MessageManager.buildMessageWithContent(41, card);
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        message.getInfo().sender = 888L;
        message.getInfo().remoteId = message.getInfo().id + 5000L;
        MessageManager.getInstance().updateCacheBatch(4848L, 0, new Message[]{message});

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(ConversationEngine.getInstance().findItem(4848L), MessageManager.getInstance().getMessageItems2(4848L));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListIncomingPersonalCardItemView.class, row.getClass());
        assertEquals("Alice", ((TextView) row.findViewById(ViewIds.cardName)).getText().toString());
        assertEquals("Build Corp", ((TextView) row.findViewById(ViewIds.cardTitle)).getText().toString());

        WwRichmessage.PersonalCard plain = new WwRichmessage.PersonalCard();
        plain.name = "Bob".getBytes();
        MessageItem other = new MessageItem();
        other.setMessageEntity(plain);
        ((MessageListBaseItemView<?>) row).bind(null, other);
        assertEquals("Bob", ((TextView) row.findViewById(ViewIds.cardName)).getText().toString());
        assertEquals(View.GONE, row.findViewById(ViewIds.cardTitle).getVisibility());
    }
}
