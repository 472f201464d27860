package com.tencent.wework.customerservice.controller;

import android.content.Context;
import android.content.Intent;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.foundation.model.pb.WwCustomer;

/** A service group's page. */
public class EnterpriseCustomerServerGroupDetailActivity extends CommonActivity {
    public static final String EXTRA_GROUP_DATA = "group_data";

    public static Intent obtainIntent(Context context, WwCustomer.ServiceGroupData groupData) {
        Intent intent = new Intent(context, EnterpriseCustomerServerGroupDetailActivity.class);
        intent.putExtra(EXTRA_GROUP_DATA, MessageNano.toByteArray(groupData));
        return intent;
    }
}
