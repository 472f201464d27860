package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContact;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.nativecore.ShadowCustomerServiceToolService;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import cn.crec.wxwork.R;
import unnamed.SelectIntentHelper;
import unnamed.SelectResultCallback;

/** The customer-service rule member picker (the dashboard's member filter) lists the corp's customer servers; one tapped is handed to the opener on confirm.
 * The distribution picker lists the other customer servers. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceRuleMemberPickerTest {
    @After
    public void resetStandIns() {
        ShadowCustomerServiceToolService.reset();
        ShadowDepartmentService.reset();
    }

    @Test
    public void listsTheCustomerServersAndHandsBackThePick() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        WwUser.User info = new WwUser.User();
        info.remoteId = 601;
        info.name = "Bob".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(info);
        ShadowCustomerServiceToolService.customerServerVids = new long[]{601};

        IContact contact = MK.service(IContact.class);
        IContactItem[][] picked = new IContactItem[1][];
        CommonSelectFragment_CommonSelectParams params = contact.obtainParam_DistributionServiceMemberSelectListActivity(null,
                new SelectResultCallback() {
                    @Override
                    public void onSelectReulst(Activity activity, boolean isCanceled, IContactItem[] items) {
                        picked[0] = items;
                    }
                });
        params.multiSelect = true;
        Intent intent = contact.obtainIntent_CustomerServiceRuleMemberSelectListActivity(RuntimeEnvironment.getApplication(), params, 1, null);
        CustomerServiceRuleMemberSelectListActivity activity =
                Robolectric.buildActivity(CustomerServiceRuleMemberSelectListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        CustomerServiceRuleMemberSelectList2Fragment list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomerServiceRuleMemberSelectList2Fragment) {
                list = (CustomerServiceRuleMemberSelectList2Fragment) fragment;
            }
        }
        assertEquals(1, list.adapter.getCount());
        assertEquals(601, list.adapter.getItem(0).getItemId());

        list.onItemClick(list.listView, null, list.listView.getHeaderViewsCount(), 0);
        activity.onConfirmClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(601, picked[0][0].getUser().getRemoteId());
    }

    @Test
    public void distributionPickerLeavesOutTheServerItIsOpenedFor() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        for (long vid : new long[]{601, 602}) {
            WwUser.User info = new WwUser.User();
            info.remoteId = vid;
            info.name = ("Server " + vid).getBytes(StandardCharsets.UTF_8);
            ShadowDepartmentService.addUser(info);
        }
        ShadowCustomerServiceToolService.customerServerVids = new long[]{601, 602};

        CommonSelectFragment_CommonSelectParams params = DistributionServiceMemberSelectListActivity.createSelectParams(null, null);
        Intent intent = SelectIntentHelper.obtainIntent(RuntimeEnvironment.getApplication(), params)
                .setClass(RuntimeEnvironment.getApplication(), DistributionServiceMemberSelectListActivity.class)
                .putExtra(DistributionServiceMemberSelectListActivity.SELECT_EXTRA_KEY_FILTER_VID, 602L);
        DistributionServiceMemberSelectListActivity activity =
                Robolectric.buildActivity(DistributionServiceMemberSelectListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DistributionServiceMemberSelectListFragment list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DistributionServiceMemberSelectListFragment) {
                list = (DistributionServiceMemberSelectListFragment) fragment;
            }
        }
        assertEquals(1, list.adapter.getCount());
        assertEquals(601, list.adapter.getItem(0).getItemId());
    }

    @Test
    public void withNoCustomerServerThePickerSaysSo() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        IContact contact = MK.service(IContact.class);
        CommonSelectFragment_CommonSelectParams params = contact.obtainParam_DistributionServiceMemberSelectListActivity(null, null);
        params.multiSelect = true;
        Intent intent = contact.obtainIntent_CustomerServiceRuleMemberSelectListActivity(RuntimeEnvironment.getApplication(), params, 1, null);
        CustomerServiceRuleMemberSelectListActivity activity =
                Robolectric.buildActivity(CustomerServiceRuleMemberSelectListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        CustomerServiceRuleMemberSelectList2Fragment list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomerServiceRuleMemberSelectList2Fragment) {
                list = (CustomerServiceRuleMemberSelectList2Fragment) fragment;
            }
        }
        assertEquals(0, list.adapter.getCount());
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
        assertEquals(activity.getString(R.string.customer_server_select_filter_member_empty_desc),
                ((TextView) list.emptyView.getChildAt(1)).getText().toString());
    }
}
