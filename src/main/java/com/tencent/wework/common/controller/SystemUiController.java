package com.tencent.wework.common.controller;

import android.app.Activity;
import android.view.View;

/** Styles an activity's status and navigation bars (SystemUiStyleHelper is the app's one). */
public interface SystemUiController {

    /** How the status bar should look; null fields leave that aspect as the system has it. */
    class StatusBarOption {
        /** Keep the platform's default look and only style the navigation bar. */
        public boolean useSystemDefault;
        /** Lay the content out under a transparent status bar. */
        public Boolean immersive;
        public Integer color;
        /** Light status bar (dark icons). */
        public Boolean light;
        public boolean isFullScreen;
    }

    /** How the navigation bar should look. */
    class NavigationBarOption {
        public boolean enable = true;
        public boolean useDefaultColor = true;
        public Integer color;
        /** Light navigation bar (dark icons). */
        public Boolean light;
    }

    /** Returns whether the layout became immersive. */
    boolean applySystemUiStyle(View doOnPreDrawRoot, StatusBarOption statusBar, NavigationBarOption navigationBar);

    void adjustNavigationBar(NavigationBarOption navigationBar);

    void attach(Activity activity);

    void detach(Activity activity);

    /** 0 when the white navigation bar style may be used; 1 or 2 when the server turns it off. */
    int getNavBarWhiteStyleDisable();

    boolean isBelowJellyBean();
}
