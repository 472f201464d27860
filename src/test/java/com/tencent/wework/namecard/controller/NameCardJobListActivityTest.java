package com.tencent.wework.namecard.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.controller.ContactDetailActivity;
import com.tencent.wework.msg.controller.MessageListActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import cn.crec.wxwork.R;
import unnamed.ActivityRouter;

/** The name card's job list: a tapped contact opens the contact service's detail page with that person, whose Send Message opens the chat with them. */
@RunWith(RobolectricTestRunner.class)
public class NameCardJobListActivityTest {
    @Test
    public void tappedContactOpensTheirDetailPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NameCardJobListActivity.class)
                .putExtra("title", "Sales").putExtra("vids", new long[]{51L});
        NameCardJobListActivity list = Robolectric.buildActivity(NameCardJobListActivity.class, intent).setup().get();
        User user = User.getTemp(51L);
        user.getInfo().name = "Alice Wang".getBytes(StandardCharsets.UTF_8);
        user.getInfo().job = "Sales lead";
        // What the core's lookup of the vids hands the list.
        IContactItem item = ActivityRouter.getInstance().initContactItem(1, user, false, false);
        list.mAdapter.bindData(Collections.singletonList(item));

        RecyclerView rows = list.findViewById(com.tencent.wework.namecard.R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), opened.getComponent().getClassName());
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, opened).setup().get();
        assertEquals("Alice Wang", ((TextView) detail.findViewById(R.id.contact_detail_name)).getText().toString());
        assertEquals("Sales lead", ((TextView) detail.findViewById(R.id.contact_detail_job)).getText().toString());

        // Send Message opens the single chat with them.
        detail.findViewById(R.id.contact_detail_send_message).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), chat.getComponent().getClassName());
        ConversationItem conversation = ConversationEngine.getInstance().getConversationItem(chat.getLongExtra("extra_key_conversation_id", 0));
        assertEquals(51L, conversation.getRemoteId());
    }
}
