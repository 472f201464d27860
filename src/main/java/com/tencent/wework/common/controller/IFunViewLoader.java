package com.tencent.wework.common.controller;

import android.content.Context;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wxfun.platform.api.IImageLoader;

/** The loaders the fun-view cards take from the app: the cards' template files and their pictures. */
@ImplApi(name = "com.tencent.wework.common.controller.FunViewLoaderApiImpl")
public interface IFunViewLoader extends IApi {
    FunViewTemplateFileLoader createFunViewTemplateFileLoader();

    IImageLoader createFunViewImageLoader(Context context);

    void preLoadFile();
}
