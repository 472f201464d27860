package com.tencent.wework.customerservice.controller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks customer tags: the corp's customer tags (as the core keeps them), those given checked; the top bar's
 * confirm hands the checked ones back under EXTRA_SELECTED_TAGS (RESULT_OK). One tag at most when singleSelect.
 */
public class CustomerTagSelectConfigNewStyleActivity extends CommonActivity {
    public static final String EXTRA_SELECTED_TAGS = "extra_data_customer_tag_item_selected";
    private static final String EXTRA_SINGLE_SELECT = "extra_single_select";

    private final List<CustomerTagItem> mTags = new ArrayList<>();
    private ListView mTagList;

    public static Intent obtainIntent(Context context, ArrayList<CustomerTagItem> selected, boolean singleSelect, boolean forFilter, int sourceType) {
        Intent intent = new Intent(context, CustomerTagSelectConfigNewStyleActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_TAGS, selected == null ? new ArrayList<CustomerTagItem>() : selected);
        intent.putExtra(EXTRA_SINGLE_SELECT, singleSelect);
        return intent;
    }

    @Override
    public int baseContentLayout() {
        return R.layout.customer_tag_select_activity;
    }

    @Override
    public void initView() {
        super.initView();
        getTopBar().setButton(1, R.drawable.top_bar_back_icon, 0);
        getTopBar().setButton(2, 0, getString(R.string.customer_tag_select_title));
        getTopBar().setButton(8, 0, getString(R.string.customer_tag_select_confirm));
        mTagList = findViewById(R.id.customer_tag_list);
        mTagList.setChoiceMode(getIntent().getBooleanExtra(EXTRA_SINGLE_SELECT, false) ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        CustomerTagItem[] tags = CustomerServiceToolService.getService().GetCustomerTagList();
        List<String> names = new ArrayList<>();
        if (tags != null) {
            for (CustomerTagItem tag : tags) {
                mTags.add(tag);
                names.add(tag.mTagName);
            }
        }
        mTagList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        ArrayList<CustomerTagItem> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_TAGS);
        Set<Long> selectedIds = new HashSet<>();
        if (selected != null) {
            for (CustomerTagItem item : selected) {
                selectedIds.add(item.id);
            }
        }
        for (int i = 0; i < mTags.size(); i++) {
            if (selectedIds.contains(mTags.get(i).id)) {
                mTagList.setItemChecked(i, true);
            }
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId) {
        if (buttonId != 8) {
            super.onTopBarViewButtonClicked(view, buttonId);
            return;
        }
        ArrayList<CustomerTagItem> checked = new ArrayList<>();
        for (int i = 0; i < mTags.size(); i++) {
            if (mTagList.isItemChecked(i)) {
                checked.add(mTags.get(i));
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_SELECTED_TAGS, checked));
        finish();
    }
}
