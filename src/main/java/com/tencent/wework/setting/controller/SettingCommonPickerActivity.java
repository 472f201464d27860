/*
 * Lists string labels paired one-to-one with int values and reports the tapped value through a
 * callback carried in the Intent as a PendingMethod. startWithOptions checks its inputs, wraps the
 * listener and launches the activity from the application context. initData reads the extras,
 * finds the starting row by matching the passed value against the values array, and builds one
 * list item per label. Tapping a row other than the starting one reports that row's value. Tapping
 * the starting row or going back reports the originally passed value instead, and every path then
 * finishes the activity.
 */
package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.views.CommonListFooterItemView;
import com.tencent.wework.setting.R;
import com.tencent.wework.setting.views.FontSizeSettingItemView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonItemAdapter;
import unnamed.CommonListItem;
import unnamed.PendingCallback;
import unnamed.PendingMethodFactory;
import unnamed.ResultCallback;
import unnamed.ResultListener;
import unnamed.StringUtil;

/**
 * 简单选项选择页面
 */
public class SettingCommonPickerActivity extends SuperActivity
        implements TopBarView.OnButtonClickedListener, AdapterView.OnItemClickListener, CommonItemAdapter.ItemViewFactory {

    private static final String TAG = "SettingCommonPickerActivity";

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_KEY_ARRAY = "extra_key_array";
    private static final String EXTRA_VALUE_ARRAY = "extra_value_array";
    private static final String EXTRA_VALUE_INDEX = "extra_value_selected";
    private static final String EXTRA_CALLBACK = "extra_callback";

    private static final String EXTRA_VALUE_FOOTER_TIPS = "extra_value_footer_tips";
    private static final String EXTRA_KEY_IS_CLOUDY_SAVE = "extra_key_is_cloudy_save";

    // Last callback handed to the picker
    private static Object ref;

    public static void start(String title, String[] keys, int[] values, int selectedIndex, String footerTips, final ResultListener<Integer> resultCallback) {
        // Same as startWithOptions with isCloudySave false.
        startWithOptions(title, keys, values, selectedIndex, footerTips, false, resultCallback);
    }

    public static void startWithOptions(String title, String[] keys, int[] values, final int selectedIndex, String footerTips, boolean isCloudySave, final ResultListener<Integer> resultCallback) {
        // If either array is null or their lengths differ, or no listener is given, the method
        // returns quietly and nothing is launched.
        if (null == keys || null == values || keys.length != values.length) {
            return;
        }
        if (null == resultCallback) {
            return;
        }

        // An application context is not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // for this start.
        Intent intent = new Intent(WwUtil.appContext, SettingCommonPickerActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_KEY_ARRAY, keys);
        intent.putExtra(EXTRA_VALUE_ARRAY, values);
        intent.putExtra(EXTRA_VALUE_INDEX, selectedIndex);
        intent.putExtra(EXTRA_VALUE_FOOTER_TIPS, footerTips);
        intent.putExtra(EXTRA_KEY_IS_CLOUDY_SAVE, isCloudySave);
        // Both paths end in resultCallback, so the listener always receives a value. With
        // selectedIndex 20, a cancel delivers 20, the same result as picking the row whose value
        // is 20.
        intent.putExtra(EXTRA_CALLBACK, PendingMethodFactory.create((PendingCallback) (ref = new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                resultCallback.call(value);
            }

            @Override
            public void onCancel() {
                resultCallback.call(selectedIndex);
            }
        })));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WwUtil.appContext.startActivity(intent);
    }

    // UI
    private TopBarView mTopBarView = null;
    private ListView mListView = null;
    private TextView mFooterView = null;

    private CommonItemAdapter mDataAdapter = null;

    // params
    private String mTitle;
    private String[] mKey;
    private int[] mValue;
    /**
     * mSelectIndex and mInitIndex are row positions into mKey and mValue, not values.
     */
    private int mSelectIndex;
    private int mInitIndex;
    private String mFooterTips;
    private ResultCallback<Integer> mCallback;

    @Override
    public void initData(Context context, AttributeSet attr) {
        super.initData(context, attr);

        final Intent intent = getIntent();
        mTitle = intent.getStringExtra(EXTRA_TITLE);
        mKey = intent.getStringArrayExtra(EXTRA_KEY_ARRAY);
        mValue = intent.getIntArrayExtra(EXTRA_VALUE_ARRAY);

        // 确定初始位置
        int intValue = intent.getIntExtra(EXTRA_VALUE_INDEX, 0);
        mInitIndex = 0;
        for (int i = 0; i < mValue.length; i++) {
            if (intValue == mValue[i]) {
                mInitIndex = i;
                break;
            }
        }
        mSelectIndex = mInitIndex;
        mFooterTips = intent.getStringExtra(EXTRA_VALUE_FOOTER_TIPS);
        // Holds the ResultCallback built in startWithOptions. Every exit path goes through it.
        mCallback = (ResultCallback) PendingMethod.getFromIntent(intent, EXTRA_CALLBACK);

        mDataAdapter = new CommonItemAdapter(this);
        mDataAdapter.setItemViewFactory(this);

        // Items are filled before any view exists. The adapter is attached to the ListView later,
        // in initItemView.
        refreshItems();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(R.layout.setting_comm_picker_activity_layout);
        // The layout is set here and null is returned, so the views are looked up afterward in
        // bindView.
        return null;
    }

    @Override
    public void bindView() {
        mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
        mListView = (ListView) findViewById(R.id.item_list);
    }

    @Override
    public void initView() {
        initTopBarView();
        initItemView();
        updateFooterTips();
    }

    public final void initTopBarView() {
        mTopBarView.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        mTopBarView.setButton(2, 0, mTitle);
        mTopBarView.setOnButtonClickedListener(this);
    }

    @Override
    public View onCreateItemView(CommonListItem item) {
        FontSizeSettingItemView contentView = new FontSizeSettingItemView(this);
        contentView.setLayoutParams(
                new AbsListView.LayoutParams(-1, WwUtil.getDimensionPixelSize(R.dimen.common_item_view_height)));

        return contentView;
    }

    @Override
    public void onBindItemView(CommonListItem item, View itemView, int position, int viewType) {
        bindItemView(item, (FontSizeSettingItemView) itemView);
    }

    public final void bindItemView(CommonListItem u, FontSizeSettingItemView itemView) {
        // index is the item's position in the key array, set in refreshItems, so it also selects
        // the matching value.
        final int index = u.index;
        itemView.setText(mKey[index]);
        itemView.setSelected(index == mSelectIndex);
    }

    public final void initItemView() {
        CommonListFooterItemView listFooterItemView = new CommonListFooterItemView(this);
        listFooterItemView.setShowLoading(true);
        listFooterItemView.setMoreText(null);
        // This header shifts every list position by one, and onItemClick subtracts the header
        // count to undo it.
        mListView.addHeaderView(listFooterItemView);
        // The header and footer are both added before setAdapter.
        ensureFooterView();
        mListView.setAdapter(mDataAdapter);
        mListView.setOnItemClickListener(this);
    }

    public final void ensureFooterView() {
        if (null == mFooterView) {
            mFooterView = new ConfigurableTextView(this);

            mFooterView.setLayoutParams(
                    new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mFooterView.setGravity(Gravity.CENTER);
            mFooterView.setPadding(WwUtil.dip2px(12), WwUtil.dip2px(15), 0, WwUtil.dip2px(15));
            mFooterView.setTextColor(WwUtil.getColor(R.color.common_gray_text_color));
            mFooterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, WwUtil.getDimensionPixelSize(R.dimen.contact_list_detail_text_size));
            mFooterView.setGravity(Gravity.LEFT);

            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setBackgroundResource(R.color.transparent);
            linearLayout.addView(mFooterView);

            mListView.addFooterView(linearLayout);

            // The footer starts hidden and is shown only by updateFooterTips when tips exist.
            mFooterView.setVisibility(View.GONE);
        }
    }

    public final void refreshItems() {
        List<CommonListItem> recordList = new ArrayList<CommonListItem>();
        // Creates one item per key, in array order, so item i shows mKey[i].
        for (int index = 0; index < mKey.length; ++index) {
            CommonListItem stub = new CommonListItem(index, 0);
            recordList.add(stub);
        }
        mDataAdapter.updateData(recordList);
    }

    public final void updateFooterTips() {
        // This needs mFooterView to exist, which initView guarantees by running initItemView
        // first.
        if (StringUtil.isEmpty(mFooterTips)) {
            mFooterView.setVisibility(View.GONE);
        } else {
            mFooterView.setText(mFooterTips);
            mFooterView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Both back paths end in doBackClicked, which reports the original value as a cancel and
        // finishes.
        super.onBackPressed();
        doBackClicked();
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        doBackClicked();
    }

    public final void doBackClicked() {
        // onCancel sends the selectedIndex that was originally passed to startWithOptions back to
        // the listener.
        mCallback.onCancel();
        finish();
    }

    @Override
    public void onTopBarViewButtonClicked(View button, int id) {
        // Only the back button, id 1, is handled; other ids are ignored.
        switch (id) {
            case 1:
                doBackClicked();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // With one header, a tap at list position 3 maps to adapter item 2.
        position = position - mListView.getHeaderViewsCount();
        CommonListItem u = (CommonListItem) mDataAdapter.getItem(position);
        if (null == u) {
            return;
        }

        mSelectIndex = u.index;

        // 刷新列表看到选择变化
        mDataAdapter.notifyDataSetChanged();

        // With mInitIndex 1 and values {10, 20, 30}, tapping row 2 reports 30, while tapping row 1
        // goes through onCancel and reports the original value.
        if (mInitIndex != mSelectIndex) {
            mCallback.onResult(mValue[u.index]);
        } else {
            mCallback.onCancel();
        }

        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshView();
    }

}
