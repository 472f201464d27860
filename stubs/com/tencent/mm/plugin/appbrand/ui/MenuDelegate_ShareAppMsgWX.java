/*
 * Stand-in for the runtime's mini-program menu item "share to the chat app" (a host that can't be had here).
 */
package com.tencent.mm.plugin.appbrand.ui;

import com.tencent.mm.plugin.appbrand.menu.WxaMenuHelper;

public class MenuDelegate_ShareAppMsgWX extends WxaMenuHelper.MenuDelegate {
}
