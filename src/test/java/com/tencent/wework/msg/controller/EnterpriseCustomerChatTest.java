package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tencent.wework.launch.WwMainActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversation;

import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.crec.wxwork.R;

/** An enterprise customer-service chat in the main screen's conversation list opens in the customer chat screen. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseCustomerChatTest {
    @After
    public void forget() {
        ShadowProfile.vid = 0;
        ShadowConversation.setExternalCustomerService(94941L, false);
        ConversationEngine.getInstance().setActiveConversation(0L);
    }

    @Test
    public void aCustomerServiceChatOpensInTheCustomerChatScreen() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 94941L;
        conversation.getInfo().remoteId = 9494L;
        conversation.getInfo().type = 1;
        ShadowConversation.setExternalCustomerService(94941L, true);
        ConversationEngine.getInstance().addConversation(conversation);

        ShadowProfile.vid = 990001L; // the main screen is a signed-in member's
        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ListView conversations = (ListView) ((ViewGroup) main.get().findViewById(R.id.main_content)).getChildAt(1);
        for (int i = 0; i < conversations.getAdapter().getCount(); i++) {
            if (((ConversationItem) conversations.getAdapter().getItem(i)).getLocalId() == 94941L) {
                conversations.performItemClick(null, i, 94941L);
            }
        }
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EnterpriseCustomerMessageListActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<EnterpriseCustomerMessageListActivity> chat =
                Robolectric.buildActivity(EnterpriseCustomerMessageListActivity.class, opened).setup();
        assertEquals(94941L, chat.get().getFragment().getConversationId());
        assertNotNull(chat.get().findViewById(R.id.message_list));
        chat.pause().stop().destroy();
        main.pause().stop().destroy();
    }
}
