package com.tencent.wework.friends.views;

import android.content.Context;
import android.widget.TextView;

import com.tencent.wework.friends.R;

/** The search box over the add-contacts list: a touch opens the search. */
public class FriendsAddSearchBar extends TextView {
    public FriendsAddSearchBar(Context context) {
        super(context);
        setHint(R.string.friends_search_hint);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }
}
