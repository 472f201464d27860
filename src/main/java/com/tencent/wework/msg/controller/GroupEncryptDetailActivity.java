/*
 * Shows a fixed detail page whose title, body and link text all come from string resources.
 * initLayout sets the layout itself, bindView looks up the top bar and three text views, and
 * initView fills them. The top bar gets a back-style icon button and a text button, with this
 * activity as listener.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;

import unnamed.DrawableRes;
import unnamed.LayoutIds;
import unnamed.StringRes2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;

public class GroupEncryptDetailActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    private static final String TAG = "GroupEncryptDetailActivity";

    private TopBarView mTopBarView;
    private TextView mTitleTv;
    private TextView mContentTv;
    private TextView mUrlTv;

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(LayoutIds.k);
        // The layout is applied directly with setContentView, so no view is returned.
        return null;
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
    }

    @Override
    public void bindView() {
        mTopBarView = (TopBarView) findViewById(ViewIds.zm);
        mTitleTv = (TextView) findViewById(ViewIds.em);
        mContentTv = (TextView) findViewById(ViewIds.y2);
        mUrlTv = (TextView) findViewById(ViewIds.zn);
    }

    @Override
    public void initView() {
        // These methods dereference the views found in bindView, so they need it to have run
        // first.
        initTopBarView();
        initContentView();
        initUrlView();
    }

    public final void initUrlView(){
        mUrlTv.setText(StringRes2.kn);
        mUrlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public final void initContentView() {
        mTitleTv.setText(StringRes2.in);
        mContentTv.setText(StringRes2.hn);
    }

    public final void initTopBarView() {
        mTopBarView.setButton(1, DrawableRes.Id, 0);
        mTopBarView.setButton(2, 0, StringRes2.jn);
        mTopBarView.setOnButtonClickedListener(this);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int id) {
        // Only button id 1 closes the page; other ids, including the text button 2, are ignored.
        if (id == 1) {
            finish();
        }
    }
}
