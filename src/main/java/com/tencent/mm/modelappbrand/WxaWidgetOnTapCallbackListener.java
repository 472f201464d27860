/*
 * Widget event listener identified by the name OnTapCallback, whose subclasses receive the tap
 * outcome, error message and picker flag.
 */
package com.tencent.mm.modelappbrand;

import androidx.annotation.NonNull;

public abstract class WxaWidgetOnTapCallbackListener implements IWxaWidgetEventListener {

    /**
     * getName returns this constant, so it is the listener's lookup name.
     */
    public static final String NAME = "OnTapCallback";

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * 小程序控件点击之后的回调
     */
    public abstract void onTapCallback(boolean isSuccess, String errMsg, boolean isShowPicker, @NonNull OnResult onResult);
}
