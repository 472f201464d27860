package com.tencent.wework.customerservice.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.foundation.model.pb.WwCustomer;

import java.io.Serializable;
import java.util.List;

import unnamed.GroupMemberItem;
import unnamed.Logger2;

/**
 * The page of one role of a customer service group (its owners or its service people): it shows
 * CustomerServerGroupOwnerSettingFragment over the group the opener gives (and the group as first
 * stored), and tells the opener's listener the role's members when it is left.
 */
public class CustomerServerGroupOwnerSettingActivity extends SuperActivity {
    private static final String TAG = "CustomerServerGroupOwnerSettingActivity";
    private static final String EXTRA_PARAMS = "extra_key_params";
    private static final String EXTRA_GROUP_DATA = "extra_key_service_group_data";
    private static final String EXTRA_ORIGINAL_GROUP_DATA = "extra_key_original_service_group_data";
    private static final String EXTRA_RESULT_CALLBACK = "extra_key_result_callback";

    /** The role edited (pageType 0: the group's owners, 1: its service people), whether it may be changed, and the title. */
    public static class Params implements Serializable {
        public int pageType;
        public boolean canModify;
        public String title;
    }

    /**
     * Told the role's users and departments when the page is left: their names joined (or "not set"), their ids
     * and rows; false lets the page close.
     */
    public interface OnSettingResultListener {
        boolean onSettingResult(Activity activity, boolean cancelled, String description, WwCustomer.UsersAndPartiesData data,
                                List<GroupMemberItem> items);
    }

    public static Intent obtainIntent(Context context, Params params, WwCustomer.ServiceGroupData groupData,
                                      WwCustomer.ServiceGroupData originalGroupData, OnSettingResultListener callback) {
        Intent intent = new Intent(context, CustomerServerGroupOwnerSettingActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        if (groupData != null) {
            intent.putExtra(EXTRA_GROUP_DATA, MessageNano.toByteArray(groupData));
        }
        if (originalGroupData != null) {
            intent.putExtra(EXTRA_ORIGINAL_GROUP_DATA, MessageNano.toByteArray(originalGroupData));
        }
        intent.putExtra(EXTRA_RESULT_CALLBACK, PendingMethod.of(callback));
        return intent;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.customer_service_main_activity, null);
        setContentView(view);
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        Params params = (Params) getIntent().getSerializableExtra(EXTRA_PARAMS);
        CustomerServerGroupOwnerSettingFragment fragment = new CustomerServerGroupOwnerSettingFragment();
        fragment.setParams(params != null ? params : new Params());
        fragment.setGroupData(groupData(EXTRA_GROUP_DATA));
        fragment.setOriginalGroupData(groupData(EXTRA_ORIGINAL_GROUP_DATA));
        fragment.setResultCallback(PendingMethod.<OnSettingResultListener>fromIntent(getIntent(), EXTRA_RESULT_CALLBACK));
        changeToFragment(fragment, getIntent());
    }

    private WwCustomer.ServiceGroupData groupData(String key) {
        byte[] bytes = getIntent().getByteArrayExtra(key);
        if (bytes == null) {
            return null;
        }
        try {
            return WwCustomer.ServiceGroupData.parseFrom(bytes);
        } catch (InvalidProtocolBufferNanoException e) {
            Logger2.error(TAG, "groupData", key, e);
            return null;
        }
    }
}
