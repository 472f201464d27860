/*
 * Stand-in for the runtime's mini-program menu (a host that can't be had here): the items that
 * the host app adds to it.
 */
package com.tencent.mm.plugin.appbrand.menu;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WxaMenuHelper {
    /** One item of the menu. */
    public abstract static class MenuDelegate {
    }

    private static final WxaMenuHelper INSTANCE = new WxaMenuHelper();

    private final List<MenuDelegate> delegates = new CopyOnWriteArrayList<>();

    private WxaMenuHelper() {
    }

    public static WxaMenuHelper getInstance() {
        return INSTANCE;
    }

    public void addDelegate(MenuDelegate delegate) {
        delegates.add(delegate);
    }
}
