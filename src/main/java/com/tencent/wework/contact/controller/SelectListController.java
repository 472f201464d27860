package com.tencent.wework.contact.controller;

import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tencent.wework.contact.model.DataSearchHelper;

/**
 * The picker page's list beside its search: which bottom actions it offers, and refreshing the
 * list after a search. The directory is searched where the core keeps it, so no server search is
 * ever pending.
 */
public class SelectListController {
    /** What the controller reads of its page, live. */
    public interface StatusCallback {
        boolean isMoreOptionAllowed();

        int getSelectedCount();

        boolean isAddMemberAllowed();

        long getDepartmentId();

        String getSearchKey();
    }

    private final DataSearchHelper searchHelper;
    private final ListView listView;
    private final StatusCallback callback;
    private final boolean serverSearchEnabled;
    private boolean serverSearching;

    public SelectListController(DataSearchHelper searchHelper, ListView listView, StatusCallback callback, boolean serverSearchEnabled) {
        this.searchHelper = searchHelper;
        this.listView = listView;
        this.callback = callback;
        this.serverSearchEnabled = serverSearchEnabled;
    }

    public boolean canAddMember() {
        return callback != null && callback.isAddMemberAllowed();
    }

    /** The list offers more (the server's) hits only where a server search can run; the page asks this itself. */
    public boolean canShowMore() {
        return serverSearchEnabled;
    }

    public boolean isServerSearching() {
        return serverSearching;
    }

    /** A new search starts: no search of before is pending any more. */
    public void reset() {
        serverSearching = false;
    }

    /** Whether a server search of users (0) and departments (1) is still to come: never, as above. */
    public Boolean[] checkNeedServerSearch(String reason, long delayMillis, boolean force, boolean searchOnline) {
        return new Boolean[]{false, false};
    }

    /** Redraws the list after delayMillis (when refresh asks for it), once a search's hits are in. */
    public void scheduleRefresh(String reason, long delayMillis, boolean force, boolean refresh) {
        if (listView == null || !(refresh || force)) {
            return;
        }
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ListAdapter adapter = listView.getAdapter();
                if (adapter instanceof BaseAdapter) {
                    ((BaseAdapter) adapter).notifyDataSetChanged();
                }
            }
        }, delayMillis);
    }
}
