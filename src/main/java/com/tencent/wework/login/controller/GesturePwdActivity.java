/*
 * Shows the gesture password screen and moves the gesture pattern view vertically so it sits just
 * below the corp name view. On phones the pattern's top margin is set from the name view's window
 * position. On pads the code measures, in screen coordinates, the gap between the name view's
 * bottom and the pattern's top, then narrows an overlap or a wide gap by changing the margin. The
 * adjustment runs 50 ms after initView and after each configuration change, and again whenever the
 * window gains focus. onResume hides the soft keyboard, notifies GestureLockHelper for most page
 * types and finishes when the GestureSession is not valid.
 */
package com.tencent.wework.login.controller;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.AppBrandConfig;
import unnamed.GestureLockHelper;
import unnamed.GestureSession;
import unnamed.Logger2;
import unnamed.ThreadUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class GesturePwdActivity extends SettingGestureActivity {
    private static final String TAG = "GesturePwdActivity";

    /**
     * Reused buffers for the location calls; index 0 holds x and index 1 holds y, in pixels.
     */
    private int[] mCorpNameLocation = new int[] {0, 0};
    private int[] mGesturePasswordViewLocation = new int[] {0, 0};

    /**
     * Puts the page state under arg_page_state, and a null activity falls back to the application
     * context; states 8 and 2 also set arg_hide_top_bar to true.
     */
    public static Intent createIntent(final Activity activity, final int pageState) {
        final Intent intent = new Intent(activity == null ? WwUtil.appContext : activity,
                GesturePwdActivity.class);
        intent.putExtra("arg_page_state", pageState);
        if (pageState == 8 || 2 == pageState) {
            intent.putExtra("arg_hide_top_bar", true);
        }

        return intent;
    }

    /**
     * Chooses the pad or the phone rule from WwUtil.isPad() and logs which one applies.
     */
    public final void adjustGesturePasswordView() {
        Logger2.logInfo(TAG, "adjustGesturePasswordView ",
            "isPad", WwUtil.isPad());

        if (WwUtil.isPad()) {
            adjustGesturePasswordViewPad();
        } else {
            adjustGesturePasswordViewPhone();
        }
    }

    /**
     * Acts only when the name view's window y is positive. The margin is set outright to that y
     * plus a third of the view's height, not added to the old margin; for example, y 300 and
     * height 90 give 330.
     */
    public final void adjustGesturePasswordViewPhone() {
        mCorpName.getLocationInWindow(mCorpNameLocation);

        if (mCorpNameLocation[1] > 0) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) gesturePasswordView.getLayoutParams();
            lp.topMargin = mCorpNameLocation[1] + mCorpName.getHeight() / 3;

            gesturePasswordView.setLayoutParams(lp);
        }
    }

    /**
     * mCorpNameHeight and mGesturePasswordViewHeight hold each view's screen y, or its x in the
     * landscape fallback.
     */
    public final void adjustGesturePasswordViewPad() {
        mCorpName.getLocationOnScreen(mCorpNameLocation);
        gesturePasswordView.getLocationOnScreen(mGesturePasswordViewLocation);

        int mCorpNameHeight = mCorpNameLocation[1];
        int mGesturePasswordViewHeight = mGesturePasswordViewLocation[1];

        // 横屏且y坐标异常时改用x坐标
        final int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mCorpNameHeight <= 0 || mGesturePasswordViewHeight <= 0) {
                Logger2.logWarning(TAG, "adjustGesturePasswordViewHeightPad 横屏且xy坐标有异常的场景",
                    "orientation", orientation, "corpNameX", mCorpNameLocation[0], "corpNameY", mCorpNameLocation[1],
                    "gestureX", mGesturePasswordViewLocation[0], "gestureY", mGesturePasswordViewLocation[1]);

                // Both values switch to x together, so the comparison below stays on one axis.
                mCorpNameHeight = mCorpNameLocation[0];
                mGesturePasswordViewHeight = mGesturePasswordViewLocation[0];
            }
        }

        // If either coordinate is still not positive, nothing moves and only a warning is logged.
        if (mCorpNameHeight > 0 && mGesturePasswordViewHeight > 0) {
            final int corpNameViewHeight = mCorpName.getHeight();

            // A positive value means the name view's bottom lies below the pattern's top, so the
            // two overlap; a negative value means there is a gap between them.
            int nHeightDiff = ((mCorpNameHeight + corpNameViewHeight) - mGesturePasswordViewHeight);
            Logger2.logInfo(TAG, "adjustGesturePasswordViewHeightPad", " mCorpNameHeight: " + (mCorpNameHeight + corpNameViewHeight) + " mGesturePasswordViewHeight: " + mGesturePasswordViewHeight + " corpNameViewHeight: " + corpNameViewHeight + " heightDiff: " + nHeightDiff);

            if (nHeightDiff > 0) {
                // 差值小于企业名高度的1.6倍时，将手势区域下移
                float limitDiffHeight = corpNameViewHeight * 1.6f;
                float heightDiffDiff = nHeightDiff - limitDiffHeight;
                Logger2.logInfo(TAG, "adjustGesturePasswordViewHeightPad heightDiff > 0", "limitDiffHeight", limitDiffHeight, "heightDiffDiff", heightDiffDiff);
                // Example: name height 50, name top 200 and pattern top 220 give a diff of 30
                // against a limit of 80, so the margin grows by 30. A diff of 80 or more leaves
                // the margin unchanged.
                if (heightDiffDiff < 0) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) gesturePasswordView.getLayoutParams();
                    int oldTopMargin = lp.topMargin;
                    // Both branches change the margin relative to its current value, using
                    // positions read in this same call.
                    lp.topMargin += nHeightDiff;
                    Logger2.logInfo(TAG, "adjustGesturePasswordViewHeightPad heightDiff > 0 && heightDiffDiff < 0", "oldTopMargin", oldTopMargin, "newTopMargin", lp.topMargin);
                    gesturePasswordView.setLayoutParams(lp);
                }

            }

            if (nHeightDiff < 0) {
                int absHeightDiff = Math.abs(nHeightDiff);
                // Example: height 50, name bottom 250 and pattern top 330 give a gap of 80, and 80
                // − 25 = 55, so the margin drops by 55 and leaves a gap of 25. A gap of half the
                // height or less is kept as it is.
                int heightDeffDiff = absHeightDiff - corpNameViewHeight / 2;
                Logger2.logInfo(TAG, "adjustGesturePasswordViewHeightPad heightDiff < 0", "absHeightDiff", absHeightDiff, "heightDiffDiff", heightDeffDiff);
                if (heightDeffDiff > 0) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) gesturePasswordView.getLayoutParams();
                    int oldTopMargin = lp.topMargin;

                    // 将手势区域上移，靠近企业名
                    lp.topMargin -= heightDeffDiff;
                    Logger2.logInfo(TAG, "adjustGesturePasswordViewHeightPad heightDiff < 0 && heightDiffDiff > 0", "oldTopMargin", oldTopMargin, "newTopMargin", lp.topMargin);
                    gesturePasswordView.setLayoutParams(lp);
                }
            }
        } else {
            Logger2.logWarning(TAG, "adjustGesturePasswordViewHeightPad xy坐标异常，直接return", "mCorpNameHeight", mCorpNameHeight, "mGesturePasswordViewHeight", mGesturePasswordViewHeight);
        }
    }

    @Override
    public void initView() {
        super.initView();

        // Deferred by 50 ms through ThreadUtil instead of being read at once, so that the
        // positions are taken after the current layout work.
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                adjustGesturePasswordViewDeferred(GesturePwdActivity.this);
            }
        }, 50);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can move both views, so the same 50 ms deferred adjustment is
        // repeated.
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                adjustGesturePasswordViewDeferred(GesturePwdActivity.this);
            }
        }, 50);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

        // Keeps the soft keyboard hidden whenever this window is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the keyboard again 500 ms after every resume.
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                WwUtil.hideSoftInput(GesturePwdActivity.this);
            }
        }, 500);

        // Page types 16 and 8 skip GestureLockHelper.onPageResumed, and every other type reports
        // the resume with false.
        final boolean needReset = (page_type == 16 || page_type == 8);
        if (!needReset) {
            GestureLockHelper.onPageResumed(this, false);
        }
        // An invalid GestureSession closes the screen on every resume.
        if (!GestureSession.getInstance().isValid()) {
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Posted 200 ms later on every focus change, whether focus is gained or lost.
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppBrandConfig.getInstance().finishSplash_WwMainActivity();
            }
        }, 200);

        // The layout adjustment runs right away, but only when focus is gained.
        if (hasFocus) {
            adjustGesturePasswordView();
        }
    }

    /**
     * Static forwarder used by the delayed runnables; it only calls the instance method.
     */
    public static void adjustGesturePasswordViewDeferred(final GesturePwdActivity activity) {
        activity.adjustGesturePasswordView();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean isSwipeBackSupported() {
        return false;
    }

    @Override
    public void onTPFEvent(final TpfEvent event) {
        // Forwards each TpfEvent to TpfEventDispatcher with this activity as the target.
        TpfEventDispatcher.dispatch(this, event);

    }
}
