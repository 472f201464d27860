package com.tencent.wework.login.api;

import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.weworklocal.foundation.model.User;

/** The user service's questions about a user: the corp the user belongs to; a fetched record merged into one held. */
@ImplApi(name = "com.tencent.weworklocal.account.AccountApiImpl")
public interface IUser {
    long getCorpId(User user);

    User fillUserInfo(User user, User fetched);
}
