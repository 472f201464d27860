package com.tencent.wework.common.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

/**
 * A screen with the app's top bar over a content layout, opened with a parcelable param: the
 * layout comes from whichever of baseContentLayout, getLayoutResId or getLayoutId the screen
 * gives, and the param rides in the intent under {@link #EXTRA_KEY_PARAM}. The top bar's buttons
 * come to onTopBarViewButtonClicked; its left button goes back.
 */
public class CommonActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    public static final String TAG = "CommonActivity";
    public static final String EXTRA_KEY_PARAM = "extra_key_param";

    public static Intent obtainIntent(Context context, Class<?> clazz, Parcelable param) {
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        if (param != null) {
            intent.putExtra(EXTRA_KEY_PARAM, param);
        }
        return intent;
    }

    /** The param the screen was opened with; null without one. */
    public Parcelable getParam() {
        Intent intent = getIntent();
        return intent == null ? null : intent.getParcelableExtra(EXTRA_KEY_PARAM);
    }

    /** The layout of the content under the top bar; 0 for none. */
    public int baseContentLayout() {
        return 0;
    }

    public int getLayoutResId() {
        return 0;
    }

    public int getLayoutId() {
        return 0;
    }

    public String logTag() {
        return TAG;
    }

    private View mRootLayout;

    /** The screen's root: the base view holding the top bar and the content. */
    public View getRootLayout() {
        return mRootLayout;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        QMBaseView base = initBaseView(this);
        mRootLayout = base;
        int layout = baseContentLayout();
        if (layout == 0) {
            layout = getLayoutResId();
        }
        if (layout == 0) {
            layout = getLayoutId();
        }
        if (layout != 0) {
            base.addContentView(inflater.inflate(layout, base, false));
        }
        if (base.getTopBar() != null) {
            base.getTopBar().setOnButtonClickedListener(this);
        }
        return base;
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId) {
        if (buttonId == 1) {
            onBackPressed();
        }
    }
}
