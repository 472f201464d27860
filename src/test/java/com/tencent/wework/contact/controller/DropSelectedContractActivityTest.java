package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.DataCacheManager;

/** The picked-members panel of the picker: a member taken out there goes back to the picker as dropped. */
@RunWith(RobolectricTestRunner.class)
public class DropSelectedContractActivityTest {
    @Test
    public void memberTakenOutIsHandedBackAsDropped() {
        ContactItem first = new ContactItem(1, User.getTemp(1L), false);
        ContactItem second = new ContactItem(1, User.getTemp(2L), false);
        DataCacheManager.getInstance().put(DropSelectedContractActivity.DROP_LIST, new ArrayList<>(Arrays.asList(first, second)));
        DropSelectedContractActivity panel = Robolectric.buildActivity(DropSelectedContractActivity.class).setup().get();

        ListView list = panel.findViewById(R.id.rv_selected_contact_member);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        ((ViewGroup) row).getChildAt(1).performClick();
        panel.onBackPressed();

        assertTrue(panel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(panel).getResultCode());
        @SuppressWarnings("unchecked")
        List<ContactItem> dropped = (List<ContactItem>) DataCacheManager.getInstance().take(DropSelectedContractActivity.DROP_LIST_BACK);
        assertEquals(1, dropped.size());
        assertSame(first.mUser, dropped.get(0).mUser);
    }
}
