package com.tencent.wework.contact.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.login.api.LoginApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DetailItem;
import unnamed.StringResIds;

/**
 * The rows of a person's detail page: plain title/content rows (CommonItemView) built from the
 * person's info in a fixed order, and rows of the subclass's own layout (customView).
 */
public abstract class BaseDetailListAdapter extends BaseAdapter {
    public final Context mContext;
    public final List<DetailItem> itemList = new ArrayList<>();
    /** Rows for the person's files are shown. */
    public final boolean fileIcon;

    public BaseDetailListAdapter(Context context, boolean showFileView) {
        this.mContext = context;
        this.fileIcon = showFileView;
    }

    public Context getContext() {
        return mContext;
    }

    /** Rebuilds the rows from this person's info and shows them. */
    public abstract void doUpdateData(LoginApi loginApi, boolean myOwn, boolean showHead);

    /** The view of a row with its own layout. */
    public abstract View createItemView();

    public abstract void addTagItem(DetailModels.MessageModel messageModel, LoginApi loginInfo);

    public abstract void bindTagView(View view, DetailItem item, int position);

    public DetailModels.MessageModel createMessageModel(LoginApi loginApi, boolean showFile, boolean myOwn) {
        return new DetailModels.MessageModel(loginApi, showFile, myOwn);
    }

    public void addHeaderRows(DetailModels.MessageModel model, LoginApi loginInfo) {
        itemList.add(new DetailItem(mContext.getString(StringResIds.detailRowName), model.name, false, false));
    }

    public void addProfileRows(DetailModels.MessageModel model, LoginApi loginInfo) {
    }

    public void addContactRows(DetailModels.MessageModel model, LoginApi loginInfo) {
        itemList.add(new DetailItem(mContext.getString(StringResIds.detailRowMobile), model.mobile, false, true));
        itemList.add(new DetailItem(mContext.getString(StringResIds.detailRowPhone), model.phone, false, false));
    }

    public void addRelationRows(DetailModels.MessageModel model, LoginApi loginInfo) {
    }

    public void addDetailRows(DetailModels.MessageModel model, LoginApi loginInfo) {
    }

    public void addRecordRows(DetailModels.MessageModel model, LoginApi loginInfo) {
    }

    public void addFooterRows(DetailModels.MessageModel model, LoginApi loginInfo) {
    }

    /** Rows that go right under the tag row. */
    public void addRowsAfterTag(DetailModels.MessageModel model, LoginApi loginInfo) {
    }

    /** Drops the plain rows with nothing to show. */
    public void arrangeItems(List<DetailItem> items) {
        for (Iterator<DetailItem> it = items.iterator(); it.hasNext(); ) {
            DetailItem item = it.next();
            if (!isCustomRow(item) && TextUtils.isEmpty(item.content)) {
                it.remove();
            }
        }
    }

    /** The row has a layout of its own (DetailItem.customView, or customLayout as the contact list says it). */
    private static boolean isCustomRow(DetailItem item) {
        return item.customView || item.customLayout;
    }

    public void bindItemView(View view, DetailItem item, int position) {
        CommonItemView itemView = (CommonItemView) view;
        itemView.setTitle(item.title);
        itemView.setContentInfo(item.content);
        itemView.setShowArrow(item.showArrow);
        itemView.setClickable(item.clickable);
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public DetailItem getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isCustomRow(getItem(position)) ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailItem item = getItem(position);
        View view = convertView;
        if (isCustomRow(item)) {
            if (view == null) {
                view = createItemView();
            }
            bindTagView(view, item, position);
        } else {
            if (view == null) {
                view = new CommonItemView(mContext);
            }
            bindItemView(view, item, position);
        }
        return view;
    }
}
