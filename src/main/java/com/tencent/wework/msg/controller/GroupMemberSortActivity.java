package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.msg.model.GroupSettingEngine;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringRes2;

/**
 * Sorts the members of the group open in GroupSettingEngine by hand, from the order its member list last showed: a
 * member tapped moves to the top; the top bar's done button (8) hands the order to the core and, once it is done, closes.
 */
public class GroupMemberSortActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    private final List<IContactItem> members = new ArrayList<>();
    private TopBarView topBar;
    private ArrayAdapter<CharSequence> adapter;

    public static Intent obtainIntent(Context context) {
        return new Intent(context, GroupMemberSortActivity.class);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        topBar = new TopBarView(this);
        root.addView(topBar);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            members.add(0, members.remove(position));
            showMembers();
        });
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        return null;
    }

    @Override
    public void initView() {
        members.addAll(GroupSettingEngine.getInstance().getContactItems());
        topBar.setButton(1, unnamed.DrawableRes.Id, 0);
        topBar.setButton(8, 0, StringRes2.q4);
        topBar.setOnButtonClickedListener(this);
        showMembers();
    }

    private void showMembers() {
        adapter.clear();
        for (IContactItem item : members) {
            adapter.add(item.getDisplayName(false));
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int id) {
        if (id == 8) {
            List<com.tencent.weworklocal.foundation.model.User> users = new ArrayList<>();
            for (IContactItem item : members) {
                users.add(item.getUser());
            }
            GroupSettingEngine.getInstance().sortMembers(users, (code, conversation) -> {
                if (code == 0) {
                    setResult(1);
                }
                finish();
            });
        } else if (id == 1) {
            finish();
        }
    }
}
