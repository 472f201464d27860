package com.tencent.wework.common.views.dropdown;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that drops down under a view: entries of an icon and a title; a click closes it and
 * tells the listener the entry's id (as the id argument of onItemClick).
 */
public class DropdownMenu {

    /** One entry: its icon, its title and the id the click reports. */
    public static class ItemData {
        public final int icon;
        public final CharSequence title;
        public final int id;

        public ItemData(int icon, CharSequence title, int id) {
            this.icon = icon;
            this.title = title;
            this.id = id;
        }
    }

    private final Context mContext;
    private final int mWidth;
    private final List<ItemData> mItems = new ArrayList<>();
    private final ItemAdapter mAdapter = new ItemAdapter();
    private AdapterView.OnItemClickListener mListener;
    private PopupWindow mPopup;

    public DropdownMenu(Context context) {
        this(context, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, context.getResources().getDisplayMetrics())));
    }

    public DropdownMenu(Context context, int width) {
        mContext = context;
        mWidth = width;
    }

    public void setItems(List<ItemData> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setData(List<ItemData> items) {
        setItems(items);
    }

    public int getItemCount() {
        return mItems.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListener = listener;
    }

    public boolean isShowing() {
        return mPopup != null && mPopup.isShowing();
    }

    public void dismiss() {
        if (mPopup != null) {
            mPopup.dismiss();
        }
    }

    public void show(View anchor) {
        if (anchor == null || mItems.isEmpty()) {
            return;
        }
        ListView list = new ListView(mContext);
        list.setAdapter(mAdapter);
        list.setBackgroundColor(Color.WHITE);
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // An entry that carries its own action (MenuItemFactory's) runs it.
            if (position >= 0 && position < mItems.size() && mItems.get(position) instanceof Runnable) {
                ((Runnable) mItems.get(position)).run();
            }
            if (mListener != null) {
                mListener.onItemClick(parent, view, position, id);
            }
        });
        mPopup = new PopupWindow(list, mWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setOutsideTouchable(true);
        mPopup.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    public void showAt(View anchor) {
        show(anchor);
    }

    private final class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public ItemData getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return mItems.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
            ItemData item = getItem(position);
            int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, mContext.getResources().getDisplayMetrics()));
            view.setPadding(pad, pad, pad, pad);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextColor(Color.BLACK);
            view.setText(item.title);
            view.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
            view.setCompoundDrawablePadding(pad / 2);
            return view;
        }
    }
}
