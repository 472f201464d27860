/*
 * Shows the launcher's recommendation list as a fragment by building one AppBrandRecommendUILogic,
 * configured through an anonymous subclass, and passing its own lifecycle calls on to it. onCreate
 * must run before initView, onDestroyView and onDestroy, because only onCreate creates uiLogic and
 * the others use it without a null check. The list's session id lives in the
 * AppBrandRecommendLogic singleton: init resets it and getSessionId reads it back.
 */
package com.tencent.mm.plugin.appbrand.ui.recommend;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.mm.plugin.appbrand.R;
import com.tencent.mm.plugin.appbrand.appusage.recommend.AppBrandRecommendLogic;
import com.tencent.mm.plugin.appbrand.ui.AppBrandLauncherUI;
import com.tencent.mm.protocal.protobuf.CategoryInfo;
import com.tencent.mm.sdk.platformtools.Log;

public class AppBrandLauncherRecommendsList extends AppBrandLauncherUI.Fragment {
    private static final String TAG = "MicroMsg.AppBrandLauncherRecommendsList";
    AppBrandRecommendUILogic uiLogic;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Log.i(TAG, "onCreate");
        // The logic is created once per fragment instance, so a repeated onCreate on the same
        // object reuses the existing logic and its state.
        if (this.uiLogic == null) {
            this.uiLogic = new AppBrandRecommendUILogic(getActivity()) {

                @Override
                public void init() {
                    // Resets the singleton's main session id to 0. getSessionId reads the same
                    // singleton field, so both see whatever the singleton holds at call time.
                    AppBrandRecommendLogic.getInstance().setMainSessionId(0L);
                }

                @Override
                public long getSessionId() {
                    return AppBrandRecommendLogic.getInstance().getMainSessionId();
                }

                @Override
                boolean hideCategory() {
                    return false;
                }

                @Override
                public boolean needHeader() {
                    return true;
                }

                @Override
                public String getHeaderViewText() {
                    return AppBrandLauncherRecommendsList.this.getString(R.string.app_brand_recommend_list_header_text_all_use);
                }

                @Override
                public int getFilterType() {
                    return 3;
                }

                @Override
                public View getContentView() {
                    // The outer-class qualifier is required because the anonymous class has its
                    // own getContentView and postOnUiThread. An unqualified call would resolve to
                    // those and call itself forever.
                    return AppBrandLauncherRecommendsList.this.getContentView();
                }

                @Override
                public boolean canLoadFromDB() {
                    return true;
                }

                @Override
                public CategoryInfo getCategoryInfo() {
                    return null;
                }

                @Override
                void postOnUiThread(Runnable runnable) {
                    AppBrandLauncherRecommendsList.this.postOnUiThread(runnable);
                }
            };
        }
        // uiLogic's own onCreate always runs before initData is called on the singleton.
        this.uiLogic.onCreate();
        AppBrandRecommendLogic.getInstance().initData();
    }

    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public void initView() {
        this.uiLogic.initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.uiLogic.onDestroyView();
        Log.i(TAG, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.uiLogic.onDestroy();
        Log.i(TAG, "onDestroy");
    }
}
