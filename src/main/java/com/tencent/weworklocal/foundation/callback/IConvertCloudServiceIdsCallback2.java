package com.tencent.weworklocal.foundation.callback;

import java.util.HashMap;

/** Ids converted between the local and the cloud-service (SaaS) directory: each id asked for, to the id it became. */
public interface IConvertCloudServiceIdsCallback2 {
    void onResult(int errorCode, HashMap<Long, Long> convertedIds);
}
