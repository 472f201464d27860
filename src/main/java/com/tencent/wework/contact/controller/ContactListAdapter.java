package com.tencent.wework.contact.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.contact.model.ContactItem;

import unnamed.CommonSelectAdapter;

/** The rows of a department's member list (the contact list screen): the picker's rows, whose taps go to the screen's listener. */
public class ContactListAdapter extends CommonSelectAdapter {
    /** Hears a row's tap, long press and pick. */
    public interface ItemClickListener {
        boolean onItemLongClick(View view, int position, ContactItem contactItem);

        void onItemSelected(View view, int position, ContactItem contactItem);

        void onItemClick(View view, int position, ContactItem contactItem);
    }

    private ItemClickListener itemClickListener;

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
}
