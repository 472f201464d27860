package com.tencent.wework.enterprisemgr.controller;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.foundation.model.pb.GrandLogin;

import java.util.List;

import unnamed.CorpManager;
import unnamed.EnterpriseEntity;

/**
 * The sign-in's list of corps the server recommends instead of the one being created or joined.
 * Sign-in is not rebuilt here: the recommendations and the corp are kept in the enterprise engine,
 * where the join flow keeps them, and the intent is the app's start, as the sign-in's corp list is.
 */
public class LoginEnterpriseRecommendListActivity {

    public static Intent obtainIntent(Context context, int recommType, List<GrandLogin.RecommCorpVidInfo> recommList,
            EnterpriseEntity entity, String memberName, String newCorpMail) {
        EnterpriseManagerEngine.getSingleInstance().setRecommendCorpInfoList(recommList);
        EnterpriseManagerEngine.getSingleInstance().setSelectedApplyEnterpriseEntity(entity);
        return CorpManager.getInstance().obtainIntent_LocalLoginEnterpriseListActivity(context, recommType);
    }
}
