/*
 * Handles the stored recent-search records for GlobalSearchFragment. It parses them, splits them
 * into users (type 0) and conversations (type 1), and fills the fragment's shared lists. Users are
 * fetched asynchronously and finished in RecentUserCallback; conversations are resolved here and
 * shown at once. A failed or empty result shows the empty view instead.
 */
package com.tencent.wework.contact.controller;

import android.view.View;

import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.model.pb.ConversationExtra;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorLog;
import unnamed.ConversationManager;
import unnamed.RecentSearchItem;
import unnamed.UserServiceLocator;

public class RecentSearchCallback implements ICommonResultDataCallback {
    public final GlobalSearchFragment fragment;
    /**
     * Both lists are created by loadRecentSearches and also filled by RecentUserCallback, so they
     * end up holding users and conversations together.
     */
    public final List contactItems;
    public final ArrayList sortableItems;

    public RecentSearchCallback(GlobalSearchFragment fragment, List contactItems, ArrayList sortableItems) {
        this.fragment = fragment;
        this.contactItems = contactItems;
        this.sortableItems = sortableItems;
    }

    @Override
    public void onResult(int i, byte[] bytes) {
        // A non-zero code or missing data forces the empty view with a rebind; parse or lookup
        // failures are only logged.
        if (i == 0 && bytes != null) {
            try {
                ConversationExtra.RecentSearchDatas datas = ConversationExtra.RecentSearchDatas.parseFrom(bytes);
                ArrayList<Long> userIdList = new ArrayList<>();
                ArrayList<Long> convIdList = new ArrayList<>();
                for (ConversationExtra.RecentSearchData data : datas.items) {
                    if (data.type == 0) {
                        userIdList.add(data.itemId);
                    } else if (data.type == 1) {
                        convIdList.add(data.itemId);
                    }
                }
                if (userIdList.size() > 0) {
                    long[] userIdArry = new long[userIdList.size()];
                    for (int index = 0; index < userIdList.size(); index++) {
                        userIdArry[index] = userIdList.get(index);
                    }
                    // The callback gets the parsed records, so it can match each returned user to
                    // its search date.
                    UserServiceLocator.get().getUserByIdWithScene(
                            userIdArry,
                            11,
                            0L,
                            new RecentUserCallback(this, datas));
                }
                // Records are resolved only when at least one type-1 record exists. Then every
                // non-user record is looked up, and records whose conversation is not found are
                // skipped.
                if (convIdList.size() > 0) {
                    for (ConversationExtra.RecentSearchData data : datas.items) {
                        if (data.type != 0) {
                            ConversationItem convItem = ConversationManager.get().getConversationItemByRemoteId(data.itemId);
                            if (convItem != null) {
                                ContactItem item = new ContactItem(3, convItem, false, false);
                                contactItems.add(item);
                                sortableItems.add(new RecentSearchItem(data.date, item));
                            }
                        }
                    }
                    // Renders here without waiting for users; RecentUserCallback renders again
                    // from the same lists when it completes.
                    if (contactItems.size() > 0) {
                        List sortedItems = fragment.toContactItemsSortedByDate(sortableItems);

                        fragment.setAdapterMode(false);
                        fragment.recentAdapter.updateDataList(sortedItems);
                        fragment.recentAdapter.notifyDataSetChanged();
                        fragment.resultContainer.setVisibility(View.VISIBLE);
                        fragment.emptyView.setVisibility(View.GONE);
                    }

                }
                if (userIdList.isEmpty() && contactItems.isEmpty()) {
                    fragment.showEmptyView(true);
                }

            } catch (Throwable t) {
                ErrorLog.error(fragment.logTag, "showSearchRecommendList", t.getMessage());
            }

        } else {
            fragment.showEmptyView(true);
        }

    }
}
