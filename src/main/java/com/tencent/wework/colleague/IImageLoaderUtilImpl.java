/*
 * Implements IImageLoaderUtil without keeping state. File loads go to ImageLoaderHelper with the
 * caller's Glide RequestListener, and URL rewriting goes to UrlTransformer with the size and
 * avatar flag unchanged.
 */
package com.tencent.wework.colleague;

import android.content.Context;

import com.bumptech.glide.request.RequestListener;
import com.tencent.wework.colleague.api.IImageLoaderUtil;

import java.io.File;

import unnamed.ImageLoaderHelper;
import unnamed.UrlTransformer;

public class IImageLoaderUtilImpl implements IImageLoaderUtil {
    @Override
    public void buildFileRequest(Context context, String url, RequestListener<File> listener) {
        ImageLoaderHelper.loadFile(context, url, listener);
    }

    @Override
    public String transformUrl(String url, int targetSize, boolean avatar) {
        return UrlTransformer.transform(url, targetSize, avatar);
    }
}
