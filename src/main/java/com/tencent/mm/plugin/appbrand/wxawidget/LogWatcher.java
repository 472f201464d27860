package com.tencent.mm.plugin.appbrand.wxawidget;

import com.tencent.mm.modelappbrand.LogInfo;

import java.util.List;

/** Watches a widget's console: each batch of log lines as it is written. */
public interface LogWatcher {

    void onConsoleLogList(List<LogInfo> list);
}
