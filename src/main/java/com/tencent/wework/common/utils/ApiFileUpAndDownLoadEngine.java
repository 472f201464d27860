package com.tencent.wework.common.utils;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.foundation.annotation.Export;

import unnamed.FtnUploadCallback;

/**
 * 文件中转站的外部接口
 */
@ImplApi(name = "com.tencent.wework.impl.ImplApiFileUpAndDownLoadEngine")
public interface ApiFileUpAndDownLoadEngine extends IApi {
    /**
     * @param filepath 文件路径
     * @param touser 接收对象的userid
     * @param uploadCallBack 回调
     */
    @Export(types = {"mail", "local"})
    void startFtnFileUpload(String filepath, int uploadScene, String touser, FtnUploadCallback uploadCallBack);
}
