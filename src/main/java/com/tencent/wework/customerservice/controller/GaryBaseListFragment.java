package com.tencent.wework.customerservice.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.customerservice.R;

/**
 * Base of the customer service list pages: a top bar over a list of T rows that ADAPTER shows. The
 * top bar's back button closes the page; a tapped row goes to onItemClick.
 */
public class GaryBaseListFragment<T, ADAPTER extends BaseAdapter> extends SuperFragment
        implements AdapterView.OnItemClickListener, TopBarView.OnButtonClickedListener {

    private TopBarView mTopBar;
    private ListView mListView;
    private ADAPTER mDataAdapter;

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.gary_base_list_fragment, null);
    }

    @Override
    public void bindView() {
        mTopBar = mRootView.findViewById(R.id.top_bar);
        mListView = mRootView.findViewById(R.id.list_view);
    }

    @Override
    public void initView() {
        getTopBar().setButton(1, R.drawable.top_bar_back_icon, 0);
        getTopBar().setOnButtonClickedListener(this);
        mListView.setOnItemClickListener(this);
    }

    public TopBarView getTopBar() {
        return mTopBar;
    }

    public ADAPTER getDataAdapter() {
        return mDataAdapter;
    }

    public void setDataAdapter(ADAPTER adapter) {
        mDataAdapter = adapter;
        mListView.setAdapter(adapter);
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
