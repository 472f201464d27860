package com.tencent.wework.common.controller;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.views.TopBarView;

import java.io.Serializable;

import cn.crec.wxwork.R;

/**
 * The guide page of a feature that is set up elsewhere (importing contacts, managing the team from
 * the web, connecting an app): its title, icon and tips, the address where it is done, and the
 * steps, each an icon with its text, all as the caller's InitDataHolder gives them.
 */
public class CommonGuideActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    private static final String EXTRA_TYPE = "extra_guide_type";
    private static final String EXTRA_DATA = "extra_guide_data";

    /** One step of the guide. */
    public static class DetailItem implements Serializable {
        public int mIconResId;
        public String mText;

        public DetailItem(int iconResId, String text) {
            this.mIconResId = iconResId;
            this.mText = text;
        }
    }

    /** What the guide page shows. */
    public static class InitDataHolder implements Serializable {
        public String mTopbarTitle;
        public int mIconResId;
        public String mTipsWording;
        public String mUrlStr;
        public DetailItem[] mItems;
    }

    private InitDataHolder mData;
    private TopBarView mTopBar;

    /** The guide page of the given kind, showing data. */
    public static Intent createIntent(Context context, int type, InitDataHolder data) {
        Intent intent = new Intent(context, CommonGuideActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_DATA, data);
        return intent;
    }

    public static Intent obtainIntent(Context context, int type, InitDataHolder data) {
        return createIntent(context, type, data);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        mData = (InitDataHolder) getIntent().getSerializableExtra(EXTRA_DATA);
        if (mData == null) {
            mData = new InitDataHolder();
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(R.layout.common_guide_activity);
        return null;
    }

    @Override
    public void bindView() {
        mTopBar = (TopBarView) findViewById(R.id.top_bar_view);
    }

    @Override
    public void initView() {
        mTopBar.setButton(1, R.drawable.top_bar_search_delete_normal, -1);
        mTopBar.setButton(2, -1, mData.mTopbarTitle);
        mTopBar.setOnButtonClickedListener(this);
        ImageView icon = (ImageView) findViewById(R.id.guide_icon);
        if (mData.mIconResId > 0) {
            icon.setImageResource(mData.mIconResId);
        } else {
            icon.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.guide_tips)).setText(mData.mTipsWording);
        ((TextView) findViewById(R.id.guide_url)).setText(mData.mUrlStr);
        ViewGroup details = (ViewGroup) findViewById(R.id.guide_details);
        if (mData.mItems != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (DetailItem item : mData.mItems) {
                View row = inflater.inflate(R.layout.common_guide_detail_item, details, false);
                if (item.mIconResId > 0) {
                    ((ImageView) row.findViewById(R.id.guide_detail_icon)).setImageResource(item.mIconResId);
                }
                ((TextView) row.findViewById(R.id.guide_detail_text)).setText(item.mText);
                details.addView(row);
            }
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int id) {
        if (id == 1) {
            finish();
        }
    }
}
