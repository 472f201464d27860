package com.tencent.wework.customerservice.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.foundation.model.pb.WwCustomer;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the service group whose customers a page shows: the opener's callback loads the rows and
 * is told the tapped group; the screen closes with RESULT_OK once the callback takes it.
 */
public class EnterpriseCustomerServerGroupSelectActivity extends CommonActivity {
    public static final String EXTRA_SELECTED_GROUP_ID = "selected_group_id";

    public static class Params {
        public long selectedGroupId;
    }

    /** Hands the rows to the screen. */
    public interface GroupListCallback {
        void onGroupListLoaded(int errorCode, List<GroupListData.Item> items);
    }

    /** The opener's side: loads the rows and takes the choice (false keeps the screen open). */
    public interface GroupSelectCallback {
        void loadGroupList(Activity activity, WwCustomer.ServiceGroupData selectedGroupData, GroupListCallback callback);

        boolean onGroupSelected(Activity activity, WwCustomer.ServiceGroupData selectedGroupData);
    }

    // The callback is an object of the opener, so it waits here for the screen it opens.
    private static GroupSelectCallback sPendingCallback;
    private static WwCustomer.ServiceGroupData sPendingGroupData;

    private GroupSelectCallback mCallback;
    private WwCustomer.ServiceGroupData mSelectedGroupData;
    private final List<GroupListData.Item> mItems = new ArrayList<>();

    public static Intent obtainIntent(Context context, Params params, WwCustomer.ServiceGroupData selectedGroupData, GroupSelectCallback callback) {
        sPendingCallback = callback;
        sPendingGroupData = selectedGroupData;
        Intent intent = new Intent(context, EnterpriseCustomerServerGroupSelectActivity.class);
        intent.putExtra(EXTRA_SELECTED_GROUP_ID, params == null ? 0L : params.selectedGroupId);
        return intent;
    }

    @Override
    public void initView() {
        super.initView();
        mCallback = sPendingCallback;
        sPendingCallback = null;
        mSelectedGroupData = sPendingGroupData;
        sPendingGroupData = null;
        if (mSelectedGroupData == null) {
            mSelectedGroupData = new WwCustomer.ServiceGroupData();
            mSelectedGroupData.groupId = getIntent().getLongExtra(EXTRA_SELECTED_GROUP_ID, 0L);
        }
        ListView listView = new ListView(this);
        ((com.tencent.wework.setting.views.fingerprint.QMBaseView) getRootLayout()).addContentView(listView);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (mCallback != null && mCallback.onGroupSelected(this, mItems.get(position).groupData)) {
                setResult(RESULT_OK);
                finish();
            }
        });
        if (mCallback != null) {
            mCallback.loadGroupList(this, mSelectedGroupData, (errorCode, items) -> {
                mItems.clear();
                if (items != null) {
                    mItems.addAll(items);
                }
                List<String> names = new ArrayList<>();
                for (GroupListData.Item item : mItems) {
                    names.add(item.groupName);
                }
                listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            });
        }
    }
}
