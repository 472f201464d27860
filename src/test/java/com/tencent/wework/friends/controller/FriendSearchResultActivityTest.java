package com.tencent.wework.friends.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.contact.controller.ContactDetailActivity;
import com.tencent.wework.contact.controller.ContactListActivity;
import com.tencent.wework.contact.controller.DepartmentSearchActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import cn.crec.wxwork.R;

/**
 * The contact search's "search the network" row looks the typed number up through the core; the users found come to
 * the friend search's results, where a single result opens that user's detail page at once.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendSearchResultActivityTest {
    @After
    public void clear() {
        ShadowDepartmentService.reset();
        ShadowProfile.corpConfig = null;
    }

    @Test
    public void networkSearchShowsTheUserFoundByNumber() {
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.isCloudserviceOpenOutContact = true;
        WwUser.User bob = new WwUser.User();
        bob.remoteId = 61;
        bob.name = "Bob Li".getBytes(StandardCharsets.UTF_8);
        bob.mobile = "13800001111".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(bob);
        ContactListActivity list = Robolectric.buildActivity(ContactListActivity.class,
                ContactListActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        list.onTopBarViewButtonClicked(null, 16);
        DepartmentSearchActivity page = Robolectric.buildActivity(DepartmentSearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        ((EditText) page.findViewById(R.id.search_input)).setText("13800001111");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView results = page.findViewById(R.id.search_result_list);
        int row = -1;
        for (int i = 0; i < results.getAdapter().getCount(); i++) {
            if (ContactItem.isSpecialEntryItem((ContactItem) results.getAdapter().getItem(i))) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        results.performItemClick(results.getAdapter().getView(row, null, results), row, 0);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FriendSearchResultActivity.class.getName(), opened.getComponent().getClassName());
        FriendSearchResultActivity found = Robolectric.buildActivity(FriendSearchResultActivity.class, opened).setup().get();
        assertTrue(found.isFinishing());
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, opened).setup().get();
        assertEquals("Bob Li", ((TextView) detail.findViewById(R.id.contact_detail_name)).getText().toString());
    }
}
