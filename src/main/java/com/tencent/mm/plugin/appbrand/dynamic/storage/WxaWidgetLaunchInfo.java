/*
 * Carries the data for launching one widget as public fields with no logic: the app id, optional
 * launch action, version, JS API check and debugger details, plus the system and runtime configs.
 */
package com.tencent.mm.plugin.appbrand.dynamic.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mm.plugin.appbrand.dynamic.debugger.DebuggerInfo;
import com.tencent.mm.plugin.appbrand.dynamic.launching.WidgetRuntimeConfig;
import com.tencent.mm.plugin.appbrand.dynamic.launching.WidgetSysConfig;
import com.tencent.mm.protocal.protobuf.CheckJsApiInfo;
import com.tencent.mm.protocal.protobuf.WidgetLaunchAction;
import com.tencent.mm.protocal.protobuf.WidgetVersionInfo;

public class WxaWidgetLaunchInfo {
    public String appId;
    @Nullable
    public WidgetLaunchAction launchAction;
    @Nullable
    public WidgetVersionInfo versionInfo;
    /**
     * Nothing here sets this, so whoever builds the object must fill both configs before readers
     * use them.
     */
    @NonNull
    public WidgetSysConfig sysConfig;
    @NonNull
    public WidgetRuntimeConfig runtimeConfig;
    @Nullable
    public CheckJsApiInfo jsApiInfo;
    @Nullable
    public DebuggerInfo debuggerInfo;
}
