package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.launch.WwMainActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.crec.wxwork.R;
import unnamed.StringRes2;

/**
 * A department group's owner turns its department management on from the group's manager page (reached from the
 * department chat's settings), and off again after confirming; a plain group's owner dissolves the group there.
 */
@RunWith(RobolectricTestRunner.class)
public class DepartmentGroupManagementTest {
    @After
    public void signOut() {
        ShadowProfile.vid = 0;
        ShadowProfile.corpConfig = null;
        ConversationEngine.getInstance().setActiveConversation(0L);
    }

    @Test
    public void theOwnerTurnsDepartmentManagementOnAndOff() {
        ShadowProfile.vid = 9191L;
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.adminConfig = new Corpinfo.AdminConfig();
        ShadowProfile.corpConfig.adminConfig.bRoomOpen = true;
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 91911L;
        conversation.getInfo().remoteId = 9191L;
        conversation.getInfo().type = 1;
        conversation.getInfo().creatorId = 9191L;
        ConversationEngine.getInstance().addConversation(conversation);

        DepartmentGroupMessageListActivity.startActivityById(RuntimeEnvironment.getApplication(), 91911L, 0L, null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<DepartmentGroupMessageListActivity> chat = Robolectric.buildActivity(DepartmentGroupMessageListActivity.class, opened).setup();
        Intent settings = chat.get().getFragment().buildSettingIntent(new Intent());
        assertEquals(DepartmentGroupSettingActivity.class.getName(), settings.getComponent().getClassName());

        ActivityController<DepartmentGroupSettingActivity> settingPage = Robolectric.buildActivity(DepartmentGroupSettingActivity.class, settings).setup();
        LinearLayout items = (LinearLayout) ((android.view.ViewGroup) settingPage.get().findViewById(android.R.id.content)).getChildAt(0);
        items.getChildAt(items.getChildCount() - 1).performClick();
        Intent manager = shadowOf(settingPage.get()).getNextStartedActivity();
        assertEquals(DepartmentGroupManagerActivity.class.getName(), manager.getComponent().getClassName());

        ActivityController<DepartmentGroupManagerActivity> managerPage = Robolectric.buildActivity(DepartmentGroupManagerActivity.class, manager).setup();
        TextView button = (TextView) ((android.view.ViewGroup) managerPage.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(WwUtil.getStringRes(StringRes2.dept_management_disabled_label), button.getText().toString());
        button.performClick();
        assertTrue(ConversationEngine.getInstance().getConversationItem(91911L).isDepartmentConv());
        assertEquals(WwUtil.getStringRes(StringRes2.dept_management_enabled_label), button.getText().toString());

        button.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ConversationEngine.getInstance().getConversationItem(91911L).isDepartmentConv());
        assertEquals(WwUtil.getStringRes(StringRes2.dept_management_disabled_label), button.getText().toString());
        managerPage.pause().stop().destroy();
        settingPage.pause().stop().destroy();
        chat.pause().stop().destroy();
    }

    /** A department group in the main screen's conversation list opens the department chat, not the plain one. */
    @Test
    public void aDepartmentGroupOpensItsOwnChatFromTheMainList() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 93931L;
        conversation.getInfo().remoteId = 9393L;
        conversation.getInfo().type = 1;
        conversation.getInfo().extras = new WwConversation.Extras();
        conversation.getInfo().extras.flag = 32;
        ConversationEngine.getInstance().addConversation(conversation);

        ShadowProfile.vid = 990001L; // the main screen is a signed-in member's
        ActivityController<WwMainActivity> main = Robolectric.buildActivity(WwMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ListView conversations = (ListView) ((ViewGroup) main.get().findViewById(R.id.main_content)).getChildAt(1);
        for (int i = 0; i < conversations.getAdapter().getCount(); i++) {
            if (((ConversationItem) conversations.getAdapter().getItem(i)).getLocalId() == 93931L) {
                conversations.performItemClick(null, i, 93931L);
            }
        }
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DepartmentGroupMessageListActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<DepartmentGroupMessageListActivity> chat = Robolectric.buildActivity(DepartmentGroupMessageListActivity.class, opened).setup();
        assertEquals(93931L, chat.get().getFragment().getConversationId());
        chat.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    @Test
    public void thePlainGroupsOwnerDissolvesItFromItsManagerPage() {
        ShadowProfile.vid = 9292L;
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 92921L;
        conversation.getInfo().remoteId = 9292L;
        conversation.getInfo().type = 1;
        conversation.getInfo().creatorId = 9292L;
        ConversationEngine.getInstance().addConversation(conversation);

        Intent settings = GroupSettingActivity.createIntent(RuntimeEnvironment.getApplication(), 92921L);
        ActivityController<GroupSettingActivity> settingPage = Robolectric.buildActivity(GroupSettingActivity.class, settings).setup();
        LinearLayout items = (LinearLayout) ((android.view.ViewGroup) settingPage.get().findViewById(android.R.id.content)).getChildAt(0);
        items.getChildAt(items.getChildCount() - 1).performClick();
        Intent manager = shadowOf(settingPage.get()).getNextStartedActivity();
        assertEquals(GroupManagerActivity.class.getName(), manager.getComponent().getClassName());

        ActivityController<GroupManagerActivity> managerPage = Robolectric.buildActivity(GroupManagerActivity.class, manager).setup();
        ((android.view.ViewGroup) managerPage.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConversationEngine.getInstance().getConversation(92921L).getIsInactive());
        assertTrue(managerPage.get().isFinishing());
        managerPage.pause().stop().destroy();
        settingPage.pause().stop().destroy();
    }
}
