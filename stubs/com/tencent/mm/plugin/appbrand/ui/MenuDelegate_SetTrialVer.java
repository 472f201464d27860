/*
 * Stand-in for the runtime's mini-program menu item "switch to the trial version" (a host that can't be had here).
 */
package com.tencent.mm.plugin.appbrand.ui;

import com.tencent.mm.plugin.appbrand.menu.WxaMenuHelper;

public class MenuDelegate_SetTrialVer extends WxaMenuHelper.MenuDelegate {
}
