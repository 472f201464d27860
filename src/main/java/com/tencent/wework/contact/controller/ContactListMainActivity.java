package com.tencent.wework.contact.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wework.common.controller.SuperActivity;

import unnamed.ViewIdRes;

/**
 * The contacts page as a screen of its own: the organisation list (ContactListFragment) at its root, in the
 * container where the list opens its department pages over each other. EXTRA_LIST_MODE opens the list in another of
 * its modes (2: the important contacts, 3: the favourites).
 */
public class ContactListMainActivity extends SuperActivity {
    public static final String EXTRA_LIST_MODE = "extra_key_list_mode";

    @Override
    public View initLayout(LayoutInflater inflater) {
        FrameLayout container = new FrameLayout(this);
        container.setId(ViewIdRes.c1);
        setContentView(container);
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ContactListFragment fragment = new ContactListFragment();
            fragment.setListMode(getIntent().getIntExtra(EXTRA_LIST_MODE, 0));
            getSupportFragmentManager().beginTransaction().replace(ViewIdRes.c1, fragment).commitNow();
        }
    }

    @Override
    public boolean isContactListActivity() {
        return true;
    }
}
