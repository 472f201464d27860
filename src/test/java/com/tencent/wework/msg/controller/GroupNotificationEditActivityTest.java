package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds;

/** A group with no notice opens its notice editor ready to write; back with nothing written closes it. */
@RunWith(RobolectricTestRunner.class)
public class GroupNotificationEditActivityTest {
    @Test
    public void emptyNoticeOpensInEditModeAndBackCloses() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 5151L;
        conversation.getInfo().remoteId = 515L;
        conversation.getInfo().type = 2;
        conversation.getInfo().name = "Release team";
        ConversationEngine.getInstance().addConversation(conversation);

        GroupNotificationEditActivity editor = Robolectric.buildActivity(GroupNotificationEditActivity.class,
                GroupNotificationEditActivity.obtainIntent(RuntimeEnvironment.getApplication(), 5151L)).setup().get();
        assertEquals(View.VISIBLE, editor.findViewById(ViewIds.notice_edit_text).getVisibility());
        assertEquals(View.GONE, editor.findViewById(ViewIds.notification_content).getVisibility());

        editor.onTopBarViewButtonClicked(editor.findViewById(ViewIds.top_bar_view), 1);
        assertTrue(editor.isFinishing());
    }
}
