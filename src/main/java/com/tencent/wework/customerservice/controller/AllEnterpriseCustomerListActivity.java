package com.tencent.wework.customerservice.controller;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.controller.CommonActivity;

/** The corp's customer list; the subclass given to obtainIntent says which page opens it. */
public class AllEnterpriseCustomerListActivity extends CommonActivity {
    public static final String EXTRA_LIST_TYPE = "list_type";

    public static Intent obtainIntent(Context context, int listType, Class<? extends AllEnterpriseCustomerListActivity> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(EXTRA_LIST_TYPE, listType);
        return intent;
    }
}
