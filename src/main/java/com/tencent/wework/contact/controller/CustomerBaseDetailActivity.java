package com.tencent.wework.contact.controller;

import android.os.Bundle;
import android.widget.ListView;

import com.tencent.wework.common.controller.CommonActivity;

/**
 * The base of a customer's detail page: the customer's rows in a list. A row that changes its
 * own height (the tag row) asks the page to lay the list out again.
 */
public abstract class CustomerBaseDetailActivity extends CommonActivity {
    protected ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
    }

    public void refreshLayout() {
        if (listView != null) {
            listView.requestLayout();
        }
    }
}
