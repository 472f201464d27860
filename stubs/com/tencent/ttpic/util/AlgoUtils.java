/*
 * Stand-in for the camera effects SDK's geometry helpers (the SDK can't be had here): the distance
 * between two points.
 */
package com.tencent.ttpic.util;

import android.graphics.PointF;

public final class AlgoUtils {
    public static float getDistance(PointF a, PointF b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }
}
