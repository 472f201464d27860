package com.tencent.wework.managescope;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.wework.login.api.IAccount;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowWxTimelineService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import unnamed.OnSelectResultCallback;

/**
 * A moments service group's service people: listed after the add row, one more chosen, and handed to the opener on leaving;
 * the owners' chooser leaves out the groups' chargers and oneself.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonServerGroupOwnerSettingActivityTest {
    @After
    public void resetStandIns() {
        // the chargers and the users are the stand-ins' static state
        ShadowWxTimelineService.reset();
        ShadowDepartmentService.reset();
    }


    private static WwUser.User user(long vid, String name) {
        WwUser.User info = new WwUser.User();
        info.remoteId = vid;
        info.name = name.getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(info);
        return info;
    }

    @Test
    public void listsAddsAndHandsBackTheServicePeople() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        user(501, "Alice");
        user(502, "Bob");
        CommonServerGroupOwnerSettingActivity.Params params = new CommonServerGroupOwnerSettingActivity.Params();
        params.pageType = 1;
        params.canModify = true;
        params.title = "Service people";
        WwCustomer.ServiceGroupData group = new WwCustomer.ServiceGroupData();
        group.servicePeople = new WwCustomer.UsersAndPartiesData();
        group.servicePeople.vids = new long[]{501};
        final Object[] result = new Object[2];
        Intent intent = CommonServerGroupOwnerSettingActivity.obtainIntent(RuntimeEnvironment.getApplication(), params, group, null,
                (activity, cancelled, description, data, entries) -> {
                    result[0] = description;
                    result[1] = data.vids;
                    return false;
                });

        CommonServerGroupOwnerSettingActivity activity = Robolectric.buildActivity(CommonServerGroupOwnerSettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Alice", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.item_name)).getText().toString());

        list.performItemClick(null, 0, 0);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonSelectActivity.class.getName(), picker.getComponent().getClassName());
        assertArrayEquals(new long[]{501}, picker.getLongArrayExtra("select_extra_key_disabled_item_ids"));
        OnSelectResultCallback answer = PendingMethod.fromIntent(picker, "select_extra_key_on_select_result");
        IContactItem bob = new ContactItem(1, DepartmentService.getDepartmentService().GetCachedUserById(new long[]{502})[0], false);
        answer.onSelectResult(activity, false, new IContactItem[]{bob});
        assertEquals(3, list.getAdapter().getCount());

        activity.onBackClick();
        assertEquals("Alice,Bob", result[0]);
        assertArrayEquals(new long[]{501, 502}, (long[]) result[1]);
    }

    @Test
    public void ownersChooserLeavesOutTheChargersAndOneself() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        ShadowWxTimelineService.serviceGroupChargerVids = new long[]{700};
        CommonServerGroupOwnerSettingActivity.Params params = new CommonServerGroupOwnerSettingActivity.Params();
        params.canModify = true;
        Intent intent = CommonServerGroupOwnerSettingActivity.obtainIntent(RuntimeEnvironment.getApplication(), params,
                new WwCustomer.ServiceGroupData(), null, null);
        CommonServerGroupOwnerSettingActivity activity = Robolectric.buildActivity(CommonServerGroupOwnerSettingActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list_view);

        list.performItemClick(null, 0, 0);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        long[] disabled = picker.getLongArrayExtra("select_extra_key_disabled_item_ids");
        long self = MK.service(IAccount.class).getCurrentVid();
        long[] expected = self == 700 ? new long[]{700} : new long[]{Math.min(self, 700), Math.max(self, 700)};
        Arrays.sort(disabled);
        assertArrayEquals(expected, disabled);
        assertFalse(picker.getBooleanExtra("select_extra_key_is_department_can_be_selected", true));
    }
}
