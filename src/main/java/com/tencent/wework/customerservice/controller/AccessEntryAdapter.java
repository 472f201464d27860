package com.tencent.wework.customerservice.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.wework.customerservice.R;

import java.util.ArrayList;
import java.util.List;

/** The access entries of an online customer-service account, one row each: its name, its kind and its description. */
public class AccessEntryAdapter extends BaseAdapter {
    private final List<AccessEntry> mEntries = new ArrayList<>();

    public List<AccessEntry> getDataList() {
        return mEntries;
    }

    @Override
    public int getCount() {
        return mEntries.size();
    }

    @Override
    public AccessEntry getItem(int position) {
        return mEntries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.access_entry_item, parent, false);
        AccessEntry entry = getItem(position);
        ((TextView) row.findViewById(R.id.access_entry_name)).setText(entry.getNickName());
        ((TextView) row.findViewById(R.id.access_entry_type)).setText(entry.getTypeName());
        ((TextView) row.findViewById(R.id.access_entry_desc)).setText(entry.getDesc());
        return row;
    }
}
