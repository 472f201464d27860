package com.tencent.wework.enterprisemgr.api;

import android.app.Activity;
import android.content.Context;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.MK;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.weworklocal.foundation.callback.ILoginCallback;

/** The current enterprise as other modules see it: its names, its mode and rules, and binding the user's chat-app account. */
@ImplApi(name = "com.tencent.wework.enterprisemgr.EnterpriseMgrApiImpl")
public interface IEnterpriseMgr extends IApi {
    static IEnterpriseMgr get() {
        return MK.service(IEnterpriseMgr.class);
    }

    String getCorpName(long corpId);

    String getCurrentCorpShortName();

    boolean isCurrentPersonalModeCorp();

    boolean isCurrentCorpTencent();

    boolean isCorpAllowOutFriend();

    /** Whether the user's chat-app account is bound; when not, the tip asks to bind it. */
    boolean checkWechatBind(Context context, String tip);

    void doBindWeixin(Activity activity, boolean rebind, ILoginCallback callback);
}
