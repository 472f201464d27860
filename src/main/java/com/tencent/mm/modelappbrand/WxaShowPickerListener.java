/*
 * Widget event listener identified by the name showPicker, whose subclasses handle picker requests
 * per appId and sessionId and answer through OnResult.
 */
package com.tencent.mm.modelappbrand;

import androidx.annotation.NonNull;

/**
 * 小程序 Widget 请求弹出选择器的事件监听
 */
public abstract class WxaShowPickerListener implements IWxaWidgetEventListener {

    /**
     * getName returns this constant, so it is the listener's lookup name.
     */
    public static final String NAME = "showPicker";

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * 小程序控件打开某个选择器的回调
     */
    public abstract void onRequestShowPicker(String appId, String sessionId, @NonNull OnResult onResult);
}
