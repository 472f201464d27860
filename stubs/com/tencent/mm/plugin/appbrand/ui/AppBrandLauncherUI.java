/*
 * Stand-in for the mini-program runtime's launcher screen (the runtime, a host that can't be had
 * here): only the base of the pages it shows. A page names its layout (-1: none, the page is an
 * empty frame), builds its views in initView, and posts work to the main thread.
 */
package com.tencent.mm.plugin.appbrand.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AppBrandLauncherUI {
    private AppBrandLauncherUI() {
    }

    public abstract static class Fragment extends androidx.fragment.app.Fragment {
        private ViewGroup contentView;

        public abstract int getLayoutId();

        public abstract void initView();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            contentView = new FrameLayout(inflater.getContext());
            if (getLayoutId() != -1) {
                inflater.inflate(getLayoutId(), contentView, true);
            }
            return contentView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            initView();
        }

        public View getContentView() {
            return contentView;
        }

        public void postOnUiThread(Runnable runnable) {
            if (contentView != null) {
                contentView.post(runnable);
            }
        }
    }
}
