/*
 * Declares the avatar component's external interface: one image-loading method, implemented by the
 * class named in @ImplApi and exported to the "mail" and "local" types.
 */
package com.tencent.wework.common.utils;

import android.graphics.drawable.BitmapDrawable;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.foundation.annotation.Export;

import unnamed.DownloadCallback2;

/**
 * 头像组件的外部接口
 */
@ImplApi(name = "com.tencent.wework.impl.ImplApiContactHeadEngine")
public interface ApiContactHeadEngine extends IApi {
    @Export(types = {"mail", "local"})
    BitmapDrawable loadImage(Object imageUrl, boolean isCircleCR, boolean imgIsSmallCR, byte[] imgDefault, DownloadCallback2 callback);
}
