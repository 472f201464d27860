/*
 * Stand-in for the mini-program runtime's list of one category's recommended mini-programs (the
 * runtime, a host that can't be had here): the page is not in this app, so opening it is logged.
 */
package com.tencent.mm.plugin.appbrand.ui.recommend;

import android.content.Context;

import com.tencent.mm.sdk.platformtools.Log;

public final class AppBrandRecommendCategoryListUI {
    private AppBrandRecommendCategoryListUI() {
    }

    public static void startAppBrandRecommendCategoryListUI(Context context, int scene, int categoryId, String categoryName) {
        Log.i("MicroMsg.AppBrandRecommendCategoryListUI", "no category page for %d %s", categoryId, categoryName);
    }
}
