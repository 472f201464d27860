package com.tencent.wework.login.controller;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.login.R;
import com.tencent.wework.login.views.GesturePatternView;

import unnamed.CorpInfoManager;
import unnamed.PatternLockUtil;

/**
 * The gesture lock: the current corp's name over the gesture pad. The drawn gesture is checked against the saved one;
 * the right one closes the screen with RESULT_OK. The page type (arg_page_state) says where the lock was asked for,
 * and arg_hide_top_bar hides the bar (a lock with no way back).
 */
public class SettingGestureActivity extends CommonActivity {
    public int page_type;
    public TextView mCorpName;
    public TextView mTipView;
    public GesturePatternView gesturePasswordView;

    public static Intent createIntent(int pageType) {
        Intent intent = new Intent(WwUtil.appContext, SettingGestureActivity.class);
        intent.putExtra("arg_page_state", pageType);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.setting_gesture_layout;
    }

    @Override
    public void bindView() {
        super.bindView();
        page_type = getIntent().getIntExtra("arg_page_state", 0);
        mCorpName = findViewById(R.id.gesture_corp_name);
        mTipView = findViewById(R.id.gesture_tip);
        gesturePasswordView = findViewById(R.id.gesture_pattern_view);
        gesturePasswordView.setOnPatternListener(this::onPatternDrawn);
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent().getBooleanExtra("arg_hide_top_bar", false)) {
            getTopBar().setVisibility(View.GONE);
        } else {
            getTopBar().setButton(1, R.drawable.top_bar_back_black, null);
        }
        mCorpName.setText(CorpInfoManager.getInstance().getCurrentCorpShortName());
        mTipView.setText(R.string.gesture_draw_pattern);
    }

    /** A gesture was drawn on the pad. */
    public void onPatternDrawn(String pattern) {
        gesturePasswordView.clearPattern();
        if (PatternLockUtil.checkPattern(pattern)) {
            setResult(RESULT_OK);
            finish();
        } else {
            mTipView.setText(R.string.gesture_pattern_wrong);
        }
    }
}
