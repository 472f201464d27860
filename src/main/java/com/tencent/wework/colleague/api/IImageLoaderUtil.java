package com.tencent.wework.colleague.api;

import android.content.Context;

import com.bumptech.glide.request.RequestListener;
import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

import java.io.File;

/** Image loading for the colleague forum: fetch an image as a file, and size an image URL. */
@ImplApi(name = "com.tencent.wework.colleague.IImageLoaderUtilImpl")
public interface IImageLoaderUtil extends IApi {
    void buildFileRequest(Context context, String url, RequestListener<File> listener);

    String transformUrl(String url, int targetSize, boolean avatar);
}
