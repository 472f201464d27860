package com.tencent.wework.login.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.login.api.LoginMultiTerminalActivity_ItemData;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/** The rows of the multi-terminal screen: one signed-in device each, with its lock state; a tap goes to the listener. */
public class LoginMultiTerminalAdapter extends RecyclerView.Adapter<LoginMultiTerminalAdapter.Holder> {

    public interface LoginMultiTerminalItemClickListener {
        void onItemClick(View view, int index, LoginMultiTerminalActivity_ItemData data);
    }

    private final Context mContext;
    private final List<LoginMultiTerminalActivity_ItemData> mData = new ArrayList<>();
    private LoginMultiTerminalItemClickListener mItemClickListener;

    public LoginMultiTerminalAdapter(Context context) {
        mContext = context;
    }

    public void setItemClickListener(LoginMultiTerminalItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void bindData(List<LoginMultiTerminalActivity_ItemData> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.ww_login_multi_terminal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LoginMultiTerminalActivity_ItemData data = mData.get(position);
        holder.title.setText(data.mTitle);
        holder.desc.setText(data.mDesc);
        holder.lock.setVisibility(data.mIfLock == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, holder.getAdapterPosition(), data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView desc;
        final ImageView lock;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.device_title);
            desc = itemView.findViewById(R.id.device_desc);
            lock = itemView.findViewById(R.id.device_lock_icon);
        }
    }
}
