package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.controller.CommonSelectFragment;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.crec.wxwork.R;

/**
 * The forward picker's next page (the external-contacts page, loaded at once) opens over its list and shows with its top
 * bar. (A group chat tapped in the list is picked and confirmed instead: ForwardFromChatTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardPickerEntryTest {
    @Test
    public void anEntryOfTheForwardPickerOpensItsPage() {
        addConversation(7383L, 93L, 0, "Dee");
        MessageListActivity chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(7383L)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) chat.findViewById(R.id.message_input)).setText("pass it on");
        chat.findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageListFragment fragment = chat.getFragment();
        ((MessageListBaseItemView) fragment.messageAdapter.getView(0, null, fragment.listView)).onForwardAction();
        Intent picking = shadowOf(chat).getNextStartedActivityForResult().intent;

        CommonSelectActivity picker = Robolectric.buildActivity(CommonSelectActivity.class, picking).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommonSelectFragment list = (CommonSelectFragment) picker.getSupportFragmentManager().getFragments().get(0);
        list.openCustomerSelect();
        shadowOf(Looper.getMainLooper()).idle();

        List<Fragment> shown = picker.getSupportFragmentManager().getFragments();
        CommonSelectFragment page = (CommonSelectFragment) shown.get(shown.size() - 1);
        assertNotSame(list, page);
        assertNotNull(page.topBar);
        picker.finish();
        chat.finish();
    }

    private static void addConversation(long id, long remoteId, int type, String name) {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = id;
        conversation.getInfo().remoteId = remoteId;
        conversation.getInfo().type = type;
        conversation.getInfo().name = name;
        ConversationEngine.getInstance().addConversation(conversation);
    }
}
