package com.tencent.wework.enterprisemgr.model;

import unnamed.EnterpriseEntity;

/** The current corp after a change or a refresh: the result code and the corp as it now stands. */
public interface IGetCurrentEnterpriseInfoCallback {
    void onResult(int errCode, EnterpriseEntity enterpriseEntity);
}
