package com.tencent.wework.common.controller;

import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

/**
 * A fragment with the app's top bar over the content layout that baseContentLayout gives; the
 * steps of SuperFragment then find and set up its views.
 */
public class BaseFragment extends SuperFragment {
    private QMBaseView mBaseView;
    private View mContentView;

    /** The layout of the content under the top bar; 0 for none. */
    public int baseContentLayout() {
        return 0;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        mBaseView = new QMBaseView(inflater.getContext());
        int layout = baseContentLayout();
        if (layout != 0) {
            mContentView = inflater.inflate(layout, mBaseView, false);
            mBaseView.addContentView(mContentView);
        }
        return mBaseView;
    }

    public TopBarView getTopBar() {
        return mBaseView == null ? null : mBaseView.getTopBar();
    }

    public View getContentView() {
        return mContentView;
    }

    /** Shows the red points of new items again; screens with such points override it. */
    public void refreshRedPoint() {
    }
}
