package com.tencent.wework.contact.controller;

import com.tencent.wework.contact.model.ContactItem;

/** A department row's click: the page opens that department in its own mode. */
public class DepartmentClickCallback implements Runnable {
    public final CommonSelectFragment fragment;
    public final ContactItem item;
    public final int position;

    public DepartmentClickCallback(CommonSelectFragment fragment, ContactItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void run() {
        if (item != null && item.getDepartment() != null) {
            fragment.selectDepartment(item.getDepartment(), fragment.sourceType);
        }
    }
}
