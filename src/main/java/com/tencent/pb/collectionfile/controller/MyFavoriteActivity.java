package com.tencent.pb.collectionfile.controller;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.controller.SuperActivity;

import unnamed.MyFavoriteParams;

/**
 * The favourites screen, the host of MyFavoriteListFragment. The fragment waits outside the build
 * (src/pending), so the screen isn't declared yet; its intents say how it opens: from which page,
 * whether only to look (peek), how many may be picked, and the titles and pick setup.
 */
public class MyFavoriteActivity extends SuperActivity {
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
}
