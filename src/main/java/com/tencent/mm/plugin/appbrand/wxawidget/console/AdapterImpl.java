/*
 * Supplies log rows to a RecyclerView. Each LogInfo's level becomes the row's view type. The
 * holder sets the level letter and text color once, when it is created, and binding only writes
 * the timestamped message. The list is owned and edited directly by ConsolePanel, which must send
 * the matching notify call after each change.
 */
package com.tencent.mm.plugin.appbrand.wxawidget.console;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.modelappbrand.LogInfo;
import com.tencent.mm.plugin.appbrand.wxawidget.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

class AdapterImpl extends RecyclerView.Adapter {
    /**
     * Shared by every holder; the ts value is printed as yyyy-MM-dd HH:mm:ss:SSS, with a colon
     * before the milliseconds.
     */
    private static final SimpleDateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");

    /**
     * Rows currently shown, already filtered by the panel; adapter positions index straight into
     * this list.
     */
    List<LogInfo> mItemInfoList;
    LayoutInflater mInflater;

    AdapterImpl(Context context) {
        mInflater = LayoutInflater.from(context);
        mItemInfoList = new LinkedList<LogInfo>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.console_log_item, parent, false);
        return new HolderImpl(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogInfo item = getItem(position);
        ((HolderImpl) holder).onBindView(item);
    }

    LogInfo getItem(int pos) {
        return mItemInfoList.get(pos);
    }

    @Override
    public int getItemCount() {
        return mItemInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the level as the view type keeps rows of different levels in separate recycling
        // pools, which is why a holder can set its letter and color only once.
        return mItemInfoList.get(position).level;
    }


    static class HolderImpl extends RecyclerView.ViewHolder {

        TextView levelTv;
        TextView contentTv;

        int viewType;

        public HolderImpl(View itemView, int viewType) {
            super(itemView);
            levelTv = (TextView) itemView.findViewById(R.id.level_tv);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            // Levels 1 to 4 map to L, I, W and E; any other level falls back to the level-1 look.
            switch(viewType) {
                case 1:
                    levelTv.setText("L");
                    contentTv.setTextColor(Color.GRAY);
                    break;
                case 2:
                    levelTv.setText("I");
                    contentTv.setTextColor(Color.BLACK);
                    break;
                case 3:
                    levelTv.setText("W");
                    contentTv.setTextColor(Color.rgb(0x00, 0x00, 0xcc));
                    break;
                case 4:
                    levelTv.setText("E");
                    contentTv.setTextColor(Color.RED);
                    break;
                default:
                    levelTv.setText("L");
                    contentTv.setTextColor(Color.GRAY);
            }
        }

        public void onBindView(LogInfo li) {
            // Only the message text changes per bind; Date takes li.ts as epoch milliseconds.
            contentTv.setText(String.format("[%s] %s", sSimpleDateFormat.format(new Date(li.ts)), li.message));
        }

    }
}
