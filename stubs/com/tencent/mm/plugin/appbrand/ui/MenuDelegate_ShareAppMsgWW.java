/*
 * Stand-in for the runtime's mini-program menu item "share to a chat of this app" (a host that can't be had here).
 */
package com.tencent.mm.plugin.appbrand.ui;

import com.tencent.mm.plugin.appbrand.menu.WxaMenuHelper;

public class MenuDelegate_ShareAppMsgWW extends WxaMenuHelper.MenuDelegate {
}
