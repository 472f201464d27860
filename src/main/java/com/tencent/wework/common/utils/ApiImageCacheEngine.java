package com.tencent.wework.common.utils;

import android.graphics.drawable.BitmapDrawable;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.foundation.annotation.Export;

import unnamed.DownloadCallback2;

/**
 * 图片大图组件的对外接口
 */
@ImplApi(name = "com.tencent.wework.impl.ImplApiImageCacheEngine")
public interface ApiImageCacheEngine extends IApi {
    /**
     * 通过链接获取缓存地址
     */
    @Export(types = {"mail", "local"})
    String getImagePathByUrlNoTransform(String url);

    /**
     * 通过链接加载图片
     */
    @Export(types = {"mail", "local"})
    BitmapDrawable loadImageWithSrcUrl(String imageUrl, byte[] imgDefault, DownloadCallback2 callback);
}
