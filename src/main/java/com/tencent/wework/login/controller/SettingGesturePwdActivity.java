package com.tencent.wework.login.controller;

import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.login.R;

import unnamed.PatternLockUtil;

/**
 * Sets a new gesture password: drawn once, then again to confirm; when both match it is saved and the screen closes
 * with RESULT_OK, otherwise the user starts over.
 */
public class SettingGesturePwdActivity extends SettingGestureActivity {
    private String mFirstPattern;

    public static Intent createIntent(int pageType) {
        Intent intent = new Intent(WwUtil.appContext, SettingGesturePwdActivity.class);
        intent.putExtra("arg_page_state", pageType);
        return intent;
    }

    @Override
    public void onPatternDrawn(String pattern) {
        gesturePasswordView.clearPattern();
        if (mFirstPattern == null) {
            mFirstPattern = pattern;
            mTipView.setText(R.string.gesture_draw_again);
        } else if (mFirstPattern.equals(pattern)) {
            PatternLockUtil.savePattern(pattern);
            setResult(RESULT_OK);
            finish();
        } else {
            mFirstPattern = null;
            mTipView.setText(R.string.gesture_pattern_mismatch);
        }
    }
}
