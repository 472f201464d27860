package com.tencent.wework.enterprisemgr;

import android.app.Activity;
import android.content.Context;

import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.weworklocal.foundation.callback.ILoginCallback;

import unnamed.AppChannelUtil;
import unnamed.CorpNameProvider;

/** The enterprise service that {@code MK.service(IEnterpriseMgr.class)} hands out: the enterprise engine's answers. */
public class EnterpriseMgrApiImpl implements IEnterpriseMgr, CorpNameProvider {
    @Override
    public String getCorpName(long corpId) {
        return EnterpriseManagerEngine.getCorpName(corpId);
    }

    @Override
    public String getCurrentCorpShortName() {
        return EnterpriseManagerEngine.getCurrentCorpShortName();
    }

    @Override
    public boolean isCurrentPersonalModeCorp() {
        return AppChannelUtil.getInstance().isCurrentPersonalModeCorp();
    }

    @Override
    public boolean isCurrentCorpTencent() {
        return EnterpriseManagerEngine.isCurrentCorpTencent();
    }

    @Override
    public boolean isCorpAllowOutFriend() {
        return EnterpriseManagerEngine.isCorpAllowOutFriend();
    }

    @Override
    public boolean checkWechatBind(Context context, String tip) {
        return EnterpriseManagerEngine.checkWechatBind(context, tip);
    }

    @Override
    public void doBindWeixin(Activity activity, boolean rebind, ILoginCallback callback) {
        AppChannelUtil.getInstance().doBindWeixin(activity, rebind, callback);
    }

    @Override
    public String getExternalCorpShortName(com.tencent.weworklocal.foundation.model.User user, CharSequence srcName, boolean isExternal) {
        return EnterpriseManagerEngine.getExternalCorpShortName(user, srcName, isExternal);
    }

    @Override
    public String getMaskedCorpShortName(com.tencent.weworklocal.foundation.model.User user) {
        return EnterpriseManagerEngine.getMaskedCorpShortName(user);
    }
}
