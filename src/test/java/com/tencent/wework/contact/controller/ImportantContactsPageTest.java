package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.setting.controller.NewNoticeActivity;
import com.tencent.weworklocal.foundation.logic.ProfileSettings;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.ViewIds;

/** The notice settings' important-contacts entry opens the contacts page on the user's important (starred) contacts; the page's add button picks them anew. */
@RunWith(RobolectricTestRunner.class)
public class ImportantContactsPageTest {
    @After
    public void signOut() {
        ShadowDepartmentService.reset();
        ProfileSettings.getService().setContactStars(new long[0]);
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
    }

    private static WwUser.User colleague(long vid, String name) {
        WwUser.User user = new WwUser.User();
        user.remoteId = vid;
        user.corpid = 9;
        user.name = name.getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(user);
        return user;
    }

    @Test
    public void importantFolderListsStarredContacts() {
        ShadowProfile.vid = 7;
        ShadowProfile.corpId = 9;
        colleague(51, "Alice Wang");
        colleague(52, "Bob Li");
        ProfileSettings.getService().setContactStars(new long[]{52});

        NewNoticeActivity settings = Robolectric.buildActivity(NewNoticeActivity.class).setup().get();
        settings.findViewById(ViewIds.important_folder_item).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContactListMainActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<ContactListMainActivity> page = Robolectric.buildActivity(ContactListMainActivity.class, opened).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("[Bob Li]", titles(page.get()));

        // The bar's add button opens the picker on the important contacts; its pick becomes the important contacts.
        ContactListFragment list = (ContactListFragment) page.get().getSupportFragmentManager().findFragmentById(R.id.c1);
        list.getTopBar().getButton(32).performClick();
        ShadowActivity.IntentForResult picking = shadowOf(page.get()).getNextStartedActivityForResult();
        CommonSelectActivity picker = Robolectric.buildActivity(CommonSelectActivity.class, picking.intent).setup().get();
        picker.dispatchSelectResult(new IContactItem[]{new ContactItem(1, User.getTemp(51L), false), new ContactItem(1, User.getTemp(52L), false)});
        shadowOf(page.get()).receiveResult(picking.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        page.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("[Alice Wang, Bob Li]", titles(page.get()));
    }

    /** One colleague ticked in the add button's picker shows the picker's confirm bar; its confirm makes them the important contact. */
    @Test
    public void oneColleagueTickedInThePickerIsConfirmedFromItsBar() {
        FavoriteContactsPageTest.signInToAcme();
        WwUser.UserDepartmentInfo inCorp = new WwUser.UserDepartmentInfo();
        inCorp.partyid = 1;
        colleague(51, "Alice Wang").userDeptInfoList = new WwUser.UserDepartmentInfo[]{inCorp};
        colleague(52, "Bob Li").userDeptInfoList = new WwUser.UserDepartmentInfo[]{inCorp};

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ContactListMainActivity.class).putExtra("extra_key_list_mode", 2);
        ActivityController<ContactListMainActivity> page = Robolectric.buildActivity(ContactListMainActivity.class, open).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ContactListFragment) page.get().getSupportFragmentManager().findFragmentById(R.id.c1)).getTopBar().getButton(32).performClick();
        ShadowActivity.IntentForResult picking = shadowOf(page.get()).getNextStartedActivityForResult();
        CommonSelectActivity picker = Robolectric.buildActivity(CommonSelectActivity.class, picking.intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView rows = picker.findViewById(R.id.list_view);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object row = rows.getAdapter().getItem(i);
            if (row instanceof ContactItem && "Bob Li".equals(((ContactItem) row).getTitleText(false).toString())) {
                rows.performItemClick(rows.getChildAt(i - rows.getFirstVisiblePosition()), i, rows.getAdapter().getItemId(i));
            }
        }

        assertEquals(View.VISIBLE, picker.findViewById(R.id.multi_select_view).getVisibility());
        picker.findViewById(R.id.select_button_ok).performClick();
        shadowOf(page.get()).receiveResult(picking.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        page.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("[Bob Li]", titles(page.get()));
    }

    private static String titles(ContactListMainActivity page) {
        ContactListFragment list = (ContactListFragment) page.getSupportFragmentManager().findFragmentById(R.id.c1);
        ListView rows = list.getView().findViewById(R.id.q0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i) instanceof ContactItem) {
                titles.add(((ContactItem) rows.getAdapter().getItem(i)).getTitleText(false).toString());
            }
        }
        return titles.toString();
    }
}
