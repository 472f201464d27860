package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.RoomAdminModificationMessageItem;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StringRes2;

/** The group-admin change notice (view type 168) to a new admin ends in "check detail", which opens the deputy-owner page. */
@RunWith(RobolectricTestRunner.class)
public class RoomAdminRowTest {
    @Test
    public void checkDetailOpensTheSubAdminPage() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 6868L;
        conversation.getInfo().remoteId = 686L;
        conversation.getInfo().type = 2;
        ConversationEngine.getInstance().addConversation(conversation);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListRoomAdminItemView row = (MessageListRoomAdminItemView) MessageListItemViewFactory.create(activity, 168, null);

        RoomAdminModificationMessageItem item = new RoomAdminModificationMessageItem();
        item.mIsSelfAdded = true;
        item.setContent("You are now a group admin");
        row.bind(ConversationEngine.getInstance().findItem(6868L), item);
        row.setIds(6868L, 686L, 1L, 0, 0L, 0L);
        String checkDetail = WwUtil.getStringRes(StringRes2.commonCheckDetail);
        String shown = row.getContentItemView().getContentTV().getText().toString();
        assertTrue(shown, shown.startsWith("You are now a group admin") && shown.contains(checkDetail));

        assertTrue(row.handleMessageIntentSpanClicked(null, checkDetail));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.wework.msg.controller.GroupSubAdminSettingActivity", opened.getComponent().getClassName());
    }
}
