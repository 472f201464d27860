/*
 * Supplies the fun-view loaders. Template loading and preloading share one singleton instance,
 * while each image-loader request builds a new loader for its context.
 */
package com.tencent.wework.common.controller

import android.content.Context
import com.tencent.wxfun.platform.api.IImageLoader
import unnamed.FunViewImageLoader

class FunViewLoaderApiImpl: IFunViewLoader {

    override fun createFunViewTemplateFileLoader(): FunViewTemplateFileLoader {
        return FunViewTemplateFileLoader.getInstance()
    }

    override fun createFunViewImageLoader(context: Context): IImageLoader {
        return FunViewImageLoader(context)
    }

    override fun preLoadFile() {
        FunViewTemplateFileLoader.getInstance().preLoad()
    }
}
