package com.tencent.wework.setting.controller;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.setting.api.AppItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the setting screens' enterprise app lists: the apps shown, one row each.
 */
public abstract class BaseAppListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final List<AppItemData> mAppList = new ArrayList<>();

    /** The rows become the given apps. */
    public void bindData(List<AppItemData> apps) {
        mAppList.clear();
        if (apps != null) {
            mAppList.addAll(apps);
        }
        notifyDataSetChanged();
    }

    public AppItemData getItem(int position) {
        return mAppList.get(position);
    }

    @Override
    public int getItemCount() {
        return mAppList.size();
    }
}
