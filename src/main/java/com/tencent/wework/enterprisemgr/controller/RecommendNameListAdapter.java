package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The names suggested for a corp, one a row, under the name being typed. */
public class RecommendNameListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<String> mNames = new ArrayList<>();

    public RecommendNameListAdapter(Context context) {
        mContext = context;
    }

    public void updateData(List<String> names) {
        mNames.clear();
        if (names != null) {
            mNames.addAll(names);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNames.size();
    }

    @Override
    public String getItem(int position) {
        return position >= 0 && position < mNames.size() ? mNames.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position));
        return view;
    }
}
