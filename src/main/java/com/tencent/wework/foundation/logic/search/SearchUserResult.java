package com.tencent.wework.foundation.logic.search;

/** The users a search of the SaaS core found, best match first. */
public class SearchUserResult {
    private final com.tencent.wework.foundation.model.User[] users;

    public SearchUserResult(com.tencent.wework.foundation.model.User[] users) {
        this.users = users == null ? new com.tencent.wework.foundation.model.User[0] : users;
    }

    public com.tencent.wework.foundation.model.User[] getUsers() {
        return users;
    }
}
