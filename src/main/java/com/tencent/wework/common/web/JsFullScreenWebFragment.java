/*
 * A JsWebFragment variant that adds left and right top-bar buttons. bindView finds the buttons,
 * initView places them and attaches this click listener, and the left button closes the page.
 */
package com.tencent.wework.common.web;

import android.view.View;

import unnamed.ViewMarginUtil;

public class JsFullScreenWebFragment extends JsWebFragment implements View.OnClickListener {

    public View leftButton;
    public View rightButton;

    @Override
    public void bindView() {
        super.bindView();

        leftButton = mRootView.findViewById(R.id.promption_left_button);
        rightButton = mRootView.findViewById(R.id.promption_right_button);

    }

    /**
     * Needs bindView to have run first, because leftButton and rightButton are dereferenced here.
     */
    public final void initTopBar() {
        ViewMarginUtil.applyTopBarMargin(mTopBar);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        ViewMarginUtil.applyViewMargin(leftButton);
        ViewMarginUtil.applyViewMargin(rightButton);
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
    }

    @Override
    public void onClick(View v) {
        // Only the left button has an action; clicks on any other view do nothing here.
        if (v.getId() == R.id.promption_left_button) {

            finish();
        }
    }
}
