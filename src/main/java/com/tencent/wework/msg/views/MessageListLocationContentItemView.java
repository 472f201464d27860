/*
 * Shows a location message bubble: an address line above a map preview that can be tapped to open
 * the full location screen. `setData` stores the location and message ids, sets the address
 * padding, and calls `refreshView`, which sets the address text and rebuilds the preview. In the
 * mode fixed in `refreshMapPreview`, the preview is a static map image fetched by URL into a
 * `PhotoImageView`, and a marker is shown once that image loads. `mapImageLoaded` and
 * `mDefaultResId` carry state between refreshes, and `setViewType` mirrors the bubble margins for
 * the two bubble sides.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.crec.wxwork.R;

import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.views.BaseRelativeLayout;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.function.location.LocationHelper;
import com.tencent.wework.msg.api.LocationDataItem;
import com.tencent.wework.msg.controller.ShowLocationActivity;
import com.tencent.wework.msg.model.MessageManager;

import java.io.File;
import java.util.Locale;

import unnamed.DebugLog2;
import unnamed.ResUtil;
import unnamed.ViewUtils;

public class MessageListLocationContentItemView extends BaseRelativeLayout implements View.OnClickListener,
        TencentMap.OnMapLoadedListener, TencentMap.OnScreenShotListener, ViewUtils.OnPostMeasureListener {
    // Data
    private LocationDataItem locationData;
    /**
     * The session id, message id and chat type are kept only so a tap can pass them to
     * `ShowLocationActivity`.
     */
    private long sessionId = 0;
    private long messageId = 0;
    private int chatType = 0;

    // View
    private ConfigurableTextView addressView;
    private PhotoImageView mapPreviewView;
    private MapView2 mMapView;
    private ImageView selfLocationMarker;

    private int viewType;

    // 地图的相关类
    private TencentMap mTencentMap;
    /**
     * The width and height are refreshed from dimension resources on every preview rebuild and
     * used as the requested image size.
     */
    private int width;
    private int height;

    /**
     * 构造方法
     */
    public MessageListLocationContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        super.initView();
        // The preview gets the default mask drawable without a clicked state.
        mapPreviewView.setMask(ResUtil.getDrawable(R.drawable.message_list_image_item_view_default_mask));
    }

    @Override
    public void refreshView() {
        if (locationData != null) {
            addressView.setText(locationData.getName());
        }

        refreshMapPreview();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.message_list_location_item_content_layout, this);
    }

    @Override
    public void bindView() {
        ViewUtils.bindListeners(this, this);

        // These lookups happen during binding, so every field used by `setData`,
        // `refreshMapPreview` and `setViewType` stays null until `bindView` has run.
        addressView = (ConfigurableTextView) findViewById(R.id.tv_address);
        mMapView = (MapView2) findViewById(R.id.mapview);
        mMapView.setVisibility(VISIBLE);
        mMapView.setMapMode(3);
        mapPreviewView = (PhotoImageView) findViewById(R.id.iv_map_preview);
        selfLocationMarker = (ImageView) findViewById(R.id.iv_self_location_marker);

        // The map object is taken once from the map view and reused for every later centre, zoom,
        // listener and screenshot call.
        mTencentMap = mMapView.getMap();

        DebugLog2.i("MessageListLocationContentItemView:jdoe", "bindView mTencentMap: " + mTencentMap.toString());
    }

    public void setData(LocationDataItem item, long sessionId, long messageId, int chatType) {
        DebugLog2.i("MessageListLocationContentItemView:jdoe", "setData");
        locationData = item;
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.chatType = chatType;

        // 地址栏的 padding，非自己发送的消息左侧加倍
        int addressTVPadding = ResUtil.dp2px(5.0F);
        // The stored message is looked up again by session and message id, only to decide which
        // side gets the doubled padding.
        if (MessageManager.getInstance().getMessageItem(sessionId, messageId).isSelfSend()) {
            addressView.setPadding(addressTVPadding, addressTVPadding, addressTVPadding, addressTVPadding);
        } else {
            // For example, 5dp becomes 10dp on the left for received messages, while every other
            // side stays at 5dp.
            addressView.setPadding(addressTVPadding * 2, addressTVPadding, addressTVPadding, addressTVPadding);
        }

        refreshView();
    }

    public LocationDataItem getData() {
        return locationData;
    }

    @Override
    public void onClick(View v) {
        // A tap anywhere this view listens to opens the location screen with the stored ids and
        // location data.
        ShowLocationActivity.start(getContext(), sessionId, messageId, chatType, 1, locationData);
    }

    @Override
    public void onMapLoaded() {
        DebugLog2.v("MessageListLocationContentItemView:jdoe", "地图View加载完成，准备截图");
        // The screenshot comes back asynchronously through `onMapScreenShot` on this same object.
        mTencentMap.getScreenShot(this);
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
        // The bitmap is saved as a JPEG at quality 50 in the cache directory, under the item's own
        // image file name. The same path is what the local-cache branch of `refreshMapPreview`
        // looks for, and the save result is only logged.
        DebugLog2.v("MessageListLocationContentItemView:jdoe", "地图截图完成");
        // 截图之后把图片存起来
        String filename = locationData.getImageFileName();
        String filePath = FileUtil.getCacheDirPath() + File.separator + filename;
        DebugLog2.v("MessageListLocationContentItemView:jdoe", "    截图保存路径为: " + filePath + " "
                + ImageUtil.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, 50, filePath));

        refreshMapPreview();
    }

    /**
     * Keeps the stored zoom within 4 to 18 and writes the value back to the item. A zoom of
     * exactly 0 is checked first and becomes 15, so it is not pushed up to 4. For example, 20
     * becomes 18 and 2.5 becomes 4.
     */
    private void clampZoom() {
        if (locationData != null) {
            if (locationData.getZoom() == 0.0) {
                locationData.setZoom(15.0);
            }
            if (locationData.getZoom() > 18.0) {
                locationData.setZoom(18.0);
            }
            if (locationData.getZoom() < 4.0) {
                locationData.setZoom(4.0);
            }
        }
    }

    private static final int MOD_ORIGIN = 1;
    private static final int MOD_CACHE_LOCAL = 2;
    private static final int MOD_CACHE_URL = 3;

    private void refreshMapPreview() {
        DebugLog2.v("MessageListLocationContentItemView:jdoe", "开始更新地图预览 zoom: " + locationData.getZoom());
        clampZoom();

        // The mode is fixed to the URL branch, so the switch always loads a static map image and
        // hides the live map view.
        final int mod = MOD_CACHE_URL;
        switch (mod) {
            case MOD_ORIGIN: {
                mMapView.setVisibility(VISIBLE);
                mapPreviewView.setVisibility(GONE);

                mTencentMap.setCenter(locationData.getCenter());
                mTencentMap.setZoom((int) locationData.getZoom());
                break;
            }
            case MOD_CACHE_LOCAL: {
                String filename = locationData.getImageFileName();
                String filePath = FileUtil.getCacheDirPath() + File.separator + filename;

                DebugLog2.v("MessageListLocationContentItemView:jdoe", "    LocationDataItem应该存放的位置： " + filePath);
                if (FileUtil.isFileExist(filePath)) {
                    DebugLog2.v("MessageListLocationContentItemView:jdoe", "    文件存在，使用ImageView显示");
                    mMapView.setVisibility(GONE);
                    mapPreviewView.setVisibility(VISIBLE);
                    mapPreviewView.setImage(filePath, -1);
                } else {
                    DebugLog2.v("MessageListLocationContentItemView:jdoe", "    文件不存在，使用MapView");
                    mMapView.setVisibility(VISIBLE);
                    mapPreviewView.setVisibility(GONE);

                    mTencentMap.setOnMapLoadedListener(this);
                    mTencentMap.setCenter(locationData.getCenter());
                    mTencentMap.setZoom((int) locationData.getZoom());
                }
                break;
            }
            case MOD_CACHE_URL: {
                mMapView.setVisibility(GONE);
                mapPreviewView.setVisibility(VISIBLE);

                width = getResources().getDimensionPixelSize(R.dimen.message_list_item_location_content_width);
                height = getResources().getDimensionPixelSize(R.dimen.message_list_item_location_content_height);
                // Latitude and longitude use `%f`, which gives six decimal places. The zoom is cut
                // to an int, so 15.7 becomes 15, and the size is sent as width*height in pixels.
                String url = String.format(Locale.US,
 "https://apis.map.qq.com/ws/staticmap/v2/?center=%f,%f&zoom=%d&size=%d*%d&maptype=roadmap&key=%s",
                        locationData.getLatitude(),
                        locationData.getLongitude(),
                        (int) locationData.getZoom(),
                        width,
                        height,
                        LocationHelper.INSTANCE.getTencentMapSdkKey()
                );

                // 日志中不输出地图 key
                DebugLog2.v("MessageListLocationContentItemView:jdoe", "图片地址：" + url.substring(0, url.lastIndexOf("&key=")));

                // The placeholder and hidden marker are shown only while no image has loaded yet.
                // A view that already shows a loaded map keeps it during a reload instead of
                // flashing the placeholder.
                if (!mapImageLoaded) {
                    selfLocationMarker.setVisibility(View.INVISIBLE);
                    mapPreviewView.setImage("", mDefaultResId);
                }

                // The listener is replaced on every refresh. The marker is shown only after a
                // successful load, and the outcome is stored so the next refresh can skip the
                // placeholder.
                mapPreviewView.setOnUrlLoadListener(new PhotoImageView.UrlLoadListener() {
                    @Override
                    public void onUrlLoaded(boolean isSuccess, int errorCode) {
                        if (!isSuccess) {
                            DebugLog2.i("MessageListLocationContentItemView:jdoe", "onCallBack [RE DA] 地图图片获取失败");
                            selfLocationMarker.setVisibility(View.INVISIBLE);
                            mapImageLoaded = false;
                        } else {
                            selfLocationMarker.setVisibility(View.VISIBLE);
                            mapImageLoaded = true;
                        }
                    }

                    @Override
                    public void onLoadStarted() {

                    }
                });
                // If `setViewType` has not chosen a side, `mDefaultResId` is still -1 here.
                mapPreviewView.setImage(url, mDefaultResId);
                break;
            }
        }
    }

    private boolean mapImageLoaded = false;
    /**
     * The placeholder resource stays -1 until `setViewType` is called with 14 or 15.
     */
    private int mDefaultResId = -1;

    @Override
    public void onPostViewMeasured(int width, int height) {
        if (mapPreviewView != null) {
            // 使预览图高度与测量得到的高度一致
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mapPreviewView.getLayoutParams();
            layoutParams.height = height;
            mapPreviewView.setLayoutParams(layoutParams);
        }

    }

    public void setViewType(int viewType) {
        this.viewType = viewType;

        // These changes happen only once the views are bound. A call before `bindView` just stores
        // the type.
        if (mapPreviewView != null) {
            if (viewType == 14) {
                mDefaultResId = R.drawable.default_pic_left_padding_with_bg;
                mapPreviewView.setMaskType(4);
            } else if (viewType == 15) {
                mDefaultResId = R.drawable.default_pic_right_padding_with_bg;
                mapPreviewView.setMaskType(5);
            }
        }


        if (addressView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) addressView.getLayoutParams();
            // Types 14 and 15 mirror each other: the side with the bubble tail gets the bubble
            // margin plus the border width, and the other side gets only the border width. Any
            // other type leaves the margins as they were.
            if (viewType == 14) {
                layoutParams.leftMargin =
                        getResources().getDimensionPixelSize(R.dimen.image_bubble_config_bubble_margin) +
                        getResources().getDimensionPixelSize(R.dimen.image_bubble_config_bubble_border_width);
                layoutParams.rightMargin =
                        getResources().getDimensionPixelSize(R.dimen.image_bubble_config_bubble_border_width);
            } else if (viewType == 15) {
                layoutParams.leftMargin =
                        getResources().getDimensionPixelSize(R.dimen.image_bubble_config_bubble_border_width);
                layoutParams.rightMargin =
                        getResources().getDimensionPixelSize(R.dimen.image_bubble_config_bubble_margin) +
                        getResources().getDimensionPixelSize(R.dimen.image_bubble_config_bubble_border_width);
            }
            addressView.setLayoutParams(layoutParams);
        }
    }
}
