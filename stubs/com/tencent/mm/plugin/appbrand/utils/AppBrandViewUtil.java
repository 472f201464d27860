/*
 * Stand-in for the mini-program runtime's view helpers (the runtime, a host that can't be had here):
 * solid shapes of one colour, with rounded corners of the given radius.
 */
package com.tencent.mm.plugin.appbrand.utils;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

public final class AppBrandViewUtil {
    private AppBrandViewUtil() {
    }

    public static ShapeDrawable getRoundRectShapeDrawable(Context context, int color, int radius) {
        float[] radii = new float[8];
        java.util.Arrays.fill(radii, radius);
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        drawable.getPaint().setColor(color);
        return drawable;
    }

    public static ShapeDrawable getShapeDrawable(Context context, int color, int radius) {
        return getRoundRectShapeDrawable(context, color, radius);
    }
}
