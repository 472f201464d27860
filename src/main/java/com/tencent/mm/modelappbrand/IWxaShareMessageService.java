/*
 * Declares a service contract for views built from shared-message data. A caller inflates a view,
 * binds it to a user's data Bundle whose entries use the ExtDataKey strings, and later unbinds it.
 * Image loading progress arrives through onAction with Action codes, or through an
 * OnLoadImageResult listener. Bitmap decoders and transformations are obtained for a target width
 * and height.
 */
package com.tencent.mm.modelappbrand;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mm.kernel.service.IService;
import com.tencent.mm.modelappbrand.image.AppBrandSimpleImageLoader;

public interface IWxaShareMessageService extends IService {

    /**
     * Integer codes passed as the action argument of onAction.
     */
    interface Action {

        int ON_LOAD_IMAGE_START = 1;
        int ON_LOAD_IMAGE_FINISHED = 2;
    }

    /**
     * Key strings for entries in the Bundles this service takes, so both sides of a Bundle must
     * agree on them.
     */
    interface ExtDataKey {

        String APP_ID = "app_id";
        String MSG_ID = "msg_id";
        String PKG_VERSION = "pkg_version";
        String MSG_PKG_TYPE = "msg_pkg_type";
        String MSG_PATH = "msg_path";
        String DELAY_LOAD_IMAGE_PATH = "delay_load_img_path";
        String SESSION_ID = "__session_id";
        String TITLE = "title";
        String URL = "url";
        String IMAGE_DATA = "image_data";
        String CACHE_KEY = "cache_key";
        String IMAGE_URL = "image_url";

        String IS_DYNAMIC_PAGE = "is_dynamic_page";

        String VIEW_INIT_WIDTH = "view_init_width";
        String VIEW_INIT_HEIGHT = "view_init_height";
    }

    /**
     * Selects the decoding mode passed to obtainBitmapDecoder.
     */
    enum DecodeType {

        DECODE_TYPE_DEFAULT,
        DECODE_TYPE_ORIGIN,
    }

    /**
     * Callback whose int argument is RESULT_SUCCESS or RESULT_FAIL.
     */
    interface OnLoadImageResult {

        int RESULT_SUCCESS = 0;
        int RESULT_FAIL = 1;

        void onLoadImageResult(int result);
    }

    void onAction(int action, Bundle data);

    View inflate(@NonNull Context context, @Nullable Bundle bundle);

    boolean onBindView(String username, View view, Bundle data);

    /**
     * Overload that also takes a listener for the image load result.
     */
    boolean onBindView(String username, View view, Bundle data, OnLoadImageResult listener);

    void onUnbindView(String username, View view);

    AppBrandSimpleImageLoader.IBitmapDecoder obtainBitmapDecoder(int width, int height, DecodeType decodeType);

    /**
     * Overload without a DecodeType argument.
     */
    AppBrandSimpleImageLoader.IBitmapDecoder obtainBitmapDecoder(int width, int height);

    AppBrandSimpleImageLoader.IBitmapTransformation obtainBitmapTransformation(int width, int height);
}
