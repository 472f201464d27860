package com.tencent.wework.setting.controller.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.setting.api.ClickDebugItem;
import com.tencent.wework.setting.api.DebugItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A debug screen listing the items that the subclass defines in initDebugItems; tapping an item
 * that can be clicked runs it.
 */
public abstract class DebugFlagActivity extends SuperActivity implements AdapterView.OnItemClickListener {
    /** The items of the screen being built; initDebugItems fills it. */
    public static DebugItem[] sDebugItemDefine = new DebugItem[0];

    public ListView mListView;
    public final List<DebugItem> mItems = new ArrayList<>();

    public abstract void initDebugItems();

    /** Builds other than the published one can switch the test environment. */
    public DebugItem createNonPublishDebugItem() {
        return new ClickDebugItem("Docker environment") {
            @Override
            public void onClick(Activity act) {
                act.startActivity(new Intent(act, DebugDockerListActivity.class));
            }
        };
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        initDebugItems();
        mItems.clear();
        for (DebugItem item : sDebugItemDefine) {
            if (item != null) {
                mItems.add(item);
            }
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        mListView = new ListView(this);
        mListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mListView);
        return mListView;
    }

    @Override
    public void initView() {
        super.initView();
        List<String> titles = new ArrayList<>();
        for (DebugItem item : mItems) {
            titles.add(item.getTitle());
        }
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DebugItem item = mItems.get(position);
        if (item instanceof ClickDebugItem) {
            ((ClickDebugItem) item).onClick(this);
        }
    }
}
