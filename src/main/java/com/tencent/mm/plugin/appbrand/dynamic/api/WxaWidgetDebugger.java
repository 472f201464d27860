/*
 * Implements the widget debugger interface, mostly by forwarding to the debug UI activity, the
 * control board manager, type checks in the app cache constants and the static watcher registry.
 * The only state held here is a flag recording whether the debugger is open for release builds; it
 * is set and read through a pair of methods and starts false. Opening the debug UI builds a
 * combined id from the app id and message id in the supplied bundle.
 */
package com.tencent.mm.plugin.appbrand.dynamic.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.mm.modelappbrand.IWxaWidgetDebugger;
import com.tencent.mm.plugin.appbrand.appcache.ConstantsAppCache;
import com.tencent.mm.plugin.appbrand.dynamic.WxaWidgetInitializer;
import com.tencent.mm.plugin.appbrand.dynamic.debugger.WidgetDebugger;
import com.tencent.mm.plugin.appbrand.dynamic.ui.WxaWidgetDebugUI;
import com.tencent.mm.plugin.appbrand.wxawidget.console.ControlBoardManager;
import com.tencent.mm.sdk.crash.CrashReportFactory;

public class WxaWidgetDebugger implements IWxaWidgetDebugger
{
    /**
     * Starts false and changes only through openDebuggerForRelease.
     */
    boolean openDebuggerForRelease;

    @Override
    public void openDebugUI(@NonNull Context context, @NonNull Bundle data)
    {
        Intent intent = new Intent(context, WxaWidgetDebugUI.class);
        final String appId = data.getString("app_id");
        final String widgetId = data.getString("msg_id");
        // Either bundle value may be missing; they are passed to buildId as they are.
        String id = WxaWidgetInitializer.buildId(appId, widgetId);
        // All caller extras are copied first, so the "id" extra added next replaces any "id"
        // already in the bundle.
        intent.putExtras(data);
        intent.putExtra("id", id);
        // Starting an activity from a non-activity context may need extra intent flags, which are
        // not added here.
        context.startActivity(intent);
    }

    @Override
    public void openDebuggerControlBoard(@NonNull Context context, @NonNull Bundle data)
    {
        ControlBoardManager.showControlBoardPanel(context);
    }

    @Override
    public boolean isReleaseType(int debugType)
    {
        return ConstantsAppCache.Preconditions.isReleaseType(debugType);
    }

    @Override
    public boolean isDebugType(int debugType)
    {
        return ConstantsAppCache.Preconditions.isDebugType(debugType);
    }

    @Override
    public boolean addDebuggerWatcher(String widgetId, IWxaWidgetDebugger.DebuggerWatcher watcher)
    {
        // Watchers are keyed by widgetId; the registry's boolean result is returned unchanged, as
        // is the unregister result below.
        return WidgetDebugger.registerDebuggerWatcher(widgetId, watcher);
    }

    @Override
    public boolean removeDebuggerWatcher(String widgetId, IWxaWidgetDebugger.DebuggerWatcher watcher)
    {
        return WidgetDebugger.unregisterDebuggerWatcher(widgetId, watcher);
    }

    @Override
    public void openDebuggerForRelease(boolean against)
    {
        // Overwrites the flag with the argument, so passing false turns it back off.
        openDebuggerForRelease = against;
    }

    @Override
    public boolean isDebuggerOpenForRelease()
    {
        return openDebuggerForRelease;
    }

    @Override
    public boolean isInnerDebug()
    {
        return CrashReportFactory.hasDebuger();
    }
}
