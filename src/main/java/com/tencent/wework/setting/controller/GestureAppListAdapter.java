package com.tencent.wework.setting.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.setting.R;

/**
 * The enterprise apps of the gesture setting, a row with each app's name.
 */
public class GestureAppListAdapter extends BaseAppListAdapter<GestureAppListAdapter.AppViewHolder> {
    private final Context mContext;

    public GestureAppListAdapter(Context context) {
        mContext = context;
    }

    static class AppViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        AppViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.app_name);
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gesture_app_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        holder.nameView.setText(getItem(position).appName);
    }
}
