package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.widget.GridView;

import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.msg.controller.GroupSubAdminSettingActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.GroupSettingEngine;
import com.tencent.wework.msg.model.RoomAdminModificationMessageItem;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.MemberGridAdapter;
import unnamed.OnSelectResultCallback;
import unnamed.StringRes2;
import unnamed.UserManager;

/**
 * The group-admin change notice (view type 168) to a new admin ends in "check detail", which opens
 * the deputy-owner page: the group's deputy owners in its grid, then the add and remove tiles; the
 * add tile's picker's pick the core makes a deputy owner too.
 */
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

    @Test
    public void subAdminPageListsTheDeputyOwnersAndAddsThroughThePicker() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 6869L;
        conversation.getInfo().remoteId = 687L;
        conversation.getInfo().type = 1;
        conversation.getInfo().extras = new WwConversation.Extras();
        WwConversation.Extras.ConvRoomAdmin admin = new WwConversation.Extras.ConvRoomAdmin();
        admin.vid = 68691L;
        conversation.getInfo().extras.admins = new WwConversation.Extras.ConvRoomAdmin[]{admin};
        ConversationEngine.getInstance().addConversation(conversation);
        User deputy = User.getTemp(68691L);
        deputy.getInfo().name = "Dana Deputy".getBytes();
        UserManager.getInstance().cacheUser(deputy);
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        GroupSettingEngine.openSubAdminPage(chat, ConversationEngine.getInstance().findItem(6869L));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        try (ActivityController<GroupSubAdminSettingActivity> page = Robolectric.buildActivity(GroupSubAdminSettingActivity.class, opened).setup()) {
            GridView grid = page.get().findViewById(cn.crec.wxwork.R.id.sub_admin_grid);
            MemberGridAdapter members = (MemberGridAdapter) grid.getAdapter();
            assertEquals(3, members.getCount());
            assertEquals("Dana Deputy", members.getItem(0).name);
            assertEquals(1, members.getItem(1).type);
            assertEquals(2, members.getItem(2).type);
            members.getView(1, null, grid).performClick();
            Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.tencent.wework.contact.controller.CommonSelectActivity", picker.getComponent().getClassName());
            assertEquals(6869L, picker.getLongExtra("extra_key_select_conver_id", 0));

            OnSelectResultCallback answer = PendingMethod.fromIntent(picker, "select_extra_key_on_select_result");
            User picked = User.getTemp(68692L);
            picked.getInfo().name = "Eli Picked".getBytes();
            UserManager.getInstance().cacheUser(picked);
            answer.onSelectResult(page.get(), false, new IContactItem[]{new ContactItem(picked, false)});
            assertEquals(4, members.getCount());
            assertEquals("Eli Picked", members.getItem(1).name);
        }
    }
}
