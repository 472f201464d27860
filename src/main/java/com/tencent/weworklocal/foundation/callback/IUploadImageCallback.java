package com.tencent.weworklocal.foundation.callback;

/**
 * Result of an image upload with the image url.
 */
public interface IUploadImageCallback {
    void onResult(int errorCode, String imageUrl);
}
