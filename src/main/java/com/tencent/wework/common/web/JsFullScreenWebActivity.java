/*
 * Hosts a JsFullScreenWebFragment full screen in a plain fragment container. start packs a title
 * and a URL into the launch intent. initData creates the fragment, initLayout sets the container
 * layout, and initView hands the fragment that same intent.
 */
package com.tencent.wework.common.web;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.AppLogger;

public class JsFullScreenWebActivity extends SuperActivity {
    private static final String TAG = "JsFullScreenWebActivity";
    private JsFullScreenWebFragment mFragment;

    /**
     * A null context falls back to WwUtil.appContext, so callers without an activity can still
     * launch the page.
     */
    public static void start(Context context, String title, String url) {
        AppLogger.logParts(TAG, "start: ", title, url);
        if (context == null) {
            context = WwUtil.appContext;
        }

        Intent intent = new Intent(context, JsFullScreenWebActivity.class);
        intent.putExtra("extra_web_title", title);
        intent.putExtra("extra_web_url", url);
        WwUtil.startActivity(context, intent);
    }


    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);

        // initView uses this instance later, so initData has to run before initView.
        mFragment = new JsFullScreenWebFragment();
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(R.layout.fragment_container);
        return super.initLayout(layoutInflater);
    }

    @Override
    public void initView() {
        // The fragment receives the launch intent, including the title and URL extras put in by
        // start.
        changeToFragment(mFragment, getIntent());
        super.initView();
    }

}
