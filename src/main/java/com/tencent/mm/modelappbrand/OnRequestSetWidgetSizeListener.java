/*
 * Callback asked to set a widget's width and height, answering through OnResult.
 */
package com.tencent.mm.modelappbrand;

import androidx.annotation.NonNull;

public interface OnRequestSetWidgetSizeListener {

    void onRequestSetWidgetSize(int width, int height, @NonNull OnResult result);

}
