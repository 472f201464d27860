/*
 * Adds a handler for links with scheme "wxwork" and host "appbrand" to the applet action map,
 * taking the handler from AppBootHelper, unless ActivityRequestCodes reports app brand as
 * disabled. Each key is built in its own try block, so an exception is logged as a warning instead
 * of stopping setup.
 */
package com.tencent.wework.launch;

import androidx.annotation.Keep;

import com.tencent.mm.api.AppletAction;

import java.util.Map;

import unnamed.ActivityRequestCodes;
import unnamed.AppletActionConfig;
import unnamed.Logger2;
import unnamed.AppBootHelper;

@Keep
public final class AppletActionInitConfigHardCode implements AppletActionConfig.Initializer {

    @Override
    public final void setup(Map<AppletActionConfig.Key, AppletAction> map) {
        if (map.isEmpty()) {
            try {
                AppletActionConfig.Key b1 = new AppletActionConfig.Key();
                b1.scheme = "wxwork";
                b1.host = "attendanceRecord";
                b1.path = "";
                b1.query = "";
                b1.fragment = "";
                b1.flags = 0;
            } catch (Exception e) {
                Logger2.warn("AppletActionInitConfigStub", "Warning: 'com.tencent.wework.enterprise.attendance.controller.AttendanceRecordActivity.JumpFromAppBrand' init error", e);
            }
        }
        // This check runs whether or not the map was empty on entry, so it can add to a map that
        // already holds entries.
        if (!ActivityRequestCodes.isAppBrandDisabled()) {
            try {
                AppletActionConfig.Key b1 = new AppletActionConfig.Key();
                b1.scheme = "wxwork";
                b1.host = "appbrand";
                b1.path = "";
                b1.query = "";
                b1.fragment = "";
                b1.flags = 0;
                // Any existing entry with an equal key is replaced, as Map.put does.
                map.put(b1, AppBootHelper.getInstance().new_AppBrandSchemeHanlder());
            } catch (Exception e) {
                Logger2.warn("AppletActionInitConfigStub", "Warning: 'com.tencent.mm.plugin.appbrand.config.report.AppBrandSchemeHanlder' init error", e);
            }
        }
    }
}
