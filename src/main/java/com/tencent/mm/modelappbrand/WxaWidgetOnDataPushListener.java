/*
 * Widget event listener identified by the name OnDataPush, whose subclasses receive pushed data
 * with its type and answer through OnResult.
 */
package com.tencent.mm.modelappbrand;

import androidx.annotation.NonNull;

/**
 * 小程序 Widget 推送数据到上层的事件监听
 */
public abstract class WxaWidgetOnDataPushListener implements IWxaWidgetEventListener {

    /**
     * getName returns this constant, so it is the listener's lookup name.
     */
    public static final String NAME = "OnDataPush";

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * 数据推送回调
     * @param onResult 回调
     */
    public abstract void onDataPush(@NonNull String type, String data, OnResult onResult);
}
