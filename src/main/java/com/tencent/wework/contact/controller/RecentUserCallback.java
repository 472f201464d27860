/*
 * Receives the users fetched for recent-search records of type 0 and adds them, with their dates,
 * to the lists shared with RecentSearchCallback. It then sorts everything collected so far,
 * including conversations RecentSearchCallback already added, and shows it in the fragment's
 * recent adapter. Any exception is logged and the view is left as it was.
 */
package com.tencent.wework.contact.controller;

import android.view.View;

import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.pb.ConversationExtra;

import java.util.List;

import unnamed.AppLogger;
import unnamed.ErrorLog;
import unnamed.RecentSearchItem;

public class RecentUserCallback implements IGetUserByIdCallback {
    public final RecentSearchCallback recentSearchCallback;
    public final ConversationExtra.RecentSearchDatas datas;

    public RecentUserCallback(RecentSearchCallback callback, ConversationExtra.RecentSearchDatas datas) {
        this.recentSearchCallback = callback;
        this.datas = datas;
    }

    @Override
    public void onResult(int i, User[] users) {
        try {
            for (ConversationExtra.RecentSearchData data : this.datas.items) {
                if (data.type == 0 && users != null) {
                    // Logged once per type-0 record, so the same count repeats for several
                    // records.
                    AppLogger.info(recentSearchCallback.fragment.logTag, "GetRecentSearchDatas userCount", users.length);
                    for (User u : users) {
                        WwUser.User info = u.getInfo();
                        if (info != null) {
                            AppLogger.info(recentSearchCallback.fragment.logTag, "GetRecentSearchDatas one user remoteId", info.remoteId,
                                    "name", info.name,
                                    "avatorUrl", info.avatorUrl);
                        }
                        if (u.getRemoteId() == data.itemId) {
                            ContactItem item = new ContactItem(1, u, false, false);
                            recentSearchCallback.contactItems.add(item);
                            recentSearchCallback.sortableItems.add(new RecentSearchItem(data.date, item));
                        }
                    }
                }
            }
            // Renders from the shared lists, so whichever of the two callbacks finishes last shows
            // users and conversations together.
            if (recentSearchCallback.contactItems.size() > 0) {
                List sortedItems = recentSearchCallback.fragment.toContactItemsSortedByDate(recentSearchCallback.sortableItems);

                recentSearchCallback.fragment.setAdapterMode(false);
                recentSearchCallback.fragment.recentAdapter.updateDataList(sortedItems);
                recentSearchCallback.fragment.recentAdapter.notifyDataSetChanged();
                recentSearchCallback.fragment.resultContainer.setVisibility(View.VISIBLE);
                recentSearchCallback.fragment.emptyView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ErrorLog.error(recentSearchCallback.fragment.logTag, "showSearchRecommendList GetUserById", e.getMessage());
        }
    }
}
