package com.tencent.wework.common.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tencent.wework.common.controller.SuperActivity;

/**
 * The screen that hosts one fragment: the fragment class named in the intent's fragment_class
 * extra, given the intent's extras as its arguments.
 */
public class BaseContentActivity extends SuperActivity {
    public static final String EXTRA_FRAGMENT_CLASS = "fragment_class";

    public static Intent createIntent(Context context, String fragmentClass) {
        Intent intent = new Intent(context, BaseContentActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        }
    }
}
