package com.tencent.wework.setting.controller.debug;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the debug environment lists: an optional section title, the name and description of
 * each entry, and a mark on the entry whose id is selected.
 */
public class DebugDockerListAdapter extends BaseAdapter {
    public static class ItemData {
        public String mDockerId;
        public String mDockerName;
        public String mDockerDesc;
        public String mSectionTitle;
    }

    private final Context context;
    private final List<ItemData> items = new ArrayList<>();
    private String selectedId;

    public DebugDockerListAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedId(String id) {
        this.selectedId = id;
    }

    public void updateData(List<ItemData> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isSelected(ItemData item) {
        return item.mDockerId != null && item.mDockerId.equals(selectedId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemData item = items.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(48, 24, 48, 24);
        if (!TextUtils.isEmpty(item.mSectionTitle)) {
            TextView section = new TextView(context);
            section.setText(item.mSectionTitle);
            row.addView(section);
        }
        TextView name = new TextView(context);
        String title = TextUtils.isEmpty(item.mDockerName) ? item.mDockerDesc : item.mDockerName;
        name.setText(isSelected(item) ? title + "  \u2713" : title);
        row.addView(name);
        if (!TextUtils.isEmpty(item.mDockerName) && !TextUtils.isEmpty(item.mDockerDesc)) {
            TextView desc = new TextView(context);
            desc.setText(item.mDockerDesc);
            row.addView(desc);
        }
        return row;
    }
}
