package com.tencent.wework.contact.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonSelectAdapter;

/** The rows of a department's member list (the contact list screen): the picker's rows, whose taps go to the screen's listener. */
public class ContactListAdapter extends CommonSelectAdapter {
    /** Hears a row's tap, long press and pick. */
    public interface ItemClickListener {
        boolean onItemLongClick(View view, int position, ContactItem contactItem);

        default void onItemSelected(View view, int position, ContactItem contactItem) {
        }

        /** A row's photo was tapped. */
        default void onItemIconClick(View view, int position, ContactItem contactItem) {
        }

        void onItemClick(View view, int position, ContactItem contactItem);
    }

    private ItemClickListener itemClickListener;
    /** The rows shown (the adapter's data list). */
    public final List<ContactItem> items = getDataList();
    private int batchMode;
    private int listMode;
    private int fromType;
    private String[] indexTitles;

    public ContactListAdapter(Context context) {
        super(context);
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        final ContactItem item = getItem(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && item != null) {
                    itemClickListener.onItemClick(v, position, item);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return itemClickListener != null && item != null && itemClickListener.onItemLongClick(v, position, item);
            }
        });
        return view;
    }

    /** 1: members are picked in batch (to move them); 0: rows open as usual, none of them ticked. */
    public void setBatchMode(int mode) {
        batchMode = mode;
        if (batchMode == 0) {
            updateSelectState(getSelectedItems(), false);
        }
        notifyDataSetChanged();
    }

    public void setListMode(int mode) {
        listMode = mode;
    }

    public void setFromType(int type) {
        fromType = type;
    }

    public void setIndexTitles(String[] titles) {
        indexTitles = titles;
    }

    /** The members among the rows. */
    public List<User> getUserList() {
        List<User> users = new ArrayList<>();
        for (ContactItem item : getDataList()) {
            if (item != null && item.mType == 1 && item.getUser() != null) {
                users.add(item.getUser());
            }
        }
        return users;
    }

    /** The row where the index letter's section starts; -1 if none. */
    public int getSectionPosition(String section) {
        return getPositionForKey(section);
    }

    public boolean isSelected(int position) {
        return isItemSelected(position);
    }

    public void setSelected(int position, boolean selected) {
        setItemChecked(position, selected);
    }
}
