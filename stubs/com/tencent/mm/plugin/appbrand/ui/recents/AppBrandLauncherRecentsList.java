/*
 * Stand-in for the mini-program runtime's launcher list of recently used mini-programs (the
 * runtime, a host that can't be had here): only its row, which shows one mini-program and a star
 * icon when the user has starred it.
 */
package com.tencent.mm.plugin.appbrand.ui.recents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AppBrandLauncherRecentsList {
    private AppBrandLauncherRecentsList() {
    }

    /** The mini-program a row shows: its name and whether it is starred. */
    public static class AppInfo {
        public String appName;
        public boolean starApp;
    }

    public static class RecentsItem extends RecyclerView.ViewHolder {
        public final View starIcon;
        private final AppInfo appInfo;

        public RecentsItem(View itemView, View starIcon, AppInfo appInfo) {
            super(itemView);
            this.starIcon = starIcon;
            this.appInfo = appInfo;
        }

        public AppInfo getAppInfo() {
            return appInfo;
        }
    }
}
