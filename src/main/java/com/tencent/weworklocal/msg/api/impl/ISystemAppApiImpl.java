/*
 * Implements ISystemAppApi by passing each call straight to SystemAppUtil with the business id and
 * any original value, returning exactly what SystemAppUtil gives.
 */
package com.tencent.weworklocal.msg.api.impl;

import com.tencent.weworklocal.msg.api.ISystemAppApi;

import unnamed.SystemAppUtil;

public class ISystemAppApiImpl implements ISystemAppApi {


    @Override
    public String getDescByBusinessId(long businessId, String originDesc) {
        return SystemAppUtil.getDesc(businessId, originDesc);
    }

    @Override
    public String getImageUrlByBusinessId(long businessId) {
        return SystemAppUtil.getImageUrl(businessId);
    }

    @Override
    public String getNameByBusinessId(long businessId, String originName) {
        return SystemAppUtil.getName(businessId, originName);
    }


}
