package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.map.TencentMap;

/**
 * The live map inside a location bubble: it holds the map object the bubble centres, zooms and
 * screenshots, and the map mode it was given.
 */
public class MapView2 extends FrameLayout {
    private TencentMap map;
    private int mapMode;

    public MapView2(Context context) {
        super(context);
    }

    public MapView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The same map object on every call, sized to the view as it is when first asked. */
    public TencentMap getMap() {
        if (map == null) {
            map = new TencentMap(getWidth(), getHeight());
        }
        return map;
    }

    public void setMapMode(int mapMode) {
        this.mapMode = mapMode;
    }
}
