/*
 * Lets the user pick one hour from a range and returns it to the caller. The static start method
 * packs a start, initial and end hour plus an optional title and format into the intent; initData
 * reads them back, widens the range to include the initial hour and fills the adapter with one row
 * per hour. Rows are drawn as FontSizeSettingItemView through the adapter's item callbacks, with
 * the row for mSelectHour marked selected. Tapping a row finishes with the picked hour under
 * RESULT_OK, or with RESULT_CANCELED when it equals the initial hour.
 */
package com.tencent.wework.setting.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.views.CommonListFooterItemView;
import com.tencent.wework.setting.views.FontSizeSettingItemView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TpfEvent;
import unnamed.DrawableResIds;
import unnamed.TpfEventDispatcher;
import unnamed.LayoutResIds;
import unnamed.ViewIdResIds;
import unnamed.DimenResIds;
import unnamed.StringResIds;
import unnamed.SettingListItem;
import unnamed.SettingItemListAdapter;
import unnamed.Logger2;

/**
 * 选择小时
 */
public class SettingHourPickerActivity
        extends SuperActivity
        implements TopBarView.OnButtonClickedListener,
                   AdapterView.OnItemClickListener,
                   SettingItemListAdapter.ItemViewCallback {
    private static final String TAG = "SettingHourPickerActivity";

    /**
     * Holds an int array read as {start hour, initial hour, end hour}.
     */
    private static final String EXTRA_FROM_CURRNT_TO_HOUR_ARRAY = "extra_from_currnt_to_hour_array";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_HOUR_FORMAT = "extra_hour_format";
    /**
     * Result key under which the picked hour is returned with RESULT_OK.
     */
    public static final String EXTRA_PICKED_HOUR_NUMBER = "extra_picked_hour_number";

    private TopBarView mTopBarView = null;
    private ListView mListView = null;
    private SettingItemListAdapter mDataAdapter = null;

    /**
     * All four hours default to 1 and are kept when the extra array is missing or too short.
     */
    private int mStartHour = 1;
    private int mEndHour = 1;
    private int mInitHour = 1;
    private int mSelectHour = 1;
    private String mTitle;
    private String mHourFormat;

    /**
     * Only the first three varargs are read; for example start(activity, code, title, "%d", 8, 9,
     * 18) offers 8 to 18 with 9 preselected.
     */
    public static void start(Activity activity,int requestCode,String title,
            String hourFormat ,
            int... fromCurrentToHour) {
        Intent intent = new Intent(activity, SettingHourPickerActivity.class);
        intent.putExtra(EXTRA_FROM_CURRNT_TO_HOUR_ARRAY, fromCurrentToHour);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_HOUR_FORMAT, hourFormat);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData(Context context,
                         AttributeSet attrs) {
        super.initData(context, attrs);

        Intent intent = getIntent();
        if (intent != null) {
            int[] intArrayExtra = intent.getIntArrayExtra(EXTRA_FROM_CURRNT_TO_HOUR_ARRAY);
            if (intArrayExtra != null) {
                // A short array keeps the values read before the failing index and defaults the
                // rest; {8, 9} gives start 8, initial 9 and end 1, which the clamp below widens to
                // 9.
                try {
                    mStartHour = intArrayExtra[0];
                    mSelectHour = mInitHour = intArrayExtra[1];
                    mEndHour = intArrayExtra[2];
                } catch (IndexOutOfBoundsException e) {
                } catch (Exception e) {
                    Logger2.warn(TAG, "initData err: ", e);
                }
            }
            // end 应该比 init 大，不过防御一下
            mStartHour = Math.min(mStartHour, mInitHour);
            mEndHour = Math.max(mEndHour, mInitHour);

            //标题
            mTitle = intent.getStringExtra(EXTRA_TITLE);
            //格式化字符
            mHourFormat = intent.getStringExtra(EXTRA_HOUR_FORMAT);
        }
        // Defaults apply when the intent or the extra is absent, so mTitle and mHourFormat are
        // never null after this.
        if (mTitle == null) {
            mTitle = getString(StringResIds.hour_picker_default_title);
        }
        if (mHourFormat == null) {
            mHourFormat = getString(StringResIds.hour_picker_default_format);
        }
        // The adapter is created here and filled right away, before initItemView attaches it to
        // the list.
        mDataAdapter = new SettingItemListAdapter(this);
        mDataAdapter.setItemViewCallback(this);
        updateHourList();
    }

    /**
     * Builds one row per hour from mStartHour to mEndHour inclusive; 8 to 10 gives three rows.
     * Type 48 is the only type onBindItemView draws.
     */
    public final void updateHourList() {
        List<SettingListItem> hourList = new ArrayList<>();

        for (int i = mStartHour; i <= mEndHour; i++) {
            hourList.add(new SettingListItem(i, 48));
        }
        mDataAdapter.updateData(hourList);
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(LayoutResIds.activity_setting_hour_picker);

        return null;
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }

    @Override
    public void bindView() {
        mTopBarView = (TopBarView) findViewById(ViewIdResIds.top_bar);
        mListView = (ListView) findViewById(ViewIdResIds.hour_list_view);
    }

    @Override
    public void initView() {
        initTopBarView();
        initItemView();
    }

    public final void initItemView() {
        CommonListFooterItemView itemView = new CommonListFooterItemView(this);
        itemView.setDividerVisible(true);
        itemView.setMoreText(null);

        // This view is added as a list header, which is why onItemClick subtracts the header
        // count.
        mListView.addHeaderView(itemView);
        mListView.setAdapter(mDataAdapter);
        mListView.setOnItemClickListener(this);
    }

    public final void initTopBarView() {
        mTopBarView.setButton(1,
                                DrawableResIds.top_bar_back_icon,
                                0);
        mTopBarView.setButton(2, 0, mTitle);
        mTopBarView.setOnButtonClickedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshView();
    }

    @Override
    public void onTopBarViewButtonClicked(View view,
                                          int buttonId) {
        if (buttonId == 1) {
            doBackClicked();
        } else {
            // do nothing
        }
    }

    public final void doBackClicked() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {
        // With one header, tapping the fourth visible row gives position 3 - 1 = 2.
        position -= mListView.getHeaderViewsCount();
        SettingListItem item = (SettingListItem) mDataAdapter.getItem(position);

        // Returns when the adapter has no item at the adjusted position.
        if (item == null) {
            return;
        }
        // The hour comes from the row offset, not from the item, so this relies on rows being
        // consecutive from mStartHour; position 2 with start 8 gives hour 10.
        mSelectHour = mStartHour + position;
        mDataAdapter.notifyDataSetChanged();
        // Picking the same hour as the initial one returns RESULT_CANCELED; the screen finishes in
        // both cases.
        if (mSelectHour != mInitHour) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_PICKED_HOUR_NUMBER, mSelectHour);
            setResult(Activity.RESULT_OK,intent);

        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public View onCreateItemView(SettingListItem item) {
        return createItemView();
    }

    @Override
    public void onBindItemView(SettingListItem item,
                               View itemView,
                               int position,
                               int itemType) {
        // Only rows of type 48 are bound; other types keep their view unchanged.
        switch (item.type) {
            case 48: {
                bindItemView(item, (FontSizeSettingItemView) itemView);
            }
            break;
            default:
                break;
        }
    }

    public final View createItemView() {
        FontSizeSettingItemView fontSizeItemView = new FontSizeSettingItemView(this);
        int top_height = DimenResIds.setting_item_height;
        // Each row fills the width and takes the setting item height from the dimension resource.
        fontSizeItemView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                      WwUtil.getDimensionPixelSize2(
                                                                              top_height)));
        return fontSizeItemView;
    }

    public final void bindItemView(SettingListItem item,
                                   FontSizeSettingItemView itemView) {
        int hour = item.value;

        // The format is applied with a single int argument, so it must contain a conversion that
        // accepts an int, such as %d.
        itemView.setText(String.format(mHourFormat, hour));
         // The row is marked selected only when its hour equals mSelectHour.
         itemView.setSelected(mSelectHour == hour);
    }
}
