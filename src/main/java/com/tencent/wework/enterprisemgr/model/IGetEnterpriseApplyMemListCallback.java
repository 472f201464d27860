package com.tencent.wework.enterprisemgr.model;

import com.tencent.wework.enterprisemgr.api.ApplyMemberEntity;

import java.util.ArrayList;

/** The applications to join the current corp. */
public interface IGetEnterpriseApplyMemListCallback {
    void onResult(int errorCode, ArrayList<ApplyMemberEntity> applyMembers);
}
