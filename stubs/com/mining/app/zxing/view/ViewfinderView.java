/*
 * Stand-in for the barcode scanner library's viewfinder view (the library can't be had here): a plain
 * view over the camera preview; it draws no frame.
 */
package com.mining.app.zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
