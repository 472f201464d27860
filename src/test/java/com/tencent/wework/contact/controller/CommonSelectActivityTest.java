package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ContactPickerHelper;
import unnamed.ContactSelectCallback;
import unnamed.ContactSelectRouter;

/** The contact picker, opened as a chat screen opens it, hands the pick back to the caller's callback, and its search finds members by name. */
@RunWith(RobolectricTestRunner.class)
public class CommonSelectActivityTest {
    @Test
    public void conversationPickerAnswersThePickToTheCallback() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<IContactItem[]> picked = new AtomicReference<>();
        AtomicReference<Boolean> cancelled = new AtomicReference<>();
        ContactSelectRouter.get().openOnlyConversationSelectForActivity(host, false, "", false, 6, -1, new ContactSelectCallback() {
            @Override
            public void onSelectReulst(Activity activity, boolean isCancel, IContactItem[] items) {
                cancelled.set(isCancel);
                picked.set(items);
            }
        });
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonSelectActivity.class.getName(), started.getComponent().getClassName());

        CommonSelectActivity picker = Robolectric.buildActivity(CommonSelectActivity.class, started).setup().get();
        ContactItem item = new ContactItem(1, User.getTemp(42L), false);
        picker.dispatchSelectResult(new IContactItem[]{item});

        assertNotNull(picked.get());
        assertFalse(cancelled.get());
        assertEquals(1, picked.get().length);
        assertTrue(picker.isFinishing());
    }

    private static void member(long vid, String name) {
        WwUser.User info = new WwUser.User();
        info.remoteId = vid;
        info.corpid = 9;
        info.name = name.getBytes(StandardCharsets.UTF_8);
        WwUser.UserDepartmentInfo in = new WwUser.UserDepartmentInfo();
        in.partyid = 1;
        info.userDeptInfoList = new WwUser.UserDepartmentInfo[]{in};
        ShadowDepartmentService.addUser(info);
    }

    @After
    public void signOut() {
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
        ShadowDepartmentService.reset();
    }

    /** The new-conversation picker's search button turns its bar into a search field; a name typed there lists the members it matches. */
    @Test
    public void newConversationPickerSearchFindsMembersByName() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        WwDepartment.Department corp = new WwDepartment.Department();
        corp.remoteId = 1;
        corp.name = "Corp";
        ShadowDepartmentService.addDepartment(corp);
        member(31, "Alice");
        member(32, "Bob");
        member(33, "Alina");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContactPickerHelper.get().openNewConversationSelectForActivity(host, 1000, false);
        CommonSelectActivity picker = Robolectric.buildActivity(CommonSelectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommonSelectFragment list = (CommonSelectFragment) picker.getSupportFragmentManager().getFragments().get(0);

        list.topBar.getButton(16).performClick();
        list.topBar.getSearchView().setText("Ali");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.adapter.getCount(); i++) {
            rows.add(String.valueOf(list.adapter.getItem(i).getTitleText(false)));
        }
        assertEquals(Arrays.asList("Alice", "Alina"), rows);
    }

    /** Pulling the department's list past its end loads the next page: a member who came after the first page is listed. */
    @Test
    public void pullingTheListPastItsEndLoadsTheNextPage() throws Exception {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        WwDepartment.Department corp = new WwDepartment.Department();
        corp.remoteId = 1;
        corp.name = "Corp";
        ShadowDepartmentService.addDepartment(corp);
        member(31, "Alice");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContactPickerHelper.get().openNewConversationSelectForActivity(host, 1000, false);
        CommonSelectActivity picker = Robolectric.buildActivity(CommonSelectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommonSelectFragment list = (CommonSelectFragment) picker.getSupportFragmentManager().getFragments().get(0);
        list.params.isNeedLoadFrameworkAuto = true;
        list.updateData();
        shadowOf(Looper.getMainLooper()).idle();

        member(32, "Carol");
        java.lang.reflect.Method overScrolled = android.view.View.class.getDeclaredMethod("onOverScrolled", int.class, int.class, boolean.class, boolean.class);
        overScrolled.setAccessible(true);
        overScrolled.invoke(list.listView, 0, 0, false, true);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.adapter.getCount(); i++) {
            rows.add(String.valueOf(list.adapter.getItem(i).getTitleText(false)));
        }
        assertTrue(rows.toString(), rows.contains("Carol"));
    }
}
