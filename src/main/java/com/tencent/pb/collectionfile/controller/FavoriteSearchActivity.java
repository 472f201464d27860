/*
 * Hosts FavoriteSearchFragment in a single container layout. newIntent packs a keyword and a
 * source code into extras, and initView turns them into the fragment's arguments.
 */
package com.tencent.pb.collectionfile.controller;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.pb.collectionfile.R;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;

public class FavoriteSearchActivity extends SuperActivity {

  private static final String INTENT_KEY_KEYWORD = "intent_key_keyword";
  private static final String INTENT_KEY_FROM = "intent_key_from";

  @Override
  public View initLayout(LayoutInflater inflater) {
    super.initLayout(inflater);
    setContentView(R.layout.sdk_collection_common_activity_layout);
    // The view is already installed by setContentView, so no root view is returned.
    return null;
  }

  @Override
  public void initView() {
    SuperFragment superFragment;
    // newIntent always adds the from extra. The keyword-only path covers intents built without it
    // and leaves the fragment's sourceType at its default of 1.
    if (getIntent().hasExtra(INTENT_KEY_FROM)) {
      superFragment = FavoriteSearchFragment.newInstanceWithFrom(getIntent().getStringExtra(INTENT_KEY_KEYWORD), getIntent().getIntExtra(INTENT_KEY_FROM, 1));
    } else {
      superFragment = FavoriteSearchFragment.newInstance(getIntent().getStringExtra(INTENT_KEY_KEYWORD));
    }
    superFragment.setFragmentContainer(R.id.fragment_container);
    changeToFragment(superFragment, null, R.id.fragment_container);
  }

  public static Intent newIntent(Context context, String keyword, int from) {
    Intent intent = new Intent();
    intent.setClass(context, FavoriteSearchActivity.class);
    intent.putExtra(INTENT_KEY_KEYWORD, keyword);
    intent.putExtra(INTENT_KEY_FROM, from);
    return intent;
  }
}
