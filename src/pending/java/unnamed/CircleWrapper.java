/*
 * Adapts a circle from the mapsdk.maps.model package to the raster-model Circle interface by
 * forwarding each call to the wrapped object. Coordinates pass through LatLngConverter in both
 * directions. Each forwarding method first checks the wrapped circle for null: getters then return
 * 0, false or null, and setters do nothing. The four dash-related methods never forward: their
 * setters ignore their input, and their getters return false and null.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.tencent.mapsdk.raster.model.Circle;
import com.tencent.mapsdk.raster.model.LatLng;

public class CircleWrapper implements Circle {
    /**
     * May be null; every method checks it before use.
     */
    public com.tencent.tencentmap.mapsdk.maps.model.Circle circle;

    public CircleWrapper(com.tencent.tencentmap.mapsdk.maps.model.Circle circle) {
        this.circle = circle;
    }

    @Override
    public boolean contains(LatLng latLng) {
        boolean ret = false;
        if (circle != null) {
            // The raster-model coordinate is converted to the map SDK's type before the
            // containment test.
            ret = circle.contains(LatLngConverter.toMapLatLng(latLng));
        }
        return ret;
    }

    @Override
    public LatLng getCenter() {
        LatLng center = null;
        if (circle != null) {
            com.tencent.tencentmap.mapsdk.maps.model.LatLng point = circle.getCenter();
            // The center is converted back to the raster-model type; it is null when no circle is
            // wrapped.
            center = LatLngConverter.toRasterLatLng(point);
        }
        return center;
    }

    @Override
    public int getFillColor() {
        int fillColor = 0;
        if (circle != null) {
            fillColor = circle.getFillColor();
        }
        return fillColor;
    }

    @Override
    public String getId() {
        String id = null;
        if (circle != null) {
            id = circle.getId();
        }
        return id;
    }

    @Override
    public int getLevel() {
        int level = 0;
        if (circle != null) {
            level = circle.getLevel();
        }
        return level;
    }

    @Override
    public double getRadius() {
        double radius = 0;
        if (circle != null) {
            radius = circle.getRadius();
        }
        return radius;
    }

    @Override
    public int getStrokeColor() {
        int strokeColor = 0;
        if (circle != null) {
            strokeColor = circle.getStrokeColor();
        }
        return strokeColor;
    }

    @Override
    public float getStrokeWidth() {
        float strokeWidth = 0f;
        if (circle != null) {
            strokeWidth = circle.getStrokeWidth();
        }
        return strokeWidth;
    }

    @Override
    public float getZIndex() {
        float zindex = 0f;
        if (circle != null) {
            zindex = circle.getZIndex();
        }
        return zindex;
    }

    @Override
    public boolean isVisible() {
        boolean ret = false;
        if (circle != null) {
            ret = circle.isVisible();
        }
        return ret;
    }

    @Override
    public void remove() {
        if (circle != null) {
            circle.remove();
        }
    }

    @Override
    public void setCenter(LatLng latLng) {
        if (circle != null) {
            com.tencent.tencentmap.mapsdk.maps.model.LatLng gLatLng = LatLngConverter.toMapLatLng(latLng);
            circle.setCenter(gLatLng);
        }
    }

    @Override
    public void setFillColor(int color) {
        if (circle != null) {
            circle.setFillColor(color);
        }
    }

    @Override
    public void setLevel(int level) {
        if (circle != null) {
            circle.setLevel(level);
        }
    }

    @Override
    public void setRadius(double radius) {
        if (circle != null) {
            circle.setRadius(radius);
        }
    }

    @Override
    public void setStrokeColor(int color) {
        if (circle != null) {
            circle.setStrokeColor(color);
        }
    }

    @Override
    public void setStrokeWidth(float width) {
        if (circle != null) {
            // Negative widths are clamped to zero before forwarding, e.g. -2.5f becomes 0f; zero
            // and positive widths pass unchanged.
            if (width < 0) {
                width = 0f;
            }
            circle.setStrokeWidth(width);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        if (circle != null) {
            circle.setVisible(visible);
        }
    }

    @Override
    public void setZIndex(float zIndex) {
        if (circle != null) {
            // The float is cast to int, which truncates toward zero: 2.9f becomes 2 and -1.5f
            // becomes -1, so any fractional z-index is dropped.
            circle.setZIndex((int)zIndex);
        }
    }

    /**
     * The dash effect is discarded, and getStrokeDashPathEffect returns null regardless of what
     * was passed here.
     */
    @Override
    public void strokeDashPathEffect(DashPathEffect e) {

    }

    @Override
    public boolean getStrokeDash() {
        return false;
    }

    @Override
    public DashPathEffect getStrokeDashPathEffect() {
        return null;
    }

    @Override
    public void setStrokeDash(boolean value) {

    }
}
