package com.tencent.pb.collectionfile.controller;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.EmptyViewStub;
import com.tencent.wework.common.views.TopBarView;

import cn.crec.wxwork.R;
import unnamed.MyFavoriteParams;

/**
 * The favourites screen, the host of MyFavoriteListFragment. Its intents say how it opens: from
 * which page, whether only to look (peek), how many may be picked, and the titles and pick setup.
 * The list shows its empty state and its loading footer over the screen's content.
 */
public class MyFavoriteActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    public static final String EXTRA_FROM_PAGE = "my_favorite_from_page";
    public static final String EXTRA_IS_PEEK = "my_favorite_is_peek";
    public static final String EXTRA_SELECT_MAX_SIZE = "my_favorite_select_max_size";
    public static final String EXTRA_PARAMS = "my_favorite_params";

    public static Intent obtainIntent(Context context, int fromPage, boolean isPeek, long selectMaxSize) {
        return new Intent(context, MyFavoriteActivity.class).putExtra(EXTRA_FROM_PAGE, fromPage)
                .putExtra(EXTRA_IS_PEEK, isPeek).putExtra(EXTRA_SELECT_MAX_SIZE, selectMaxSize);
    }

    public static Intent obtainIntent(Context context, int fromPage, boolean isPeek, long selectMaxSize, MyFavoriteParams params) {
        return obtainIntent(context, fromPage, isPeek, selectMaxSize).putExtra(EXTRA_PARAMS, params);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(R.layout.my_favorite_activity);
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        MyFavoriteParams params = (MyFavoriteParams) getIntent().getSerializableExtra(EXTRA_PARAMS);
        TopBarView topBar = findViewById(R.id.top_bar_view);
        topBar.setButton(1, R.drawable.svg_topbar_icon_back, -1);
        topBar.setDefaultStyle(params != null && params.title != null ? params.title : getString(R.string.my_favorite_title));
        topBar.setOnButtonClickedListener(this);
        addFragment(new MyFavoriteListFragment(), R.id.fragment_container);
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int which) {
        if (which == 1) {
            finish();
        }
    }

    public EmptyViewStub getEmptyViewStub() {
        return findViewById(R.id.favorite_empty_view);
    }

    /** With no favourites the list gives way to the empty state. */
    public void setEmptyState(boolean empty) {
        findViewById(R.id.fragment_container).setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
    }

    public void addLoadMoreView(View view, ViewGroup.LayoutParams params) {
        ((ViewGroup) findViewById(R.id.favorite_load_more_container)).addView(view, params);
    }

    public void removeLoadMoreView(View view) {
        ((ViewGroup) findViewById(R.id.favorite_load_more_container)).removeView(view);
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
