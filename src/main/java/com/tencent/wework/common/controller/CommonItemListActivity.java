package com.tencent.wework.common.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.tencent.wework.setting.views.fingerprint.QMBaseView;

/**
 * A CommonActivity whose content is one list of items (T) shown through an adapter (A): the screen
 * hands in the adapter and the row click listener.
 */
public class CommonItemListActivity<T, A extends BaseAdapter> extends CommonActivity {
    private ListView mListView;

    @Override
    public View initLayout(LayoutInflater inflater) {
        View root = super.initLayout(inflater);
        mListView = new ListView(this);
        ((QMBaseView) root).addContentView(mListView);
        return root;
    }

    public ListView getListView() {
        return mListView;
    }

    public void setListAdapter(A adapter) {
        mListView.setAdapter(adapter);
    }

    public void setListItemClickListener(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }
}
