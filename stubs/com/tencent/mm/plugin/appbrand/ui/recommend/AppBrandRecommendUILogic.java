/*
 * Stand-in for the mini-program runtime's recommended list logic (the runtime, a host that can't be
 * had here): the page gets an optional header text over a list of the recommended mini-programs that
 * the runtime's recommendation logic holds for the page's filter, shown by the list adapter.
 */
package com.tencent.mm.plugin.appbrand.ui.recommend;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.mm.plugin.appbrand.appusage.recommend.AppBrandRecommendLogic;
import com.tencent.mm.protocal.protobuf.CategoryInfo;

public abstract class AppBrandRecommendUILogic {
    protected final Activity activity;
    private AppBrandRecommendAdapter adapter;
    private RecommendRecycleView listView;

    public AppBrandRecommendUILogic(Activity activity) {
        this.activity = activity;
    }

    public abstract void init();

    public abstract long getSessionId();

    abstract boolean hideCategory();

    public abstract boolean needHeader();

    public abstract String getHeaderViewText();

    public abstract int getFilterType();

    public abstract View getContentView();

    public abstract boolean canLoadFromDB();

    public abstract CategoryInfo getCategoryInfo();

    abstract void postOnUiThread(Runnable runnable);

    public void onCreate() {
        init();
    }

    public void initView() {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        if (needHeader()) {
            TextView header = new TextView(activity);
            header.setText(getHeaderViewText());
            page.addView(header);
        }
        adapter = new AppBrandRecommendAdapter();
        adapter.setHideCategory(hideCategory());
        listView = new RecommendRecycleView(activity);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(adapter);
        page.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) getContentView()).addView(page);
        if (canLoadFromDB()) {
            postOnUiThread(() -> {
                adapter.setData(AppBrandRecommendLogic.getInstance().getRecommendList(getFilterType(), getCategoryInfo()));
                adapter.notifyDataSetChanged();
            });
        }
    }

    public void onDestroyView() {
        if (listView != null) {
            listView.setAdapter(null);
        }
    }

    public void onDestroy() {
        adapter = null;
    }
}
