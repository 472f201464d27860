/*
 * Declares the account operations other components rely on: login and profile state, corp, user
 * and vid ids, admin status, the Wx nickname and Wx info updates. The ImplApi annotation names the
 * implementing class, and get() returns an instance through MK.service.
 */
package com.tencent.weworklocal.account.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.MK;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.wework.foundation.model.pb.GrandLogin;

import unnamed.LoginUserInfo;

@ImplApi(name = "com.tencent.weworklocal.account.AccountApiImpl")
public interface IAccount extends IApi {

    static IAccount get() {
        return MK.service(IAccount.class);
    }

    boolean isCurrentProfileLogin();

    long getCorpId();

    long getVid();

    long getGid();

    boolean isProfileExist();

    User getLoginUser();

    String getWxNickName();

    void notifyWxInfoChange(final GrandLogin.WxInfo wxInfo);

    long getLoginUserId();

    long getCurrentVid();

    boolean isCurrentUserEnterpriseAdmin();

    /**
     * The option argument is passed through as given to the implementation.
     */
    LoginUserInfo getLoginUserInfo(final LoginUserInfo.LoginUserInfoOption option);

    LoginUserInfo getLoginUserInfo();


}
