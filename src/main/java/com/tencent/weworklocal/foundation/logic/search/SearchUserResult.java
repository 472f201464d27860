package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.weworklocal.foundation.model.User;

/**
 * The users a contact search of the native core found. The core fills it; its readers' members
 * come with them.
 */
public class SearchUserResult {
    private final User[] users;
    private com.tencent.wework.foundation.logic.search.SearchUserResult saasResult;

    public SearchUserResult(User[] users) {
        this.users = users == null ? new User[0] : users;
    }

    /** The users found, best match first. */
    public User[] getUsers() {
        return users;
    }

    /** Keeps the SaaS core's result this one was converted from. */
    public void setSaasSearchUserResult(com.tencent.wework.foundation.logic.search.SearchUserResult result) {
        saasResult = result;
    }
}
