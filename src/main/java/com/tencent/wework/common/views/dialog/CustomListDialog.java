package com.tencent.wework.common.views.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogItem;
import unnamed.ListDialogItem;

/**
 * A dialog that offers a list of entries under an optional title; a click on one closes the dialog
 * and tells the listener which entry it was.
 */
public class CustomListDialog extends WwDialog {

    /**
     * Told which entry was clicked. Callers take the entry as a DialogItem or, for list dialog
     * entries, as a ListDialogItem; each overrides the one it takes.
     */
    public interface OnListItemClickListener {
        default void onListItemClick(DialogItem item) {
            if (item instanceof ListDialogItem) {
                onListItemClick((ListDialogItem) item);
            }
        }

        default void onListItemClick(ListDialogItem item) {
        }
    }

    public interface OnItemClickListener extends OnListItemClickListener {
    }

    public interface ItemClickListener extends OnListItemClickListener {
    }

    public interface ListItemClickListener extends OnListItemClickListener {
    }

    private final List<DialogItem> mItems = new ArrayList<>();
    private final TextView mTitleView;
    private final ListView mListView;
    private final ItemAdapter mAdapter = new ItemAdapter();
    private OnListItemClickListener mListener;
    private int mCheckedIndex = -1;

    public CustomListDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleView.setTextColor(Color.GRAY);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        mTitleView.setPadding(pad, pad, pad, pad / 2);
        mTitleView.setVisibility(View.GONE);
        root.addView(mTitleView);
        mListView = new ListView(context);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> onItemClicked(position));
        root.addView(mListView);
        setContentView(root);
        setCanceledOnTouchOutside(true);
    }

    public CustomListDialog(Context context, CharSequence title, List<? extends DialogItem> items, OnListItemClickListener listener) {
        this(context);
        setTitle(title);
        setItems(items);
        setOnListItemClickListener(listener);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setItems(List<? extends DialogItem> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void updateItems(List<? extends DialogItem> items) {
        setItems(items);
    }

    public List<DialogItem> getItems() {
        return mItems;
    }

    /** Marks one entry as the chosen one (-1 for none). */
    public void setCheckedIndex(int index) {
        mCheckedIndex = index;
        mAdapter.notifyDataSetChanged();
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        mListener = listener;
    }

    /** Clicks the entry at the position, as a tap on it does. */
    public void performItemClick(int position) {
        onItemClicked(position);
    }

    private void onItemClicked(int position) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        DialogItem item = mItems.get(position);
        dismiss();
        if (mListener != null) {
            mListener.onListItemClick(item);
        }
    }

    private final class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public DialogItem getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            DialogItem item = getItem(position);
            int pad = Math.round(16 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setText(item.title);
            view.setTextColor(item.color != 0 ? item.color : Color.BLACK);
            view.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, position == mCheckedIndex ? android.R.drawable.checkbox_on_background : 0, 0);
            return view;
        }
    }
}
