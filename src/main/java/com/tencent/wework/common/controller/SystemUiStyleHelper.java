/*
 * Styles the status bar and navigation bar of the window that belongs to the Activity bound
 * through attach. applySystemUiStyle resolves the light flag, which is forced to false in dark
 * mode, and sets decor-view layout and light-status flags according to the SDK level. It then sets
 * the status bar color and passes the navigation options to applyStyle. applyStyle asks
 * getNavBarWhiteStyleDisable for a Profile value and uses it to decide whether adjustNavigationBar
 * runs and with which light flag. Every method that needs the window does nothing when no activity
 * is attached.
 */
package com.tencent.wework.common.controller;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.logic.Profile;

import unnamed.ColorIds;
import unnamed.CurrentUserHelper;
import unnamed.Logger2;

public class SystemUiStyleHelper implements SystemUiController {
    /**
     * Set by attach and cleared by detach; getWindow reads it.
     */
    public Activity activity;

    /**
     * @return 是否启用了沉浸式布局
     */
    @Override
    public boolean applySystemUiStyle(View doOnPreDrawRoot, StatusBarOption statusBar, NavigationBarOption navigationBar) {
        // Becomes true only on the path where immersive is true; that is the value returned.
        boolean fitsSystemWindows = false;
        Window window = getWindow();
        if (window == null) {
            return false;
        }
        // A null option is swapped for a default one, so applyStyle can always read its fields.
        if (navigationBar == null) {
            navigationBar = new NavigationBarOption();
        }
        if (statusBar.useSystemDefault) { // 使用最最最最默认的系统样式
            // Even in system-default mode the navigation bar is still styled, and false is
            // returned.
            applyStyle(navigationBar);
            return false;
        }
        Boolean immersible = statusBar.immersive;
        Integer statusBarColor = statusBar.color;
        // Writes back into the caller's option object, so that object also sees false in dark
        // mode.
        statusBar.light = resolveNavColor(statusBarColor, statusBar.light);

        // A null immersive leaves layout flags untouched; true lays content out behind the system
        // bars; false clears window layout flags, but only below API 16.
        if (immersible != null) {
            int i = 0;
            if (immersible) {
                fitsSystemWindows = true;
                i |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                i |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                i |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                if (isBelowJellyBean()) {
                    window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
                } else {
                    if (statusBar.light != null && statusBar.light) {
                        i |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                    // Replaces the whole visibility value with i rather than OR-ing it into the
                    // current flags.
                    window.getDecorView().setSystemUiVisibility(i);
                }
                if (doOnPreDrawRoot != null) {
                    doOnPreDrawRoot.setFitsSystemWindows(true);
                }
            } else if (isBelowJellyBean()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
            }
        }
        // Read again here so the light-status toggle below starts from any value just set above.
        int systemUiSetting = window.getDecorView().getSystemUiVisibility();
        if (statusBar.light != null) { // 调整状态栏颜色
            int flag = 0;
            if (WwUtil.getSdkVersion() >= Build.VERSION_CODES.M) {
                flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                // Despite its name, isDarkSetting is true when the light-status flag is already
                // set; the flag changes only when it differs from statusBar.light.
                boolean isDarkSetting = WwUtil.hasFlag(systemUiSetting, flag);
                if (statusBar.light && !isDarkSetting) { // 更改为亮色
                    window.getDecorView().setSystemUiVisibility(systemUiSetting | flag);
                } else if (!statusBar.light && isDarkSetting) { // 从亮色更改为深色
                    window.getDecorView().setSystemUiVisibility(systemUiSetting & ~flag);
                }
            } else if (WwUtil.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP) { // android 5.0 ~ 5.1.1
                // On API 21 and 22 the light-status flag does not exist, so a requested light bar
                // with a color gets the statusBarCompat color resource instead.
                if (statusBar.light) {
                    if (statusBar.color != null) {
                        statusBarColor = WwUtil.getColorRes(ColorIds.statusBarCompat);
                    }
                }
            }
        }
        // The color is applied only from API 16 upward.
        if (statusBarColor != null) {
            if (!isBelowJellyBean()) {
                WwUtil.setSystemStatusBarBackgroundColor(window, statusBarColor);
            }
        }

        applyStyle(navigationBar);
        return fitsSystemWindows;
    }

    /**
     * 设置底部导航栏
     **/
    @Override
    public void adjustNavigationBar(NavigationBarOption navigationBar) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        try {
            // resolveNavColor ignores the color argument; only dark mode affects the result.
            Boolean navLight = resolveNavColor(navigationBar.color, navigationBar.light);

            // The light-navigation flag is only used from API 26; a null navLight leaves it
            // unchanged.
            if (WwUtil.getSdkVersion() >= 26 && navLight != null) {
                try {
                    int systemUi = window.getDecorView().getSystemUiVisibility();
                    int flag = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    boolean isLightSetting = WwUtil.hasFlag(systemUi, flag);
                    if (navLight && !isLightSetting) { // 更改为亮色
                        systemUi |= flag;
                    } else if (!navLight && isLightSetting) { // 从亮色更改为深色
                        systemUi &= ~flag;
                    }

                    window.getDecorView().setSystemUiVisibility(systemUi);
                } catch (Exception e) {
                    // ignore exception
                }
            }
            if (navigationBar.color != null) {
                window.setNavigationBarColor(navigationBar.color);
            }
        } catch (Throwable t) {
            // Any Throwable in this block is logged rather than passed on.
            Logger2.error("ActivitySystemUIStyleDefault", "adjustNavigationBar", t);
        }
    }


    @Override
    public void detach(Activity target) {
        // Only clears when the same activity is passed, so detaching a stale activity after a
        // newer attach keeps the newer one.
        if (activity == target) {
            this.activity = null;
        }
    }

    @Override
    public int getNavBarWhiteStyleDisable() {
        // Returns 0 outside the main process, below API 24, when not logged in, or when the first
        // read throws.
        if (!WwUtil.isMainProcess()) {
            return 0;
        }
        int disable = 0;
        if (WwUtil.getSdkVersion() >= 24 && CurrentUserHelper.isLoggedIn()) {
            try {
                disable = Profile.getInstance().GetSystemInfoIntValueByKey("android_nav_bar_white_style_disable");
            } catch (Exception e) {
                return disable;
            }
            try {
                // On API 24 and 25, unless the first value is 1, the second key overrides it.
                // Example: first value 0 and second value 2 give 2.
                if (1 != disable && WwUtil.getSdkVersion() >= 24 && WwUtil.getSdkVersion() <= 25) {
                    disable = Profile.getInstance().GetSystemInfoIntValueByKey("android_7x_nav_bar_white_style_disable");
                }
            } catch (Exception e) {
                // ignore exception
            }
        }
        return disable;
    }

    /**
     * 处理底部导航栏样式
     *
     * @param navigationBar 底部导航栏设置
     */
    public final void applyStyle(NavigationBarOption navigationBar) {
        // 0 styles the bar (the default color, light unless dark mode, when useDefaultColor is
        // set; otherwise light false with the caller's color). 2 only forces light false; any
        // other value, such as 1, leaves the bar alone.
        if (getNavBarWhiteStyleDisable() == 0) {
            if (navigationBar.useDefaultColor) {
                navigationBar.color = WwUtil.getColorRes(ColorIds.navigationBarBackground);
                navigationBar.light = !WwUtil.isDarkMode();
                adjustNavigationBar(navigationBar);
            } else {
                navigationBar.light = false;
                adjustNavigationBar(navigationBar);
            }
        } else if (2 == getNavBarWhiteStyleDisable()) {
            navigationBar.light = false;
            adjustNavigationBar(navigationBar);
        }
    }

    /**
     * 夜间模式下返回 false，否则沿用外部要求的值
     *
     * @param darkNavigation 外部要求的深浅颜色
     */
    public final Boolean resolveNavColor(Integer statusBarColor, Boolean darkNavigation) {
        if (WwUtil.isDarkMode()) {
            return false;
        }

        // May return null when the caller passes null, which callers treat as leaving the light
        // flag unchanged.
        return darkNavigation;
    }

    @Override
    public boolean isBelowJellyBean() {
        return WwUtil.getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN;
    }

    @Override
    public void attach(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns null when nothing is attached; every caller then returns early.
     */
    public final Window getWindow() {
        Activity activity = this.activity;
        if (activity == null) {
            return null;
        }
        return activity.getWindow();
    }

}
