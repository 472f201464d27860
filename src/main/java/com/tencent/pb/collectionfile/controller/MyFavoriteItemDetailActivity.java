package com.tencent.pb.collectionfile.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;

/**
 * The detail screen of one favourite (text, image, link, voice, file, location), the host of
 * MyFavoriteItemDetailFragment, which shows the favourite picked in the list; its intent names the
 * favourite by its local id.
 */
public class MyFavoriteItemDetailActivity extends SuperActivity {
    public static final String EXTRA_LOCAL_ID = "favorite_item_local_id";

    public static void start(Context context, long localId) {
        WwUtil.startActivitySafelyNewTask(context, new Intent(context, MyFavoriteItemDetailActivity.class).putExtra(EXTRA_LOCAL_ID, localId));
    }

    @Override
    public void initView() {
        super.initView();
        Bundle args = new Bundle();
        args.putLong(MyFavoriteItemMultiDetailActivity.DETAIL_ENTITY_LOCALID, getIntent().getLongExtra(EXTRA_LOCAL_ID, 0));
        MyFavoriteItemDetailFragment fragment = new MyFavoriteItemDetailFragment();
        fragment.setArguments(args);
        changeToFragment(fragment, null, android.R.id.content);
    }

    /** The fragment opens the forward picker from this screen (request 104), so the picker's answer is handed on to it. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
