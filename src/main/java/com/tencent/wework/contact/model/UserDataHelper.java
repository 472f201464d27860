package com.tencent.wework.contact.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user hits of one search as its answers arrive (the local search, then the server's): each
 * user is taken once, whichever answer brings it first. clear() starts a new search.
 */
public class UserDataHelper {
    /** Which page searches: the contact picker. */
    public enum SearchType {
        SELECT
    }

    public final Context context;
    public final SearchType searchType;
    private final Set<Long> seenUserIds = new HashSet<>();

    public UserDataHelper(Context context, SearchType searchType) {
        this.context = context;
        this.searchType = searchType;
    }

    public void clear() {
        seenUserIds.clear();
    }

    /** The users of this answer that no earlier answer of the search brought. */
    public List<ContactItem> mergeSearchResult(List<ContactItem> users, int resultFrom, boolean finished, int type,
            boolean moreAllowed) {
        List<ContactItem> fresh = new ArrayList<>();
        if (users != null) {
            for (ContactItem user : users) {
                if (user != null && seenUserIds.add(user.getItemId())) {
                    fresh.add(user);
                }
            }
        }
        return fresh;
    }
}
