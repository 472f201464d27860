package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.weworklocal.foundation.model.User;

/** One user a search found: the result a contact search item holds as its search data. */
public class SearchedUser {
    private final User user;

    public SearchedUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
