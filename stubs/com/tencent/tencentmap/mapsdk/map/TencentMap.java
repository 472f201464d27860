/*
 * Stand-in for the Tencent map SDK's map object (a map renderer, which can't be had here): it keeps
 * the centre and zoom it is given and draws no tiles. It counts as loaded at once, and a screenshot
 * is a blank picture of the map's size.
 */
package com.tencent.tencentmap.mapsdk.map;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class TencentMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);
    }

    private final int width;
    private final int height;
    private LatLng center;
    private int zoom;

    public TencentMap(int width, int height) {
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public int getZoom() {
        return zoom;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        if (listener != null) {
            listener.onMapLoaded();
        }
    }

    public void getScreenShot(OnScreenShotListener listener) {
        if (listener != null) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
            listener.onMapScreenShot(bitmap);
        }
    }

    @Override
    public String toString() {
        return "TencentMap(center=" + center + ", zoom=" + zoom + ")";
    }
}
