package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.views.SelectListExtraInfoView;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfileManager;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.ContactSelectRouter;
import unnamed.GroupSettingParams;

/** A group's add-member entry opens the add-member picker, which hands the picked members back to the group's screen. */
@RunWith(RobolectricTestRunner.class)
public class AddMemberSelectActivityTest {
    private static final long GROUP = 98131L;

    @After
    public void clear() {
        ShadowProfileManager.corpFlags.clear();
    }

    private static AddMemberSelectActivity openPicker(long conversationId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupSettingParams params = new GroupSettingParams();
        params.conversationId = conversationId;
        ContactSelectRouter.getInstance().openGroupSettingSelect(host, 100, params);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AddMemberSelectActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AddMemberSelectActivity.class, started).setup().get();
    }

    @Test
    public void groupAddMemberEntryOpensTheAddMemberPicker() {
        AddMemberSelectActivity picker = openPicker(5);
        picker.dispatchSelectResult(new IContactItem[]{new ContactItem(1, User.getTemp(42L), false)});

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    /** Where the corp lets added members see a group's history, picking members shows the share-history panel in place of the OK button. */
    @Test
    public void pickingMembersOfAGroupOffersToShareItsHistory() {
        ShadowProfileManager.corpFlags.add("ww300_add_conversation_members_and_share");
        Conversation group = Conversation.getTemp();
        group.getInfo().id = GROUP;
        group.getInfo().remoteId = 9813L;
        group.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(group);
        AddMemberSelectActivity picker = openPicker(GROUP);

        picker.updateSelectionList(Collections.singletonList(new ContactItem(1, User.getTemp(42L), false)), true);
        picker.updateMultiSelectViewVisibility();

        SelectListExtraInfoView panel = picker.getExtraInfoView(false);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, picker.mMultiSelectView.getSelectButtonOk().getVisibility());
        assertEquals(picker.getString(cn.crec.wxwork.R.string.share_message_none), String.valueOf(((android.widget.TextView) ((android.view.ViewGroup) panel.getChildAt(1)).getChildAt(1)).getText()));
        assertFalse(panel.isChecked());
    }
}
