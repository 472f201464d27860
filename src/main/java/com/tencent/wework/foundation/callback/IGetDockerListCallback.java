package com.tencent.wework.foundation.callback;

import com.tencent.wework.foundation.model.pb.WwAllconfig;

/** Answers the list of test environments: the error code and the environments (null on an error). */
public interface IGetDockerListCallback {
    void onResult(int errCode, WwAllconfig.DockerData[] datas);
}
