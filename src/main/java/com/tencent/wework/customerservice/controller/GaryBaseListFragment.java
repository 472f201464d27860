package com.tencent.wework.customerservice.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.customerservice.R;

/**
 * Base of the customer service list pages: a top bar over a list of T rows that ADAPTER shows. The
 * top bar's back button closes the page; a tapped row goes to onItemClick. A page with its own layout
 * (inflatedView, with the page's content in contentView, baseContentLayout) puts its list in listView.
 */
public class GaryBaseListFragment<T, ADAPTER extends BaseAdapter> extends SuperFragment
        implements AdapterView.OnItemClickListener, TopBarView.OnButtonClickedListener {

    private TopBarView mTopBar;
    public SuperListView listView;
    public View inflatedView;
    public View contentView;
    private ADAPTER mDataAdapter;

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.gary_base_list_fragment, null);
    }

    @Override
    public void bindView() {
        mTopBar = mRootView.findViewById(R.id.top_bar);
        listView = mRootView.findViewById(R.id.list_view);
        if (mTopBar != null) {
            mTopBar.setOnButtonClickedListener(this);
        }
    }

    @Override
    public void initView() {
        getTopBar().setButton(1, R.drawable.top_bar_back_icon, 0);
        listView.setOnItemClickListener(this);
    }

    /** The layout of the page's content, for pages that inflate their own; 0 for none. */
    public int baseContentLayout() {
        return 0;
    }

    public View findView(int id) {
        return mRootView.findViewById(id);
    }

    public TopBarView getTopBar() {
        return mTopBar;
    }

    public ADAPTER getDataAdapter() {
        return mDataAdapter;
    }

    public ADAPTER getAdapter() {
        return mDataAdapter;
    }

    public void setDataAdapter(ADAPTER adapter) {
        mDataAdapter = adapter;
        listView.setAdapter(adapter);
    }

    public ADAPTER getItemAdapter() {
        return getDataAdapter();
    }

    public void setItemAdapter(ADAPTER adapter) {
        setDataAdapter(adapter);
    }

    /** Whether the page may be closed by swiping from its edge. */
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /** Leaves the page (the top bar's back button). */
    public void goBack() {
        onBackClick();
    }

    @Override
    public void onDestroy() {
        onRelease();
        super.onDestroy();
    }

    /** The page lets go of what it holds (callbacks, observers) as it is destroyed. */
    public void onRelease() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int which) {
        if (which == 1) {
            onBackClick();
        }
    }
}
