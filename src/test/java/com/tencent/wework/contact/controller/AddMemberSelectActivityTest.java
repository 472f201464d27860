package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ContactSelectRouter;
import unnamed.GroupSettingParams;

/** A group's add-member entry opens the add-member picker, which hands the picked members back to the group's screen. */
@RunWith(RobolectricTestRunner.class)
public class AddMemberSelectActivityTest {
    @Test
    public void groupAddMemberEntryOpensTheAddMemberPicker() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupSettingParams params = new GroupSettingParams();
        params.conversationId = 5;
        ContactSelectRouter.getInstance().openGroupSettingSelect(host, 100, params);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AddMemberSelectActivity.class.getName(), started.getComponent().getClassName());

        AddMemberSelectActivity picker = Robolectric.buildActivity(AddMemberSelectActivity.class, started).setup().get();
        picker.dispatchSelectResult(new IContactItem[]{new ContactItem(1, User.getTemp(42L), false)});

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}
