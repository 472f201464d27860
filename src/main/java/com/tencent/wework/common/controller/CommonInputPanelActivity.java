package com.tencent.wework.common.controller;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.pb.emoji.ui.EmojiInputLayout;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

import unnamed.RichInputState;

/**
 * A screen under the top bar whose views sit in an EmojiInputLayout: the content of baseContentLayout, a line of
 * bottom tips (hidden while empty) and the input bar of getInputBarLayoutId (none for 0), with the emoji panel
 * opening below them. A screen that takes typed input puts it into the result in fillResult.
 */
public class CommonInputPanelActivity extends CommonActivity {
    private EmojiInputLayout mRootLayout;
    private View mBaseContentView;
    private TextView mBottomTipsView;
    private View mInputBarView;

    /** The layout of the input bar under the content; 0 for none. */
    public int getInputBarLayoutId() {
        return 0;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        QMBaseView base = initBaseView(this);
        mRootLayout = new EmojiInputLayout(this);
        int layout = baseContentLayout();
        mBaseContentView = layout != 0 ? inflater.inflate(layout, mRootLayout, false) : new FrameLayout(this);
        mRootLayout.addView(mBaseContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mBottomTipsView = new TextView(this);
        mBottomTipsView.setVisibility(View.GONE);
        mRootLayout.addView(mBottomTipsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getInputBarLayoutId() != 0) {
            mInputBarView = inflater.inflate(getInputBarLayoutId(), mRootLayout, false);
            mRootLayout.addView(mInputBarView);
        }
        base.addContentView(mRootLayout);
        if (base.getTopBar() != null) {
            base.getTopBar().setOnButtonClickedListener(this);
        }
        return base;
    }

    public EmojiInputLayout getRootLayout() {
        return mRootLayout;
    }

    public View getBaseContentView() {
        return mBaseContentView;
    }

    public View getInputBarView() {
        return mInputBarView;
    }

    /** Shows the tips under the content; empty tips hide the line. */
    public void setBottomTips(String tips) {
        if (mBottomTipsView == null) {
            return;
        }
        mBottomTipsView.setText(tips);
        mBottomTipsView.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
    }

    /** Adds what was typed on this screen to the result; this screen types nothing of its own. */
    public RichInputState fillResult(RichInputState state) {
        return state;
    }

    public boolean isFinished() {
        return isFinishing() || isDestroyed();
    }
}
