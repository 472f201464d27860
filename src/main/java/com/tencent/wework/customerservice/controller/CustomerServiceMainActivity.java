package com.tencent.wework.customerservice.controller;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.customerservice.R;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/** The customer service screen: it shows the customer data dashboard (page 0), opened from the page that fromPageType names. */
public class CustomerServiceMainActivity extends SuperActivity {
    public static final String EXTRA_FROM_PAGE_TYPE = "from_page_type";

    /** Where the screen was opened from (1: my customers). */
    public static class Params {
        public int fromPageType;
    }

    private final Params mParams = new Params();
    private int mCurrentPage = 0;
    private boolean mSearchMode = false;

    public static Intent obtainIntent(Context context, Params params) {
        Intent intent = new Intent(context, CustomerServiceMainActivity.class);
        intent.putExtra(EXTRA_FROM_PAGE_TYPE, params == null ? 0 : params.fromPageType);
        return intent;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    /** A page of the screen searches (true) or leaves its search (false). */
    public void setSearchMode(boolean searchMode) {
        mSearchMode = searchMode;
    }

    public boolean isSearchMode() {
        return mSearchMode;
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
        mParams.fromPageType = getIntent().getIntExtra(EXTRA_FROM_PAGE_TYPE, 0);
        DataDashBoardFragment fragment = new DataDashBoardFragment();
        fragment.mainParams = mParams;
        changeToFragment(fragment, getIntent());
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
