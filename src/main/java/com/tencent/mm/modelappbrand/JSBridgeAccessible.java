/*
 * Lets callers report a widget state code and publish a named event with string data to a widget;
 * publishing is marked to run on a worker thread.
 */
package com.tencent.mm.modelappbrand;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface JSBridgeAccessible {

    /**
     * 上报 Widget 状态.
     */
    void reportWidgetState(int state);

    /**
     * 向 Widget 发布事件.
     *
     * @return 是否传递成功.
     */
    @WorkerThread
    boolean publishJsEvent(@NonNull String eventName, @NonNull String data);
}
