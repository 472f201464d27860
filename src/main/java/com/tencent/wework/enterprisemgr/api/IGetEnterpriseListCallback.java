package com.tencent.wework.enterprisemgr.api;

import java.util.ArrayList;

import unnamed.EnterpriseEntity;

/** The user's corps after a refresh of the list: the result code, its message and the corps. */
public interface IGetEnterpriseListCallback {
    void onResult(int result, String errorMsg, ArrayList<EnterpriseEntity> enterpriseList);
}
