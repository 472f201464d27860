/*
 * Converts map model objects between the raster model package and the maps model package in both
 * directions, each method taking one source object and building its counterpart. Nearly every
 * converter returns null for null input, and the composite converters call the small ones, so a
 * null coordinate or bounds usually becomes null inside the result rather than an exception.
 * toTencentCameraUpdate is the only method that uses a live map, which it reads for zoom limits
 * and view size. Tile providers are wrapped so that each tile is converted lazily when the map
 * asks for it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.IndoorBuilding;
import com.tencent.mapsdk.raster.model.IndoorLevel;
import com.tencent.mapsdk.raster.model.LatLngBounds;
import com.tencent.mapsdk.raster.model.MapPoi;
import com.tencent.mapsdk.raster.model.VisibleRegion;
import com.tencent.mm.plugin.appbrand.jsapi.map.mapsdk.IMapView;
import com.tencent.tencentmap.mapsdk.map.CameraParameter;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.CustomLayerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.IndoorInfo;
import com.tencent.tencentmap.mapsdk.maps.model.IndoorMapPoi;
import com.tencent.tencentmap.mapsdk.maps.model.Language;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Tile;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TileProvider;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds only static methods and no state, so calls can be made in any order and from any thread
 * that may touch the argument objects.
 */
public class MapModelConverter {
    /**
     * The whole building becomes null when its level list cannot be converted, for example when
     * any level is null, so callers never get a building with a partial level list.
     */
    public static IndoorBuilding toRasterIndoorBuilding(com.tencent.tencentmap.mapsdk.maps.model.IndoorBuilding indoorBuilding) {
        if (indoorBuilding == null) {
            return null;
        }
        List<IndoorLevel> rasterIndoorLevels = toRasterIndoorLevels(indoorBuilding.getLevels());
        if (rasterIndoorLevels == null) {
            return null;
        }
        return new IndoorBuilding(indoorBuilding.getBuidlingId(), indoorBuilding.getBuildingName(), rasterIndoorLevels, indoorBuilding.getActiveLevelIndex());
    }

    public static List<IndoorLevel> toRasterIndoorLevels(List<com.tencent.tencentmap.mapsdk.maps.model.IndoorLevel> list) {
        if (list == null) {
            return null;
        }
        // Iterate over a snapshot of the source list.
        List<com.tencent.tencentmap.mapsdk.maps.model.IndoorLevel> copyOnWriteArrayList = new CopyOnWriteArrayList<>(list);
        List<IndoorLevel> arrayList = new ArrayList<>();
        for (com.tencent.tencentmap.mapsdk.maps.model.IndoorLevel indoorLevel : copyOnWriteArrayList) {
            // A single null level rejects the whole list rather than skipping that entry.
            if (indoorLevel == null) {
                return null;
            }
            // Only the level name is carried over.
            arrayList.add(new IndoorLevel(indoorLevel.getName()));
        }
        return arrayList;
    }

    public static com.tencent.mapsdk.raster.model.LatLng toRasterLatLng(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new com.tencent.mapsdk.raster.model.LatLng(latLng.latitude, latLng.longitude);
    }

    public static com.tencent.mapsdk.raster.model.LatLngBounds toRasterLatLngBounds(com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds latLngBounds) {
        // Both corners are required; a bounds with either corner missing converts to null.
        if (latLngBounds == null || latLngBounds.northeast == null || latLngBounds.southwest == null) {
            return null;
        }
        return new com.tencent.mapsdk.raster.model.LatLngBounds(new com.tencent.mapsdk.raster.model.LatLng(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude), new com.tencent.mapsdk.raster.model.LatLng(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude));
    }

    public static List<com.tencent.mapsdk.raster.model.LatLng> toRasterLatLngList(List<LatLng> list) {
        if (list == null) {
            return null;
        }
        // The array is a snapshot of the list; null entries are kept and become null entries in
        // the result.
        LatLng[] latLngArr = list.toArray(new LatLng[list.size()]);
        List<com.tencent.mapsdk.raster.model.LatLng> list2 = new ArrayList<>();
        for (LatLng rasterLatLng : latLngArr) {
            list2.add(toRasterLatLng(rasterLatLng));
        }
        return list2;
    }

    public static MapPoi toRasterMapPoi(com.tencent.tencentmap.mapsdk.maps.model.MapPoi mapPoi) {
        if (mapPoi == null) {
            return null;
        }
        // Indoor points keep their building id, building name and floor name by mapping to the
        // indoor subtype; any other point keeps only its name and position.
        if (mapPoi instanceof IndoorMapPoi) {
            IndoorMapPoi indoorMapPoi = (IndoorMapPoi) mapPoi;
            return new com.tencent.mapsdk.raster.model.IndoorMapPoi(indoorMapPoi.getName(), toRasterLatLng(indoorMapPoi.getPosition()), indoorMapPoi.getBuildingId(), indoorMapPoi.getBuildingName(), indoorMapPoi.getFloorName());
        }
        return new MapPoi(mapPoi.getName(), toRasterLatLng(mapPoi.getPosition()));
    }

    /**
     * Both packages use the same zoom scale here, so the value passes through unchanged;
     * toTencentZoom does the same in the other direction.
     */
    public static float toRasterZoom(float f) {
        return f;
    }

    public static CameraPosition toRasterCameraPosition(com.tencent.tencentmap.mapsdk.maps.model.CameraPosition cameraPosition) {
        if (cameraPosition == null) {
            return null;
        }
        // tilt and bearing are copied as they are.
        return new CameraPosition(toRasterLatLng(cameraPosition.target), toRasterZoom(cameraPosition.zoom), cameraPosition.tilt, cameraPosition.bearing);
    }

    public static com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds toTencentLatLngBounds(LatLngBounds latLngBounds) {
        if (latLngBounds == null || latLngBounds.getNortheast() == null || latLngBounds.getSouthwest() == null) {
            return null;
        }
        // The bounds is rebuilt with the southwest corner first and the northeast corner second.
        return new com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds(new LatLng(latLngBounds.getSouthwest().getLatitude(), latLngBounds.getSouthwest().getLongitude()), new LatLng(latLngBounds.getNortheast().getLatitude(), latLngBounds.getNortheast().getLongitude()));
    }

    public static float toTencentZoom(float f) {
        return f;
    }

    /**
     * Chooses the factory call from the numeric cameraUpdate_type in the parameters; a type
     * outside 0 to 12 gives null, as do a null update and null parameters.
     */
    public static CameraUpdate toTencentCameraUpdate(com.tencent.tencentmap.mapsdk.map.CameraUpdate cameraUpdate, TencentMap tencentMap) {
        if (cameraUpdate == null || cameraUpdate.getParams() == null) {
            return null;
        }
        // These four paddings stay 0 unless the type-10 branch can compute them from the map size.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        CameraParameter params = cameraUpdate.getParams();
        float f;
        switch (cameraUpdate.getParams().cameraUpdate_type) {
            case 0:
                return CameraUpdateFactory.zoomIn();
            case 1:
                return CameraUpdateFactory.zoomOut();
            case 2:
                return CameraUpdateFactory.scrollBy(params.scrollBy_xPixel, params.scrollBy_yPixel);
            case 3:
                // Clamp the requested zoom to the map's zoom range.
                f = params.zoomTo_zoom;
                // Clamping needs tencentMap, so without a map the zoom is passed on unclamped.
                if (tencentMap == null) {
                    return CameraUpdateFactory.zoomTo(toTencentZoom(f));
                }
                // For example, with a map range of 3 to 20, a request of 25 becomes 20 and a
                // request of 1 becomes 3.
                if (f < tencentMap.getMinZoomLevel()) {
                    f = tencentMap.getMinZoomLevel();
                } else if (f > tencentMap.getMaxZoomLevel()) {
                    f = tencentMap.getMaxZoomLevel();
                }
                return CameraUpdateFactory.zoomTo(toTencentZoom(f));
            case 4:
                return CameraUpdateFactory.zoomBy(params.zoomBy_amount);
            case 5:
                return CameraUpdateFactory.zoomBy(params.zoomBy_Point_amount, params.zoomBy_Point_focus);
            case 6:
                return CameraUpdateFactory.newCameraPosition(toTencentCameraPosition(params.newCameraPosition));
            case 7:
                return CameraUpdateFactory.newLatLng(toTencentLatLng(params.newLatLng));
            case 8:
                return CameraUpdateFactory.newLatLngZoom(toTencentLatLng(params.newLatLngZoom_latlng), toTencentZoom(params.newLatLngZoom_zoom));
            case 9:
                return CameraUpdateFactory.newLatLngBounds(toTencentLatLngBounds(params.newLatLngBounds_bounds), params.newLatLngBounds_padding);
            case 10:
                // Turn the requested bounds size into paddings around the map center.
                if (!(tencentMap == null || tencentMap.getMapWidth() == 0)) {
                    if (tencentMap.getMapWidth() != 0) {
                        // Each side's padding is half the map size minus half the requested size,
                        // plus the requested padding. For a map 1080 wide, a requested width of
                        // 600 and padding 20: 540 - (300 - 20) = 260 on the left and on the right.
                        // If the requested size is not smaller than the map, that axis keeps 0.
                        if (params.newLatLngBounds_dimension_width < tencentMap.getMapWidth()) {
                            i3 = (tencentMap.getMapWidth() / 2) - ((params.newLatLngBounds_dimension_width / 2) - params.newLatLngBounds_dimension_padding);
                            i = i3;
                        }
                        if (params.newLatLngBounds_dimension_height < tencentMap.getMapHeight()) {
                            i4 = (tencentMap.getMapHeight() / 2) - ((params.newLatLngBounds_dimension_height / 2) - params.newLatLngBounds_dimension_padding);
                            i2 = i4;
                        }
                        // The arguments are left, right, top and bottom padding, so each axis puts
                        // the same padding on both sides and the bounds end up centred.
                        return CameraUpdateFactory.newLatLngBoundsRect(toTencentLatLngBounds(params.newLatLngBounds_dimension_bounds), i3, i, i4, i2);
                    }
                }
                return CameraUpdateFactory.newLatLngBoundsRect(toTencentLatLngBounds(params.newLatLngBounds_dimension_bounds), i3, i, i4, i2);
            case 11:
                // Type 11 fits the bounds while keeping the given point as the map centre.
                return CameraUpdateFactory.newLatLngBoundsWithMapCenter(toTencentLatLngBounds(params.newLatLngBounds_bounds), toTencentLatLng(params.newLatLng), params.newLatLngBounds_padding);
            case 12:
                // Type 12 passes the four paddings exactly as given, with no map needed.
                return CameraUpdateFactory.newLatLngBoundsRect(toTencentLatLngBounds(params.newLatLngBounds_dimension_bounds), params.newLatLngBoundsRects_padLeft, params.newLatLngBoundsRects_padRight, params.newLatLngBoundsRects_padTop, params.newLatLngBoundsRects_padBom);
            default:
                return null;
        }
    }

    public static LatLng toTencentLatLng(com.tencent.mapsdk.raster.model.LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new LatLng(latLng.getLatitude(), latLng.getLongitude());
    }

    /**
     * Point fields are converted with toTencentLatLng; a null center stays null; zIndex is cut to
     * an int, which drops any fraction.
     */
    public static CircleOptions toTencentCircleOptions(com.tencent.mapsdk.raster.model.CircleOptions circleOptions) {
        if (circleOptions == null) {
            return null;
        }
        CircleOptions circleOptions2 = new CircleOptions();
        LatLng toTencentLatLng = toTencentLatLng(circleOptions.getCenter());
        if (toTencentLatLng != null) {
            circleOptions2.center(toTencentLatLng);
        }
        circleOptions2.center(toTencentLatLng(circleOptions.getCenter())).fillColor(circleOptions.getFillColor()).radius(circleOptions.getRadius()).strokeColor(circleOptions.getStrokeColor()).strokeWidth(circleOptions.getStrokeWidth()).visible(circleOptions.isVisible()).zIndex((int) circleOptions.getZIndex()).level(circleOptions.getLevel());
        return circleOptions2;
    }

    public static CustomLayerOptions toTencentCustomLayerOptions(com.tencent.mapsdk.raster.model.CustomLayerOptions customLayerOptions) {
        if (customLayerOptions == null) {
            return null;
        }
        // Only the layer id is carried over.
        return new CustomLayerOptions().layerId(customLayerOptions.getLayerId());
    }

    public static IndoorInfo toTencentIndoorInfo(com.tencent.mapsdk.raster.model.IndoorInfo indoorInfo) {
        if (indoorInfo == null) {
            return null;
        }
        return new IndoorInfo(indoorInfo.getBuildingId(), indoorInfo.getFloorName());
    }

    /**
     * Chinese is the default both for null and for any language other than the two listed.
     */
    public static Language toTencentLanguage(com.tencent.mapsdk.raster.model.Language language) {
        if (language == null) {
            return Language.zh;
        }
        switch (language) {
            case zh:
                return Language.zh;
            case en:
                return Language.en;
            default:
                return Language.zh;
        }
    }

    public static List<LatLng> toTencentLatLngList(List<com.tencent.mapsdk.raster.model.LatLng> list) {
        if (list == null) {
            return null;
        }
        // The list is snapshotted to an array first; null points turn into null entries instead of
        // being dropped.
        com.tencent.mapsdk.raster.model.LatLng[] latLngArr = list.toArray(new com.tencent.mapsdk.raster.model.LatLng[list.size()]);
        List<LatLng> list2 = new ArrayList<>();
        for (com.tencent.mapsdk.raster.model.LatLng tencentLatLng : latLngArr) {
            list2.add(toTencentLatLng(tencentLatLng));
        }
        return list2;
    }

    /**
     * A marker needs a position, so a missing position gives null instead of a marker with no
     * place.
     */
    public static MarkerOptions toTencentMarkerOptions(com.tencent.mapsdk.raster.model.MarkerOptions markerOptions) {
        if (markerOptions == null) {
            return null;
        }
        LatLng toTencentLatLng = toTencentLatLng(markerOptions.getPosition());
        if (toTencentLatLng == null) {
            return null;
        }
        MarkerOptions markerOptions2 = new MarkerOptions(toTencentLatLng);
        // clockwise is true when exactly one of flat and clockwise is set: flat with clockwise
        // gives false, and not flat with clockwise gives true.
        markerOptions2.alpha(markerOptions.getAlpha()).visible(markerOptions.isVisible()).draggable(markerOptions.isDraggable()).anchor(markerOptions.getAnchorU(), markerOptions.getAnchorV()).rotation(markerOptions.getRotation()).indoorInfo(toTencentIndoorInfo(markerOptions.getIndoorInfo())).zIndex(markerOptions.getZIndex()).level(markerOptions.getLevel()).flat(markerOptions.isFlat()).clockwise(markerOptions.isFlat() != markerOptions.isClockwise()).infoWindowOffset(markerOptions.getInfoWindowOffsetX(), markerOptions.getInfowindowOffsetY()).contentDescription(markerOptions.getContentDescription());
        if (markerOptions.getIcon() != null) {
            markerOptions2.icon(BitmapDescriptorFactory.fromBitmap(markerOptions.getIcon().getBitmap()));
        }
        // When both are set, the marker view replaces the bitmap icon, since it is applied second.
        if (markerOptions.getMarkerView() != null) {
            markerOptions2.icon(BitmapDescriptorFactory.fromView(markerOptions.getMarkerView()));
        }
        // Optional text, tag and collision settings are set only when present, so the builder
        // defaults stay in place otherwise.
        if (markerOptions.getSnippet() != null) {
            markerOptions2.snippet(markerOptions.getSnippet());
        }
        if (markerOptions.getTitle() != null) {
            markerOptions2.title(markerOptions.getTitle());
        }
        if (markerOptions.getTag() != null) {
            markerOptions2.tag(markerOptions.getTag());
        }
        if (markerOptions.getCollisions() != null) {
            markerOptions2.collisionBy(markerOptions.getCollisions());
        }
        return markerOptions2;
    }

    public static PolygonOptions toTencentPolygonOptions(com.tencent.mapsdk.raster.model.PolygonOptions polygonOptions) {
        if (polygonOptions == null) {
            return null;
        }
        PolygonOptions polygonOptions2 = new PolygonOptions();
        List<LatLng> tencentLatLngList = toTencentLatLngList(polygonOptions.getPoints());
        // A polygon needs at least three points; two or fewer, or no list, give null.
        if (tencentLatLngList == null || tencentLatLngList.size() <= 2) {
            return null;
        }
        polygonOptions2.addAll(tencentLatLngList);
        polygonOptions2.visible(polygonOptions.isVisible()).zIndex((int) polygonOptions.getZIndex()).level(polygonOptions.getLevel()).strokeWidth(polygonOptions.getStrokeWidth()).strokeColor(polygonOptions.getStrokeColor()).fillColor(polygonOptions.getFillColor());
        if (polygonOptions.getPattern() != null) {
            polygonOptions2.pattern(polygonOptions.getPattern());
        }
        return polygonOptions2;
    }

    public static PolylineOptions toTencentPolylineOptions(com.tencent.mapsdk.raster.model.PolylineOptions polylineOptions) {
        if (polylineOptions == null) {
            return null;
        }
        PolylineOptions polylineOptions2 = new PolylineOptions();
        List<LatLng> tencentLatLngList = toTencentLatLngList(polylineOptions.getPoints());
        // A polyline needs at least one point; an empty or missing list gives null.
        if (tencentLatLngList == null || tencentLatLngList.size() == 0) {
            return null;
        }
        polylineOptions2.addAll(tencentLatLngList);
        float width = polylineOptions.getWidth();
        polylineOptions2.zIndex((int) polylineOptions.getZIndex()).level(polylineOptions.getLevel()).width(width).visible(polylineOptions.isVisible()).color(polylineOptions.getColor()).borderColor(polylineOptions.getEdgeColor()).borderWidth(polylineOptions.getEdgeWidth()).lineType(polylineOptions.getLineType()).eraseColor(polylineOptions.getEraseColor()).indoorInfo(toTencentIndoorInfo(polylineOptions.getIndoorInfo())).lineCap(polylineOptions.lineCap()).gradient(polylineOptions.isGradientEnable());
        if (polylineOptions.getColorTexture() != null) {
            polylineOptions2.colorTexture(BitmapDescriptorFactory.fromBitmap(polylineOptions.getColorTexture().getBitmap()));
        }
        // A revised arrow texture is used as it is and takes priority over the plain arrow
        // texture. If loading its bitmap throws, arrows stay on with no custom texture.
        if (polylineOptions.getReviseArrowTexture() != null) {
            polylineOptions2.arrow(true);
            polylineOptions2.arrowSpacing((int) polylineOptions.getArrowGap());
            try {
                polylineOptions2.arrowTexture(BitmapDescriptorFactory.fromBitmap(polylineOptions.getReviseArrowTexture().getBitmap()));
            } catch (Exception e) {
            }
        } else if (polylineOptions.getArrowTexture() != null) {
            polylineOptions2.arrow(true);
            polylineOptions2.arrowSpacing((int) polylineOptions.getArrowGap());
            // The arrow texture is rotated by -90 degrees before use.
            Matrix matrix = new Matrix();
            matrix.postRotate(-90.0f);
            try {
                Bitmap bitmap = polylineOptions.getArrowTexture().getBitmap();
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
                polylineOptions2.arrowTexture(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(createScaledBitmap, 0, 0, createScaledBitmap.getWidth(), createScaledBitmap.getHeight(), matrix, true)));
            } catch (Exception e2) {
            }
        }
        // A dotted line uses a dash three times the line width followed by a gap of one width, cut
        // to ints: width 10 gives 30 and 10.
        if (polylineOptions.isDottedLine()) {
            List<Integer> arrayList = new ArrayList<>();
            arrayList.add(Integer.valueOf((int) (polylineOptions.getWidth() * 3.0f)));
            arrayList.add(Integer.valueOf((int) polylineOptions.getWidth()));
            polylineOptions2.pattern(arrayList);
        }
        if (polylineOptions.getColors() != null) {
            // Only the first two colour entries are used, as the start and end of the line colour.
            polylineOptions2.colors(polylineOptions.getColors()[0], polylineOptions.getColors()[1]);
        }
        // Segment labels are built only when there is a style and at least one segment; each
        // segment keeps its start index, end index and name.
        if (!(polylineOptions.getTextStyle() == null || polylineOptions.getSegmentTexts() == null || polylineOptions.getSegmentTexts().size() <= 0)) {
            IMapView.LineOptions.TextStyle textStyle = polylineOptions.getTextStyle();
            List<PolylineOptions.SegmentText> arrayList2 = new ArrayList<>();
            for (IMapView.LineOptions.SegmentText segmentText : polylineOptions.getSegmentTexts()) {
                arrayList2.add(new PolylineOptions.SegmentText(segmentText.startIndex, segmentText.endIndex, segmentText.name));
            }
            PolylineOptions.Text.Builder builder = new PolylineOptions.Text.Builder(arrayList2);
            builder.color(textStyle.textColor).size(textStyle.fontSize).strokeColor(textStyle.strokeColor);
            polylineOptions2.text(builder.build());
        }
        return polylineOptions2;
    }

    public static com.tencent.tencentmap.mapsdk.maps.model.CameraPosition toTencentCameraPosition(CameraPosition cameraPosition) {
        if (cameraPosition == null) {
            return null;
        }
        // skew in the raster model is passed as the tilt argument of the maps camera position.
        return new com.tencent.tencentmap.mapsdk.maps.model.CameraPosition(toTencentLatLng(cameraPosition.getTarget()), toTencentZoom(cameraPosition.getZoom()), cameraPosition.getSkew(), cameraPosition.getBearing());
    }

    public static TileOverlayOptions toTencentTileOverlayOptions(com.tencent.mapsdk.raster.model.TileOverlayOptions tileOverlayOptions) {
        if (tileOverlayOptions == null) {
            return null;
        }
        // The tile provider is wrapped through toTencentTileProvider; the other overlay settings
        // are copied directly.
        return new TileOverlayOptions().tileProvider(toTencentTileProvider(tileOverlayOptions.getTileProvider())).diskCacheDir(tileOverlayOptions.getDiskCacheDir()).versionInfo(tileOverlayOptions.getVersionInfo()).zIndex(tileOverlayOptions.getZIndex()).betterQuality(tileOverlayOptions.isBetterQuality());
    }

    public static TileProvider toTencentTileProvider(final com.tencent.mapsdk.raster.model.TileProvider tileProvider) {
        if (tileProvider == null) {
            return null;
        }
        // A URL-based provider keeps its tile width and height and forwards each URL request to
        // the source provider.
        if (tileProvider instanceof com.tencent.mapsdk.raster.model.UrlTileProvider) {
            return new com.tencent.tencentmap.mapsdk.maps.model.UrlTileProvider(((com.tencent.mapsdk.raster.model.UrlTileProvider) tileProvider).mWidth, ((com.tencent.mapsdk.raster.model.UrlTileProvider) tileProvider).mHeight) {
                @Override
                public URL getTileUrl(int i, int i2, int i3) {
                    return ((com.tencent.mapsdk.raster.model.UrlTileProvider) tileProvider).getTileUrl(i, i2, i3);
                }
            };
        }
        // Any other provider is wrapped so that each tile is fetched from the source and converted
        // on request; a null tile from the source stays null.
        return new TileProvider() {
            @Override
            public Tile getTile(int i, int i2, int i3) {
                return MapModelConverter.toTencentTile(tileProvider.getTile(i, i2, i3));
            }
        };
    }

    public static Tile toTencentTile(com.tencent.mapsdk.raster.model.Tile tile) {
        if (tile == null) {
            return null;
        }
        // The tile data is passed to the new tile as it is, along with its width and height.
        return new Tile(tile.mWidth, tile.mHeight, tile.mData);
    }

    public static VisibleRegion toRasterVisibleRegion(com.tencent.tencentmap.mapsdk.maps.model.VisibleRegion visibleRegion) {
        if (visibleRegion == null) {
            return null;
        }
        // The four corner points and the bounds are converted one by one, so any missing part
        // becomes null in the result.
        return new VisibleRegion(toRasterLatLng(visibleRegion.nearLeft), toRasterLatLng(visibleRegion.nearRight), toRasterLatLng(visibleRegion.farLeft), toRasterLatLng(visibleRegion.farRight), toRasterLatLngBounds(visibleRegion.latLngBounds));
    }
}
