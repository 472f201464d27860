package com.tencent.wework.customerservice.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import unnamed.OnSelectResultCallback;

/** A customer service group's service people: one deleted in edit mode, one chosen, the rest handed to the opener on leaving. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServerGroupOwnerSettingActivityTest {

    private static void user(long vid, String name) {
        WwUser.User info = new WwUser.User();
        info.remoteId = vid;
        info.name = name.getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(info);
    }

    @Test
    public void deletesAddsAndHandsBackTheServicePeople() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        user(601, "Carol");
        user(602, "Dave");
        user(603, "Erin");
        CustomerServerGroupOwnerSettingActivity.Params params = new CustomerServerGroupOwnerSettingActivity.Params();
        params.pageType = 1;
        params.canModify = true;
        params.title = "Service people";
        WwCustomer.ServiceGroupData group = new WwCustomer.ServiceGroupData();
        group.servicePeople = new WwCustomer.UsersAndPartiesData();
        group.servicePeople.vids = new long[]{601, 602};
        final Object[] result = new Object[2];
        Intent intent = CustomerServerGroupOwnerSettingActivity.obtainIntent(RuntimeEnvironment.getApplication(), params, group, group,
                (activity, cancelled, description, data, items) -> {
                    result[0] = description;
                    result[1] = data.vids;
                    return false;
                });

        CustomerServerGroupOwnerSettingActivity activity = Robolectric.buildActivity(CustomerServerGroupOwnerSettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Dave", ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.item_name)).getText().toString());

        CustomerServerGroupOwnerSettingFragment fragment = (CustomerServerGroupOwnerSettingFragment) activity.getSupportFragmentManager().getFragments().get(0);
        fragment.onTopBarViewButtonClicked(null, 128);
        list.getAdapter().getView(1, null, list).findViewById(R.id.item_delete).performClick();
        fragment.onTopBarViewButtonClicked(null, 128);
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonSelectActivity.class.getName(), picker.getComponent().getClassName());
        long[] disabled = picker.getLongArrayExtra("select_extra_key_disabled_item_ids");
        java.util.Arrays.sort(disabled);
        assertArrayEquals(new long[]{601, 602}, disabled);
        OnSelectResultCallback answer = PendingMethod.fromIntent(picker, "select_extra_key_on_select_result");
        IContactItem erin = new ContactItem(1, DepartmentService.getDepartmentService().GetCachedUserById(new long[]{603})[0], false);
        answer.onSelectResult(activity, false, new IContactItem[]{erin});
        assertEquals(3, list.getAdapter().getCount());

        activity.onBackClick();
        assertEquals("Dave,Erin", result[0]);
        assertArrayEquals(new long[]{602, 603}, (long[]) result[1]);
    }
}
