/*
 * Widget event listener identified by the name setWidgetSize, whose subclasses receive a requested
 * width and height and answer through OnResult.
 */
package com.tencent.mm.modelappbrand;

import androidx.annotation.NonNull;

public abstract class WxaWidgetSetWidgetSizeListener implements IWxaWidgetEventListener {

    public static final String NAME = "setWidgetSize";

    @Override
    public String getName() {
        return NAME;
    }

    public abstract void onRequestSetWidgetSize(int width, int height, @NonNull OnResult onResult);

}
